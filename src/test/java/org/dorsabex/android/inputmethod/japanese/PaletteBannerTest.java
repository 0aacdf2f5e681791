package org.dorsabex.android.inputmethod.japanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import app.ads2.AdProviderManager;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.UpgradeActivityTest;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The keyboard's panels as the user opens them with the 顔 and symbol keys: the emoticon palette's
 * buttons, its search for the word typed, and the panels' banners, which the ad stand-ins fill
 * with their placeholder (or fail, where the test sets it).
 */
@RunWith(RobolectricTestRunner.class)
public class PaletteBannerTest {

    private EditText editor;
    private JapaneseInputMethodService service;

    private void start() throws Exception {
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        editor = new EditText(host.get());
        LinearLayout screen = new LinearLayout(host.get());
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(editor);
        host.get().setContentView(screen);
        editor.requestFocus();
        host.windowFocusChanged(true);
        service = InputMethodServiceTest.startInto(editor);
        // The editor belongs to this app, as the system tells the input method.
        service.getCurrentInputEditorInfo().packageName = editor.getContext().getPackageName();
        // The input view is shown under the editor, in place of the input method's window.
        screen.addView((View) mozcView().getParent());
    }

    @After
    public void stop() throws Exception {
        if (service != null) {
            InputMethodServiceTest.stop(service);
        }
        System.clearProperty("ads.fail");
        System.clearProperty("remote.config");
        BillingClient.OWNED_PURCHASES.clear();
        server.StandInServer.stop();
    }

    private MozcView mozcView() {
        return ((CandidateHolder) service.inputViewCallback).mozcView;
    }

    /** Taps the software key that sends the code, on the keyboard shown. */
    private void tapKey(int code) throws Exception {
        KeyboardView keyboardView = mozcView().keyboardView;
        keyboardView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        keyboardView.layout(0, 0, 720, keyboardView.getMeasuredHeight());
        InputMethodServiceTest.tap(service, keyboardView,
                InputMethodServiceTest.keyWhere(keyboardView, tap -> tap.keyProperties.keyCode == code, code));
    }

    private void pressFaceKey() throws Exception {
        tapKey(((CandidateHolder) service.inputViewCallback).emoticonKeyCode);
    }

    /** Waits, a second of the main looper's time at a time, until done. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /** The placeholder's word in the panel's banner, or null while the banner shows nothing. */
    private static String bannerText(View panel) {
        View banner = panel.findViewById(R.id.ad_layout);
        while (banner instanceof ViewGroup && ((ViewGroup) banner).getChildCount() > 0) {
            banner = ((ViewGroup) banner).getChildAt(0);
        }
        return banner instanceof TextView ? ((TextView) banner).getText().toString() : null;
    }

    private String providerName() {
        return ((AdProviderManager) mozcView().bannerProviderSupplier.get()).currentProvider.getName();
    }

    @Test
    public void firstOpeningOfThePaletteWiresItsButtonsAndShowsTheBanner() throws Exception {
        start();
        pressFaceKey();
        EmoticonInputView palette = mozcView().emoticonInputView;
        assertEquals(View.VISIBLE, palette.getVisibility());
        assertTrue(palette.findViewById(R.id.btn_search).hasOnClickListeners());
        assertTrue(palette.getEditButton().hasOnClickListeners());
        assertTrue(palette.getReloadButton().hasOnClickListeners());

        // The banner fills with the stand-in's placeholder, and the config allows the delete button.
        waitFor(() -> bannerText(palette) != null);
        assertEquals("広告", bannerText(palette));
        View deleteButton = palette.findViewById(R.id.btn_delete_banner);
        assertEquals(View.VISIBLE, deleteButton.getVisibility());
        palette.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        assertTrue(palette.findViewById(R.id.ad_layout).getMeasuredHeight() > 0);

        // The symbol and clipboard panels show it too.
        mozcView().hideSubInputViews();
        tapKey(((CandidateHolder) service.inputViewCallback).symbolKeyCode);
        SymbolInputView symbols = mozcView().symbolInputView;
        waitFor(() -> bannerText(symbols) != null);
        assertEquals("広告", bannerText(symbols));
        mozcView().showClipboardInputView();
        ClipboardInputView clipboard = mozcView().clipboardInputView;
        waitFor(() -> bannerText(clipboard) != null);
        assertEquals("広告", bannerText(clipboard));
        assertEquals(View.VISIBLE, clipboard.findViewById(R.id.btn_delete_banner).getVisibility());
    }

