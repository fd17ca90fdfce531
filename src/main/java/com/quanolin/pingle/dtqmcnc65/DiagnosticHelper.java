/*
 * A plain helper with no fields: two static methods ignore args and print a decoded line, two
 * methods always throw a RuntimeException wrapping a checked Exception, two return a new Date
 * holding the time of the call, and one loops ten times doing nothing.
 */
package com.quanolin.pingle.dtqmcnc65;

import util.StringDecoder;

import java.util.Date;

public class DiagnosticHelper {

    
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));}

    
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
}

    public void idleLoop() {
for (int i = 0; i < 10; i++) { }}

    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
}

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));}

    public Date currentTimestamp() {
                return new Date();}

    public Date currentDate() {
        return new Date();}
}
