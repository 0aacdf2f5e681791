package org.dorsabex.android.inputmethod.japanese.keyboard;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.common.base.Optional;

import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

import ui.drawables.DrawableStyleCache;
import ui.drawables.ThemedDrawableProvider;

/**
 * The keyboard renderer (the name is the one its callers use): draws the keys of a keyboard onto a
 * canvas in the skin's colours, each key's background for its type, and on it the icon or label of
 * the key's state for the current meta states. A pressed key is drawn pressed; a pressed character key
 * shows its pop-up (the label of the chosen direction on the pop-up colours), unless turned off.
 */
public final class TouchEventParser {
    public final KeyboardBackgroundFactory backgroundFactory;
    public final ThemedDrawableProvider drawableProvider;
    public final DrawableStyleCache styleCache;
    /** When set, keys fill the gaps between them, so the key tops cover the whole keyboard. */
    public boolean fullLayout;
    /** Whether labels are drawn on key tops that also have an image. */
    public boolean keytopTextEnabled = true;
    /** Whether a pressed key shows its pop-up (the label it types, on the pop-up colours). */
    public boolean popupEnabled = true;
    public Optional<? extends Keyboard> keyboard = Optional.absent();
    public Set<KeyState.MetaState> metaStates = EnumSet.noneOf(KeyState.MetaState.class);
    /** The pressed keys, with their chosen direction. */
    public final Map<KeyDefinition, Flick.Direction> pressedKeys = new HashMap<>();
    private final Rect rect = new Rect();
    private final RectF rectF = new RectF();

    public TouchEventParser(KeyboardBackgroundFactory backgroundFactory,
                            ThemedDrawableProvider drawableProvider, DrawableStyleCache styleCache) {
        this.backgroundFactory = backgroundFactory;
        this.drawableProvider = drawableProvider;
        this.styleCache = styleCache;
    }

    public void setKeyboard(Optional<? extends Keyboard> keyboard, Set<KeyState.MetaState> metaStates) {
        this.keyboard = keyboard;
        this.metaStates = metaStates.isEmpty()
                ? EnumSet.noneOf(KeyState.MetaState.class) : EnumSet.copyOf(metaStates);
        pressedKeys.clear();
    }

    public void setMetaStates(Set<KeyState.MetaState> metaStates) {
        this.metaStates = metaStates.isEmpty()
                ? EnumSet.noneOf(KeyState.MetaState.class) : EnumSet.copyOf(metaStates);
    }

    public void setPressed(KeyDefinition key, Flick.Direction direction) {
        if (direction == null) {
            pressedKeys.remove(key);
        } else {
            pressedKeys.put(key, direction);
        }
    }

    public void draw(Canvas canvas) {
        if (!keyboard.isPresent()) {
            return;
        }
        SkinType skin = backgroundFactory.skinType;
        for (Row row : keyboard.get().rows) {
            for (KeyDefinition key : row.keys) {
                if (!key.isSpacer()) {
                    drawKey(canvas, key, row, skin);
                }
            }
        }
        for (Map.Entry<KeyDefinition, Flick.Direction> pressed : pressedKeys.entrySet()) {
            if (popupEnabled && !isFunctionKey(pressed.getKey())) {
                drawFlickGuide(canvas, pressed.getKey(), pressed.getValue());
            }
        }
    }

    private boolean isFunctionKey(KeyDefinition key) {
        return key.keyBackgroundDrawableType == BackgroundDrawableFactory$DrawableType.TWELVEKEYS_FUNCTION_KEY_BACKGROUND
                || key.keyBackgroundDrawableType == BackgroundDrawableFactory$DrawableType.QWERTY_FUNCTION_KEY_BACKGROUND;
    }