    @Test
    public void wordTypedBeforeTheFaceKeyIsSearchedAndThePickedFaceVotedFor() throws Exception {
        server.StandInServer.start();
        server.ServerState.Emoticon cat = server.StandInServer.current().state.addEmoticon("someone", "(=^・^=)", "ねこ", true);
        server.StandInServer.current().state.addEmoticon("someone", "(・ω・)", "いぬ", true);
        start();
        InputMethodServiceTest.press(service, KeyEvent.KEYCODE_N);
        InputMethodServiceTest.press(service, KeyEvent.KEYCODE_E);
        InputMethodServiceTest.press(service, KeyEvent.KEYCODE_K);
        InputMethodServiceTest.press(service, KeyEvent.KEYCODE_O);
        assertEquals("ねこ", service.composingText);

        pressFaceKey();
        InputMethodServiceTest.settle(service);
        EmoticonInputView palette = mozcView().emoticonInputView;
        assertEquals("ねこ", palette.word);
        assertEquals(EmoticonInputView.MajorCategory.EVERYONE, palette.majorCategory);
        ListView list = palette.getEmoticonListView();
        // The word leaves the composition (and the engine) for the search.
        assertEquals("", editor.getText().toString());
        assertEquals("", service.composingText);
        waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 1);
        Cursor found = (Cursor) list.getAdapter().getItem(0);
        assertEquals("(=^・^=)", found.getString(found.getColumnIndex("face")));

        list.getAdapter().getView(0, null, list).performClick();
        waitFor(() -> !cat.uses.isEmpty());
        assertEquals("(=^・^=)", editor.getText().toString());
        assertEquals(Integer.valueOf(1), cat.uses.get("searched"));
    }

    @Test
    public void failingProviderGivesWayToTheNextAndThePrimaryReturnsAfterAnHour() throws Exception {
        System.setProperty("ads.fail", "adg");
        start();
        pressFaceKey();
        EmoticonInputView palette = mozcView().emoticonInputView;
        assertEquals("adg-banner", providerName());
        // The failure hides the delete button; five seconds on, the secondary provider takes over.
        waitFor(() -> bannerText(palette) != null);
        assertEquals("admob-banner", providerName());
        assertEquals("広告", bannerText(palette));

        // The primary works again; within the hour the palette keeps the secondary.
        System.clearProperty("ads.fail");
        mozcView().hideSubInputViews();
        pressFaceKey();
        assertEquals("admob-banner", providerName());
        mozcView().hideSubInputViews();
        // An hour has passed since the switch (the manager reads the wall clock).
        AdProviderManager manager = (AdProviderManager) mozcView().bannerProviderSupplier.get();
        manager.lastLoadTime -= TimeUnit.MINUTES.toMillis(61);
        pressFaceKey();
        assertEquals("adg-banner", providerName());
        waitFor(() -> bannerText(palette) != null);
        assertEquals("広告", bannerText(palette));
        assertEquals(0, manager.lastLoadTime);
    }

    /** A native ad already loaded shows at once when the panel opens again, before a new one arrives. */
    @Test
    public void loadedNativeAdShowsAgainWhenThePanelReopens() throws Exception {
        java.io.File config = java.io.File.createTempFile("remote", ".properties");
        java.nio.file.Files.write(config.toPath(), "dictionary_banner_primary_provider=admob-native\n".getBytes());
        System.setProperty("remote.config", config.getPath());
        start();
        pressFaceKey();
        EmoticonInputView palette = mozcView().emoticonInputView;
        waitFor(() -> "広告".equals(nativeAdTitle(palette)));
        mozcView().hideSubInputViews();
        // This time the network gives no ad.
        System.setProperty("ads.fail", "admob");
        pressFaceKey();
        assertEquals("広告", nativeAdTitle(palette));
    }

    private static String nativeAdTitle(View panel) {
        TextView title = panel.findViewById(R.id.ad_layout).findViewById(R.id.title);
        return title == null ? null : title.getText().toString();
    }

    @Test
    public void premiumUserSeesNoBannerNorDeleteButtonInThePanels() throws Exception {
        BillingClient.OWNED_PURCHASES.add(UpgradeActivityTest.owned("premium.service", true, 0));
        start();
        assertTrue(service.clientPreferences.premiumUser);
        tapKey(((CandidateHolder) service.inputViewCallback).symbolKeyCode);
        SymbolInputView symbols = mozcView().symbolInputView;
        assertEquals(View.VISIBLE, symbols.getVisibility());
        // The premium setting arrives after the keyboard is built; the panel opened after it has no banner.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(null, bannerText(symbols));
        mozcView().hideSubInputViews();
        pressFaceKey();
        EmoticonInputView palette = mozcView().emoticonInputView;
        mozcView().showClipboardInputView();
        ClipboardInputView clipboard = mozcView().clipboardInputView;
        Thread.sleep(300);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

        assertEquals(View.GONE, palette.findViewById(R.id.ad_layout).getVisibility());
        assertEquals(View.GONE, palette.findViewById(R.id.btn_delete_banner).getVisibility());
        assertEquals(View.GONE, clipboard.findViewById(R.id.ad_layout).getVisibility());
        assertEquals(View.GONE, clipboard.findViewById(R.id.btn_delete_banner).getVisibility());
        assertFalse("広告".equals(bannerText(palette)));
    }
}
