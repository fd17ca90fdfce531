/*
 * Frees storage by removing download files: finished files older than a retention period or
 * failing a package check, unfinished temp files idle past the retention period, and the app's
 * external cache directory. Files found by the two download passes are removed through
 * wipeAndDeleteFile, which overwrites their content before deleting them. Retention defaults to
 * seven days and can be replaced per download by a setting read as hours. DownloadRestartTask and
 * RetryWaitListener call the two download passes in the order temp files, then succeeded files.
 */
package com.ss.android.downloadlib.addownload.cleanup;

import android.content.Context;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import strings.StringDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * 文件清理器
 */
public class FileCleaner {

    /**
     * 已经下载完成的文件超过保留时长（默认7天）或通过安装包检查时，则删除
     */
    public static void cleanSucceededFiles() {
        final String mimeType = StringDecoder.decode("", "");
        final Downloader downloader = Downloader.getInstance(DownloadSdkConfig.getContext());
        // Only successful downloads with the given MIME type are considered.
        List<DownloadInfo> list = downloader.getSuccessedDownloadInfosWithMimeType(mimeType);
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            DownloadInfo info = list.get(i);
            if (info == null) {
                continue;
            }
            // Entries whose file is already gone are skipped.
            String filePath = info.getSavePath() + File.separator + info.getName();
            File f = new File(filePath);
            if (!f.exists()) {
                continue;
            }
            final long currentTime = System.currentTimeMillis();
            long updateTime = f.lastModified();
            long deltaTime = currentTime - updateTime;
            // The default retention is 604800000 ms, that is 7 × 24 × 3600 × 1000, seven days.
            long days = 604800000L;
            DownloadSettings setting = DownloadSettings.obtain(info.getId());
            int configRet = setting.optInt(StringDecoder.decode("", ""), 0);
            if (configRet > 0) {
                // A positive setting is read as hours, and multiplying by a long keeps the product
                // from overflowing an int; e.g. 48 gives 172800000 ms, two days.
                days = configRet * 3600000L;
            }

            boolean del1 = deltaTime >= days;
            // A file is removed when it is past retention or when the package check on the archive
            // returns true, even if it is recent.
            boolean isDelete = del1 || PackageUtils.isArchiveNotNewer(DownloadSdkConfig.getContext(), filePath);
            if (isDelete) {
                wipeAndDeleteFile(f);
            }
        }
    }

    /**
     * 未下载完成的文件，距离上次修改超过保留时长（默认7天），则删除
     */
    public static void cleanStaleTempFiles() {
        List<DownloadInfo> list = AppDownloadManager.getInstance().getUnCompletedInfos(DownloadSdkConfig.getContext());
        if (list == null || list.size() <= 0) {
            return;
        }
        for (int i = 0; i < list.size(); ++i) {
            DownloadInfo downloadInfo = list.get(i);
            // The temp file is built from the temp directory and temp name, not from the final
            // save path.
            File f = new File(downloadInfo.getTempPath(), downloadInfo.getTempName());
            // lastModified returns 0 for a missing file, but the isFile and exists checks below
            // keep such files from being deleted.
            long lastUpdateTime = f.lastModified();
            DownloadSettings setting = DownloadSettings.obtain(downloadInfo.getId());
            long days = 604800000L;
            int configRet = setting.optInt(StringDecoder.decode("", ""), 0);
            if (configRet > 0) {
                days = configRet * 3600000L;
            }
            boolean isDelete = f.isFile() && f.exists() && System.currentTimeMillis() - lastUpdateTime >= days;
            if (isDelete) {
                wipeAndDeleteFile(f);
                // The download's stored data is cleared only after its temp file has been removed.
                Downloader.getInstance(DownloadSdkConfig.getContext()).clearDownloadData(downloadInfo.getId());
            }
        }
    }

    /**
     * 删除外部缓存目录
     */
    public static void cleanExternalCache(Context context) {
        if (context == null) {
            return;
        }
        // getExternalCacheDir returns null when external storage is unavailable, and then nothing
        // is done.
        File f = context.getExternalCacheDir();
        if (f == null) {
            return;
        }
        try {
            final String path = f.getPath();
            deleteRecursively(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Depth-first delete: files are removed directly, subdirectories are recursed into, and the
     * folder itself is deleted last, since a directory must be empty before it can be deleted.
     */
    private static void deleteRecursively(String path) {
        File folder = new File(path);
        if (!folder.exists()) {
            return;
        }
        if (folder.isFile()) {
            folder.delete();
            return;
        }
        // list returns null on an I/O error or when the path is not a directory, and then nothing
        // more is deleted.
        String[] fileList = folder.list();
        if (fileList == null) {
            return;
        }
        for (String fileName : fileList) {
            if (fileName != null) {
                final String separator = File.separator;
                // Avoids a doubled separator when the path already ends with one.
                String filePath = path.endsWith(separator) ? path + fileName : path + separator + fileName;
                File f = new File(filePath);
                if (f.isFile()) {
                    f.delete();
                }
                if (f.isDirectory()) {
                    deleteRecursively(filePath);
                }
            }
        }
        folder.delete();
    }


    /**
     * 覆写文件内容，然后将文件删除
     */
    public static void wipeAndDeleteFile(File f) {
        // The file is truncated and rewritten with this content before it is deleted.
        final String fileContent = StringDecoder.decode("", "");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(f);
            out.write(fileContent.getBytes());
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Deletion runs even when the overwrite failed.
        f.delete();
    }
}
