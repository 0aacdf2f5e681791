/*
 * Retrofit holder whose host is fixed at construction: mode 4 selects the AUTH host, and every
 * other mode selects the API host.
 */
package info.selvatia.android.inputmethod.japanese.data;

import info.selvatia.android.net.AppRetrofitNetworking.Host;
import info.selvatia.android.net.RetrofitHolder;

public final class DataNetworking extends RetrofitHolder {
    public DataNetworking(final int mode) {
        super(4 == mode ? Host.AUTH : Host.API);
    }
}
