/*
 * Renders a scaled preview of one keyboard layout in the currently chosen skin, as a stateful
 * Drawable for the settings screens. setSkin stores the skin choices and invalidates the drawable.
 * draw then either reuses a bitmap from the shared ThemeCache, or builds the keyboard, paints a
 * background and the keys into a new bitmap, and stores it back. ThemeCache holds previews for one
 * combination of settings at a time, keyed by layout, so previews of different layouts with the
 * same skin share it. The enabled state from onStateChange only adds a dimming overlay on top.
 */
package app.settings;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.google.common.base.Optional;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.util.SelvaTiaUtils;

import java.io.IOException;
import java.util.Collections;

import org.dorsabex.android.inputmethod.japanese.util.c_2;

import org.dorsabex.android.inputmethod.japanese.keyboard.BackgroundImageLoader;
import org.dorsabex.android.inputmethod.japanese.keyboard.InputBuilder;
import org.dorsabex.android.inputmethod.japanese.keyboard.Keyboard;
import org.dorsabex.android.inputmethod.japanese.keyboard.Keyboard.KeyboardSpecification;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardBackgroundFactory;
import org.dorsabex.android.inputmethod.japanese.keyboard.TouchEventParser;
import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference.KeyboardLayout;
import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

import org.xmlpull.v1.XmlPullParserException;

import ui.drawables.DrawableFactory;
import ui.drawables.DrawableStyleCache;
import ui.drawables.ThemedDrawableProvider;

public final class SkinPreviewDrawable extends Drawable {
    public final Context context;
    public final KeyboardLayout keyboardLayout;
    public final KeyboardSpecification keyboardSpecification;
    public final Paint paint;
    /**
     * Compared against ThemeCache.backgroundMuted and passed to the background image loader.
     */
    public boolean darkTheme;
    /**
     * Tracks the enabled view state; it starts true and is changed only by onStateChange.
     */
    public boolean enabled;
    public Uri imageUri;
    public SkinType skinType;
    public PopUpColorType popUpColorType;
    public CandidateColorType candidateColorType;
    public KeyFigureType keyFigureType;
    public Typeface typeface;
    /**
     * Compared against ThemeCache.backgroundFit and passed to the key renderer as its full-layout
     * flag.
     */
    public boolean useFullLayout;
    public Uri videoUri;

    /**
     * Starts with the LayoutPrefs default skin settings, the default typeface and no background
     * URIs, so a preview can be drawn before setSkin is ever called.
     */
    public SkinPreviewDrawable(Context context, KeyboardLayout keyboardLayout, KeyboardSpecification keyboardSpecification) {
        this.context = context;
        this.keyboardLayout = keyboardLayout;
        this.keyboardSpecification = keyboardSpecification;
        this.paint = new Paint(1);
        this.skinType = LayoutPrefs.defaultSkin;
        this.popUpColorType = LayoutPrefs.defaultPopUpColor;
        this.candidateColorType = LayoutPrefs.defaultCandidateColor;
        this.keyFigureType = LayoutPrefs.defaultKeyFigure;
        this.typeface = Typeface.DEFAULT;
        this.enabled = true;
    }

    /**
     * Replaces every skin setting at once and requests a redraw; draw decides whether the cached
     * bitmap survives by comparing these values with ThemeCache.
     */
    public final void setSkin(
        SkinType skinType,
        PopUpColorType popUpColorType,
        CandidateColorType candidateColorType,
        KeyFigureType keyFigureType,
        Typeface typeface,
        Uri imageUri,
        Uri videoUri,
        boolean useFullLayout,
        boolean darkTheme
    ) {
        this.skinType = skinType;
        this.popUpColorType = popUpColorType;
        this.candidateColorType = candidateColorType;
        this.keyFigureType = keyFigureType;
        this.typeface = typeface;
        this.imageUri = imageUri;
        this.videoUri = videoUri;
        this.useFullLayout = useFullLayout;
        this.darkTheme = darkTheme;
        this.invalidateSelf();
    }

