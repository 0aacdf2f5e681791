/*
 * Lets the user put an image on each key of a preview keyboard and renders that keyboard as one
 * background bitmap. Image Uris are kept in uriMap, keyed by each key's rectangle. A crop result
 * arrives in onActivityResult and is stored under the intent's source bounds. onSelected then
 * rebuilds the keyboard and re-renders previewDrawable. copyUriToFile renders the same keyboard
 * without the placeholder icons and writes it as a PNG to backgroundImageFile. The preview bitmap
 * is recycled when it is replaced and in onDestroy.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.common.base.Optional;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import crop.CropResult;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.net.FontLoader;
import app.settings.LayoutPrefs;
import org.dorsabex.android.inputmethod.japanese.KeyboardModelState;
import org.dorsabex.android.inputmethod.japanese.ViewMargins;
import org.dorsabex.android.inputmethod.japanese.keyboard.BackgroundViewProxy;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyDefinition;
import org.dorsabex.android.inputmethod.japanese.keyboard.Keyboard;
import org.dorsabex.android.inputmethod.japanese.keyboard.Row;
import org.dorsabex.android.inputmethod.japanese.model.JapaneseSoftwareKeyboardModel;
import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference;
import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.FlickColorType;
import org.dorsabex.android.inputmethod.japanese.view.FontType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

/**
 * アプリ独自のテーマ編集エディタです。<br/>
 * 元のテーマに背景画像を設定します。
 *
 * @see ThemePreviewActivity
 */
