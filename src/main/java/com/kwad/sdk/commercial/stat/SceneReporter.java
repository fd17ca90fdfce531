/*
 * Reports scene-level events whose params come from an ad style rather than an AdTemplate.
 * sendEvent builds params from sceneImpl.getAdStyle() and sends at rate 0.001. The scene methods
 * add ad count, position id and type fields before calling it. reportSceneError bypasses
 * sendEvent: it takes a raw adStyle, sends at rate 1.0 and converts the error code through
 * ReportParams.toErrorCode. Every public method catches any Throwable and forwards it to
 * ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.stat;

import com.kwad.sdk.commercial.model.CommercialInfo;
import com.kwad.sdk.commercial.model.ReportInfo;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;

public final class SceneReporter {

    /**
     * Unlike the template-based reporters, nothing is attached to reportInfo here; the scene only
     * supplies the ad style for the params.
     */
    private static void sendEvent(SceneImpl sceneImpl, ReportInfo reportInfo) {
        com.kwad.sdk.commercial.EventSender.send(com.kwad.sdk.commercial.ReportRequest.create().setCategory(KeyHolder.StringDecoder.decode("", "")).setSampleRate(0.001d)
            .setParams(com.kwad.sdk.commercial.ReportParams.fromAdStyle(sceneImpl.getAdStyle())).setTags(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""))
            .setInfo(reportInfo));
    }

    /**
     * Both the ad count and the position id are read from the scene at the moment of the call.
     */
    public static void reportScene(SceneImpl sceneImpl) {
        try {
            sendEvent(sceneImpl, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")).setAdNum(sceneImpl.getAdNum()).setPosId(sceneImpl.getPosId()));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Needs no SceneImpl, so it can be used where only the ad style is known. extra goes into the
     * type field, and errCode is passed through toErrorCode before it is stored.
     */
    public static void reportSceneError(int adStyle, int errCode, String errMsg, String extra) {
        try {
            com.kwad.sdk.commercial.EventSender.send(com.kwad.sdk.commercial.ReportRequest.create().setCategory(KeyHolder.StringDecoder.decode("", "")).setSampleRate(1.0d)
                .setParams(com.kwad.sdk.commercial.ReportParams.fromAdStyle(adStyle)).setTags(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""))
                .setInfo(CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")).setType(extra).setErrorCode(com.kwad.sdk.commercial.ReportParams.toErrorCode(errCode)).setErrorMsg(errMsg)));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportSceneWithType(SceneImpl sceneImpl, String type) {
        try {
            sendEvent(sceneImpl, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")).setAdNum(sceneImpl.getAdNum()).setType(type).setPosId(sceneImpl.getPosId()));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * type and subType are stored as given; nothing here checks them for null or empty values.
     */
    public static void reportSceneWithTypes(SceneImpl sceneImpl, String type, String subType) {
        try {
            sendEvent(sceneImpl, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")).setAdNum(sceneImpl.getAdNum()).setType(type).setSubType(subType).setPosId(sceneImpl.getPosId()));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Uses the caller's adNum instead of sceneImpl.getAdNum() and sets no position id. The scene
     * still supplies the ad style through sendEvent.
     */
    public static void reportSceneWithCount(SceneImpl sceneImpl, int adNum) {
        try {
            sendEvent(sceneImpl, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")).setAdNum(adNum));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }
}
