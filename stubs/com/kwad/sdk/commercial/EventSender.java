// Stand-in for the outside ad SDK's report uplink: it keeps each report, with the sample rate the SDK's
// uplink would apply, where the SDK would send them to its server.
package com.kwad.sdk.commercial;

import java.util.ArrayList;
import java.util.List;

public final class EventSender {
    public static final List<ReportRequest> SENT = new ArrayList<>();

    private EventSender() {
    }

    public static synchronized void send(ReportRequest request) {
        SENT.add(request);
    }
}
