/*
 * Both public methods build an info carrying its event name, the failure one also adding the error
 * message, and hand it to one private send step that attaches the ad template and builds the
 * request.
 */
package com.kwad.components.ad.interstitial.report;

import com.kwad.sdk.commercial.EventSender;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportRequest;
import com.kwad.sdk.commercial.model.CommercialInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

/** Reports the interstitial's video pre-download: its start and its failures. */
public final class InterstitialReporter {
    /**
     * Created eagerly; the class has no instance fields, so every caller shares one stateless
     * object.
     */
    private static final InterstitialReporter INSTANCE = new InterstitialReporter();

    public static InterstitialReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the template on the info first, then builds a request in the interstitial category with
     * sample rate 1.0 and params taken from the same template.
     */
    private static void send(AdTemplate adTemplate, CommercialInfo info) {
        info.setAdTemplate(adTemplate);
        EventSender.send(ReportRequest.create().setCategory("interstitial").setSampleRate(1.0d)
                .setParams(ReportParams.fromAdTemplate(adTemplate)).setInfo(info));
    }

    public void reportDownloadStart(AdTemplate adTemplate) {
        send(adTemplate, CommercialInfo.create().setEventName("download_start"));
    }

    public void reportDownloadFailure(AdTemplate adTemplate, String errorMsg) {
        send(adTemplate, CommercialInfo.create().setEventName("download_failure").setErrorMsg(errorMsg));
    }
}
