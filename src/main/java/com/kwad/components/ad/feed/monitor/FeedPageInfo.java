/*
 * Carries the monitoring values of a feed page load and render, its durations, types and status
 * among them, and a list of per-material entries; each nested material entry repeats the type and
 * url for one item and adds its creative id.
 */
package com.kwad.components.ad.feed.monitor;

import com.kwad.sdk.core.response.base.JsonParsable;
import java.util.List;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class FeedPageInfo extends JsonParsable {
    public int status;
    public int loadStatus;
    public int adNum;
    public int type;
    public long loadType;
    public long loadDataDuration;
    public long resourceLoadDuration;
    public int materialType;
    public String materialUrl;
    public long renderDuration;
    public int renderType;
    public int expectedRenderType;
    public long convertDuration;
    public String extMsg;
    public String abParams;
    public int callbackType;
    /**
     * Null until a caller or adapter assigns a list, since object fields start as null.
     */
    public List<FeedPageInfo.FeedPageMaterial> materialInfoList;
    public static class FeedPageMaterial extends JsonParsable {
        public int materialType;
        public String materialUrl;
        public long creativeId;
    }
}
