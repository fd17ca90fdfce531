/*
 * Carries a type and a priority, a list of AdRequestInfo records, and two nested parts. One part
 * is for splash ads with its own style switches, and the other is for native ads with its own.
 * Each part is a JsonParsable read through its class's adapters.
 */
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.base.JsonParsable;
import java.util.List;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class StatusInfo extends JsonParsable {
    public int type;
    public int priority;
    public StatusInfo.SplashAdInfo splashAdInfo;
    public StatusInfo.NativeAdRequestInfo nativeAdRequestInfo;
    public List<AdRequestInfo> adRequestInfos;
    public static class NativeAdRequestInfo extends JsonParsable {
        /**
         * Every level starts null, so reading enableShake needs both nativeAdRequestInfo and this
         * field to be non-null.
         */
        public StatusInfo.NativeAdStyleControl nativeAdStyleControl;
    }
    public static class NativeAdStyleControl extends JsonParsable {
        public boolean enableShake;
    }
    public static class SplashAdInfo extends JsonParsable {
        public int dailyShowCount;
        public StatusInfo.SplashStyleControl splashStyleControl;
    }
    public static class SplashStyleControl extends JsonParsable {
        public boolean disableShake;
        public boolean disableRotate;
        public boolean disableSlide;
    }
}
