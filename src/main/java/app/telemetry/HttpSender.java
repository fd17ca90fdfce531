/*
 * Performs one blocking HTTP call for the owning ApiClient: it logs the URL and headers, opens a
 * connection with an optional custom SSL socket factory and timeout, writes an optional JSON body
 * (encrypted through owner.encryptor or encoded plainly), and reads the response. Outcomes are
 * passed to owner.reportResponse under one random connection id, so the owner sees successes,
 * non-200 statuses and failures alike. Unless tracking is disabled, a ConnectionReport is also
 * handed to Tracker before the body is sent. The returned bytes are the raw body, or for
 * requestType 0 a rewritten JSON object.
 */
package app.telemetry;

import android.os.SystemClock;
import android.text.TextUtils;

import codec.StringDecoder;
import app.api.InitConfig;
import http.HttpStatusException;
import app.network.NetworkClient;
import app.log.Tracker;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends HTTP requests on behalf of an {@link ApiClient} and reports each response back to it.
 */
public class HttpSender implements NetworkClient {
    /**
     * Supplies the app instance (logger, init config, monitor), the encryptor and the reporting
     * callbacks used by each request.
     */
    public final ApiClient owner;

    public HttpSender(ApiClient owner) {
        this.owner = owner;
    }

    /**
     * Returns the response body for a 200 status, throws HttpStatusException for any other status,
     * and returns null without sending anything when method is neither 0 nor 1; other failures are
     * reported with status -1 and, except timeouts, end in a normal return.
     */
    @Override
    public byte[] request(byte method, String urlStr, JSONObject spliceParam, Map<String, String> headers, byte requestType
            , boolean encrypt, int connectTimeOutMillis) throws HttpStatusException {
        owner.appInstance.logger.log(11, StringDecoder.decode("", ""), urlStr);

        // Header logging only runs once the app instance is ready, and any error while logging is
        // swallowed so it cannot abort the request.
        if (owner.appInstance.ready && headers != null) {
            try {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        owner.appInstance.logger.log(11, StringDecoder.decode("", "") + entry.getKey() + StringDecoder.decode("", "") + entry.getValue());
                    }
                }
            } catch (Throwable e) {
                // log nothing
            }
        }

        // elapsedRealtime gives a monotonic start for the network report, while the wall-clock
        // requestTime goes to the tracker and is later replaced by the response time.
        long startTime = SystemClock.elapsedRealtime();
        long requestTime = System.currentTimeMillis();
        String connectionId = UUID.randomUUID().toString();
        // Starts as an empty array, so a failure swallowed by the catch below returns zero bytes
        // rather than null.
        byte[] body = new byte[0];
        URL url = null;
        HttpURLConnection connection = null;
        DataOutputStream os = null;
        BufferedReader reader = null;
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            url = new URL(urlStr);
            connection = (HttpURLConnection) url.openConnection();
            // A custom socket factory from the init config applies only to HTTPS; plain HTTP, or a
            // missing config or factory, keeps the platform default.
            if (connection instanceof HttpsURLConnection) {
                InitConfig config = owner.appInstance.getInitConfig();
                if (config != null) {
                    SSLSocketFactory socketFactory = config.getSslSocketFactory();
                    if (socketFactory != null) {
                        ((HttpsURLConnection) connection).setSSLSocketFactory(socketFactory);
                        owner.appInstance.logger.log(11, StringDecoder.decode("", ""), socketFactory);
                    }
                }
            }
            // set request connectTimeOutMillis
            if (connectTimeOutMillis > 0) {
                // The same value caps both connect and read; zero or negative leaves the
                // connection's own defaults.
                connection.setConnectTimeout(connectTimeOutMillis);
                connection.setReadTimeout(connectTimeOutMillis);
            }
            // check method
            switch (method) {
                // Method 0 opens the connection without output; method 1 enables output so a body
                // can be written.
                case 0:
                    connection.setDoOutput(false);
                    connection.setRequestMethod(StringDecoder.decode("", ""));
                    break;
                case 1:
                    connection.setDoOutput(true);
                    connection.setRequestMethod(StringDecoder.decode("", ""));
                    break;
                default:
                    // unsupported method: nothing is sent
                    owner.appInstance.logger.logWarn(11, StringDecoder.decode("", ""));
                    // This null differs from the empty array returned after swallowed failures, so
                    // callers must handle both; the finally block still runs.
                    return null;
            }
            // add header
            if (headers != null && !headers.isEmpty()) {
                Iterator<Map.Entry<String, String>> it = headers.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    // Entries with an empty key or value are skipped with a note rather than
                    // added.
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        connection.addRequestProperty(entry.getKey(), entry.getValue());
                    } else {
                        owner.appInstance.logger.logNote(11, StringDecoder.decode("", ""));
                    }
                }
            }
            // Set after the header loop with setRequestProperty, so it replaces any caller header
            // of the same name.
            connection.setRequestProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            // report the connection unless tracking is disabled
            if (!Tracker.isDisabled()) {
                String alias = StringDecoder.decode("", "");
                // The report is registered before the body is written and receives the original
                // requestTime, since that variable is reassigned once the response arrives.
                Tracker.trackLazy(alias, new ConnectionReport(owner, connection, urlStr, connectionId, spliceParam, method, requestTime));
            }

            // write body
            byte[] bodyBytes = null;
            if (spliceParam != null) {
                String spliceParamString = spliceParam.toString();
                // With encrypt set, the JSON text goes through the owner's encryptor; otherwise it
                // is encoded using a decoded charset name.
                if (encrypt) {
                    bodyBytes = owner.encryptor.encrypt(spliceParamString);
                } else {
                    bodyBytes = spliceParamString.getBytes(StringDecoder.decode("", ""));
                }
            }
            // A null parameter or an empty encoded result means no output stream is opened at all.
            if (bodyBytes != null && bodyBytes.length > 0) {
                os = new DataOutputStream(connection.getOutputStream());
                os.write(bodyBytes);
                os.flush();
            }
            // response
            int statusCode = connection.getResponseCode();
            // From here requestTime holds the moment the response code arrived, and the callbacks
            // below receive this value.
            requestTime = System.currentTimeMillis();
            owner.appInstance.logger.log(11, StringDecoder.decode("", ""), statusCode, connection.getResponseMessage());
            // Network monitoring gets the URL, the monotonic start time and the status for every
            // response, before the status is checked.
            EventReporter.reportNetwork(owner.appInstance.getMonitor(), url, startTime, statusCode, connection.getResponseMessage());
            // status code
            if (statusCode != HttpsURLConnection.HTTP_OK) {
                // Any status other than 200, including other 2xx codes, is reported with a null
                // body and the response message, then thrown; the catch rethrows it unchanged so
                // it is not reported again as -1.
                owner.reportResponse(connectionId, statusCode, null, connection.getResponseMessage(), requestTime, connection);
                throw new HttpStatusException(statusCode, connection.getResponseMessage());
            }
            // content
            switch (requestType) {
                // Every requestType except 0 reads the whole body as bytes in 1 KB chunks,
                // unwrapped through GZIPInputStream when the content encoding matches the decoded
                // name.
                default: {
                    inputStream = connection.getInputStream();
                    String contentEncoding = connection.getContentEncoding();
                    if (StringDecoder.decode("", "").equalsIgnoreCase(contentEncoding)) {
                        inputStream = new GZIPInputStream(inputStream);
                    }
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, len);
                    }
                    body = byteArrayOutputStream.toByteArray();
                    owner.appInstance.logger.log(11, StringDecoder.decode("", ""), body.length);
                    break;
                }
                // Type 0 reads text only while the declared length is below 10240; an unknown
                // length (-1, as for chunked responses) also passes, so only a known large length
                // is skipped.
                case 0: {
                    if (connection.getContentLength() < 10240) { // -1 : chunked
                        inputStream = connection.getInputStream();
                        String contentEncoding = connection.getContentEncoding();
                        // content encoding
                        if (StringDecoder.decode("", "").equalsIgnoreCase(contentEncoding)) {
                            reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(inputStream)));
                        } else {
                            reader = new BufferedReader(new InputStreamReader(inputStream));
                        }
                    } else {
                        // Skipping leaves body as the empty array, which is still reported and
                        // returned as a success.
                        owner.appInstance.logger.logNote(11, StringDecoder.decode("", ""));
                        break;
                    }
                    String line;
                    // available() is only an initial capacity hint; lines are re-joined with \n,
                    // so the original line endings are not kept.
                    StringBuilder responseBuilder = new StringBuilder(inputStream.available());
                    while ((line = reader.readLine()) != null) {
                        responseBuilder.append(line).append("\n");
                    }
                    owner.appInstance.logger.log(11, StringDecoder.decode("", ""), responseBuilder.toString());

                    // The text must be a JSON object; otherwise JSONException reaches the catch,
                    // is reported as -1, and the method returns the empty body.
                    JSONObject bodyJo = new JSONObject(responseBuilder.toString());
                    Map<String, List<String>> headerFields = connection.getHeaderFields();
                    StringBuilder sb = new StringBuilder();
                    // All values of one response header are concatenated, each followed by a
                    // decoded separator, and stored in the body under a decoded key; when the
                    // header is absent an empty string is stored.
                    if (headerFields != null && headerFields.containsKey(StringDecoder.decode("", ""))) {
                        List<String> headerValues = headerFields.get(StringDecoder.decode("", ""));
                        if (headerValues != null) {
                            for (String headerValue : headerValues) {
                                sb.append(headerValue).append(StringDecoder.decode("", ""));
                            }
                        }
                    }
                    String joinedHeaderValues = sb.toString();
                    bodyJo.put(StringDecoder.decode("", ""), joinedHeaderValues);

                    // A header string from the owner's extracted headers is copied into the body
                    // only when it is non-empty, the URL contains a decoded marker, and
                    // HeaderManager finds the body's header incomplete.
                    String responseHeaderStr = owner.extractHeaders(connection).optString(StringDecoder.decode("", ""));
                    if (!TextUtils.isEmpty(responseHeaderStr)) {
                        if (!TextUtils.isEmpty(urlStr) && urlStr.contains(StringDecoder.decode("", ""))) {
                            boolean bodyHeadComplete = HeaderManager.isHeaderComplete(bodyJo);
                            if (!bodyHeadComplete) {
                                try {
                                    bodyJo.put(StringDecoder.decode("", ""), responseHeaderStr);
                                } catch (JSONException e) {
                                    owner.appInstance.logger.logError(StringDecoder.decode("", ""), e);
                                }
                            }
                        }
                    }
                    // The rewritten object, not the raw response text, is what gets returned and
                    // reported.
                    body = bodyJo.toString().getBytes(StringDecoder.decode("", ""));
                    break;
                }
            }
            // callback and report
            owner.reportResponse(connectionId, statusCode, body, null, requestTime, connection);
        } catch (Throwable e) {
            owner.appInstance.logger.logFailure(11, StringDecoder.decode("", ""), e);
            if (e instanceof HttpStatusException) {
                throw (HttpStatusException) e;
            } else {
                // Any other failure is reported with status -1, the exception message and the
                // current time; a SocketTimeoutException is then rethrown as TimeoutException2,
                // and everything else falls through to return body.
                owner.reportResponse(connectionId, -1, null, e.getMessage(), System.currentTimeMillis(), connection);
                if (e instanceof SocketTimeoutException) {
                    throw new TimeoutException2(StringDecoder.decode("", ""));
                }
            }
        } finally {
            // Closing in the finally releases the streams on success, on the early null return and
            // when an exception is thrown.
            JsonUtils2.closeQuietly(os);
            JsonUtils2.closeQuietly(reader);
            JsonUtils2.closeQuietly(inputStream);
            JsonUtils2.closeQuietly(byteArrayOutputStream);
        }
        return body;
    }
}
