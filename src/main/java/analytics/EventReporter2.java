/*
 * Turns typed event parameters into JSON payloads and hands them to SdkCore.track. Each report
 * method builds a fresh JSONObject, fills its fixed keys from the arguments, merges the caller's
 * optional extras through putExtras, and tracks the result under one of the class's event-name
 * constants. Nothing is shared between calls except those constants, so the report methods have no
 * required order. A JSONException while building stops that one report before tracking and goes to
 * the app logger instead of reaching the caller.
 */
package analytics;

import android.text.TextUtils;

import app.log.LoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ListenerHolder.SdkCore;

import util.StringDecoder;

/**
 * All members are static and the class keeps no mutable state, so it is used without creating an
 * instance.
 */
public class EventReporter2 {

    /**
     * Each event name is computed once, when the class loads, by StringDecoder.decode, and the
     * report methods reuse these values on every call.
     */
    public static final String EVENT_SESSION = StringDecoder.decode("", "");
    public static final String EVENT_PAGE = StringDecoder.decode("", "");
    public static final String EVENT_CLICK = StringDecoder.decode("", "");
    public static final String EVENT_TIMING = StringDecoder.decode("", "");
    public static final String EVENT_PURCHASE = StringDecoder.decode("", "");
    public static final String EVENT_ERROR = StringDecoder.decode("", "");
    public static final String EVENT_SCREEN = StringDecoder.decode("", "");

    public static final String EVENT_LAUNCH = StringDecoder.decode("", "");

    public static final String EVENT_LOGIN = StringDecoder.decode("", "");
    public static final String EVENT_SIGNUP = StringDecoder.decode("", "");
    public static final String EVENT_SHARE = StringDecoder.decode("", "");
    public static final String EVENT_SEARCH = StringDecoder.decode("", "");
    public static final String EVENT_CUSTOM = StringDecoder.decode("", "");

    public static final String EVENT_ACTION = StringDecoder.decode("", "");
    public static final String EVENT_NOTIFY = StringDecoder.decode("", "");

    /**
     * Runs after a report method has written its fixed fields, so an extra whose key matches a
     * fixed key replaces that field's value. A null or empty map adds nothing and leaves obj
     * unchanged.
     */
    public static void putExtras(HashMap<String, Object> ext, JSONObject obj) throws JSONException{
        if(ext != null && !ext.isEmpty()) {
            for(Map.Entry<String, Object> entry : ext.entrySet()) {
                // TextUtils.isEmpty is true for both null and zero-length keys, so such entries
                // are skipped; a map with keys "a" and null adds only "a".
                if(!TextUtils.isEmpty(entry.getKey())) {
                    // With Android's JSONObject, a null value removes any mapping already under
                    // that key instead of storing null.
                    obj.put(entry.getKey(), entry.getValue());
                }
            }
        }
    }
    /**
     * The payload is tracked as EVENT_LAUNCH. Each method's event constant is fixed by its track
     * call, not by the method's name.
     */
    public static void reportSessionEvent(String appExtra, String sessionID, String statusT, int duration, HashMap<String, Object> ext) {
        try {
            JSONObject jo = new JSONObject();
            jo.put(StringDecoder.decode("", ""), appExtra);
            jo.put(StringDecoder.decode("", ""), sessionID);
            jo.put(StringDecoder.decode("", ""), statusT);
            jo.put(StringDecoder.decode("", ""), duration);
            // Extras are merged last, so they can override appExtra, sessionID, statusT or
            // duration.
            putExtras(ext, jo);
            // Reached only when every put succeeded; a failed put means nothing is tracked for
            // this call.
            SdkCore.track(EVENT_LAUNCH, jo);
        } catch (JSONException ex) {
            // Logged rather than rethrown, so a caller never learns that the report was dropped.
            LoggerFactory.getLogger().log(Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", ""),
                    ex);
        }
    }
    /**
     * Same fields as reportSessionEvent plus tracker, tracked as EVENT_SESSION.
     */
    public static void reportLaunchEvent(String appExtra, String sessionID, String statusT, String tracker, int duration, HashMap<String, Object> ext) {
        try {
            JSONObject jo = new JSONObject();
            jo.put(StringDecoder.decode("", ""), appExtra);
            jo.put(StringDecoder.decode("", ""), sessionID);
            jo.put(StringDecoder.decode("", ""), statusT);
            jo.put(StringDecoder.decode("", ""), tracker);
            jo.put(StringDecoder.decode("", ""), duration);
            putExtras(ext, jo);
            SdkCore.track(EVENT_SESSION, jo);
        } catch (JSONException ex) {
            LoggerFactory.getLogger().log(Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", ""),
                    ex);
        }
    }
    /**
     * Tracked as EVENT_SCREEN. pageID is an int here and is stored as a JSON number, while
     * reportTimedEvent takes pageID as a String.
     */
    public static void reportPageEvent(String appExtra, String sessionID, int pageID, String pageTitle, String referrer, HashMap<String, Object> ext) {
        try {
            JSONObject jo = new JSONObject();
            jo.put(StringDecoder.decode("", ""), appExtra);
            jo.put(StringDecoder.decode("", ""), sessionID);
            jo.put(StringDecoder.decode("", ""), pageID);
            jo.put(StringDecoder.decode("", ""), pageTitle);
            jo.put(StringDecoder.decode("", ""), referrer);
            putExtras(ext, jo);
            SdkCore.track(EVENT_SCREEN, jo);
        } catch (JSONException ex) {
            LoggerFactory.getLogger().log(Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", ""),
                    ex);
        }
    }
    /**
     * Carries no appExtra or session id, only the offsets, path and text, and is tracked as
     * EVENT_ERROR.
     */
    public static void reportClickEvent(int offsetX, int offsetY, String path, String text, HashMap<String, Object> ext) {
        try {
            JSONObject jo = new JSONObject();
            jo.put(StringDecoder.decode("", ""), offsetX);
            jo.put(StringDecoder.decode("", ""), offsetY);
            jo.put(StringDecoder.decode("", ""), path);
            jo.put(StringDecoder.decode("", ""), text);
            putExtras(ext, jo);
            SdkCore.track(EVENT_ERROR, jo);
        } catch (JSONException ex) {
            LoggerFactory.getLogger().log(Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", ""),
                    ex);
        }
    }

