/*
 * Runs the theme screens under Robolectric against StandInServer: each test seeds users, skins and
 * partners into server.state, opens a screen, waits with await for asynchronous loads, then clicks
 * views and reads what the activity started. setUp and tearDown bracket every test: the server is
 * started before and stopped after, and the FileProvider root cache is emptied both times so file
 * shares resolve against the current test's directories. The helpers latestTab and item switch the
 * pager to a tab and force a layout, so that RecyclerView holders exist to be clicked. The font
 * test goes on past the theme screens into the input method service, to check that the keyboard
 * picks up the downloaded typeface.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import static info.selvatia.android.net.StandInServerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.squareup.picasso.PicassoProvider;

import info.selvatia.android.inputmethod.japanese.LauncherTest;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.model.Theme;
import info.selvatia.android.net.StandInServerTest;

import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

import org.dorsabex.android.inputmethod.japanese.CandidateHolder;
import org.dorsabex.android.inputmethod.japanese.InputMethodServiceTest;
import org.dorsabex.android.inputmethod.japanese.JapaneseInputMethodService;
import org.dorsabex.android.inputmethod.japanese.view.FontType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/**
 * The theme store's headers (the attention header above the tabs, the partner header above a
 * list) and the fonts the theme editor downloads, run from the screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeHeadersTest {
    /**
     * Started anew in setUp; its state is where each test adds skins and partners and later reads
     * back views and files.
     */
    private StandInServer server;
    /**
     * An 8 by 4 RGB PNG built in setUp, used as the file of every seeded skin and banner.
     */
    private byte[] png;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        server = StandInServer.current();
        // Registers Picasso's provider by hand, under the app's authority, so Picasso has a
        // context when the screens load thumbnails.
        Robolectric.setupContentProvider(PicassoProvider.class, "info.selvatia.android.inputmethod.japanese.com.squareup.picasso");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO writes a real PNG, so anything that decodes the seeded files gets a valid image.
        ImageIO.write(new java.awt.image.BufferedImage(8, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
        png = out.toByteArray();
        // Cleared at both ends so neither a previous test's roots nor this test's outlive the
        // test.
        forgetFileProviderRoots();
    }

    @After
    public void tearDown() throws Exception {
        StandInServer.stop();
        forgetFileProviderRoots();
    }

    /**
     * FileProvider keeps the roots it found for the process, while each test has directories of
     * its own: the share of one test must not look in another's.
     */
    private static void forgetFileProviderRoots() throws Exception {
        // The field is private and static, so it is read by reflection with get(null);
        // getDeclaredField throws NoSuchFieldException if the class has no such field.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    private static ThemeListFragment latestTab(ThemeActivity activity) {
        // Switching the page and idling the main looper lets the pager create and attach the tab's
        // fragment before it is searched for.
        activity.pager.setCurrentItem(ThemePage.Latest.ordinal());
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Several ThemeListFragment instances can be attached at once, so the page field picks
            // out the latest tab.
            if (fragment instanceof ThemeListFragment && ((ThemeListFragment) fragment).page == ThemePage.Latest) {
                return (ThemeListFragment) fragment;
            }
        }
        throw new AssertionError("no latest tab");
    }

    /** The list's item at the position, laid out as on a phone screen. */
    private static RecyclerView.ViewHolder item(RecyclerView list, int position) {
        // An exact 1080 by 1920 measure and a layout make the RecyclerView bind holders for the
        // positions that fit on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Returns null for a position that was not laid out; the assertion turns that into a
        // failure here rather than an NPE at the caller.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder;
    }

    @Test
    public void themeScreenHeadsWithTheAttentionThemesAndOneOpensItsPreview() {
        long owner = StandInServerTest.logIn("alice", "alice").id;
        server.state.addSkin(owner, "Quiet", "2", "image/png", "quiet.png", png);
        // Only this skin is marked viewed; the await below expects the attention row to hold just
        // it, leaving out the quiet one.
        server.state.viewed(server.state.addSkin(owner, "Viewed", "2", "image/png", "viewed.png", png));

        ThemeActivity activity = ThemeStoreTest.openThemeScreen();
        AttentionHeaderFragment header = (AttentionHeaderFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.attention_header);
        await(() -> header.themeAdapter.themes.size() == 1);
        // Without a partner the header shows only its row of themes.
        assertEquals(View.GONE, header.visualContainer.getVisibility());

        // Clears earlier starts, so the intent read next can only come from the click.
        shadowOf(activity).clearNextStartedActivities();
        assertTrue(item(header.themesList, 0).itemView.performClick());
        ShadowActivity.IntentForResult toPreview = shadowOf(activity).getNextStartedActivityForResult();
        // The request code the screen is expected to use when it opens the preview for a listed
        // theme.
        assertEquals(3, toPreview.requestCode);
        Theme theme = toPreview.intent.getParcelableExtra("theme");
        assertEquals("Viewed", theme.title);
        // Building the preview from the same intent runs its download; imageUri turning non-null
        // marks the end of that.
        ThemePreviewActivity preview =
                Robolectric.buildActivity(ThemePreviewActivity.class, toPreview.intent).setup().get();
        await(() -> preview.imageUri != null);
    }

    @Test
    public void partnerSetOnTheServerHeadsTheListWithItsBannerThemesAndLink() {
        long owner = StandInServerTest.logIn("alice", "alice").id;
        server.state.addSkin(owner, "Sakura", "2", "image/png", "sakura.png", png);
        long sky = server.state.addSkin(owner, "Partner sky", "2", "image/png", "sky.png", png).id;
        // The last argument is the id of the sky skin, which the checks below expect as the one
        // theme in the partner's row.
        server.state.addPartner("shop", "Summer collection", "https://partner.example/summer", "See all",
                "image/png", "banner.png", png, sky);

        ThemeActivity activity = ThemeStoreTest.openThemeScreen();
        ThemeListFragment latest = latestTab(activity);
        // Both conditions matter: the partner and the theme list come in separately, and the
        // holder checks below need both.
        await(() -> latest.adapter.partner != null && latest.adapter.themes.size() == 2);
        RecyclerView.ViewHolder first = item(latest.gridView, 0);
        // With a partner set, adapter position 0 is the header's holder, so the themes start at
        // position 1.
        PartnerHeaderView headerView = ((PartnerHeaderViewHolder) first).headerView;
        assertEquals(View.VISIBLE, headerView.getVisibility());
        assertEquals("Summer collection", headerView.titleView.getText().toString());
        assertEquals("See all", headerView.linkView.getText().toString());
        assertEquals(1, headerView.adapter.themes.size());
        assertEquals("Partner sky", ((Theme) headerView.adapter.themes.get(0)).title);
        // The themes follow the header.
        assertEquals(ThemeViewHolder.class, item(latest.gridView, 1).getClass());

        // The attention header above the tabs shows the partner's banner too.
        AttentionHeaderFragment attention = (AttentionHeaderFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.attention_header);
        // The attention header loads the partner on its own, so it is awaited separately from the
        // list.
        await(() -> attention.partner != null);
        assertEquals(View.VISIBLE, attention.visualContainer.getVisibility());
        assertEquals("Summer collection", attention.titleView.getText().toString());

        shadowOf(activity).clearNextStartedActivities();
        // The click is expected to start a view intent on the partner's link and not a screen of
        // the app.
        headerView.linkView.performClick();
        Intent toPartner = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, toPartner.getAction());
        assertEquals("https://partner.example/summer", toPartner.getDataString());
    }

    @Test
    public void imagePartnerBannerShowsAsAPictureOnceItsSurfaceIsReady() {
        long owner = StandInServerTest.logIn("alice", "alice").id;
        long sky = server.state.addSkin(owner, "Partner sky", "2", "image/png", "sky.png", png).id;
        server.state.addPartner("shop", "Summer collection", "https://partner.example/summer", "See all",
                "image/png", "banner.png", png, sky);

        ThemeListFragment latest = latestTab(ThemeStoreTest.openThemeScreen());
        await(() -> latest.adapter.partner != null);
        PartnerImageSurfaceView banner = ((PartnerHeaderViewHolder) item(latest.gridView, 0)).headerView.imageView;
        // Robolectric does not create the surface by itself, so every registered callback is told
        // by hand that it now exists.
        for (SurfaceHolder.Callback callback : shadowOf(banner).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(banner.getHolder());
        }
        // Runs whatever surfaceCreated posted before the player is read.
        shadowOf(Looper.getMainLooper()).idle();
        // An image has nothing to play: the banner's player stays empty.
        assertEquals(0, ((ExoPlayer) banner.playerSupplier.get()).getMediaItemCount());
    }

    @Test
    public void attentionRowTappedRightAfterTheThemesAreReplacedOpensNothing() {
        long owner = StandInServerTest.logIn("alice", "alice").id;
        server.state.viewed(server.state.addSkin(owner, "Viewed", "2", "image/png", "viewed.png", png));
        ActivityController<ThemeActivity> screen =
                Robolectric.buildActivity(ThemeActivity.class, LauncherTest.pressButton(R.id.button_theme)).setup();
        AttentionHeaderFragment header = (AttentionHeaderFragment)
                screen.get().getSupportFragmentManager().findFragmentById(R.id.attention_header);
        await(() -> header.themeAdapter.themes.size() == 1);
        // Holds on to the row from the first load; after the themes are replaced it is the stale
        // view the test taps.
        View row = item(header.themesList, 0).itemView;

        // Back on the screen the header fetches again and replaces its themes. The main thread runs
        // one message at a time, so the old row is tapped and long-pressed before the next frame
        // lays the list out anew.
        server.state.viewed(server.state.addSkin(owner, "Also viewed", "2", "image/png", "also.png", png));
        // A full leave-and-return cycle, after which the header is expected to fetch again and
        // find both viewed skins.
        screen.pause().stop().restart().start().resume();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 30_000;
        // runOneTask instead of idle: the loop stops as soon as the adapter holds 2 themes, before
        // later messages lay the list out again, and gives up after 30 seconds of wall time.
        while (header.themeAdapter.themes.size() != 2 && System.currentTimeMillis() < end) {
            main.runOneTask();
        }
        // Fails here if the 30 seconds ran out before the second fetch replaced the themes.
        assertEquals(2, header.themeAdapter.themes.size());
        shadowOf(screen.get()).clearNextStartedActivities();
        // The click and long press reach the old row while the adapter already holds the new list.
        row.performClick();
        row.performLongClick();
        main.idle();
        // Neither gesture may start an activity nor add the fragment tagged "tag" to the header.
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        assertNull(header.getChildFragmentManager().findFragmentByTag("tag"));
    }

    /** The typeface the keyboard of the theme editor's preview draws its labels with. */
    private static Typeface previewTypeface(ThemePreviewActivity preview) {
        // Reads the typeface straight from the preview keyboard's drawable provider, which is
        // where a newly chosen font appears.
        return preview.keyboardPreview.drawableProvider.typeface;
    }

    private static boolean isDefault(Typeface typeface) {
        // Both defaults count as not yet loaded, so the awaits below wait until a downloaded
        // typeface replaces either.
        return typeface == Typeface.DEFAULT || typeface == Typeface.DEFAULT_BOLD;
    }

    private static File fontFile(FontType font) throws Exception {
        // The file FontLoader keeps for the font's url; url is an Optional and get() throws
        // NoSuchElementException when it is empty.
        return info.selvatia.android.net.FontLoader.getFontFile(RuntimeEnvironment.getApplication(), font.url.get());
    }

    @Test
    public void chosenFontIsDownloadedForThePreviewTheSharedPictureAndTheKeyboard() throws Exception {
        ThemeActivity activity = ThemeStoreTest.openThemeScreen();
        // The Own tab is found by scanning the attached fragments; if none matches, own stays null
        // and the findViewById below throws.
        activity.pager.setCurrentItem(ThemePage.Own.ordinal());
        shadowOf(Looper.getMainLooper()).idle();
        ThemeListFragment own = null;
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ThemeListFragment && ((ThemeListFragment) fragment).page == ThemePage.Own) {
                own = (ThemeListFragment) fragment;
            }
        }
        View colourButton = own.getView().findViewById(R.id.buttonColorTheme);
        // The colour theme button needs no sign-in; it starts the preview for a result.
        colourButton.performClick();
        ShadowActivity.IntentForResult toPreview = shadowOf(activity).getNextStartedActivityForResult();
        ThemePreviewActivity preview =
                Robolectric.buildActivity(ThemePreviewActivity.class, toPreview.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Each downloadable font of the font page is fetched once and drawn on the preview's keys.
        preview.pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The pager tags each page's list as "list-" plus its index; page 2 holds the fonts.
        ListView fonts = preview.pager.findViewWithTag("list-2");
        for (FontType font : FontType.values()) {
            // Fonts without a url have nothing to download and are skipped.
            if (!font.url.isPresent()) {
                continue;
            }
            // Clicking at the enum's ordinal relies on the list showing fonts in FontType order.
            shadowOf(fonts).performItemClick(font.ordinal());
            await(() -> !isDefault(previewTypeface(preview)));
            assertTrue(font + " downloaded", fontFile(font).length() > 0);
        }
        // The font the rest of the test saves, shares and loads into the keyboard.
        shadowOf(fonts).performItemClick(FontType.MPLUS1P_BOLD.ordinal());
        await(() -> !isDefault(previewTypeface(preview)));
        preview.findViewById(R.id.buttonFix).performClick();
        // The preview saves the font under its enum name.
        assertEquals("MPLUS1P_BOLD", PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("pref_portrait_font_type_key", null));

        // Sharing the skin waits for the font, fetched again when it is gone, and sends the picture.
        assertTrue(fontFile(FontType.MPLUS1P_BOLD).delete());
        // Request code 1 with the preview's own result, as if the preview had been started by the
        // colour theme button.
        activity.onActivityResult(1, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        AlertDialog share = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(activity).clearNextStartedActivities();
        share.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The send intent comes once the picture is drawn, which waits for the font, so it is
        // awaited rather than read at once.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The thumbnail behind the shared stream is left in the external cache directory.
        assertTrue(new File(activity.getExternalCacheDir(), "background-thumbnail.png").length() > 0);

        // The keyboard starts with the default labels and takes the font once it has come.
        assertTrue(fontFile(FontType.MPLUS1P_BOLD).delete());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditText editor = new EditText(host);
        host.setContentView(editor);
        // The input method is started into an EditText that has the focus in a plain host
        // activity.
        editor.requestFocus();
        JapaneseInputMethodService service = InputMethodServiceTest.startInto(editor);
        CandidateHolder holder = (CandidateHolder) service.inputViewCallback;
        // The keyboard first draws with a default typeface; the await lasts until the fetched font
        // replaces it.
        await(() -> !isDefault(holder.mozcView.keyboardView.drawableProvider.typeface));
        assertEquals(holder.typeface, holder.mozcView.keyboardView.drawableProvider.typeface);
        assertTrue(fontFile(FontType.MPLUS1P_BOLD).length() > 0);
        InputMethodServiceTest.stop(service);
    }
}
