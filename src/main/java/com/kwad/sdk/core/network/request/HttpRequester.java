/*
 * Sends GET and POST requests over HttpURLConnection and streams downloads. The request methods
 * fill an HttpResponse instead of throwing. Every request passes its connection through
 * ConnectionWrapper and NetworkInfo4 before it talks to the server. Failures in sendGet and
 * sendPost land in handleException, which keeps the HTTP status in statusCode and replaces code
 * and content with a NetworkError value. downloadUrlToStream works differently: it reports
 * progress to an AdHttpResponseListener and lets IOException propagate to its caller.
 */
package com.kwad.sdk.core.network.request;

import static decoder.StringDecoder.decode;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.framework.debug.DebugFlags;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.HttpResponse;
import com.kwad.sdk.core.network.NetworkError;
import com.kwad.sdk.core.network.NetworkInfo4;
import com.kwad.sdk.core.network.ConnectionWrapper;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.ThrowableUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class HttpRequester {

    /**
     * Scans all response headers for a key that equals headerName once lowercased, so the match
     * ignores case; the null key HttpURLConnection uses for the status line is skipped. The first
     * parsable match wins, an unparsable value keeps the scan going, and -1 means no usable
     * length.
     */
    private static long getContentLength(HttpURLConnection connection) {
        long contentLength = -1;
        String headerName = decode("", "");
        Map<String, List<String>> totalHeaders = connection.getHeaderFields();
        Iterator iter = totalHeaders.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            String key = (String) entry.getKey();

            if (key != null && headerName.equals(key.toLowerCase())) {
                try {
                    return Long.parseLong(((List) entry.getValue()).get(0).toString());
                } catch (Throwable ignore) {
                    //ignore
                }
            }
        }

        return contentLength;
    }

    /**
     * Always reads the body, so content holds the full reply text.
     */
    public static HttpResponse doGet(String urlString, Map<String, String> headers) {
        return sendGet(urlString, headers, true);
    }

    public static HttpResponse doPost(String urlString, Map<String, String> headers, JSONObject jsonObject) {
        return sendPost(urlString, headers, jsonObject == null ? null : jsonObject.toString(), true);
    }

    /**
     * Builds a form body from the map with URL-encoded values. A null map leaves content null and
     * an empty map gives an empty string; in both cases sendPost sends no body.
     */
    public static HttpResponse doPost(String urlString, Map<String, String> headers, Map<String, String> map) {
        String content = null;
        if (map != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String encodeUrl = encode(entry.getValue());
                stringBuilder.append(entry.getKey()).append(decode("", "")).append(encodeUrl).append(decode("", ""));
            }
            // 去掉末尾多余的分隔符
            content = stringBuilder.length() > 0 ? stringBuilder.substring(0, stringBuilder.length() - 1) : "";
        }
        return sendPost(urlString, headers, content, false);
    }

    /**
     * 对参数值做url编码，空值返回空串。
     */
    private static String encode(String value) {
        // Null and empty values both become an empty string, as does an unsupported charset after
        // it is logged.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            return URLEncoder.encode(value, decode("", ""));
        } catch (UnsupportedEncodingException e) {
            Logger2.printStackTrace(e);
            return "";
        }
    }

    public static HttpResponse sendGet(String urlString, Map<String, String> headers, final boolean readStream) {
        HttpResponse result = new HttpResponse();
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            ConnectionWrapper.wrapHttpURLConnection(connection);
            // Caller headers are applied before the fixed request property, so a caller header
            // with the same key is overwritten.
            setHeaders(connection, headers);
            connection.setRequestMethod(decode("", ""));
            connection.setRequestProperty(decode("", ""), decode("", ""));
            NetworkInfo4.attachNetworkInfo(connection);
            result.code = connection.getResponseCode();
            result.statusCode = result.code;

            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            // With readStream false the body is never read, and content ends up an empty string
            // rather than null.
            if (readStream) {
                // HttpURLConnection.getInputStream throws for error statuses, so a 4xx or 5xx
                // reply reaches handleException with code already set.
                inputStream = connection.getInputStream();
                byte[] bytes = new byte[1024];
                int len;
                while ((len = inputStream.read(bytes)) != -1) {
                    byteStream.write(bytes, 0, len);
                }
            }
            // Decodes with the platform default charset.
            result.content = byteStream.toString();
        } catch (Exception e) {
            handleException(result, e);
        } finally {
            IoUtils.disconnectQuietly(connection);
            IoUtils.closeQuietly(inputStream);
        }
        return result;
    }

    /**
     * isJson only picks which content-type value is set; the body is written as given, encoded
     * with the platform default charset.
     */
    private static HttpResponse sendPost(String urlString, Map<String, String> headers, String content, boolean isJson) {
        HttpResponse result = new HttpResponse();
        HttpURLConnection connection = null;
        OutputStream outputStream = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            ConnectionWrapper.wrapHttpURLConnection(connection);

            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod(decode("", ""));
            if (isJson) {
                connection.setRequestProperty(decode("", ""), decode("", ""));
            } else {
                connection.setRequestProperty(decode("", ""), decode("", ""));
            }
            NetworkInfo4.attachNetworkInfo(connection);
            // Headers are applied after the content type here, so a caller can override it, unlike
            // in sendGet.
            setHeaders(connection, headers);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setUseCaches(false);
            connection.connect();

            // A null or empty body skips opening the output stream entirely.
            if (!TextUtils.isEmpty(content)) {
                outputStream = connection.getOutputStream();
                outputStream.write(content.getBytes());
                outputStream.flush();
            }

            result.code = connection.getResponseCode();
            result.statusCode = result.code;

            // Only a 200 reply reads the body; any other status leaves content null.
            if (result.code == HttpURLConnection.HTTP_OK) {
                result.content = readStream(connection.getInputStream());
            }
        } catch (Exception e) {
            handleException(result, e);
        } finally {
            IoUtils.disconnectQuietly(connection);
            IoUtils.closeQuietly(outputStream);
        }
        return result;
    }

    private static void handleException(@NonNull HttpResponse result, Exception e) {
        // Keeps the HTTP status for callers. A 404 whose stream read failed gives statusCode 404
        // and code unknownError.errorCode. A malformed URL fails before any response, so code is
        // still 0 and statusCode becomes -1.
        result.statusCode = result.code == 0 ? -1 : result.code;
        result.exception = e;

        // Timeouts get a short fixed message; every other exception appends its stack trace to the
        // content.
        if (e instanceof SocketTimeoutException) {
            result.code = NetworkError.timeoutError.errorCode;
            result.content = NetworkError.timeoutError.msg;
        } else {
            result.code = NetworkError.unknownError.errorCode;
            result.content = NetworkError.unknownError.msg + decode("", "") + ThrowableUtils.getStackTraceString(e);
        }

        if (DebugFlags.enabled) {
            Logger2.printStackTraceOnly(e);
        }
    }

    private static void setHeaders(HttpURLConnection connection, Map<String, String> headers) {
        // Null headers mean nothing is added.
        if (headers == null || connection == null) {
            return;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Closes the stream whether or not reading succeeds, and turns an IOException into null
     * content.
     */
    private static String readStream(InputStream inputStream) {
        try {
            return StreamUtils.readToString(inputStream);
        } catch (IOException e) {
            Logger2.printStackTraceOnly(e);
            return null;
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
    }

    /**
     * responseContentLengthLimit picks the mode: a positive value only counts bytes up to the
     * limit, a negative value copies the body to outputStream, and zero reads no body at all.
     * Exceptions propagate, notifyResponseEnd is only called on success, and true is the only
     * value returned.
     */
    public static boolean downloadUrlToStream(String urlString, OutputStream outputStream,
                                              long responseContentLengthLimit,
                                              AdHttpResponseListener adHttpResponseListener) throws IOException {
        HttpURLConnection urlConnection = null;
        BufferedOutputStream out = null;
        BufferedInputStream in = null;
        try {
            final URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            ConnectionWrapper.wrapHttpURLConnection(urlConnection);
            AdHttpResponseHelper.notifyResponseStart(adHttpResponseListener);
            urlConnection.setRequestProperty(decode("", ""), decode("", ""));
            urlConnection.setConnectTimeout(10 * 1000);
            urlConnection.setReadTimeout(120 * 1000);
            urlConnection.setUseCaches(false);
            urlConnection.setDoInput(true);
            urlConnection.setRequestProperty(decode("", ""), decode("", ""));
            urlConnection.setRequestProperty(decode("", ""), decode("", ""));
            NetworkInfo4.attachNetworkInfo(urlConnection);
            // Reading header fields makes the connection here. The length is -1 when absent and is
            // passed unchanged to progress callbacks.
            long totalContentLength = getContentLength(urlConnection);
            in = new BufferedInputStream(urlConnection.getInputStream());
            int bytesRead = 0;
            long totalBytesRead = 0;
            byte[] buffer = new byte[1024];
            if (responseContentLengthLimit > 0) {
                // 只读取不写出，超过上限即停止
                while ((bytesRead = in.read(buffer)) != -1) {
                    totalBytesRead += bytesRead;
                    AdHttpResponseHelper.notifyResponseProgress(adHttpResponseListener, totalBytesRead, totalContentLength);
                    // Data is discarded and the limit is checked after each chunk, so reading can
                    // overshoot. With a limit of 1500 and full 1024-byte reads, the totals are
                    // 1024 and then 2048, so the loop breaks after 2048 bytes.
                    if (totalBytesRead > responseContentLengthLimit) {
                        break;
                    }
                }
            } else if (responseContentLengthLimit < 0) {
                // A null outputStream still drains the body, so progress and cancellation are
                // still reported.
                if (outputStream != null) {
                    out = new BufferedOutputStream(outputStream);
                }
                while ((bytesRead = in.read(buffer)) != -1) {
                    if (out != null) {
                        out.write(buffer, 0, bytesRead);
                    }
                    totalBytesRead += bytesRead;
                    // A true return from the progress helper stops the copy early, yet the method
                    // still returns true.
                    if (AdHttpResponseHelper.notifyResponseProgress(adHttpResponseListener, totalBytesRead, totalContentLength)) {
                        break;
                    }
                }
                if (out != null) {
                    out.flush();
                }
            }
            AdHttpResponseHelper.notifyResponseEnd(adHttpResponseListener);
            return true;
        } finally {
            // In the copy mode, closing the buffered wrapper also closes the caller's
            // outputStream. In the other modes out stays null and the caller's stream is left
            // open.
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(in);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

    }

}
