package reporting;

import android.content.Context;

import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.google.gson.Gson;
import com.zenberia.rmon.thinkevent.AdType;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.AnalyticsTracker;

/**
 * Ad events (load, show with eCPM, click, failure) and the attribution result, sent as analytics events.
 * One class for the names the ad code uses: INSTANCE and tracker are the same object, and each of the three
 * vocabularies (track / reportAdSignal / reportEvent / reportRequest, ...) goes to the same three reports.
 */
public class AdReporter {
    public static final AdReporter INSTANCE = new AdReporter();
    public static final AdReporter tracker = INSTANCE;

    public Context context;

    public static void trackEvent(String name, JSONObject properties) {
        AnalyticsTracker.trackEvent(name, properties);
    }

    public static JSONObject params(String codeId, AdType type) {
        JSONObject params = new JSONObject();
        try {
            params.put("code_id", codeId);
            params.put("ad_type", type == null ? null : type.name());
        } catch (JSONException ignored) {
        }
        return params;
    }

    /** A load request, a load result or a click. */
    public void event(String name, String codeId, AdType type) {
        trackEvent(name, params(codeId, type));
    }

    /** A failed load. */
    public void error(String name, String codeId, String placement, AdType type, String msg, int code) {
        JSONObject params = params(codeId, type);
        try {
            params.put("placement", placement);
            params.put("error_msg", msg);
            params.put("error_code", code);
        } catch (JSONException ignored) {
        }
        trackEvent(name, params);
    }

    /** A show or close, with the eCPM the mediation gave. */
    public void show(String name, String codeId, AdType type, String ecpm, String sdkName, String slotId,
                     String requestId, String tag) {
        JSONObject params = params(codeId, type);
        try {
            params.put("ecpm", ecpm);
            params.put("sdk_name", sdkName);
            params.put("slot_id", slotId);
            params.put("request_id", requestId);
            params.put("tag", tag);
        } catch (JSONException ignored) {
        }
        trackEvent(name, params);
    }

    public void track(String name, String codeId, AdType type) {
        event(name, codeId, type);
    }

    public void reportAdSignal(String name, String codeId, AdType type) {
        event(name, codeId, type);
    }

    public void reportEvent(String name, String codeId, AdType type) {
        event(name, codeId, type);
    }

    public void reportRequest(String name, String codeId, AdType type) {
        event(name, codeId, type);
    }

    public void trackError(String name, String codeId, String placement, AdType type, String msg, int code) {
        error(name, codeId, placement, type, msg, code);
    }

    public void reportAdLoadRequestFailed(String name, String codeId, String placement, AdType type, String msg,
                                          int code) {
        error(name, codeId, placement, type, msg, code);
    }

    public void reportError(String name, String codeId, String placement, AdType type, String msg, int code) {
        error(name, codeId, placement, type, msg, code);
    }

    public void trackEcpm(String name, String codeId, AdType type, String ecpm, String sdkName, String slotId,
                          String requestId, String tag) {
        show(name, codeId, type, ecpm, sdkName, slotId, requestId, tag);
    }

    public void reportAdOpenEcpm(String name, String codeId, AdType type, String ecpm, String sdkName,
                                 String slotId, String requestId, String tag) {
        show(name, codeId, type, ecpm, sdkName, slotId, requestId, tag);
    }

    public void reportShow(String name, String codeId, AdType type, String ecpm, String sdkName, String slotId,
                           String requestId, String tag) {
        show(name, codeId, type, ecpm, sdkName, slotId, requestId, tag);
    }

    /** Once the analytics SDKs are set up: keeps the context and reports the app's activation. */
    public void report(Context context) {
        this.context = context.getApplicationContext();
        trackEvent("ad_activation", new JSONObject());
    }

    /** The attribution result, as the backend gave it. */
    public void report(AttributionAccurateResponse response) {
        JSONObject params;
        try {
            params = new JSONObject(new Gson().toJson(response));
        } catch (JSONException e) {
            params = new JSONObject();
        }
        trackEvent("ad_attribution", params);
    }
}
