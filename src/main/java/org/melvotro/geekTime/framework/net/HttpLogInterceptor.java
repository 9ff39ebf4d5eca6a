/*
 * An OkHttp interceptor that builds a readable trace of each call and reports a NetLogEntity for
 * it. intercept fills the entity's fixed fields and lets logForRequest record the URL, method,
 * headers and body. It then times chain.proceed and lets logForResponse record the code, headers
 * and body before sendLog reports the entity. Both helpers append to the same StringBuilder and
 * write into the same entity. Any step may set its level to "W" or "e", and a later assignment
 * overwrites an earlier one. A failed proceed is still timed and reported with level "e" before
 * the exception is rethrown.
 */
package org.melvotro.geekTime.framework.net;

import com.core.aliyunsls.net.NetLogClient;
import com.core.aliyunsls.net.NetLogEntity;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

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
import okio.GzipSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpLogInterceptor implements Interceptor {
    private final static Charset UTF8 = StandardCharsets.UTF_8;
    /**
     * SWITCHER gates the whole interceptor and, through REPORT_SWITCHER, the reporting;
     * LOG_SWITCHER gates only the text trace in log.
     */
    private final static Boolean SWITCHER = true;
    private final static Boolean LOG_SWITCHER = false;
    private final static Boolean REPORT_SWITCHER = SWITCHER;
    private String TAG = "net-request-log";

    public static boolean isPlaintext(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        if (mediaType.type() != null
                && mediaType.type().equals("text")) {
            return true;
        }
        String subType = mediaType.subtype();
        if (subType != null) {
            String s = subType.toLowerCase();
            return s.contains("x-www-form-urlencoded")
                    || s.contains("json")
                    || s.contains("xml")
                    || s.contains("html");
        }
        return false;
    }

    /**
     * Returns at once while LOG_SWITCHER is off. A non-empty path is appended to TAG after a dash,
     * so the path /v1/list gives net-request-log-/v1/list.
     */
    private void log(String path, String out) {
        if (!LOG_SWITCHER) {
            return;
        }
        String path2 = StrOperationUtil.isEmpty(path) ? "" : "-" + path;
        new StringBuilder().append(TAG).append(path2);
    }

    /**
     * Returns the URL path so that intercept can pass it to log. It still returns, possibly empty,
     * if a step throws, because the exception is caught, noted in the trace and sets the entity
     * level to "e".
     */
    private String logForRequest(StringBuilder msgBuilder, NetLogEntity netLogEntity, Request request, Connection connection) {
        String path = "";
        try {
            msgBuilder.append("request info \n");
            RequestBody requestBody = request.body();
            boolean hasRequestBody = requestBody != null;
            // Without a connection, as in an application-level interceptor, HTTP/1.1 is assumed
            // for the log.
            Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
            // Decoded so percent-escaped query values read plainly; a malformed escape throws and
            // ends the request part through the outer catch.
            String url = URLDecoder.decode(request.url().uri().toString(), UTF8.name());
            String method = request.method();
            path = request.url().uri().getPath();
            String protoStr = protocol.toString();
            msgBuilder.append("  ").append("url: ").append(url).append("\n");
            msgBuilder.append("  ").append("method: ").append(method).append("\n");
            msgBuilder.append("  ").append("path: ").append(path).append("\n");
            msgBuilder.append("  ").append("protocol: ").append(protoStr).append("\n");

            // 加入上报变量
            netLogEntity.url = url;
            netLogEntity.method = method;
            netLogEntity.httpProtocol = protocol.toString();

            //request header
            msgBuilder.append("request header  \n");
            Headers headers = request.headers();
            StringBuilder requestHeaderSb = new StringBuilder();
            String reqId = "";
            String referer = "";
            // One pass feeds both the unmasked trace and the reported header string, and picks out
            // the request id and the referer by their exact-case names.
            for (int i = 0, count = headers.size(); i < count; i++) {
                msgBuilder.append("  ").append(headers.name(i)).append(": ").append(headers.value(i)).append("\n");
                // the session ticket is masked in the reported log
                requestHeaderSb.append(headers.name(i)).append(": ")
                        .append("Ticket".equalsIgnoreCase(headers.name(i)) ? "***" : headers.value(i)).append("\n");
                if (headers.name(i).equals("X-GEEK-REQ-ID")) {
                    reqId = headers.value(i);
                }
                if (headers.name(i).equals("Referer")) {
                    referer = headers.value(i);
                }
            }
            netLogEntity.requestHeader = requestHeaderSb.toString();
            netLogEntity.reqId = reqId;
            netLogEntity.referer = referer;

            //request param
            String jsonStr = "";
            msgBuilder.append("request param  ").append("\n");
            if (hasRequestBody) {
                MediaType contentType = requestBody.contentType();
                // Matched as a whole string, so this type with a parameter added falls through to
                // the placeholder branch; a matching body has its text built by the report
                // handler.
                if (contentType != null && contentType.toString().equals("application/x-protobuf")) {
                    jsonStr = HttpLogInterceptorReportHandler.INSTANCE.handle(path, request);
                } else if (isPlaintext(contentType)) {
                    jsonStr = requestBodyToString(request);
                    try {
                        // JSON bodies are re-indented by two spaces. Other plain text, or JSON
                        // that fails to parse, is kept as it is and sets the level to "W".
                        if (jsonStr.startsWith("{")) {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            jsonStr = jsonObject.toString(2);
                        } else if (jsonStr.startsWith("[")) {
                            JSONArray jsonArray = new JSONArray(jsonStr);
                            jsonStr = jsonArray.toString(2);
                        } else {
                            netLogEntity.level = "W";
                        }
                    } catch (Exception e) {
                        netLogEntity.level = "W";
                    }
                } else {
                    netLogEntity.level = "W";
                    // Any other body type, such as a multipart upload, is replaced by this notice
                    // and is never read.
                    jsonStr = "request maybe [file part] , too large too print , ignored!";
                }
            }

            // With no body, jsonStr stays empty, so an empty param is reported.
            msgBuilder.append(jsonStr).append("\n");
            // 加入上报变量
            netLogEntity.param = jsonStr;
        } catch (Exception e) {
            msgBuilder.append("  ").append("request generate log  Exception ").append(" ").append(e.getMessage()).append("\n");
            netLogEntity.level = "e";
        }
        return path;
    }

    /**
     * Returns the same response it received. The body is read only from clones of the source's
     * buffer, so the caller can still consume it. Any exception is caught, written to the trace
     * and to msg, and sets the level to "e".
     */
    private Response logForResponse(StringBuilder msgBuilder, NetLogEntity netLogEntity, Response response) {
        try {
            msgBuilder.append("response info \n");
            ResponseBody responseBody = response.body();
            int code = response.code();
            String message = response.message();
            String url = response.request().url().uri().toString();
            msgBuilder.append("  ").append("url: ").append(URLDecoder.decode(url, UTF8.name())).append("\n");
            msgBuilder.append("  ").append("code: ").append(code).append("\n");
            msgBuilder.append("  ").append("message: ").append(message).append("\n");
            // 加入上报变量
            netLogEntity.httpCode = String.valueOf(code);

            //response header
            Headers headers = response.headers();
            StringBuilder responseHeaderSb = new StringBuilder();
            msgBuilder.append("response header  \n");
            for (int i = 0, count = headers.size(); i < count; i++) {
                msgBuilder.append("  ").append(headers.name(i)).append(": ").append(headers.value(i)).append("\n");
                // the issued session ticket is masked in the reported log
                responseHeaderSb.append(headers.name(i)).append(": ")
                        .append("Set-Ticket".equalsIgnoreCase(headers.name(i)) ? "***" : headers.value(i)).append("\n");
            }
            netLogEntity.responseHeader = responseHeaderSb.toString();

            //response body
            msgBuilder.append("response body  \n");
            BufferedSource source = responseBody.source();
            // Buffers the whole body of a plain-text reply without consuming it, so the caller can
            // still read it in full. Other bodies (downloads, streams) are not buffered.
            if (isPlaintext(responseBody.contentType())) {
                source.request(Long.MAX_VALUE);
            }
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                // Uses the declared charset, falling back to UTF-8 when the type names none.
                charset = contentType.charset(UTF8);
            }
            Buffer buffer = source.getBuffer();
            // A gzip-encoded body is inflated from a clone into a fresh buffer, so the source's
            // own buffer stays compressed and unread. If inflation throws, the stream is closed
            // and the error is swallowed.
            if ("gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
                GzipSource gzippedResponseBody = null;
                try {
                    gzippedResponseBody = new GzipSource(buffer.clone());
                    buffer = new Buffer();
                    buffer.writeAll(gzippedResponseBody);
                    gzippedResponseBody.close();
                } catch (Exception e) {
                    if (gzippedResponseBody != null) {
                        gzippedResponseBody.close();
                    }
                }
            }
            // OkHttp gives -1 when the length is unknown, so only a declared length of zero takes
            // the empty branch; a chunked reply is still read.
            long contentLength = responseBody.contentLength();
            String logContent = "";
            if (contentLength != 0) {
                // Cloned again, so the text is read without draining the buffer.
                logContent = buffer.clone().readString(charset);
                if (isPlaintext(responseBody.contentType())) {
                    try {
                        if (logContent.startsWith("{")) {
                            // With HTTP 200, the entry counts as an error only when the body's
                            // "code" field is nonzero, and a missing code reads as 0. Any other
                            // HTTP code with a JSON object body is an error. For example, 200 with
                            // {"code":1001} gives "e", while 200 with {"code":0} leaves the level
                            // unchanged.
                            if (code == 200) {
                                JSONObject jsonObject = new JSONObject(logContent);
                                int responseCode = jsonObject.optInt("code");
                                if (responseCode != 0) {
                                    netLogEntity.level = "e";
                                }
                            } else {
                                netLogEntity.level = "e";
                            }

                            // Parsed again here because the first parse runs only for code 200.
                            JSONObject jsonObject = new JSONObject(logContent);
                            logContent = jsonObject.toString(2);
                        } else if (logContent.startsWith("[")) {
                            JSONArray jsonArray = new JSONArray(logContent);
                            logContent = jsonArray.toString(2);
                        } else {
                            netLogEntity.level = "W";
                        }
                    } catch (JSONException e) {
                        // Unparsable JSON sets the level to "e", and the raw text is still logged.
                        netLogEntity.level = "e";
                    }
                    msgBuilder.append(logContent).append("\n");
                } else {
                    logContent = "response maybe [file part] , too large too print , ignored!";
                    netLogEntity.level = "W";
                    msgBuilder.append("  ").append("response maybe [file part] , too large too print , ignored! \n");
                }
            } else {
                // A declared empty body counts as an error.
                netLogEntity.level = "e";
                logContent = "response empty contentLength == 0";
                msgBuilder.append("  ").append("response empty contentLength == 0 \n");
            }

            // 加入上报变量
            netLogEntity.response = logContent;
        } catch (Exception e) {
            msgBuilder.append("  ").append("response generate log Exception \n ").append(e.getMessage()).append("\n");
            netLogEntity.msg = "response generate log Exception " + e.getMessage();
            netLogEntity.level = "e";
        }
        return response;
    }

    /**
     * Reads a request body as text in its declared charset, UTF-8 by default. Failures are
     * returned as text rather than thrown, so they end up in the report.
     */
    private String requestBodyToString(Request request) {
        try {
            // The body is serialized once more into a separate buffer just for logging.
            // Form bodies are URL-decoded for readability, and a stray '%' in one makes this return
            // the error text instead.
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = copy.body().contentType();
            String body = buffer.readString(contentType != null ? contentType.charset(charset) : charset);
            if (contentType != null && "x-www-form-urlencoded".equalsIgnoreCase(contentType.subtype())) {
                return URLDecoder.decode(body, charset.name());
            }
            return body;
        } catch (Exception e) {
            return "requestBodyToString error " + e.getMessage() + "\n";
        }
    }

    /**
     * Level "i" means no step flagged a problem, so the response text is replaced by "OK" before
     * reporting; "W" and "e" entries keep the body.
     */
    private void sendLog(NetLogEntity netLogEntity) {
        if (!REPORT_SWITCHER) {
            return;
        }
        if (netLogEntity.level.equals("i")) {
            netLogEntity.response = "OK";
        }
        // 发送上报信息
        NetLogClient.getInstance().sendLog(netLogEntity);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!SWITCHER) {
            return chain.proceed(request);
        }
        //构建输出
        StringBuilder msgBuilder = new StringBuilder();

        // 上报对象
        NetLogEntity netLogEntity = new NetLogEntity();
        // Every entry starts at level "i"; the helpers only ever set it to "W" or "e".
        netLogEntity.agreementVersion = "1";
        netLogEntity.source = "native";
        netLogEntity.level = "i";

        msgBuilder.append("info").append("\n");
        //请求开头
        msgBuilder.append("------------------request start------------------").append("\n");
        String out = logForRequest(msgBuilder, netLogEntity, request, chain.connection());
        //请求结束
        msgBuilder.append("------------------request end------------------").append("\n");
        msgBuilder.append("------------------response start------------------").append("\n");
        msgBuilder.append("response time").append("\n");
        // Timing covers only chain.proceed; the request part is logged before the clock starts.
        long startms = System.currentTimeMillis();
        msgBuilder.append("  ").append("start time: ").append(TimeFromatUtil.formatDataStamp("yyyy-MM-dd HH:mm:ss:SSS", startms)).append("\n");

        Response originalResponse;
        try {
            originalResponse = chain.proceed(request);
        } catch (Exception e) {
            long endms = System.currentTimeMillis();
            msgBuilder.append("  ").append("end time: " + TimeFromatUtil.formatDataStamp("yyyy-MM-dd HH:mm:ss:SSS", endms) + "\n");
            // Cost is reported in seconds and logged in milliseconds, so 1234 ms gives "1.234".
            float cost = (float) (endms - startms) / 1000;
            netLogEntity.cost = String.valueOf(cost);
            msgBuilder.append("  ").append("response cost: ").append((endms - startms)).append("\n");
            msgBuilder.append("  ").append("response proceed error ").append(e.getMessage()).append("\n");
            msgBuilder.append("------------------response end------------------").append("\n");
            log(out, msgBuilder.toString());
            // 上报信息
            netLogEntity.level = "e";
            sendLog(netLogEntity);
            // The original exception is rethrown after reporting, so callers see the failure
            // unchanged.
            throw e;
        }
        long endms = System.currentTimeMillis();
        msgBuilder.append("  ").append("end time: ").append(TimeFromatUtil.formatDataStamp("yyyy-MM-dd HH:mm:ss:SSS", endms)).append("\n");
        float cost = (float) (endms - startms) / 1000;
        netLogEntity.cost = String.valueOf(cost);
        msgBuilder.append("  ").append("response cost: ").append((endms - startms)).append("\n");

        //response part
        Response resp = logForResponse(msgBuilder, netLogEntity, originalResponse);
        //response end
        msgBuilder.append("------------------response end------------------").append("\n");
        log(out, msgBuilder.toString());
        // 上报信息
        sendLog(netLogEntity);
        return resp;
    }
}
