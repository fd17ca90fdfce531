/*
 * Repeating hourly sync that sends the device header to a server and marks itself done when the
 * reply carries an expected value. It runs only when the header manager reports a nonzero id
 * status and a loaded header. The request URL grows in one StringBuilder. It starts from an
 * encoded form of the header, then gets selected header fields, the clamped timezone, prefixed
 * extra params and further DeviceIds fields through ApiClient.appendParam, so the order of appends
 * is the order of parameters. A generated id is then added as a query parameter, and the URL is
 * sent through the configured network client. Request failures are logged and leave the response
 * null before it is parsed.
 */
package app.telemetry;

import android.net.Uri;
import android.text.TextUtils;

import app.api.UriConfig;
import app.api.Cipher2;
import app.api.ExtraParamsProvider;
import app.device.DeviceIds;
import app.log.Logger2;
import app.strings.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

public class HeaderSync extends BaseSync {

    public HeaderSync(EventManager ctx) {
        super(ctx);
    }

    @Override
    public String getTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public long[] getRetryIntervals() {
        // No retry delays: this sync relies on its regular interval instead of a backoff schedule.
        return ConfigSync.emptyIntervals;
    }

    @Override
    public boolean isRepeating() {
        // Repeating with the interval below, 60 * 60 * 1000 = 3,600,000 ms, so one run per hour
        // until done is set.
        return true;
    }

    @Override
    public long getIntervalMillis() {
        return 60 * 60 * 1000L;
    }

