package info.selvatia.android.inputmethod.japanese.theme;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import activity.ActivityHolder;
import app.ads2.ThemeDownloadDialogFragment;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.data.VideoPickListener;
import info.selvatia.android.net.WebClient;
import notification.compat.NetworkErrorHandler;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Response;
import org.dorsabex.android.inputmethod.japanese.w0_2;
import sort.VideoComparator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class VideoDownloaderActivity extends ThemeBaseActivity {

  public static class Video {

    public final String title;
    public final Response info;

    public Video(String title, Response info) {
      this.title = title;
      this.info = info;
    }
  }

  public static class VideoCache {

    public final BiMap<HttpUrl, Video> streamUrls = HashBiMap.create();
    public final BiMap<HttpUrl, Video> mediaUrls = HashBiMap.create();
    public final BiMap<HttpUrl, Video> videos = HashBiMap.create();
  }

  public static class VideoAdapter extends ArrayAdapter<Video> {

    public VideoAdapter(@NonNull Context context, int resource) {
      super(context, resource);
    }

    @Override
    @NonNull
    public View getView(int position,
                        @Nullable View convertView,
                        @NonNull ViewGroup parent) {
      Video video = this.getItem(position);
      if (video != null && video.info.body() != null) {
        View view = super.getView(position, convertView, parent);
        ((TextView) view.findViewById(android.R.id.text1)).setText(
            String.format(Locale.JAPAN,
                "%s (%s)",
                video.title,
                Formatter.formatFileSize(getContext(), video.info.body().contentLength()))
        );
        return view;
      } else {
        return parent;
      }
    }
  }

  @FunctionalInterface
  public interface VideoSelectListener {

    void onVideoSelected(Response video);
  }

  public static final int PERMISSION_REQUEST_SAVE = 0;

  public EditText urlEditText;
  public WebView webView;
  public SwipeRefreshLayout swipeRefreshLayout;
  public final WebClient webClient = new WebClient(new ActivityHolder(this)) {

    @Override
    public void onPageFinished(WebView view, String url) {
      // Stops the pull-to-refresh spinner once a load finishes, whether or not the load was
      // started by a swipe.
      VideoDownloaderActivity.this.swipeRefreshLayout.setRefreshing(false);
      super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      // Every new page load empties the caches, so the picker only ever lists videos found on the
      // current page.
      VideoCache cache = VideoDownloaderActivity.this.videoCache;
      cache.streamUrls.clear();
      cache.mediaUrls.clear();
      cache.videos.clear();
    }
  };
  public VideoSelectListener saveListener = new VideoSaveListener(this);
  public VideoSelectListener useListener = new ActivityListener(this, 1);
  public final VideoCache videoCache = new VideoCache();
  public final Supplier<FirebaseRemoteConfig> remoteConfig = com.google.common.base.Suppliers.memoize(new com.google.android.exoplayer2.t_2(2));

  public VideoDownloaderActivity() {
    super(0);
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.theme_video_downloader);

    this.urlEditText = findViewById(R.id.url);
    this.urlEditText.setOnEditorActionListener(new EditorActionListener(this));

    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

    this.webView = findViewById(R.id.webView);
    this.webView.setHorizontalScrollBarEnabled(false);
    this.webView.getSettings().setUserAgentString(
        "Mozilla/5.0 (iPhone; CPU iPhone OS 11_0 like Mac OS X) AppleWebKit/604.1.38 (KHTML, like Gecko) Version/11.0 Mobile/15A372 Safari/604.1");
    this.webView.getSettings().setJavaScriptEnabled(true);
    this.webView.getSettings().setNeedInitialFocus(false);
    this.webView.getSettings().setSupportZoom(false);
    this.webView.getSettings().setBuiltInZoomControls(false);
    this.webView.setWebViewClient(this.webClient);
    this.webView.setWebChromeClient(new WebChromeClient());
    this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    String url = this.remoteConfig.get().getString("video_downloader_first_url");
    // An empty or missing config value falls back to a fixed start page.
    this.webView.loadUrl(TextUtils.isEmpty(url) ? "https://www.google.com/" : url);

    this.swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
    this.swipeRefreshLayout.setOnRefreshListener(new ActivityListener(this, 0));

    View saveButton = findViewById(R.id.save);
    // Threshold comes from the activated config, falling back to the defaults, else 0.
    double aDouble = this.remoteConfig.get().getDouble("long_term_user_threshold_save_video");
    long launchTimestamp = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getLong("internal_launch_timestamp", 0);
    // The threshold is in seconds and is turned into milliseconds, so 86400 means the app must
    // have been launched at least 86,400,000 ms ago. A missing launch timestamp reads as 0, which
    // counts from the epoch, so any non-negative threshold passes.
    boolean thresholdByInterval = (System.currentTimeMillis() - launchTimestamp) > (long) (aDouble * 1000);
    // The non-short-circuit `|` evaluates both sides every time, so the config flag is always
    // read, even for a signed-in user.
    boolean authorizedUserApproved = FirebaseAuth.getInstance().getCurrentUser() != null
        | this.remoteConfig.get().getBoolean("save_video_approved_none_authorized_user");
    boolean thresholdByVideo = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext())
        .getBoolean("internal_saved_video_used_user", false)
        | this.remoteConfig.get().getBoolean("save_video_approved_none_used_user");
    // The save button shows only when all three conditions hold. It is decided once per onCreate
    // and is not rechecked later.
    saveButton.setVisibility(thresholdByInterval && authorizedUserApproved && thresholdByVideo
        ? View.VISIBLE
        : View.GONE);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    this.getMenuInflater().inflate(R.menu.theme_downloader, menu);
    return true;
  }

  @Override
  public void onDestroy() {
    // Destroys the WebView, empties the caches and cancels any running download before the
    // activity goes away.
    this.webView.destroy();
    VideoCache cache = this.videoCache;
    cache.streamUrls.clear();
    cache.mediaUrls.clear();
    cache.videos.clear();
    ThemeDownloader dl = this.downloader;
    if (dl != null) {
      dl.cancel();
    }
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int menuItemId = item.getItemId();
    WebView webView = this.webView;
    if (menuItemId != R.id.menu_forward) {
      if (menuItemId == R.id.menu_reload) {
        webView.reload();
      }
    } else if (webView.canGoForward()) {
      webView.goForward();
    }
    // The forward and reload items are handled here, and every item is still passed on to the
    // superclass.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    this.webView.onPause();
    super.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
      @NonNull
      String[] permissions,
      @NonNull
      int[] grantResults) {
    Context appContext = this.getApplicationContext();
    if (requestCode == PERMISSION_REQUEST_SAVE) {
      // A cancelled permission request delivers an empty result array, which is handled the same
      // as a denial.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        showVideoPicker(this.saveListener);
      } else {
        Toast.makeText(appContext, R.string.error_no_required_permission, Toast.LENGTH_LONG).show();
      }
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onResume() {
    super.onResume();
    this.webView.onResume();
  }

  public void onStreamingChanged(boolean streaming) {
  }

  @Override
  public void onBackPressed() {
    // Back moves through the WebView history first and only leaves the activity when there is no
    // history left.
    if (this.webView.canGoBack()) {
      this.webView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @SuppressWarnings("unused")
  public void onClick(View view) {
    // With nothing cached, neither button opens the picker, and the permission is not requested.
    if (videoCache.videos.isEmpty()) {
      new AlertDialog.Builder(this)
          .setMessage(R.string.theme_downloader_no_video_dialog_title)
          .setPositiveButton(R.string.ok, null)
          .create()
          .show();
      return;
    }

    switch (view.getId()) {
    case R.id.save:
      boolean permission = ContextCompat.checkSelfPermission(
          this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
          == PackageManager.PERMISSION_GRANTED;
      if (!permission) {
        requestPermissionsWithRationale(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_SAVE);
      } else {
        showVideoPicker(this.saveListener);
      }
      break;
    case R.id.use:
      showVideoPicker(this.useListener);
      break;
    default:
      // Only the save and use buttons may route here. Any other view id is a wiring error.
      throw new IllegalStateException("invalid button is pushed");
    }
  }

  public final void showVideoPicker(VideoSelectListener listener) {
    VideoAdapter adapter = new VideoAdapter(this, android.R.layout.simple_list_item_1);
    // The values are copied into a list so that sorting never touches the cache's map.
    List<Video> list = new ArrayList<>(videoCache.videos.values());
    Collections.sort(list, VideoComparator.INSTANCE);
    adapter.addAll(list);
    adapter.notifyDataSetChanged();

    AlertDialog.Builder builder = new AlertDialog.Builder(this)
        .setTitle(R.string.theme_downloader_dialog_title)
        .setAdapter(adapter, new VideoPickListener(adapter, listener))
        .setNegativeButton(R.string.cancel, null);
    // Adds the streaming message only when the streaming flag is set. The list of videos is the
    // same either way.
    if (this.streaming) {
      builder.setMessage(R.string.theme_downloader_dialog_message_streaming);
    }
    builder.create().show();
  }

  public final void download(Response videoInfo, ThemeDownloader.DownloadListener<File> listener) {
    // Without a body there is no meta, so nothing is downloaded and the listener is never called.
    if (videoInfo.body() == null) {
      return;
    }

    String mediaURL = videoInfo.request().url().toString();
    MediaType meta = videoInfo.body().contentType();
    ThemeDownloadDialogFragment dialog = new ThemeDownloadDialogFragment();
    dialog.showDownloading(getSupportFragmentManager());
    // Any earlier download is cancelled first, so at most one downloader runs and the field always
    // points at the live one.
    ThemeDownloader dl = this.downloader;
    if (dl != null) {
      dl.cancel();
    }
    this.downloader = new ThemeDownloader();
    this.downloader.mediaType = meta;
    this.downloader.start(this.getApplicationContext(), mediaURL, new ThemeDownloader.DownloadListener() {
      @Override
      public void onFailure(int statusCode, @Nullable Throwable throwable) {
        dialog.dismiss();
        listener.onFailure(statusCode, throwable);
      }

      @Override
      public void onSuccess(@NonNull String filePath, Object result) {
        File file = (File) result;
        dialog.dismiss();
        listener.onSuccess(filePath, file);
      }
    }, new com.google.android.exoplayer2.z_2(dialog, 17));
    // The dialog gets the downloader only after start, so it holds the same instance that is
    // running.
    dialog.downloader = this.downloader;
  }

  public static void saveVideoToMediaStore(
      VideoDownloaderActivity activity,
      String mimeType,
      File sourceFile) throws IOException{
    // The millisecond time is appended after the whole source name, extension included. For
    // example, "clip.mp4" with a time of 123456 becomes "clip.mp4123456" before it is sanitized.
    String file_name = sourceFile.getName() + System.
        currentTimeMillis();
    file_name = w0_2.s(file_name);
    final Context context = activity.getApplicationContext();
    final String dirType = Environment.DIRECTORY_MOVIES;
    final File dir = context.getExternalFilesDir(dirType);
    final String sourceFileName = sourceFile.getPath();
    Objects.requireNonNull(sourceFileName);
    final File ogFile = new File(sourceFileName);
    final String filename = ogFile.getName();
    String ext = "";
    // The extension comes from the source name. With no dot, ext stays empty and the display name
    // ends in ".".
    int lastIndex = filename.lastIndexOf('.');
    if (lastIndex != -1) {
      ext = filename.substring(lastIndex + 1);
    }
    // dest is used only for its name, and nothing is written into dir. The bytes go to the
    // MediaStore entry.
    final File dest = new File(dir, file_name + "." + ext);

    ContentResolver resolver = activity.getContentResolver();
    ContentValues values = new ContentValues();
    values.put(MediaStore.Video.Media.DISPLAY_NAME, dest.getName());
    values.put(MediaStore.Video.Media.MIME_TYPE, mimeType);
    // On Q and later the entry stays pending, and hidden from other apps, until the copy finishes
    // and the flag is reset below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      values.put(MediaStore.Video.Media.IS_PENDING, 1);
    }
    Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    if (uri != null) {
      ParcelFileDescriptor fileDescriptor = resolver.openFileDescriptor(uri, "w");
      if (fileDescriptor != null) {
        try (ParcelFileDescriptor pfd = fileDescriptor;
             FileOutputStream fos = new FileOutputStream(fileDescriptor.getFileDescriptor());
             FileInputStream fis = new FileInputStream(sourceFile)) {
          byte[] buf = new byte[8192];
          int len;
          while ((len = fis.read(buf)) != -1) {
            fos.write(buf, 0, len);
          }
          fos.flush();
          fileDescriptor.close();
        } catch (IOException e) {
          // A partial copy leaves no entry behind.
          resolver.delete(uri, null, null);
          throw e;
        } finally {
          // The downloaded source file is deleted even when the copy throws.
          sourceFile.delete();
        }
        values.clear();
        // The pending flag is cleared only after a copy that did not throw. Before Q no update is
        // made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          values.put(MediaStore.Video.Media.IS_PENDING, 0);
          resolver.update(uri, values, null, null);
        }
      } else {
        throw new IOException("fileDescriptor is null.");
      }
    } else {
      throw new IOException("uri is null.");
    }
  }

  public static void reportError(VideoDownloaderActivity activity, int statusCode, Throwable throwable) {
    // Only an exact IOException is shown as a toast. Subclasses and every other throwable, or a
    // null one, go to ErrorReporter.
    if (throwable != null && throwable.getClass() == IOException.class) {
      String errorMessage = activity.getString(R.string.theme_downloader_error_download_file);
      Toast.makeText(
          activity.getApplicationContext(),
          errorMessage + ":" + statusCode + "," + throwable.getMessage() + "," + throwable.getLocalizedMessage(),
          Toast.LENGTH_LONG).show();
    } else {
      NetworkErrorHandler.handleTransferError(activity, statusCode, throwable, null);
    }
  }

  public ThemeDownloader downloader;
  public boolean streaming = false;
}
