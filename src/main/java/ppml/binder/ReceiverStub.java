/*
 * Converts an IBinder to a ReceiverService: a same-process object implementing it is returned as
 * is, and anything else is wrapped in a BinderProxy.
 */
package ppml.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverStub extends Binder implements ReceiverService {

    public static ReceiverService asInterface(IBinder binder) {
        IInterface iInterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        return (iInterface == null || !(iInterface instanceof ReceiverService))
                ? new BinderProxy(binder)
                : (ReceiverService) iInterface;
    }
}
