/*
 * Runs the theme store end to end under Robolectric against StandInServer: tests sign in on the
 * server, seed skins into server.state, open the theme screen as the launcher does, and follow the
 * flows through preview, gallery, editor, upload and copy screens by feeding each screen's started
 * intent and result into the next. Asynchronous work is waited on with await, and main looper
 * tasks are run with idle, so dialogs, toasts and adapters have settled before they are checked.
 * Shared helpers open the screen (openThemeScreen is also used by ThemeHeadersTest), pick a tab,
 * force the grid's layout, drive menus and dialogs, and run the gallery's pick and crop. Upload
 * and copy services are built and their work handlers called directly, so their results land on
 * the server or on disk before the assertions.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import static info.selvatia.android.net.StandInServerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import info.selvatia.android.inputmethod.japanese.LauncherTest;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.net.StandInServerTest;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ServerState;
import server.StandInServer;

/** The theme store's jobs, run from its screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ThemeStoreTest {
    /**
     * An 8 by 4 ARGB PNG used as the file of seeded skins and saved backgrounds; its length also
     * sets the expected traffic label.
     */
    private static final byte[] PNG = png(8, 4);
    private StandInServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        server = StandInServer.current();
        // The application context; the preference reads below go through it, so they see what the
        // screens wrote.
        context = RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers at start; Picasso takes its context from its own.
        Robolectric.setupContentProvider(PicassoProvider.class, "info.selvatia.android.inputmethod.japanese.com.squareup.picasso");
    }

    @After
    public void tearDown() {
        // A static list, so a purchase added by one test would otherwise carry over to the next.
        com.android.billingclient.api.BillingClient.OWNED_PURCHASES.clear();
        StandInServer.stop();
    }

    /** Signs in on the server as the app does after the provider's sign-in; returns the user id. */
    private static long signIn(String name) {
        // Passes the name as both arguments of logIn.
        return StandInServerTest.logIn(name, name).id;
    }

    /** Opens the theme screen the way the user does: the main settings screen's theme button. */
    static ThemeActivity openThemeScreen() {
        Intent intent = LauncherTest.pressButton(R.id.button_theme);
        // setup() runs create, start and resume; idling afterwards lets the screen's posted work
        // run before the caller looks at it.
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ThemeListFragment tab(ThemeActivity activity, ThemePage page) {
        // Idling after the page change lets the pager attach the tab's fragment before the scan
        // below.
        activity.pager.setCurrentItem(page.ordinal());
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ThemeListFragment && ((ThemeListFragment) fragment).page == page) {
                return (ThemeListFragment) fragment;
            }
        }
        // Reached when no attached ThemeListFragment has the asked page.
        throw new AssertionError("no tab " + page);
    }

    /** The own tab of a signed-in user, once its image frame shows. */
    private static ThemeListFragment ownTab(ThemeActivity activity) {
        ThemeListFragment own = tab(activity, ThemePage.Own);
        // The image frame is expected to become visible only for a signed-in user; an unsigned
        // user sees the login frame with it gone.
        await(() -> own.imageFrame.getVisibility() == android.view.View.VISIBLE);
        return own;
    }

    /** Taps the own tab's button and its menu's item; returns what the screen starts for a result. */
    private static org.robolectric.shadows.ShadowActivity.IntentForResult choose(
            ThemeActivity activity, ThemeListFragment own, int button, int item) {
        // The button opens a menu dialog; the idle lets it show before getLatestDialog reads it.
        own.getView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Cleared between the two clicks, so the returned start belongs to the menu item; it is
        // null if the item started nothing for a result.
        shadowOf(activity).clearNextStartedActivities();
        menu.findViewById(item).performClick();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** The grid's item at the position, laid out as on a phone screen. */
    private static RecyclerView.ViewHolder item(ThemeListFragment tab, int position) {
        // An exact 1080 by 1920 layout makes the grid bind holders for the visible positions; a
        // position off screen gives a null holder and fails the assertion.
        tab.gridView.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        tab.gridView.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = tab.gridView.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder;
    }

    @Test
    public void latestTabListsPublicThemesFromTheServer() {
        long owner = signIn("alice");
        server.state.addSkin(owner, "Sakura", "2", "image/png", "sakura.png", PNG);
        // Group "1" is the private one: the await below expects the latest tab to leave it out and
        // list only the two others.
        server.state.addSkin(owner, "Private", "1", "image/png", "private.png", PNG);
        server.state.addSkin(owner, "Sea", "2", "image/png", "sea.png", PNG);

        ThemeActivity activity = openThemeScreen();
        ThemeListFragment latest = tab(activity, ThemePage.Latest);
        await(() -> latest.adapter.themes.size() == 2);

        // The last added skin comes first, so the latest tab is expected to list newest first.
        assertEquals("Sea", ((info.selvatia.android.model.Theme) latest.adapter.themes.get(0)).title);
        RecyclerView grid = latest.gridView;
        assertNotNull(grid);
    }

    @Test
    public void tappedThemeIsDownloadedAndAppliedAsTheKeyboardBackground() throws Exception {
        long owner = signIn("alice");
        server.state.addSkin(owner, "Sakura", "2", "image/png", "sakura.png", PNG);
        ThemeActivity activity = openThemeScreen();
        ThemeListFragment latest = tab(activity, ThemePage.Latest);
        await(() -> latest.adapter.themes.size() == 1);
        RecyclerView.ViewHolder item = item(latest, 0);
        shadowOf(activity).clearNextStartedActivities();
        assertTrue(item.itemView.performClick());
        org.robolectric.shadows.ShadowActivity.IntentForResult started =
                shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ThemePreviewActivity.class.getName(), started.intent.getComponent().getClassName());
        // The request code for opening a listed theme's preview; the same code is passed back to
        // onActivityResult below.
        assertEquals(3, started.requestCode);

        ThemePreviewActivity preview =
                Robolectric.buildActivity(ThemePreviewActivity.class, started.intent).setup().get();
        // imageUri becomes non-null once the preview has downloaded the theme's file from the
        // server.
        await(() -> preview.imageUri != null);
        preview.findViewById(R.id.buttonFix).performClick();
        assertTrue(preview.isFinishing());
        File background = new File(preview.getApplicationInfo().dataDir, "background_portrait.png");
        // The saved background must hold exactly the uploaded bytes, with no re-encoding.
        assertTrue(java.util.Arrays.equals(PNG, java.nio.file.Files.readAllBytes(background.toPath())));
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        assertEquals(background.getPath(), prefs.getString("pref_software_keyboard_bg_image", null));
        Intent result = shadowOf(preview).getResultIntent();
        // The result's type tells the theme screen which kind of look was applied.
        assertEquals("image/*", result.getType());

        // Back on the theme screen: the theme's use is counted, the favourites guide shows once,
        // and closing it offers to share the new look.
        activity.onActivityResult(3, android.app.Activity.RESULT_OK, result);
        // The first skin added has id 1; its view count rises once the theme screen reports the
        // use.
        await(() -> server.state.skin(1).views == 1);
        android.app.Dialog guide = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        guide.findViewById(R.id.button_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("internal_shown_guide_theme_favorite_dialog", false));
        // alertDialog is expected to show the share offer once the guide is closed.
        assertTrue(activity.alertDialog.isShowing());
    }

    /** The user's own picture as the whole keyboard's background: gallery, crop, preview, save. */
    @Test
    public void ownPictureBecomesTheKeyboardBackgroundAndIsOfferedForUpload() throws Exception {
        signIn("alice");
        ThemeActivity activity = openThemeScreen();
        ThemeListFragment own = ownTab(activity);

        org.robolectric.shadows.ShadowActivity.IntentForResult toGallery =
                choose(activity, own, R.id.buttonOwnImage, R.id.buttonUseImageForKeyboard);
        // The request code the own tab uses to open the gallery; the gallery's answer goes back
        // under the same code below.
        assertEquals(7, toGallery.requestCode);
        // The request carries source bounds for the crop; for the whole keyboard they are only
        // checked to be present.
        assertNotNull(toGallery.intent.getSourceBounds());

        // The gallery asks the system for a picture and crops it to the keyboard's aspect.
        info.selvatia.android.inputmethod.japanese.GalleryActivity gallery = Robolectric.buildActivity(
                info.selvatia.android.inputmethod.japanese.GalleryActivity.class, toGallery.intent).setup().get();
        Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A 400 by 300 picture written to the cache directory and returned as a file uri, as the
        // system picker would.
        File picture = new File(context.getCacheDir(), "picked.png");
        java.nio.file.Files.write(picture.toPath(), png(400, 300));
        shadowOf(gallery).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picture)));
        // The crop runs asynchronously; the gallery finishes once it has set its result.
        await(gallery::isFinishing);
        activity.onActivityResult(7, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());

        org.robolectric.shadows.ShadowActivity.IntentForResult toPreview =
                shadowOf(activity).getNextStartedActivityForResult();
        // The cropped picture is expected to reach the preview under request code 2.
        assertEquals(2, toPreview.requestCode);
        ThemePreviewActivity preview =
                Robolectric.buildActivity(ThemePreviewActivity.class, toPreview.intent).setup().get();
        preview.findViewById(R.id.buttonFix).performClick();
        File background = new File(preview.getApplicationInfo().dataDir, "background_portrait.png");
        assertTrue(background.length() > 0);
        assertEquals(background.getPath(), PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_software_keyboard_bg_image", null));

        // Back on the theme screen the new background is offered for upload.
        activity.onActivityResult(2, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog offer =
                (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult toUpload =
                shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ThemeUploadActivity.class.getName(), toUpload.intent.getComponent().getClassName());
        // The upload screen is expected to be started for a result under request code 4.
        assertEquals(4, toUpload.requestCode);
    }

    /** Turning the phone while the picked picture is cropped: the new gallery screen still answers. */
    @Test
    public void pictureCroppedWhileTheGalleryIsRotatedIsStillReturned() throws Exception {
        signIn("alice");
        ThemeActivity activity = openThemeScreen();
        org.robolectric.shadows.ShadowActivity.IntentForResult toGallery =
                choose(activity, ownTab(activity), R.id.buttonOwnImage, R.id.buttonUseImageForKeyboard);
        Intent result = pickInGallery(toGallery.intent, png(400, 300), true);
        // The source bounds sent to the gallery come back unchanged in its result, even after the
        // rotation.
        assertEquals(toGallery.intent.getSourceBounds(), result.getSourceBounds());
        crop.CropResult cropped = result.getParcelableExtra(
                info.selvatia.android.inputmethod.japanese.GalleryActivity.EXTRA_RESULT);
        // The crop result's uri points to a non-empty file.
        assertTrue(new File(cropped.uri.getPath()).length() > 0);
    }

    /** Puts a saved image background, as the preview's save leaves it. */
    private File savedBackground() throws Exception {
        File background = new File(context.getApplicationInfo().dataDir, "background_portrait.png");
        java.nio.file.Files.write(background.toPath(), PNG);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("pref_software_keyboard_bg_image", background.getPath()).commit();
        return background;
    }

    @Test
    public void uploadedBackgroundIsStoredOnTheServerAndListedInTheOwnTab() throws Exception {
        long user = signIn("alice");
        savedBackground();
        ThemeActivity activity = openThemeScreen();
        ThemeListFragment own = ownTab(activity);
        // The listener is built and called directly; 0 and a null dialog are all it is given.
        new ThemeUploadClickListener(activity, 0).onClick(null, android.content.DialogInterface.BUTTON_POSITIVE);
        Intent toUpload = shadowOf(activity).getNextStartedActivityForResult().intent;

        ThemeUploadActivity upload = Robolectric.buildActivity(ThemeUploadActivity.class, toUpload).setup().get();
        // The traffic label is expected to be the file's byte count followed by " B".
        assertEquals(PNG.length + " B", ((android.widget.TextView) upload.findViewById(R.id.traffic)).getText().toString());
        ((android.widget.EditText) upload.findViewById(R.id.theme_name)).setText("My sky");
        ((androidx.appcompat.widget.SwitchCompat) upload.findViewById(R.id.theme_user_name)).setChecked(true);
        // The public button is expected to hand the work off and finish at once, before anything
        // reaches the server.
        upload.findViewById(R.id.button_public_upload).performClick();
        // The work is handed to the upload service's job and the screen closes.
        assertTrue(upload.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(upload).getResultCode());

        // The job runs the work the screen queued.
        ThemeUploadService service = Robolectric.buildService(ThemeUploadService.class).create().get();
        // The test builds the work intent itself with the same title and file as the screen;
        // groups_id 2 matches the group that public skins are added with.
        Intent work = new Intent().setType("image/*").putExtra("title", "My sky").putExtra("comment", "")
                .putExtra("groups_id", 2).putExtra("show_user", true)
                .putExtra("file", upload.selectedFile);
        // Called on the test thread, so the upload is done by the time the await begins.
        service.onHandleWork(work);
        await(() -> own.adapter.themes.size() == 1);

        ServerState.Skin stored = server.state.skin(1);
        assertEquals(user, stored.userId);
        assertEquals("My sky", stored.title);
        assertTrue(stored.isPublic());
        assertTrue(java.util.Arrays.equals(PNG, server.state.file(stored.fileName).data));
        // With show_user set, the grid title is expected to be the user's name after an at sign,
        // then a space and the title.
        assertEquals("@alice My sky", ((android.widget.TextView) item(own, 0).itemView.findViewById(R.id.title)).getText().toString());
    }

    /** The job runs on its own thread; an image file that is gone is answered with the "not found" toast. */
    @Test
    public void imageUploadOfAMissingFileShowsNotFound() throws Exception {
        ThemeUploadService service = Robolectric.buildService(ThemeUploadService.class).create().get();
        Intent work = new Intent().setType("image/*").putExtra("title", "My sky")
                .putExtra("file", new File(context.getCacheDir(), "gone.png"));
        // The handler runs on another thread, as the job would; join waits for it before the main
        // looper is run.
        Thread job = new Thread(() -> service.onHandleWork(work));
        job.start();
        job.join();
        // The toast is posted to the main looper, so it shows only once the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(context.getString(R.string.not_found)));
    }

    /** The latest dialog, once the main looper has run. */
    private static androidx.appcompat.app.AlertDialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        // The cast assumes the latest dialog is an androidx AlertDialog; another dialog type
        // throws ClassCastException.
        return (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /**
     * Idles after the click so the work the button posts has run when press returns.
     */
    private static void press(androidx.appcompat.app.AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void longPressAddsAFavoriteAndTheFavoriteTabRemovesIt() {
        long owner = signIn("alice");
        server.state.addSkin(owner, "Sakura", "2", "image/png", "sakura.png", PNG);
        // The second sign-in's id is the one checked as a fan of the skin.
        long fan = signIn("bob");
        ThemeActivity activity = openThemeScreen();
        ThemeListFragment popular = tab(activity, ThemePage.Popular);
        await(() -> popular.adapter.themes.size() == 1);

        assertTrue(item(popular, 0).itemView.performLongClick());
        press(latestDialog(), android.content.DialogInterface.BUTTON_POSITIVE);
        // The toast is awaited because the favorite is registered by a server call whose answer
        // arrives later.
        await(() -> activity.getString(R.string.theme_dialog_registered_favorite)
                .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(server.state.skin(1).fans.contains(fan));

        ThemeListFragment favorite = tab(activity, ThemePage.Favorite);
        // Called by hand, so the list is fetched after the favorite exists on the server.
        favorite.loadThemes(0);
        await(() -> favorite.adapter.themes.size() == 1);
        assertTrue(item(favorite, 0).itemView.performLongClick());
        press(latestDialog(), android.content.DialogInterface.BUTTON_POSITIVE);
        await(() -> favorite.adapter.themes.isEmpty());
        assertTrue(server.state.skin(1).fans.isEmpty());
    }

    @Test
    public void longPressReportsAnIssueWithTheChosenKind() {
        long owner = signIn("alice");
        server.state.addSkin(owner, "Sakura", "2", "image/png", "sakura.png", PNG);
        ThemeActivity activity = openThemeScreen();
        ThemeListFragment latest = tab(activity, ThemePage.Latest);
        await(() -> latest.adapter.themes.size() == 1);

        item(latest, 0).itemView.performLongClick();
        // The neutral button of the long-press dialog opens the list of issue kinds.
        press(latestDialog(), android.content.DialogInterface.BUTTON_NEUTRAL);
        androidx.appcompat.app.AlertDialog issues = latestDialog();
        shadowOf(issues.getListView()).performItemClick(2);
        await(() -> !server.state.skin(1).issues.isEmpty());
        // The test expects the third kind in the list to be stored as "3", one more than the
        // position clicked.
        assertEquals("3", server.state.skin(1).issues.get(0));
        await(() -> activity.getString(R.string.theme_dialog_reported_issue)
                .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void longPressInTheOwnTabDeletesTheTheme() {
        long owner = signIn("alice");
        // A group "1" skin, listed in its owner's own tab and shown with a lock.
        server.state.addSkin(owner, "Mine", "1", "image/png", "mine.png", PNG);
        ThemeActivity activity = openThemeScreen();
        ThemeListFragment own = tab(activity, ThemePage.Own);
        await(() -> own.adapter.themes.size() == 1);
        // A private theme shows its lock.
        assertEquals(android.view.View.VISIBLE, item(own, 0).itemView.findViewById(R.id.lock).getVisibility());

        item(own, 0).itemView.performLongClick();
        press(latestDialog(), android.content.DialogInterface.BUTTON_POSITIVE);
        await(() -> own.adapter.themes.isEmpty());
        // skin(1) returns null once the server has removed the skin.
        assertEquals(null, server.state.skin(1));
        await(() -> activity.getString(R.string.theme_dialog_deleted)
                .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void chosenColoursAreSavedForTheKeyboardAndTheSkinCanBeShared() {
        ThemeActivity activity = openThemeScreen();
        ThemeListFragment own = tab(activity, ThemePage.Own);
        // No sign-in in this test: the own tab shows its login frame, yet the colour theme button
        // still works.
        await(() -> own.loginFrame.getVisibility() == android.view.View.VISIBLE);
        own.getView().findViewById(R.id.buttonColorTheme).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult toPreview =
                shadowOf(activity).getNextStartedActivityForResult();
        // The request code for the colour theme preview; the same code is given back with its
        // result below.
        assertEquals(1, toPreview.requestCode);

        ThemePreviewActivity preview =
                Robolectric.buildActivity(ThemePreviewActivity.class, toPreview.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView skins = preview.pager.findViewWithTag("list-0");
        android.widget.ListView keyFigures = preview.pager.findViewWithTag("list-1");
        int keyFigure = keyFigures.getCheckedItemPosition();
        // The index is looked up in availableSkinTypes, so the test does not depend on where the
        // skin sits in the list.
        int cherry = java.util.Arrays.asList(preview.availableSkinTypes)
                .indexOf(org.dorsabex.android.inputmethod.japanese.view.SkinType.CHERRY_RED);
        shadowOf(skins).performItemClick(cherry);
        // The list that was tapped shows the choice, and only that list.
        assertEquals(cherry, skins.getCheckedItemPosition());
        // The key figure list keeps its earlier checked position after the click on the skin list.
        assertEquals(keyFigure, keyFigures.getCheckedItemPosition());
        preview.findViewById(R.id.buttonFix).performClick();
        assertEquals("CHERRY_RED", PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_skin_type_key", null));
        Intent result = shadowOf(preview).getResultIntent();
        assertEquals("color/*", result.getType());

        // Back on the theme screen the share dialog is offered; sharing sends a picture of the skin.
        activity.onActivityResult(1, android.app.Activity.RESULT_OK, result);
        androidx.appcompat.app.AlertDialog share = latestDialog();
        assertTrue(share.isShowing());
        shadowOf(activity).clearNextStartedActivities();
        press(share, android.content.DialogInterface.BUTTON_POSITIVE);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Runs the gallery as the system would: the user picks the picture; returns its answer. */
    private Intent pickInGallery(Intent toGallery, byte[] picture) throws Exception {
        // Runs the pick without rotation.
        return pickInGallery(toGallery, picture, false);
    }

    /** The same, the gallery screen rotated before the crop's answer reaches the main thread. */
    private Intent pickInGallery(Intent toGallery, byte[] picture, boolean rotated) throws Exception {
        org.robolectric.android.controller.ActivityController<info.selvatia.android.inputmethod.japanese.GalleryActivity>
                controller = Robolectric.buildActivity(
                info.selvatia.android.inputmethod.japanese.GalleryActivity.class, toGallery).setup();
        info.selvatia.android.inputmethod.japanese.GalleryActivity gallery = controller.get();
        // The gallery starts the system picker as soon as it is set up.
        Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent;
        // The nanoTime suffix gives each pick its own file, so several picks in one test do not
        // overwrite each other.
        File file = new File(context.getCacheDir(), "picked-" + System.nanoTime() + ".png");
        java.nio.file.Files.write(file.toPath(), picture);
        shadowOf(gallery).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(file)));
        if (rotated) {
            // recreate() is called after the picker's result is delivered but before the crop's
            // answer is handled, so the answer must reach the new instance; the await and reads
            // below then use that instance.
            gallery = controller.recreate().get();
        }
        await(gallery::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        return shadowOf(gallery).getResultIntent();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void pictureForOneKeyIsCroppedToThatKeyAndSavedAsAKeyboardSizedBackground() throws Exception {
        signIn("alice");
        ThemeActivity activity = openThemeScreen();
        ThemeListFragment own = ownTab(activity);
        org.robolectric.shadows.ShadowActivity.IntentForResult toEditor =
                choose(activity, own, R.id.buttonOwnImage, R.id.buttonUseImagesForKeys);
        // For pictures on single keys the menu opens the theme editor, not the gallery.
        assertEquals(ThemeEditActivity.class.getName(), toEditor.intent.getComponent().getClassName());
        assertEquals(2, toEditor.requestCode);

        ThemeEditActivity editor = Robolectric.buildActivity(ThemeEditActivity.class, toEditor.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first key of the first row of the preview keyboard; its centre is tapped below.
        org.dorsabex.android.inputmethod.japanese.keyboard.KeyDefinition key =
                editor.keyboardPreview.getKeyboard().get().rows.get(0).keys.get(0);
        float x = key.x + key.width / 2f;
        float y = key.y + key.height / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        editor.keyboardPreview.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now,
                android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up 50 ms apart at the same point count as a tap on that key.
        editor.keyboardPreview.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50,
                android.view.MotionEvent.ACTION_UP, x, y, 0));
        org.robolectric.shadows.ShadowActivity.IntentForResult toGallery =
                shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(7, toGallery.requestCode);
        android.graphics.Rect keyArea = new android.graphics.Rect(key.x, key.y, key.x + key.width, key.y + key.height);
        // The gallery gets the key's rectangle as its source bounds, which sets the crop's shape.
        assertEquals(keyArea, toGallery.intent.getSourceBounds());

        // A 60 by 40 picture, all red, so any piece cropped from it is red throughout.
        java.awt.image.BufferedImage red = new java.awt.image.BufferedImage(60, 40, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = red.createGraphics();
        g.setColor(java.awt.Color.RED);
        g.fillRect(0, 0, 60, 40);
        g.dispose();
        java.io.ByteArrayOutputStream redPng = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(red, "png", redPng);
        Intent cropped = pickInGallery(toGallery.intent, redPng.toByteArray());
        shadowOf(editor).receiveResult(toGallery.intent, android.app.Activity.RESULT_OK, cropped);
        // The key's picture is cropped to the key's shape.
        android.net.Uri keyPicture = editor.uriMap.get(keyArea);
        byte[] croppedPng = java.nio.file.Files.readAllBytes(new File(keyPicture.getPath()).toPath());
        android.graphics.Bitmap piece = android.graphics.BitmapFactory.decodeByteArray(croppedPng, 0, croppedPng.length);
        // A tolerance of 0.05 allows for the rounding of the crop to whole pixels.
        assertEquals((float) keyArea.width() / keyArea.height(), (float) piece.getWidth() / piece.getHeight(), 0.05f);
        assertEquals(android.graphics.Color.RED, piece.getPixel(piece.getWidth() / 2, piece.getHeight() / 2));

        // Saving draws the keys' pictures into a background the size of the keyboard.
        editor.findViewById(R.id.buttonFix).performClick();
        assertTrue(editor.isFinishing());
        File background = new File(editor.getApplicationInfo().dataDir, "background_portrait.png");
        byte[] savedPng = java.nio.file.Files.readAllBytes(background.toPath());
        android.graphics.Bitmap saved = android.graphics.BitmapFactory.decodeByteArray(savedPng, 0, savedPng.length);
        // The keyboard's layout rectangle from the preferences gives the size the saved background
        // must have.
        android.graphics.Rect layout = app.settings.LayoutPrefs.getLayoutRect(
                PreferenceManager.getDefaultSharedPreferences(context), editor.getResources());
        assertEquals(layout.width(), saved.getWidth());
        assertEquals(layout.height(), saved.getHeight());
        assertEquals(background.getPath(), PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_software_keyboard_bg_image", null));
        assertEquals("image/*", shadowOf(editor).getResultIntent().getType());
    }

    @Test
    public void attentionHeaderShowsViewedThemesAndOpensThemTheThemeScreenAndThePreview() {
        long owner = signIn("alice");
        server.state.addSkin(owner, "Quiet", "2", "image/png", "quiet.png", PNG);
        server.state.viewed(server.state.addSkin(owner, "Viewed", "2", "image/png", "viewed.png", PNG));

        // Hosted in a screen's container, as a layout's fragment is.
        androidx.fragment.app.FragmentActivity host =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        AttentionHeaderFragment header = new AttentionHeaderFragment();
        // commitNow attaches the fragment at once, so its load has started before the await.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, header).commitNow();
        await(() -> header.themeAdapter.themes.size() == 1);
        assertEquals("Viewed", ((info.selvatia.android.model.Theme) header.themeAdapter.themes.get(0)).title);
        // The list gets an exact 1080 by 600 layout so the holder at position 0 exists.
        header.themesList.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(600, android.view.View.MeasureSpec.EXACTLY));
        header.themesList.layout(0, 0, 1080, 600);

        shadowOf(host).clearNextStartedActivities();
        header.themesList.findViewHolderForAdapterPosition(0).itemView.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult toPreview =
                shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ThemePreviewActivity.class.getName(), toPreview.intent.getComponent().getClassName());
        assertEquals("Viewed", ((info.selvatia.android.model.Theme) toPreview.intent.getParcelableExtra("theme")).title);

        // The header's link is expected to open the theme screen with a plain start, not for a
        // result.
        header.linkView.performClick();
        assertEquals(ThemeActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndSearchFiltersTheList() {
        long owner = signIn("alice");
        for (int i = 1; i <= 25; i++) {
            // Only the seventh skin has a title containing "Ocean", so the search below is
            // expected to match exactly one.
            server.state.addSkin(owner, (i == 7 ? "Ocean " : "Theme ") + i, "2", "image/png", i + ".png", PNG);
        }
        ThemeActivity activity = openThemeScreen();
        ThemeListFragment latest = tab(activity, ThemePage.Latest);
        // The first page holds 20 of the 25 skins.
        await(() -> latest.adapter.themes.size() == 20);
        latest.gridView.scrollToPosition(19);
        // Laying out with position 19 in view binds the last item, which the test expects to
        // trigger loading the rest.
        item(latest, 19);
        await(() -> latest.adapter.themes.size() == 25);
        latest.gridView.scrollToPosition(24);
        // Listed newest first, so the oldest skin, "Theme 1", is at position 24; the title's user
        // prefix is stripped before comparing.
        assertEquals("Theme 1", ((android.widget.TextView) item(latest, 24).itemView.findViewById(R.id.title))
                .getText().toString().replace("@alice ", ""));

        // Search is offered to a signed-in user; a word narrows the list, pulling down clears it.
        android.view.MenuItem search = shadowOf(activity).getOptionsMenu().findItem(R.id.menu_search_view);
        assertTrue(search.isVisible());
        androidx.appcompat.widget.SearchView view = (androidx.appcompat.widget.SearchView) search.getActionView();
        // true submits the query, which starts the filtered fetch.
        view.setQuery("ocean", true);
        await(() -> latest.adapter.themes.size() == 1);
        assertEquals("Ocean 7", ((info.selvatia.android.model.Theme) latest.adapter.themes.get(0)).title);
        // The refresh clears the search, so the list goes back to the unfiltered first page of 20.
        new ThemeRefreshListener(latest).onRefresh();
        await(() -> latest.adapter.themes.size() == 20);
    }

    @Test
    public void ownTabAsksAnUnsignedUserToSignInWithoutAnErrorWhilePublicListsShow() {
        // Owner id 99 puts a public skin on the server without anyone signing in.
        server.state.addSkin(99, "Public", "2", "image/png", "public.png", PNG);
        ThemeActivity activity = openThemeScreen();
        ThemeListFragment own = tab(activity, ThemePage.Own);
        // The list's answers arrive on their own; the sign-in frame settles with the image frame hidden.
        await(() -> own.loginFrame.getVisibility() == android.view.View.VISIBLE
                && own.imageFrame.getVisibility() == android.view.View.GONE);
        assertTrue(own.adapter.themes.isEmpty());
        // No error dialog may have appeared while the own tab settled.
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog());
        // Public lists need no account.
        ThemeListFragment latest = tab(activity, ThemePage.Latest);
        await(() -> latest.adapter.themes.size() == 1);

        // Signing in starts the sign-in flow.
        shadowOf(activity).clearNextStartedActivities();
        // Clicking the login frame starts the sign-in flow for a result.
        own.loginFrame.performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    /** An unpaid user's video upload waits on the quota; without a known quota it is refused. */
    @Test
    public void videoUploadOfAnUnpaidUserIsRefusedWhileTheQuotaIsUnknownAndOffersTheUpgrade() throws Exception {
        File video = new File(context.getApplicationInfo().dataDir, "background_video_portrait");
        // 2048 zero bytes stand as the saved video; only the preference's path to it matters here.
        java.nio.file.Files.write(video.toPath(), new byte[2048]);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("pref_background_video_uri", video.getPath()).commit();
        // Not signed in: the server cannot tell how many themes the user keeps.
        ThemeUploadActivity upload = Robolectric.buildActivity(ThemeUploadActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(upload.getString(R.string.theme_upload_storage_loading), upload.storageStatusView.getText().toString());
        ((android.widget.EditText) upload.findViewById(R.id.theme_name)).setText("My clip");
        upload.findViewById(R.id.button_public_upload).performClick();

        // Nothing is handed to the upload service: the screen stays with the alert.
        assertTrue(!upload.isFinishing());
        androidx.appcompat.app.AlertDialog alert =
                (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        press(alert, android.content.DialogInterface.BUTTON_POSITIVE);
        // The alert's positive button leads to the upgrade screen.
        assertEquals("info.selvatia.android.inputmethod.japanese.UpgradeActivity",
                shadowOf(upload).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedVideoIsCopiedInTheBackgroundAndBecomesTheKeyboardBackground() throws Exception {
        signIn("alice");
        // Both media permissions are granted first, so the video choice goes straight to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        ThemeActivity activity = openThemeScreen();
        ThemeListFragment own = ownTab(activity);
        org.robolectric.shadows.ShadowActivity.IntentForResult toPicker =
                choose(activity, own, R.id.buttonUseVideo, R.id.buttonUseLocalVideo);
        assertEquals(Intent.ACTION_PICK, toPicker.intent.getAction());
        assertEquals("video/*", toPicker.intent.getType());

        byte[] clip = new byte[5000];
        // A seeded Random gives the same 5000 bytes on every run.
        new java.util.Random(7).nextBytes(clip);
        File picked = new File(context.getCacheDir(), "clip.mp4");
        java.nio.file.Files.write(picked.toPath(), clip);
        // The picker's own request code is used, whatever it is; the preview that follows is
        // expected under 9.
        activity.onActivityResult(toPicker.requestCode, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picked)));
        org.robolectric.shadows.ShadowActivity.IntentForResult toPreview =
                shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9, toPreview.requestCode);

        ThemePreviewActivity preview =
                Robolectric.buildActivity(ThemePreviewActivity.class, toPreview.intent).setup().get();
        preview.findViewById(R.id.buttonFix).performClick();
        // Saving starts FileCopyService instead of copying on the preview's thread.
        Intent copy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FileCopyService.class.getName(), copy.getComponent().getClassName());
        File destination = new File(preview.getApplicationInfo().dataDir, "background_video_portrait");
        // The preference points to the destination before the copy has run.
        assertEquals(destination.getPath(), PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_background_video_uri", null));
        assertEquals("video/*", shadowOf(preview).getResultIntent().getType());

        FileCopyService service = Robolectric.buildService(FileCopyService.class, copy).create().get();
        // Starting the service by hand runs the copy; the await waits until the destination has
        // all 5000 bytes.
        service.onStartCommand(copy, 0, 1);
        await(() -> destination.length() == clip.length);
        assertTrue(java.util.Arrays.equals(clip, java.nio.file.Files.readAllBytes(destination.toPath())));
    }

    /** A theme deleted after it was listed: its download fails and nothing is saved. */
    @Test
    public void failedDownloadShowsTheErrorAndSavesNoBackground() {
        long owner = signIn("alice");
        server.state.addSkin(owner, "Gone", "2", "image/png", "gone.png", PNG);
        ThemeActivity activity = openThemeScreen();
        ThemeListFragment latest = tab(activity, ThemePage.Latest);
        await(() -> latest.adapter.themes.size() == 1);
        // The skin is removed after it is listed, so the preview's download of it fails.
        assertTrue(server.state.deleteSkin(owner, 1));
        item(latest, 0).itemView.performClick();
        Intent toPreview = shadowOf(activity).getNextStartedActivityForResult().intent;

        ThemePreviewActivity preview = Robolectric.buildActivity(ThemePreviewActivity.class, toPreview).setup().get();
        // The download dialog goes and the error is shown.
        await(() -> preview.getSupportFragmentManager().getFragments().isEmpty()
                && (org.robolectric.shadows.ShadowToast.getLatestToast() != null
                || org.robolectric.shadows.ShadowDialog.getLatestDialog() != null));
        assertEquals(null, preview.imageUri);

        // Saving after the failed download writes no background path.
        preview.findViewById(R.id.buttonFix).performClick();
        assertEquals(null, PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_software_keyboard_bg_image", null));
    }

    /** A subscriber has no video quota: the video is made smaller and uploaded with a thumbnail. */
    @Test
    public void subscriberUploadsAVideoBackgroundWithItsThumbnail() throws Exception {
        long user = signIn("alice");
        File video = new File(context.getApplicationInfo().dataDir, "background_video_portrait");
        byte[] clip = new byte[4096];
        new java.util.Random(3).nextBytes(clip);
        java.nio.file.Files.write(video.toPath(), clip);
        // Registers a 1280 by 720 AVC track for the file's path, so the media extractor sees it as
        // a video.
        org.robolectric.shadows.ShadowMediaExtractor.addTrack(
                org.robolectric.shadows.util.DataSource.toDataSource(video.getPath()),
                android.media.MediaFormat.createVideoFormat("video/avc", 1280, 720), clip);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("pref_background_video_uri", video.getPath()).commit();
        // The store reports a paid, acknowledged subscription.
        com.android.billingclient.api.BillingClient.OWNED_PURCHASES.add(
                info.selvatia.android.inputmethod.japanese.UpgradeActivityTest.owned("premium.service", true, 0));

        ThemeUploadActivity upload = Robolectric.buildActivity(ThemeUploadActivity.class).setup().get();
        // With the subscription known, the status switches from loading to unlimited; the upload
        // is tried only after that.
        await(() -> upload.getString(R.string.theme_upload_storage_unlimited)
                .equals(upload.storageStatusView.getText().toString()));
        ((android.widget.EditText) upload.findViewById(R.id.theme_name)).setText("My clip");
        upload.findViewById(R.id.button_private_upload).performClick();
        assertTrue(upload.isFinishing());

        ThemeUploadService service = Robolectric.buildService(ThemeUploadService.class).create().get();
        // groups_id 1 with show_user false is a private upload without the user's name.
        service.onHandleWork(new Intent().setType("video/*").putExtra("title", "My clip").putExtra("comment", "")
                .putExtra("groups_id", 1).putExtra("show_user", false).putExtra("file", upload.selectedFile));
        await(() -> server.state.skin(1) != null);
        ServerState.Skin stored = server.state.skin(1);
        assertEquals(user, stored.userId);
        assertEquals("video/mp4", stored.mimeType);
        assertTrue(!stored.isPublic());
        // The stored video bytes equal the clip, so the server receives the file's content as
        // written.
        assertTrue(java.util.Arrays.equals(clip, server.state.file(stored.fileName).data));
        // The thumbnail is stored as a file of its own, apart from the video.
        assertTrue(!stored.thumbnailName.equals(stored.fileName));
        assertEquals("image/jpg", server.state.file(stored.thumbnailName).contentType);
    }

    /** The edit button reopens the saved look: skin and keytops change, the saved background stays. */
    @Test
    public void editButtonChangesTheLookOverTheSavedBackground() throws Exception {
        File background = savedBackground();
        ThemeActivity activity = openThemeScreen();
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.edit).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult toPreview =
                shadowOf(activity).getNextStartedActivityForResult();
        // The edit button opens the preview under request code 13.
        assertEquals(13, toPreview.requestCode);
        ThemePreviewActivity preview =
                Robolectric.buildActivity(ThemePreviewActivity.class, toPreview.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Over a background only the see-through skins are offered.
        assertTrue(java.util.Arrays.equals(org.dorsabex.android.inputmethod.japanese.view.SkinType.TRANSPARENT_SKIN_TYPES,
                preview.availableSkinTypes));
        android.widget.ListView skins = preview.pager.findViewWithTag("list-0");
        // Position 0 of the offered list; the assertion below expects it to be
        // TRANSPARENT_CLEAR_WHITE.
        shadowOf(skins).performItemClick(0);
        preview.findViewById(R.id.buttonEnableBoldText).performClick();
        preview.findViewById(R.id.buttonFix).performClick();

        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        assertEquals("TRANSPARENT_CLEAR_WHITE", prefs.getString("pref_skin_type_key", null));
        assertTrue(prefs.getBoolean("pref_portrait_keytop_bold_enabled_key", false));
        assertEquals(background.getPath(), prefs.getString("pref_software_keyboard_bg_image", null));
        // Saving the new skin and keytop leaves both the background's path and its bytes
        // unchanged.
        assertTrue(java.util.Arrays.equals(PNG, java.nio.file.Files.readAllBytes(background.toPath())));
        activity.onActivityResult(13, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        assertTrue(activity.alertDialog.isShowing());
    }

    /** A real PNG picture of the given size. */
    static byte[] png(int width, int height) {
        // ImageIO.write declares IOException; it is rethrown as an AssertionError so callers need
        // no throws clause.
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(width, height,
                    java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
