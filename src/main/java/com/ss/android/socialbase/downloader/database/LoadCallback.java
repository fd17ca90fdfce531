/*
 * A single no-argument signal that stored download records have finished loading.
 */
package com.ss.android.socialbase.downloader.database;

/** 数据库记录加载完成。 */
public interface LoadCallback {

    void onLoaded();
}
