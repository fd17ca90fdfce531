/*
 * Column-name arrays for the download tables, each split into written columns and locating
 * columns.
 */
package com.ss.android.socialbase.downloader.constants;

/**
 * 下载数据库三张表（下载信息、分块、分段）的列：keys 为写入的列，columns 为定位一行的列。
 * 建表语句在 DownloadDatabaseHelper 中是隐藏字符串，这些列名与之无法核对。
 */
public final class DbConstants {

    /**
     * Sixteen column names, beginning with the _id column that infoColumns uses alone to locate a
     * row.
     */
    public static final String[] infoKeys = {"_id", "url", "savePath", "tempPath", "name", "chunkCount", "status",
            "curBytes", "totalBytes", "eTag", "onlyWifi", "force", "retryCount", "extra", "mimeType", "title"};
    public static final String[] infoColumns = {"_id"};
    public static final String[] chunkKeys = {"_id", "chunkIndex", "startOffset", "curOffset", "endOffset",
            "chunkContentLen", "hostChunkIndex"};
    /**
     * A chunk row is located by three values together. Two chunks of one download can therefore
     * share a chunkIndex when their hostChunkIndex differs.
     */
    public static final String[] chunkColumns = {"_id", "chunkIndex", "hostChunkIndex"};
    public static final String[] segmentKeys = {"_id", "info"};
    public static final String[] segmentColumns = {"_id"};

    private DbConstants() {
    }
}
