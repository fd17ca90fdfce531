/*
 * Measures device network traffic and formats byte counts. The two delta methods sample the
 * TrafficStats totals, block the calling thread for the given number of milliseconds and return
 * how much the total grew. readNetworkStat runs a shell command and parses a number from its
 * output. The three formatting methods share the thresholds 1E9, 1E6 and 1E3, so the suffix from
 * getUnitSuffix matches the scaling the formatters apply to the same input.
 */
package com.dorlarex.libui.utils;

import android.net.TrafficStats;

import androidx.concurrent.futures.a_2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

import decoding.StringDecoder;

public class TrafficUtils {
	/**
	 *  Bytes received while sleeping for the given time
	 */
	public static double getRxBytesDelta(long updateFrequency) {

		// The totals are cumulative since boot, so only the difference across the sleep is
		// meaningful.
		double initRxBytes = TrafficStats.getTotalRxBytes();
		// An interrupt ends the sleep early, so the delta then covers a shorter span than
		// requested.
		try {
			Thread.sleep(updateFrequency);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return TrafficStats.getTotalRxBytes() - initRxBytes;
	}

	/**
	 *  Bytes sent while sleeping for the given time
	 */
	public static double getTxBytesDelta(long updateFrequency) {

		double initTxBytes = TrafficStats.getTotalTxBytes();
		try {
			Thread.sleep(updateFrequency);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return TrafficStats.getTotalTxBytes() - initTxBytes;
	}

	/**
	 * Returns -1 when the command exits non-zero, when no line holds both markers, or when
	 * anything throws, including a NumberFormatException from the parsed text.
	 */
	public static double readNetworkStat() {
		try {
			String command = StringDecoder.decode("", "");
			Process process = Runtime.getRuntime().exec(StringDecoder.decode("", "") + command);
			if(process.waitFor()==0){
				BufferedReader stdInput = new BufferedReader(new InputStreamReader(process.getInputStream()));
				String line;

				while ((line = stdInput.readLine()) != null) {
					int startIdx = line.indexOf(StringDecoder.decode("", ""));
					if(startIdx!=-1) {
						// The end marker is searched for from the start marker's position, and the
						// value is taken from five characters past the start marker up to the end
						// marker.
						int endIdx = line.indexOf(StringDecoder.decode("", ""), startIdx);
						if(endIdx!=-1) {
							return Double.parseDouble(line.substring(startIdx + 5, endIdx));
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * Scales bytes to billions, millions or thousands. Values below 1E6, including zero and
	 * negative ones, are divided by 1E3, and that is the only case that sets divider.
	 */
	public static String formatBytes(double bytes){
		final double billion = 1E9;
		final double million = 1E6;
		final double thousand = 1E3;
		String divider = "";
		double value;
		if(bytes>=billion){
			value = bytes / billion ;
		}
		else if(bytes>=million) {
			value = bytes / million ;
		}
		else{
			value = bytes / thousand ;
			divider = StringDecoder.decode("", "");
		}
		// When the integer branch is chosen the cast truncates, so 2,500,000 bytes scale to 2.5
		// and print as 2. Locale.US keeps the formatted output independent of the device locale.
		return divider.equals(StringDecoder.decode("", ""))?
				String.format(Locale.US,StringDecoder.decode("", ""), value) :
				Integer.toString((int) value);
	}

	public static String formatBytesWithUnit(double bytes){
		final double billion = 1E9;
		final double million = 1E6;
		final double thousand = 1E3;
		String unit;
		double value;
		if(bytes>=billion){
			value = bytes / billion ;
			unit = StringDecoder.decode("", "");
		}
		else if(bytes>=million) {
			value = bytes / million ;
			unit = StringDecoder.decode("", "");
		}
		else{
			value = bytes / thousand ;
			unit = StringDecoder.decode("", "");
		}
		// Makes the same digit choice as formatBytes but keys it on the unit string; the digits
		// and unit are then passed to a_2.a.
		String digits = unit.equals(StringDecoder.decode("", ""))?
				String.format(Locale.US,StringDecoder.decode("", ""), value) :
				Integer.toString((int) value);
		return a_2.a(digits, unit);
	}

	/**
	 * Uses the same thresholds as the formatters, so exactly 1E9 falls into the first branch in
	 * all three methods.
	 */
	public static String getUnitSuffix(double bytes){
		String suffix;
		if(bytes>=1E9){
			suffix = StringDecoder.decode("", "");
		}
		else if(bytes>=1E6) {
			suffix = StringDecoder.decode("", "");
		}
		else{
			suffix = StringDecoder.decode("", "");
		}
		return suffix;
	}
}
