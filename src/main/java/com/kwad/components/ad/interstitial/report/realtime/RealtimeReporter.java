/*
 * Sends failure events in their own realtime category; a static counter raised by prepareReport
 * decides the flag each failure carries.
 */
package com.kwad.components.ad.interstitial.report.realtime;

import com.kwad.sdk.commercial.EventSender;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportRequest;
import com.kwad.sdk.commercial.model.CommercialInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

/** Reports an interstitial failure at once, beside the batched reports. */
public final class RealtimeReporter {
    /**
     * Only grows; reportFailure reads it but nothing here resets it.
     */
    private static int prepared;

    private RealtimeReporter() {
    }

    /** Counts the reports about to go out. */
    public static void prepareReport() {
        prepared++;
    }

    public static void reportFailure(String errorMsg, AdTemplate adTemplate) {
        // The flag is true once prepareReport has run at least once: prepared = 0 gives false,
        // prepared = 2 gives true.
        CommercialInfo info = CommercialInfo.create().setEventName("realtime_failure").setFlag(prepared > 0)
                .setErrorMsg(errorMsg);
        info.setAdTemplate(adTemplate);
        EventSender.send(ReportRequest.create().setCategory("interstitial_realtime").setSampleRate(1.0d)
                .setParams(ReportParams.fromAdTemplate(adTemplate)).setInfo(info));
    }
}