    /**
     * Does nothing for empty bounds. Otherwise it uses the cached preview for this layout when it
     * matches, renders a new one when it does not, and draws the result at the bounds' top-left
     * corner.
     */
    @Override
    public final void draw(Canvas canvas) {
        Rect rect = this.getBounds();
        if (!rect.isEmpty()) {
            ThemeCache themeCache = ThemeCache.INSTANCE;
            int offsetLeftAndRight = rect.width();
            int offsetTopAndBottom = rect.height();
            SkinType skinType = this.skinType;
            PopUpColorType popUpColorType = this.popUpColorType;
            CandidateColorType candidateColorType = this.candidateColorType;
            KeyFigureType keyFigureType = this.keyFigureType;
            Typeface typeface = this.typeface;
            Uri imageUri = this.imageUri;
            Uri videoUri = this.videoUri;
            boolean useFullLayout = this.useFullLayout;
            boolean darkTheme = this.darkTheme;
            themeCache.getClass();
            KeyboardLayout keyboardLayout = this.keyboardLayout;
            // A null keyboardLayout skips the lookup, so such a preview is rebuilt on every draw
            // and never stored. Enums and the typeface are compared by identity, and URIs through
            // areUrisEqual.
            Bitmap bitmap = null;
            // Reuse the cached preview only while every skin setting and the size still match.
            if (
                keyboardLayout != null &&
                offsetLeftAndRight > 0 &&
                offsetTopAndBottom > 0 &&
                skinType != null &&
                popUpColorType != null &&
                candidateColorType != null &&
                keyFigureType != null &&
                typeface != null &&
                skinType == themeCache.skinType &&
                popUpColorType == themeCache.popUpColorType &&
                candidateColorType == themeCache.candidateColorType &&
                keyFigureType == themeCache.keyFigureType &&
                typeface == themeCache.typeface &&
                SelvaTiaUtils.areUrisEqual(imageUri, themeCache.backgroundImage) &&
                SelvaTiaUtils.areUrisEqual(videoUri, themeCache.backgroundVideo) &&
                useFullLayout == themeCache.backgroundFit &&
                darkTheme == themeCache.backgroundMuted
            ) {
                Bitmap bitmap2 = (Bitmap)themeCache.bitmaps.get(keyboardLayout);
                // A cached bitmap of another size, for example 300x200 when the bounds are now
                // 240x174, is ignored and the preview is rendered again.
                if (
                    bitmap2 != null &&
                    (bitmap2.getWidth() != offsetLeftAndRight || bitmap2.getHeight() != offsetTopAndBottom)
                ) {
                    bitmap2 = null;
                }
                bitmap = bitmap2;
            }

            Bitmap previewBitmap = bitmap;
            if (bitmap == null) {
                offsetLeftAndRight = rect.width();
                offsetTopAndBottom = rect.height();
                Context context = this.context;
                // Reference width in pixels at which the keyboard is built, independent of the
                // drawable's size.
                int width = context.getResources().getDimensionPixelSize(R.dimen.pref_inputstyle_reference_width);
                SkinType skinType2 = this.skinType;
                PopUpColorType popUpColorType2 = this.popUpColorType;
                CandidateColorType candidateColorType2 = this.candidateColorType;
                KeyFigureType keyFigureType2 = this.keyFigureType;
                Typeface typeface2 = this.typeface;
                Uri imageUri2 = this.imageUri;
                Uri videoUri2 = this.videoUri;
                boolean useFullLayout2 = this.useFullLayout;
                boolean darkTheme2 = this.darkTheme;
                // Throws at once if no skin type is set, before any rendering starts.
                skinType2.getClass();
                Resources resources = context.getResources();
                // The keyboard is laid out at the reference width and scaled down to the bounds.
                float f = (float) offsetLeftAndRight / width;
                // For bounds of 240x174 and a reference width of 480, f is 0.5 and the keyboard is
                // built at 480x348, so drawing it under a 0.5 scale fills the bounds exactly.
                int referenceHeight = (int)((float)offsetTopAndBottom / f);
                InputBuilder inputBuilder = new InputBuilder(
                    width,
                    referenceHeight,
                    resources,
                    this.keyboardSpecification
                );

                Keyboard apsBannerProvider = null;

                // A layout that cannot be read or parsed is logged and leaves apsBannerProvider
                // null, so no bitmap is made and only the disabled overlay, if any, is drawn.
                try {
                    apsBannerProvider = inputBuilder.build();
                } catch (IOException ex) {
                    c_2.n("Failed to parse keyboard layout: ", ex);
                } catch (XmlPullParserException ex) {
                    c_2.n("Failed to parse keyboard layout: ", ex);
                }

                if (apsBannerProvider != null) {
                    // The bitmap has the real bounds size; only the canvas is scaled, so all later
                    // drawing uses reference coordinates.
                    previewBitmap = Bitmap.createBitmap(
                        offsetLeftAndRight,
                        offsetTopAndBottom,
                        Bitmap.Config.ARGB_8888
                    );
                    Canvas canvas2 = new Canvas(previewBitmap);
                    canvas2.scale(f, f);

                    // Fresh helpers are built for each render and emptied again once the keys are
                    // drawn.
                    BackgroundImageLoader backgroundLoader = new BackgroundImageLoader(1);
                    DrawableFactory drawableFactory = new DrawableFactory(resources);
                    ThemedDrawableProvider themedDrawableProvider = new ThemedDrawableProvider(drawableFactory);
                    themedDrawableProvider.setSkinType(skinType2);
                    themedDrawableProvider.setTypeface(typeface2);
                    DrawableStyleCache drawableStyleCache = new DrawableStyleCache();
                    // DrawableStyleCache keeps its typeface in a static field, so its cache is
                    // cleared whenever the skin or that shared typeface differs from this
                    // preview's.
                    if (drawableStyleCache.skinType != skinType2) {
                        drawableStyleCache.skinType = skinType2;
                        drawableStyleCache.cache.clear();
                    }
                    if (DrawableStyleCache.typeface.orNull() != typeface2) {
                        DrawableStyleCache.typeface = Optional.of(typeface2);
                        drawableStyleCache.cache.clear();
                    }
                    // Background priority: a video URI wins over an image URI, and with neither,
                    // the skin's key frame color fills the reference area.
                    if (videoUri2 != null) {
                        Rect from = new Rect(0, 0, offsetLeftAndRight, offsetTopAndBottom);
                        Rect to = new Rect(0, 0, offsetLeftAndRight, offsetTopAndBottom);
                        Paint paint = new Paint(1);
                        MediaMetadataRetriever metadataRetriever = null;
                        try {
                            metadataRetriever = new MediaMetadataRetriever();
                            metadataRetriever.setDataSource(context, videoUri2);
                            // The frame at time zero serves as the still background.
                            Bitmap frameAtTime = metadataRetriever.getFrameAtTime(0);
                            canvas2.drawBitmap(frameAtTime, from, to, paint);
                            Drawable drawable = new BitmapDrawable(resources, frameAtTime);
                            // Bounds are in reference coordinates, which the scaled canvas maps
                            // onto the whole bitmap.
                            drawable.setBounds(0, 0, width, referenceHeight);
                            drawable.draw(canvas2);
                            // Its pixels are already drawn into the preview, so the frame can be
                            // recycled here.
                            frameAtTime.recycle();
                        } catch (RuntimeException ignored) {
                            // Without a readable frame the preview is drawn without the video background.
                        } finally {
                            if (metadataRetriever != null) {
                                try {
                                    metadataRetriever.release();
                                } catch (Exception releaseError) {
                                    // Nothing more to do once the retriever cannot be released.
                                }
                            }
                        }
                    } else if (imageUri2 != null) {
                        // The loader gets the bitmap size and the dark theme flag; an absent
                        // result leaves the background unpainted.
                        Optional imageBackgroundDrawable = backgroundLoader.load(context, imageUri2, offsetLeftAndRight, offsetTopAndBottom, darkTheme2);
                        if (imageBackgroundDrawable.isPresent()) {
                            Drawable drawable = (Drawable) imageBackgroundDrawable.get();
                            drawable.setBounds(0, 0, width, referenceHeight);
                            drawable.draw(canvas2);
                        }
                    } else {
                        Paint backgroundPaint = new Paint(1);
                        backgroundPaint.setColor(skinType2.keyFrameColor);
                        canvas2.drawRect(0.0F, 0.0F, (float) width, (float) referenceHeight, backgroundPaint);
                    }

                    KeyboardBackgroundFactory keyboardBackgroundFactory = new KeyboardBackgroundFactory(resources);
                    // Key colors and figures come from the skin, popup, candidate and key figure
                    // settings.
                    keyboardBackgroundFactory.applySkin(skinType2, popUpColorType2, candidateColorType2, keyFigureType2);
                    TouchEventParser touchEventParser = new TouchEventParser(keyboardBackgroundFactory, themedDrawableProvider, drawableStyleCache);
                    touchEventParser.fullLayout = useFullLayout2;
                    touchEventParser.setKeyboard(
                        Optional.of(apsBannerProvider),
                        Collections.emptySet()
                    );
                    // The keys are drawn over the background already on canvas2, so the background
                    // must be painted first.
                    touchEventParser.draw(canvas2);
                    // These per-render caches and background bitmaps are not kept, so they are
                    // released right after drawing.
                    themedDrawableProvider.cache.clear();
                    drawableStyleCache.cache.clear();
                    backgroundLoader.releaseBitmaps();
                }

                if (previewBitmap != null) {
                    SkinType currentSkinType = this.skinType;
                    PopUpColorType currentPopUpColorType = this.popUpColorType;
                    CandidateColorType currentCandidateColorType = this.candidateColorType;
                    KeyFigureType currentKeyFigureType = this.keyFigureType;
                    Typeface currentTypeface = this.typeface;
                    Uri currentImageUri = this.imageUri;
                    Uri currentVideoUri = this.videoUri;
                    boolean currentUseFullLayout = this.useFullLayout;
                    boolean currentDarkTheme = this.darkTheme;
                    // Any changed setting invalidates the whole cache before the new preview is stored.
                    if (keyboardLayout != null && currentSkinType != null && currentPopUpColorType != null && currentCandidateColorType != null && currentKeyFigureType != null && currentTypeface != null) {
                        // Each differing field empties the cached previews of all layouts, not
                        // just this one, so the map only holds bitmaps made with one setting
                        // combination; changing only the typeface, for example, drops every
                        // layout's preview on the next render.
                        if (currentSkinType != themeCache.skinType) {
                            themeCache.clear();
                            themeCache.skinType = currentSkinType;
                        }

                        if (currentPopUpColorType != themeCache.popUpColorType) {
                            themeCache.clear();
                            themeCache.popUpColorType = currentPopUpColorType;
                        }

                        if (currentCandidateColorType != themeCache.candidateColorType) {
                            themeCache.clear();
                            themeCache.candidateColorType = currentCandidateColorType;
                        }

                        if (currentKeyFigureType != themeCache.keyFigureType) {
                            themeCache.clear();
                            themeCache.keyFigureType = currentKeyFigureType;
                        }

                        if (currentTypeface != themeCache.typeface) {
                            themeCache.clear();
                            themeCache.typeface = currentTypeface;
                        }

                        if (!SelvaTiaUtils.areUrisEqual(currentImageUri, themeCache.backgroundImage)) {
                            themeCache.clear();
                            themeCache.backgroundImage = currentImageUri;
                        }

                        if (!SelvaTiaUtils.areUrisEqual(currentVideoUri, themeCache.backgroundVideo)) {
                            themeCache.clear();
                            themeCache.backgroundVideo = currentVideoUri;
                        }

                        if (currentUseFullLayout != themeCache.backgroundFit) {
                            themeCache.clear();
                            themeCache.backgroundFit = currentUseFullLayout;
                        }

                        if (currentDarkTheme != themeCache.backgroundMuted) {
                            themeCache.clear();
                            themeCache.backgroundMuted = currentDarkTheme;
                        }

                        // The bitmap displaced for this layout is recycled, so its memory is freed
                        // at once rather than by the collector.
                        Bitmap replacedBitmap = (Bitmap)themeCache.bitmaps.put(
                            keyboardLayout,
                            previewBitmap
                        );
                        if (replacedBitmap != null) {
                            replacedBitmap.recycle();
                        }
                    }
                }
            }

            // Drawn unscaled at the bounds' top-left corner, since the bitmap already matches the
            // bounds size.
            if (previewBitmap != null) {
                canvas.drawBitmap(
                    previewBitmap,
                    (float)rect.left,
                    (float)rect.top,
                    this.paint
                );
            }
            // When disabled, a translucent black rectangle covers the preview; Integer.MIN_VALUE
            // is the ARGB color with alpha 0x80 and zero color channels.
            if (!this.enabled) {
                Paint overlayPaint = new Paint(1);
                overlayPaint.setColor(Integer.MIN_VALUE);
                canvas.drawRect(rect, overlayPaint);
            }
        }
    }

    /**
     * Height keeps a 348:480 ratio to the configured image width, so an image width of 480 px
     * gives 348 px.
     */
    @Override
    public final int getIntrinsicHeight() {
        return this.context.getResources().getDimensionPixelSize(R.dimen.pref_inputstyle_image_width) * 348 / 480;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.context.getResources().getDimensionPixelSize(R.dimen.pref_inputstyle_image_width);
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    /**
     * Must return true for onStateChange to be called with the view's states.
     */
    @Override
    public final boolean isStateful() {
        return true;
    }

    /**
     * Enabled becomes true only when the state set contains the enabled state. Any change triggers
     * a redraw, which adds or removes the overlay, and the return value reports whether anything
     * changed.
     */
    @Override
    public final boolean onStateChange(int[] states) {
        boolean changed = false;
        int length = states.length;

        // 16842910 is android.R.attr.state_enabled.
        boolean stateEnabled = false;
        for (int i = 0; i < length; ++i) {
            if (states[i] == 16842910) {
                stateEnabled = true;
                break;
            }
        }

        if (this.enabled != stateEnabled) {
            changed = true;
            this.enabled = stateEnabled;
            this.invalidateSelf();
        }

        return changed;
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
