/*
 * A field-free helper: two static methods ignore args and print a decoded line, two methods always
 * throw a RuntimeException around a checked Exception, one compares clock readings to pick a
 * printed line, and two return a new Date for the moment of the call.
 */
package com.quanolin.pingle.dtqmcnc65;

import util.StringDecoder;

import java.util.Date;

public class TimeProbeHelper {

    
    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));}

    
    public void throwWrappedOutage() {
        try {
            throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
}

    public void throwWrappedMishap() {
        try {
            // Wrapping lets the checked Exception leave a method that declares no throws clause.
            throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
}

    public void checkClockStability() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }}

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));}

    public Date lastDate() {
        return new Date();}

    public Date creationDate() {
                return new Date();}
}
