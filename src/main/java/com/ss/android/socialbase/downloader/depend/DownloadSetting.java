/*
 * Gives the engine the host's settings as a single JSONObject.
 */
package com.ss.android.socialbase.downloader.depend;

import org.json.JSONObject;

/** 宿主提供的设置 JSON。 */
public interface DownloadSetting {

    JSONObject getSettings();
}
