/*
 * Stores the measurements of one network request as plain fields: per-phase start times and costs,
 * sizes, status, error and request kind. They are read and written through the adapters
 * JsonParsable finds for this class.
 */
package com.kwad.sdk.core.network;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class NetworkInfo3 extends JsonParsable {
    public long requestStartTime;
    public long requestEndTime;
    /**
     * Stored as given and not derived here, so requestStartTime 100 and requestEndTime 350 leave
     * totalCost at 0 until something sets it to 250.
     */
    public long totalCost;
    public int retryCount;
    public long dnsStartTime;
    public long dnsCost;
    public long connectStartTime;
    public long connectCost;
    public long tlsStartTime;
    public long tlsCost;
    public long requestHeaderCost;
    public long requestBodyCost;
    public long responseStartTime;
    public long responseHeaderCost;
    public long responseBodyCost;
    public long requestSize;
    public long responseSize;
    public int httpCode;
    public String errorMessage;
    public int errorCode;
    public int result;
    public long waitingTime;
    public String requestUrl;
    public int protocolType;
    public int networkType;
    public int requestType;
    public int cacheHit;
}
