/*
 * Runs a periodic sync that builds a request from the loaded device header, local settings and a
 * generated id. It sends the request through the app config's requester and dispatcher, then
 * applies the decoded reply to the device header. doSync copies the header into a fresh JSON
 * object and hands it to handleResponse. handleResponse enriches the request and calls signPayload
 * for the round trip. On a successful header update it triggers the manager's timer task, may
 * register a header listener and reports a lazily built tracking event. Retry timing comes from
 * the device id status and the run interval from the session manager's shortInterval flag.
 */
package app.telemetry;

import androidx.annotation.NonNull;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.Cipher2;
import app.log.EventBus;
import app.log.Tracker;
import app.strings.StringDecoder;

public class ConfigSync extends BaseSync {

    public static final long[] shortRetryIntervals = {};
    public static final long[] longRetryIntervals = {};
    public static final long[] emptyIntervals = {};

    public ConfigSync(EventManager manager) {
        // The base class receives a long read from the device header under a decoded key; optLong
        // yields 0 when that key is absent or not a number.
        super(manager, manager.deviceManager.header.optLong(StringDecoder.decode("", ""), 0L));
    }

    // The retry schedule depends on the device id status; status 2 disables retries.
    @Override
    public long[] getRetryIntervals() {
        // Status 0 selects longRetryIntervals and 1 selects shortRetryIntervals; any status other
        // than 0, 1 or 2 logs a debug message and then also falls back to shortRetryIntervals.
        int deviceIdStatus = this.manager.deviceManager.checkIdStatus();
        long[] retryIntervals;
        if (deviceIdStatus != 0) {
            if (deviceIdStatus != 1) {
                if (deviceIdStatus == 2) {
                    return emptyIntervals;
                }
                this.manager.appContext.logger.debug(1, StringDecoder.decode("", ""), new Object[0]);
            }
            retryIntervals = shortRetryIntervals;
        } else {
            retryIntervals = longRetryIntervals;
        }
        return retryIntervals;
    }


    @Override
    public boolean doSync() throws JSONException {
        JSONObject request = new JSONObject();
        // The request starts as a copy of the loaded device header, so handleResponse reads its
        // app id and session values from header fields.
        JsonUtils2.putAllJson(request, this.manager.deviceManager.getHeaderIfLoaded());
        return handleResponse(request);
    }


    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long getIntervalMillis() {
        // Six hours (21,600,000 ms) when the session manager flags a short interval, otherwise
        // twelve hours (43,200,000 ms).
        return this.manager.sessionManager.shortInterval ? 21600000L : 43200000L;
    }

    @Override
    public String getTag() {
        return StringDecoder.decode("", "");
    }


