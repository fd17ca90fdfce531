package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParsable;
import java.util.List;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class HttpDnsInfo extends JsonParsable {
    public List<HttpDnsInfo.IpInfo> recommendList;
    public List<HttpDnsInfo.IpInfo> backUpList;
    public List<HttpDnsInfo.IpInfo> otherList;
    public static class IpInfo extends JsonParsable {
        public String ip;
        public int weight;
    }
}
