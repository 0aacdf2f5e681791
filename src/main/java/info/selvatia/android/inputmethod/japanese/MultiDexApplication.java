package info.selvatia.android.inputmethod.japanese;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.applovin.exoplayer2.b.d0_2;
import com.google.android.gms.security.ProviderInstaller;

import java.util.List;

/**
 * The application. Every process (the main one and the downloader) updates the security provider
 * and then runs the start-up work on the main thread: AppsFlyer, the stats worker (main process
 * only), the install and update timestamps, and the WebView data directory of the downloader
 * process. WorkManager (the stats worker) is initialised on demand with the default configuration.
 */
public class MultiDexApplication extends Application implements Configuration.Provider {
    public static int defaultValue = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        ProviderInstaller.installIfNeededAsync(this, new EmptyProviderInstallListener());
        // The flag of the start-up work is set in every process but the main one.
        boolean secondaryProcess = !TextUtils.equals(getPackageName(), currentProcessName());
        new Handler(Looper.getMainLooper()).post(new d0_2(7, this, secondaryProcess));
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /** The name of this process; the package name for the main process. */
    public String currentProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            String name = Application.getProcessName();
            return name != null ? name : getPackageName();
        }
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes =
                manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return getPackageName();
    }
}
