/*
 * Is given every download info and every chunk list, each map keyed by download id, rather than
 * only the rows that changed.
 */
package com.ss.android.socialbase.downloader.database;

import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.HashMap;
import java.util.List;

/** 数据库记录变化后，把全部记录交给另一进程。 */
public interface RemoteDownloadCallback {

    void onChanged(HashMap<Integer, DownloadInfo> infos, HashMap<Integer, List<DownloadChunk>> chunks);
}
