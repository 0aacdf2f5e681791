/*
 * Robolectric tests that start the input method into an editor inside a host activity, add the
 * input view's frame below it, and then drive the toolbar, the resize frame and the suggestion
 * window with clicks, touch events and key presses. Each check looks at view visibility or layout,
 * at values stored in the default shared preferences, or at the service's composition. The setup
 * order matters: the editor must hold focus before the service starts into it, and the input
 * view's frame can join the screen only after the service has created it.
 */
package org.dorsabex.android.inputmethod.japanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.preference.PreferenceManager;

import app.settings.LayoutPrefs;

import com.google.common.base.Optional;

import info.selvatia.android.inputmethod.japanese.R;

import java.util.ArrayList;
import java.util.List;

import menu.MenuDialogListener;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;
import org.dorsabex.android.inputmethod.japanese.ui.ResizeViewStubProxy;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The input view's toolbar, resize frame and suggestion window, in the input method started into
 * an editor, its input view at the bottom of a phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class InputViewToolbarTest {

    private EditText editor;
    private JapaneseInputMethodService service;
    private CandidateHolder holder;

    /**
     * The editor gets weight 1, so it takes the space left over and the input view sits at the
     * bottom of the vertical screen. The closing idle lets layout run before any test reads
     * heights or edges.
     */
    @Before
    public void startIntoEditor() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout screen = new LinearLayout(host);
        screen.setOrientation(LinearLayout.VERTICAL);
        editor = new EditText(host);
        screen.addView(editor, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        host.setContentView(screen);
        editor.requestFocus();
        service = InputMethodServiceTest.startInto(editor);
        holder = (CandidateHolder) service.inputViewCallback;
        // The parent of mozcView is the frame that holds the whole input view. Adding it here
        // gives that frame a real place on the screen, so it can be measured and laid out.
        screen.addView((View) holder.mozcView.getParent());
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stop() throws Exception {
        InputMethodServiceTest.stop(service);
    }

    /**
     * The commit writes at once, and settle runs whatever the change set off. A test can therefore
     * assert on the view straight after this call.
     */
    private void setPreference(String key, boolean value) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(service).edit().putBoolean(key, value).commit();
        InputMethodServiceTest.settle(service);
    }

    /**
     * The toolbar view is an empty Optional until the setting turns it on. Turning the setting off
     * afterwards sets that same view to GONE, so the reference taken earlier stays valid for the
     * last assertion.
     */
    @Test
    public void toolbarShowsWithItsSettingAndItsButtonsWork() throws Exception {
        ToolbarViewProxy toolbar = holder.mozcView.toolbarViewProxy;
        assertFalse(toolbar.toolbarView.isPresent());
        setPreference("pref_toolbar_key", true);
        ToolbarViewProxy$ToolbarView view = toolbar.toolbarView.get();
        assertEquals(View.VISIBLE, view.getVisibility());

        view.getClipboardButton().performClick();
        assertEquals(View.VISIBLE, holder.mozcView.clipboardInputView.getVisibility());
        view.getResizeButton().performClick();
        assertEquals(View.VISIBLE, holder.mozcView.resizeViewStubProxy.resizeView.get().getVisibility());
        view.getVolumeButton().performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(service).getBoolean("pref_background_mute", false));
        view.getDictionaryButton().performClick();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("info.selvatia.android.inputmethod.japanese.userdictionary.UserDictionaryToolActivity",
                started.getComponent().getClassName());

        setPreference("pref_toolbar_key", false);
        assertEquals(View.GONE, view.getVisibility());
    }

    /** Presses on the resize frame at (x, y), moves to (x + dx, y + dy) and releases. */
    private static void drag(View frame, float x, float y, float dx, float dy) {
        // The three events all use down time 0 and event times of 0, 10 and 20 ms, so the frame
        // treats them as one gesture. A drag with zero dx and dy works as a tap.
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Margins are stored per orientation, so this reads them for the current one. That is the
     * orientation the frame wrote them for.
     */
    private ViewMargins storedMargins() {
        Resources resources = service.getResources();
        return LayoutPrefs.getLayoutAdjustment(PreferenceManager.getDefaultSharedPreferences(service),
                resources, resources.getConfiguration().orientation);
    }

    /** Opens the frame from the keyboard's menu. */
    private ResizeViewStubProxy.ResizeView openFrameFromMenu() {
        // The launcher is the menu's listener. The resize button must both close the dialog and
        // show the frame, and the method checks both before returning the frame.
        ui.MenuDialog menu = new ui.MenuDialog(holder.mozcView.getContext(),
                Optional.<MenuDialogListener>of(holder.launcher), false);
        menu.show();
        menu.findViewById(R.id.dialog_button_resize_keyboard).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(menu.isShowing());
        ResizeViewStubProxy.ResizeView frame = holder.mozcView.resizeViewStubProxy.resizeView.get();
        assertEquals(View.VISIBLE, frame.getVisibility());
        return frame;
    }

    @Test
    public void resizeFrameFromTheMenuStoresTheDraggedHeightAndTheKeyboardFollows() throws Exception {
        // The frame's height is asserted to equal this value, so topMargin holds the keyboard's
        // height here. Dragging the top edge up by 30 must then store height + 30 and give the
        // keyboard that same height.
        int height = holder.viewMargins.topMargin;
        ResizeViewStubProxy.ResizeView frame = openFrameFromMenu();
        // The frame shows the keyboard's rectangle: its top edge is the frame's top.
        assertEquals(height, frame.getHeight());
        assertEquals(holder.mozcView.keyboardView.getBottom(), frame.getBottom());
        float centerX = frame.getWidth() / 2f;
        drag(frame, centerX, 0, 0, -30);
        assertEquals(height + 30, storedMargins().topMargin);
        assertEquals(height + 30, holder.mozcView.keyboardView.getKeyboard().get().height);

        // The left edge in by 60, then the middle up by 40: the keyboard moves there too.
        float middleY = frame.getHeight() - (height + 30) / 2f;
        // The frame's bottom matches the keyboard's bottom, so the keyboard's vertical middle is
        // the frame height minus half the new keyboard height. Pressing at x = 0 there grabs the
        // left edge, and moving right by 60 stores a left margin of 60.
        drag(frame, 0, middleY, 60, 0);
        // After the first drag, x is halfway between the new left edge (60) and the frame's right
        // edge, which keeps the press inside the keyboard. Moving up 40 then stores a bottom
        // margin of 40.
        drag(frame, (60 + frame.getWidth()) / 2f, middleY, 0, -40);
        assertEquals(60, storedMargins().left);
        assertEquals(40, storedMargins().bottomMargin);
        View keyboard = holder.mozcView.keyboardView;
        assertEquals(60, keyboard.getLeft());
        assertEquals(holder.mozcView.getHeight() - 40, keyboard.getBottom());

        // Done (the right quarter of the frame's middle) closes the frame.
        frame.layout(frame.getLeft(), frame.getTop(), frame.getRight(), frame.getBottom());
        android.graphics.Rect shown = new android.graphics.Rect();
        // computeBounds gives the keyboard's rectangle inside the frame from the current
        // adjustment, so the tap is placed relative to where the keyboard is now drawn. A tap
        // three quarters across, at its vertical centre, hits Done.
        frame.layoutAdjustment.computeBounds(shown, frame.getWidth(), frame.getHeight());
        drag(frame, shown.left + shown.width() * 3 / 4f, shown.centerY(), 0, 0);
        assertEquals(View.GONE, frame.getVisibility());
        // Closing the frame leaves the height stored earlier in the test unchanged.
        assertEquals(height + 30, storedMargins().topMargin);
    }

    @Test
    public void resizeClampsToItsBounds() throws Exception {
        ResizeViewStubProxy.ResizeView frame = openFrameFromMenu();
        float centerX = frame.getWidth() / 2f;
        // Up by far more than the screen: the keyboard is at most half the screen high.
        drag(frame, centerX, 0, 0, -5000);
        // Integer division rounds down. A screen 1481 px high would cap the height at 740.
        int halfScreen = service.getResources().getDisplayMetrics().heightPixels / 2;
        assertEquals(halfScreen, storedMargins().topMargin);

        // Down by far more than the keyboard: it keeps its minimum height.
        ResizeViewStubProxy.ResizeView again = openFrameFromMenu();
        ViewMargins margins = again.layoutAdjustment;
        // The margins come from the reopened frame, so they already reflect the clamped height
        // from the first drag. The y value is that keyboard's top edge, and dragging it down 5000
        // goes far past the minimum height.
        drag(again, centerX, again.getHeight() - margins.bottomMargin - margins.topMargin, 0, 5000);
        assertEquals(service.getResources().getDimensionPixelSize(R.dimen.ime_window_min_height),
                storedMargins().topMargin);
    }

    /**
     * Narrow mode is switched off before typing. K then A composes "か", and the suggestion proxy
     * is cast to its view to read its contents.
     */
    private SuggestionViewProxy.SuggestionView typeKa() throws Exception {
        holder.setNarrowMode(false);
        InputMethodServiceTest.press(service, KeyEvent.KEYCODE_K);
        InputMethodServiceTest.press(service, KeyEvent.KEYCODE_A);
        return (SuggestionViewProxy.SuggestionView) holder.mozcView.suggestionState.suggestionViewProxy.get();
    }

    @Test
    public void suggestionWindowShowsTheEnginesSuggestions() throws Exception {
        // The window must show exactly the engine's last candidate list, in the same order. Its
        // layout must also hold one row per candidate, so no candidate is left undrawn.
        SuggestionViewProxy.SuggestionView window = typeKa();
        assertEquals(View.VISIBLE, window.getVisibility());
        assertEquals("か", window.getSuggestionTextView().getText().toString());
        List<String> shown = new ArrayList<>();
        for (ProtoCandidates$CandidateWord word
                : window.getSuggestionCandidateView().candidateList.getCandidatesList()) {
            shown.add(word.getValue());
        }
        List<String> engine = new ArrayList<>();
        for (ProtoCandidates$CandidateWord word
                : holder.lastCommand.getOutput().getAllCandidateWords().getCandidatesList()) {
            engine.add(word.getValue());
        }
        assertTrue(shown.contains("か"));
        assertEquals(engine, shown);
        // Laid out one per row, so the window draws them.
        assertEquals(engine.size(),
                window.getSuggestionCandidateView().calculatedLayout.get().rows.size());

        // Converting ends the suggestions.
        InputMethodServiceTest.press(service, KeyEvent.KEYCODE_SPACE);
        // Space converts the composition, which hides the suggestion window.
        assertEquals(View.GONE, window.getVisibility());
    }

    @Test
    public void suggestionWindowClosesOnDismiss() throws Exception {
        SuggestionViewProxy.SuggestionView window = typeKa();
        // A finger is down on the first suggestion as the window is closed.
        CandidateWordView list = window.getSuggestionCandidateView();
        candidate.CandidateRow row = list.calculatedLayout.get().rows.get(0);
        ui.CandidateLayout first = row.spans.get(0);
        float x = (first.left + first.right) / 2;
        float y = (row.top + row.bottom()) / 2;
        // onTouchEvent is called directly, with no dispatch. The press lands in the middle of the
        // first span, so a suggestion is held when the cancel button closes the window.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.getCancelButton().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, window.getVisibility());
        // The listener's close lets go of the touched suggestion: lifting the finger chooses nothing.
        list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        InputMethodServiceTest.settle(service);
        // The composition stays; only the window closed.
        assertEquals("か", service.composingText);
    }
}
