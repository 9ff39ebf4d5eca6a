/*
 * Logs each OkHttp call as one text block: intercept has logForRequest write the method, decoded
 * URL, protocol, headers and any plaintext request body into a StringBuilder, runs the call, then
 * has logForResponse append the status, elapsed time, headers and any plaintext response body. The
 * finished block goes to PrintLog.d under the instance tag plus the URI path. Failures take
 * another route through e, which writes to PrintLog.e and AliLog: a failed call, a non-200 status,
 * a 200 JSON body whose "code" is non-zero, or an error while building the log. Credential header
 * values are masked throughout.
 */
package com.core.http.interceptor;

import com.core.aliyunsls.log.AliLog;
import com.core.log.PrintLog;
import com.core.util.StrOperationUtil;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

public class HttpLoggingInterceptor implements Interceptor {

    public static final String NATIVE_TAG = "native_net_log";
    public static final String WEEX_TAG = "weex_net_log";

    /**
     * Volatile so a setLevel call on one thread is seen by calls running on others. Only NONE
     * changes behaviour here; every other level takes the full logging path.
     */
    private volatile Level level = Level.BODY;

    /**
     * Prefix for every PrintLog tag and passed to AliLog. The no-arg constructor sets it to
     * NATIVE_TAG.
     */
    private String TAG = "RequestLog";

    public HttpLoggingInterceptor() {
        this(NATIVE_TAG);
    }

    public HttpLoggingInterceptor(String tag) {
        this.TAG = tag;
    }

