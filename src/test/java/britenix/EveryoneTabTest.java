/*
 * Exercises the second dictionary tab against the StandInServer. Each test seeds three shared
 * emoticons, opens the screen through DictionaryScreen, switches to tab 1 and waits until its list
 * shows all three rows. It then taps rows, answers the dialogs that follow, and checks the
 * server's recorded likes, indicts, uses, logs and search results as well as the local favorites
 * database. Waits poll with DictionaryScreen.waitFor because server answers arrive in the
 * background rather than in the same main-looper turn. Teardown closes every opened screen before
 * stopping the server and clears owned purchases, so the premium test leaves no purchase for the
 * next test.
 */
package britenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import britenix.dictionary.BritenixDictionaryFragment;
import info.selvatia.android.britenix.favorite.FavoriteDatabase;
import info.selvatia.android.inputmethod.japanese.R;
import server.ServerState;
import server.StandInServer;

/** The "everyone" tab: emoticons shared by all users, searched, saved, voted on. */
@RunWith(RobolectricTestRunner.class)
public class EveryoneTabTest {
    /**
     * Shared state of the server started in open(); tests add emoticons to it and read back what
     * the app's calls recorded.
     */
    private ServerState server;
    private DictionaryScreen screen;
    private BritenixDictionaryFragment tab;

    @Before
    public void open() throws Exception {
        StandInServer.start();
        server = StandInServer.current().state;
        // Added in this order; the first test expects the list newest first, so (^_^)/ is at the
        // top and (^_^)v at the bottom.
        server.addEmoticon("someone", "(^_^)v", "ぴーす", true);
        server.addEmoticon("someone", "(;_;)", "しくしく", true);
        server.addEmoticon("someone", "(^_^)/", "やあ", true);
        screen = DictionaryScreen.open();
        tab = screen.tab(1);
        // A count of three is the only readiness signal for the first server answer; the tab's own
        // loading state is not consulted.
        DictionaryScreen.waitFor(() -> tab.listView.getCount() == 3);
        // The neighbouring tabs load too; their toasts are not this tab's.
        DictionaryScreen.settle();
        // Cleared only after settling, so showedToast checks in the tests see just the toasts
        // raised by their own actions.
        ShadowToast.reset();
    }

    @After
    public void stop() {
        DictionaryScreen.leaveAll();
        StandInServer.stop();
        // Undoes becomePremium's purchase so that only the premium test runs as a subscriber.
        com.android.billingclient.api.BillingClient.OWNED_PURCHASES.clear();
    }

    private List<String> shownFaces() {
        return OtherTabsTest.faces(tab.listView);
    }

    private int rowOf(String face) {
        // Gives -1 when the face is not listed, and tapRow passes that position on unchecked.
        return shownFaces().indexOf(face);
    }

    @Test
    public void listsSharedEmoticonsNewestFirstAndSearchesByWordLeavingOutAsciiArtOnRequest() {
        assertEquals(List.of("(^_^)/", "(;_;)", "(^_^)v"), shownFaces());
        // Added after the list loaded, so only the search below can show it. Three of the four
        // faces contain ^_^, namely (^_^)v, (^_^)/ and this multi-line one; the expected two
        // results mean the ASCII art was left out.
        server.addEmoticon("someone", " ^_^\n(   )", "AA", true);
        tab.getView().findViewById(R.id.btn_search).performClick();
        ShadowLooper.idleMainLooper();
        // The search options: "leave ASCII art out" is saved for this and later searches.
        DictionaryScreen.chooseInDialog(screen.activity.getResources().getStringArray(R.array.setting_searching_aa_entries)[2]);
        // Entry 2 of setting_searching_aa_entries is expected to be stored as "0" under
        // setting_searching_aa.
        assertEquals("0", androidx.preference.PreferenceManager.getDefaultSharedPreferences(screen.activity)
                .getString("setting_searching_aa", null));
        // The word dialog follows the options dialog; its field is the first EditText found under
        // R.id.custom.
        EditText word = findEditText(DictionaryScreen.latestDialog().findViewById(R.id.custom));
        // Waits out the one-second guard against repeated searches.
        DictionaryScreen.waitFor(() -> System.currentTimeMillis() - tab.searchRequester.lastRequestTime > 1000);
        word.setText("^_^");
        DictionaryScreen.pressButton(DialogInterface.BUTTON_POSITIVE);
        DictionaryScreen.waitFor(() -> tab.listView.getCount() == 2);
        // Settling after two rows appear checks that no further rows, such as the ASCII art,
        // arrive later.
        DictionaryScreen.settle();
        assertEquals(2, shownFaces().size());
        // containsAll because the order of search results is not asserted.
        assertTrue(shownFaces().containsAll(List.of("(^_^)/", "(^_^)v")));
    }

