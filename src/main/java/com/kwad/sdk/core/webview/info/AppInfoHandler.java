/*
 * Wraps a device and app description model with no fields of its own. The nested AppInfoModel
 * carries OS, device, app, screen, locale and hardware values as public fields.
 */
package com.kwad.sdk.core.webview.info;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class AppInfoHandler extends JsonParsable {
    /**
     * Fields keep Java defaults until assigned: null for text, 0 for numbers and false for
     * isRooted.
     */
    public static class AppInfoModel extends JsonParsable {
        public String osName;
        public int osType;
        public String osVersion;
        public String deviceBrand;
        public int deviceType;
        public int sdkType;
        public String appVersion;
        public String appName;
        public String appId;
        public String packageName;
        public String imei;
        public String oaid;
        public String androidId;
        public String screenSize;
        public String model;
        public String manufacturer;
        /**
         * screenWidth is an int but screenHeight is text, so code that pairs the two must convert.
         */
        public int screenWidth;
        public String screenHeight;
        public int statusBarHeight;
        public String language;
        public String locale;
        public String timezone;
        public boolean isRooted;
        public int networkType;
        /**
         * ramSize is an int while romSize is text, so the two sizes are not directly comparable.
         */
        public int ramSize;
        public String romSize;
        public String cpuName;
        public String cpuModel;
        public String sdkSignature;
        public int cpuCount;
        public int batteryLevel;
        public String extraInfo;
    }
}
