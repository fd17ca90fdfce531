// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.download;

/** How a click on the ad's download button behaves. */
public interface DownloadController {
    int getLinkMode();
    void setLinkMode(int mode);
    int getDownloadMode();
    void setDownloadMode(int mode);
    boolean isEnableBackDialog();
    boolean isAutoDownloadOnCardShow();
    boolean enableNewActivity();
    void setEnableNewActivity(boolean enable);
    boolean enableShowComplianceDialog();
    boolean enableAH();
    boolean enableAM();
    default boolean isAddToDownloadManage() {
        return true;
    }

    default boolean enableOppoAutoDownload() {
        return false;
    }
}
