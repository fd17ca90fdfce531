/*
 * Deletes a download's file and its downloader record when a settings switch allows it, then shows
 * a message on the main thread and resets the matching task. cleanDownload does the file and
 * record work on the calling thread and defers the UI part through a main-looper Handler created
 * on first use. The class is a lazily built singleton.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.android.downloadlib.MainHandler;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import strings.StringDecoder;

import java.io.File;

public class DownloadCleaner {

    private static volatile DownloadCleaner instance;

    private Handler handler = null;

    public static DownloadCleaner getInstance() {
        // Double-checked locking; the volatile field ensures other threads see a fully built
        // instance.
        if (instance == null) {
            synchronized (DownloadCleaner.class) {
                if (instance == null) {
                    instance = new DownloadCleaner();
                }
            }
        }
        return instance;
    }

    public void cleanDownload(Context context, final DownloadInfo downloadInfo) {
        if (!isEnabled()) {
            return;
        }
        if (downloadInfo == null) {
            return;
        }

        try {
            // isFile() already implies existence, so a directory at this path is left alone. Any
            // failure while deleting is printed and ignored, so the record is still cleared.
            File file = new File(downloadInfo.getSavePath(), downloadInfo.getName());
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        // Captured into a local so the posted Runnable can find the task by URL after the record
        // has been cleared.
        final String url = downloadInfo.getUrl();

        Downloader.getInstance(context).clearDownloadData(downloadInfo.getId());

        handler.post(new Runnable() {
            @Override
            public void run() {
                String eventTag = StringDecoder.decode("", "");
                DownloadSdkConfig.getConfigProvider().showMessage(3, DownloadSdkConfig.getContext(), null, eventTag, null, 0);

                DownloadTask2 downloadTask2 = MainHandler.getInstance().findTaskByUrl(url);
                if (downloadTask2 != null) {
                    downloadTask2.notifyIdle();
                }
            }
        });
    }

    public boolean isEnabled() {
        // Only a value of exactly 1 enables cleaning; an absent key falls back to 0.
        return DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("", ""), 0) == 1;
    }

}
