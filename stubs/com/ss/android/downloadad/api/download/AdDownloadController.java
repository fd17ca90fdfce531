// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.downloadad.api.download;

import com.ss.android.download.api.download.DefaultDownloadController;

public class AdDownloadController extends DefaultDownloadController {
    private boolean enableMultipleDownload;
    private boolean shouldUseNewWebView;

    public static class Builder {
        private final AdDownloadController c = new AdDownloadController();

        public Builder setLinkMode(int mode) { c.linkMode = mode; return this; }
        public Builder setDownloadMode(int mode) { c.downloadMode = mode; return this; }
        public Builder setIsEnableBackDialog(boolean enable) { c.enableBackDialog = enable; return this; }
        public Builder setIsEnableMultipleDownload(boolean enable) { c.enableMultipleDownload = enable; return this; }
        public Builder setShouldUseNewWebView(boolean use) { c.shouldUseNewWebView = use; return this; }
        public Builder setEnableShowComplianceDialog(boolean enable) { c.enableShowComplianceDialog = enable; return this; }
        public Builder setEnableAH(boolean enable) { c.enableAH = enable; return this; }
        public Builder setEnableAM(boolean enable) { c.enableAM = enable; return this; }
        public AdDownloadController build() { return c; }
    }
}
