/*
 * Robolectric tests for the dictionary screen's popular, recommend and history tabs, and for how
 * the emoticon tab reacts when the server rejects the saved key or cannot be reached. start()
 * launches StandInServer before each test and keeps its ServerState, which tests seed with logs or
 * emoticons. Each test opens the screen through DictionaryScreen, takes a tab by index (1
 * dictionary, 2 popular, 3 recommend, 4 history) and waits for its list to reach a count before
 * asserting. stop() leaves every opened screen and then stops the server.
 */
package britenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.rank.RankFragment;
import britenix.dictionary.BritenixDictionaryFragment;
import britenix.history.HistoryFragment;
import britenix.history.HistoryStore;
import info.selvatia.android.britenix.favorite.FavoriteDatabase;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.net.SecretKeyManager;
import recommend.RecommendFragment;
import server.ServerState;
import server.StandInServer;

/** The popular, recommend and history tabs, and what the tabs do when the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class OtherTabsTest {
    /**
     * The current server's state, replaced in start() before every test, so seeded data never
     * carries over from one test to the next.
     */
    private ServerState server;

    @Before
    public void start() throws Exception {
        StandInServer.start();
        server = StandInServer.current().state;
    }

    @After
    public void stop() {
        DictionaryScreen.leaveAll();
        StandInServer.stop();
    }

    /**
     * Reads the face column from each list item, in display order. Every item must be a Cursor
     * that has that column; an empty list gives an empty result.
     */
    static List<String> faces(ListView list) {
        List<String> faces = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            Cursor row = (Cursor) list.getItemAtPosition(i);
            faces.add(row.getString(row.getColumnIndex("face")));
        }
        return faces;
    }

    @Test
    public void popularTabRanksFacesByUseAndSavesOne() {
        // Users a and b both log "(^_^)v" and b alone logs "(-_-)", so the ranking puts "(^_^)v"
        // first with two uses and "(-_-)" second with one.
        server.addLog("a", "(^_^)v", "ぴーす");
        server.addLog("b", "(^_^)v", "ぴーす");
        server.addLog("b", "(-_-)", "むー");
        DictionaryScreen screen = DictionaryScreen.open();
        RankFragment tab = screen.tab(2);
        DictionaryScreen.waitFor(() -> tab.listView.getCount() == 2);
        // The tab fetches on opening and once more for its empty table; both answers replace it.
        DictionaryScreen.settle();
        assertEquals(List.of("(^_^)v", "(-_-)"), faces(tab.listView));

        // Row 1 is "(-_-)". Choosing the angry category saves it, and the query expects that
        // choice stored under id_category 3.
        DictionaryScreen.tapRow(tab.listView, 1);
        DictionaryScreen.chooseInDialog(screen.activity.getString(R.string.cat_angry));
        try (Cursor saved = new FavoriteDatabase(screen.activity)
                .query2(null, "face = ? AND id_category = 3", new String[] {"(-_-)"}, null)) {
            assertEquals(1, saved.getCount());
        }
    }

    @Test
    public void recommendTabShowsWhatSimilarUsersUseAndLogsASave() {
        // This device's own UUID is used as the log user, so the server treats these logs as the
        // current user's own.
        String me = SecretKeyManager.getUuid(RuntimeEnvironment.getApplication());
        server.addLog(me, "(^_^)v", "ぴーす");
        server.addLog("other", "(^_^)v", "ぴーす");
        // Both users log "(^_^)v", which links them. "(*_*)" is the only face of the other user
        // that this device has not used, so it is the single recommendation.
        server.addLog("other", "(*_*)", "きらきら");
        DictionaryScreen screen = DictionaryScreen.open();
        RecommendFragment tab = screen.tab(3);
        DictionaryScreen.waitFor(() -> tab.listView.getCount() == 1);
        DictionaryScreen.settle();
        assertEquals(List.of("(*_*)"), faces(tab.listView));

        DictionaryScreen.tapRow(tab.listView, 0);
        DictionaryScreen.chooseInDialog(screen.activity.getString(R.string.cat_happy));
        // Three logs were seeded; a count of 4 shows that saving the recommendation sends exactly
        // one new log.
        DictionaryScreen.waitFor(() -> server.logCount() == 4);
        assertEquals(4, server.logCount());
    }

    @Test
    public void historyTabFiltersDeletesOneAndClearsAll() throws Exception {
        HistoryStore history = new HistoryStore(RuntimeEnvironment.getApplication());
        history.addHistory("(^_^)v", "ぴーす");
        // The short sleeps give each entry a distinct creation time, so the newest entry,
        // "(^_^)/", is listed first.
        Thread.sleep(5);
        history.addHistory("(-_-)", "むー");
        Thread.sleep(5);
        history.addHistory("(^_^)/", "やあ");
        DictionaryScreen screen = DictionaryScreen.open();
        HistoryFragment tab = screen.tab(4);
        DictionaryScreen.waitFor(() -> tab.listView.getCount() == 3);
        assertEquals("(^_^)/", faces(tab.listView).get(0));

        tab.getView().findViewById(R.id.btn_search).performClick();
        ShadowLooper.idleMainLooper();
        android.widget.EditText word =
                EveryoneTabTest.findEditText(DictionaryScreen.latestDialog().findViewById(R.id.custom));
        // The filter "^_^" matches "(^_^)v" and "(^_^)/" but not "(-_-)", leaving 2 of the 3 rows.
        word.setText("^_^");
        // The Enter key submits and closes the dialog.
        word.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        ShadowLooper.idleMainLooper();
        assertFalse(DictionaryScreen.latestDialog().isShowing());
        DictionaryScreen.waitFor(() -> tab.listView.getCount() == 2);
        assertEquals(2, tab.listView.getCount());

        // Deleting the first filtered row removes one entry from the store, so 3 entries drop to
        // 2.
        DictionaryScreen.tapRow(tab.listView, 0);
        DictionaryScreen.chooseInDialog(screen.activity.getString(R.string.function_delete_history));
        DictionaryScreen.settle();
        try (Cursor left = history.queryAll()) {
            assertEquals(2, left.getCount());
        }

        // The menu's delete-all empties both the store and the list.
        Shadows.shadowOf(screen.activity).clickMenuItem(R.id.menu_delete_history);
        DictionaryScreen.waitFor(() -> tab.listView.getCount() == 0);
        try (Cursor left = history.queryAll()) {
            assertEquals(0, left.getCount());
        }
    }

    @Test
    public void historyOlderThanTheKeptTimeIsDroppedWhenTheTabOpens() {
        // The kept time is 3600 seconds. The hand-inserted row is dated 3601 seconds back, one
        // second past the limit, so opening the tab drops it and keeps only the fresh entry.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("setting_history_time_key", "3600").commit();
        HistoryStore history = new HistoryStore(RuntimeEnvironment.getApplication());
        android.content.ContentValues old = new android.content.ContentValues();
        old.put("face", "(-_-)zzz");
        old.put("tag", "ねむい");
        old.put("created", System.currentTimeMillis() - 3601 * 1000L);
        history.insert2(old);
        history.addHistory("(^_^)v", "ぴーす");
        DictionaryScreen screen = DictionaryScreen.open();
        HistoryFragment tab = screen.tab(4);
        DictionaryScreen.waitFor(() -> tab.listView.getCount() == 1);
        DictionaryScreen.settle();
        assertEquals(List.of("(^_^)v"), faces(tab.listView));
    }

    @Test
    public void aStaleKeyIsDroppedOnTheServersResetAndRefreshWorksAgain() {
        server.addEmoticon("someone", "(^_^)v", "ぴーす", true);
        // The app's saved key is replaced with one the server does not know. The tab's first
        // request must make the app remove it, which the following wait checks, and the list stays
        // empty.
        RuntimeEnvironment.getApplication().getSharedPreferences("SECRET_KEY", 0).edit()
                .putString("SECRET_KEY", "12345").commit();
        DictionaryScreen screen = DictionaryScreen.open();
        BritenixDictionaryFragment tab = screen.tab(1);
        DictionaryScreen.waitFor(() -> RuntimeEnvironment.getApplication()
                .getSharedPreferences("SECRET_KEY", 0).getString("SECRET_KEY", null) == null);
        assertEquals(0, tab.listView.getCount());

        // Retries only after more than 1000 ms have passed since the tab's last request time.
        DictionaryScreen.waitFor(() -> System.currentTimeMillis() - tab.searchRequester.lastRequestTime > 1000);
        tab.refreshLayout.setRefreshing(true);
        // Reloads from offset 0. The success must both fill the list and clear the refreshing
        // state set just before.
        tab.loadEmoticons(0, null);
        DictionaryScreen.waitFor(() -> tab.listView.getCount() == 1);
        assertEquals(List.of("(^_^)v"), faces(tab.listView));
        assertFalse(tab.refreshLayout.isRefreshing());
    }

    @Test
    public void anUnreachableServerShowsTheConnectionError() {
        // The server is stopped and the base URL points at a local port where no server from this
        // test is running. The finally block resets the URL to null for later tests.
        StandInServer.stop();
        info.selvatia.android.net.LocalServerSetting.setBaseUrl("http://127.0.0.1:9");
        try {
            DictionaryScreen screen = DictionaryScreen.open();
            BritenixDictionaryFragment tab = screen.tab(1);
            // The connection error appears as a dialog, and the tab must have stopped refreshing
            // by then.
            DictionaryScreen.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
            assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
            assertFalse(tab.refreshLayout.isRefreshing());
        } finally {
            info.selvatia.android.net.LocalServerSetting.setBaseUrl(null);
        }
    }
}
