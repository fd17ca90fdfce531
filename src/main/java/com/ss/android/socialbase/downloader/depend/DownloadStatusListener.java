/*
 * Supplies the monitor scene JSON and accepts updates to it; both result hooks are empty by
 * default.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.exception.BaseException;

import org.json.JSONObject;

/** 任务的上报依赖：给出上报场景 JSON，接收上报数据；移动临时文件时也用它接收结果。 */
public interface DownloadStatusListener {

    String getMonitorJson();

    void setMonitorJson(JSONObject json);

    /**
     * An implementer that overrides neither hook simply ignores move results.
     */
    default void onSuccess() {
    }

    default void onFailed(BaseException e) {
    }
}
