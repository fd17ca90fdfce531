package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class ApkInfoHandler extends JsonParsable {
    public static class ApkInfo extends JsonParsable {
        public int type;
        public String appName;
        public String pkgName;
        public String version;
        public int versionCode;
        public int installStatus;
        public String md5;
        public String url;
        public String appDesc;
        public String icon;
        public String appIntro;
        public String appId;
        public String appPrivacy;
        public boolean permissionGranted;
        public boolean forceInstall;
        public boolean supportPersonalization;
    }
}
