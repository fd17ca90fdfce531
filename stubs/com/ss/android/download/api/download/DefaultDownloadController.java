// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.download;

/** Plain settings: link mode 0, download mode 0, the back dialog and the compliance dialog on. */
public class DefaultDownloadController implements DownloadController {
    protected int linkMode;
    protected int downloadMode;
    protected boolean enableBackDialog = true;
    protected boolean autoDownloadOnCardShow;
    protected boolean enableNewActivity;
    protected boolean enableShowComplianceDialog = true;
    protected boolean enableAH = true;
    protected boolean enableAM = true;

    @Override public int getLinkMode() { return linkMode; }
    @Override public void setLinkMode(int mode) { linkMode = mode; }
    @Override public int getDownloadMode() { return downloadMode; }
    @Override public void setDownloadMode(int mode) { downloadMode = mode; }
    @Override public boolean isEnableBackDialog() { return enableBackDialog; }
    @Override public boolean isAutoDownloadOnCardShow() { return autoDownloadOnCardShow; }
    @Override public boolean enableNewActivity() { return enableNewActivity; }
    @Override public void setEnableNewActivity(boolean enable) { enableNewActivity = enable; }
    @Override public boolean enableShowComplianceDialog() { return enableShowComplianceDialog; }
    @Override public boolean enableAH() { return enableAH; }
    @Override public boolean enableAM() { return enableAM; }
}
