/*
 * Collects app details: the caller's class name, version name and code, package name, install
 * time, APK modification time and app label. Package info is loaded once from the PackageManager
 * and cached in a field, while application info is looked up again on every call. When a lookup
 * fails, the methods return null or the default the caller passes.
 */
package com.ixridor.adformtrackingsdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

public class DeviceInfo {

    private PackageInfo packageInfo;
    private final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    /**
     * Returns the text "null" for a missing context and "unknown" for the application context; any
     * other context is named by its class, so a MainActivity instance gives "MainActivity".
     */
    public String getActivityName() {
        if (context == null) {
            return "null";
        } else if (context == context.getApplicationContext()) {
            return "unknown";
        } else {
            return context.getClass().getSimpleName();
        }
    }

    public String getAppVersionName() {
        final PackageInfo packageInfo = getPackageInfo();
        return packageInfo != null ? packageInfo.versionName : null;
    }

    public int getAppVersionCode() {
        return getAppVersionCode(-1);
    }

    public int getAppVersionCode(final int defaultValue) {
        final PackageInfo packageInfo = getPackageInfo();
        return packageInfo != null ? packageInfo.versionCode : defaultValue;
    }

    public String getPackageName() {
        return context.getApplicationContext().getPackageName();
    }

    /**
     * Uses the modification time of the installed APK at sourceDir; File.lastModified gives 0 when
     * the file cannot be read, so a caller may see 0 as well as the default.
     */
    public long getLastModification(final long defaultValue) {
        final ApplicationInfo applicationInfo = getApplicationInfo();
        return applicationInfo != null ? new File(applicationInfo.sourceDir).lastModified() : defaultValue;
    }

    public long getFirstInstallTime(final long defaultValue) {
        final PackageInfo packageInfo = getPackageInfo();
        return packageInfo != null ? packageInfo.firstInstallTime : defaultValue;
    }

    private ApplicationInfo getApplicationInfo() {
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
            applicationInfo = null;
        }
        return applicationInfo;
    }

    /**
     * Caches only a non-null result, so after a failed load the next call asks the PackageManager
     * again.
     */
    private PackageInfo getPackageInfo() {
        return packageInfo == null ? (packageInfo = loadPackageInfo()) : packageInfo;
    }

    private PackageInfo loadPackageInfo() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packageInfo;
    }

    public String getApplicationName() {
        final ApplicationInfo applicationInfo = getApplicationInfo();
        if (applicationInfo == null) {
            return null;
        }
        final CharSequence applicationName = context.getPackageManager().getApplicationLabel(applicationInfo);
        return applicationName == null ? null : applicationName.toString();
    }

}
