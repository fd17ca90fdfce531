/*
 * Sends signed GET requests to the backend and unpacks the JSON result envelope into the caller's
 * type. Each public method runs the same chain: bean to TreeMap, Double-to-Long normalization,
 * SignUtil.sign with the app secret, query-string building, a blocking HttpURLConnection call,
 * then ExceptionHandUtil.validation, which throws unless the result level matches INFO. The
 * variants differ only in how Result.data is handed back: ignored, as a List, as a bean or as a
 * string. Base URLs and the secret come from BaseParam and AppParam in CacheLocal, so both must be
 * cached before any request.
 */
package com.evtelin.connect.util;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.data.param.AppParam;
import com.evtelin.connect.cache.data.param.BaseParam;
import com.evtelin.connect.enums.ConnectApiEnum;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.exc.WarningException;
import com.evtelin.connect.vo.Result;

import builder.KeyBuilder;

import decoder.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * 连接Http工具类
 */
public class ConnectHttpUtil {

    /**
     * sendGet
     */
    public static void sendGet(ConnectApiEnum apiEnum, Object param) {
        // 将参数转为Map
        TreeMap<String, Object> parameter = ConnectBeanUtil.toMap(param);

        // 数字处理
        ConnectJsonUtil.numberHandle(parameter);

        // 计算签名
        SignUtil.sign(parameter, getAppSecretKey());

        // 解析url
        final String getUrl = appendParamToUrl(getApiUrl(apiEnum), parameter);

        // 执行Get请求
        String responseData = toGet(getUrl);

        // 异常处理
        ExceptionHandUtil.validation(responseData);
    }

    /**
     * sendGetList
     */
    public static <T> List<T> sendGetResponseList(ConnectApiEnum apiEnum, Object param, Class<T> tClass) {
        // 将参数转为Map
        TreeMap<String, Object> parameter = ConnectBeanUtil.toMap(param);

        // 数字处理
        ConnectJsonUtil.numberHandle(parameter);

        // 计算签名
        SignUtil.sign(parameter, getAppSecretKey());

        // 解析url
        final String getUrl = appendParamToUrl(getApiUrl(apiEnum), parameter);

        // 执行Get请求
        String responseData = toGet(getUrl);

        // 异常处理
        ExceptionHandUtil.validation(responseData);

        // 解析结果
        Result result = ConnectJsonUtil.toBean(responseData, Result.class);

        // 空判断
        result = Objects.requireNonNull(result);

        // data is already a Gson-parsed tree of maps and lists, so it is serialized back to JSON
        // and parsed again to obtain List<T>; null data gives null through both toJson and toList.
        return ConnectJsonUtil.toList(ConnectJsonUtil.toJson(result.getData()), tClass);
    }

    /**
     * sendGetObject
     */
    public static <T> T sendGetResponseObject(ConnectApiEnum apiEnum, Object param, Class<T> tClass) {
        // 将参数转为Map
        TreeMap<String, Object> parameter = ConnectBeanUtil.toMap(param);

        // 数字处理
        ConnectJsonUtil.numberHandle(parameter);

        // 计算签名
        SignUtil.sign(parameter, getAppSecretKey());

        // 解析url
        final String getUrl = appendParamToUrl(getApiUrl(apiEnum), parameter);

        // 执行Get请求
        String responseData = toGet(getUrl);

        // 异常处理
        ExceptionHandUtil.validation(responseData);

        // 解析结果
        Result result = ConnectJsonUtil.toBean(responseData, Result.class);

        // 空判断
        result = Objects.requireNonNull(result);

        // Same JSON round trip as the list variant, yielding a single T, or null when data is
        // null.
        return ConnectJsonUtil.toBean(ConnectJsonUtil.toJson(result.getData()), tClass);
    }

    /**
     * sendGetString
     */
    public static String sendGetResponseString(ConnectApiEnum apiEnum, Object param) {
        // 将参数转为Map
        TreeMap<String, Object> parameter = ConnectBeanUtil.toMap(param);

        // 数字处理
        ConnectJsonUtil.numberHandle(parameter);

        // 计算签名
        SignUtil.sign(parameter, getAppSecretKey());

        // 解析url
        final String getUrl = appendParamToUrl(getApiUrl(apiEnum), parameter);

        // 执行Get请求
        String responseData = toGet(getUrl);

        // 异常处理
        ExceptionHandUtil.validation(responseData);

        // 解析结果
        final Result result = ConnectJsonUtil.toBean(responseData, Result.class);

        // 空判断
        Objects.requireNonNull(result);

        Object data = result.getData();

        // A missing data field returns null rather than "".
        if (data == null) {
            return null;
        }

        // String.valueOf on a Gson-built map or list gives Java toString text, not JSON, which the
        // checks below correct.
        String dataString = String.valueOf(data);

        // Text that begins and ends with either decoded pair of markers is replaced by Gson's JSON
        // for the same object; any other text is returned unchanged.
        if (dataString.startsWith(StringDecoder.decode("", "")) && dataString.endsWith(StringDecoder.decode("", ""))) {
            dataString = ConnectJsonUtil.toJson(data);
        } else if (dataString.startsWith(StringDecoder.decode("", "")) && dataString.endsWith(StringDecoder.decode("", ""))) {
            dataString = ConnectJsonUtil.toJson(data);
        }
        return dataString;
    }

