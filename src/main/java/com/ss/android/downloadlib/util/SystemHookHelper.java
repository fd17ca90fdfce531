/*
 * Hashes a file with FileDigest, finds the APK path of an installed package, and checks a file
 * against an expected hash, returning FileDigest's result code.
 */
package com.ss.android.downloadlib.util;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.ss.android.digest.FileDigest;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;

import java.io.File;

/** The MD5 of a downloaded APK, and the check of an installed app against it ({@link FileDigest}'s codes). */
public class SystemHookHelper {
    public static String getFileMd5(String path) {
        // A null or empty path gives null without touching the file system.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return FileDigest.hashFile(new File(path));
    }

    public static String getApkSourcePath(String packageName) {
        try {
            ApplicationInfo info = DownloadSdkConfig.getContext().getPackageManager().getApplicationInfo(packageName, 0);
            return info.sourceDir;
        } catch (Exception e) {
            return null;
        }
    }

    public static int checkFileMd5(String expectedMd5, String path) {
        // A null path reaches FileDigest as a null File.
        return FileDigest.verifyHash(expectedMd5, path == null ? null : new File(path));
    }
}
