/*
 * After a download completes and its per-download settings allow it, renames the saved package
 * file to a name derived from its app label. Only if that yields true does it look the file up in
 * the MediaStore files table. If a row exists, its content URI is saved into the download's JSON
 * data. Otherwise the media scanner indexes the file, and the URI it reports is saved and written
 * back through the download cache.
 */
package com.ss.android.downloadlib.event;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;
import com.ss.android.socialbase.appdownloader.device.apk.ApkLabelReader;
import com.ss.android.socialbase.downloader.depend.IDownloadCompleteHandler;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.KeyBuilder;

import decoder.StringDecoder;

import java.io.File;

public class DownloadCompleteHandler implements IDownloadCompleteHandler {

    /**
     * Returns true when the file ends up under the label-derived name, including when it already
     * had it, and false when no label is read or the rename fails.
     */
    private boolean renameToAppLabel(DownloadInfo info) {
        boolean rename = false;
        // Full path of the finished file; for example, save path "/sdcard/Download" and name
        // "a.apk" give "/sdcard/Download/a.apk".
        String originalPath = info.getSavePath() + File.separator + info.getName();
        File src = new File(originalPath);
        PackageInfo packageInfo = AppInstallUtils.getPackageInfoCached(info, src);
        Context context = DownloadSdkConfig.getContext();
        String packageLabel = ApkLabelReader.getAppLabel(context, packageInfo, originalPath);
        if (!TextUtils.isEmpty(packageLabel)) {
            String dest_name = androidx.appcompat.widget.a_2.a("", "", KeyBuilder.build(packageLabel));
            // The file already has the target name, so nothing is renamed, but success is reported
            // so that handle() still runs the media lookup.
            if (dest_name.equals(info.getName())) {
                return true;
            }
            File dest = new File(info.getSavePath() + File.separator + dest_name);
            try {
                // File.renameTo reports failure by returning false; the stored name changes only
                // on success, so DownloadInfo keeps pointing at the file that is on disk.
                rename = src.renameTo(dest);
                if (rename) {
                    info.setName(dest_name);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rename;
    }

    @Override
    public boolean needHandle(DownloadInfo downloadInfo) {
        if (downloadInfo != null) {
            // A null info is never handled; otherwise the settings for that download id decide.
            return DownloadSettingsHelper.isSettingsEnabled(DownloadSettings.obtain(downloadInfo.getId()));
        }
        return false;
    }

    @Override
    public void handle(DownloadInfo downloadInfo) throws BaseException {
        if (downloadInfo != null) {
            if (renameToAppLabel(downloadInfo)) {
                scanMediaStore(DownloadSdkConfig.getContext(), downloadInfo);
            }
        }
    }

    private void scanMediaStore(Context context, DownloadInfo info) {
        Cursor cursor = null;
        // Built after the rename, so it uses the new name when the rename changed it.
        String filePath = info.getSavePath() + File.separator + info.getName();
        ContentResolver cr = context.getContentResolver();
        cursor = cr.query(MediaStore.Files.getContentUri(StringDecoder.decode("", "")),
                new String[]{StringDecoder.decode("", "")},
                StringDecoder.decode("", ""), new String[]{filePath}, null);
        // A matching row means the file is already indexed; its id is appended to the files
        // content URI, and the resulting URI string is stored.
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("", "")));
            Uri indexInsertContentUri = ContentUris.withAppendedId(
                    MediaStore.Files.getContentUri(StringDecoder.decode("", "")), id);
            info.safePutToDBJsonData(StringDecoder.decode("", ""), indexInsertContentUri.toString());
        } else {
            // The scan runs asynchronously, so the callback can fire after this method has
            // returned and the cursor has been closed.
            MediaScannerConnection.scanFile(context, new String[]{filePath},
                    new String[]{StringDecoder.decode("", "")},
                    new MediaScannerConnection.OnScanCompletedListener() {

                @Override
                public void onScanCompleted(String path, Uri uri) {
                    // A null uri means the scan did not index the file, so nothing is stored; on
                    // success the updated info is also persisted through the download cache.
                    if (uri != null) {
                        info.safePutToDBJsonData(StringDecoder.decode("", ""), uri.toString());
                        Downloader2.getDownloadCache().updateDownloadInfo(info);
                    }
                }
            });
        }
        DownloadUtils.closeQuietly(cursor);
    }
}
