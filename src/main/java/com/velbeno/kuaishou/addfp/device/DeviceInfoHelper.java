/*
 * Collects device details for fingerprinting: it runs shell commands and captures their output,
 * picks a vendor label from Build fields and a system property, and reads values from the system,
 * secure and global settings tables. getStoredDeviceInfo keeps a cached identifier mirrored
 * between a Settings.System entry and the FingerprintCache file, then turns the stored map into a
 * JSON string of at most ten entries. getPropertyViaReflection feeds getBrandInfo, and
 * getSystemSetting feeds getStoredDeviceInfo. No method keeps state between calls, so they can run
 * in any order.
 */
package com.velbeno.kuaishou.addfp.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.velbeno.kuaishou.addfp.KWEGIDDFP;
import com.velbeno.kuaishou.addfp.android.cache.FingerprintCache;
import com.velbeno.kuaishou.addfp.android.device.CommonUtils;
import com.velbeno.kuaishou.addfp.android.device.SettingsReader;
import com.velbeno.kuaishou.addfp.android.device.ValueRecord;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Static-only helper with no fields, so each call works only from the Context, arguments or Build
 * values it reads.
 */
public final class DeviceInfoHelper {

    /**
     * Starts a shell chosen by isSudo, writes the command and a newline to its stdin, and then
     * writes one final decoder line. It reads stdout to the end, then stderr to the end, and then
     * waits for the exit code. Any exception is printed and swallowed, so stages that were not
     * reached leave exitValue at -1 and the messages null in the returned record.
     */
    public static ValueRecord execCommand(String command, boolean isSudo) {
        // The command is wrapped in an array so the write loop can skip a null command instead of
        // writing it.
        String[] commands = {command};
        Process process = null;
        DataOutputStream dataOutputStream = null;
        BufferedReader successReader = null;
        BufferedReader errorReader = null;
        int exitValue = -1;
        String successMsg = null;
        String errorMsg = null;
        try {
            String shell;
            if (isSudo) {
                shell = KeyHolder.StringDecoder.decode("", "");
            }
            else {
                shell = KeyHolder.StringDecoder.decode("", "");
            }
            process = Runtime.getRuntime().exec(shell);
            dataOutputStream = new DataOutputStream(process.getOutputStream());
            for (String cmd : commands) {
                if (cmd != null) {
                    dataOutputStream.write(cmd.getBytes());
                    dataOutputStream.writeBytes("\n");
                    dataOutputStream.flush();
                }
            }
            // This line is sent after every command; the readLine loops below block until the
            // shell closes stdout and stderr.
            dataOutputStream.writeBytes(KeyHolder.StringDecoder.decode("", ""));
            dataOutputStream.flush();
            StringBuilder successMessage = new StringBuilder();
            StringBuilder errorMessage = new StringBuilder();
            successReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            String line;
            while ((line = successReader.readLine()) != null) {
                // Each line is followed by a decoder separator, and the trim below removes exactly
                // one trailing character, which matches a one-character separator.
                successMessage.append(line).append(KeyHolder.StringDecoder.decode("", ""));
            }
            successMsg = successMessage.toString();
            // Drop the trailing separator
            if (successMsg.length() > 0) {
                successMsg = successMsg.substring(0, successMsg.length() - 1);
            }
            while ((line = errorReader.readLine()) != null) {
                errorMessage.append(line).append(KeyHolder.StringDecoder.decode("", ""));
            }
            errorMsg = errorMessage.toString();
            if (errorMsg.length() > 0) {
                errorMsg = errorMsg.substring(0, errorMsg.length() - 1);
            }
            // This is called only after both streams are drained, so the exit code is taken once
            // the shell has stopped writing.
            exitValue = process.waitFor();
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            try {
                if (dataOutputStream != null) {
                    dataOutputStream.close();
                }
                if (successReader != null) {
                    successReader.close();
                }
                if (errorReader != null) {
                    errorReader.close();
                }
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
            // destroy sits outside the try that closes the streams, so the process is ended even
            // when a close throws.
            if (process != null) {
                process.destroy();
            }
        }
        return new ValueRecord(exitValue, successMsg, errorMsg);
    }

    /**
     * Returns the label of the first matching vendor group, checked top to bottom, so a device
     * that fits several groups gets the earliest one. A group matches on Build.MANUFACTURER or
     * Build.BRAND, compared case-insensitively, or on a non-empty system property read through
     * getPropertyViaReflection. When nothing matches, the last brand test chooses between result
     * and the final label.
     */
    public static String getBrandInfo() {
        String result = KeyHolder.StringDecoder.decode("", "");
        String manufacturer = Build.MANUFACTURER;
        // Each group matches a vendor by manufacturer, brand or a system property
        boolean firstGroup = manufacturer.equalsIgnoreCase(KeyHolder.StringDecoder.decode("", "")) ||
            Build.BRAND.equalsIgnoreCase(KeyHolder.StringDecoder.decode("", "")) ||
            Build.BRAND.equalsIgnoreCase(KeyHolder.StringDecoder.decode("", "")) ||
            Build.BRAND.equalsIgnoreCase(KeyHolder.StringDecoder.decode("", "")) ||
            !TextUtils.isEmpty(getPropertyViaReflection(KeyHolder.StringDecoder.decode("", ""), ""));
        if (firstGroup ||
            manufacturer.equalsIgnoreCase(KeyHolder.StringDecoder.decode("", "")) ||
            Build.BRAND.equalsIgnoreCase(KeyHolder.StringDecoder.decode("", ""))) {
            return KeyHolder.StringDecoder.decode("", "");
        }
        if (manufacturer.equalsIgnoreCase(KeyHolder.StringDecoder.decode("", "")) ||
            Build.BRAND.equalsIgnoreCase(KeyHolder.StringDecoder.decode("", ""))) {
            return KeyHolder.StringDecoder.decode("", "");
        }
        if (manufacturer.equalsIgnoreCase(KeyHolder.StringDecoder.decode("", "")) ||
            Build.BRAND.equalsIgnoreCase(KeyHolder.StringDecoder.decode("", "")) ||
            Build.BRAND.equalsIgnoreCase(KeyHolder.StringDecoder.decode("", "")) ||
            !TextUtils.isEmpty(getPropertyViaReflection(KeyHolder.StringDecoder.decode("", ""), ""))) {
            return KeyHolder.StringDecoder.decode("", "");
        }
        if (manufacturer.equalsIgnoreCase(KeyHolder.StringDecoder.decode("", "")) ||
            Build.BRAND.equalsIgnoreCase(KeyHolder.StringDecoder.decode("", ""))) {
            return KeyHolder.StringDecoder.decode("", "");
        }
        if (manufacturer.equalsIgnoreCase(KeyHolder.StringDecoder.decode("", "")) ||
            Build.BRAND.equalsIgnoreCase(KeyHolder.StringDecoder.decode("", "")) ||
            Build.BRAND.equalsIgnoreCase(KeyHolder.StringDecoder.decode("", "")) ||
            !TextUtils.isEmpty(getPropertyViaReflection(KeyHolder.StringDecoder.decode("", ""), "")) ||
            manufacturer.equalsIgnoreCase(KeyHolder.StringDecoder.decode("", "")) ||
            Build.BRAND.equalsIgnoreCase(KeyHolder.StringDecoder.decode("", ""))) {
            return KeyHolder.StringDecoder.decode("", "");
        }
        // This is reached only when no earlier group matched; any other brand gets the default set
        // at the start of the method.
        if (!Build.BRAND.equalsIgnoreCase(KeyHolder.StringDecoder.decode("", ""))) {
            return result;
        }
        return KeyHolder.StringDecoder.decode("", "");
    }

    /**
     * Returns the cached map as a JSON string, or a decoder value when neither store holds an
     * identifier or a step throws. The first block syncs two stores: a Settings.System value is
     * copied into the file when the file is empty, and a missing Settings.System value is restored
     * from the file. Either path runs only when the target SDK is below 30 and at least one of the
     * two permissions is held.
     */
    public static String getStoredDeviceInfo(Context context) {
        String result = KeyHolder.StringDecoder.decode("", "");
        final String cachedId;
        String fileId;
        try {
            // Get ID from Settings.System
            cachedId = getSystemSetting(context, KeyHolder.StringDecoder.decode("", ""));
            // fileId stays empty when the file is not read, and the emptiness check below then
            // depends on cachedId alone.
            fileId = "";

            if (!TextUtils.isEmpty(cachedId)) {
                // Copy the Settings.System value into the file cache when the file is empty
                if (!FingerprintCache.getInstance(context).isTargetSdkAtLeast30() &&
                    CommonUtils.hasAnyPermission(context, new String[]{KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", "")})) {
                    fileId = FingerprintCache.getInstance(context).readFile(KeyHolder.StringDecoder.decode("", ""));
                    if (TextUtils.isEmpty(fileId)) {
                        FingerprintCache.writeToFile(context, cachedId);
                    }
                }
            } else {
                if (!FingerprintCache.getInstance(context).isTargetSdkAtLeast30()) {
                    if (CommonUtils.hasAnyPermission(context, new String[]{KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", "")})) {
                        // Restore the Settings.System value from the file cache
                        fileId = FingerprintCache.getInstance(context).readFile(KeyHolder.StringDecoder.decode("", ""));
                        if (!TextUtils.isEmpty(fileId)) {
                            try {
                                // Write failures are ignored; the restored fileId is still parsed
                                // below even when the setting was not written.
                                Settings.System.putString(context.getContentResolver(),
                                        KeyHolder.StringDecoder.decode("", ""), fileId);
                            } catch (Throwable ignored) {}
                        }
                    } else {
                        result = KeyHolder.StringDecoder.decode("", "");
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            return KeyHolder.StringDecoder.decode("", "");
        }

        try {
            // With neither store giving text there is nothing to parse, so the method returns
            // before touching the cache.
            if (TextUtils.isEmpty(cachedId) && TextUtils.isEmpty(fileId)) {
                return KeyHolder.StringDecoder.decode("", "");
            }

            // Try Settings.System cache first, then file cache
            LinkedHashMap cacheMap = FingerprintCache.getInstance(context).deserialize(cachedId);
            if (cacheMap == null || cacheMap.size() == 0) {
                cacheMap = FingerprintCache.getInstance(context).deserialize(fileId);
            }

            if (cacheMap != null && cacheMap.size() > 0) {
                List<Map.Entry> entries = new ArrayList<Map.Entry>(cacheMap.entrySet());
                // Starting the iterator at size places it past the last entry, so previous walks
                // insertion order backwards.
                ListIterator<Map.Entry> iterator = entries.listIterator(cacheMap.size());
                // Caps the output at ten entries: with 15 entries in insertion order, entries 15
                // down to 6 are put and entries 1 to 5 are dropped.
                int maxCacheSize = 10;
                JSONObject jSONObject = new JSONObject();
                int processedCount = 0;
                // Newest entries first
                while (iterator.hasPrevious() && processedCount < maxCacheSize) {
                    try {
                        Map.Entry previous = iterator.previous();
                        if (previous != null) {
                            jSONObject.put((String) previous.getKey(), previous.getValue());
                        }
                        // The count also rises for a null entry, so null slots use up the limit of
                        // ten. A put that throws skips the count, but the iterator has still moved
                        // back one entry.
                        ++processedCount;
                    } catch (Throwable ignored) {}
                }
                // An empty JSONObject, for example when every put failed, falls through to result
                // instead of returning an empty object.
                if (jSONObject.length() > 0) {
                    return jSONObject.toString();
                }
            }

            return result;
        } catch (Throwable th) {
            th.printStackTrace();
            return KeyHolder.StringDecoder.decode("", "");
        }
    }

    /**
     * Reads key from the table chosen by type: 0 for system, 1 for secure, 2 for global.
     * SettingsReader is tried first with a table name from a Base64-decoded list, and the matching
     * Settings class is used only when that gives an empty value. Any other type, or a null
     * Context from KWEGIDDFP, returns an empty string, and a null value becomes an empty string
     * too.
     */
    public static String getSettingByType(int type, String key) {
        Context context = KWEGIDDFP.instance().getParamContext();
        if (context == null) {
            return "";
        }

        String target = "";
        // The decoded text must split into at least three parts in system, secure, global order;
        // fewer parts throw ArrayIndexOutOfBoundsException, which this method does not catch.
        String[] parts = new String(Base64.decode(KeyHolder.StringDecoder.decode("", ""),
                Base64.DEFAULT)).split(KeyHolder.StringDecoder.decode("", ""));
        String systemKey = parts[0];
        String secureKey = parts[1];
        String globalKey = parts[2];

        switch (type) {
            case 0:
                target = SettingsReader.getSettingValue(context, systemKey, key);
                if (TextUtils.isEmpty(target)) {
                    target = Settings.System.getString(context.getContentResolver(), key);
                }
                return target != null ? target : "";

            case 1:
                target = SettingsReader.getSettingValue(context, secureKey, key);
                if (TextUtils.isEmpty(target)) {
                    target = Settings.Secure.getString(context.getContentResolver(), key);
                }
                return target != null ? target : "";

            case 2:
                target = SettingsReader.getSettingValue(context, globalKey, key);
                if (TextUtils.isEmpty(target)) {
                    target = Settings.Global.getString(context.getContentResolver(), key);
                }
                return target != null ? target : "";

            default:
                return target != null ? target : "";
        }
    }
    
    public static String getSystemSetting(Context context, String key) {
        try {
            // A missing key yields the platform's null here, while any Throwable, such as a
            // failing content resolver, is printed and turned into an empty string.
            return Settings.System.getString(context.getContentResolver(), key);
        } catch (Throwable th) {
            th.printStackTrace();
            return "";
        }
    }

    // Calls a static (String, String) getter looked up through reflection
    public static String getPropertyViaReflection(String key, String defaultValue) {
        // The class name and the method name both come from the decoder, and the getter is invoked
        // with the class object as receiver, which a static method ignores. A failed lookup or
        // invoke and a null result all give an empty string, so getBrandInfo treats each case as
        // an unset property.
        try {
            Class<?> systemProperties = Class.forName(KeyHolder.StringDecoder.decode("", ""));
            String methodName = KeyHolder.StringDecoder.decode("", "");
            Method method = systemProperties.getMethod(methodName, String.class, String.class);
            String value = (String) method.invoke(systemProperties, key, defaultValue);
            return value != null ? value : "";
        } catch (Exception e) {
            return "";
        }
    }
}
