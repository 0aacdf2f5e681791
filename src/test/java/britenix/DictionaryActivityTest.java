/*
 * Tests of the emoticon dictionary screen, run against StandInServer, which is started before each
 * test and stopped after it. DictionaryScreen opens the activity and waits, taps and presses
 * dialog buttons for the tests. The favorites helper counts rows in FavoriteDatabase directly, so
 * outcomes are checked against storage and not only the UI. Teardown also clears BillingClient's
 * static owned purchases, so premium state from becomePremium does not carry into the next test.
 */
package britenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import britenix.history.HistoryStore;
import info.selvatia.android.britenix.favorite.FavoriteDatabase;
import info.selvatia.android.britenix.favorite.FavoriteFragment;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.UserBritenixMushroomSelectionActivity;
import server.ServerState;
import server.StandInServer;

/** The emoticon dictionary screen itself: its tabs, the Mushroom intercept mode, registering. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryActivityTest {

    @Before
    public void start() throws Exception {
        StandInServer.start();
    }

    @After
    public void stop() {
        // Closes any open screens before the server they talk to is stopped.
        DictionaryScreen.leaveAll();
        StandInServer.stop();
        // OWNED_PURCHASES is static and lives for the whole JVM, so it is emptied after every
        // test.
        BillingClient.OWNED_PURCHASES.clear();
    }

    /**
     * Counts the favorite rows matching where, with args bound to its ? placeholders.
     * try-with-resources closes the cursor even if getCount throws.
     */
    private static int favorites(String where, String... args) {
        try (Cursor cursor = new FavoriteDatabase(org.robolectric.RuntimeEnvironment.getApplication())
                .query2(null, where, args, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void opensOnTheFavoritesTabWithFiveTabs() {
        DictionaryScreen screen = DictionaryScreen.open();
        assertEquals(0, screen.pager.getCurrentItem());
        // The adapter's titles are read for all five tabs. Only the first and last are checked.
        String[] titles = new String[5];
        for (int i = 0; i < 5; i++) {
            titles[i] = String.valueOf(screen.pager.getAdapter().getPageTitle(i));
        }
        assertEquals(screen.activity.getString(R.string.favorite), titles[0]);
        assertEquals(screen.activity.getString(R.string.history), titles[4]);
        // The add button shows in the normal mode and is hidden in intercept mode.
        assertEquals(View.VISIBLE, screen.activity.findViewById(R.id.btn_add).getVisibility());
        // A free user gets the banner's ad provider.
        assertTrue(((info.selvatia.android.inputmethod.japanese.view.BannerProvider$BannerView)
                screen.activity.findViewById(R.id.ad_layout)).provider != null);
    }

    @Test
    public void interceptModeReturnsTheTappedFavoriteAndRecordsIt() {
        DictionaryScreen screen = DictionaryScreen.openForIntercept();
        FavoriteFragment tab = screen.tab(0);
        // The favorites load asynchronously, so the test waits for at least one group before
        // reading a child.
        DictionaryScreen.waitFor(() -> tab.adapter.getGroupCount() > 0);
        assertEquals(View.GONE, screen.activity.findViewById(R.id.btn_add).getVisibility());
        // Expanding the group makes its children available to tap.
        tab.listView.expandGroup(0);
        Cursor child = tab.adapter.getChild(0, 0);
        String face = child.getString(child.getColumnIndex("face"));
        // The face and tag are captured before the tap, so both the result and the history entry
        // can be compared with them.
        String tag = child.getString(child.getColumnIndex("tag"));

        DictionaryScreen.tapChild(tab.listView, 0, 0);

        ShadowActivity shadow = shadowOf(screen.activity);
        assertTrue(screen.activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result intent carries the tapped face under "replace_key".
        assertEquals(face, shadow.getResultIntent().getStringExtra("replace_key"));
        try (Cursor history = new HistoryStore(screen.activity).queryAll()) {
            // The newest history row, the first in the cursor, has to hold the same face and tag.
            assertTrue(history.moveToFirst());
            assertEquals(face, history.getString(history.getColumnIndex("face")));
            assertEquals(tag, history.getString(history.getColumnIndex("tag")));
        }
    }

    @Test
    public void mushroomAnswerOpensTheRegisterDialogPrefilled() {
        DictionaryScreen screen = DictionaryScreen.open();
        screen.tab(0);
        screen.activity.findViewById(R.id.btn_mushroom).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen.activity).getNextStartedActivityForResult();
        assertEquals(UserBritenixMushroomSelectionActivity.class.getName(), request.intent.getComponent().getClassName());
        // The Mushroom selection answer comes back under request code 1.
        assertEquals(1, request.requestCode);

        // Fakes the selection activity's answer, carrying the face under "replace_key".
        shadowOf(screen.activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("replace_key", "(=ﾟωﾟ)ﾉ"));
        ShadowLooper.idleMainLooper();
        // The register dialog opens with the returned face already filled in.
        EditText faceField = EveryoneTabTest.findEditText(DictionaryScreen.latestDialog().findViewById(R.id.custom));
        assertEquals("(=ﾟωﾟ)ﾉ", faceField.getText().toString());
        // Without a tag the favorite is refused.
        DictionaryScreen.pressButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(screen.activity.getString(R.string.dialog_face_tag_empty),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The refusal left nothing in the database.
        assertEquals(0, favorites("face = ?", "(=ﾟωﾟ)ﾉ"));
    }

    @Test
    public void premiumUserHasNoBannerAndCanRegisterWithoutSharing() throws Exception {
        // Becomes premium before opening, so the screen starts without a banner.
        DictionaryScreen.becomePremium();
        DictionaryScreen screen = DictionaryScreen.open();
        assertNull(((info.selvatia.android.inputmethod.japanese.view.BannerProvider$BannerView)
                screen.activity.findViewById(R.id.ad_layout)).provider);
        screen.tab(0);
        screen.activity.findViewById(R.id.btn_add).performClick();
        ShadowLooper.idleMainLooper();
        View content = DictionaryScreen.latestDialog().findViewById(R.id.custom);
        // Reaches the fields through the parent of the first EditText. The second and fourth
        // children take the face and the tag.
        android.view.ViewGroup layout = (android.view.ViewGroup) EveryoneTabTest.findEditText(content).getParent();
        ((EditText) layout.getChildAt(1)).setText("(´-ω-`)");
        ((EditText) layout.getChildAt(3)).setText("ないしょ");
        // The neutral button registers without sharing, and the next call picks the category.
        DictionaryScreen.pressButton(DialogInterface.BUTTON_NEUTRAL);
        DictionaryScreen.chooseInDialog(screen.activity.getString(R.string.cat_others));
        // Choosing the "others" category stores the favorite under id_category 1.
        assertEquals(1, favorites("face = ? AND tag = ? AND id_category = 1", "(´-ω-`)", "ないしょ"));
        // Lets pending server work finish, so the empty search below shows the emoticon was not
        // shared, rather than merely not shared yet.
        DictionaryScreen.settle();
        assertTrue(StandInServer.current().state.searchEmoticons("(´-ω-`)", 0, "1", false).isEmpty());
    }

    @Test
    public void survivesRotationAndLeaving() {
        DictionaryScreen screen = DictionaryScreen.open();
        // Visits every tab so all five fragments exist before the activity is recreated.
        for (int i = 0; i < 5; i++) {
            screen.tab(i);
        }
        // recreate stands for a rotation. reattach wraps the new activity instance that the
        // controller holds.
        screen.controller.recreate();
        DictionaryScreen rotated = DictionaryScreen.reattach(screen.controller);
        FavoriteFragment tab = rotated.tab(0);
        // Waits until the reloaded adapter exists and shows seven groups.
        DictionaryScreen.waitFor(() -> tab.adapter != null && tab.adapter.getGroupCount() == 7);
        assertEquals(7, tab.adapter.getGroupCount());
        // A tap still opens the dialog after recreation.
        DictionaryScreen.tapChild(tab.listView, 0, 0);
        assertTrue(DictionaryScreen.latestDialog().isShowing());
        rotated.controller.pause().stop().destroy();
        assertTrue(rotated.activity.isDestroyed());
    }

    @Test
    public void favoritesOfTheOldStandaloneDictionaryAreTakenOver() {
        // Creates the old category and favorite databases under the names the old dictionary used,
        // with category ids 1 and 5.
        oldDatabase("info.selvatia.android.britenix.db.category",
                "CREATE TABLE category(_id INTEGER PRIMARY KEY AUTOINCREMENT, created INTEGER, ord INTEGER, name TEXT)",
                "INSERT INTO category VALUES(1, 1, 0, 'いつもの'), (5, 2, 10, 'どうぶつ')");
        oldDatabase("info.selvatia.android.britenix.db.favorite",
                "CREATE TABLE favorite(_id INTEGER PRIMARY KEY AUTOINCREMENT, id_category INTEGER, created INTEGER, face TEXT, tag TEXT)",
                "INSERT INTO favorite VALUES(3, 5, 1, '(=^・^=)', 'ねこ')");

        DictionaryScreen screen = DictionaryScreen.open();
        FavoriteFragment tab = screen.tab(0);
        // The two old categories become the two groups, in their stored order.
        DictionaryScreen.waitFor(() -> tab.adapter.getGroupCount() == 2);
        assertEquals(2, tab.adapter.getGroupCount());
        Cursor second = tab.adapter.getGroup(1);
        assertEquals("どうぶつ", second.getString(second.getColumnIndex("name")));
        tab.listView.expandGroup(1);
        assertEquals(1, tab.adapter.getChildrenCount(1));
        // No favorite lies outside category 5, so the moved row kept its category.
        assertEquals(0, favorites("id_category <> 5"));
    }

    /** Leaves a database as the old standalone dictionary did (version 1), made by the statements. */
    private static void oldDatabase(String name, String... statements) {
        // Opened at the app's own database path, so the app finds the file under the same name.
        android.database.sqlite.SQLiteDatabase database = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(
                org.robolectric.RuntimeEnvironment.getApplication().getDatabasePath(name), null);
        for (String statement : statements) {
            database.execSQL(statement);
        }
        // Marks the database as version 1, the version the old dictionary left.
        database.setVersion(1);
        database.close();
    }
}
