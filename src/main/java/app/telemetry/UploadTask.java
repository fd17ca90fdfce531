/*
 * Registers the device with a server on a background thread and applies the reply on the main
 * thread. The constructor gathers settings from SdkConfig and the session: device ID, a version
 * pair from a header field and the app's versionName. doInBackground sends one request in mode 0
 * and otherwise polls with a token. onPostExecute reads a message, device ID and error code from
 * the reply to save the ID, notify the init callback or show a toast. Any background failure
 * yields null, which onPostExecute reports with a toast.
 */
package app.telemetry;

import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.WorkerThread;

import app.config.SdkConfig;
import app.api.InitCallback;
import app.strings.StringDecoder;

import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

public class UploadTask extends AsyncTask<Void, Void, JSONObject> {

    /**
     * Starts as SdkConfig.serverUrl; in mode 1 onPostExecute may replace it from the reply before
     * comparing it.
     */
    public String serverUrl;
    public String appKey;
    public final AppLogInstance session;
    public String deviceId;
    public int majorVersion;
    public int minorVersion;
    public String versionName;

    /**
     * An AsyncTask can be executed only once, so each start builds a fresh task.
     */
    public static void start(AppLogInstance app) {
        UploadTask task = new UploadTask(app);
        task.execute();
    }

    public UploadTask(AppLogInstance session) {
        this.session = session;
        // doInBackground prepends this baseUrl to every request path, so it must be set before the
        // task runs.
        this.session.dispatcher.baseUrl = SdkConfig.baseUrl;
        this.serverUrl = SdkConfig.serverUrl;
        this.appKey = SdkConfig.appKey;
        this.deviceId = this.session.getDid();
        String versionPair = this.session.getHeaderField(
                StringDecoder.decode("", ""), null, String.class);
        // The value is split on a decoded separator and its first two parts parsed as integers.
        // Fewer than two parts or a non-numeric part makes the constructor throw; with no value
        // both versions stay 0.
        if (JsonUtils2.isNotEmpty(versionPair)) {
            String[] versionArray = versionPair.split(StringDecoder.decode("", ""));
            this.majorVersion = Integer.parseInt(versionArray[0]);
            this.minorVersion = Integer.parseInt(versionArray[1]);
        }
        String appPackage = this.session.getContext().getApplicationInfo().packageName;
        PackageInfo pInfo = PackageUtils.getPackageInfo(this.session.getContext(), appPackage, 0);
        // A missing PackageInfo falls back to a decoded default, so versionName is not left null.
        versionName = pInfo != null ? pInfo.versionName : StringDecoder.decode("",
              "");
        session.logger.logDebug(
              Collections.singletonList(StringDecoder.decode("", "")),
              StringDecoder.decode("", ""));
    }