    /**
     * Tracked as EVENT_PAGE. duration is not derived from startTime and endTime: start 1000, end
     * 4000 and duration 0 are sent exactly as given.
     */
    public static void reportTimedEvent(String appExtra, String sessionID, String pageID, String pageTitle, int duration, String referrer, long startTime, long endTime, HashMap<String, Object> ext) {
        try {
            JSONObject jo = new JSONObject();
            jo.put(StringDecoder.decode("", ""), appExtra);
            jo.put(StringDecoder.decode("", ""), sessionID);
            jo.put(StringDecoder.decode("", ""), pageID);
            jo.put(StringDecoder.decode("", ""), pageTitle);
            jo.put(StringDecoder.decode("", ""), duration);
            jo.put(StringDecoder.decode("", ""), referrer);
            jo.put(StringDecoder.decode("", ""), startTime);
            jo.put(StringDecoder.decode("", ""), endTime);
            putExtras(ext, jo);
            SdkCore.track(EVENT_PAGE, jo);
        } catch (JSONException ex) {
            LoggerFactory.getLogger().log(Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", ""),
                    ex);
        }
    }
    /**
     * Each count is passed through unchanged and tracked as EVENT_TIMING; no totals or checks are
     * computed here.
     */
    public static void reportMetricsEvent(String appExtra, int pageCount, int crashCount, int clickCount, int dau, int mau,
                                   int newUserCount, HashMap<String, Object> ext) {
        try {
            JSONObject jo = new JSONObject();
            jo.put(StringDecoder.decode("", ""), appExtra);
            jo.put(StringDecoder.decode("", ""), pageCount);
            jo.put(StringDecoder.decode("", ""), crashCount);
            jo.put(StringDecoder.decode("", ""), clickCount);
            jo.put(StringDecoder.decode("", ""), dau);
            jo.put(StringDecoder.decode("", ""), mau);
            jo.put(StringDecoder.decode("", ""), newUserCount);
            putExtras(ext, jo);
            SdkCore.track(EVENT_TIMING, jo);
        } catch (JSONException ex) {
            LoggerFactory.getLogger().log(Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", ""),
                    ex);
        }
    }

    /**
     * amount, count and currency are plain ints written as given, and the payload is tracked as
     * EVENT_PURCHASE.
     */
    public static void reportPurchaseEvent(String appExtra, String order, String productID, int amount, int count, int currency,
                                    HashMap<String, Object> ext) {
        try {
            JSONObject jo = new JSONObject();
            jo.put(StringDecoder.decode("", ""), appExtra);
            jo.put(StringDecoder.decode("", ""), order);
            jo.put(StringDecoder.decode("", ""), productID);
            jo.put(StringDecoder.decode("", ""), amount);
            jo.put(StringDecoder.decode("", ""), count);
            jo.put(StringDecoder.decode("", ""), currency);
            putExtras(ext, jo);
            SdkCore.track(EVENT_PURCHASE, jo);
        } catch (JSONException ex) {
            LoggerFactory.getLogger().log(Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", ""),
                    ex);
        }
    }
    /**
     * Tracked as EVENT_CLICK with the login type and user id.
     */
    public static void reportLoginEvent(String appExtra, String loginType, String userID, HashMap<String, Object> ext) {
        try {
            JSONObject jo = new JSONObject();
            jo.put(StringDecoder.decode("", ""),appExtra);
            jo.put(StringDecoder.decode("", ""), loginType);
            jo.put(StringDecoder.decode("", ""),userID);
            putExtras(ext,jo);
            SdkCore.track(EVENT_CLICK, jo);
        } catch (JSONException ex) {
            LoggerFactory.getLogger().log(Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", ""),
                    ex);
        }
    }

    /**
     * Forwards any Object to SdkCore.setProperty, unlike SdkBridge.setProperty, which accepts only
     * String values.
     */
    public static void setProperty(String key, Object o){ SdkCore.setProperty(key, o); }



}
