package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Call;

public final class ThemeDownloader {
    public MediaType mediaType;
    public Call call;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The file name is w0_2.s(url), a dot, then the media subtype. A subtype of "mp4" gives
     * "<s(url)>.mp4" in the app cache directory, so the same URL and type always map to the same
     * file. mediaType must be non-null.
     */
    public static File cacheFile(Context context, String url, MediaType mediaType) {
        String subtype = mediaType.subtype();
        File cacheDir = context.getCacheDir();
        StringBuilder sb = new StringBuilder();
        sb.append(org.dorsabex.android.inputmethod.japanese.w0_2.s(url));
        sb.append(".");
        sb.append(subtype);
        return new File(cacheDir, sb.toString());
    }

    public static void writeBody(
            ResponseBody body, File file) throws IOException {
        // Try-with-resources closes both streams even when a read or write throws. The IOException
        // still reaches the caller.
        try (InputStream input = body.byteStream();
                OutputStream out = new FileOutputStream(file)) {
            // The body is copied in 4096-byte chunks until read returns -1. An empty body leaves
            // an empty file.
            byte[] buf = new byte[4096];
            while (true) {
                int read = input.read(buf);
                if (read != -1) {
                    out.write(buf, 0, read);
                } else {
                    out.flush();
                    return;
                }
            }
        }
    }
}
