/*
 * Wraps a raw IBinder as a ReceiverService and returns it unchanged from asBinder.
 */
package ppml.binder;

import android.os.IBinder;

public final class BinderProxy implements ReceiverService {

    public final IBinder binder;

    public BinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
