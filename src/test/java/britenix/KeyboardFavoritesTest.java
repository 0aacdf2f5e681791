/*
 * Robolectric tests that build the keyboard's emoticon panel (EmoticonInputView) inside a plain
 * host activity, wire it up in the same order the keyboard does (HTTP client, callback, initViews,
 * attach to a window, setupAdapters), then drive it with clicks and scrolling. The first test
 * stores FAVORITE as the last major category so the panel opens on its favorites list. A dynamic
 * proxy records what the panel reports to the keyboard. The test then checks that tapping a
 * favorite reports it, records it in HistoryStore, and that the edit button starts the dictionary
 * activity. The second test seeds StandInServer with 25 matching faces and checks that a premium
 * search pages through all of them exactly once.
 */
package britenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.dorsabex.android.inputmethod.japanese.CandidateWindowCallback;
import org.dorsabex.android.inputmethod.japanese.EmoticonInputView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import britenix.history.HistoryStore;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.UserBritenixDictionaryActivity;
import info.selvatia.android.net.HttpClientFactory;

/** The favorites inside the keyboard's emoticon panel (set up as the keyboard view sets it up). */
@RunWith(RobolectricTestRunner.class)
public class KeyboardFavoritesTest {

    @Test
    public void tappingAFavoriteInputsItAndTheEditButtonOpensTheDictionary() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> typed = new ArrayList<>();
        // The proxy stands in for the keyboard's CandidateWindowCallback and records only
        // showCategory calls, each as "firstArg:secondArg"; every other call is ignored and
        // answers null.
        CandidateWindowCallback keyboard = (CandidateWindowCallback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {CandidateWindowCallback.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showCategory")) {
                        typed.add(args[0] + ":" + args[1]);
                    }
                    return null;
                });
        // commit() writes synchronously, so the stored category is already there when the panel
        // reads its preferences; the visibility assertion on the favorites list below depends on
        // it.
        PreferenceManager.getDefaultSharedPreferences(host).edit()
                .putString("internal_last_emoticon_major_category_key", "FAVORITE").commit();
        EmoticonInputView panel = new EmoticonInputView(host, null);
        panel.setHttpClient(HttpClientFactory.create(PreferenceManager.getDefaultSharedPreferences(host)));
        // The callback is set before initViews and setupAdapters so that every report the panel
        // makes reaches the recording proxy.
        panel.visibilityListener = keyboard;
        panel.initViews();
        FrameLayout root = new FrameLayout(host);
        // A fixed 1080x1200 size gives the list real bounds; without it, layout would create no
        // row views for getChildAt to click.
        root.addView(panel, new FrameLayout.LayoutParams(1080, 1200));
        host.setContentView(root);
        panel.setupAdapters();
        // Runs the work the adapters posted to the main looper, so the lists are filled before
        // they are inspected.
        ShadowLooper.idleMainLooper();

        ExpandableListView list = panel.getFavoriteListView();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(7, list.getExpandableListAdapter().getGroupCount());
        // With every group collapsed, visible child 0 is group 0 and child 1 is group 1. Clicking
        // child 1 expands group 1, so after the next layout child 2 is that group's first entry
        // (child 0).
        DictionaryScreen.layout(list);
        list.getChildAt(1).performClick();
        DictionaryScreen.layout(list);
        assertTrue(list.isGroupExpanded(1));
        // The child item is a Cursor placed on the row. Its face and tag are read before the tap
        // so the asserts compare against exactly what was tapped.
        Cursor first = (Cursor) list.getExpandableListAdapter().getChild(1, 0);
        String face = first.getString(first.getColumnIndex("face"));
        String tag = first.getString(first.getColumnIndex("tag"));
        list.getChildAt(2).performClick();

        // Exactly one showCategory call is expected, with "FAVORITE" as its first argument and the
        // tapped face as its second.
        assertEquals(List.of("FAVORITE:" + face), typed);
        // try-with-resources closes the history cursor. moveToFirst returning true shows the tap
        // wrote at least one row, and its first row must carry the tapped face and tag.
        try (Cursor history = new HistoryStore(host).queryAll()) {
            assertTrue(history.moveToFirst());
            assertEquals(face, history.getString(history.getColumnIndex("face")));
            assertEquals(tag, history.getString(history.getColumnIndex("tag")));
        }

        panel.getEditButton().performClick();
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(UserBritenixDictionaryActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The keyboard hides the panel, which releases its cursors.
        panel.setVisibility(View.GONE);
    }

    @Test
    public void premiumSearchInThePanelLoadsTheNextPageWithoutSkippingOne() throws Exception {
        server.StandInServer.start();
        try {
            // Each face differs by i, while all 25 share the search tag. Distinct faces let the
            // HashSet size at the end expose any row loaded twice.
            for (int i = 0; i < 25; i++) {
                server.StandInServer.current().state.addEmoticon("someone", "(=^" + i + "^=)", "ねこ", true);
            }
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            EmoticonInputView panel = new EmoticonInputView(host, null);
            panel.setHttpClient(HttpClientFactory.create(PreferenceManager.getDefaultSharedPreferences(host)));
            // The premium flag is set before initViews, so the views are built in premium mode.
            panel.setPremiumService(true);
            panel.initViews();
            FrameLayout root = new FrameLayout(host);
            root.addView(panel, new FrameLayout.LayoutParams(1080, 500));
            host.setContentView(root);
            // The keyboard opens the panel on a search for the word typed.
            panel.setWord("ねこ");
            panel.setupAdapters();
            android.widget.ListView list = panel.getEmoticonListView();
            // getCount includes footer views, so footers are subtracted to count data rows; the
            // first page is expected to hold 20.
            DictionaryScreen.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() == 20);
            assertEquals(20, list.getAdapter().getCount() - list.getFooterViewsCount());

            // The user reads a moment (searches within a second of each other are dropped), then
            // scrolls to the end.
            Thread.sleep(1100);
            // Selecting the last position scrolls to the end, which makes the list ask for the
            // next page.
            list.setSelection(list.getAdapter().getCount() - 1);
            DictionaryScreen.layout(list);
            ShadowLooper.idleMainLooper();
            // 20 first-page rows plus the remaining 5 make 25. Waiting for at least 24 and then
            // settling lets the last answer land; a skipped page would leave fewer than 25 rows,
            // and a repeated one would leave duplicates.
            DictionaryScreen.waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() >= 24);
            DictionaryScreen.settle();
            List<String> faces = new ArrayList<>();
            for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
                Cursor row = (Cursor) list.getAdapter().getItem(i);
                faces.add(row.getString(row.getColumnIndex("face")));
            }
            assertEquals(25, faces.size());
            assertEquals(25, new java.util.HashSet<>(faces).size());
            panel.setVisibility(View.GONE);
        } finally {
            // The finally block stops the server even when an assertion fails, so the next test
            // can start its own.
            server.StandInServer.stop();
        }
    }
}
