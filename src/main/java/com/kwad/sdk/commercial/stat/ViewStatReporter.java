/*
 * Sends two view-stage events for an ad, following the same pattern as the load-stage reporter.
 * Each event is a CommercialInfo carrying only an event name, with the template attached, sent at
 * rate 0.001. Both public methods catch any Throwable and pass it to
 * ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.stat;

import com.kwad.sdk.commercial.EventSender;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportRequest;
import com.kwad.sdk.commercial.model.CommercialInfo;
import com.kwad.sdk.commercial.model.ReportInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class ViewStatReporter {

    /**
     * Declared before reportStage23, but the two share no state and can be called in either order.
     */
    public static void reportStage24(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportStage23(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Sets the template on reportInfo before building the request, whose params come from the same
     * template. It has no try/catch and depends on both callers for that.
     */
    private static void sendEvent(AdTemplate adTemplate, ReportInfo reportInfo) {
        reportInfo.setAdTemplate(adTemplate);
        EventSender.send(ReportRequest.create().setCategory(KeyHolder.StringDecoder.decode("", "")).setSampleRate(0.001d)
            .setParams(ReportParams.fromAdTemplate(adTemplate)).setTags(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""))
            .setInfo(reportInfo));
    }
}
