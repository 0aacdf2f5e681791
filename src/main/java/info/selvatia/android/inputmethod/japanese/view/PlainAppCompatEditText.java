/*
 * Removes every character in Unicode category C (control, format, private-use, surrogate,
 * unassigned) after each edit. It does this through a watcher that is registered only while the
 * view is attached to a window.
 */
package info.selvatia.android.inputmethod.japanese.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * <p>
 * AppCompatEditText から TextWatcher を用いて、特定文字 (\p{C}) の除外をしています。
 */
public class PlainAppCompatEditText extends AppCompatEditText {
    public PlainAppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s == null) {
                return;
            }
            String source = s.toString();
            // A newline is a control character, so typing or pasting "a\nb" leaves "ab", and the
            // field cannot hold line breaks.
            String replaced = s.toString().replaceAll("\\p{C}", "");
            // Without this check the loop would not end, because s.replace fires afterTextChanged
            // again; on that second pass nothing is left to strip, so it returns here.
            if (TextUtils.equals(source, replaced)) {
                return;
            }

            s.replace(0, s.length(), replaced);
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Pairing this with the removal on detach keeps a view that is reattached from holding the
        // watcher twice.
        this.addTextChangedListener(textWatcher);
    }

    @Override
    public void onDetachedFromWindow() {
        this.removeTextChangedListener(textWatcher);

        super.onDetachedFromWindow();
    }
}
