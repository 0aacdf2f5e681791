/*
 * Checks a URL by opening a connection on a new thread and reading its content type, then posts
 * the outcome to the main thread. isValidURL builds a main-looper Handler and starts the thread.
 * checkContentType posts exactly one runnable per check, built from the listener and an index: 0
 * for no type, 1 for a text type, 2 for any other type and 3 for an I/O failure.
 */
package net.pubnative.lite.sdk.utils;

import android.os.Handler;
import android.os.Looper;

import frame.CallbackRunnable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

public class URLValidator {

    public interface URLValidatorListener {
        void isValidURL(boolean isValid);
    }

    // Entry points for the runnables posted by isValidURL and checkContentType.
    public static void a(String url, Handler handler, URLValidatorListener listener) {
        checkContentType(url, handler, listener);
    }

    public static void b(URLValidatorListener listener) {
        notifyInvalid(listener);
    }

    /**
     * The only outcome that reports true; b, d and e all report false.
     */
    public static void c(URLValidatorListener listener) {
        notifyValid(listener);
    }

    public static void d(URLValidatorListener listener) {
        notifyNoContentType(listener);
    }

    public static void e(URLValidatorListener listener) {
        notifyNonTextType(listener);
    }

    private static void notifyNoContentType(URLValidatorListener listener) {
        listener.isValidURL(false);
    }

    private static void notifyValid(URLValidatorListener listener) {
        listener.isValidURL(true);
    }

    private static void notifyNonTextType(URLValidatorListener listener) {
        listener.isValidURL(false);
    }

    private static void notifyInvalid(URLValidatorListener listener) {
        listener.isValidURL(false);
    }

    public static void isValidURL(final String url, final URLValidatorListener listener) {
        // Bound to the main looper, so posted results run on the UI thread while the check itself
        // runs on the new thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new CallbackRunnable(url, handler, listener, 28)).start();
    }

    private static void checkContentType(String url, Handler handler, URLValidatorListener listener) {
        try {
            // A malformed URL throws MalformedURLException, an IOException, so it lands in the
            // catch like a failed connection.
            URL u = new URL(url);
            URLConnection connection = u.openConnection();
            // Reading the type performs the request, so network failures surface here as
            // IOException.
            String type = connection.getContentType();
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
            if (type == null) {
                handler.postDelayed(new a_2(listener, 0), 0);
            } else if (type.toLowerCase(Locale.ENGLISH).contains("text")) {
                handler.postDelayed(new a_2(listener, 1), 0);
            } else {
                handler.postDelayed(new a_2(listener, 2), 0);
            }
        } catch (IOException exception) {
            handler.postDelayed(new a_2(listener, 3), 0);
        }
    }

}