    public enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }

    private static final Charset UTF8 = StandardCharsets.UTF_8;

    public static boolean isPlaintext(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        if (mediaType.type() != null && mediaType.type().equals("text")) {
            return true;
        }
        String subtype = mediaType.subtype();
        if (subtype != null) {
            subtype = subtype.toLowerCase();
            return subtype.contains("x-www-form-urlencoded") ||
                    subtype.contains("json") ||
                    subtype.contains("xml") ||
                    subtype.contains("html");
        }
        return false;
    }

    /**
     * Returns the request's URI path, which callers append to log tags. If decoding throws before
     * the path is set, "" is returned and tags get no suffix.
     */
    private String logForRequest(StringBuilder sb, Request request, Connection connection) {
        String path = "";
        sb.append("--> START ");
        sb.append("\n");

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        // OkHttp supplies no connection to application interceptors, so HTTP/1.1 is shown in that
        // case.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        try {
            // Decodes only the logged copy of the URL, so "%2F" prints as "/". The request itself
            // is left as it was.
            String url = URLDecoder.decode(request.url().url().toString(), UTF8.name());
            URI uri = request.url().uri();
            path = uri.getPath();
            sb.append("--> request " + "\n" + request.method() + ' ' + url + ' ' + protocol + "\n");
            final Headers headers = request.headers();
            sb.append("--> requestHeader  " + "\n");
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.name(i);
                sb.append(name + ": " + headerValueForLog(name, headers.value(i)) + "\n");
            }
            // Bodies that are not plaintext, such as multipart uploads, are replaced by a note and
            // never read.
            if (hasRequestBody) {
                if (isPlaintext(requestBody.contentType())) {
                    sb.append(requestBodyToString(path, request));
                } else {
                    sb.append("--> RequestBody " + "\n maybe [file part] , too large too print , ignored!" + "\n");
                }
            }
        } catch (Exception e) {
            sb.append("--> request Log Error " + "\n " + e.getMessage() + "\n");
            e("logForRequest", path, sb.toString());
        }
        return path;
    }

    /**
     * Returns the same response it was given. Reads of the body go through a cloned buffer, so the
     * caller can still consume it.
     */
    private Response logForResponse(final String path, StringBuilder sb, Response response, long costTimeMillis) {
        sb.append("--response " + "\n");
        ResponseBody responseBody = response.body();
        try {
            sb.append(response.code() + "-" + response.message() + " " + URLDecoder.decode(response.request().url().url().toString(), UTF8.name()) + " (" + costTimeMillis + "ms) " + "\n");
            final Headers headers = response.headers();
            sb.append("--> responseHeader  " + "\n");
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.name(i);
                sb.append(name + ": " + headerValueForLog(name, headers.value(i)) + "\n");
            }
            BufferedSource source = responseBody.source();
            // Buffer the entire body, only for plain text.
            if (isPlaintext(responseBody.contentType())) {
                source.request(Long.MAX_VALUE);
            }
            Buffer buffer = source.getBuffer();

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            // An unknown length (-1) also takes this branch, so bodies without a Content-Length
            // are still printed.
            if (responseBody.contentLength() != 0) {
                // Cloning reads a copy and leaves the buffered bytes in place for the real
                // consumer.
                String resp = isPlaintext(contentType) ? buffer.clone().readString(charset) : "";
                sb.append("--> responseBody \n" + resp);
                boolean plaintext = isPlaintext(responseBody.contentType());
                if (plaintext) {
                    if (response.code() == 200 && !StrOperationUtil.isEmpty(resp)) {
                        try {
                            JSONObject jsonObject = new JSONObject(resp);
                            // optInt yields 0 when "code" is absent, so only an explicit non-zero
                            // code counts as an error. A body that is not a JSON object throws and
                            // is silently skipped.
                            int code = jsonObject.optInt("code");
                            if (code != 0) {
                                e("logForResponse", path, sb.toString());
                            }
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    sb.append("--> responseBody \n maybe [file part] , too large too print , ignored!");
                }
                // Any non-200 status is reported through e, whether or not the body was printed.
                if (response.code() != 200) {
                    e("logForResponse", path, sb.toString());
                }
            } else {
                sb.append("--> responseBody \n contentLength == 0");
            }
        } catch (Exception e) {
            sb.append("--> response Log Error " + "\n " + e.getMessage() + "\n");
            e("logForResponse", path, sb.toString());
        } finally {
            // Runs even after an error, so the block passed to log always ends with the END
            // marker.
            sb.append("\n" + "-->END");
        }
        return response;
    }

    /**
     * Matches names without regard to case, and swaps the value for a fixed placeholder so tokens
     * and cookies never reach the logs.
     */
    private static String headerValueForLog(String name, String value) {
        if ("Authorization".equalsIgnoreCase(name)
                || "Proxy-Authorization".equalsIgnoreCase(name)
                || "Cookie".equalsIgnoreCase(name)
                || "Set-Cookie".equalsIgnoreCase(name)) {
            return "██";
        }
        return value;
    }

    private String requestBodyToString(String path, Request request) {
        try {
            // Writes the body of a rebuilt copy into a separate Buffer, so the bytes never come
            // from the caller's Request object.
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = copy.body().contentType();
            // URL-decodes form bodies for readability, e.g. "a%20b+c" becomes "a b c".
            String body = buffer.readString(contentType != null ? contentType.charset(charset) : charset);
            if (contentType != null && contentType.subtype() != null && contentType.subtype().toLowerCase().contains("x-www-form-urlencoded")) {
                body = URLDecoder.decode(body, charset.name());
            }
            return "-->RequestBody  " + "\n" + body + "\n";
        } catch (Exception e) {
            e("requestBodyToString", path, e.getMessage());
            return "-->RequestBody  " + "\n exception:" + e.getMessage();
        }
    }

    /**
     * The TAG parameter names the failing step and is used only in the AliLog source string. The
     * PrintLog tag still comes from the instance field plus "-" and the path when the path is
     * non-empty.
     */
    public void e(String TAG, String path, String log) {
        String tag_ex = StrOperationUtil.isEmpty(path) ? "" : ("-" + path);
        PrintLog.e(this.TAG + tag_ex, log);
        AliLog.logE(HttpLoggingInterceptor.class.getName() + "@" + TAG, "net",
                this.TAG, path, log);
    }

    public Level getLevel() {
        return level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Skips all building of log text and sends the request straight through.
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder sb = new StringBuilder();
        String path = logForRequest(sb, request, chain.connection());
        Response response;
        // Timing starts after the request has been logged, so the reported milliseconds cover only
        // proceed.
        long startNs = System.nanoTime();

        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            // Closes the block and reports it through e before rethrowing, so a failed call is
            // never written through log.
            sb.append("--> response Error " + "\n " + e.getMessage() + "\n");
            sb.append("\n" + "-->END");
            e("intercept", path, sb.toString());
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        // The full block is written at debug level even when e has already reported it.
        Response finalResponse = logForResponse(path, sb, response, tookMs);
        log(path, sb.toString());
        return finalResponse;
    }

    public void log(String path, String message) {
        String tag_ex = StrOperationUtil.isEmpty(path) ? "" : ("-" + path);
        PrintLog.d(TAG + tag_ex, message);
    }

    public HttpLoggingInterceptor setLevel(Level level) {
        // A null level is rejected, so intercept never has to handle a null level.
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        this.level = level;
        return this;
    }


}
