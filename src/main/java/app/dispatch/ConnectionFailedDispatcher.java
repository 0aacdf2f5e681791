/*
 * Adapts the Google Play services connection-failure callback by passing the ConnectionResult
 * unchanged to d6_2.a.
 */
package app.dispatch;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.d6_2;

public final class ConnectionFailedDispatcher implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        d6_2.a(connectionResult);
    }
}
