/*
 * Reports status and error events for an ad as CommercialEventModel objects. Each event carries a
 * status (1, 2 or 4), a type, a stage and a sub-stage. Every path ends in sendEvent, which
 * attaches the template to the event and sends it in a ReportRequest with a fixed category.
 * Error-level events use rate 0.1 and the rest use 0.01. The public methods catch any Throwable
 * and pass it to ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.error;

import com.kwad.sdk.commercial.EventSender;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportRequest;
import com.kwad.sdk.commercial.model.CommercialEventModel;
import com.kwad.sdk.commercial.model.ReportInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class ErrorReporter {

    private static void sendEvent(AdTemplate adTemplate, ReportInfo reportInfo) {
        sendEvent(adTemplate, false, reportInfo);
    }

    /**
     * Has no try/catch of its own and relies on its public callers for that. The template is set
     * on reportInfo before the request is built, and the same template also supplies the request
     * params.
     */
    private static void sendEvent(AdTemplate adTemplate, boolean isError, ReportInfo reportInfo) {
        reportInfo.setAdTemplate(adTemplate);
        EventSender.send(ReportRequest.create().setCategory(KeyHolder.StringDecoder.decode("", ""))
                .setSampleRate(isError ? 0.1d : 0.01d).setParams(ReportParams.fromAdTemplate(adTemplate))
                .setTags(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""))
                .setInfo(reportInfo));
    }

    /**
     * Delegates to reportError, so this goes out as status 4 with code 100006 at rate 0.1.
     */
    public static void reportBasic(AdTemplate adTemplate, String errorMsg, int stage, int subStage) {
        try {
            reportError(adTemplate, "", errorMsg, stage, subStage, KeyHolder.StringDecoder.decode("", ""));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportTyped(AdTemplate adTemplate, String errorMsg, String type, int stage, int subStage) {
        try {
            // Status 1 on the non-error path, sent at rate 0.01.
            sendEvent(adTemplate, CommercialEventModel.create().setStatus(1).setMessage(errorMsg).setType(type).setStage(stage).setSubStage(subStage));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportDetail(AdTemplate adTemplate, String errorMsg, String type, int stage, int subStage) {
        try {
            // Same as reportTyped except for status 2; also sent at rate 0.01.
            sendEvent(adTemplate, CommercialEventModel.create().setStatus(2).setMessage(errorMsg).setType(type).setStage(stage).setSubStage(subStage));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportError(AdTemplate adTemplate, String errorMsg, String type, int stage, int subStage, String error) {
        try {
            // Status 4 with the fixed code 100006. error fills the error message, while errorMsg
            // fills the general message field.
            sendEvent(adTemplate, true, CommercialEventModel.create().setStatus(4).setMessage(errorMsg).setType(type)
                .setStage(stage).setSubStage(subStage).setErrorCode(100006).setErrorMsg(error));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }
}
