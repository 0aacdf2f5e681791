/*
 * Runs the app's networking classes against StandInServer, which is started fresh before each test
 * and stopped after it. Tests trigger SecretKeyManager, OAuthNetworking, EmoticonSearchRequester
 * or AiPredictionSocket, wait with await until a callback has recorded its result, then compare
 * that result with the client's stored preferences and with the server's state. The app's
 * callbacks arrive on the main looper, so await idles it while polling. The public static helpers
 * logIn and await are also used by other tests, for example to wait for VideoDownloaderActivity's
 * results.
 */
package info.selvatia.android.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import app.emoticon.CommandFragment;
import app.emoticon.CommandListener;
import app.emoticon.DatabaseTable;

import britenix.dictionary.EmoticonCache;
import britenix.dictionary.EmoticonSearchRequester;

import info.selvatia.android.britenix.favorite.FavoriteRequest;
import info.selvatia.android.britenix.favorite.ShareEmoticonRequest;
import info.selvatia.android.inputmethod.japanese.data.DataNetworking;
import info.selvatia.android.inputmethod.japanese.net.AiPredictionSocket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.ServerState;
import server.StandInServer;

/**
 * The app's network core against the stand-in server (stubs/server), through the app's own
 * client classes: key exchange and signing, the reset-key refusal, token refresh, and sharing
 * and finding an emoticon.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInServerTest {
    private Context context;
    private OkHttpClient client;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // start must come before current, which returns the server just started; each test gets
        // its own server state.
        StandInServer.start();
        server = StandInServer.current();
        context = RuntimeEnvironment.getApplication();
        // The client under test is built by the app's factory from the default shared preferences,
        // like the app's own client.
        client = HttpClientFactory.create(PreferenceManager.getDefaultSharedPreferences(context));
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void exchangedKeySignsARequestTheServerAccepts() {
        // Runs a key exchange and returns the signed parameters, which carry the user id under
        // "u".
        Map<String, String> params = signedParams();
        String secret = secretPreferences().getString(SecretKeyManager.KEY_SECRET, null);
        assertNotNull(secret);
        // The secret kept on the client must equal the one the server holds for that user, so both
        // ends sign with the same key.
        assertEquals(server.state.secretOf(params.get("u")), secret);

        List<String> replies = new ArrayList<>();
        // The replies list receives each value FavoriteRequest reports; null there means the
        // answer carried no command.
        FavoriteRequest request = new FavoriteRequest(replies::add);
        // The share request takes the callback place that signedParams fills with an AuthCallback.
        SecretKeyManager.INSTANCE.fetchSecretAsync(context,
                new ShareEmoticonRequest(request, "(^_^)v", "peace", client), client);
        await(() -> !replies.isEmpty());

        assertNull(replies.get(0)); // accepted: no command header
        // The server's own search must find the shared face under its word.
        assertEquals("(^_^)v", server.state.searchEmoticons("peace", 0, "1", false).get(0).face);
    }

    @Test
    public void badSignatureIsRefusedWithResetKeyAndTheClientDropsItsKey() {
        // A key is exchanged first and then overwritten with a value the server does not hold, so
        // the next signature cannot match.
        signedParams();
        secretPreferences().edit().putString(SecretKeyManager.KEY_SECRET, "12345").commit();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecordingFragment fragment = new RecordingFragment();
        // commitNow attaches the fragment synchronously, so it can receive commands before the
        // request starts.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "command").commitNow();

        new EmoticonSearchRequester(fragment, new EmoticonCache(context))
                .start(context, client, "", 0, false, "1");
        await(() -> fragment.commands.size() == 1);

        assertEquals("reset-key", fragment.commands.get(0));
        // A refused request comes back with an empty data array.
        assertEquals(0, fragment.data.get(0).length());
        // This is checked after RecordingFragment has passed the command on to CommandFragment's
        // own handling.
        assertFalse(secretPreferences().contains(SecretKeyManager.KEY_SECRET));

        // The next request exchanges a new key and is accepted.
        new EmoticonSearchRequester(fragment, new EmoticonCache(context))
                .start(context, client, "", 0, false, "1");
        await(() -> fragment.commands.size() == 2);
        // The second answer carries no command, so the request was accepted.
        assertNull(fragment.commands.get(1));
        assertTrue(secretPreferences().contains(SecretKeyManager.KEY_SECRET));
    }

    @Test
    public void expiredTokenIsRefreshedBeforeAnAuthorizedCall() throws Exception {
        // A 1 s lifetime lets the first token expire during the sleep below.
        server.state.tokenLifetimeSeconds = 1;
        Map<String, String> credentials = new HashMap<>();
        credentials.put("provider_type", "google.com");
        credentials.put("id", "42");
        credentials.put("name", "Tester");
        credentials.put("token", "provider-token");
        credentials.put("installation_id", "installation");
        AtomicReference<Map> login = new AtomicReference<>();
        OAuthNetworking.INSTANCE.login(context, client, credentials, new Recorder(login));
        await(() -> login.get() != null);
        String firstToken = oauthPreferences().getString(OAuthNetworking.KEY_ACCESS_TOKEN, null);
        assertEquals(firstToken, login.get().get("access_token"));

        // 1100 ms outlasts the 1 s lifetime by 100 ms.
        Thread.sleep(1100);
        assertNull(server.state.userOf(firstToken)); // expired on the server too
        // The lifetime is raised again so the refreshed token cannot expire before the test ends.
        server.state.tokenLifetimeSeconds = 3600;

        AtomicReference<Map> followed = new AtomicReference<>();
        OAuthNetworking.INSTANCE.requestFollow(context, client, false,
                new RequestHandler(new DataNetworking(3), client, new Recorder(followed), 0));
        await(() -> followed.get() != null);

        // Exactly one refresh happened on the way to the follow call.
        assertEquals(1, server.state.refreshCount());
        String newToken = (String) followed.get().get("access_token");
        assertNotEquals(firstToken, newToken);
        assertEquals(newToken, oauthPreferences().getString(OAuthNetworking.KEY_ACCESS_TOKEN, null));
        // The follow is recorded for the user that the new token belongs to.
        assertTrue(server.state.follows(server.state.userOf(newToken).id));
    }

    @Test
    public void emoticonPostedWithAddIsFoundByGetWithItsWord() throws Exception {
        List<String> replies = new ArrayList<>();
        SecretKeyManager.INSTANCE.fetchSecretAsync(context,
                new ShareEmoticonRequest(new FavoriteRequest(replies::add), "(=^･ω･^=)", "neko", client), client);
        await(() -> !replies.isEmpty());

        EmoticonCache cache = new EmoticonCache(context);
        List<JSONArray> found = new ArrayList<>();
        CommandListener listener = new CommandListener() {
            @Override
            public void onError(int code, Throwable ex) {
                throw new AssertionError("search failed: " + code, ex);
            }

            @Override
            public void onCommand(DatabaseTable table, int code, JSONArray data, String command) {
                // The search result is written into the cache, with code == 0 passed as
                // importJson's flag, and then recorded.
                table.importJson(data, code == 0);
                found.add(data);
            }
        };
        new EmoticonSearchRequester(listener, cache).start(context, client, "neko", 0, true, "1");
        await(() -> !found.isEmpty());

        // Exactly one emoticon is found for the word, so nothing else shared under "neko" exists
        // on the fresh server.
        assertEquals(1, found.get(0).length());
        JSONObject item = found.get(0).getJSONObject(0);
        assertEquals("(=^･ω･^=)", item.getString("face"));
        assertEquals("neko", item.getString("tag"));
        // Reading the cache back checks the listener's import; try-with-resources closes the
        // cursor.
        try (Cursor cursor = cache.queryAll()) {
            assertTrue(cursor.moveToFirst());
            assertEquals("(=^･ω･^=)", cursor.getString(cursor.getColumnIndexOrThrow("face")));
        }
    }

    @Test
    public void aiSocketAnswersCandidatesMadeFromTheKana() throws Exception {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Both flags are committed before the socket is constructed from these preferences.
        preferences.edit().putBoolean("pref_ai_prediction", true)
                .putBoolean("internal_has_ai_service", true).commit();
        AiPredictionSocket socket = new AiPredictionSocket(preferences, new OkHttpClient(), null);
        List<String> messages = new ArrayList<>();
        // The listener may run on another thread than the test, so both the add and the poll lock
        // the same list.
        socket.listener = message -> {
            synchronized (messages) {
                messages.add(message);
            }
        };
        socket.pendingKana = "きょう";
        socket.sendMessage("{\"input\":{\"type\":\"request-convert\",\"history\":\"\",\"kana\":\"きょう\"}}");
        await(() -> {
            synchronized (messages) {
                return !messages.isEmpty();
            }
        });
        // The socket is closed before the answer is parsed, once the first message has arrived.
        socket.close();

        JSONObject output = new JSONObject(messages.get(0)).getJSONObject("output");
        assertEquals("convert", output.getString("type"));
        assertEquals("きょう", output.getJSONArray("candidates").getString(0));
        // The candidates begin with the kana as typed, followed by its katakana form.
        assertEquals("キョウ", output.getJSONArray("candidates").getString(1));
    }

    /** Keeps what the app's command handling is given, then lets it handle the command. */
    public static class RecordingFragment extends CommandFragment {
        /**
         * Each answer adds one entry to both lists at the same index, so commands.get(i) and
         * data.get(i) come from the same response.
         */
        final List<String> commands = new ArrayList<>();
        final List<JSONArray> data = new ArrayList<>();

        @Override
        public void onCommand(DatabaseTable table, int serial, JSONArray array, String command) {
            commands.add(command);
            data.add(array);
            // The app's own handling still runs after recording.
            super.onCommand(table, serial, array, command);
        }

        @Override
        public void onError(int code, Throwable th) {
            throw new AssertionError("request failed: " + code, th);
        }
    }

    /**
     * Holds the success map in an AtomicReference that await polls from the test thread; any error
     * fails the test with its status code.
     */
    private static final class Recorder implements ResultCallback {
        private final AtomicReference<Map> result;

        Recorder(AtomicReference<Map> result) {
            this.result = result;
        }

        @Override
        public void onSuccess(Map params) {
            result.set(params);
        }

        @Override
        public void onError(int statusCode, Throwable error) {
            throw new AssertionError("request failed: " + statusCode, error);
        }
    }

    /**
     * The signed map is stored by the callback, and await blocks until it is set or 30 s have
     * passed.
     */
    private Map<String, String> signedParams() {
        AtomicReference<Map<String, String>> params = new AtomicReference<>();
        SecretKeyManager.INSTANCE.fetchSecretAsync(context, new AuthCallback() {
            @Override
            public void onSuccess(Map<String, String> signed) {
                params.set(signed);
            }

            @Override
            public void onError(int code, Throwable throwable) {
                throw new AssertionError("key exchange failed: " + code, throwable);
            }
        }, client);
        await(() -> params.get() != null);
        return params.get();
    }

    private SharedPreferences secretPreferences() {
        return context.getSharedPreferences(SecretKeyManager.PREFS_NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences oauthPreferences() {
        return context.getSharedPreferences(OAuthNetworking.PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Signs in on the server as the app does after the provider's sign-in; returns the server's user. */
    public static ServerState.User logIn(String id, String name) {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, String> credentials = new HashMap<>();
        credentials.put("provider_type", "google.com");
        credentials.put("id", id);
        credentials.put("name", name);
        credentials.put("token", "provider-token");
        AtomicReference<Map> login = new AtomicReference<>();
        OAuthNetworking.INSTANCE.login(context,
                HttpClientFactory.create(PreferenceManager.getDefaultSharedPreferences(context)),
                credentials, new Recorder(login));
        await(() -> login.get() != null);
        return StandInServer.current().state.userOf((String) login.get().get("access_token"));
    }

    /** Runs the main looper until done (the app's callbacks arrive there), for up to 30 s. */
    public static void await(BooleanSupplier done) {
        // The 30 s deadline is checked before each round, so a condition that is already true
        // returns at once without idling the looper.
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs the callbacks already posted to the main looper; the short sleep after
            // it gives background threads time to post more.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
