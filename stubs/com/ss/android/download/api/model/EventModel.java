// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.model;

import java.util.List;

import org.json.JSONObject;

/** One ad event as the host uploads it. */
public class EventModel {
    public String tag;
    public String label;
    public boolean ad;
    public long adId;
    public String logExtra;
    public long extraValue;
    public String refer;
    public List<String> tagList;
    public JSONObject extra;
    public JSONObject auxJson;
    public Object extraObject;
    public int type;
    public boolean v3;

    public boolean isV3() {
        return v3;
    }

    public static class EventModelBuilder {
        private final EventModel m = new EventModel();

        public EventModelBuilder setTag(String tag) { m.tag = tag; return this; }
        public EventModelBuilder setLabel(String label) { m.label = label; return this; }
        public EventModelBuilder setAd(boolean ad) { m.ad = ad; return this; }
        public EventModelBuilder setAdId(long adId) { m.adId = adId; return this; }
        public EventModelBuilder setLogExtra(String logExtra) { m.logExtra = logExtra; return this; }
        public EventModelBuilder setExtraValue(long value) { m.extraValue = value; return this; }
        public EventModelBuilder setRefer(String refer) { m.refer = refer; return this; }
        public EventModelBuilder setTagList(List<String> tags) { m.tagList = tags; return this; }
        public EventModelBuilder setExtra(JSONObject extra) { m.extra = extra; return this; }
        public EventModelBuilder setAuxJson(JSONObject aux) { m.auxJson = aux; return this; }
        public EventModelBuilder setExtraObject(Object o) { m.extraObject = o; return this; }
        public EventModelBuilder setType(int type) { m.type = type; return this; }
        public EventModelBuilder setEnableV3Event(boolean v3) { m.v3 = v3; return this; }
        public EventModel build() { return m; }
    }
}
