/*
 * Builds action events for an ad (show, play duration, download, install, app-store open and
 * error) and sends each through EventSender. Every public method fills an ActionEventBuilder with
 * a numeric action type and fields read from the AdTemplate, then calls the private sendEvent.
 * sendEvent wraps the event in a ReportRequest with a category, sample rate, params and tags.
 * Error events go out at rate 1.0 and all others at 0.1. Any Throwable from building or sending is
 * passed to ServiceProvider.reportSdkCaughtException, so callers never see it.
 */
package com.kwad.sdk.commercial.action;

import com.kwad.sdk.commercial.EventSender;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportRequest;
import com.kwad.sdk.commercial.model.ReportInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class ActionReporter {

    /**
     * Non-error path: delegates with isError false, so the event gets the 0.1 rate.
     */
    private static void sendEvent(AdTemplate adTemplate, ReportInfo reportInfo) {
        sendEvent(adTemplate, false, reportInfo);
    }

    /**
     * isError selects both the category expression and the rate, while the params come from the
     * same template the builder was given.
     */
    private static void sendEvent(AdTemplate adTemplate, boolean isError, ReportInfo reportInfo) {
        try {
            // errors are always reported, other actions only sampled
            EventSender.send(ReportRequest.create().setCategory(isError ? KeyHolder.StringDecoder.decode("", "") :
                    KeyHolder.StringDecoder.decode("", "")).setSampleRate(isError ? 1.0d : 0.1d)
                    .setParams(ReportParams.fromAdTemplate(adTemplate)).setTags(KeyHolder.StringDecoder.decode("", ""),
                            KeyHolder.StringDecoder.decode("", "")).setInfo(reportInfo));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportDownloadStart(AdTemplate adTemplate) {
        sendEvent(adTemplate, ActionEventBuilder.create().setActionType(3).withAdTemplate(adTemplate));
    }

    public static void reportDownloadFinish(AdTemplate adTemplate) {
        sendEvent(adTemplate, ActionEventBuilder.create().setActionType(4).withAdTemplate(adTemplate));
    }

    public static void reportInstallStart(AdTemplate adTemplate) {
        sendEvent(adTemplate, ActionEventBuilder.create().setActionType(5).withAdTemplate(adTemplate));
    }

    public static void reportInstallFromUser(AdTemplate adTemplate) {
        // The install-from-user flag is sent as 1 when mInstallApkFormUser is true and 2
        // otherwise, so 0 is never sent here.
        sendEvent(adTemplate, ActionEventBuilder.create().setActionType(7).setInstallFromUser(adTemplate.mInstallApkFormUser ? 1 : 2).withAdTemplate(adTemplate));
    }

    public static void reportInstallComplete(AdTemplate adTemplate) {
        // Install channel is 1 if mInstallApkFromSDK is set, otherwise 2 if mClickOpenAppStore is
        // set, otherwise 0. mInstallApkFromSDK wins when both are true.
        sendEvent(adTemplate, ActionEventBuilder.create().setActionType(8).setInstallFromUser(adTemplate.mInstallApkFormUser ? 1 : 2)
                .setInstallChannel(adTemplate.mInstallApkFromSDK ? 1 : adTemplate.mClickOpenAppStore ? 2 : 0).withAdTemplate(adTemplate));
    }

    public static void reportOpenAppStore(AdTemplate adTemplate) {
        sendEvent(adTemplate, ActionEventBuilder.create().setActionType(10)
                .setInstallChannel(adTemplate.mInstallApkFromSDK ? 1 : adTemplate.mClickOpenAppStore ? 2 : 0).withAdTemplate(adTemplate));
    }

    /**
     * Sends fixed error code 100002 with an empty message through the error path, so it goes out
     * at rate 1.0.
     */
    public static void reportUnknownError(AdTemplate adTemplate) {
        reportActionError(adTemplate, 100002, "");
    }


    /**
     * Action type 6 with isError true; errorCode and errorMsg are passed through unchanged.
     */
    public static void reportActionError(AdTemplate adTemplate, int errorCode, String errorMsg) {
        sendEvent(adTemplate, true, ActionEventBuilder.create().setActionType(6).withAdTemplate(adTemplate).setErrorCode(errorCode).setErrorMsg(errorMsg));
    }

    /**
     * Always sends action type 9 with the fixed error code 100003, and goes out at rate 1.0
     * because isError is true.
     */
    public static void reportInstallError(AdTemplate adTemplate, int action, String errorMsg) {
        sendEvent(adTemplate, true, ActionEventBuilder.create().setActionType(9).setInstallFromUser(adTemplate.mInstallApkFormUser ? 1 : 2)
                .withAdTemplate(adTemplate).setErrorCode(100003).setErrorMsg(errorMsg));
    }

    /**
     * duration goes to setDuration exactly as given; no unit conversion or range check happens
     * here.
     */
    public static void reportPlayDuration(AdTemplate adTemplate, long duration) {
        sendEvent(adTemplate, ActionEventBuilder.create().setActionType(2).setDuration(duration).withAdTemplate(adTemplate));
    }

    public static void reportAdShow(AdTemplate adTemplate) {
        sendEvent(adTemplate, ActionEventBuilder.create().setActionType(1).withAdTemplate(adTemplate));
    }
}
