/*
 * Remaps download progress onto a square-root curve for download ids whose two per-id int settings
 * both equal 1, so early progress appears larger. Byte counts and DownloadShortInfo are remapped
 * through the same percentage.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import decoder.StringDecoder;

public class DownloadProgressUtils {

    /**
     * For example, 25 maps to sqrt(25)*10 = 50 and 1 maps to 10. Values of 0, 100 or more are
     * returned unchanged.
     */
    public static int scaleProgress(int id, int val) {
        if (val > 0 && val < 100 && isProgressEnabled(id)) {
            double multiplier = Math.sqrt(val) * 10;
            return (int) multiplier;
        } else {
            return val;
        }
    }

    public static long scaleBytes(int id, long val, long totalVal) {
        if (!isProgressEnabled(id)) {
            return val;
        } else if (val <= 0) {
            return 0;
        } else if (totalVal <= 0) {
            return val;
        }
        // For example, 250 of 1000 bytes gives 25 percent, which maps to 50, so the result is 500
        // bytes. The percentage is truncated to an int first.
        int progress = (int) (val * 100 / totalVal);
        val = totalVal * scaleProgress(id, progress) / 100;
        return val;
    }

    public static DownloadShortInfo scaleShortInfo(DownloadShortInfo inst) {
        if (inst == null) {
            return null;
        }
        if (isProgressEnabled((int) inst.id)) {
            inst.currentBytes = scaleBytes((int) inst.id, inst.currentBytes, inst.totalBytes);
        }
        return inst;
    }

    private static boolean isProgressEnabled(int id) {
        return (DownloadSettings.forDownloadId(id).
                getInt(StringDecoder.decode("", ""), 0) == 1)
                && (DownloadSettings.forDownloadId(id).
                getInt(StringDecoder.decode("", ""), 0) == 1);
    }
}
