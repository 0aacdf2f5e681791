/*
 * Receives the outcome of a theme media transfer for ThemeBaseActivity owners. onDownloaded always
 * treats the owner as a ThemePreviewActivity and progressDialog as a ThemeDownloadDialogFragment.
 * onError uses kind to choose between the preview activity with its download dialog (kind 0) and a
 * ThemeUploadActivity (any other kind).
 */
package info.selvatia.android.inputmethod.japanese.theme;

import java.io.File;

import app.ads2.ThemeDownloadDialogFragment;
import notification.compat.NetworkErrorHandler;
import info.selvatia.android.util.SelvaTiaUtils;

public final class ThemeUploadCallback {
    public final ThemeBaseActivity owner;
    public final Object progressDialog;
    public final int kind;

    public ThemeUploadCallback(ThemeBaseActivity owner, Object progressDialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    public void onDownloaded(final File file, final String mimeType) {
        final ThemeDownloadDialogFragment download = (ThemeDownloadDialogFragment) progressDialog;
        download.dismiss();

        // mimeType must be non-null. The prefix picks the field: video/mp4 sets videoUri,
        // image/png sets imageUri, and any other type, such as audio/mpeg, sets neither.
        final boolean sw = mimeType.startsWith("video");
        if (sw) {
            ((ThemePreviewActivity) owner).videoUri = SelvaTiaUtils.fileToUri(file);
        } else if (mimeType.startsWith("image")) {
            ((ThemePreviewActivity) owner).imageUri = SelvaTiaUtils.fileToUri(file);
        }

        final ThemePreviewActivity de = ((ThemePreviewActivity) owner);
        // Passing the activity's current selections back to onSelected runs its selection logic
        // again, unchanged, so it can pick up the new media URI.
        de.onSelected(de.skinType, de.fontType, de.flickColorType, de.popUpColorType, de.candidateColorType, de.keyFigureType);
    }

    public void onError(int responseCode, Throwable throwable) {
        switch (kind) {
            case 0:
                ((ThemeDownloadDialogFragment) progressDialog).dismiss();
                // A failed download is started again when the preview next starts.
                ((ThemePreviewActivity) owner).downloadTask = null;
                NetworkErrorHandler.handleTransferError((ThemePreviewActivity) owner, responseCode, throwable, null);
                break;
            default:
                // This branch has no dialog to dismiss and clears no download task; it only
                // reports the error.
                NetworkErrorHandler.handleTransferError((ThemeUploadActivity) owner, responseCode, throwable, null);

                break;
        }
    }
}
