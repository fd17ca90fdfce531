// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.downloadad.api.download;

import com.ss.android.download.api.download.DefaultDownloadEventConfig;

public class AdDownloadEventConfig extends DefaultDownloadEventConfig {
    private String clickOpenLabel;
    private boolean enableNoChargeClickEvent;

    public static class Builder {
        private final AdDownloadEventConfig c = new AdDownloadEventConfig();

        public Builder setClickButtonTag(String tag) { c.clickButtonTag = tag; return this; }
        public Builder setClickItemTag(String tag) { c.clickItemTag = tag; return this; }
        public Builder setClickStartLabel(String label) { c.clickStartLabel = label; c.clickLabel = label; return this; }
        public Builder setClickPauseLabel(String label) { c.clickPauseLabel = label; return this; }
        public Builder setClickContinueLabel(String label) { c.clickContinueLabel = label; return this; }
        public Builder setClickInstallLabel(String label) { c.clickInstallLabel = label; return this; }
        public Builder setClickOpenLabel(String label) { c.clickOpenLabel = label; return this; }
        public Builder setStorageDenyLabel(String label) { c.storageDenyLabel = label; return this; }
        public Builder setRefer(String refer) { c.refer = refer; return this; }
        public Builder setDownloadScene(int scene) { c.downloadScene = scene; return this; }
        public Builder setIsEnableClickEvent(boolean enable) { c.enableClickEvent = enable; return this; }
        public Builder setIsEnableNoChargeClickEvent(boolean enable) { c.enableNoChargeClickEvent = enable; return this; }
        public Builder setIsEnableV3Event(boolean enable) { c.enableV3Event = enable; return this; }
        public AdDownloadEventConfig build() { return c; }
    }
}
