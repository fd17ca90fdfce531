/*
 * Wraps a caller action with a once-per-day retention report. executeRetain runs the action first;
 * if it throws, the exception is logged and rethrown wrapped, and no report is made. Otherwise
 * reportVerification checks a date-keyed SharedLocal entry under the class lock to decide whether
 * today's report is still due. ConnectAppUser.reportRetain then runs with a callback that only
 * logs the outcome.
 */
package com.evtelin.connect.core;

import com.evtelin.connect.ConnectAppUser;
import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.cache.data.business.AttributionData;
import com.evtelin.connect.db.SharedLocal;
import com.evtelin.connect.util.ConnectDateUtil;
import com.evtelin.connect.util.ConnectLogUtil;

import KeyHolder.StringDecoder;

/**
 * 留存上报
 *
 */
public class RetainExecutor extends ReadData {

    /**
     * 执行留存上报方式 - 并抛异常
     */
    public static void executeRetain(@Retain Callable callable) {
        try {
            callable.call();
            // 1. 执行：外部方法异常时将会抛出异常结束
            // 2. 验证：是否已上报
            if (reportVerification()) {
                // 3. 执行留存上报
                ConnectAppUser.reportRetain(new Callback<Void>() {
                    @Override public void ok(Void data) { ConnectLogUtil.output(StringDecoder.decode("", "")); }
                    @Override public void error(Integer code, String msg) { ConnectLogUtil.output(StringDecoder.decode("", ""), msg); }
                    @Override public void warn(Integer code, String msg) { ConnectLogUtil.output(StringDecoder.decode("", ""), msg); }
                });
            }
        } catch (Exception e) {
            ConnectLogUtil.output(e, StringDecoder.decode("", ""));
            throw new RuntimeException(e) ;
        }
    }

    /**
     * 上报验证：每日只能上报一次
     */
    private static synchronized boolean reportVerification() {
        // With no attribution info cached, nothing is reported and no date key is written, so a
        // later call on the same day can still report.
        AttributionData attribution = getAttributionInfo();
        if (attribution == null) {
            return false;
        }
        String DATE = ConnectDateUtil.toString(ConnectDateUtil.getCurrTimeToDate(), StringDecoder.decode("", ""));
        String retainUploadKey = String.format(StringDecoder.decode("", ""), DATE);
        String retainUploadStr = SharedLocal.getStr(retainUploadKey);
        if (retainUploadStr != null && !retainUploadStr.isEmpty()) {
            return false;
        }
        // The key is written before the report is sent, so a failed report is not retried that
        // day; the synchronized lock keeps two threads from both seeing the key missing.
        SharedLocal.putStr(retainUploadKey, DATE);
        return true;
    }

    public interface Callable {
        void call();
    }
}
