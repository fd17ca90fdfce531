/*
 * Collects battery details into public fields and offers a separate static temperature reader.
 * refresh reads the current battery broadcast, copies its raw numbers and turns its integer codes
 * for status, health and plug type into text. readTemperature does not touch the fields; it builds
 * an object through reflection and reads a numeric value from it. The fields hold Java defaults (0
 * or null) until refresh runs.
 */
package com.dorlarex.libui.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.Log;

import decoder.StringDecoder;

public class BatteryInfo {
    /**
     * Raw charge reading from the battery extra, not a percentage; divide by scale for a fraction,
     * e.g. level 45 with scale 100 gives 0.45. Both are 0 when the extra is absent.
     */
    public int level;
    public int scale;
    public String status;
    public String health;
    public String plugged;
    public String technology;
    /**
     * Degrees derived from an integer reported in tenths, so a raw 315 becomes 31.5.
     */
    public double temperature;

    /**
     * Returns the value as text, so a failed lookup gives "0.0" rather than an exception.
     */
    public static String readTemperature(Context context)
    {
        StringDecoder.decode("", "");
        double temp = 0;
        try {
            Object powerProfile;

            // Builds an instance of a class named by a decoded string through its constructor that
            // takes a Context; a missing class or constructor throws and lands in the catch below.
            powerProfile = Class.forName(StringDecoder.decode("", ""))
                    .getConstructor(Context.class)
                    .newInstance(context);

            // Calls a no-argument method on the instance and unboxes the result to double; a
            // non-Double result throws ClassCastException, which is also caught, leaving temp at
            // 0.
            temp = (double) Class
                    .forName(StringDecoder.decode("", ""))
                    .getMethod(StringDecoder.decode("", ""))
                    .invoke(powerProfile);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return String.valueOf(temp);
    }

    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Call this before reading the fields; each call overwrites them from the latest broadcast.
     */
    public void refresh(Context context) {

        /*
         * Initializes an intent to capture battery data.
         */
        Intent batteryIntent = context.registerReceiver(null,
                new IntentFilter(StringDecoder.decode("", "")));

        // An absent or empty technology extra is replaced by a decoded fallback, so the field is
        // never left null after refresh.
        this.technology = batteryIntent
                .getStringExtra(StringDecoder.decode("", ""));
        if (technology == null || technology.equals("")) {
            this.technology = StringDecoder.decode("", "");
        }
        this.level = batteryIntent.getIntExtra(StringDecoder.decode("", ""), 0);
        this.scale = batteryIntent.getIntExtra(StringDecoder.decode("", ""),
                0);
        // Dividing by 10.0 rather than 10 keeps the tenth, e.g. 287 gives 28.7 instead of 28.
        this.temperature = batteryIntent.getIntExtra(
                StringDecoder.decode("", ""), 0) / 10.0;

        // This switch has no default, so a status code outside the five listed leaves status
        // unchanged: null on the first call, or the previous value after that.
        switch (batteryIntent.getIntExtra(StringDecoder.decode("", ""), 0)) {
            case BatteryManager.BATTERY_STATUS_UNKNOWN:
                this.status = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_STATUS_CHARGING:
                this.status = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                this.status = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                this.status = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                this.status = StringDecoder.decode("", "");
                break;
        }
        Log.d(TAG, StringDecoder.decode("", "") + this.status);
        // As with status, an unlisted health code leaves health as it was.
        switch (batteryIntent.getIntExtra(StringDecoder.decode("", ""), 0)) {
            case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                this.health = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_HEALTH_GOOD:
                this.health = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                this.health = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_HEALTH_DEAD:
                this.health = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                this.health = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                this.health = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_HEALTH_COLD:
                this.health = StringDecoder.decode("", "");
                break;
        }
        Log.d(TAG, StringDecoder.decode("", "") + this.health);
        // Unlike the other two switches this one has a default, so 0 from a missing extra or any
        // unlisted value still sets plugged.
        switch (batteryIntent.getIntExtra(StringDecoder.decode("", ""), 0)) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                this.plugged = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_PLUGGED_USB:
                this.plugged = StringDecoder.decode("", "");
                break;
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                this.plugged = StringDecoder.decode("", "");
                break;
            default:
                this.plugged = StringDecoder.decode("", "");
                break;
        }
        Log.d(TAG, StringDecoder.decode("", "") + this.plugged);
    }

}
