/*
 * Drives VideoDownloaderActivity under Robolectric against an HttpServer that each test starts on
 * a free port of 127.0.0.1. Each test loads a page, waits with StandInServerTest.await until the
 * activity's videoCache holds the expected number of videos, then opens a picker dialog from a
 * button and checks its rows or what picking a row leads to. The server picks its answer by the
 * path's ending, so row sizes and downloaded bytes can be compared against FIRST and SECOND. The
 * save test also sets the remote.config system property to a temp file, and the teardown clears
 * it.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import static info.selvatia.android.net.StandInServerTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.View;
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
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/**
 * The video screen against a page served on 127.0.0.1: the videos the page loads are listed with
 * the sizes the server gives, and the chosen one is downloaded and handed back, or saved.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDownloaderTest {

    /**
     * Zero-filled bodies of fixed length: the picker rows must show 5000 and 3000 bytes formatted
     * as file sizes, and a downloaded file must equal FIRST byte for byte.
     */
    private static final byte[] FIRST = new byte[5000];
    private static final byte[] SECOND = new byte[3000];

    /**
     * Recreated before each test; its bound port is read back through getAddress when the page URL
     * is built.
     */
    private HttpServer server;

    @Before
    public void servePage() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context serves every path that has no longer matching context, so this one
        // handler answers the page and both videos, while a test may add a more specific context
        // such as /broken.html.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // A path ending in .html gets a page with two videos, one named by the video tag's src
            // and one by a nested source tag, both relative to media/; a path ending in .mp4 gets
            // FIRST; any other path, .webm included, gets SECOND.
            byte[] body = path.endsWith(".html")
                    ? ("<html><body><video controls src=\"media/first.mp4\"></video>"
                            + "<video><source src=\"media/second.webm\"></video></body></html>").getBytes(StandardCharsets.UTF_8)
                    : path.endsWith(".mp4") ? FIRST : SECOND;
            // The types are checked downstream: the first test expects video/mp4 on the returned
            // intent, and the save test expects video/webm in the MediaStore insert.
            exchange.getResponseHeaders().set("Content-Type",
                    path.endsWith(".html") ? "text/html" : path.endsWith(".mp4") ? "video/mp4" : "video/webm");
            // The declared length equals the body length, which is the size the picker rows must
            // show.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            } catch (java.io.IOException e) {
                // The screen closes a video's answer once it has its headers.
            }
        });
        server.start();
    }

    @After
    public void stopServing() {
        // A delay of 0 stops the server without waiting for open exchanges; the property is
        // cleared so the save test's config cannot reach later tests in the same JVM.
        server.stop(0);
        System.clearProperty("remote.config");
    }

    /** Opens the screen on the served page and waits until both videos are found. */
    private VideoDownloaderActivity openPage() {
        return openPage("/index.html", 2);
    }

    /**
     * Runs the WebView shadow's successful page-load callbacks before the URL is typed, then sends
     * IME_ACTION_GO as a Go key would. It returns only once videoCache.videos has exactly the
     * given count, so finding more or fewer videos fails through await's 30 s timeout.
     */
    private VideoDownloaderActivity openPage(String path, int videos) {
        VideoDownloaderActivity activity = Robolectric.buildActivity(VideoDownloaderActivity.class).setup().get();
        shadowOf(activity.webView).performSuccessfulPageLoadClientCallbacks();
        activity.urlEditText.setText("http://127.0.0.1:" + server.getAddress().getPort() + path);
        activity.urlEditText.onEditorAction(EditorInfo.IME_ACTION_GO);
        await(() -> activity.videoCache.videos.size() == videos);
        return activity;
    }

    /** Presses the button and picks the video of the picker's row. */
    private static void pick(VideoDownloaderActivity activity, int button, String title) {
        activity.findViewById(button).performClick();
        // The latest dialog is taken to be the picker that the click just opened.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((TextView) list.getAdapter().getView(i, null, list)).getText().toString().startsWith(title)) {
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no " + title);
    }

    @Test
    public void videosArePickedWithTheirSizesAndTheChosenOneDownloaded() throws Exception {
        VideoDownloaderActivity activity = openPage();
        // The use button opens the picker over every video found, one row per video.
        activity.findViewById(R.id.use).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, list.getAdapter().getCount());
        String rows = ((TextView) list.getAdapter().getView(0, null, list)).getText() + " / "
                + ((TextView) list.getAdapter().getView(1, null, list)).getText();
        // The expected size goes through the same Formatter and context, so units and number
        // format match whatever the locale gives.
        assertTrue(rows, rows.contains("first.mp4 (" + Formatter.formatFileSize(activity, 5000) + ")"));
        assertTrue(rows, rows.contains("second.webm (" + Formatter.formatFileSize(activity, 3000) + ")"));
        // The listing dialog is closed so that pick opens and works on a fresh one from the same
        // button.
        ShadowDialog.getLatestDialog().dismiss();

        pick(activity, R.id.use, "first.mp4");
        // The download runs off the main thread, and await keeps idling the main looper until the
        // result is set.
        await(() -> shadowOf(activity).getResultIntent() != null);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("video/mp4", result.getType());
        // The result's data path names a local file whose bytes must equal what the server sent
        // for first.mp4.
        assertArrayEquals(FIRST, Files.readAllBytes(new File(result.getData().getPath()).toPath()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videosAfterAnUnreachableOneAreStillListed() {
        server.createContext("/broken.html", exchange -> {
            byte[] body = ("<html><body><video src=\"http://127.0.0.1:1/x.mp4\"></video>"
                    + "<video src=\"media/first.mp4\"></video></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // Exactly one video is expected: the unreachable one is left out, and the one after it
        // must still be listed.
        VideoDownloaderActivity activity = openPage("/broken.html", 1);

        activity.findViewById(R.id.use).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(1, list.getAdapter().getCount());
        String row = ((TextView) list.getAdapter().getView(0, null, list)).getText().toString();
        assertTrue(row, row.contains("first.mp4 (" + Formatter.formatFileSize(activity, 5000) + ")"));
    }

    /** With the save button's two config flags on and storage allowed, the chosen video is saved. */
    @Test
    public void chosenVideoIsSavedToTheMoviesAndNoLongerPending() throws Exception {
        // Both flags that the save button is checked against are written as true.
        File config = File.createTempFile("remote", ".properties");
        Files.write(config.toPath(), ("save_video_approved_none_authorized_user=true\n"
                + "save_video_approved_none_used_user=true\n").getBytes(StandardCharsets.UTF_8));
        // The property is set before openPage builds the activity.
        System.setProperty("remote.config", config.getPath());
        VideoDownloaderActivity activity = openPage();
        // Storage permission is granted after setup, but before the save click that needs it.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.save).getVisibility());

        pick(activity, R.id.save, "second.webm");
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // Waiting for an update rather than an insert ensures the insert has already happened.
        await(() -> !resolver.getUpdateStatements().isEmpty());
        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        // Exactly one row is inserted, with the type of the picked second.webm.
        assertEquals(1, inserts.size());
        assertEquals("video/webm", inserts.get(0).getContentValues().getAsString(MediaStore.Video.Media.MIME_TYPE));
        ShadowContentResolver.UpdateStatement update = resolver.getUpdateStatements().get(0);
        // The first update must set IS_PENDING to 0.
        assertEquals(Integer.valueOf(0), update.getContentValues().getAsInteger(MediaStore.Video.Media.IS_PENDING));
    }
}
