/*
 * Sends load-stage events for an ad: one public method per numbered stage, plus one that also
 * carries a boolean flag. Each method builds a CommercialInfo holding only an event name and hands
 * it to the private sendEvent. sendEvent attaches the AdTemplate and sends the event in a
 * ReportRequest at a fixed 0.001 rate, with params built from the same template. Every public
 * method catches any Throwable and forwards it to ServiceProvider.reportSdkCaughtException, so a
 * reporting failure never reaches the calling load code. The stage methods share no state and may
 * be called in any order.
 */
package com.kwad.sdk.commercial.stat;

import com.kwad.sdk.commercial.EventSender;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportRequest;
import com.kwad.sdk.commercial.model.CommercialInfo;
import com.kwad.sdk.commercial.model.ReportInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class LoadStatReporter {

    /**
     * The event name is the only field set before sendEvent adds the template; nothing else from
     * the ad is copied at this point.
     */
    public static void reportStage1(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            // The catch takes Throwable, not just Exception, so Errors raised while reporting are
            // also stopped here and passed on instead of propagating.
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Any Throwable raised while building or sending, in this method or in the helpers it calls,
     * is caught and reported rather than thrown to the caller.
     */
    public static void reportStage2(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportStage3(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportStage4(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportStage5(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportStage6(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportStage7(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportStage8(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Each call makes one send attempt, and nothing here removes duplicates, so repeated calls
     * produce repeated send attempts.
     */
    public static void reportStage9(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportStage10(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportStage11(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportStage12(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportStage13(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportStage14(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportStage15(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportStage16(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportStage17(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportStage18(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportStage19(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Apart from its event name, this has the same shape as every other numbered stage: no flag,
     * count or type is set.
     */
    public static void reportStage20(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportStage21(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Last numbered stage; reportStageWithFlag below is the only method here that sets a field
     * beyond the event name.
     */
    public static void reportStage22(AdTemplate adTemplate) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Shared by every public method in this class. It modifies the passed reportInfo by setting
     * its template before the request is built. It has no try/catch and relies on its callers. The
     * 0.001 rate is one tenth of ErrorReporter's 0.01 non-error rate and one hundredth of
     * ActionReporter's 0.1 non-error rate.
     */
    private static void sendEvent(AdTemplate adTemplate, ReportInfo reportInfo) {
        reportInfo.setAdTemplate(adTemplate);
        EventSender.send(ReportRequest.create().setCategory(KeyHolder.StringDecoder.decode("", "")).setSampleRate(0.001d)
            .setParams(ReportParams.fromAdTemplate(adTemplate)).setTags(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""))
            .setInfo(reportInfo));
    }

    /**
     * flag is stored on the event through setFlag and sent with the same category, rate and tags
     * as the numbered stages.
     */
    public static void reportStageWithFlag(AdTemplate adTemplate, boolean flag) {
        try {
            sendEvent(adTemplate, CommercialInfo.create().setEventName(KeyHolder.StringDecoder.decode("", "")).setFlag(flag));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }
}
