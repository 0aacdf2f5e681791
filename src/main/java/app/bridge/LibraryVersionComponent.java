/*
 * Builds an object from a container each time m is called. Kind 0 returns a LibraryVersion named
 * after this component, with its version read from the device or app. Any other kind forwards to
 * the delegate's f.m inside a trace section named after the component. Name, delegate and kind are
 * fixed at construction.
 */
package app.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseCommonRegistrar;

import app.callback.CompositeHandler;

import x.u_2;

public final class LibraryVersionComponent implements l6.e_2 {

  public final int kind; public final Object delegate; public final String name;

  public LibraryVersionComponent(String name, Object delegate, int kind) {
    this.kind = kind;
    this.name = name;
    this.delegate = delegate;
  }

  @NonNull
  @Override
  public final Object m(@NonNull u_2 container) {
    int kind2 = this.kind;
    String componentName = this.name;
    Object target = this.delegate;
    String installerPackageName;
    switch (kind2) {
      case 0:
        AdgBannerProvider adgBannerProvider = (AdgBannerProvider) target;
        Context context = (Context) container.a(Context.class);
        // The delegate is read through its CompositeHandler kind: 8 gives targetSdkVersion, 9
        // gives minSdkVersion, 10 gives a device type, and anything else gives the installer
        // package name.
        if (((CompositeHandler) adgBannerProvider).kind != 8) {
          int sdkVersion;
          if (((CompositeHandler) adgBannerProvider).kind != 9) {
            if (((CompositeHandler) adgBannerProvider).kind != 10) {
              // With no installer the version is the empty string; otherwise the name is passed
              // through FirebaseCommonRegistrar.a first.
              installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
              if (installerPackageName != null) {
                installerPackageName = FirebaseCommonRegistrar.a(installerPackageName);
              } else {
                installerPackageName = "";
              }
            } else {
              int sdkInt = Build.VERSION.SDK_INT;
              // Checks run in order, so a device reporting both television and watch features
              // yields "tv". Automotive needs API 23 and embedded needs API 26; failing both gives
              // "".
              if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                installerPackageName = "tv";
              } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                installerPackageName = "watch";
              } else if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                installerPackageName = "auto";
              } else if (sdkInt < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                installerPackageName = "";
              } else {
                installerPackageName = "embedded";
              }
            }
          } else {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // A null ApplicationInfo forces sdkVersion to 0, which skips the field read below, and
            // minSdkVersion is only read on API 24 and up.
            if (applicationInfo != null) {
              sdkVersion = Build.VERSION.SDK_INT;
            } else {
              sdkVersion = 0;
            }
            if (sdkVersion >= 24) {
              installerPackageName = String.valueOf(applicationInfo.minSdkVersion);
            } else {
              installerPackageName = "";
            }
          }
        } else {
          ApplicationInfo applicationInfo = context.getApplicationInfo();
          if (applicationInfo != null) {
            installerPackageName = String.valueOf(applicationInfo.targetSdkVersion);
          } else {
            installerPackageName = "";
          }
        }
        return new LibraryVersion(componentName, installerPackageName);
      default:
        l6.b component = (l6.b) target;
        try {
          // The finally block ends the trace section even when the delegate throws, so begin and
          // end calls stay paired on this thread.
          Trace.beginSection(componentName);
          return component.f.m(container);
        } finally {
          Trace.endSection();
        }
    }
  }
}
