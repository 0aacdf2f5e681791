/*
 * Runs one of two deferred jobs, picked by the integer type, and casts the four untyped slots to
 * the types that job reads. Type 11 copies the content at an intent's data URI through a temporary
 * cache file into a destination file, shows failures on a notification and then stops the service.
 * Type 12 creates a file, writes a response body into it and posts a follow-up runnable to the
 * downloader's handler. Which runnable it posts depends on whether the file was new and whether
 * the write threw. Callers must fill the slots in the order each type reads them, or the casts
 * throw ClassCastException.
 */
package adutils

import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import frame.CallbackRunnable

import info.selvatia.android.inputmethod.japanese.R
import info.selvatia.android.inputmethod.japanese.theme.FileCopyService
import info.selvatia.android.inputmethod.japanese.theme.ThemeDownloader
import info.selvatia.android.inputmethod.japanese.theme.ThemeRequestCallback
import info.selvatia.android.inputmethod.japanese.theme.ThemeUploadCallback

import java.io.File
import java.io.IOException

import okhttp3.ResponseBody

import app.dispatch.GenericRunnable

import util.FileUtils

/** Generic worker task that runs one of several deferred calls, chosen by [type]. */
class DispatchTask : Runnable {
    @JvmField
    val type: Int
    @JvmField
    val target: Any?
    @JvmField
    val arg2: Any?
    @JvmField
    val arg1: Any?
    @JvmField
    val arg3: Any?

    constructor(type: Int, arg1: String?, target: Any?, arg2: Any?, arg3: Any?) {
        this.type = type
        this.target = target
        this.arg2 = arg2
        this.arg1 = arg1
        this.arg3 = arg3
    }

    /**
     * Same fields as the other constructor, but with type last and arg1 typed as Any? instead of
     * String?.
     */
    constructor(target: Any?, arg1: Any?, arg2: Any?, arg3: Any?, type: Int) {
        this.type = type
        this.target = target
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    override fun run() {
        // Any type not listed, including negatives, does nothing.
        when (type) {
            11 -> {
                val service = target as FileCopyService
                val intent = arg1 as Intent
                val manager = arg2 as NotificationManagerCompat
                val builder = arg3 as NotificationCompat.Builder
                FileCopyService.DEFAULT_VALUE
                val data = intent.data
                val destination = intent.getSerializableExtra("destination") as File?
                if (destination == null) {
                    builder.setContentTitle(service.getString(R.string.function_save_failed_msg))
                    builder.setProgress(0, 0, false)
                    manager.notify(1002, builder.build())
                } else {
                    try {
                        // The data is first copied into a temp file in the cache dir, named after
                        // the current millis. The destination is written only after copyFile
                        // returns, and the finally deletes the temp file even if either copy
                        // throws.
                        val file = File.createTempFile("" + System.currentTimeMillis(), ".tmp", service.cacheDir)
                        try {
                            service.copyFile(service, data, file, manager, builder)
                            FileUtils.copy(file, destination)
                        } finally {
                            file.delete()
                        }
                    } catch (e: IOException) {
                        builder.setContentTitle(service.getString(R.string.function_save_failed_msg))
                        builder.setContentText(e.localizedMessage)
                        builder.setProgress(0, 0, false)
                        manager.notify(1002, builder.build())
                    }
                }
                // Runs after a successful copy, a missing destination or a caught IOException, so
                // the service stops after one attempt.
                service.stopSelf()
            }
            12 -> {
                val request = target as ThemeRequestCallback
                val file = arg1 as File
                val callback = arg2 as ThemeUploadCallback
                val body = arg3 as ResponseBody
                val owner = request.owner
                try {
                    // createNewFile returns false when the file already exists. In that case the
                    // body is not written, and the handler gets a different runnable.
                    if (!file.createNewFile()) {
                        (owner as ThemeDownloader).handler.post(GenericRunnable(callback, 22))
                    } else {
                        ThemeDownloader.writeBody(body, file)
                        (owner as ThemeDownloader).handler.post(CallbackRunnable(request, callback, file, 19))
                    }
                } catch (e: IOException) {
                    (owner as ThemeDownloader).handler.post(
                            com.smaato.sdk.core.mvvm.repository.d_2(12, callback, e))
                }
            }
        }
    }
}
