/*
 * Handles finished downloads whose mime type the download's settings support. It computes a new
 * file in the same folder, with a name derived through KeyBuilder. It passes the package name, the
 * old path, the new file and the ad record's normalized extra to the configured DownloadConfig's
 * handleFile. Afterwards it updates the download info: an encoded mime type, the new file name and
 * a cleared MD5.
 */
package com.ss.android.downloadlib.event;

import com.ss.android.download.api.config.DownloadConfig;
import com.ss.android.download.api.util.JsonUtils;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.socialbase.downloader.depend.DownloadFileCallback;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import keygen.KeyBuilder;
import strings.StringDecoder;

import java.io.File;

public class DownloadFileHandler implements DownloadFileCallback {

    @Override
    public boolean canHandle(DownloadInfo model) {
        // A null model is never handled. Otherwise the mime type must be supported by that
        // download's own settings.
        return model != null
                && JsonUtils.isMimeTypeSupported(DownloadSettings.getInstance(model.getId()), model.getMimeType());
    }

    @Override
    public void onDownloadComplete(DownloadInfo downloadInfo) throws BaseException {
        DownloadConfig config = DownloadSdkConfig.getDownloadConfig();
        // Does nothing when there is no download or no configured DownloadConfig.
        if (downloadInfo == null || config == null) {
            return;
        }
        String packageName = downloadInfo.getPackageName();
        String targetFilePath = downloadInfo.getTargetFilePath();
        // The new file is computed before handleFile and passed to it as the target.
        File targetFile = buildTargetFile(packageName, targetFilePath);

        AdDownloadRecord adDownloadRecord = AdModelCache.getInstance().findByDownloadInfo(downloadInfo);
        // The extra is passed as null when no ad record matches the download.
        config.handleFile(packageName, targetFilePath, targetFile,
                adDownloadRecord != null ? PackageUtils.normalizeJson(adDownloadRecord.getExtra()) : null);

        // If handleFile throws, the method exits through the exception and these updates are
        // skipped.
        downloadInfo.setMimeType(StringDecoder.decode("", ""));
        downloadInfo.setName(targetFile.getName());
        // Cleared because the name now refers to the new file, not the one the old MD5 was
        // computed from.
        downloadInfo.setMd5(null);
    }

    /**
     * Builds the new file in the same folder, named after the old file's base name,
     * or after the package name when the old name has no base part.
     */
    private File buildTargetFile(String packageName, String targetFilePath) {
        File targetFileOld = new File(targetFilePath);
        String fileName = targetFileOld.getName();
        // Only a dot after the first character counts. For example, "game.apk" gives "game", while
        // ".apk" or "game" keeps the package name.
        int extensionIndex = fileName.lastIndexOf('.');
        if (extensionIndex > 0) {
            packageName = fileName.substring(0, extensionIndex);
        }
        fileName = androidx.appcompat.widget.MessageFormatter.format("", "",
                KeyBuilder.build(packageName));
        // The new file is placed in the old file's parent folder.
        return new File(targetFileOld.getParent(), fileName);
    }
}
