package com.bytedance.applog.exposure;

import org.json.JSONObject;

/** What an exposure callback is shown before the exposure event is sent: the event's properties. */
public class ViewExposureParam {
    public final JSONObject params;

    public ViewExposureParam(JSONObject params) {
        this.params = params;
    }
}
