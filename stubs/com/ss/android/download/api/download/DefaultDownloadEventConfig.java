// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.download;

public class DefaultDownloadEventConfig implements DownloadEventConfig {
    protected String clickButtonTag;
    protected String clickItemTag;
    protected String clickLabel;
    protected String refer;
    protected boolean enableV3Event;
    protected int downloadScene;
    protected String clickStartLabel, clickPauseLabel, clickContinueLabel, clickInstallLabel, storageDenyLabel;
    protected boolean enableClickEvent;

    @Override public String getClickButtonTag() { return clickButtonTag; }
    @Override public String getClickItemTag() { return clickItemTag; }
    @Override public String getClickLabel() { return clickLabel; }
    @Override public String getRefer() { return refer; }
    @Override public boolean isEnableV3Event() { return enableV3Event; }
    @Override public int getDownloadScene() { return downloadScene; }
    @Override public void setDownloadScene(int scene) { downloadScene = scene; }
    @Override public void setRefer(String refer) { this.refer = refer; }
    @Override public String getClickStartLabel() { return clickStartLabel; }
    @Override public String getClickPauseLabel() { return clickPauseLabel; }
    @Override public String getClickContinueLabel() { return clickContinueLabel; }
    @Override public String getClickInstallLabel() { return clickInstallLabel; }
    @Override public String getStorageDenyLabel() { return storageDenyLabel; }
    @Override public boolean isEnableClickEvent() { return enableClickEvent; }

    public static class Builder {
        private final DefaultDownloadEventConfig config = new DefaultDownloadEventConfig();

        public DefaultDownloadEventConfig build() {
            return config;
        }
    }
}
