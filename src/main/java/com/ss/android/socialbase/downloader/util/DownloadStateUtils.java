/*
 * Answers yes/no questions about a download by reading an integer from the settings obtained for
 * its id, and treats only the value 1 as yes. Two methods do the lookup, and the other two
 * delegate to them.
 */
package com.ss.android.socialbase.downloader.util;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import decoder.StringDecoder;

public class DownloadStateUtils {
    /**
     * A null download yields false before any settings lookup. Any stored value other than 1 also
     * yields false.
     */
    public static boolean isResumable(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return false;
        }
        if (DownloadSettings.obtain(downloadInfo.getId()).optInt(StringDecoder.decode("", "")) == 1) {
            return true;
        }
        return false;
    }

    /**
     * Runs the same test as isResumable with its own decoded key, so it also returns false on
     * null.
     */
    public static boolean isSupportResume(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return false;
        }
        if (DownloadSettings.obtain(downloadInfo.getId()).optInt(StringDecoder.decode("", "")) == 1) {
            return true;
        }
        return false;
    }

    /**
     * Gives exactly the same result as isResumable for every input, null included.
     */
    public static boolean canDeleteConflictFile(DownloadInfo downloadInfo) {
        return isResumable(downloadInfo);
    }

    public static boolean isContentLengthRequired(DownloadInfo downloadInfo) {
        return isSupportResume(downloadInfo);
    }
}
