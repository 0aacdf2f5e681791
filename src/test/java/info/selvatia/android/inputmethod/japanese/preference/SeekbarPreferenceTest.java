/*
 * Opens the preference screen, finds the candidate text size row, lays it out and drags its
 * seekbar to the far left with synthetic touch events. It checks the label while the finger is
 * down, that nothing is stored before release, and that both the raw preference and
 * KeyboardSettings read the minimum afterwards. The seekbar's progress is the value less 12, so
 * the default 21 shows as progress 9 and progress 0 stands for 12.
 */
package info.selvatia.android.inputmethod.japanese.preference;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import app.settings.KeyboardSettings;

import info.selvatia.android.inputmethod.japanese.R;

import org.dorsabex.android.inputmethod.japanese.preference.SeekbarPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A seekbar row of the keyboard settings screen, against what the keyboard reads. */
@RunWith(RobolectricTestRunner.class)
public class SeekbarPreferenceTest {

    @Test
    @SuppressWarnings("deprecation")
    public void draggingTheSeekbarStoresTheValueWithItsOffset() {
        MozcFragmentPreferenceActivity main =
                Robolectric.buildActivity(MozcFragmentPreferenceActivity.class).setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        SeekbarPreference size = (SeekbarPreference) main.findPreference("pref_candidate_text_size");
        // The value read through KeyboardSettings before anything is stored; the progress check
        // below builds on this 21.
        assertEquals(21, new KeyboardSettings(prefs, main.getResources(),
                Configuration.ORIENTATION_PORTRAIT).candidateTextSize);

        // The row as the list shows it, laid out 500 px wide.
        View row = null;
        ListAdapter adapter = main.getPreferenceScreen().getRootAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Compared by identity, because the adapter's items are the preference objects
            // themselves. If no item matches, row stays null and the measure below throws.
            if (adapter.getItem(i) == size) {
                // A null convert view makes the adapter inflate and bind a fresh row rather than
                // reuse one.
                row = adapter.getView(i, null, main.getListView());
            }
        }
        // Without a measure and layout the seekbar's width is 0, so the touch coordinates below
        // would not map onto its track.
        row.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 500, row.getMeasuredHeight());
        SeekBar seekBar = row.findViewById(R.id.pref_seekbar);
        TextView label = row.findViewById(R.id.pref_seekbar_value);
        assertEquals(21 - 12, seekBar.getProgress());

        // A drag from the middle to the far left: progress 0 is the minimum, 12.
        long now = SystemClock.uptimeMillis();
        float y = seekBar.getHeight() / 2f;
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                seekBar.getWidth() / 2f, y, 0));
        // An x of 0 is the left end of the track, which the test expects to give progress 0 and
        // the label "12".
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 0, y, 0));
        assertEquals("12", label.getText().toString());
        // Nothing is stored until the finger lifts.
        assertEquals(21, prefs.getInt("pref_candidate_text_size", 21));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 0, y, 0));
        // Runs whatever the release posted to the main looper before the stored value is read.
        ShadowLooper.idleMainLooper();

        assertEquals(0, seekBar.getProgress());
        // A fallback of 0 makes a missing key fail here instead of passing on the default.
        assertEquals(12, prefs.getInt("pref_candidate_text_size", 0));
        assertEquals(12, new KeyboardSettings(prefs, main.getResources(),
                Configuration.ORIENTATION_PORTRAIT).candidateTextSize);
    }
}
