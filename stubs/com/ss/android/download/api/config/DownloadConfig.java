// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.config;

import java.io.File;

import org.json.JSONObject;

/** The host's handling of a finished file. */
public interface DownloadConfig {
    void handleFile(String packageName, String path, File file, JSONObject extra);
}
