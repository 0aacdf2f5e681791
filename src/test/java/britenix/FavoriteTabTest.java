/*
 * Exercises the first dictionary tab, an expandable list of favorite categories and their
 * emoticons, through DictionaryScreen. Each test opens the screen, waits for the seven seeded
 * categories and settles, then acts through taps, long presses, dialogs and the options menu.
 * Results are checked in the adapter's groups and children and directly in FavoriteDatabase
 * through query2. Registering and editing are also checked on the StandInServer, where the face
 * must appear. Category operations reload the adapter's cursor asynchronously, so those steps run
 * through andReload.
 */
package britenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.category.CategoryTable;
import info.selvatia.android.britenix.favorite.FavoriteDatabase;
import info.selvatia.android.britenix.favorite.FavoriteFragment;
import info.selvatia.android.inputmethod.japanese.R;
import server.ServerState;
import server.StandInServer;

/** The favorites tab (first tab of the emoticon dictionary): favorites and their categories. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteTabTest {
    private DictionaryScreen screen;
    private FavoriteFragment tab;

    @Before
    public void open() throws Exception {
        StandInServer.start();
        screen = DictionaryScreen.open();
        tab = screen.tab(0);
        // Seven groups means the seeded categories have loaded.
        DictionaryScreen.waitFor(() -> tab.adapter.getGroupCount() == 7);
        // The pager's neighbour tab loads too; the list is used once everything has settled.
        DictionaryScreen.settle();
    }

    @After
    public void stop() {
        DictionaryScreen.leaveAll();
        StandInServer.stop();
    }

    /**
     * Reads the name column of each group cursor in display order; tests compare these lists to
     * detect reorderings.
     */
    private List<String> categoryNames() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tab.adapter.getGroupCount(); i++) {
            Cursor group = tab.adapter.getGroup(i);
            names.add(group.getString(group.getColumnIndex("name")));
        }
        return names;
    }

    /**
     * Reads the favorites table directly, without the adapter. Rows come in _id order, and the
     * where clause and its arguments are passed through as given.
     */
    private static List<String> faces(String where, String... args) {
        FavoriteDatabase favorites = new FavoriteDatabase(org.robolectric.RuntimeEnvironment.getApplication());
        List<String> faces = new ArrayList<>();
        try (Cursor cursor = favorites.query2(new String[] {"face"}, where, args, "_id ASC")) {
            while (cursor.moveToNext()) {
                faces.add(cursor.getString(0));
            }
        }
        return faces;
    }

    /** Does what the user does, then waits until the list has been loaded anew. */
    private void andReload(Runnable action) {
        // Compared by identity: a reload puts a new cursor object in the adapter. If none comes,
        // waitFor gives up after about 10 s without failing, and the following asserts decide the
        // test.
        Cursor before = tab.adapter.getCursor();
        action.run();
        DictionaryScreen.waitFor(() -> tab.adapter.getCursor() != before);
    }

    /** Fills the register or edit dialog's face and tag fields. */
    private static void typeFaceAndTag(String face, String tag) {
        View content = DictionaryScreen.latestDialog().findViewById(R.id.custom);
        List<EditText> fields = new ArrayList<>();
        collectEditTexts(content, fields);
        // Field 0 must be the face and field 1 the tag, in view order; fewer than two fields
        // throws IndexOutOfBoundsException.
        fields.get(0).setText(face);
        fields.get(1).setText(tag);
    }

    /**
     * Depth-first in child order; unlike findEditText, it keeps every match rather than stopping
     * at the first.
     */
    private static void collectEditTexts(View view, List<EditText> into) {
        if (view instanceof EditText) {
            into.add((EditText) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectEditTexts(((android.view.ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void showsTheSeededCategoriesAndTheirFavorites() {
        assertEquals(7, tab.adapter.getGroupCount());
        // Category one, cat_others, is expected at group 0.
        assertEquals(screen.activity.getString(R.string.cat_others), categoryNames().get(0));
        tab.listView.expandGroup(1);
        assertEquals(2, tab.adapter.getChildrenCount(1));
        Cursor child = tab.adapter.getChild(1, 0);
        assertTrue(child.getString(child.getColumnIndex("face")).startsWith("("));
    }

    @Test
    public void registerButtonAddsAFavoriteToTheChosenCategoryAndSharesIt() {
        tab.listView.expandGroup(1);
        assertEquals(2, tab.adapter.getChildrenCount(1));
        // Registering takes two dialogs: face and tag first, then the category list.
        tab.getView().findViewById(R.id.btn_add).performClick();
        ShadowLooper.idleMainLooper();
        typeFaceAndTag("(o^^o)", "にこ");
        DictionaryScreen.pressButton(DialogInterface.BUTTON_POSITIVE);
        // The category picker follows; the user picks the second category.
        DictionaryScreen.chooseInDialog(screen.activity.getString(R.string.cat_happy));
        // cat_happy is category id 2, shown as group 1.
        assertEquals(1, faces("face = ? AND id_category = 2", "(o^^o)").size());
        // The open category shows the new favorite at its top.
        assertEquals(3, tab.adapter.getChildrenCount(1));
        assertEquals("(o^^o)", tab.adapter.getChild(1, 0).getString(tab.adapter.getChild(1, 0).getColumnIndex("face")));
        ServerState state = StandInServer.current().state;
        // Sharing happens in the background, so the test polls the server's search until the face
        // appears.
        DictionaryScreen.waitFor(() -> !state.searchEmoticons("(o^^o)", 0, "1", false).isEmpty());
        assertEquals("にこ", state.searchEmoticons("(o^^o)", 0, "1", false).get(0).tag);
    }

    @Test
    public void editFromTheItemMenuUpdatesTheFavoriteAndSharesIt() {
        // tapChild expands group 1 and opens the item menu for its first favorite.
        DictionaryScreen.tapChild(tab.listView, 1, 0);
        DictionaryScreen.chooseInDialog(screen.activity.getString(R.string.function_edit));
        typeFaceAndTag("(^o^)/", "ばんざい");
        DictionaryScreen.pressButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, faces("face = ? AND tag = ? AND id_category = 2", "(^o^)/", "ばんざい").size());
        // Category 2 still holds 2 rows, as seeded, so the edit replaced the favorite instead of
        // adding one.
        assertEquals(1, faces("id_category = 2").size() - 1);
        ServerState state = StandInServer.current().state;
        DictionaryScreen.waitFor(() -> !state.searchEmoticons("(^o^)/", 0, "1", false).isEmpty());
        assertFalse(state.searchEmoticons("(^o^)/", 0, "1", false).isEmpty());
    }

    @Test
    public void deleteAndMoveFromTheItemMenu() {
        tab.listView.expandGroup(1);
        // Read before the move, because child 0 of group 1 changes afterwards.
        Cursor first = tab.adapter.getChild(1, 0);
        String moved = first.getString(first.getColumnIndex("face"));
        DictionaryScreen.tapChild(tab.listView, 1, 0);
        // Move entries are labelled with function_move_msg formatted with the target category's
        // name.
        DictionaryScreen.chooseInDialog(screen.activity.getString(R.string.function_move_msg,
                screen.activity.getString(R.string.cat_sad)));
        // The 2 seeded in sad plus the moved one give 3.
        assertEquals(3, faces("id_category = 4").size());
        assertTrue(faces("id_category = 4").contains(moved));

        // The remaining favorite of group 1 is now child 0; deleting it empties category 2.
        DictionaryScreen.tapChild(tab.listView, 1, 0);
        DictionaryScreen.chooseInDialog(screen.activity.getString(R.string.function_delete));
        assertEquals(0, faces("id_category = 2").size());
        assertTrue(ShadowToast.showedToast(screen.activity.getString(R.string.function_delete_msg)));
        assertEquals(0, tab.adapter.getChildrenCount(1));
    }

    @Test
    public void categoryUpAndDownSwapWithTheNeighbour() {
        List<String> before = categoryNames();
        DictionaryScreen.longPressGroup(tab.listView, 2);
        // Moving group 2 up swaps it with group 1.
        andReload(() -> DictionaryScreen.chooseInDialog(screen.activity.getString(R.string.function_category_up)));
        List<String> after = categoryNames();
        assertEquals(before.get(2), after.get(1));
        assertEquals(before.get(1), after.get(2));

        // The first category cannot go further up, the last not further down.
        DictionaryScreen.longPressGroup(tab.listView, 0);
        // Both moves below are expected to change nothing, so the order must still equal after.
        andReload(() -> DictionaryScreen.chooseInDialog(screen.activity.getString(R.string.function_category_up)));
        DictionaryScreen.longPressGroup(tab.listView, 6);
        andReload(() -> DictionaryScreen.chooseInDialog(screen.activity.getString(R.string.function_category_down)));
        assertEquals(after, categoryNames());

        DictionaryScreen.longPressGroup(tab.listView, 1);
        // Moving the new group 1 down restores the starting order.
        andReload(() -> DictionaryScreen.chooseInDialog(screen.activity.getString(R.string.function_category_down)));
        assertEquals(before, categoryNames());
    }

    @Test
    public void deletingACategoryMovesItsFavoritesToCategoryOne() {
        String sad = screen.activity.getString(R.string.cat_sad);
        DictionaryScreen.longPressGroup(tab.listView, categoryNames().indexOf(sad));
        andReload(() -> DictionaryScreen.chooseInDialog(screen.activity.getString(R.string.function_delete_category)));
        assertFalse(categoryNames().contains(sad));
        assertEquals(0, faces("id_category = 4").size());
        assertTrue(faces("id_category = 1").contains("(T_T)"));
        // Category one's 2 favorites plus sad's 2 give 4.
        assertEquals(4, faces("id_category = 1").size());
        // The item menu no longer offers the deleted category.
        DictionaryScreen.tapChild(tab.listView, 0, 0);
        android.widget.ListAdapter menu = DictionaryScreen.latestDialog().getListView().getAdapter();
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < menu.getCount(); i++) {
            entries.add(String.valueOf(menu.getItem(i)));
        }
        assertEquals(2 + 6, entries.size());
        assertFalse(entries.contains(screen.activity.getString(R.string.function_move_msg, sad)));
    }

    @Test
    public void categoryOneIsKeptWhenDeleted() {
        String others = screen.activity.getString(R.string.cat_others);
        DictionaryScreen.longPressGroup(tab.listView, categoryNames().indexOf(others));
        // Deleting category one is expected to leave it, and its 2 favorites, in place.
        andReload(() -> DictionaryScreen.chooseInDialog(screen.activity.getString(R.string.function_delete_category)));
        assertTrue(categoryNames().contains(others));
        assertEquals(2, faces("id_category = 1").size());
    }

    @Test
    public void addAndRenameACategory() {
        // The add action lives in the activity's options menu; the shadow clicks the item without
        // showing the menu.
        shadowClickMenu(R.id.menu_category_add);
        typeCategory("どうぶつ");
        andReload(() -> DictionaryScreen.pressButton(DialogInterface.BUTTON_POSITIVE));
        List<String> names = categoryNames();
        // Seven seeded categories plus the new one, which goes last at group 7.
        assertEquals(8, names.size());
        assertEquals("どうぶつ", names.get(7));

        DictionaryScreen.longPressGroup(tab.listView, 7);
        DictionaryScreen.chooseInDialog(screen.activity.getString(R.string.function_edit_category));
        typeCategory("いきもの");
        andReload(() -> DictionaryScreen.pressButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("いきもの", categoryNames().get(7));
    }

    @Test
    public void deleteModeExpandsAllAndTheArrowRemovesARow() {
        tab.getView().findViewById(R.id.btn_delete).performClick();
        ShadowLooper.idleMainLooper();
        // Delete mode expands every group, so each row's arrow has a view.
        assertTrue(tab.adapter.deleteMode);
        for (int i = 0; i < tab.adapter.getGroupCount(); i++) {
            assertTrue(tab.listView.isGroupExpanded(i));
        }
        // Layout is forced so that child 0 of group 0 has a row view to click.
        DictionaryScreen.layout(tab.listView);
        int flat = tab.listView.getFlatListPosition(
                android.widget.ExpandableListView.getPackedPositionForChild(0, 0));
        View row = tab.listView.getChildAt(flat - tab.listView.getFirstVisiblePosition());
        row.findViewById(R.id.arrow).performClick();
        ShadowLooper.idleMainLooper();
        // Category one drops from 2 favorites to 1.
        assertEquals(1, faces("id_category = 1").size());

        tab.getView().findViewById(R.id.btn_delete).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(tab.adapter.deleteMode);
        // A second press leaves delete mode, and group 0 is expected to be collapsed again.
        assertFalse(tab.listView.isGroupExpanded(0));
    }

    private static void typeCategory(String name) {
        // The category dialog's first EditText holds the name.
        EveryoneTabTest.findEditText(DictionaryScreen.latestDialog().findViewById(R.id.custom)).setText(name);
    }

    private void shadowClickMenu(int id) {
        org.robolectric.Shadows.shadowOf(screen.activity).clickMenuItem(id);
        // Idling lets the dialog that the menu item opens appear before typeCategory reads
        // latestDialog.
        ShadowLooper.idleMainLooper();
    }
}
