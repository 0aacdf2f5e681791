/*
 * Resolves a font type to a Typeface for a TypefaceCallback, using a copy cached under files/fonts
 * or else the system default face. With no cached copy, it downloads the font's URL through
 * Retrofit over OkHttp into a FontDownloadCallback and keeps that call in pendingCall. The static
 * helpers map a URL to its cache file and stream a body into a file.
 */
package info.selvatia.android.net;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.Toast;

import info.selvatia.android.inputmethod.japanese.BaseActivity;
import info.selvatia.android.inputmethod.japanese.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.dorsabex.android.inputmethod.japanese.view.FontType;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class FontLoader {

    /**
     * Maps a font URL to its cache path; for example, a URL ending in /a/Foo.ttf maps to
     * files/fonts/Foo.ttf. Only the directory is created, not the file.
     */
    static public File getFontFile(Context context, String url) throws IOException {
        String fileName = Uri.parse(url).getLastPathSegment();
        File fontsDir = new File(context.getFilesDir(), "fonts");

        if (!fontsDir.exists() && !fontsDir.mkdir()) {
            throw new IOException("failed to create intermediate directory.");
        }

        // A URL with no path segment throws IllegalArgumentException, which loadFont's IOException
        // catch does not handle.
        if (fileName == null) {
            throw new IllegalArgumentException("uri is malformed");
        }

        File fontFile = new File(fontsDir, fileName);

        return fontFile;
    }

    /**
     * Copies in 4096-byte chunks and overwrites the file; try-with-resources closes both streams
     * even when a read or write fails.
     */
    static public void writeBodyToFile(ResponseBody response, File destination) throws IOException {
        try (
                InputStream src = response.byteStream();
                OutputStream dst = new FileOutputStream(destination);
        ) {
            byte[] buf = new byte[4096];
            int size;

            while ((size = src.read(buf)) != -1) {
                dst.write(buf, 0, size);
            }

            dst.flush();
        }
    }

    public Call<ResponseBody> pendingCall;


    public FontLoader() {
    }

    /**
     * Every early return reports one typeface. The download path reports a default face first
     * unless forPreview is set.
     */
    public void loadFont(final Context context, final FontType fontType, boolean bold, boolean forPreview, final TypefaceCallback callback) {
        // Use system default font
        if (fontType == FontType.DEFAULT || !fontType.url.isPresent()) {
            callback.onTypefaceLoaded(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            return;
        }

        try {
            File fontFile = getFontFile(context, (String) fontType.url.get());

            if (fontFile.exists()) {
                try {
                    Typeface typeface = Typeface.create(Typeface.createFromFile(fontFile), bold ? Typeface.BOLD : Typeface.NORMAL);
                    callback.onTypefaceLoaded(typeface);
                    return;
                } catch (RuntimeException e) {
                    // A file that Typeface cannot load is deleted, so the next call downloads it
                    // again.
                    fontFile.delete();
                    callback.onTypefaceLoaded(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                    return;
                }
            }
        } catch (IOException e) {
            callback.onTypefaceLoaded(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            return;
        }

        if(! forPreview ) {
            callback.onTypefaceLoaded(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }

        if( context instanceof BaseActivity ) {
            Toast toast = Toast.makeText(context, R.string.downloading_font, Toast.LENGTH_LONG);
            toast.show();
        }

        Uri uri = Uri.parse((String) fontType.url.get());
        String baseUrl = uri.getScheme() + "://" + uri.getAuthority() + "/";
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(LocalServerSetting.INTERCEPTOR).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .build();
        FontService service = retrofit.create(FontService.class);
        pendingCall = service.download((String) fontType.url.get());
        pendingCall.enqueue(new FontDownloadCallback(this, callback, context, fontType, bold));
    }
}