    /**
     * Synchronized so two syncs on the same instance cannot interleave request building and header
     * updates. Returns true only when a reply was decoded and updateHeader accepted it; a failed
     * round trip logs and returns false.
     */
    public synchronized boolean handleResponse(@NonNull JSONObject request) throws JSONException {
        this.manager.appContext.logger.info(1, StringDecoder.decode("", ""), new Object[0]);
        // Both values are read before the request is changed, and optString yields an empty string
        // when a key is missing; they are later stored and reported in the tracking event.
        String appId = request.optString(StringDecoder.decode("", ""));
        String sessionKey = request.optString(StringDecoder.decode("", ""));


        HeaderManager deviceManager = this.manager.deviceManager;
        boolean shouldFilter = false;
        ConfigManager configStore = this.manager.sdkContext;
        // Settings are refreshed before getAll so the map copied into the request reflects the
        // latest stored values.
        configStore.settings.refresh();

        Map<String, Object> configMap = configStore.settings.getAll();


        // A freshly generated id from IdGenerator is added to each request.
        request.put(StringDecoder.decode("", ""), IdGenerator.INSTANCE.generate());
        // shouldFilter starts false and is only sent when the provider lookup succeeds; if it
        // throws, the error is logged and the request lacks this field.
        if (configStore.shouldFilter()) {
            try {
                shouldFilter = DeviceUtils.idProvider.get(this.appConfig.application).trackingEnabled;
                this.manager.appContext.logger.info(1, StringDecoder.decode("", ""), shouldFilter);
                request.put(StringDecoder.decode("", ""), shouldFilter);
            } catch (Throwable error) {
                this.manager.appContext.logger.error(1, StringDecoder.decode("", ""), error, new Object[0]);
            }
        }

        // Settings entries overwrite any header field with the same key, and null values are
        // skipped rather than written.
        if (configMap != null) {
            for (Map.Entry<String, Object> entry : configMap.entrySet()) {
                if (entry.getValue() != null) {
                    request.put(entry.getKey(), entry.getValue());
                }
            }
        }

        // A null result means encoding, sending or decoding threw inside signPayload.
        JSONObject signedPayload = signPayload(request);

        if (signedPayload != null) {
            String deviceId = signedPayload.optString(StringDecoder.decode("", ""), "");
            String installId = signedPayload.optString(StringDecoder.decode("", ""), "");
            String ssid = signedPayload.optString(StringDecoder.decode("", ""), "");
            String abClientAbSdkVersion = signedPayload.optString(StringDecoder.decode("", ""), "");
            String deviceType = signedPayload.optString(StringDecoder.decode("", ""), "");
            // The appId and ssid pair is stored in the manager's database only when the reply's
            // ssid is non-empty, so the "" default from optString is skipped.
            if (JsonUtils2.isNotEmpty(ssid)) {


                this.manager.getDatabase().store(appId, ssid);
            }
            boolean updateHeader = deviceManager.updateHeader(signedPayload, appId, deviceId, installId, ssid, abClientAbSdkVersion, deviceType);
            if (updateHeader) {


                // These side effects run only after the header actually changed, so an unchanged
                // reply triggers no timer task, listener registration or tracking event.
                this.manager.triggerTask(this.manager.timerTask);
                if (this.manager.sdkContext.settings.isAutoSync()) {
                    this.manager.registerHeaderListener();
                }
                if (!Tracker.isDisabled()) {
                    // The supplier defers building the payload until the tracker asks for it and
                    // captures the final locals of this call, so each event reports the values of
                    // the sync that produced it.
                    Tracker.trackLazy(StringDecoder.decode("", ""), new EventBus.DataSupplier() {
                        @Override
                        public Object get() {
                            JSONObject payload = new JSONObject();

                            try {
                                payload.put(StringDecoder.decode("", ""), ConfigSync.this.appConfig.appId);
                                payload.put(StringDecoder.decode("", ""), deviceId);
                                payload.put(StringDecoder.decode("", ""), installId);
                                payload.put(StringDecoder.decode("", ""), ssid);
                                payload.put(StringDecoder.decode("", ""), abClientAbSdkVersion);
                                payload.put(StringDecoder.decode("", ""), appId);
                                payload.put(StringDecoder.decode("", ""), sessionKey);
                            } catch (Throwable ignored) {
                                // whatever was filled in before the failure is still reported
                            }
                            return payload;
                        }
                    });
                }
            }
            return updateHeader;

        } else {
            this.manager.appContext.logger.info(1, StringDecoder.decode("", ""), new Object[0]);

        }
        return false;
    }


    /**
     * If the payload holds a String under a decoded key, that entry is removed and, when the
     * loaded header has a JSONObject under another decoded key, that object is added. The payload
     * is then encoded with the app's encrypt key and Cipher2.DEFAULT, and the dispatcher decodes
     * the result. Any throwable is logged and turns into null.
     */
    public JSONObject signPayload(@NonNull JSONObject payload) {
        this.manager.appContext.logger.info(1, StringDecoder.decode("", ""), new Object[0]);
        try {
            if (payload.opt(StringDecoder.decode("", "")) instanceof String) {
                payload.remove(StringDecoder.decode("", ""));
                HeaderManager deviceManager = this.manager.deviceManager;
                if (deviceManager != null && deviceManager.getHeaderIfLoaded() != null) {
                    Object abClient = this.manager.deviceManager.getHeaderIfLoaded().opt(StringDecoder.decode("", ""));
                    if (abClient instanceof JSONObject) {
                        payload.put(StringDecoder.decode("", ""), abClient);
                    }
                }
            }
            // prepare is computed from the payload after the adjustment above and passed to the
            // dispatcher alongside the encoded payload.
            JSONObject prepare = ApiClient.prepare(payload);
            return this.appConfig.dispatcher.decode(this.appConfig.requester.encode(payload, this.manager.getAppConfig().getEncryptKey(), true, Cipher2.DEFAULT), prepare);
        } catch (Throwable e) {
            this.manager.appContext.logger.error(1, StringDecoder.decode("", ""), e, new Object[0]);
            return null;
        }
    }

    /**
     * Decodes a reply with the app's secret via decodeQuiet; if preparing or decoding throws, the
     * error is logged and null is returned.
     */
    public JSONObject decodeResponse(@NonNull JSONObject response) {
        try {
            JSONObject prepared = ApiClient.prepare(response);
            return this.appConfig.dispatcher.decodeQuiet(this.manager.getAppConfig().getSecret(), prepared);
        } catch (Throwable error) {
            this.manager.appContext.logger.error(1, StringDecoder.decode("", ""), error, new Object[0]);
            return null;
        }
    }

}
