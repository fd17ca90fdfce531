/*
 * Gathers device and SIM identifiers from the Android telephony, subscription, network-interface
 * and Wi-Fi services and turns them into strings, JSON arrays and request parameters. Each getter
 * first checks a runtime permission through hasPhoneStatePermission and hasPermission, then routes
 * its system query through PrefsStore.getOrCompute under a decoded key, with the query itself
 * inside a ValueSupplier. The slot helpers build one JSON object per SIM slot with buildSlotJson,
 * and hasNonEmptyEntry and isValidJsonString check such arrays for at least one filled entry.
 * Errors are logged with sessionIds as the log target and turned into null, "" or empty results
 * rather than thrown.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Process;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.log.LoggerFactory;

import app.telemetry.JsonReader;
import app.telemetry.ApiClient;
import app.telemetry.PrefsStore;
import app.telemetry.StringBuilderFactory;
import app.telemetry.JsonUtils2;

import app.api.Cipher2;
import app.api.IdSource;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceIds {
    /**
     * Decoded once at class initialisation. keyFour, keyThree, keyTwo and keyFive are the field
     * names that appendJsonFields and putDeviceFields read from and write to.
     */
    public static final String keyOne = KeyHolder.StringDecoder.decode("", "");
    public static final String keyTwo = KeyHolder.StringDecoder.decode("", "");
    public static final String keyThree = KeyHolder.StringDecoder.decode("", "");
    public static final String keyFour = KeyHolder.StringDecoder.decode("", "");
    public static final String keyFive = KeyHolder.StringDecoder.decode("", "");
    /**
     * Single-element list passed as the first argument of every logger call in this class.
     */
    public static final List<String> sessionIds = Collections.singletonList(KeyHolder.StringDecoder.decode("", ""));

    @Nullable
    public static String getSlotDeviceId(Context context, int i) {
        if (hasPhoneStatePermission(context)) {
            Object result = null;
            LoggerFactory.getLogger().debug(sessionIds, KeyHolder.StringDecoder.decode("", ""), new Object[0]);
            String methodName = KeyHolder.StringDecoder.decode("", "");
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(KeyHolder.StringDecoder.decode("", ""));
                if (telephonyManager != null) {
                    // The slot-indexed getter is looked up by reflection
                    Method method = telephonyManager.getClass().getMethod(methodName, findTelephonyParamTypes(methodName));
                    // A negative slot index skips the call, so the method returns null.
                    if (i >= 0) {
                        result = method.invoke(telephonyManager, i);
                    }
                }
            } catch (Throwable th) {
                LoggerFactory.getLogger().error(sessionIds, KeyHolder.StringDecoder.decode("", ""), th, new Object[0]);
            }
            return (String) result;
        }
        return null;
    }

    /**
     * Builds an empty object when str is null or empty, so callers can always add the result to an
     * array. For example, buildSlotJson("", 1, x) gives {} and never records slot 1.
     */
    public static JSONObject buildSlotJson(String str, int i, String str2) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        if (!TextUtils.isEmpty(str)) {
            jSONObject.put(KeyHolder.StringDecoder.decode("", ""), str);
            jSONObject.put(KeyHolder.StringDecoder.decode("", ""), i);
            jSONObject.put(KeyHolder.StringDecoder.decode("", ""), str2);
        }
        return jSONObject;
    }

    /**
     * Returns the parameter types of the first TelephonyManager method with this name that takes
     * at least one argument. If only no-argument overloads match, it returns the empty array of
     * the last match. If nothing matches, or the scan throws, it returns null.
     */
    public static Class<?>[] findTelephonyParamTypes(String str) {
        Class<?>[] cls = null;
        try {
            for (Method method : TelephonyManager.class.getDeclaredMethods()) {
                if (str.equals(method.getName())) {
                    cls = method.getParameterTypes();
                    if (cls.length >= 1) {
                        LoggerFactory.getLogger().debug(sessionIds, KeyHolder.StringDecoder.decode("", "") + cls.length);
                        return cls;
                    }
                }
            }
        } catch (Exception e) {
            LoggerFactory.getLogger().error(sessionIds, KeyHolder.StringDecoder.decode("", ""), e, new Object[]{str});
        }
        return cls;
    }

    /**
     * Appends the keyFour value, then joins a decoded field from every element of a JSON array
     * with a decoded separator into one parameter. Each array element must be a JSONObject, since
     * the cast is not covered by the JSONException catch.
     */
    public static void appendJsonFields(JsonReader jsonReader, StringBuilder appendTo, JSONObject jSONObject) {
        ApiClient.appendParam(appendTo, keyFour, jsonReader.read(jSONObject, keyFour, null, String.class));
        JSONArray jSONArray = jsonReader.read(jSONObject, KeyHolder.StringDecoder.decode("", ""), null, JSONArray.class);
        if (jSONArray != null && jSONArray.length() > 0) {
            try {
                // The first element seeds the builder so the separator goes only between values.
                // Elements "a", "b", "c" give a, sep, b, sep, c, with no leading or trailing
                // separator.
                StringBuilder sb = new StringBuilder(((JSONObject) jSONArray.get(0)).optString(KeyHolder.StringDecoder.decode("", "")));
                for (int i = 1; i < jSONArray.length(); i++) {
                    String optString = ((JSONObject) jSONArray.get(i)).optString(KeyHolder.StringDecoder.decode("", ""));
                    sb.append(KeyHolder.StringDecoder.decode("", ""));
                    sb.append(optString);
                }
                // Nothing is appended when the array is missing or empty.
                String key = KeyHolder.StringDecoder.decode("", "");
                ApiClient.appendParam(appendTo, key, sb.toString());
            } catch (JSONException e) {
                LoggerFactory.getLogger().error(sessionIds, KeyHolder.StringDecoder.decode("", ""), e, new Object[0]);
            }
        }
    }

    /**
     * Copies selected fields from the JSON into map and skips empty values. keyFour is copied for
     * every cipher. Only Cipher2.EXTENDED adds keyFive, and only with z set does it also add the
     * keyThree value under keyTwo plus a decoded field that JsonUtils2.isNonZeroValue accepts.
     */
    public static void putDeviceFields(JsonReader jsonReader, JSONObject jSONObject, Map<String, String> map, boolean z, Cipher2 cipher2) {
        if (cipher2 == Cipher2.EXTENDED) {
            if (z) {
                String str = jsonReader.read(jSONObject, keyThree, null, String.class);
                String str2 = jsonReader.read(jSONObject, KeyHolder.StringDecoder.decode("", ""), null, String.class);
                if (!TextUtils.isEmpty(str)) {
                    // The value is read under keyThree but stored under keyTwo.
                    map.put(keyTwo, str);
                }
                if (JsonUtils2.isNonZeroValue(str2)) {
                    map.put(KeyHolder.StringDecoder.decode("", ""), str2);
                }
            }
            String str3 = jsonReader.read(jSONObject, keyFive, null, String.class);
            if (!TextUtils.isEmpty(str3)) {
                map.put(keyFive, str3);
            }
        }
        String str4 = jsonReader.read(jSONObject, keyFour, null, String.class);
        if (!TextUtils.isEmpty(str4)) {
            map.put(keyFour, str4);
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getImei(Context context) {
        if (context == null) {
            return null;
        }
        try {
            final PrefsStore store = PrefsStore.getInstance(context);
            return store.getOrCompute(KeyHolder.StringDecoder.decode("", ""), new PrefsStore.ValueSupplier() {
                @Override
                public String compute() {
                    // The supplier returns "" when the telephony service is absent, but null when
                    // the permission is missing or getDeviceId throws.
                    if (hasPhoneStatePermission(context)) {
                        LoggerFactory.getLogger().debug(DeviceIds.sessionIds, KeyHolder.StringDecoder.decode("", ""), new Object[0]);
                        try {
                            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(KeyHolder.StringDecoder.decode("", ""));
                            return telephonyManager == null ? "" : telephonyManager.getDeviceId();
                        } catch (Throwable th) {
                            LoggerFactory.getLogger().error(DeviceIds.sessionIds, KeyHolder.StringDecoder.decode("", ""), th, new Object[0]);
                            return null;
                        }
                    }
                    return null;
                }
            });
        } catch (Throwable th) {
            LoggerFactory.getLogger().error(sessionIds, KeyHolder.StringDecoder.decode("", ""), th, new Object[0]);
            return null;
        }
    }

    /**
     * A non-null IdSource always wins. Otherwise the MAC lookup below is used.
     */
    public static String resolveDeviceId(IdSource cipherConfig, Context context) {
        return cipherConfig != null ? cipherConfig.getId() : getMacAddress2(context);
    }

    @SuppressLint({"HardwareIds"})
    public static String getMacAddress2(Context context) {
        String str;
        try {
            final PrefsStore store = PrefsStore.getInstance(context);
            str = store.getOrCompute(KeyHolder.StringDecoder.decode("", ""), new PrefsStore.ValueSupplier() {
                @Override
                public String compute() throws SocketException {
                    // Below API 23 the supplier returns "" straight away, so only the Wi-Fi
                    // fallback can produce a value.
                    if (Build.VERSION.SDK_INT >= 23) {
                        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                        while (networkInterfaces != null && networkInterfaces.hasMoreElements()) {
                            NetworkInterface ni = networkInterfaces.nextElement();
                            String name = ni.getName();
                            // Only the interface whose name equals the decoded string is read. If
                            // none matches, or its hardware address is null or empty, the loop
                            // ends and "" is returned.
                            if (KeyHolder.StringDecoder.decode("", "").equals(name)) {
                                LoggerFactory.getLogger().debug(DeviceIds.sessionIds,
                                        StringBuilderFactory.create(KeyHolder.StringDecoder.decode("", "")).append(ni.getName())
                                                .append(KeyHolder.StringDecoder.decode("", "")).toString());
                                byte[] hardwareAddress = ni.getHardwareAddress();
                                if (hardwareAddress != null && hardwareAddress.length > 0) {
                                    StringBuilder builder = new StringBuilder();
                                    int length = hardwareAddress.length;
                                    for (int i = 0; i < length; i++) {
                                        // Each byte is formatted with the same decoded pattern.
                                        // deleteCharAt below removes exactly one character, so the
                                        // last formatted byte must end in a one-character
                                        // separator.
                                        builder.append(String.format(KeyHolder.StringDecoder.decode("", ""), hardwareAddress[i]));
                                    }
                                    // drop the trailing separator
                                    if (builder.length() > 0) {
                                        builder.deleteCharAt(builder.length() - 1);
                                    }
                                    return builder.toString();
                                }
                            }
                        }
                    }
                    return "";
                }
            });
        } catch (Throwable th) {
            LoggerFactory.getLogger().error(sessionIds, KeyHolder.StringDecoder.decode("", ""), th, new Object[0]);
            str = null;
        }
        // Fall back to the Wi-Fi connection info
        if (TextUtils.isEmpty(str)) {
            try {
                WifiManager wifiManager = (WifiManager) context.getSystemService(KeyHolder.StringDecoder.decode("", ""));
                if (wifiManager != null && wifiManager.getConnectionInfo() != null) {
                    str = wifiManager.getConnectionInfo().getMacAddress();
                }
            } catch (Throwable th) {
                LoggerFactory.getLogger().error(sessionIds, KeyHolder.StringDecoder.decode("", ""), th, new Object[0]);
            }
        }
        return str;
    }

    /**
     * Always returns exactly two entries, for slots 0 and 1. A slot with no readable ID
     * contributes an empty object, so the array length does not show how many IDs were found.
     */
    public static JSONArray buildSlotJsonArray(Context context) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        jSONArray.put(buildSlotJson(getSlotDeviceId(context, 0), 0, KeyHolder.StringDecoder.decode("", "")));
        jSONArray.put(buildSlotJson(getSlotDeviceId(context, 1), 1, KeyHolder.StringDecoder.decode("", "")));
        return jSONArray;
    }

    @SuppressLint({"MissingPermission"})
    public static JSONArray getSlotIdentifiers(Context context) {
        try {
            final PrefsStore store = PrefsStore.getInstance(context);
            String str = store.getOrCompute(KeyHolder.StringDecoder.decode("", ""), new PrefsStore.ValueSupplier() {
                @Override
                public String compute() {
                    // Requires API 26 or later plus the permission. Otherwise the supplier returns
                    // null, and the caller sees an empty array.
                    if (Build.VERSION.SDK_INT >= 26 && hasPhoneStatePermission(context)) {
                        LoggerFactory.getLogger().debug(DeviceIds.sessionIds, KeyHolder.StringDecoder.decode("", ""), new Object[0]);
                        // The number of active subscriptions is used as the slot-index bound. With
                        // two active subscriptions, indices 0 and 1 are queried, giving up to four
                        // objects: MEID then IMEI for each index.
                        int activeSubscriptionInfoCount = SubscriptionManager.from(context).getActiveSubscriptionInfoCount();
                        JSONArray jSONArray = new JSONArray();
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(KeyHolder.StringDecoder.decode("", ""));
                        for (int i = 0; i < activeSubscriptionInfoCount; i++) {
                            // a value that cannot be read for a slot is skipped
                            try {
                                String meid = telephonyManager == null ? "" : telephonyManager.getMeid(i);
                                jSONArray.put(buildSlotJson(meid, i, KeyHolder.StringDecoder.decode("", "")));
                            } catch (Throwable ignored) {
                            }
                            try {
                                String imei = telephonyManager == null ? "" : telephonyManager.getImei(i);
                                jSONArray.put(buildSlotJson(imei, i, KeyHolder.StringDecoder.decode("", "")));
                            } catch (Throwable ignored) {
                            }
                        }
                        // The array is handed to getOrCompute as a string and parsed back into a
                        // JSONArray on the return path.
                        return jSONArray.toString();
                    }
                    return null;
                }
            });
            return TextUtils.isEmpty(str) ? new JSONArray() : new JSONArray(str);
        } catch (Throwable th) {
            LoggerFactory.getLogger().error(sessionIds, KeyHolder.StringDecoder.decode("", ""), th, new Object[0]);
            return null;
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSerialNumber(Context context) {
        String str = null;
        if (context == null) {
            return null;
        }
        try {
            final PrefsStore store = PrefsStore.getInstance(context);
            str = store.getOrCompute(KeyHolder.StringDecoder.decode("", ""), new PrefsStore.ValueSupplier() {
                @Override
                public String compute() {
                    // Build.getSerial is tried only when both the device and the app's target SDK
                    // are at least 26, and the permission is held. Otherwise the supplier gives
                    // "".
                    if (Build.VERSION.SDK_INT >= 26 && context.getApplicationInfo().targetSdkVersion >= 26 && DeviceIds.hasPhoneStatePermission(context)) {
                        LoggerFactory.getLogger().debug(DeviceIds.sessionIds, KeyHolder.StringDecoder.decode("", ""), new Object[0]);
                        return Build.getSerial();
                    }
                    return "";
                }
            });
        } catch (Throwable th) {
            LoggerFactory.getLogger().error(sessionIds, KeyHolder.StringDecoder.decode("", ""), th, new Object[0]);
        }
        // An empty value or one equal to the decoded sentinel is replaced by Build.SERIAL. If that
        // is also empty or the sentinel, the method returns "".
        if (TextUtils.isEmpty(str) || TextUtils.equals(str, KeyHolder.StringDecoder.decode("", ""))) {
            str = Build.SERIAL;
        }
        if (!TextUtils.isEmpty(str) && !TextUtils.equals(str, KeyHolder.StringDecoder.decode("", ""))) {
            return str;
        }
        return "";
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String[] getIccIds(Context context) {
        if (context == null) {
            return new String[0];
        }
        try {
            final PrefsStore store = PrefsStore.getInstance(context);
            String str = store.getOrCompute(KeyHolder.StringDecoder.decode("", ""), new PrefsStore.ValueSupplier() {
                @Override
                public String compute() {
                    String[] strArr = null;
                    try {
                        // From API 22 the ICCID of each active subscription is collected in list
                        // order. A null or empty subscription list makes the supplier return null.
                        if (Build.VERSION.SDK_INT >= 22) {
                            if (hasPhoneStatePermission(context)) {
                                SubscriptionManager from = SubscriptionManager.from(context);
                                try {
                                    LoggerFactory.getLogger().debug(DeviceIds.sessionIds, KeyHolder.StringDecoder.decode("", ""));
                                    List<SubscriptionInfo> activeSubscriptionInfoList = from.getActiveSubscriptionInfoList();
                                    if (activeSubscriptionInfoList == null || activeSubscriptionInfoList.isEmpty()) {
                                        return null;
                                    }
                                    strArr = new String[activeSubscriptionInfoList.size()];
                                    for (int i = 0; i < activeSubscriptionInfoList.size(); i++) {
                                        strArr[i] = activeSubscriptionInfoList.get(i).getIccId();
                                    }
                                } catch (Throwable th) {
                                    LoggerFactory.getLogger().error(DeviceIds.sessionIds, KeyHolder.StringDecoder.decode("", ""), th);
                                }
                            }
                        } else {
                            // Below API 22 there is a single entry. It stays null when the
                            // permission is missing or getSimSerialNumber throws, and becomes ""
                            // when the telephony service is absent.
                            strArr = new String[1];
                            if (DeviceIds.hasPhoneStatePermission(context)) {
                                LoggerFactory.getLogger().debug(DeviceIds.sessionIds, KeyHolder.StringDecoder.decode("", ""));
                                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(KeyHolder.StringDecoder.decode("", ""));
                                if (telephonyManager != null) {
                                    try {
                                        strArr[0] = telephonyManager.getSimSerialNumber();
                                    } catch (Throwable th) {
                                        LoggerFactory.getLogger().error(DeviceIds.sessionIds, KeyHolder.StringDecoder.decode("", ""), th);
                                    }
                                } else {
                                    strArr[0] = "";
                                }
                            }
                        }
                    } catch (Throwable th5) {
                        LoggerFactory.getLogger().error(DeviceIds.sessionIds, KeyHolder.StringDecoder.decode("", ""), th5, new Object[0]);
                    }
                    // The values are joined into one string for getOrCompute, and split back apart
                    // below with the decoded separator. String.split treats that separator as a
                    // regular expression.
                    return strArr != null ? TextUtils.join(KeyHolder.StringDecoder.decode("", ""), strArr) : null;
                }
            });
            if (!TextUtils.isEmpty(str)) {
                return str.split(KeyHolder.StringDecoder.decode("", ""));
            }
        } catch (Throwable th) {
            LoggerFactory.getLogger().error(sessionIds, KeyHolder.StringDecoder.decode("", ""), th, new Object[0]);
        }
        return new String[0];
    }

    /**
     * A null permission name or a thrown exception counts as not granted. Only a result of 0,
     * PackageManager.PERMISSION_GRANTED, returns true.
     */
    public static boolean hasPermission(Context context, String str) {
        boolean z = false;
        if (str == null) {
            return false;
        }
        try {
            if (context.checkPermission(str, Process.myPid(), Process.myUid()) == 0) {
                z = true;
            }
            return z;
        } catch (Throwable th) {
            LoggerFactory.getLogger().error(sessionIds, KeyHolder.StringDecoder.decode("", ""), th, new Object[0]);
            return false;
        }
    }

    /**
     * Chooses the decode arguments for the permission name by whether SDK_INT is above 28, then
     * delegates to hasPermission.
     */
    public static boolean hasPhoneStatePermission(Context context) {
        String str;
        String str2;
        if (Build.VERSION.SDK_INT > 28) {
            str = "";
            str2 = "";
        } else {
            str = "";
            str2 = "";
        }
        return hasPermission(context, KeyHolder.StringDecoder.decode(str, str2));
    }

    /**
     * Returns true only when str parses as a JSON array with at least one usable entry. Null,
     * empty or unparsable input returns false, and a parse error is logged.
     */
    public static boolean isValidJsonString(@Nullable String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                return hasNonEmptyEntry(new JSONArray(str));
            } catch (JSONException e) {
                LoggerFactory.getLogger().error(sessionIds, KeyHolder.StringDecoder.decode("", ""), e, new Object[0]);
            }
        }

        return false;
    }

    /**
     * Entries that are not JSON objects are skipped. The first object whose decoded field is
     * non-empty returns true, so [{}, "x", {field:"1"}] is accepted.
     */
    public static boolean hasNonEmptyEntry(@Nullable JSONArray jSONArray) {
        if (jSONArray != null) {
            int length = jSONArray.length();
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    JSONObject optJSONObject = jSONArray.optJSONObject(i);
                    if (optJSONObject != null && !TextUtils.isEmpty(optJSONObject.optString(KeyHolder.StringDecoder.decode("", "")))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
