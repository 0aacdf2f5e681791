package info.selvatia.android.net;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import org.dorsabex.android.inputmethod.japanese.view.FontType;

/**
 * Runs off the main thread after a font download: writes the body to files/fonts, builds the
 * typeface and hands it to the callback on the main thread. A font that cannot be written or read
 * is deleted and the default typeface is handed over instead.
 */
public final class FontSaveTask implements Runnable {
    public final FontDownloadCallback owner;
    public final Context context;
    public final FontType fontType;
    public final ResponseBody body;
    public final boolean bold;
    public final TypefaceCallback callback;

    public FontSaveTask(FontDownloadCallback owner, Context context, FontType fontType, ResponseBody body,
                        boolean bold, TypefaceCallback callback) {
        this.owner = owner;
        this.context = context;
        this.fontType = fontType;
        this.body = body;
        this.bold = bold;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Typeface typeface = this.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        File fontFile = null;
        try {
            fontFile = FontLoader.getFontFile(this.context, this.fontType.url.get());
            FontLoader.writeBodyToFile(this.body, fontFile);
            typeface = Typeface.create(Typeface.createFromFile(fontFile),
                    this.bold ? Typeface.BOLD : Typeface.NORMAL);
        } catch (IOException | RuntimeException e) {
            if (fontFile != null) {
                fontFile.delete();
            }
        } finally {
            this.body.close();
        }
        final Typeface result = typeface;
        new Handler(Looper.getMainLooper()).post(() -> this.callback.onTypefaceLoaded(result));
    }
}