public class ThemeEditActivity extends ThemePreviewActivity
        implements ThemeMarker {

    // キーの領域をキー、画像の Uri をバリューとするマップ
    public final HashMap<Rect, Uri> uriMap = new HashMap<Rect, Uri>();
    /**
     * Latest rendered preview; its bitmap is recycled once a newer render replaces it or the
     * activity is destroyed, so the drawable must not be used after that.
     */
    public BitmapDrawable previewDrawable = null;

    /**
     * キーボードの背景に画像を入れ込んだ Bitmap を生成します。<br/>
     * 読み込んだ画像をキーボードの背景サイズに合わせる為に、
     * 一度 bitmap に格納します。
     *
     * @return 背景画像が設定された後の背景画像
     */
    public final Bitmap renderKeyboardBitmap(boolean isDrawBackground, Keyboard keyboard) throws IOException {
        Resources r = getResources();
        // 設定されているレイアウトに基づく Rect を取得する
        Rect rect = LayoutPrefs.getLayoutRect(preferencesSupplier.get(), r);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The canvas covers the whole layout rectangle, and each key is drawn at its own x and y
        // offsets inside it.
        Bitmap bitmap = Bitmap.createBitmap(rect.width(),
                rect.height(), Bitmap.Config.ARGB_8888);

        // 背景にしめすアイコンを読み込みます。
        VectorDrawableCompat icon =
                VectorDrawableCompat.create(r, R.drawable.theme_picture, null);

        final Canvas canvas = new Canvas(bitmap);
        for (Row row : keyboard.rows) {
            for (KeyDefinition keyDefinition : row.keys) {
                // The Rect is left=x, top=y, right=x+width, bottom=y+height; for example x=0, y=0,
                // width=100, height=50 gives (0,0,100,50). It must equal the Rect stored in uriMap
                // exactly, because lookup uses Rect equality.
                Rect imgRect = new Rect(
                        keyDefinition.x,
                        keyDefinition.y,
                        keyDefinition.x
                                + keyDefinition.width,
                        keyDefinition.y
                                + keyDefinition.height);

                // 背景が読み込まれている場合にはその画像を、存在しない場合はデフォルトのアイコンを表示します。
                Uri imgUri = uriMap.get(imgRect);
                // A key with a stored Uri always gets its image, even when isDrawBackground is
                // false; the placeholder icon is drawn only for keys without an image, in preview
                // mode, and only if the vector loaded.
                if (imgUri != null) {
                    // The full image is loaded, and the source rectangle spans all of it, so
                    // drawBitmap stretches it to the key bounds without keeping its aspect ratio.
                    Bitmap canvasImage = MediaStore.Images.Media
                            .getBitmap(getContentResolver(), imgUri);
                    int width = canvasImage.getWidth();
                    int height = canvasImage.getHeight();
                    // キーの領域に合わせて描画
                    canvas.drawBitmap(canvasImage, new Rect(0, 0, width, height),
                            imgRect, paint);
                    // drawBitmap するとそのbitmapは不要になるのでrecycle()
                    canvasImage.recycle();
                } else if (isDrawBackground && icon != null) {
                    // 画像を設定できるキーであることをアイコンで明示する
                    int iconWidth = Math.min(imgRect.width() / 3, imgRect.height() / 3);
                    int margin = 10;
                    // A square icon sits inset 10 px from the key's bottom-right corner; a key
                    // (0,0,120,90) gives iconWidth min(40,30)=30 and bounds (80,50,110,80).
                    icon.setBounds(new Rect(imgRect.right - iconWidth - margin, imgRect.bottom - iconWidth - margin, imgRect.right - margin, imgRect.bottom - margin));
                    icon.draw(canvas);
                }
            }
        }
        return bitmap;
    }

    /**
     * Stores the chosen options in the inherited fields, then, if the preview is enabled, builds a
     * KANA keyboard and re-renders previewDrawable from its key rectangles; onActivityResult calls
     * this with the current values just to refresh the render.
     */
    @Override
    public final void onSelected(SkinType skinType, FontType fontType,
                                 FlickColorType flickColorType, PopUpColorType popUpColorType,
                                 CandidateColorType candidateColorType, KeyFigureType keyFigureType) {
        this.skinType = skinType;
        this.fontType = fontType;
        this.flickColorType = flickColorType;
        this.popUpColorType = popUpColorType;
        this.candidateColorType = candidateColorType;
        this.keyFigureType = keyFigureType;

        // オプション変更時にリアルタイムにキーボードに反映させるためsetKeyboardする.
        if (keyboardPreview.isEnabled()) {
            Resources resources = getResources();
            ViewMargins ks = settings.backgroundConfig;
            // The keyboard width is the screen width minus the left and right margins, for
            // example 1080 - 20 - 20 = 1040.
            int w = resources.getDisplayMetrics().widthPixels - ks.left - ks.rightMargin;
            KeyboardModelState builder = new KeyboardModelState(1);
            ClientSidePreference.InputStyle inputStyle = settings.inputStyle;
            // Throws NullPointerException here if settings.inputStyle is null, before the builder
            // is touched.
            inputStyle.getClass();
            builder.inputStyle = inputStyle;
            builder.setKeyboardLayout(settings.keyboardLayout);
            builder.keyboardMode = JapaneseSoftwareKeyboardModel.KeyboardMode.KANA;
            org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardFactory factory =
                    new org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardFactory(1);
            // The key rectangles of this keyboard are the ones renderKeyboardBitmap builds and
            // looks up in uriMap.
            Keyboard keyboard = factory.getKeyboard(w, ks.topMargin,
                    resources, builder.getSpecification());

            try {
                // The old drawable is recycled only after the new render succeeds; if rendering
                // throws, the previous preview stays in place.
                BitmapDrawable oldBitmap = previewDrawable;
                Bitmap bitmap = renderKeyboardBitmap(true, keyboard);
                previewDrawable = new BitmapDrawable(getResources(), bitmap);
                if (oldBitmap != null) {
                    oldBitmap.getBitmap().recycle();
                }
            } catch (IOException e) {
            }

            keyboardPreview.setKeyboard(keyboard);
            keyboardPreview.setVisibility(View.GONE);
            new FontLoader().loadFont(this, fontType, boldTextEnabled, false,
                    new ThemePreviewTypefaceUpdater(this, skinType, popUpColorType, candidateColorType, keyFigureType, 0));
            keyboardPreview.setVisibility(View.VISIBLE);
            keyboardPreview.invalidate();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                       Intent data) {
        // 画像の切り抜き結果
        if (resultCode == RESULT_OK && requestCode == 7) {
            // The crop result comes in the parcelable extra "CROP_IMAGE_EXTRA_RESULT", and its uri
            // becomes the image for the key.
            final CropResult result =
                    data != null ? data.
                            <CropResult>getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")
                            : null;
            // The intent's source bounds become the map key, so they must equal the Rect built for
            // that key in renderKeyboardBitmap; a second crop for the same key replaces the
            // earlier Uri.
            final Rect src = data.getSourceBounds();
            uriMap.put(src, result.uri);
            onSelected(skinType, fontType, flickColorType, popUpColorType, candidateColorType, keyFigureType);
        }
        // Every result, handled here or not, is also passed to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        // Frees the last preview bitmap.
        BitmapDrawable bitmap = previewDrawable;
        if (bitmap != null) {
            bitmap.getBitmap().recycle();
        }
        super.onDestroy();
    }

    /**
     * Does nothing if there is no target file or the preview has no keyboard; otherwise renders
     * with isDrawBackground false, so only the chosen images appear, and the stream is closed even
     * if rendering or compressing throws.
     */
    @Override
    public final void copyUriToFile() throws IOException {
        if (backgroundImageFile == null) {
            return;
        }
        Optional<Keyboard> keyboard = keyboardPreview.getKeyboard();
        if (!keyboard.isPresent()) {
            return;
        }
        FileOutputStream out = new FileOutputStream(backgroundImageFile);
        try {
            Bitmap bitmap = renderKeyboardBitmap(false, keyboard.get());

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            bitmap.recycle();
        } finally {
            out.close();
        }
    }

    /**
     * Inflates the edit layout and binds the frame and preview views; the cast requires the
     * layout's preview to be a KeyboardEditPreview.
     */
    @Override
    public final void bindViews() {
        setContentView(R.layout.theme_edit_preview);
        keyboardFrame = findViewById(R.id.keyboard_frame);
        keyboardPreview = findViewById(R.id.preview);
        // The edit layout's preview is a KeyboardEditPreview.
        ((KeyboardEditPreview) keyboardPreview).setListener(this);
        // コンテンツ内のキーボード枠を設定する
        View content = findViewById(android.R.id.content);
        // The background controller draws into the keyboard_frame FrameLayout found under the
        // content view.
        BackgroundViewProxy controller = backgroundController;
        controller.container = (FrameLayout) content.findViewById(R.id.keyboard_frame);
    }
}
