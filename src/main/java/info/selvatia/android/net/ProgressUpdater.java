/*
 * Main-thread task that turns a ProgressSource's byte count into a percentage for a download
 * dialog's progress bar.
 */
package info.selvatia.android.net;

import com.google.android.exoplayer2.z_2;

import app.ads2.ThemeDownloadDialogFragment;

public final class ProgressUpdater implements Runnable {
    final public ProgressSource reader;

    public ProgressUpdater(ProgressSource reader, long read) {
        this.reader= reader;
    }

    @Override
    public void run() {
       z_2 listener= reader.body.progressListener;
       long progress= reader.bytesRead;
       long max= reader.body.delegate.contentLength();
       ThemeDownloadDialogFragment fragment= (ThemeDownloadDialogFragment)listener.b_3;
       // For example, 512 of 2048 bytes gives 25. The bar is left unchanged once the fragment is
       // detached.
       int percent= (int) ((double) progress / max * 100.0);
       if (!fragment.isDetached()) {
           fragment.progressBar.setProgress(percent);
       }
    }
}
