package info.selvatia.android.inputmethod.japanese.theme;

import static info.selvatia.android.net.StandInServerTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import info.selvatia.android.inputmethod.japanese.R;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The video screen against a page served on 127.0.0.1: the video the page loads is listed, and
 * the chosen one is downloaded and handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDownloaderTest {

    private static final byte[] VIDEO = new byte[3000];

    @Test
    public void theVideoAPageLoadsIsListedAndTheChosenOneDownloaded() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean page = exchange.getRequestURI().getPath().endsWith(".html");
            byte[] body = page
                    ? "<html><body><video controls src=\"media/clip.mp4\"></video></body></html>".getBytes(StandardCharsets.UTF_8)
                    : VIDEO;
            exchange.getResponseHeaders().set("Content-Type", page ? "text/html" : "video/mp4");
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(200, head ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (!head) {
                    out.write(body);
                }
            }
        });
        server.start();
        try {
            VideoDownloaderActivity activity = Robolectric.buildActivity(VideoDownloaderActivity.class).setup().get();
            shadowOf(activity.webView).performSuccessfulPageLoadClientCallbacks();
            activity.urlEditText.setText("http://127.0.0.1:" + server.getAddress().getPort() + "/index.html");
            activity.urlEditText.onEditorAction(EditorInfo.IME_ACTION_GO);
            await(() -> !activity.videoCache.videos.isEmpty());

            activity.findViewById(R.id.use).performClick();
            AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView list = picker.getListView();
            assertEquals(1, list.getAdapter().getCount());
            TextView item = (TextView) list.getAdapter().getView(0, null, list);
            assertTrue(item.getText().toString(), item.getText().toString().startsWith("clip.mp4 ("));

            shadowOf(list).performItemClick(0);
            await(() -> shadowOf(activity).getResultIntent() != null);
            Intent result = shadowOf(activity).getResultIntent();
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals("video/mp4", result.getType());
            assertArrayEquals(VIDEO, Files.readAllBytes(new File(result.getData().getPath()).toPath()));
            assertTrue(activity.isFinishing());
        } finally {
            server.stop(0);
        }
    }
}
