/*
 * Keyboard preview for the theme editor. It can hold a bitmap background and turns a tap on a key
 * into a request to pick an image for that key. onTouchEvent consumes touches, and when a finger
 * lifts it looks up the key under that pointer. If a listener is set and a key is found, it starts
 * GalleryActivity for a result with the key's bounds, through startActivityForResultSafely.
 * applyBackground ignores every theme argument and only re-applies backgroundDrawable when one is
 * set.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.activity.ComponentActivity;

import com.google.common.base.Optional;
import com.safedk.android.utils.Logger;

import org.dorsabex.android.inputmethod.japanese.keyboard.KeyDefinition;

public class KeyboardEditPreview extends KeyboardPreview {

    /**
     * When set, it must be a ThemeEditActivity, because onTouchEvent casts it in order to launch
     * the gallery.
     */
    public ThemeMarker listener;
    public BitmapDrawable backgroundDrawable;

    public KeyboardEditPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyBackground(
            int themeColor,
            int themeBackgroundColor,
            int themeTransparency,
            int themeBackgroundTransparency,
            Uri background,
            Uri backgroundVideo,
            boolean backgroundKey) {
        if (backgroundDrawable != null) {
            setBackground(backgroundDrawable);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                // Example: for ACTION_POINTER_UP of the second finger the index bits give 1, so
                // the coordinates come from that finger rather than the first.
                int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                float x = event.getX(pointerIndex);
                float y = event.getY(pointerIndex);
                Optional<KeyDefinition> selected = getKeyAt(x, y);
                if (listener != null) {
                    if (selected.isPresent()) {
                        KeyDefinition key = selected.get();
                        ThemeEditActivity activity = (ThemeEditActivity) listener;
                        // 選択したキーの位置を渡して画像選択画面を開く
                        Intent intent = new Intent();
                        intent.setClassName("info.selvatia.android.inputmethod.japanese",
                                "info.selvatia.android.inputmethod.japanese.GalleryActivity");
                        // Rect takes left, top, right and bottom, so a key at x=10, y=20 sized
                        // 100x50 gives (10, 20, 110, 70).
                        intent.setSourceBounds(new Rect(key.x, key.y, key.x + key.width, key.height + key.y));
                        // Request code 7 is the code the activity sees when the gallery returns
                        // its result.
                        startActivityForResultSafely(activity, intent, 7);
                    }
                }
                // Returns true even when no key or listener matched, so every finger lift is
                // consumed.
                return true;
            }

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL: {
                // Consuming ACTION_DOWN is what keeps the later move and up events of the gesture
                // coming to this view.
                return true;
            }
        }
        // Any other action is left unhandled.
        return false;
    }

    public void setListener(ThemeMarker listener) {
        this.listener = listener;
    }

    /**
     * Logs a fixed message, then starts the activity for a result. A null intent returns without
     * starting anything.
     */
    public static void startActivityForResultSafely(ComponentActivity activity,
            Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
