/*
 * Sends one JSON payload to an endpoint on whatever thread runs it and reports the outcome on the
 * main thread. It checks connectivity first. It then issues a request through the instance's
 * network client, with a two-entry parameter map holding a constant and the session id, and a
 * 60000 ms timeout. The result is posted to the main looper as SendSuccessTask, or as
 * SendFailureTask with code 0 for no network and 1 for any thrown error.
 */
package app.telemetry;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import org.json.JSONObject;

public class SendTask implements Runnable {
    /**
     * Shared by all tasks; posting through it moves the result callbacks off the worker thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final AppLogInstance core;
    public final String endpoint;
    public final String sessionId;
    public final JSONObject payload;
    public final SendCallback callback;
    public final Context context;

    public SendTask(AppLogInstance core, String endpoint, String sessionId, 
               JSONObject payload, SendCallback callback, Context context) {
        this.core = core;
        this.endpoint = endpoint;
        this.sessionId = sessionId;
        this.payload = payload;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            if (!NetworkInfo2.isNetworkAvailable(context)) {
                mainHandler.post(new SendFailureTask(this, 0));
                return;
            }
            
            HashMap<String, String> params = new HashMap<>();
            params.put(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
            params.put(Strings.StringDecoder.decode("", ""), sessionId);
            
            app.network.NetworkClient cryptoStrategy = core.getNetworkClient();
            cryptoStrategy.request((byte) 1, endpoint, payload, params, (byte) 0, false, 60000);
            
            // Success is posted whenever the request returns without throwing; its return value is
            // not inspected.
            mainHandler.post(new SendSuccessTask(this));
            
        } catch (Throwable th) {
            core.logger.error(9, Strings.StringDecoder.decode("", ""), th, new Object[0]);
            mainHandler.post(new SendFailureTask(this, 1));
        }
    }
}
