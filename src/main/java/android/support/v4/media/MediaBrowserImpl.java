/*
 * Wraps the platform MediaBrowser. The constructor builds root hints carrying client version 1,
 * registers this object as the holder's internal connection callback, and then creates the browser
 * with the holder's platform callback object. Registration comes before the browser exists, so
 * connection events can reach this object from the start. Child loads are considered only when
 * they come from the stored service messenger and name a parent id that has a subscription.
 */
package android.support.v4.media;

import util.ErrorReporter;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.util.Log;

import androidx.collection.ArrayMap;

/**
 * Media browser backed by the framework {@link MediaBrowser}.
 */
public class MediaBrowserImpl implements ConnectionCallbacks, MediaBrowserCallbacks {

    public final Context context;
    public final Bundle rootHints;
    public final MediaBrowser mediaBrowser;
    public final ConnectionHandler callbackHandler = new ConnectionHandler(this);
    /**
     * Keyed by parent id; onLoadChildren ignores ids that have no entry here.
     */
    public final ArrayMap subscriptions = new ArrayMap<>();

    public Messenger serviceMessenger;
    public ServiceBinderProxy serviceBinder;
    public MediaSessionCompat$Token mediaSessionToken;

    public MediaBrowserImpl(
            Context context, ComponentName serviceComponent,
            ConnectionCallbackHolder callback) {
        this.context = context;
        rootHints = new Bundle();
        rootHints.putInt("extra_client_version", 1);
        callback.setInternalConnectionCallback(this);
        mediaBrowser = new MediaBrowser(
                context, serviceComponent, (MediaBrowser.ConnectionCallback) callback.mConnectionCallbackObj,
                rootHints);
    }

    /** Ignores calls coming from a messenger other than the connected service's. */
    public final void onLoadChildren(Messenger callback, String parentId) {
        // The messengers are compared by reference, not by equals; while serviceMessenger is null,
        // only a null callback passes this check.
        if (serviceMessenger != callback) {
            return;
        }
        Object subscription = subscriptions.get(parentId);
        if (subscription == null) {
            if (MediaBrowserDebug.debug) {
                Log.d("MediaBrowserCompat",
                        "onLoadChildren for id that isn't subscribed id=" + parentId);
            }
            return;
        }
    }
}
