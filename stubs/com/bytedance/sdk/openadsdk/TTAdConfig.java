// Stand-in for the outside ad SDK (com.bytedance.sdk.openadsdk with its mediation); not the ad network.
// It loads a placeholder ad, reports loaded/shown/closed (or an error for an unknown code) and gives eCPM as a number.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    final String appId;
    final TTCustomController customController;
    final boolean useMediation;
    final boolean supportMultiProcess;

    TTAdConfig(Builder b) {
        appId = b.appId;
        customController = b.customController;
        useMediation = b.useMediation;
        supportMultiProcess = b.supportMultiProcess;
    }

    public static class Builder {
        String appId;
        TTCustomController customController;
        boolean useMediation;
        boolean supportMultiProcess;

        public Builder appId(String id) {
            appId = id;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            customController = controller;
            return this;
        }

        public Builder useMediation(boolean use) {
            useMediation = use;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            supportMultiProcess = support;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
