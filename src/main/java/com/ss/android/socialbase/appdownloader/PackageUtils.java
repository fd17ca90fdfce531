/*
 * Looks up installed packages through the PackageManager from Downloader2.getContext() and returns
 * either a version code or an AppInfo snapshot. getAppInfo fetches PackageInfo with no extra flags
 * and passes it to buildAppInfo, which copies the label, icon, source path, version and system
 * flag into a new AppInfo. A missing package is not thrown to the caller: it gives -1 or null
 * instead.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.ss.android.socialbase.downloader.downloader.Downloader2;

import decoder.StringDecoder;

public final class PackageUtils {

    /**
     * Mutable holder for one package's details; it keeps no reference to PackageManager, so its
     * values stay as they were when buildAppInfo ran unless a setter changes them.
     */
    public static class AppInfo {
        private Drawable icon;
        private String packageName;
        private String appName;
        private String filePath;
        private String versionName;
        private int versionCode;
        private boolean systemApp;

        /**
         * Assigns every field through its setter, so anything added to a setter also applies on
         * construction.
         */
        public AppInfo(String packageName, String appName, Drawable icon, String filePath, String version, int versionCode, boolean isSystem) {
            setAppName(appName);
            setIcon(icon);
            setPackageName(packageName);
            setFilePath(filePath);
            setVersionName(version);
            setVersionCode(versionCode);
            setSystemApp(isSystem);
        }

        public boolean isSystemApp() {
            return this.systemApp;
        }

        public String getAppName() {
            return this.appName;
        }

        public String getPackageName() {
            return this.packageName;
        }

        @Override
        public String toString() {
            // Concatenates all seven fields in a fixed order, each preceded by a StringDecoder.a
            // result, with one more after the system flag; the icon appears through the Drawable's
            // own toString.
            return StringDecoder.a("", "") + getPackageName()
                    + StringDecoder.a("", "") + getIcon()
                    + StringDecoder.a("", "") + getAppName()
                    + StringDecoder.a("", "") + getFilePath()
                    + StringDecoder.a("", "") + getVersionName()
                    + StringDecoder.a("", "") + getVersionCode()
                    + StringDecoder.a("", "") + isSystemApp() + StringDecoder.a("", "");
        }

        public Drawable getIcon() {
            return this.icon;
        }

        public void setSystemApp(boolean systemApp) {
            this.systemApp = systemApp;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public void setIcon(Drawable drawable) {
            this.icon = drawable;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public int getVersionCode() {
            return this.versionCode;
        }

        public String getFilePath() {
            return this.filePath;
        }

        public String getVersionName() {
            return this.versionName;
        }
    }

    /**
     * Null, empty and all-whitespace strings count as blank; for example " \t" scans both
     * characters, finds no non-whitespace one and returns true.
     */
    private static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns -1 for a blank name, an unknown package or a null PackageInfo, so callers cannot
     * tell these cases apart; otherwise returns the installed versionCode.
     */
    public static int getVersionCode(String packageName) {
        if (isBlank(packageName)) {
            return -1;
        }
        try {
            // Flags 0 asks only for the basic PackageInfo, which already holds versionCode.
            PackageInfo packageInfo = Downloader2.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo != null ? packageInfo.versionCode : -1;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns null when there is no PackageManager or the package is not installed; only
     * NameNotFoundException is caught here.
     */
    public static AppInfo getAppInfo(String packageName) {
        PackageManager packageManager;

        try {
            packageManager = Downloader2.getContext().getPackageManager();
            if (packageManager == null) {
                return null;
            }
            return buildAppInfo(packageManager, packageManager.getPackageInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Null PackageInfo gives null; otherwise every AppInfo field comes from this PackageInfo and
     * its ApplicationInfo.
     */
    private static AppInfo buildAppInfo(PackageManager packageManager, PackageInfo packageInfo) {
        if (packageInfo == null) {
            return null;
        }
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        String appName;
        // loadLabel runs twice, once for the null check and once for the value; an absent label
        // gives an empty app name rather than null.
        if (applicationInfo != null && applicationInfo.loadLabel(packageManager) != null) {
            appName = applicationInfo.loadLabel(packageManager).toString();
        } else {
            appName = "";
        }
        Drawable icon = null;
        // Any exception while loading the icon is swallowed and leaves icon null, so AppInfo may
        // carry no icon.
        try {
            icon = applicationInfo.loadIcon(packageManager);
        } catch (Exception ex) {
            // ignored
        }

        // The system flag is a bit test on ApplicationInfo.flags: any flags value with FLAG_SYSTEM
        // set gives true, whatever the other bits are.
        AppInfo appInfo = new AppInfo(
                packageInfo.packageName,
                appName,
                icon,
                applicationInfo.sourceDir,
                packageInfo.versionName,
                packageInfo.versionCode,
                (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
        );
        return appInfo;
    }
}