    /**
     * 追加参数到路由
     */
    private static String appendParamToUrl(String url, Map<String, Object> parameter) {
        // A null or empty map leaves the URL untouched. Entries are appended in the map's
        // iteration order, which for the TreeMap every caller here passes is sorted by key.
        if (parameter != null && !parameter.isEmpty()) {
            StringBuilder paramData = new StringBuilder();

            for (Map.Entry<String, Object> item : parameter.entrySet()) {
                // Null and empty values are appended without URL encoding; a null value is written
                // as the text null by StringBuilder.
                if (item.getValue() == null || "".equals(item.getValue())) {
                    paramData.append(item.getKey()).append(StringDecoder.decode("", "")).append(item.getValue()).append(StringDecoder.decode("", ""));

                    continue;
                }

                // Other values are converted with String.valueOf and URL-encoded as UTF-8; UTF-8
                // is always supported in Java, yet the checked UnsupportedEncodingException still
                // has to be caught.
                try {
                    paramData.append(item.getKey())
                            .append(StringDecoder.decode("", ""))
                            .append(URLEncoder.encode(String.valueOf(item.getValue()), StandardCharsets.UTF_8.toString()))
                            .append(StringDecoder.decode("", ""));
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
            }

            // substring cuts the last character of paramData, the end of the separator written
            // after the final entry, before the parameters are joined to the URL.
            url = KeyBuilder.createBuilder(url).append(StringDecoder.decode("", "")).append(paramData.substring(0, paramData.length() - 1)).toString();
        }

        return url;
    }

    /**
     * 获取完整路由
     */
    private static String getApiUrl(ConnectApiEnum apiEnum) {
        BaseParam baseParam = CacheLocal.getBean(BaseParam.class);

        // A cached AD base URL is required even for WZ endpoints. Returning "" here makes the
        // request fail later, when toGet parses the URL and the MalformedURLException is rethrown
        // unchecked.
        if (baseParam == null || baseParam.getApiAdBaseUrl() == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));

            return "";
        }

        StringBuilder apiUrlBuild = new StringBuilder();

        // A missing base URL for the chosen service leaves only the endpoint path, and a serve
        // type that is neither AD nor WZ gives "".
        if (ServeEnum.AD.equals(apiEnum.getServeEnum())) {
            apiUrlBuild.append(baseParam.getApiAdBaseUrl() != null ? baseParam.getApiAdBaseUrl() : "");
            apiUrlBuild.append(apiEnum.getUrl());
        } else if (ServeEnum.WZ.equals(apiEnum.getServeEnum())) {
            apiUrlBuild.append(baseParam.getApiWzBaseUrl() != null ? baseParam.getApiWzBaseUrl() : "");
            apiUrlBuild.append(apiEnum.getUrl());
        }
        return apiUrlBuild.toString();
    }

    /**
     * 获取APP密钥
     */
    private static String getAppSecretKey() {
        AppParam appParam = CacheLocal.getBean(AppParam.class);

        // A missing AppParam and a missing secret both end as "", and the caller signs with that
        // value.
        if (appParam == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));

            return "";
        }

        return appParam.getSecretKey() != null ? appParam.getSecretKey() : "";
    }

    /**
     * 执行Get请求
     */
    private static String toGet(String url) {
        // The request blocks the calling thread; Android throws NetworkOnMainThreadException for
        // network calls on the main thread, so callers must run this in the background.
        StringBuilder sb = new StringBuilder();

        try {
            // 创建URL对象
            final URL urlObj = new URL(url);

            // 打开连接
            final HttpURLConnection connection = (HttpURLConnection) urlObj.openConnection();

            // 设置请求方法
            connection.setRequestMethod(StringDecoder.decode("", ""));

            // 设置请求头
            connection.setRequestProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            // 请求结果状态码
            final int responseCode = connection.getResponseCode();

            // Only status 200 is accepted; any other code, including other 2xx codes, throws
            // WarningException carrying that code.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // 读取响应数据
                String line;
                // Lines are joined with their line breaks removed. The InputStreamReader uses the
                // platform default charset, which is UTF-8 on Android.
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }

                // disconnect runs only on the success path; the error branch throws before
                // reaching it.
                connection.disconnect();
            } else {
                throw new WarningException(connection.getResponseCode(), StringDecoder.decode("", "") + connection.getResponseCode());
            }
        } catch (IOException e) {
            // IOException, including timeouts and malformed URLs, is rethrown wrapped in
            // RuntimeException.
            throw new RuntimeException(e);
        }

        // 打印响应 [仅用于调试]
        ConnectLogUtil.output(StringDecoder.decode("", ""), url, sb);

        // The preceding log call passes the URL and body as format arguments, and ConnectLogUtil
        // prints nothing when it recognizes the production AD base URL.
        return sb.toString();
    }

}
