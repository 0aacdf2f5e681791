package info.selvatia.android.inputmethod.japanese;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.dorsabex.android.inputmethod.japanese.CandidateHolder;
import org.dorsabex.android.inputmethod.japanese.InputMethodServiceTest;
import org.dorsabex.android.inputmethod.japanese.JapaneseInputMethodService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/**
 * The program's start under Robolectric (README: "Start"): starts the stand-in server, launches the
 * launcher activity as the system would, prints the texts of the visible views and writes a PNG of the screen under
 * target/. Not part of the test run (its name is no test name); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The app's server is the stand-in on this machine (stubs/server).
        System.out.println("== stand-in server: " + StandInServer.start());
        AppCompatActivity launcher =
                Robolectric.buildActivity(MozcProxyPreferenceActivity.class).setup().get();
        // The start-up check runs on the settings screen's worker thread and answers on the main one.
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            next = Shadows.shadowOf(launcher).peekNextStartedActivity();
        }
        show("launcher", launcher);
        System.out.println("   started: " + (next == null ? "nothing" : next.getComponent().getClassName()));
        StandInServer.stop();
    }

    /**
     * Starts the input method into an editor of a small host screen, types "kana" and a space with
     * hardware keys, prints what is composed and the candidates, writes a picture of the editor with
     * the software keyboard under it (target/start-keyboard.png), and commits with enter.
     */
    @Test
    public void startKeyboard() throws Exception {
        org.robolectric.android.controller.ActivityController<AppCompatActivity> host =
                Robolectric.buildActivity(AppCompatActivity.class).setup();
        LinearLayout screen = new LinearLayout(host.get());
        screen.setOrientation(LinearLayout.VERTICAL);
        EditText editor = new EditText(host.get());
        screen.addView(editor, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        host.get().setContentView(screen);
        editor.requestFocus();
        host.windowFocusChanged(true);

        JapaneseInputMethodService service = InputMethodServiceTest.startInto(editor);
        CandidateHolder holder = (CandidateHolder) service.inputViewCallback;
        // The input view (in its background frame) is shown under the editor (in place of the input
        // method's window).
        screen.addView((View) holder.mozcView.getParent());
        for (int keyCode : new int[] {KeyEvent.KEYCODE_K, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_N,
                KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_SPACE}) {
            InputMethodServiceTest.press(service, keyCode);
        }
        System.out.println("== input method: " + service.getClass().getName());
        System.out.println("   composing: " + service.composingText + " (editor: " + editor.getText() + ")");
        StringBuilder candidates = new StringBuilder();
        for (org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord word
                : holder.lastCommand.getOutput().getAllCandidateWords().getCandidatesList()) {
            candidates.append(' ').append(word.getValue());
        }
        System.out.println("   candidates:" + candidates);
        // The hardware keys brought the narrow frame; its widen button brings the software keyboard back.
        holder.mozcView.narrowViewProxy.narrowFrameView.get().getWidenButton().performClick();
        ShadowLooper.idleMainLooper();
        show("keyboard", host.get());
        InputMethodServiceTest.press(service, KeyEvent.KEYCODE_ENTER);
        System.out.println("   committed: " + editor.getText());
        // The 顔 key opens the emoticon palette; the ad stand-in fills its banner
        // (target/start-palette.png).
        holder.keyboardCommandDispatcher.onCommand(holder.emoticonKeyCode, java.util.Collections.emptyList());
        for (int i = 0; i < 100 && holder.mozcView.emoticonInputView.findViewById(R.id.btn_delete_banner)
                .getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        show("palette", host.get());
        InputMethodServiceTest.stop(service);
    }

    /**
     * The first launch's tutorial: the launcher's start-up check asks for it with request
     * code 10 and it opens on its enable page (picture: target/start-tutorial.png). The keyboard is
     * then enabled and selected, as the user would in the system settings, which brings the three
     * set-up pages; finishing hands RESULT_OK back to the launcher, which shows its completion dialog.
     */
    @Test
    public void startTutorial() throws Exception {
        System.out.println("== stand-in server: " + StandInServer.start());
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        android.view.inputmethod.InputMethodManager manager =
                context.getSystemService(android.view.inputmethod.InputMethodManager.class);
        java.util.List<android.view.inputmethod.InputMethodInfo> enabled = new java.util.ArrayList<>();
        enabled.add(new android.view.inputmethod.InputMethodInfo(
                "com.google.android.inputmethod.latin", "com.android.inputmethod.latin.LatinIME", "Gboard", null));
        Shadows.shadowOf(manager).setEnabledInputMethodInfoList(enabled);
        android.provider.Settings.Secure.putString(context.getContentResolver(),
                android.provider.Settings.Secure.DEFAULT_INPUT_METHOD,
                "com.google.android.inputmethod.latin/com.android.inputmethod.latin.LatinIME");

        MozcProxyPreferenceActivity launcher =
                Robolectric.buildActivity(MozcProxyPreferenceActivity.class).setup().get();
        // The start-up check runs on the settings screen's worker thread and answers on the main one.
        java.util.concurrent.CountDownLatch checked = new java.util.concurrent.CountDownLatch(1);
        launcher.handlerSupplier.get().post(checked::countDown);
        checked.await(10, java.util.concurrent.TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowActivity.IntentForResult request =
                Shadows.shadowOf(launcher).getNextStartedActivityForResult();
        System.out.println("   started: " + (request == null ? "nothing"
                : request.intent.getComponent().getClassName() + " for result " + request.requestCode));
        FirstTimeLaunchActivity tutorial =
                Robolectric.buildActivity(FirstTimeLaunchActivity.class, request.intent).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("   page 1: " + tutorial.pagerAdapter.getItem(0).getClass().getSimpleName());
        show("tutorial", tutorial);

        // The user enables and selects the keyboard; the enable page's recheck brings the set-up pages.
        enabled.add(new android.view.inputmethod.InputMethodInfo(context.getPackageName(),
                "org.dorsabex.android.inputmethod.japanese.JapaneseInputMethodService", "Keyboard", null));
        Shadows.shadowOf(manager).setEnabledInputMethodInfoList(enabled);
        android.provider.Settings.Secure.putString(context.getContentResolver(),
                android.provider.Settings.Secure.DEFAULT_INPUT_METHOD, context.getPackageName()
                        + "/org.dorsabex.android.inputmethod.japanese.JapaneseInputMethodService");
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        for (int page = 0; page < tutorial.pagerAdapter.getCount(); page++) {
            tutorial.pager.setCurrentItem(page, false);
            ShadowLooper.idleMainLooper();
            androidx.fragment.app.Fragment shown = (androidx.fragment.app.Fragment)
                    tutorial.pagerAdapter.instantiateItem(tutorial.pager, page);
            System.out.println("   page " + (page + 2) + ": " + shown.getClass().getSimpleName());
            printTexts(shown.getView(), "    ");
            printTexts(tutorial.nextButton, "    ");
            printTexts(tutorial.finishButton, "    ");
        }
        tutorial.finishButton.performClick();
        System.out.println("   tutorial result: " + Shadows.shadowOf(tutorial).getResultCode()
                + (tutorial.isFinishing() ? ", finished" : ""));
        Shadows.shadowOf(launcher).receiveResult(request.intent, Shadows.shadowOf(tutorial).getResultCode(), null);
        ShadowLooper.idleMainLooper();
        System.out.println("   launcher's dialog:");
        printTexts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "    ");
        StandInServer.stop();
    }

    /**
     * The upgrade screen, opened from the main settings screen's upgrade button as the user does:
     * prints the prices the billing stand-in offers, presses both buttons (the stand-in's purchase
     * flow ends without a purchase) and prints the premium flags.
     */
    @Test
    public void upgrade() throws Exception {
        System.out.println("== stand-in server: " + StandInServer.start());
        AppCompatActivity launcher =
                Robolectric.buildActivity(MozcProxyPreferenceActivity.class).setup().get();
        launcher.findViewById(R.id.button_upgrade).performClick();
        Intent intent;
        do {
            intent = Shadows.shadowOf(launcher).getNextStartedActivity();
        } while (intent != null && !UpgradeActivity.class.getName().equals(intent.getComponent().getClassName()));
        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        show("upgrade", upgrade);
        upgrade.btnPremium.performClick();
        upgrade.btnAi.performClick();
        ShadowLooper.idleMainLooper();
        System.out.println("   after both purchase attempts: is_premium_user="
                + upgrade.getPreferences().getBoolean("is_premium_user", false)
                + ", internal_has_ai_service="
                + upgrade.getPreferences().getBoolean("internal_has_ai_service", false)
                + "; buttons: " + upgrade.btnPremium.getText() + " | " + upgrade.btnAi.getText());
        StandInServer.stop();
    }

    static void show(String name, AppCompatActivity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + activity.getClass().getName()
                + (activity.getSupportActionBar() != null ? " [" + activity.getSupportActionBar().getTitle() + "]" : ""));
        printTexts(root, "  ");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen: " + file.getAbsolutePath());
    }

    static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
