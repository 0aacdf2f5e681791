package org.dorsabex.android.inputmethod.japanese.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.google.common.base.Optional;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Input;
import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

import ui.drawables.DrawableFactory;
import ui.drawables.DrawableStyleCache;
import ui.drawables.ThemedDrawableProvider;

/** The software keyboard view. Keeps the keyboard's meta states; a change redraws it. */
public class KeyboardView extends View {
    public final Set<KeyState.MetaState> metaStates = EnumSet.noneOf(KeyState.MetaState.class);

    public KeyboardView(Context context) {
        super(context);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The current meta states, read-only. */
    public Set<KeyState.MetaState> getMetaStates() {
        return Collections.unmodifiableSet(metaStates);
    }

    /** Removes the first set of meta states, then adds the second; redraws on a change. */
    public void updateMetaStates(Set<KeyState.MetaState> metaStatesToRemove, Set<KeyState.MetaState> metaStatesToAdd) {
        boolean changed = metaStates.removeAll(metaStatesToRemove);
        changed |= metaStates.addAll(metaStatesToAdd);
        if (changed) {
            invalidate();
        }
    }

    // The keyboard shown and how it is drawn and touched.

    public Optional<Keyboard> keyboard = Optional.absent();
    public final KeyboardBackgroundFactory backgroundFactory = new KeyboardBackgroundFactory(getResources());
    public final DrawableFactory drawableFactory = new DrawableFactory(getResources());
    public final ThemedDrawableProvider drawableProvider = new ThemedDrawableProvider(drawableFactory);
    public final DrawableStyleCache styleCache = new DrawableStyleCache();
    /** The renderer of the keys. */
    public final TouchEventParser renderer = new TouchEventParser(backgroundFactory, drawableProvider, styleCache);
    /** Receives the keys typed; null for a keyboard that only shows (a preview). */
    public KeyGestureListener gestureListener;
    /** The gestures in progress, by pointer id. */
    public final SparseArray<KeyGesture> gestures = new SparseArray<>();
    public SkinType skinType = SkinType.SURFING_SUMMER;
    public Uri backgroundImage;
    public Uri backgroundVideo;
    public boolean backgroundFit;
    /** The loader of the background image; its bitmaps are released when another one is set. */
    public final BackgroundImageLoader backgroundLoader = new BackgroundImageLoader(1);

    /** Shows the keyboard; the gestures in progress are dropped. */
    public void setKeyboard(Keyboard keyboard) {
        cancelGestures();
        this.keyboard = Optional.fromNullable(keyboard);
        renderer.setKeyboard(this.keyboard, metaStates);
        requestLayout();
        invalidate();
    }

    public Optional<Keyboard> getKeyboard() {
        return keyboard;
    }

    /** Sends the keys typed to the listener (with key repeat and long press). */
    public void setKeyboardActionListener(KeyboardActionListener listener) {
        cancelGestures();
        gestureListener = listener == null ? null : new KeyGestureListener(listener);
    }

    public Uri getBackgroundVideo() {
        return backgroundVideo;
    }

    /**
     * Applies the skin: the key colours and figure, the pop-up colours, the label typeface, whether
     * labels are drawn, and the background (image, video or the skin colour; fit stretches the
     * image instead of cropping it).
     */
    public void applyTheme(SkinType skinType, PopUpColorType popUpColorType,
                           CandidateColorType candidateColorType, KeyFigureType keyFigureType,
                           Typeface typeface, Uri backgroundImage, Uri backgroundVideo,
                           boolean keytopTextEnabled, boolean backgroundFit) {
        this.skinType = skinType == null ? SkinType.SURFING_SUMMER : skinType;
        backgroundFactory.applySkin(this.skinType, popUpColorType, candidateColorType, keyFigureType);
        drawableProvider.setSkinType(this.skinType);
        drawableProvider.setTypeface(typeface);
        Typeface labelTypeface = typeface == null ? Typeface.DEFAULT : typeface;
        if (styleCache.skinType != this.skinType || DrawableStyleCache.typeface.orNull() != labelTypeface) {
            styleCache.skinType = this.skinType;
            DrawableStyleCache.typeface = Optional.of(labelTypeface);
            styleCache.cache.clear();
        }
        renderer.keytopTextEnabled = keytopTextEnabled;
        this.backgroundImage = backgroundImage;
        this.backgroundVideo = backgroundVideo;
        this.backgroundFit = backgroundFit;
        applyBackground(getLeft(), getTop(), getRight(), getBottom(), backgroundImage, backgroundVideo, backgroundFit);
        invalidate();
    }

    /**
     * Sets the background for the bounds: the image (fit: stretched; otherwise cropped to cover),
     * nothing under a video (it plays behind the keyboard), or the skin's keyboard colour.
     */
    public void applyBackground(int left, int top, int right, int bottom, Uri backgroundImage,
                                Uri backgroundVideo, boolean backgroundFit) {
        Drawable background;
        if (backgroundImage != null) {
            backgroundLoader.releaseBitmaps();
            Optional<Drawable> image = backgroundLoader.load(getContext(), backgroundImage,
                    right - left, bottom - top, backgroundFit);
            background = image.isPresent() ? image.get() : new ColorDrawable(skinType.keyboardBackgroundColor);
        } else if (backgroundVideo != null) {
            background = new ColorDrawable(Color.TRANSPARENT);
        } else {
            background = new ColorDrawable(skinType.keyboardBackgroundColor);
        }
        setBackground(background);
    }

    /** The key at the point (in view coordinates), if any. */
    public Optional<KeyDefinition> getKeyAt(float x, float y) {
        return keyboard.isPresent() ? keyboard.get().getKeyAt(x, y) : Optional.<KeyDefinition>absent();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (backgroundImage != null && width > 0 && height > 0) {
            applyBackground(0, 0, width, height, backgroundImage, backgroundVideo, backgroundFit);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = keyboard.isPresent() && keyboard.get().height > 0
                ? keyboard.get().height : MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        renderer.setMetaStates(metaStates);
        renderer.draw(canvas);
    }

    /**
     * Each pointer is a gesture on the key it went down on: the key shows pressed (with its pop-up
     * above it) while it is held, and on the pointer's release the key of the gesture's direction is
     * typed, with the touch stroke, unless it repeated or was long-pressed. A modifier key changes
     * the meta states instead; a typed key clears a one-shot SHIFT.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!keyboard.isPresent()) {
            return super.onTouchEvent(event);
        }
        int index = event.getActionIndex();
        int pointerId = event.getPointerId(index);
        long time = event.getEventTime() - event.getDownTime();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                Optional<KeyDefinition> key = getKeyAt(event.getX(index), event.getY(index));
                if (!key.isPresent()) {
                    return true;
                }
                KeyGesture gesture = new KeyGesture(key.get(), pointerId, event.getX(index),
                        event.getY(index), getWidth(), getHeight(), keyboard.get().flickThreshold * 2 / flickSensitivity, metaStates);
                gesture.update(event.getX(index), event.getY(index),
                        ProtoCommands$Input.TouchAction.TOUCH_DOWN, time);
                gestures.put(pointerId, gesture);
                renderer.setPressed(key.get(), gesture.direction);
                if (gestureListener != null) {
                    gestureListener.beginGesture(gesture);
                    if (gestureListener.actionListener != null) {
                        gestureListener.actionListener.onPress(gesture.getPressedKeyCode());
                    }
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                for (int i = 0; i < event.getPointerCount(); ++i) {
                    KeyGesture gesture = gestures.get(event.getPointerId(i));
                    if (gesture == null) {
                        continue;
                    }
                    if (gesture.update(event.getX(i), event.getY(i),
                            ProtoCommands$Input.TouchAction.TOUCH_MOVE, time)) {
                        dropGesture(gesture);
                        // A flick off the backspace key clears the composition, when so set.
                        if (flickClearAction != null && gesture.getPressedKeyCode()
                                == getResources().getInteger(info.selvatia.android.inputmethod.japanese.R.integer.key_backspace)) {
                            flickClearAction.run();
                        }
                    } else {
                        renderer.setPressed(gesture.keyDefinition, gesture.direction);
                    }
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                KeyGesture gesture = gestures.get(pointerId);
                if (gesture != null) {
                    gesture.update(event.getX(index), event.getY(index),
                            ProtoCommands$Input.TouchAction.TOUCH_UP, time);
                    gestures.remove(pointerId);
                    renderer.setPressed(gesture.keyDefinition, null);
                    release(gesture);
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                cancelGestures();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void release(KeyGesture gesture) {
        if (gestureListener != null) {
            gestureListener.endGesture(gesture);
        }
        Optional<KeyEntry> entry = gesture.keyEntry;
        if (gesture.keyDefinition.isModifier) {
            if (entry.isPresent()) {
                updateMetaStates(entry.get().nextRemoveMetaStates, entry.get().nextAddMetaStates);
                renderer.setMetaStates(metaStates);
            }
        } else {
            if (!flickEnabled) {
                // Without flick input every gesture is a tap.
                gesture.direction = Flick.Direction.CENTER;
            }
            int keyCode = gesture.getKeyCode();
            if (keyCode != Integer.MIN_VALUE) {
                type(gesture, keyCode);
            }
            if (entry.isPresent() && !entry.get().nextRemoveMetaStates.isEmpty()
                    && !metaStates.contains(KeyState.MetaState.CAPS_LOCK)) {
                updateMetaStates(entry.get().nextRemoveMetaStates, Collections.<KeyState.MetaState>emptySet());
            }
        }
        if (gestureListener != null) {
            gestureListener.onKeyRelease(gesture.getPressedKeyCode());
        }
    }

    // Toggle input and the kana modifier key.

    /** Whether flicks choose a key's other characters (FLICK and TOGGLE_FLICK input styles). */
    public boolean flickEnabled = true;
    /**
     * Whether tapping a key again soon after cycles through its characters, replacing the one
     * typed (TOGGLE and TOGGLE_FLICK input styles).
     */
    public boolean toggleInputEnabled = false;
    /** How long after a tap the same key still cycles (the automatic cursor move's wait). */
    public long toggleTimeoutMillis = Long.MAX_VALUE;
    /** The flick sensitivity (1..5): the flick distance is the keyboard's at 2, shorter above. */
    public int flickSensitivity = 2;
    /** Clears the composition on a flick off the backspace key; null when that is off. */
    public Runnable flickClearAction;
    public static final int DAKUTEN = 0x309B;
    public static final int HANDAKUTEN = 0x309C;
    /**
     * The kana and their small, voiced and semi-voiced forms; the modifier key turns the kana typed
     * last into the next form of its group.
     */
    public static final String[] KANA_MODIFIER_CYCLES = {
        "あぁ", "いぃ", "うぅゔ", "えぇ", "おぉ", "かが", "きぎ", "くぐ", "けげ", "こご",
        "さざ", "しじ", "すず", "せぜ", "そぞ", "ただ", "ちぢ", "つっづ", "てで", "とど",
        "はばぱ", "ひびぴ", "ふぶぷ", "へべぺ", "ほぼぽ", "やゃ", "ゆゅ", "よょ", "わゎ",
    };
    private KeyDefinition toggleKey;
    private int toggleIndex;
    private long toggleTime;
    /** The character typed last, while it can still be replaced; Integer.MIN_VALUE for none. */
    private int lastTypedCode = Integer.MIN_VALUE;

    /** Forgets the character typed last (the composition was committed or cleared). */
    public void resetTypingState() {
        toggleKey = null;
        lastTypedCode = Integer.MIN_VALUE;
    }

    /**
     * Types the gesture's key: a repeated tap on a toggle key replaces the character typed with the
     * key's next one; the kana modifier key replaces the kana typed last with its next form.
     */
    private void type(KeyGesture gesture, int keyCode) {
        long now = android.os.SystemClock.uptimeMillis();
        Optional<KeyEntry> entry = gesture.keyEntry;
        if ((keyCode == DAKUTEN || keyCode == HANDAKUTEN) && lastTypedCode != Integer.MIN_VALUE) {
            int modified = modifyKana(lastTypedCode, keyCode == HANDAKUTEN);
            if (modified != Integer.MIN_VALUE) {
                replaceLast(gesture, modified);
                toggleKey = null;
                return;
            }
        }
        if (toggleInputEnabled && gesture.direction == Flick.Direction.CENTER && entry.isPresent()
                && entry.get().isFlickable()) {
            List<FlickAction> actions = entry.get().flickActions;
            if (toggleKey == gesture.keyDefinition && now - toggleTime < toggleTimeoutMillis
                    && toggleIndex < actions.size()
                    && lastTypedCode == actions.get(toggleIndex).keyProperties.keyCode) {
                toggleIndex = (toggleIndex + 1) % actions.size();
                replaceLast(gesture, actions.get(toggleIndex).keyProperties.keyCode);
            } else {
                toggleIndex = 0;
                send(gesture, keyCode);
            }
            toggleKey = gesture.keyDefinition;
            toggleTime = now;
            return;
        }
        toggleKey = null;
        send(gesture, keyCode);
    }

    /** The next form of the kana in its group (with semiVoiced, its semi-voiced form), or none. */
    public static int modifyKana(int kana, boolean semiVoiced) {
        String text = new String(Character.toChars(kana));
        for (String cycle : KANA_MODIFIER_CYCLES) {
            int index = cycle.indexOf(text);
            if (index < 0) {
                continue;
            }
            if (semiVoiced) {
                // Only the ha row has semi-voiced forms: plain or voiced to semi-voiced, and back.
                if (cycle.length() == 3 && "はひふへほ".indexOf(cycle.charAt(0)) >= 0) {
                    return index == 2 ? cycle.charAt(0) : cycle.charAt(2);
                }
                return Integer.MIN_VALUE;
            }
            return cycle.charAt((index + 1) % cycle.length());
        }
        return Integer.MIN_VALUE;
    }

    private void replaceLast(KeyGesture gesture, int keyCode) {
        send(gesture, getResources().getInteger(info.selvatia.android.inputmethod.japanese.R.integer.key_backspace));
        send(gesture, keyCode);
    }

    private void send(KeyGesture gesture, int keyCode) {
        if (gestureListener != null && gestureListener.actionListener != null) {
            gestureListener.actionListener.onKey(keyCode,
                    Collections.singletonList(gesture.getTouchEventBuilder().build()));
        }
        lastTypedCode = keyCode > ' ' ? keyCode : Integer.MIN_VALUE;
    }

    private void dropGesture(KeyGesture gesture) {
        gestures.remove(gesture.pointerId);
        renderer.setPressed(gesture.keyDefinition, null);
        if (gestureListener != null) {
            gestureListener.endGesture(gesture);
        }
    }

    /** Drops every gesture in progress without typing. */
    public void cancelGestures() {
        gestures.clear();
        renderer.clearPressed();
        if (gestureListener != null) {
            gestureListener.cancelAll();
        }
    }
}
