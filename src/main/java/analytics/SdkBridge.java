/*
 * Wraps SdkCore behind an instance API. initSdk builds an AppConfig from its arguments, tries to
 * find an Activity when none was assigned, and then initialises SdkCore. Most other methods
 * forward directly to SdkCore. The JSON-string methods first parse their input into a JSONObject
 * and log a JSONException instead of forwarding. The activity field is the only state the class
 * holds.
 */
package analytics;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.LoggerFactory;

import java.lang.reflect.Field;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import ListenerHolder.AccountInfo;
import ListenerHolder.AppConfig;
import ListenerHolder.AppConfig2;
import ListenerHolder.SdkCore;

import util.StringDecoder;

public class SdkBridge {

    /**
     * Public so a caller can supply the Activity before initSdk; if it is still null at that
     * point, initSdk tries to fill it by reflection.
     */
    public Activity activity;

    /**
     * logEnabled goes straight to SdkCore, while debug, the log listener and extraConfig are set
     * on the config before SdkCore.init receives it.
     */
    public void initSdk(String appKey, String datePrefix, boolean debugger, boolean logEnabled, boolean printLog, String appId) {
        AppConfig appConfig = new AppConfig(appKey, datePrefix);
        appConfig.debug = debugger;
        SdkCore.setLogEnabled(logEnabled);
        // Only when printLog is true does the config get a listener that writes each SDK message
        // and throwable to logcat at debug level; otherwise accountListener keeps the value
        // AppConfig gives it.
        if (printLog) {
            appConfig.accountListener = new AccountInfo() {
                @Override
                public void onLog(@NonNull String message, @Nullable Throwable e) {
                    Log.d(StringDecoder.decode("", ""), message, e);
                }
            };
        }
        // extraConfig is set only for a non-null, non-empty appId, and AppConfig2.create receives
        // null as its second argument.
        if(!TextUtils.isEmpty(appId)) {
            appConfig.extraConfig = AppConfig2.create(appId, null);
        }

        if(activity == null) {
            String mainActivityClassName = StringDecoder.decode("", "");
            try {
                Class<?> c = Class.forName(mainActivityClassName);
                Field f = c.getDeclaredField(StringDecoder.decode("", ""));
                // f.get(c) passes the Class object as the instance. Reflection ignores that
                // argument for a static field, but an instance field, an inaccessible field or a
                // value that is not an Activity throws, and the catch below absorbs the exception.
                Activity _activity = (Activity) f.get(c);
                activity = _activity;
            } catch (Exception e) {
                // activity lookup is best effort; init continues without it
            }
        }
        // Runs whether or not the lookup succeeded, so SdkCore.init can receive a null activity.
        SdkCore.init(activity, appConfig);
    }
    public void release(){ SdkCore.release(); }
    public String getStringValue(String key, String defaultValue) { return SdkCore.getStringValue(key, defaultValue); }
    public String getDeviceId() { return SdkCore.getDeviceId(); }
    public String getVersion() { return SdkCore.getVersion(); }
    /**
     * Returns the string form of the object SdkCore.getSessionInfo returns.
     */
    public String getSessionInfo() { return SdkCore.getSessionInfo().toString(); }
    public String getChannel() { return SdkCore.getChannel(); }
    public String getAppKey() { return SdkCore.getAppKey(); }
    public String getRegion() { return SdkCore.getRegion(); }
    public String getUserId() { return SdkCore.getUserId(); }

    /**
     * Accepts String values only, although the SdkCore call is also reached from EventReporter2
     * with arbitrary Objects.
     */
    public void setProperty(String key, String value){ SdkCore.setProperty(key, value); }
    public void setChannel(String value){ SdkCore.setChannel(value); }
    public void setRegion(String value){ SdkCore.setRegion(value); }

    /**
     * 自定义事件上报
     */
    public void trackEvent(String event, String value){
        // value must be JSON object text: "{\"a\":1}" is tracked under event, while "[1]" or
        // malformed text throws JSONException and nothing is tracked.
        try {
            JSONObject jo = new JSONObject(value);
            SdkCore.track(event, jo);
        } catch (JSONException ex) {
            LoggerFactory.getLogger().log(Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", ""),
                    ex);
        }
    }
    /**
     * @param jsonString JSON String
     */
    public void setUserInfo(String jsonString){
        // The whole string becomes user properties in one call, and invalid JSON means none are
        // applied.
        try {
            JSONObject jo = new JSONObject(jsonString);
            SdkCore.setUserProperties(jo);
        } catch (JSONException ex) {
            LoggerFactory.getLogger().log(Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", ""),
                    ex);
        }
    }

    /**
     * @param jsonString JSON String
     */
    public void setDeviceInfo(String jsonString){
        // Parses the same way as setUserInfo but passes the result to SdkCore.setDeviceProperties.
        try {
            JSONObject jo = new JSONObject(jsonString);
            SdkCore.setDeviceProperties(jo);
        } catch (JSONException ex) {
            LoggerFactory.getLogger().log(Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", ""),
                    ex);
        }
    }

    /**
     * @param jsonString JSON String
     */
    public void setSessionInfo(String jsonString){
        // Parses the same way as setUserInfo but passes the result to
        // SdkCore.setSessionProperties.
        try {
            JSONObject jo = new JSONObject(jsonString);
            SdkCore.setSessionProperties(jo);
        } catch (JSONException ex) {
            LoggerFactory.getLogger().log(Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", ""),
                    ex);
        }
    }

    /**
     * @param jsonString JSON String
     */
    public void setConfig(String jsonString){
        // The parsed object is handed to SdkCore.setAppProperties, so config here means app-level
        // properties, not the AppConfig built in initSdk.
        try {
            JSONObject jo = new JSONObject(jsonString);
            SdkCore.setAppProperties(jo);
        } catch (JSONException ex) {
            LoggerFactory.getLogger().log(Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", ""),
                    ex);
        }
    }

    /**
     * Forwarded unchanged to SdkCore.setUserId, with no empty or null check at this level.
     */
    public void setUserId(String userId){
        SdkCore.setUserId(userId);
    }

    /**
     * Forwards the given deviceId to SdkCore.clearUser.
     */
    public void clearUserData(String deviceId){
        SdkCore.clearUser(deviceId);
    }

}
