/*
 * Receives a loaded Typeface and applies it, together with stored KeyboardSettings, to one of four
 * targets chosen by kind: a single preview drawable (0), a theme screen that renders and shares a
 * screenshot with a keyboard preview (1), the input method service's candidate holder (2), or
 * every preview drawable of a layout preference's pager (any other value). The constructor only
 * stores the three fields, and onTypefaceLoaded dispatches on kind. Each branch casts target to
 * its own type, so the caller must pair kind with a matching target. PageLayoutFragment creates
 * instances with kind 0.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import info.selvatia.android.net.TypefaceCallback;
import com.google.common.base.Optional;
import com.safedk.android.utils.Logger;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.theme.ThemeActivity;
import info.selvatia.android.util.SelvaTiaUtils;

import app.settings.KeyboardLayoutPagerAdapter;
import app.settings.KeyboardSettings;
import app.settings.SkinPreviewDrawable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import org.dorsabex.android.inputmethod.japanese.CandidateHolder;
import org.dorsabex.android.inputmethod.japanese.InputMethodUtil;
import org.dorsabex.android.inputmethod.japanese.JapaneseInputMethodService;
import org.dorsabex.android.inputmethod.japanese.KeyboardModelState;
import org.dorsabex.android.inputmethod.japanese.ViewMargins;
import org.dorsabex.android.inputmethod.japanese.model.JapaneseSoftwareKeyboardModel.KeyboardMode;
import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference.InputStyle;
import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference.KeyboardLayout;
import org.dorsabex.android.inputmethod.japanese.preference.KeyboardLayoutPreference;

public final class DeferredTypefaceAction extends TypefaceCallback {
    /**
     * Branch selector read in onTypefaceLoaded; values other than 0, 1 and 2, including negatives,
     * fall to the keyboard layout branch.
     */
    public final int kind;
    /**
     * Cast to SkinPreviewDrawable, ThemeActivity, JapaneseInputMethodService or
     * KeyboardLayoutPreference depending on kind; a mismatch throws ClassCastException when the
     * typeface arrives.
     */
    public final Object target;
    /**
     * Its fields are read only when the typeface arrives in onTypefaceLoaded.
     */
    public final KeyboardSettings config;

    public DeferredTypefaceAction(Object target, KeyboardSettings config, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.config = config;
    }

    // Applies the loaded typeface to the target selected by kind.
    @Override
    public final void onTypefaceLoaded(Typeface typeface) {
        switch (kind) {
            case 0:
                applyTutorial(typeface);
                return;
            case 1:
                applyThemeSnapshot(typeface);
                return;
            case 2:
                applyServiceSkin(typeface);
                return;
            default:
                applyKeyboardLayout(typeface);
        }
    }

    /**
     * Sets the drawable's skin from the config with the new typeface; fileToUri turns the
     * background image and video files into Uris before they are passed.
     */
    private void applyTutorial(Typeface typeface) {
        SkinPreviewDrawable drawable = (SkinPreviewDrawable) target;
        KeyboardSettings config = this.config;
        drawable.setSkin(
                config.skinType,
                config.popUpColorType,
                config.candidateColorType,
                config.keyFigureType,
                typeface,
                SelvaTiaUtils.fileToUri(config.softwareKeyboardBackgroundImage),
                SelvaTiaUtils.fileToUri(config.backgroundVideoUri),
                config.keytopTextEnabled,
                config.backgroundFitEnabled);
    }

    /**
     * Captures the screen, draws a keyboard preview into its bottom area, writes the result as a
     * PNG to the external cache and sends an ACTION_SEND share intent. The intent is sent even
     * when any step fails, and then it carries a null EXTRA_STREAM.
     */
    private void applyThemeSnapshot(Typeface typeface) {
        ThemeActivity host = (ThemeActivity) target;
        int fallback = ThemeActivity.DEFAULT_VALUE;
        KeyboardSettings config = this.config;

        // Snapshots the whole window root into a mutable copy (the cache is recycled when it is
        // disabled, and a Canvas needs a mutable bitmap). If the drawing cache is null, baseBitmap
        // stays null, so nothing is drawn or saved.
        View root = host.findViewById(R.id.screen).getRootView();
        root.setDrawingCacheEnabled(true);
        root.buildDrawingCache();
        Bitmap drawingCache = root.getDrawingCache();
        Bitmap baseBitmap = null;
        if (drawingCache != null) {
            Bitmap copy = drawingCache.copy(Bitmap.Config.ARGB_8888, true);
            root.setDrawingCacheEnabled(false);
            baseBitmap = copy;
        }

        Uri uri = null;

        if (baseBitmap != null) {
            // The preview uses a fresh KeyboardModelState in kana mode with the config's input
            // style and layout; requireNonNull below throws if the style is null, before anything
            // is drawn or shared.
            KeyboardModelState builder = new KeyboardModelState(1);
            builder.keyboardMode = KeyboardMode.KANA;
            InputStyle inputStyle = config.inputStyle;
            Objects.requireNonNull(inputStyle);
            builder.inputStyle = inputStyle;
            KeyboardLayout layout = config.keyboardLayout;
            builder.setKeyboardLayout(layout);
            Canvas canvas = new Canvas(baseBitmap);
            canvas.drawBitmap(baseBitmap, 0.0f, 0.0f, new Paint());

            Resources res = host.getResources();
            Optional cachedOptional = InputMethodUtil.cachedOptional;
            // getIdentifier returns 0 when the platform dimension is absent, which leaves the
            // height at 0 so the preview sits at the very bottom minus the margins.
            int navigationBarResourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            int navigationBarHeight = 0;
            if (navigationBarResourceId > 0) {
                navigationBarHeight = res.getDimensionPixelSize(navigationBarResourceId);
            }

            // The keyboard preview is drawn just above the navigation bar.
            ViewMargins backgroundConfig = config.backgroundConfig;
            // topMargin acts as the preview height. Example: a 1080x2400 bitmap, a nav bar of 126,
            // left 0, right 0, bottomMargin 0 and topMargin 700 give Rect(0, 1574, 1080, 2274).
            Rect dest = new Rect(
                    backgroundConfig.left,
                    baseBitmap.getHeight() - navigationBarHeight - backgroundConfig.bottomMargin - backgroundConfig.topMargin,
                    baseBitmap.getWidth() - backgroundConfig.rightMargin,
                    baseBitmap.getHeight() - navigationBarHeight - backgroundConfig.bottomMargin);

            File cacheDir = host.getExternalCacheDir();
            // The name is fixed, so each share overwrites the previous snapshot file.
            final File externalSnapshotCachePath = new File(cacheDir, "background-thumbnail.png");

            // The drawable gets its skin before setBounds and draw, so the picture shows the
            // typeface just loaded.
            SkinPreviewDrawable drawable = new SkinPreviewDrawable(host, layout, builder.build());
            drawable.setSkin(
                    config.skinType,
                    config.popUpColorType,
                    config.candidateColorType,
                    config.keyFigureType,
                    typeface,
                    SelvaTiaUtils.fileToUri(config.softwareKeyboardBackgroundImage),
                    SelvaTiaUtils.fileToUri(config.backgroundVideoUri),
                    config.keytopTextEnabled,
                    config.backgroundFitEnabled);
            drawable.setBounds(dest);
            drawable.draw(canvas);

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                // PNG is lossless, so the quality value 90 has no effect on the output.
                baseBitmap.compress(Bitmap.CompressFormat.PNG, 90, bytes);

                FileOutputStream fo = new FileOutputStream(externalSnapshotCachePath);
                // finally closes the file even if write or flush throws; any IOException in this
                // block is swallowed and leaves uri null.
                try {
                    fo.write(bytes.toByteArray());
                    fo.flush();
                } finally {
                    fo.close();
                }
                bytes.close();

                // The authority must match a FileProvider declared for the app, and the file must
                // lie in one of its configured paths. Otherwise getUriForFile throws
                // IllegalArgumentException, which the IOException catch does not handle.
                uri = FileProvider.getUriForFile(
                        host.getApplicationContext(),
                        "info.selvatia.android.inputmethod.japanese.fileprovider",
                        externalSnapshotCachePath);
            } catch (IOException e) {
            }
        }

        Intent intent = new Intent();
        intent.setType("image/png");
        intent.setAction(Intent.ACTION_SEND);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // These grants let the receiving app open the content Uri without storage permissions of
        // its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_SUBJECT, host.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT,
                host.getString(R.string.pref_share_skin_alert_text));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivityWithLogging(host, intent);
    }

    /**
     * Copies the skin settings and typeface onto the service's CandidateHolder, then pushes them
     * to its mozcView when one exists; with no view, only the stored fields change.
     */
    private void applyServiceSkin(Typeface typeface) {
        CandidateHolder host = (CandidateHolder) ((JapaneseInputMethodService) target).inputViewCallback;
        KeyboardSettings config = this.config;
        host.skinType = config.skinType;
        host.popUpColorType = config.popUpColorType;
        host.candidateColorType = config.candidateColorType;
        host.keyFigureType = config.keyFigureType;
        host.typeface = typeface;
        host.backgroundImageUri = SelvaTiaUtils.fileToUri(config.softwareKeyboardBackgroundImage);
        host.backgroundVideoUri = SelvaTiaUtils.fileToUri(config.backgroundVideoUri);
        host.keytopTextEnabled = config.keytopTextEnabled;
        host.backgroundFitEnabled = config.backgroundFitEnabled;
        if (host.mozcView != null) {
            KeyboardSettings appearance = this.config;
            host.mozcView.setSkin(
                    appearance.skinType,
                    appearance.popUpColorType,
                    appearance.candidateColorType,
                    appearance.keyFigureType,
                    typeface,
                    host.backgroundImageUri,
                    host.backgroundVideoUri,
                    appearance.keytopTextEnabled,
                    appearance.backgroundFitEnabled);
        }
    }

    /**
     * Re-skins every drawable currently in the pager adapter's map. The two Uris are computed once
     * outside the loop, and an empty map does nothing.
     */
    private void applyKeyboardLayout(Typeface typeface) {
        KeyboardLayoutPreference host = (KeyboardLayoutPreference) target;
        KeyboardLayoutPagerAdapter adapter = host.pagerAdapter;
        KeyboardSettings config = this.config;
        Uri backgroundImage = SelvaTiaUtils.fileToUri(config.softwareKeyboardBackgroundImage);
        Uri backgroundVideo = SelvaTiaUtils.fileToUri(config.backgroundVideoUri);
        // Throws NullPointerException here if the preference has no pagerAdapter, and
        // requireNonNull below does so if skinType is null; in both cases no drawable has changed
        // yet.
        adapter.getClass();
        Objects.requireNonNull(config.skinType);
        for (SkinPreviewDrawable d2 : adapter.drawables.values()) {
            d2.setSkin(
                    config.skinType,
                    config.popUpColorType,
                    config.candidateColorType,
                    config.keyFigureType,
                    typeface,
                    backgroundImage,
                    backgroundVideo,
                    config.keytopTextEnabled,
                    config.backgroundFitEnabled);
        }
    }

    /**
     * Writes a fixed debug log line, then starts the activity. The line is logged even when intent
     * is null, and a null intent returns without starting anything.
     */
    public static void startActivityWithLogging(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
