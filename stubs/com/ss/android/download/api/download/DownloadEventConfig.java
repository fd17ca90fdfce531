// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.download;

/** The labels and tags of the events a click sends. */
public interface DownloadEventConfig {
    String getClickButtonTag();
    String getClickItemTag();
    String getClickLabel();
    String getRefer();
    boolean isEnableV3Event();
    int getDownloadScene();
    void setDownloadScene(int scene);
    void setRefer(String refer);
    String getClickStartLabel();
    String getClickPauseLabel();
    String getClickContinueLabel();
    String getClickInstallLabel();
    String getStorageDenyLabel();
    boolean isEnableClickEvent();
}