    @Test
    public void savingToAFavoriteCategoryLogsTheUseAndVotesSaved() {
        // The user had the "sad" category open on the favorites tab.
        info.selvatia.android.britenix.favorite.FavoriteFragment favoriteTab = screen.tab(0);
        DictionaryScreen.waitFor(() -> favoriteTab.adapter.getGroupCount() == 7);
        // Group 3 holds category id 4 (sad) with two seeded favorites; expanding it now lets the
        // last check see a third child without another expand.
        favoriteTab.listView.expandGroup(3);
        assertEquals(2, favoriteTab.adapter.getChildrenCount(3));
        screen.tab(1);
        // Tapping a row opens the item menu, which names each category as a save target.
        DictionaryScreen.tapRow(tab.listView, rowOf("(;_;)"));
        DictionaryScreen.chooseInDialog(screen.activity.getString(R.string.cat_sad));
        // A neighbouring tab may load (and toast) meanwhile.
        assertTrue(ShadowToast.showedToast(screen.activity.getString(R.string.function_favorite_msg)));
        FavoriteDatabase favorites = new FavoriteDatabase(screen.activity);
        // The saved row keeps the tag the server had for the face, and its category id is 4
        // because sad was chosen.
        try (Cursor saved = favorites.query2(null, "face = ? AND tag = ?", new String[] {"(;_;)", "しくしく"}, null)) {
            assertEquals(1, saved.getCount());
            saved.moveToFirst();
            assertEquals(4, saved.getLong(saved.getColumnIndex("id_category")));
        }
        // The record is fetched before the wait, and the wait then reads its uses map as the
        // background calls land.
        ServerState.Emoticon shared = server.searchEmoticons("(;_;)", 0, "1", false).get(0);
        // The use log and the "saved" vote are sent separately, so the test waits for both.
        DictionaryScreen.waitFor(() -> server.logCount() == 1 && shared.uses.containsKey("saved"));
        assertEquals(1, server.logCount());
        assertEquals("(;_;)", server.rank(null, 0).get(0).face);
        assertEquals(Integer.valueOf(1), shared.uses.get("saved"));
        // Back on the favorites tab, the open category shows it.
        screen.tab(0);
        assertEquals(3, favoriteTab.adapter.getChildrenCount(3));
    }

