package info.selvatia.android.inputmethod.japanese.net;

import android.content.SharedPreferences;

import info.selvatia.android.net.LocalServerSetting;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebSocket client of the AI prediction server. The input method sends prediction
 * ("request-predict") and conversion ("request-convert") requests with the text before the cursor;
 * the answers go to the listener.
 *
 * It connects only while the user has opted in (pref_ai_prediction) and owns the AI service
 * (internal_has_ai_service, written by the purchase check), and only when a server URL is set
 * (given, or else the local server's socket of LocalServerSetting).
 */
public final class AiPredictionSocket {
    /** Receives each text message from the server. */
    public interface MessageListener {
        void onMessage(String message);
    }

    public final SharedPreferences preferences;
    public final OkHttpClient client;
    /** The server's ws:// or wss:// URL; null leaves the socket off. */
    public String serverUrl;
    public MessageListener listener;
    /** The open socket, or null. */
    public WebSocket socket;
    /** Kana of the pending conversion request; empty for a prediction request. */
    public String pendingKana = "";

    public AiPredictionSocket(SharedPreferences preferences, OkHttpClient client, String serverUrl) {
        this.preferences = preferences;
        this.client = client;
        this.serverUrl = serverUrl != null ? serverUrl : LocalServerSetting.aiSocketUrl();
    }

    /** Whether requests may be sent: opted in, AI service owned, and a server known. */
    public final boolean shouldConnect() {
        return serverUrl != null
                && preferences.getBoolean("pref_ai_prediction", false)
                && preferences.getBoolean("internal_has_ai_service", false);
    }

    /** Opens the socket when allowed and not already open. */
    public final synchronized void connect() {
        if (socket != null || !shouldConnect()) {
            return;
        }
        Request request = new Request.Builder().url(serverUrl).build();
        socket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                MessageListener current = listener;
                if (current != null) {
                    current.onMessage(text);
                }
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                clear(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                clear(webSocket);
            }
        });
    }

    private synchronized void clear(WebSocket closed) {
        if (socket == closed) {
            socket = null;
        }
    }

    /** Closes the socket, if open. */
    public final synchronized void close() {
        if (socket != null) {
            socket.close(1000, null);
            socket = null;
        }
    }

    /** Sends one message, connecting first when needed; dropped when not allowed. */
    public final void sendMessage(String message) {
        connect();
        WebSocket current;
        synchronized (this) {
            current = socket;
        }
        if (current != null) {
            current.send(message);
        }
    }

    /** Asks the server to open a session for this client. */
    public final void sendCreateSession() {
        sendInput("create-session", null);
    }

    /** Sends the settings the server uses for its answers. */
    public final void sendConfig() {
        JSONObject config = new JSONObject();
        try {
            config.put("search-complement", preferences.getBoolean("pref_ai_search_complement", true));
        } catch (JSONException e) {
            return;
        }
        sendInput("config", config);
    }

    private void sendInput(String type, JSONObject extra) {
        try {
            JSONObject payload = extra == null ? new JSONObject() : extra;
            payload.put("type", type);
            JSONObject root = new JSONObject();
            root.put("input", payload);
            sendMessage(root.toString());
        } catch (JSONException e) {
            // Dropped, like the requests of the input method.
        }
    }
}