    private void drawKey(Canvas canvas, KeyDefinition key, Row row, SkinType skin) {
        if (fullLayout) {
            rect.set(key.getTouchLeft(), key.y - row.verticalGap / 2,
                    key.x + key.width + key.horizontalGap / 2, key.y + key.height + row.verticalGap / 2);
        } else {
            rect.set(key.x, key.y, key.x + key.width, key.y + key.height);
        }
        Drawable background = backgroundFactory.getDrawable(key.keyBackgroundDrawableType);
        // A shift key shows pressed while SHIFT is on.
        boolean pressed = pressedKeys.containsKey(key)
                || (key.isModifier && metaStates.contains(KeyState.MetaState.SHIFT));
        background.setState(pressed ? new int[]{android.R.attr.state_pressed} : new int[]{});
        background.setBounds(rect);
        background.draw(canvas);

        Optional<KeyEntry> entry = key.getKeyEntry(metaStates);
        if (!entry.isPresent()) {
            return;
        }
        Optional<FlickAction> center = entry.get().getFlickAction(Flick.Direction.CENTER);
        if (!center.isPresent()) {
            return;
        }
        KeyProperties properties = center.get().keyProperties;
        int color = isFunctionKey(key) ? skin.functionKeyTextColor : skin.keyTextColor;
        Optional<Drawable> icon = drawableProvider.getDrawable(properties.keyIconResourceId);
        if (icon.isPresent()) {
            int size = Math.min(key.width - 2 * properties.horizontalPadding,
                    key.height - 2 * properties.verticalPadding) / 2;
            int iconWidth = properties.iconWidth > 0 ? Math.min(properties.iconWidth, key.width) : size;
            int iconHeight = properties.iconHeight > 0 ? Math.min(properties.iconHeight, key.height) : size;
            int left = key.x + (key.width - iconWidth) / 2;
            int top = key.y + (key.height - iconHeight) / 2;
            Drawable drawable = icon.get();
            drawable.setBounds(left, top, left + iconWidth, top + iconHeight);
            drawable.draw(canvas);
        }
        // A key without a key-top image shows its label; with the key-top text setting on, every key does.
        if ((!icon.isPresent() || keytopTextEnabled) && properties.keyCharacter.isPresent()) {
            String label = properties.keyCharacter.get();
            float size = Math.min(key.height * 0.42f, key.width * (label.length() > 2 ? 0.3f : 0.5f));
            Paint paint = styleCache.getTextPaint(color, size);
            drawCenteredText(canvas, label, key.x + key.width / 2f, key.y + key.height / 2f, paint);
            if (entry.get().isFlickable()) {
                drawFlickHints(canvas, key, entry.get(), color);
            }
        }
    }

    /** The labels of the flick directions, small, at the key's edges. */
    private void drawFlickHints(Canvas canvas, KeyDefinition key, KeyEntry entry, int color) {
        Paint paint = styleCache.getTextPaint((color & 0x00FFFFFF) | 0x80000000, key.height * 0.16f);
        float cx = key.x + key.width / 2f;
        float cy = key.y + key.height / 2f;
        float dx = key.width * 0.36f;
        float dy = key.height * 0.34f;
        drawHint(canvas, entry, Flick.Direction.LEFT, cx - dx, cy, paint);
        drawHint(canvas, entry, Flick.Direction.RIGHT, cx + dx, cy, paint);
        drawHint(canvas, entry, Flick.Direction.UP, cx, cy - dy, paint);
        drawHint(canvas, entry, Flick.Direction.DOWN, cx, cy + dy, paint);
    }

    private void drawHint(Canvas canvas, KeyEntry entry, Flick.Direction direction, float x, float y, Paint paint) {
        Optional<FlickAction> action = entry.getFlickAction(direction);
        if (action.isPresent() && action.get().keyProperties.keyCharacter.isPresent()) {
            drawCenteredText(canvas, action.get().keyProperties.keyCharacter.get(), x, y, paint);
        }
    }

    /**
     * Above a pressed key: the label the gesture now types, large, on the pop-up colours. The pop-up
     * is a key high and stands on the key; on the top row it is kept inside the keyboard.
     */
    private void drawFlickGuide(Canvas canvas, KeyDefinition key, Flick.Direction direction) {
        Optional<KeyEntry> entry = key.getKeyEntry(metaStates);
        if (!entry.isPresent()) {
            return;
        }
        Optional<FlickAction> action = entry.get().getFlickAction(direction);
        if (!action.isPresent()) {
            return;
        }
        KeyProperties properties = action.get().keyProperties;
        String label = properties.popUpLabel.or(properties.keyCharacter).orNull();
        if (label == null) {
            return;
        }
        PopUpColorType popUp = backgroundFactory.popUpColorType;
        float top = Math.max(0, key.y - key.height);
        rectF.set(key.x, top, key.x + key.width, top + key.height);
        Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
        frame.setColor(popUp.popupFrameWindowColor);
        float radius = Math.min(key.width, key.height) * 0.12f;
        canvas.drawRoundRect(rectF, radius, radius, frame);
        frame.setStyle(Paint.Style.STROKE);
        frame.setColor(popUp.popupFrameWindowBorderColor);
        canvas.drawRoundRect(rectF, radius, radius, frame);
        Paint paint = styleCache.getTextPaint(popUp.popupTextColor, key.height * 0.5f);
        drawCenteredText(canvas, label, rectF.centerX(), rectF.centerY(), paint);
    }

    private static void drawCenteredText(Canvas canvas, String text, float x, float y, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        canvas.drawText(text, x, y - (metrics.ascent + metrics.descent) / 2, paint);
    }

    /** No key is pressed any more. */
    public void clearPressed() {
        pressedKeys.clear();
    }

    public Set<KeyState.MetaState> getMetaStates() {
        return Collections.unmodifiableSet(metaStates);
    }
}
