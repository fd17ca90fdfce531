/*
 * Carries messages between web pages in WebView-type views and the telemetry layer. addJsInterface
 * registers a MessageBridge on a view, and page JavaScript then calls postMessage. postMessage
 * passes its JSON payload to dispatchMessages, which turns each qualifying entry into a PageEvent
 * factory handed to SessionFilters. In the other direction, injectScript picks one of two preset
 * scripts and evaluates it through evaluateScriptWithCallback, which handles two WebView classes.
 * The invokeWebMethod helpers call named methods on the view by reflection, so a view lacking the
 * method only causes a logged error.
 */
package app.device;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import app.log.LoggerFactory;

import app.strings.StringDecoder;

import app.telemetry.Event;
import app.telemetry.PageEvent;
import app.telemetry.ViewClassChecker;
import app.telemetry.AppLogInstance;
import app.telemetry.SessionFilters;
import app.telemetry.StringBuilderFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsBridgeHelper {

    /**
     * These constants are decoded once, at class initialization. emptyPage stops a dispatch batch,
     * scriptPrefix is prepended by wrapScript, and injectScript chooses between primaryScript and
     * fallbackScript.
     */
    public static final String bridgeName = StringDecoder.decode("", "");
    public static final String emptyPage = StringDecoder.decode("", "");
    public static final String scriptPrefix = StringDecoder.decode("", "");
    public static final String fallbackScript = StringDecoder.decode("", "");
    public static final String primaryScript = StringDecoder.decode("", "");
    public static final List<String> logTags = Collections.singletonList(StringDecoder.decode("", ""));

    public static class MessageBridge {

        /**
         * Page JavaScript can call this only after addJsInterface has registered an instance.
         * Android runs JavascriptInterface methods off the UI thread, so everything reached from
         * here must tolerate a background thread.
         */
        @JavascriptInterface
        public void postMessage(String str) {
            LoggerFactory.getLogger().log(getLogTags(), StringBuilderFactory.concat(StringDecoder.decode("", ""), str));
            JsBridgeHelper.dispatchMessages(str);
        }
    }

    /**
     * The payload must be a JSON array of objects. A non-array payload, or an element that is not
     * an object, throws into the catch below and ends the loop. Entries already handled stay
     * dispatched.
     */
    public static void dispatchMessages(String str) {
        try {
            JSONArray jSONArray = new JSONArray(str);
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String optString = jSONObject.optString(StringDecoder.decode("", ""));
                String optString2 = jSONObject.optString(StringDecoder.decode("", ""));
                // The flag is true only when the field is exactly 1. A missing or non-numeric
                // field reads as 0 and gives false.
                final boolean z = jSONObject.optInt(StringDecoder.decode("", "")) == 1;
                final JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode("", ""));
                // If the nested object is absent, the value compared with emptyPage is the empty
                // string.
                String optString3 = optJSONObject != null ? optJSONObject.optString(StringDecoder.decode("", "")) : "";
                // Return, not continue: a match drops this entry and every later entry in the
                // array.
                if (emptyPage.equals(optString3)) {
                    return;
                }
                // Entries with an empty or missing first field are skipped without logging.
                if (!TextUtils.isEmpty(optString)) {
                    // Final copies let the anonymous factory capture the loop's values.
                    final String str2 = optString2;
                    final String str3 = optString;
                    // Only a factory is passed, with activeFilter, so whether and when the
                    // PageEvent is built is left to SessionFilters.
                    SessionFilters.applyToMatching(new SessionFilters.ValueFactory() {
                        @Override
                        public Event create() {
                            return buildRequest(str3, str2, z, optJSONObject);
                        }
                    }, SessionFilters.activeFilter);
                }
            }
        } catch (Throwable th) {
            LoggerFactory.getLogger().log(logTags, StringDecoder.decode("", ""), th);
        }
    }

    /**
     * The nested object is stored as its JSON text, or null. The time is set only when str is
     * non-empty. For example, str2 "12345" gives setTime(12345L), while "" or "abc" throws
     * NumberFormatException, which is logged, and the event is returned without a time.
     */
    public static PageEvent createRequest(String str, String str2, boolean z, JSONObject jSONObject) {
        PageEvent pageEvent = new PageEvent(null, str, z, jSONObject != null ? jSONObject.toString() : null);
        if (!TextUtils.isEmpty(str)) {
            try {
                pageEvent.setTime(Long.parseLong(str2));
            } catch (NumberFormatException e) {
                LoggerFactory.getLogger().log(logTags, StringDecoder.decode("", ""), e);
            }
        }
        return pageEvent;
    }

    /**
     * A null or empty script yields the prefix alone. injectScript relies on this exact string for
     * its equality check.
     */
    public static String wrapScript(String str) {
        return StringBuilderFactory.create(scriptPrefix).append(TextUtils.isEmpty(str) ? "" : str).toString();
    }

    /**
     * Fire-and-forget: the script's result is discarded by a no-op callback.
     */
    public static void evaluateScript(View view, String str) {
        evaluateScriptWithCallback(view, str, new ScriptCallback() {
            @Override
            public void onResult(String str) {
            }
        });
    }

    /**
     * Views that are not WebViews are ignored. The alternative class is tested first, and any
     * other accepted view is cast to android.webkit.WebView. evaluateJavascript is expected to be
     * called on the UI thread. A null callback is allowed because each callback checks for it.
     */
    public static void evaluateScriptWithCallback(View view, String str, final ScriptCallback scriptCallback) {
        if (!ViewClassChecker.isWebView(view)) {
            return;
        }
        if (ViewClassChecker.isTbsWebView(view)) {
            ((com.tencent.smtt.sdk.WebView) view).evaluateJavascript(str, new com.tencent.smtt.sdk.ValueCallback<String>() {
                @Override
                public void onReceiveValue(String str) {
                    if (scriptCallback != null) {
                        scriptCallback.onResult(str);
                    }
                }
            });
        } else {
            ((android.webkit.WebView) view).evaluateJavascript(str, new android.webkit.ValueCallback<String>() {
                @Override
                public void onReceiveValue(String str) {
                    if (scriptCallback != null) {
                        scriptCallback.onResult(str);
                    }
                }
            });
        }
    }

    /**
     * Only android.webkit.WebView is accepted here. The result reaches the handler as a Message
     * whose obj is the WebView and whose data holds the string under a decoded key. An empty
     * result is logged but still sent. With a null handler the result is dropped.
     */
    public static void requestPageSource(final android.webkit.WebView webView, final Handler handler) {
        webView.evaluateJavascript(wrapScript(StringDecoder.decode("", "")), new android.webkit.ValueCallback<String>() {
            @Override
            public void onReceiveValue(String str) {
                if (handler != null) {
                    if (TextUtils.isEmpty(str)) {
                        LoggerFactory.getLogger().log(JsBridgeHelper.getLogTags(), StringDecoder.decode("", ""), new Object[0]);
                    }
                    Message obtainMessage = handler.obtainMessage();
                    obtainMessage.obj = webView;
                    obtainMessage.getData().putString(StringDecoder.decode("", ""), str);
                    handler.sendMessage(obtainMessage);
                }
            }
        });
    }

    /**
     * The primary script is used when any instance is active and has a non-empty bridge version.
     * Each step of the config chain is null-checked. The wrapped form of the choice is compared
     * with str, and evaluation is skipped on a match. Otherwise the unwrapped script is evaluated.
     */
    public static void injectScript(View view, String str) {
        LoggerFactory.getLogger().log(logTags, StringDecoder.decode("", ""), view);
        String str2;
        if (SessionFilters.anyMatches(new SessionFilters.Predicate() {
            @Override
            public boolean test(AppLogInstance appLogInstance) {
                return appLogInstance.isActive() && appLogInstance.getInitConfig() != null && appLogInstance.getInitConfig().getVersionInfo() != null && !TextUtils.isEmpty(appLogInstance.getInitConfig().getVersionInfo().getBridgeVersion());
            }
        })) {
            str2 = primaryScript;
            LoggerFactory.getLogger().log(logTags, StringDecoder.decode("", ""), new Object[0]);
        } else {
            str2 = fallbackScript;
            LoggerFactory.getLogger().log(logTags, StringDecoder.decode("", ""), new Object[0]);
        }
        if (!wrapScript(str2).equals(str)) {
            evaluateScript(view, str2);
        }
    }

    @SuppressLint({"AddJavascriptInterface"})
    public static void addJsInterface(View view) {
        LoggerFactory.getLogger().log(logTags, StringDecoder.decode("", ""), view);
        // Each call creates a new bridge object. Repeated calls on one view register again under
        // the same decoded name.
        MessageBridge messageBridge = new MessageBridge();
        String str = StringDecoder.decode("", "");
        if (ViewClassChecker.isWebView(view)) {
            // Looked up reflectively on the view's own class
            try {
                view.getClass().getMethod(StringDecoder.decode("", ""), Object.class, String.class).invoke(view, messageBridge, str);
            } catch (Throwable th) {
                LoggerFactory.getLogger().logError(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), th, new Object[0]);
            }
        }
    }

    /**
     * getMethod finds only public methods, including inherited ones. A missing method or an
     * exception thrown inside the target is caught and logged, never rethrown.
     */
    public static void invokeWebMethod3(View view, String str, String str2, String str3) {
        if (!ViewClassChecker.isWebView(view)) {
            return;
        }
        try {
            view.getClass().getMethod(StringDecoder.decode("", ""), String.class, String.class, String.class).invoke(view, str, str2, str3);
        } catch (Throwable th) {
            LoggerFactory.getLogger().log(logTags, StringDecoder.decode("", ""), th);
        }
    }

    /**
     * Same pattern as invokeWebMethod3, for a method taking five Strings.
     */
    public static void invokeWebMethod5(View view, String str, String str2, String str3, String str4, String str5) {
        if (!ViewClassChecker.isWebView(view)) {
            return;
        }
        try {
            view.getClass().getMethod(StringDecoder.decode("", ""), String.class, String.class, String.class, String.class, String.class).invoke(view, str, str2, str3, str4, str5);
        } catch (Throwable th) {
            LoggerFactory.getLogger().log(logTags, StringDecoder.decode("", ""), th);
        }
    }

    /**
     * The map is passed as-is to a method declared with a Map parameter. A method declared with a
     * narrower map type would not be found.
     */
    public static void invokeWebMethodWithMap(View view, String str, Map<String, String> map) {
        if (!ViewClassChecker.isWebView(view)) {
            return;
        }
        try {
            view.getClass().getMethod(StringDecoder.decode("", ""), String.class, Map.class).invoke(view, str, map);
        } catch (Throwable th) {
            LoggerFactory.getLogger().log(logTags, StringDecoder.decode("", ""), th);
        }
    }

    /**
     * Returns the shared immutable singleton list, so callers cannot add tags.
     */
    public static List getLogTags() {
        return logTags;
    }

    public static void handleMessage(String str) {
        dispatchMessages(str);
    }

    /**
     * The factory built in dispatchMessages goes through this method to create its event.
     */
    public static PageEvent buildRequest(String str, String str2, boolean z, JSONObject jSONObject) {
        return createRequest(str, str2, z, jSONObject);
    }

    /**
     * Receives the raw string that the WebView returns for an evaluated script.
     */
    public interface ScriptCallback {
        void onResult(String str);
    }
}
