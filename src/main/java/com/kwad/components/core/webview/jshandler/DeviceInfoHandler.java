/*
 * Describes the device and host app in one nested model: brand, OS, identifiers, network type and
 * address, user agent and screen metrics.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class DeviceInfoHandler extends JsonParsable {
    public static class DeviceInfo extends JsonParsable {
        public String brand;
        public int osType;
        public String osVersion;
        /**
         * Screen size appears twice, as screenWidth and screenHeight and again as width and
         * height; the model keeps both pairs independently.
         */
        public int screenWidth;
        public int sdkType;
        public String appVersion;
        public String appName;
        public String appId;
        public String imei;
        public String oaid;
        public String model;
        public String manufacturer;
        public int screenHeight;
        public String language;
        public int networkType;
        public String ipAddress;
        public String ua;
        public int width;
        public int height;
        public int density;
        public int dpi;
    }
}
