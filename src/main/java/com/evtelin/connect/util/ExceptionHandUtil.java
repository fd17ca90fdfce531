/*
 * Checks a JSON result envelope and throws unless its level equals INFO: WARN becomes a
 * WarningException with the server status and message, and any other level becomes a
 * RuntimeException. ConnectHttpUtil calls validation after every GET, before it reads data.
 */
package com.evtelin.connect.util;

import com.evtelin.connect.enums.ResultLevelEnum;
import com.evtelin.connect.exc.WarningException;
import com.evtelin.connect.vo.Result;

import decoder.StringDecoder;

/**
 * 异常处理器工具
 */
public class ExceptionHandUtil {

    /**
     * 验证
     */
    public static void validation(String responseData) {
        Result result = ConnectJsonUtil.toBean(responseData, Result.class);

        // A null, blank or null-parsing body throws RuntimeException here; malformed JSON fails
        // earlier, inside toBean, with Gson's own exception.
        if (result == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));

            throw new RuntimeException(StringDecoder.decode("", ""));
        }

        // 消息等级
        if (ResultLevelEnum.INFO.getLevel().equals(result.getLevel())) {
            return;
        }

        // 异常分析
        analysisAbnormal(result);
    }

    /**
     * 异常分析
     */
    private static void analysisAbnormal(Result result) {
        final String resultJson = ConnectJsonUtil.toJson(result);

        if (ResultLevelEnum.WARN.getLevel().equals(result.getLevel())) {
            // 统一异常分析和格式化
            ConnectLogUtil.output(String.format(StringDecoder.decode("", ""), resultJson));

            throw new WarningException(result.getStatus(), result.getMsg());
        }

        // 统一异常分析和格式化
        ConnectLogUtil.output(String.format(StringDecoder.decode("", ""), resultJson));

        // Every level other than INFO and WARN, including null, ends here; a null message is
        // replaced by a decoded default.
        throw new RuntimeException(result.getMsg() == null ? StringDecoder.decode("", "") : result.getMsg());
    }

}
