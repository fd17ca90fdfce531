package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class AppScoreHandler extends JsonParsable {
    public static class AppInfo extends JsonParsable {
        public String appName;
        public String pkgName;
        public String version;
        public int versionCode;
        public long size;
        public String md5;
        public String url;
        public String icon;
        public String developerName;
    }
    public static class ScoreStatus extends JsonParsable {
        public double score;
        public int status;
    }
}
