/*
 * Stand-in for the app's back-end servers, which can't be reached from here: one answer in the
 * app's JSON envelope.
 */
package stubserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * An answer. {@link #ok(Object)} and {@link #fail(int, String)} wrap the payload in the envelope
 * the app's response classes read:
 * {"code":0,"data":...,"error":{},"extra":{"cost":0.0,"request-id":"..."}} on success and
 * {"code":-1,"data":null,"error":{"code":N,"msg":"..."},"extra":{...}} on failure.
 * {@link #raw(int, String, String)} sends a body as it is (pages, files), {@link #bytes(String, byte[])}
 * bytes as they are (pictures).
 */
public class Response {
    final int status;
    final String contentType;
    final JsonElement data;
    final boolean envelope;
    final int errorCode;
    final String errorMsg;
    final String rawBody;
    final List<String[]> headers = new ArrayList<>();
    /** A body of bytes sent as they are (a picture), instead of the text. */
    byte[] rawBytes;

    private Response(int status, String contentType, JsonElement data, boolean envelope,
                     int errorCode, String errorMsg, String rawBody) {
        this.status = status;
        this.contentType = contentType;
        this.data = data;
        this.envelope = envelope;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.rawBody = rawBody;
    }

    /** Success with data (a Gson tree, a map, a list, a bean or a string). */
    public static Response ok(Object data) {
        return new Response(200, "application/json; charset=utf-8", Json.tree(data), true, 0, null, null);
    }

    /** An error the app reads from the envelope (HTTP 200, code -1, error.code and error.msg). */
    public static Response fail(int errorCode, String msg) {
        return new Response(200, "application/json; charset=utf-8", null, true, errorCode, msg, null);
    }

    /** An error with an HTTP status other than 200, still with the envelope as body. */
    public static Response httpError(int status, int errorCode, String msg) {
        return new Response(status, "application/json; charset=utf-8", null, true, errorCode, msg, null);
    }

    public static Response raw(int status, String contentType, String body) {
        return new Response(status, contentType, null, false, 0, null, body);
    }

    /** A body of bytes as they are (a picture). */
    public static Response bytes(String contentType, byte[] body) {
        Response response = new Response(200, contentType, null, false, 0, null, null);
        response.rawBytes = body;
        return response;
    }

    public Response header(String name, String value) {
        headers.add(new String[]{name, value});
        return this;
    }

    public boolean isError() {
        return errorMsg != null;
    }

    /** The text sent to the app. */
    public String bodyText(String requestId) {
        if (!envelope) {
            return rawBody == null ? "" : rawBody;
        }
        return Json.envelope(isError() ? null : data, isError() ? errorCode : 0, errorMsg, requestId);
    }
}