    @Test
    public void categoriesChangedOnTheFavoritesTabAreOfferedHere() {
        info.selvatia.android.britenix.favorite.FavoriteFragment favoriteTab = screen.tab(0);
        DictionaryScreen.waitFor(() -> favoriteTab.adapter.getGroupCount() == 7);
        String sad = screen.activity.getString(R.string.cat_sad);
        DictionaryScreen.longPressGroup(favoriteTab.listView, 3);
        DictionaryScreen.chooseInDialog(screen.activity.getString(R.string.function_delete_category));
        screen.tab(1);
        DictionaryScreen.tapRow(tab.listView, rowOf("(;_;)"));
        android.widget.ListAdapter menu = DictionaryScreen.latestDialog().getListView().getAdapter();
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < menu.getCount(); i++) {
            entries.add(String.valueOf(menu.getItem(i)));
        }
        // 6 categories left after deleting sad, plus the good and indict entries the vote tests
        // choose from this same menu; before the deletion the menu would hold 7 + 2.
        assertEquals(6 + 2, entries.size());
        assertTrue(!entries.contains(sad));
    }

    @Test
    public void goodVoteCountsOncePerInstall() {
        String good = screen.activity.getString(R.string.function_vote_good);
        // Fetched before voting so that its likes can be counted after each vote.
        ServerState.Emoticon liked = server.searchEmoticons("(^_^)v", 0, "1", false).get(0);
        DictionaryScreen.tapRow(tab.listView, rowOf("(^_^)v"));
        DictionaryScreen.chooseInDialog(good);
        String thanks = screen.activity.getString(R.string.function_vote_good_msg);
        DictionaryScreen.waitFor(() -> ShadowToast.showedToast(thanks));
        assertEquals(1, liked.likes.size());
        assertTrue(ShadowToast.showedToast(screen.activity.getString(R.string.function_vote_good_msg)));

        // A second "good" is refused by the server; the user still sees the same thanks.
        ShadowToast.reset();
        DictionaryScreen.tapRow(tab.listView, rowOf("(^_^)v"));
        DictionaryScreen.chooseInDialog(good);
        DictionaryScreen.waitFor(() -> ShadowToast.showedToast(thanks));
        // Still one like, so the refused second vote recorded nothing, although the toast matches
        // the first one.
        assertEquals(1, liked.likes.size());
        assertTrue(ShadowToast.showedToast(screen.activity.getString(R.string.function_vote_good_msg)));
    }

    @Test
    public void indictReportsTheEmoticon() {
        ServerState.Emoticon reported = server.searchEmoticons("(;_;)", 0, "1", false).get(0);
        ShadowToast.reset();
        DictionaryScreen.tapRow(tab.listView, rowOf("(;_;)"));
        DictionaryScreen.chooseInDialog(screen.activity.getString(R.string.function_vote_delete));
        String reportedMessage = screen.activity.getString(R.string.function_vote_delete_msg);
        DictionaryScreen.waitFor(() -> ShadowToast.showedToast(reportedMessage));
        // One tap adds exactly one indict to the server's record.
        assertEquals(1, reported.indicts.size());
        assertTrue(ShadowToast.showedToast(screen.activity.getString(R.string.function_vote_delete_msg)));
    }

    /** Searches for the word through the search button's dialog. */
    private void search(String word) {
        tab.getView().findViewById(R.id.btn_search).performClick();
        ShadowLooper.idleMainLooper();
        // Waits out the one-second guard against repeated searches.
        DictionaryScreen.waitFor(() -> System.currentTimeMillis() - tab.searchRequester.lastRequestTime > 1000);
        findEditText(DictionaryScreen.latestDialog().findViewById(R.id.custom)).setText(word);
        DictionaryScreen.pressButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** Scrolls the list to its last row, as a fling to the end does. */
    private void scrollToTheEnd() {
        // The same one-second guard is checked before the page request that reaching the end sets
        // off.
        DictionaryScreen.waitFor(() -> System.currentTimeMillis() - tab.searchRequester.lastRequestTime > 1000);
        tab.listView.setSelection(tab.listView.getCount() - 1);
        DictionaryScreen.layout(tab.listView);
        // Set again after layout(), which measures the whole window at 1080×4000, so the selection
        // applies to rows that now have views.
        tab.listView.setSelection(tab.listView.getCount() - 1);
        tab.listView.requestLayout();
        ShadowLooper.idleMainLooper();
    }

    private void reopenWith25Cats() {
        // Faces run from (=^0^=) to (=^24^=), all tagged ねこ; the screen that is already open is
        // not reloaded by this.
        for (int i = 0; i < 25; i++) {
            server.addEmoticon("someone", "(=^" + i + "^=)", "ねこ", true);
        }
    }

    @Test
    public void searchResultsArePagedOnlyForPremiumUsers() {
        reopenWith25Cats();
        search("ねこ");
        // 25 matches give a first page of 20.
        DictionaryScreen.waitFor(() -> tab.listView.getCount() == 20);
        assertEquals(20, tab.listView.getCount());
        scrollToTheEnd();
        DictionaryScreen.settle();
        // After settling, a free user still has 20 rows, so reaching the end fetched no further
        // page.
        assertEquals(20, tab.listView.getCount());
    }

    @Test
    public void premiumUsersGetTheNextPageAtTheEndOfTheList() {
        reopenWith25Cats();
        DictionaryScreen.becomePremium();
        // Premium must hold before the screen opens, so a second screen is opened; the first stays
        // in OPENED until leaveAll closes it.
        screen = DictionaryScreen.open();
        tab = screen.tab(1);
        // Without a search the list already holds 20 of the 28 shared faces (3 seeded plus 25
        // cats).
        DictionaryScreen.waitFor(() -> tab.listView.getCount() == 20);
        assertTrue(screen.activity.isPremium);
        search("ねこ");
        // The unsearched list also has 20 rows, so the search answer is recognised by lastQuery
        // being set and by a cat in the top row.
        DictionaryScreen.waitFor(() -> tab.lastQuery != null && tab.listView.getCount() == 20
                && shownFaces().get(0).startsWith("(=^"));
        scrollToTheEnd();
        // 25 = the 20 of the first page plus the 5 cats left over.
        DictionaryScreen.waitFor(() -> tab.listView.getCount() == 25);
        assertEquals(25, tab.listView.getCount());
        assertTrue(shownFaces().contains("(=^0^=)"));
    }

    /**
     * Searches depth-first in child order and returns the view itself if it is an EditText, else
     * the first EditText found, else null; FavoriteTabTest uses it too.
     */
    static EditText findEditText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
