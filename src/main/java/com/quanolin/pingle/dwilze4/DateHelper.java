/*
 * Stateless helper whose four getters each return a fresh Date for the current time and whose two
 * wait methods only count to ten.
 */
package com.quanolin.pingle.dwilze4;

import decoder.StringDecoder;

import java.util.Date;

/**
 * 工具类，提供通用功能方法。
 */
public class DateHelper {

    public Date getNowDate() {
        return new Date();
    }

    public void spinDelay() {
        // The loop body is empty, so the method does no work beyond counting.
        for (int i = 0; i < 10; i++);
    }

    public Date getTimestamp() {
        return new Date();
    }

    public Date getDateValue() {
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++);
    }

    public Date getCurrentDate() {
        return new Date();
    }
}
