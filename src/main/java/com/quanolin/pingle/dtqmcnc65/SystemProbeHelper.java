/*
 * A field-free helper whose methods stand alone: two static methods ignore args and print a
 * decoded line, one compares clock readings to choose among three printed lines, one always throws
 * a wrapped exception, one returns a new Date, and two loop ten times with empty bodies.
 */
package com.quanolin.pingle.dtqmcnc65;

import util.StringDecoder;

import java.util.Date;

public class SystemProbeHelper {

    
    public void delayCycles() {
for (int i = 0; i < 10; i++) { }}

    public void checkClockSync() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }}

    public void delayTicks() {
for (int i = 0; i < 10; i++) { }}

    public void throwWrappedBreak() {
        try {
            throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
}

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));}

    
    public static void printInfo(String[] args) {
        System.out.println(StringDecoder.decode("", ""));}

    public Date observedDate() {
        return new Date();}
}