    @Override
    public boolean doSync() {
        // Stays false unless the parsed reply matches; it is both the return value and the only
        // trigger for setting done.
        boolean result = false;
        HeaderManager deviceManager = context.deviceManager;
        int status = deviceManager.checkIdStatus();
        // A zero status skips all work without logging and returns false, so the next interval
        // tries again.
        if (status != 0) {
            UriConfig config = context.getAppConfig();
            JSONObject json = deviceManager.getHeaderIfLoaded();
            // A header that is not loaded is logged in the else branch below and also returns
            // false.
            if (json != null) {
                final String uid;
                {
                    // The header is fetched a second time for encoding, while all field reads
                    // below use json from the first fetch.
                    JSONObject header = deviceManager.getHeaderIfLoaded();
                    // The encoded header, built with the app id, true and Cipher2.DEFAULT, becomes
                    // the start of the URL text that every later parameter is appended to.
                    uid = context.appContext.requester.encode(header, config.getAppId(), true, Cipher2.DEFAULT);
                }
                ApiClient decoder = context.appContext.dispatcher;
                Logger2 logger = decoder.config.logger;
                // Category 11 is used for every log line this method writes.
                logger.logCategory(11, StringDecoder.decode("", ""), new Object[]{uid, json});
                StringBuilder sb = new StringBuilder(uid);
                JsonReader reader = decoder.config.requester;
                {
                    final JSONObject header = json;
                    final String name = StringDecoder.decode("", "");
                    final String defaultValue = null;
                    final Class<String> type = String.class;
                    // Each block like this reads one named string from json with a null default
                    // and appends it under a second decoded key; a missing field reaches
                    // appendParam as null.
                    final String manifestValue = reader.read(header, name, defaultValue, type);
                    final String key = StringDecoder.decode("", "");
                    final String value = manifestValue;
                    ApiClient.appendParam(sb, key, value);
                }
                // getRawOffset is in milliseconds and ignores daylight saving; dividing by
                // 3,600,000 gives hours, so 19,800,000 ms becomes 5.5, and 28,800,000 ms becomes
                // 8.0.
                float timezone = TimeZone.getDefault().getRawOffset() * 1.0f / (60 * 60 * 1000);
                // limit abnormal timezone
                timezone = timezone < -12.0f ? -12.0f : timezone;
                // Clamped to [-12, 12], so an offset of +14 hours is sent as 12.0; "+ """ formats
                // the float, so whole hours carry a trailing ".0".
                timezone = timezone > 12.0f ? 12.0f : timezone;
                ApiClient.appendParam(sb, StringDecoder.decode("", ""), timezone + "");
                ExtraParamsProvider extras = decoder.config.extras;
                // Extra params are optional; entries with an empty or null key or value are
                // skipped, and each kept key gets the decoded prefix, so key "a" with value "1" is
                // appended as prefix + "a".
                if (extras != null) {
                    final String prefix = StringDecoder.decode("", "");
                    Map<String, String> extraMap = extras.getParams();
                    if (extraMap != null && extraMap.size() > 0) {
                        for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                            if (entry != null) {
                                String key = entry.getKey();
                                String v = entry.getValue();
                                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(v)) {
                                    ApiClient.appendParam(sb, prefix + key, v);
                                }
                            }
                        }
                    }
                }
                String oldId =
                        reader.read(
                                json,
                                StringDecoder.decode("", ""),
                                null,
                                String.class);
                // With no old id, both the extra field and the old id are left out; with one, the
                // field is appended first and then the old id.
                if (!TextUtils.isEmpty(oldId)) {
                    {
                        final JSONObject header = json;
                        final String name = StringDecoder.decode("", "");
                        final String defaultValue = null;
                        final Class<String> type = String.class;
                        final String manifestValue = reader.read(header, name, defaultValue, type);
                        final String key = StringDecoder.decode("", "");
                        final String value = manifestValue;
                        ApiClient.appendParam(sb, key, value);
                    }
                    ApiClient.appendParam(sb, StringDecoder.decode("", ""), oldId);
                }
                {
                    final JSONObject header = json;
                    final String name = StringDecoder.decode("", "");
                    final String defaultValue = null;
                    final Class<String> type = String.class;
                    final String manifestValue = reader.read(header, name, defaultValue, type);
                    final String key = StringDecoder.decode("", "");
                    final String value = manifestValue;
                    ApiClient.appendParam(sb, key, value);
                }
                {
                    final JSONObject header = json;
                    final String name = StringDecoder.decode("", "");
                    final String defaultValue = null;
                    final Class<String> type = String.class;
                    final String manifestValue = reader.read(header, name, defaultValue, type);
                    final String key = StringDecoder.decode("", "");
                    final String value = manifestValue;
                    ApiClient.appendParam(sb, key, value);
                }
                {
                    final JSONObject header = json;
                    final String name = StringDecoder.decode("", "");
                    final String defaultValue = null;
                    final Class<String> type = String.class;
                    final String manifestValue = reader.read(header, name, defaultValue, type);
                    final String key = StringDecoder.decode("", "");
                    final String value = manifestValue;
                    ApiClient.appendParam(sb, key, value);
                }
                {
                    final JSONObject header = json;
                    final String name = StringDecoder.decode("", "");
                    final String defaultValue = null;
                    final Class<String> type = String.class;
                    final String manifestValue = reader.read(header, name, defaultValue, type);
                    final String key = StringDecoder.decode("", "");
                    final String value = manifestValue;
                    ApiClient.appendParam(sb, key, value);
                }
                {
                    // DeviceIds appends further header fields at this point, between the fixed
                    // fields above and below.
                    DeviceIds.appendJsonFields(reader, sb, json);
                }
                // This field is read as a nested JSONObject and turned into text; it is appended
                // only when that text is non-empty.
                String abi =
                        DeviceUtils.stringify(
                                reader.read(
                                        json,
                                        StringDecoder.decode("", ""),
                                        null,
                                        JSONObject.class));
                if (!TextUtils.isEmpty(abi)) {
                    ApiClient.appendParam(sb, StringDecoder.decode("", ""), abi);
                }
                {
                    final JSONObject header = json;
                    final String name = StringDecoder.decode("", "");
                    final String defaultValue = null;
                    final Class<String> type = String.class;
                    final String manifestValue = reader.read(header, name, defaultValue, type);
                    final String key = StringDecoder.decode("", "");
                    final String value = manifestValue;
                    ApiClient.appendParam(sb, key, value);
                }
                {
                    final JSONObject header = json;
                    final String name = StringDecoder.decode("", "");
                    final String defaultValue = null;
                    final Class<String> type = String.class;
                    final String manifestValue = reader.read(header, name, defaultValue, type);
                    final String key = StringDecoder.decode("", "");
                    final String value = manifestValue;
                    ApiClient.appendParam(sb, key, value);
                }
                {
                    final JSONObject header = json;
                    final String name = StringDecoder.decode("", "");
                    final String defaultValue = null;
                    final Class<String> type = String.class;
                    final String manifestValue = reader.read(header, name, defaultValue, type);
                    final String key = StringDecoder.decode("", "");
                    final String value = manifestValue;
                    ApiClient.appendParam(sb, key, value);
                }
                {
                    final JSONObject header = json;
                    final String name = StringDecoder.decode("", "");
                    final String defaultValue = null;
                    final Class<String> type = String.class;
                    final String manifestValue = reader.read(header, name, defaultValue, type);
                    final String key = StringDecoder.decode("", "");
                    final String value = manifestValue;
                    ApiClient.appendParam(sb, key, value);
                }
                // The base URL is fixed here; absUrl below may add one more query parameter to it.
                final String url = sb.toString();

                String res = null;
                String absUrl = url;
                {
                    final String quickParam =
                            StringDecoder.decode("", "");
                    {
                        // A fresh id is generated on each run; Uri.Builder appends it as an
                        // encoded query parameter only when both the name and the id are
                        // non-empty.
                        String sdkVersion = IdGenerator.generate();
                        try {
                            if (!TextUtils.isEmpty(quickParam)
                                    && !TextUtils.isEmpty(sdkVersion)) {
                                absUrl =
                                        Uri.parse(absUrl)
                                                .buildUpon()
                                                .appendQueryParameter(quickParam, sdkVersion)
                                                .build()
                                                .toString();
                            }
                        } catch (Throwable ignored) {
                            {
                                Logger2 logger2 = decoder.config.logger;
                                logger2.logCategoryError(
                                        11,
                                        StringDecoder.decode("", ""), ignored, new Object[0]);
                            }
                        }
                    }
                }

                HashMap<String, String> headers =
                        decoder.getHeaders();
                try {
                    // The URL passes through decoder.urlProcessor before it is sent, with the
                    // headers from decoder.getHeaders.
                    byte[] response =
                            decoder.config.getNetworkClient().request(
                                    (byte) 0,
                                    decoder.urlProcessor.process(absUrl),
                                    null,
                                    headers,
                                    (byte) 0,
                                    true,
                                    60000);
                    // new String uses the platform default charset; a null response throws here,
                    // and the catch below then leaves res null.
                    res = new String(response);
                    {
                        Logger2 logger2 = decoder.config.logger;
                        logger2.logCategory(
                                11,
                                StringDecoder.decode("", ""),
                                res);
                    }
                } catch (Exception ignored) {
                    {
                        Logger2 logger2 = decoder.config.logger;
                        logger2.logCategoryError(
                                11,
                                StringDecoder.decode("", ""),
                                ignored,
                                new Object[0]);
                    }
                }
                // res is null whenever the request failed, and a null result from parseResponse
                // leaves result false.
                JSONObject realConfig = decoder.parseResponse(res);
                if (realConfig != null) {
                    // optString with an empty default turns a missing key into "", which is then
                    // compared with the decoded expected value.
                    String uidNew =
                            realConfig.optString(
                                    StringDecoder.decode("", ""), "");
                    if (StringDecoder.decode("", "").equals(uidNew)) {
                        result = true;
                    }
                }
            } else {
                Logger2 logger2 = context.appContext.logger;
                logger2.logFormat(
                        StringDecoder.decode("", ""), new Object[0]);
            }
        }
        if (result) {
            // done is set only after a matching reply and is never cleared here, so failures just
            // let the next hourly run retry.
            done = true;
        }
        return result;
    }
}