    @WorkerThread
    @Override
    public JSONObject doInBackground(Void... voids) {
        ApiClient apiClient = session.dispatcher;
        String appId = session.appId;
        // Mode 0 sends one request whose body nests the params and adds appKey; any other mode
        // polls.
        if (SdkConfig.mode == 0) {
            apiClient.appConfig.logger.info(11, StringDecoder.decode("",
                    ""), deviceId, appKey);
            JSONObject body = new JSONObject();
            try {
                JSONObject params = ApiClient.buildRequestParams(appId, versionName);
                params.put(StringDecoder.decode("", ""), minorVersion);
                params.put(StringDecoder.decode("", ""), majorVersion);
                params.put(StringDecoder.decode("", ""), deviceId);
                body.put(StringDecoder.decode("", ""), params);
                body.put(StringDecoder.decode("", ""), appKey);
            } catch (Throwable t) {
                apiClient.appConfig.logger.error(11, StringDecoder.decode("", ""), t);
                // A failure while building the body returns null without contacting the server.
                return null;
            }
            HashMap headers = apiClient.buildHeaders();
            try {
                String response = new String(apiClient.appConfig.getNetworkClient()
                        .request((byte) 1, apiClient.baseUrl + StringDecoder.decode("", ""), body,
                        headers, (byte) 0, true, 10000));
                apiClient.appConfig.logger.info(11, StringDecoder.decode("", ""), response);
                // An empty reply yields null rather than a JSON parse error.
                if (JsonUtils2.isEmpty(response)) {
                    return null;
                }
                return new JSONObject(response);
            } catch (Throwable t) {
                // Network and parse errors fall through to the final return null.
                apiClient.appConfig.logger.error(11, StringDecoder.decode("", ""), t);
            }
        } else {
            apiClient.appConfig.logger.info(11, StringDecoder.decode("", ""), deviceId);
            JSONObject body = new JSONObject();
            try {
                JSONObject params = ApiClient.buildRequestParams(appId, versionName);
                // Unlike mode 0, the config header goes through JsonUtils2.mergeJson with the
                // params, Build.MODEL is added and no appKey is sent.
                JsonUtils2.mergeJson(params, apiClient.appConfig.getHeader());
                params.put(StringDecoder.decode("", ""), minorVersion);
                params.put(StringDecoder.decode("", ""), majorVersion);
                params.put(StringDecoder.decode("", ""), deviceId);
                params.put(StringDecoder.decode("", ""), Build.MODEL);
                body.put(StringDecoder.decode("", ""), params);
            } catch (Throwable t) {
                apiClient.appConfig.logger.error(11, StringDecoder.decode("", ""), t);
                return null;
            }
            HashMap headers = apiClient.buildHeaders();
            // The token starts empty; each reply that neither ends nor breaks the loop supplies
            // the next one.
            String token = "";
            String response = null;
            // Poll until the server reports a final state, at most once per second; a failed request ends it as in mode 0
            while (!isCancelled()) {
                long startTime = System.currentTimeMillis();
                try {
                    // put replaces the previous token under the same key, so one body object is
                    // reused across rounds.
                    body.put(StringDecoder.decode("", ""), token);
                    response = new String(apiClient.appConfig.getNetworkClient()
                            .request((byte) 1,
                            apiClient.baseUrl + StringDecoder.decode("", ""),
                            body, headers, (byte) 0, true, 10000));
                    JSONObject result = new JSONObject(response);
                    int status = result.getJSONObject(StringDecoder.decode("", ""))
                            .getInt(StringDecoder.decode("", ""));
                    // Status 0 ends with null, status 2 breaks out to parse the last reply, and
                    // any other status continues with the new token.
                    if (status == 0) {
                        return null;
                    }
                    if (status == 2) {
                        break;
                    }
                    token = result.getJSONObject(StringDecoder.decode("", ""))
                            .getString(StringDecoder.decode("", ""));
                } catch (Throwable t) {
                    apiClient.appConfig.logger.error(11, StringDecoder.decode("", ""), t);
                    return null;
                }
                // Pads each round to one second: a request taking 300 ms is followed by a 700 ms
                // sleep, and one over 1000 ms starts the next round at once.
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed < 1000L) {
                    try {
                        Thread.sleep(1000L - elapsed);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged; the loop continues unless the task was
                        // cancelled.
                        apiClient.appConfig.logger.error(11, StringDecoder.decode("", ""), e);
                    }
                }
            }
            // Reached after status 2 or cancellation; response holds the last reply, or null if
            // the task was cancelled before the first one.
            apiClient.appConfig.logger.info(11, StringDecoder.decode("", ""), response);
            if (JsonUtils2.isEmpty(response)) {
                return null;
            }
            try {
                return new JSONObject(response);
            } catch (Throwable t) {
                apiClient.appConfig.logger.error(11, StringDecoder.decode("", ""), t);
                return null;
            }
        }
        // Only the mode 0 error path reaches this return.
        return null;
    }

    @Override
    public void onPostExecute(JSONObject jsonObject) {
        session.logger.logDebug(
              Collections.singletonList(StringDecoder.decode("", "")),
              StringDecoder.decode("", ""),
              jsonObject);
        // A null result from any failure shows a long toast and stops.
        if (jsonObject == null) {
            Toast.makeText(session.getContext(),
                  StringDecoder.decode("", ""),
                  Toast.LENGTH_LONG).show();
            return;
        }
        String message = jsonObject.optString(StringDecoder.decode("", ""));
        String did = jsonObject.optString(StringDecoder.decode("", ""));
        int errorCode = jsonObject.optInt(StringDecoder.decode("", ""));
        // In mode 1, if the reply carries the nested object, serverUrl is reassigned to one of two
        // decoded values, chosen by comparing a field of that object with a decoded constant.
        if (SdkConfig.mode == 1) {
            JSONObject dfpConfig = jsonObject.optJSONObject(
                  StringDecoder.decode("", ""));
            if (dfpConfig != null) {
                String dfpProtoValue = dfpConfig.optString(StringDecoder
                        .decode("", ""), "");
                String encodedText;
                String encodedKey;
                if (dfpProtoValue.equals(StringDecoder.decode("", ""))) {
                    encodedText = "";
                    encodedKey = "";
                } else {
                    encodedText = "";
                    encodedKey = "";
                }
                serverUrl = StringDecoder.decode(encodedText, encodedKey);
            }
        }

        // Success needs errorCode 0 and a matching message; optInt reads a missing key as 0, so
        // then the message alone decides.
        if (errorCode == 0 && StringDecoder.decode("", "").equals(message)) {
            // When serverUrl matches a decoded constant, the ID is saved without notifying the
            // init callback; otherwise any callback receives the ID first and the ID is then
            // saved.
            if (StringDecoder.decode("", "").equals(serverUrl)) {
                session.sessionManager.saveDeviceId(did);
                return;
            } else {
                InitCallback callback = null;
                if (session != null &&
                      session.getInitCallback() != null) {
                    callback = session.getInitCallback();
                }
                if (callback != null) {
                    callback.notifyResult(did);
                }
                session.sessionManager.saveDeviceId(did);
            }
        } else if (errorCode != 0 && JsonUtils2.isNotEmpty(jsonObject.optString(
                StringDecoder.decode("", "")))) {
            Toast.makeText(session.getContext(), StringDecoder.decode("",
                  "") + jsonObject.optString(
                  StringDecoder.decode("", "")), Toast.LENGTH_LONG).show();
        } else {
            session.logger.logWarn(
                  Collections.singletonList(StringDecoder.decode("", "")),
                  StringDecoder.decode("", ""),
                  jsonObject);
        }
    }

}
