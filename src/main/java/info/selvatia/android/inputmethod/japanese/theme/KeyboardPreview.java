/*
 * Non-interactive KeyboardView for previews. It swallows every touch and, when there is no
 * background video, lays each background over a grey base layer.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardView;

public class KeyboardPreview extends KeyboardView {
    public KeyboardPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackground(Drawable background) {
        if (getBackgroundVideo() == null) {
            // Example: a half-transparent image then shows over rgb(170, 170, 170) grey instead of
            // whatever lies behind the view.
            background = new LayerDrawable(new Drawable[]{new ColorDrawable(Color.rgb(170, 170, 170)), background});
        }
        super.setBackground(background);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
