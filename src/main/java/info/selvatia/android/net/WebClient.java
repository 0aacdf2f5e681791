package info.selvatia.android.net;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import activity.ActivityHolder;

import info.selvatia.android.inputmethod.japanese.theme.VideoDownloaderActivity;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The video screen's page client: once a page has loaded, the sources of its video and source
 * tags are asked for their headers and length, and each that answers with a video type is put in the
 * screen's cache under its URL, named by its file name.
 */
public class WebClient extends WebViewClient {
    private static final Pattern VIDEO_SOURCE =
            Pattern.compile("<(?:video|source)\\b[^>]*?\\ssrc\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);

    public final ActivityHolder holder;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public WebClient(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        VideoDownloaderActivity activity = holder.activity.get();
        HttpUrl page = HttpUrl.parse(url);
        if (activity == null || page == null) {
            return;
        }
        OkHttpClient client = activity.httpClientSupplier.get();
        new Thread(() -> findVideos(client, page)).start();
    }

    void findVideos(OkHttpClient client, HttpUrl page) {
        try (Response response = client.newCall(new Request.Builder().url(page).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return;
            }
            Matcher matcher = VIDEO_SOURCE.matcher(body.string());
            while (matcher.find()) {
                HttpUrl source = page.resolve(matcher.group(1));
                if (source == null) {
                    continue;
                }
                // Asked with GET and closed unread: a HEAD answer's body reports no length.
                Response video;
                try {
                    video = client.newCall(new Request.Builder().url(source).build()).execute();
                } catch (IOException e) {
                    continue;
                }
                video.close();
                ResponseBody videoBody = video.body();
                if (video.isSuccessful() && videoBody != null && videoBody.contentType() != null
                        && "video".equals(videoBody.contentType().type())) {
                    String title = source.pathSegments().get(source.pathSize() - 1);
                    handler.post(() -> {
                        VideoDownloaderActivity activity = holder.activity.get();
                        if (activity != null) {
                            activity.videoCache.videos.forcePut(source, new VideoDownloaderActivity.Video(title, video));
                        }
                    });
                }
            }
        } catch (IOException e) {
            // A page that cannot be read has no videos to offer.
        }
    }
}
