/*
 * Static helpers that the download SDK uses to query the package manager, storage and JSON around
 * an APK download. Most package queries take a Context, and some fall back to DownloadSdkConfig's
 * context when it is null. Lookup failures turn into plain results such as null, false, "" or -1
 * instead of exceptions. The install checks for AdDownloadRecord and DownloadModel both go through
 * checkInstallStatus. That method reads the installed package and, when the download helper turns
 * on version checking, lowers the status via isVersionMatch and compareVersion. No method writes
 * state that another reads, so they can be called in any order.
 */
package com.ss.android.downloadlib.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.ss.android.download.api.config.DownloadSettings;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.util.JsonUtils;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.InstallStatus;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageUtils {
    private static Object[] EMPTY_ARRAY = new Object[0];
    private static Object[] OBJECT_POOL = new Object[73];

    /**
     * Lowercase hexadecimal digits, indexed by nibble value, so index 10 gives 'a' and index 15
     * gives 'f'.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static String cachedString = null;

    /**
     * Returns false for a null or empty path, so callers need not guard before building a File.
     */
    public static boolean fileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        return false;
    }

    /**
     * Reads the signatures of an installed package, or returns null if it is not installed or the
     * lookup throws.
     */
    public static Signature[] getInstalledSignatures(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                return packageInfo.signatures;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        return null;
    }

    /**
     * Same as getInstalledSignatures, but parses an APK file on disk instead of an installed
     * package.
     */
    public static Signature[] getArchiveSignatures(Context context, String archivePath) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(archivePath, PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                return packageInfo.signatures;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }


    /**
     * Goes two levels above the app's external files directory and resolves fileName there. For a
     * directory a/b/c, the file becomes a/fileName.
     */
    public static File getDownloadFile(Context context, String fileName) {
        File externalPath = context.getExternalFilesDir(null);
        String parentPath = null;
        File parent = externalPath.getParentFile();
        if (parent != null) {
            parentPath = parent.getParent();
        }
        File file = new File(parentPath + File.separator + fileName);

        DownloadLogger.log(f4.a_2.a("", ""), f4.a_2.a("", "") + file.toString());
        return file;
    }

    /**
     * True only when the archive parses and its package is installed with a versionCode at least
     * as high as the archive's. For example, archive 5 against installed 7 gives true, and archive
     * 8 against installed 7 gives false. A missing file, an unparsable archive or an uninstalled
     * package all give false.
     */
    public static boolean isArchiveNotNewer(Context context, String archivePath) {
        if (context == null || archivePath == null || TextUtils.isEmpty(archivePath)) {
            return false;
        }
        boolean isSame = false;
        try {
            File archive = new File(archivePath);
            if (archive.exists()) {
                PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(archive.getAbsolutePath(), 0);
                if (packageInfo == null) {
                    return false;
                }
                String packName = packageInfo.packageName;
                int archiveVersionCode = packageInfo.versionCode;
                PackageInfo installedInfo = null;
                // A package that is not installed is expected here, so the exception is swallowed
                // and installedInfo stays null.
                try {
                    installedInfo = context.getPackageManager().getPackageInfo(packName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (installedInfo != null) {
                    int installedVersionCode = installedInfo.versionCode;
                    return archiveVersionCode <= installedVersionCode;
                }
                return isSame;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSame;
    }

    /**
     * Returns "" rather than null when the context or name is missing, or when the package is not
     * installed.
     */
    public static String getVersionName(Context context, String packageName) {
        if (context != null && !TextUtils.isEmpty(packageName)) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    return packageInfo.versionName;
                }
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }
        return "";
    }

    /**
     * A null context is replaced by the SDK context before checking; if that is also null the
     * result is false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null) {
            context = DownloadSdkConfig.getContext();
        }
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        final PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getPackageInfo(packageName, 0) != null;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Takes the platform launch intent for the package and adds a category if the intent lacks it.
     * setPackage(null) drops the package restriction, so the intent is matched only by its
     * component. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
     */
    public static Intent getLaunchIntent(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        final Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return null;
        }
        if (!intent.hasCategory(f4.a_2.a("", ""))) {
            intent.addCategory(f4.a_2.a("", ""));
        }
        intent.setPackage(null);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static boolean pathExists(String path) {
        if (!TextUtils.isEmpty(path)) {
            return new File(path).exists();
        }
        return false;
    }


    /**
     * -1 means the context or name was missing, or the package is not installed.
     */
    public static int getInstalledVersionCode(Context context, String packageName) {
        int versionCode = -1;
        if (context != null && !TextUtils.isEmpty(packageName)) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return versionCode;
    }

    public static long optLongValue(JSONObject jsonObject, String key) {
        return JsonUtils.optLong(jsonObject, key);
    }


    /**
     * Decides whether an installed package counts as stale compared with a downloaded APK file.
     * The order matters: an empty name or an uninstalled package gives false before the SDK
     * context is used. That also guarantees the context is non-null at the targetSdkVersion read
     * below.
     */
    @WorkerThread
    public static boolean isInstalledOutdated(String pkgName) {
        Context context = DownloadSdkConfig.getContext();
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        if (!isPackageInstalled(context, pkgName)) {
            return false;
        }
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        // When the setting reads 0 on an Android 10+ device and the app runs under scoped storage,
        // the file check is skipped and the package is reported outdated. Scoped storage here
        // means targeting 10 without legacy external storage, or targeting above 10.
        boolean isBehindQ = DownloadSdkConfig.getSettings().optInt(f4.a_2.a("", "")) == 0
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && (targetSdkVersion == Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy() || targetSdkVersion > Build.VERSION_CODES.Q);
        if (isBehindQ) {
            return true;
        }
        try {
            File apkFile;
            // The file location depends on another setting. When it reads 1 on Android 10+ with
            // target 10+, getDownloadFile is used. Otherwise the file sits in the external storage
            // root, named by a prefix plus the package name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q
                    && DownloadSdkConfig.getSettings().optInt(f4.a_2.a("", "")) == 1) {
                apkFile = PackageUtils.getDownloadFile(context, pkgName);
            } else {
                apkFile = new File(Environment.getExternalStorageDirectory().getPath(), f4.a_2.a("", "") + pkgName);
            }
            if (!apkFile.exists()) {
                return false;
            }
            long lastModifiedTime = FileUtils.getLastModifiedTime(apkFile);
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, 0);
            // Outdated means the package was last updated before the file was modified. Any
            // exception above is treated as outdated.
            return packageInfo != null && (packageInfo.lastUpdateTime < lastModifiedTime);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }


    public static JSONObject mergeJson(JSONObject source, JSONObject other) {
        return JsonUtils.merge(source, other);
    }


    @NonNull
    public static JSONObject normalizeJson(JSONObject json) {
        return JsonUtils.normalize(json);
    }


    @NonNull
    public static JSONObject mergeAllJson(JSONObject... jsonObjects) {
        return JsonUtils.mergeAll(jsonObjects);
    }


    /**
     * A null record counts as not installed.
     */
    public static boolean isModelInstalled(AdDownloadRecord model) {
        if (model == null) {
            return false;
        }
        return checkInstallStatus(model.getPackageName(), model.getVersionCode(), model.getVersionName()).isInstalled();
    }


    /**
     * Swallows package-manager exceptions, unlike hasActivityForIntent, which lets them propagate.
     */
    public static boolean canResolveIntent(Context context, Intent intent) {
        try {
            final PackageManager packageManager = context.getPackageManager();
            final List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            return list != null && !list.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A null context falls back to the SDK context. Only activities matching MATCH_DEFAULT_ONLY
     * count.
     */
    public static boolean hasActivityForIntent(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        if (context == null) {
            context = DownloadSdkConfig.getContext();
        }
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities != null && activities.size() > 0;
    }


    /**
     * At 1 GiB and above, the result is whole GiB by integer division, so 3,221,225,472 gives 3.
     * From 1 MiB it is whole MiB, so 5,767,168 gives 5. Below 1 MiB it is a fraction of a MiB
     * formatted with the DecimalFormat pattern, so 524,288 formats 0.5.
     */
    public static String formatSize(long length) {
        final NumberFormat numberFormat = new DecimalFormat(f4.a_2.a("", ""));
        final float result1 = length / (1024f * 1024f);
        if (length >= 1024 * 1024 * 1024) {
            return length / (1024L * 1024L * 1024L) + f4.a_2.a("", "");
        } else if (length >= 1024 * 1024) {
            return (length / (1024 * 1024)) + f4.a_2.a("", "");
        } else {
            String resultString = numberFormat.format(result1);
            return resultString + "" + "";
        }
    }


    /**
     * Reports available space on the external storage root, returning defValue if that fails.
     */
    public static long getAvailableSpace(long defValue) {
        try {
            return getFileSizeOrDefault(Environment.getExternalStorageDirectory(), defValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }


    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Every value is converted with optString. If iteration throws midway, the entries copied so
     * far are still returned.
     */
    @NonNull
    public static HashMap<String, String> jsonToMap(JSONObject json) {
        HashMap<String, String> map = new HashMap<>();
        if (json != null) {
            try {
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    map.put(key, json.optString(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return map;
    }


    /**
     * Returns quietly without the permission the checker is asked about. Otherwise it scans up to
     * 20 running tasks and moves the first one whose top activity belongs to this app to the
     * front, with the home screen behind it.
     */
    @SuppressLint("MissingPermission")
    public static void bringAppToFront() {
        try {
            if (!DownloadSdkConfig.getPermissionChecker().hasPermission(DownloadSdkConfig.getContext(), f4.a_2.a("", ""))) {
                return;
            }
            final ActivityManager activityManager = (ActivityManager) DownloadSdkConfig.getContext().getSystemService(f4.a_2.a("", ""));
            final List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(20);
            for (ActivityManager.RunningTaskInfo runningTaskInfo : tasks) {
                if (DownloadSdkConfig.getContext().getPackageName().equals(runningTaskInfo.topActivity.getPackageName())) {
                    activityManager.moveTaskToFront(runningTaskInfo.id, ActivityManager.MOVE_TASK_WITH_HOME);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Looks up the record's DownloadInfo by its ad index and parses the saved APK at the info's
     * save path and name. Any failure gives null.
     */
    public static PackageInfo getDownloadedPackageInfo(AdDownloadRecord adDownloadModel) {
        if (adDownloadModel == null) {
            return null;
        }
        final Downloader downloader = Downloader.getInstance(DownloadSdkConfig.getContext());
        final DownloadInfo downloadInfo = downloader.getDownloadInfo(adDownloadModel.getAdIndex());
        if (downloadInfo == null) {
            return null;
        }
        try {
            return AppInstallUtils.getApkPackageInfo(DownloadSdkConfig.getContext(), downloadInfo, downloadInfo.getSavePath(), downloadInfo.getName());
        } catch (Throwable ignore) {
            return null;
        }
    }


    /**
     * The parsed ApplicationInfo is pointed at the archive path so that loadIcon can read the icon
     * resource from the file rather than from an installed copy.
     */
    public static Drawable getArchiveIcon(Context context, String sourceDir) {
        if (context == null || TextUtils.isEmpty(sourceDir)) {
            return null;
        }
        final PackageManager packageManager = context.getPackageManager();
        final PackageInfo packageInfo = packageManager.getPackageArchiveInfo(sourceDir, 0);
        if (packageInfo == null) {
            return null;
        }
        final ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        applicationInfo.sourceDir = sourceDir;
        applicationInfo.publicSourceDir = sourceDir;
        try {
            return applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Starts from a default InstallStatus and returns it unchanged for an empty name or a lookup
     * failure, including a package that is not installed. An installed package records its
     * versionCode and is marked installed before the optional version check.
     */
    public static InstallStatus checkInstallStatus(String packageName, int targetVersionCode, String targetVersionName) {
        InstallStatus status = new InstallStatus();
        if (TextUtils.isEmpty(packageName)) {
            return status;
        }
        try {
            final PackageInfo packageInfo = DownloadSdkConfig.getContext().getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                status.setVersionCode(packageInfo.versionCode);
                status.setStatus(InstallStatus.STATUS_INSTALLED);
                DownloadSettings settings = DownloadSdkConfig.getDownloadHelper();
                // When version checking is enabled, an installed package older than the target counts as a mismatch
                if (settings != null && settings.isVersionCheckEnabled()) {
                    if (!isVersionMatch(packageInfo.versionCode, targetVersionCode, packageInfo.versionName, targetVersionName)) {
                        status.setStatus(InstallStatus.STATUS_VERSION_MISMATCH);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * A target with versionCode 0 and no versionName accepts any installed version. A positive
     * target code is satisfied by an installed code at least as high, so installed 120 against
     * target 100 matches. Otherwise the version names decide: "2.0" against "2.1" gives -1 and no
     * match. compareVersion's -2, for an empty or non-numeric name, also counts as no match.
     */
    private static boolean isVersionMatch(int installedVersionCode, int targetVersionCode, String installedVersionName, String targetVersionName) {
        if (targetVersionCode == 0 && TextUtils.isEmpty(targetVersionName)) {
            return true;
        }
        if (targetVersionCode > 0 && installedVersionCode >= targetVersionCode) {
            return true;
        }
        return compareVersion(installedVersionName, targetVersionName) >= 0;
    }


    /** Whether the ad's app is already installed (in the version the model asks for). */
    public static boolean isDownloadModelMatched(DownloadModel model) {
        return checkInstallStatus(model);
    }

    /**
     * Null models count as not installed; otherwise the model's package, code and name feed the
     * string-based overload.
     */
    public static boolean checkInstallStatus(DownloadModel downloadModel) {
        if (downloadModel == null) {
            return false;
        }
        return checkInstallStatus(downloadModel.getPackageName(), downloadModel.getVersionCode(), downloadModel.getVersionName()).isInstalled();
    }


    /**
     * True only when the archive's package equals packageName and the installed copy has exactly
     * the same versionCode. A missing file, a different package, an uninstalled package or any
     * exception leaves the result false.
     */
    public static boolean isArchiveMatchingPackage(Context context, String apkArchivePath, String packageName) {
        if (context == null || TextUtils.isEmpty(apkArchivePath) || TextUtils.isEmpty(packageName)) {
            return false;
        }
        boolean isMatch = false;
        try {
            File archive = new File(apkArchivePath);
            if (archive.exists()) {
                PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(archive.getAbsolutePath(), 0);
                if (packageInfo == null) {
                    return false;
                }
                String packName = packageInfo.packageName;
                if (!packName.equals(packageName)) {
                    return false;
                }
                int archiveVersionCode = packageInfo.versionCode;
                PackageInfo packageInfo1 = null;
                try {
                    packageInfo1 = context.getPackageManager().getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                if (packageInfo1 != null) {
                    int installedVersionCode = packageInfo1.versionCode;
                    return archiveVersionCode == installedVersionCode;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isMatch;
    }


    /**
     * Identical references, including two nulls, are equal. Otherwise the arrays must match
     * element by element in the same order, so the same signatures in another order are unequal.
     */
    public static boolean areSignaturesEqual(Signature[] sig1, Signature[] sig2) {
        if (sig1 == sig2) {
            return true;
        }
        if (sig1 == null || sig2 == null) {
            return false;
        }
        if (sig1.length != sig2.length) {
            return false;
        }
        for (int i = 0; i < sig1.length; i++) {
            if ((sig1[i] == null && sig2[i] != null) || (sig1[i] != null && !sig1[i].equals(sig2[i]))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel. For example,
     * 10dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A length of 0 always yields "". Null or empty sources come back as they are. For example,
     * "abcdef" with length 3 gives "abc".
     */
    public static String truncate(String source, int length) {
        if (length == 0) {
            return "";
        }
        if (!TextUtils.isEmpty(source)) {
            if (source.length() > length) {
                return source.substring(0, length);
            }
        }
        return source;
    }


    // Returns 1, 0 or -1 by comparing numeric segments; -2 when a version is empty or not numeric.
    public static int compareVersion(String version1, String version2) {
        int result;
        try {
            if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
                return -2;
            }
            if (version1.equals(version2)) {
                return 0;
            }

            // Both versions are split on the same separator, and each segment must parse as an
            // int. Otherwise Integer.parseInt throws and the method falls through to -2.
            String[] v1Array = version1.split(f4.a_2.a("", ""));
            String[] v2Array = version2.split(f4.a_2.a("", ""));
            int pos = 0;
            int diff = 0;
            // Walks the shared segments until the first difference. For example, segments [1,10]
            // against [1,9] stop at pos 1 with diff 1, which returns 1.
            while (pos < v1Array.length && pos < v2Array.length && (diff = Integer.parseInt(v1Array[pos]) - Integer.parseInt(v2Array[pos])) == 0) {
                pos++;
            }
            // With equal shared segments, a longer version is greater only if an extra segment is
            // nonzero. So [1,2,0] against [1,2] returns 0, while [1,2,1] against [1,2] returns 1.
            if (diff == 0) {
                for (int i = pos; i < v1Array.length; i++) {
                    if (Integer.parseInt(v1Array[i]) > 0) {
                        return 1;
                    }
                }
                for (int i = pos; i < v2Array.length; i++) {
                    if (Integer.parseInt(v2Array[i]) > 0) {
                        return -1;
                    }
                }
                return 0;
            } else {
                return diff > 0 ? 1 : -1;
            }
        } catch (Exception e) {
        }
        return -2;
    }

    public static String joinStrings(String... strings) {
        return JsonUtils.join(strings);
    }


    /**
     * Returns the first non-null argument. It throws IllegalArgumentException when the array
     * itself is null or every element is null.
     */
    @NonNull
    public static <T> T firstNonNull(T... args) {
        if (args == null) {
            throw new IllegalArgumentException(f4.a_2.a("", ""));
        }
        for (T argObj : args) {
            if (argObj != null) {
                return argObj;
            }
        }
        throw new IllegalArgumentException(f4.a_2.a("", ""));
    }


    /**
     * True only when both the app's targetSdkVersion and the running device are exactly API 33. A
     * failed self-lookup gives false.
     */
    public static boolean isTargetSdk33() {
        try {
            PackageInfo packageInfo = DownloadSdkConfig.getContext().getPackageManager().getPackageInfo(DownloadSdkConfig.getContext().getPackageName(), 0);
            return packageInfo.applicationInfo.targetSdkVersion == Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Returns the available space that DownloadUtils reports for the path. A null path or a
     * failure returns defaultValue.
     */
    public static long getFileSizeOrDefault(File filePath, long defaultValue) {
        long availableSpace = defaultValue;
        if (filePath == null) {
            return availableSpace;
        }
        try {
            availableSpace = DownloadUtils.getAvailableSpace(filePath.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return availableSpace;
    }


    /**
     * Total bytes of the filesystem holding the path, from StatFs. -1 means a null path or a
     * failed query.
     */
    public static long getTotalStorageSize(File filePath) {
        if (filePath == null) {
            return -1;
        }
        long totalSize = -1;
        try {
            StatFs stat = new StatFs(filePath.getAbsolutePath());
            totalSize = stat.getTotalBytes();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return totalSize;

    }

    /**
     * Ignores a null object or empty key. putOpt also skips a null val, so an existing entry is
     * left as it is rather than removed.
     */
    public static void putJsonSafely(JSONObject json, String key, Object val) {
        if (json == null || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            json.putOpt(key, val);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
