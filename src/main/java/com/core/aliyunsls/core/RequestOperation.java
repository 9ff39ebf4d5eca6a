/*
 * postLog hands the request to a shared thread pool. On a worker, sendWithRetry calls send until a
 * call succeeds or RetryHandler declines, and the callback hears onSuccess or onFailure before the
 * Future completes. send builds the URL from the endpoint's scheme and authority, with the project
 * as a subdomain. It signs the request with a Base64 HMAC-SHA1 over the method, body MD5, content
 * type, date, sorted x-log headers and resource path. Non-2xx answers and I/O errors are mapped to
 * LogException.
 */
package com.core.aliyunsls.core;

import android.util.Base64;

import com.core.aliyunsls.common.ClientConfiguration;
import com.core.aliyunsls.common.Constants;
import com.core.aliyunsls.common.LogException;
import com.core.aliyunsls.core.auth.CredentialProvider;
import com.core.aliyunsls.core.auth.FederationToken;
import com.core.aliyunsls.core.auth.StsTokenCredentialProvider;
import com.core.aliyunsls.core.callback.CompletedCallback;
import com.core.aliyunsls.core.retry.RetryHandler;
import com.core.aliyunsls.core.retry.RetryType;
import com.core.aliyunsls.request.PostLogRequest;
import com.core.aliyunsls.result.PostLogResult;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request.Builder;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends log groups to the log service (POST /logstores/NAME/shards/lb on PROJECT.ENDPOINT, a
 * signed JSON body) on a small thread pool, retrying as RetryHandler allows, and tells the
 * callback how it went.
 */
public class RequestOperation {
    /**
     * Static, so every RequestOperation shares this one pool: at most
     * DEFAULT_BASE_THREAD_POOL_SIZE posts run at once and the rest wait in its queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(Constants.DEFAULT_BASE_THREAD_POOL_SIZE);

    private final URI endpoint;
    private final CredentialProvider credentialProvider;
    private final OkHttpClient client;
    private final RetryHandler retryHandler;

    public RequestOperation(URI endpoint, CredentialProvider credentialProvider, ClientConfiguration conf) {
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        // One OkHttp client per operation. All timeouts are in milliseconds, and the socket
        // timeout serves for both reads and writes.
        this.client = new OkHttpClient.Builder()
                .connectTimeout(conf.getConnectionTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(conf.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(conf.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .build();
        this.retryHandler = new RetryHandler(conf.getMaxErrorRetry());
    }

    public AsyncTask<PostLogResult> postLog(final PostLogRequest request,
                                            final CompletedCallback<PostLogRequest, PostLogResult> callback) {
        // The callback runs on the pool thread, not the caller's, and it runs before the Future
        // completes. getResult therefore returns only after onSuccess or onFailure has returned.
        Future<PostLogResult> future = EXECUTOR.submit(new Callable<PostLogResult>() {
            @Override
            public PostLogResult call() throws Exception {
                try {
                    PostLogResult result = sendWithRetry(request);
                    if (callback != null) {
                        callback.onSuccess(request, result);
                    }
                    return result;
                } catch (LogException e) {
                    if (callback != null) {
                        callback.onFailure(request, e);
                    }
                    // Rethrown so that the Future fails too and AsyncTask.getResult throws this
                    // same LogException.
                    throw e;
                }
            }
        });
        return AsyncTask.wrapRequestTask(future);
    }

    private PostLogResult sendWithRetry(PostLogRequest request) throws LogException {
        // retry counts the failures before the current one: it is 0 at the first failure and 1 at
        // the second, and it is handed to RetryHandler along with the error.
        int retry = 0;
        while (true) {
            try {
                return send(request);
            } catch (LogException e) {
                // If cancel(true) has interrupted this worker, the error is flagged as canceled
                // before RetryHandler judges it.
                if (Thread.currentThread().isInterrupted()) {
                    e.canceled = true;
                }
                if (retryHandler.shouldRetry(e, retry) != RetryType.RetryTypeShouldRetry) {
                    throw e;
                }
                retry++;
            }
        }
    }

    private PostLogResult send(PostLogRequest request) throws LogException {
        // A missing log group is sent as an empty JSON object. The same UTF-8 bytes are measured
        // for x-log-bodyrawsize, hashed for Content-MD5 and sent, so all three agree.
        byte[] body = (request.mLogGroup == null ? "{}" : request.mLogGroup.LogGroupToJsonString())
                .getBytes(StandardCharsets.UTF_8);
        String resource = "/logstores/" + request.mLogStoreName + "/shards/lb";
        String url = endpoint.getScheme() + "://" + request.mProject + "." + endpoint.getAuthority() + resource;

        // A TreeMap keeps the header names sorted, which fixes the order in which they enter the
        // signature string. The same map then supplies the request headers, so the signed values
        // and the sent values match.
        Map<String, String> logHeaders = new TreeMap<>();
        logHeaders.put("x-log-apiversion", Constants.API_VERSION);
        logHeaders.put("x-log-bodyrawsize", String.valueOf(body.length));
        logHeaders.put("x-log-signaturemethod", Constants.SIGNATURE_METHOD);

        String accessKeyId = "";
        String secretKey = "";
        // Only an STS provider supplies keys here. Its security token goes into logHeaders only
        // when it is non-empty, and it is then signed as well as sent.
        if (credentialProvider instanceof StsTokenCredentialProvider) {
            FederationToken token = ((StsTokenCredentialProvider) credentialProvider).getFederationToken();
            accessKeyId = token.getTempAK();
            secretKey = token.getTempSK();
            if (token.getSecurityToken() != null && !token.getSecurityToken().isEmpty()) {
                logHeaders.put("x-acs-security-token", token.getSecurityToken());
            }
        }

        String contentType = request.logContentType;
        String contentMd5 = md5Hex(body);
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe and
        // this code runs on pool threads. Locale.US fixes the English day and month names, and the
        // date is in GMT.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());

        // Layout of the signature string: POST, the MD5, the content type and the date, each on
        // its own line; then one key:value line per sorted header; then the resource path with no
        // trailing newline.
        StringBuilder signString = new StringBuilder();
        signString.append("POST").append('\n')
                .append(contentMd5).append('\n')
                .append(contentType).append('\n')
                .append(date).append('\n');
        for (Map.Entry<String, String> header : logHeaders.entrySet()) {
            signString.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        }
        signString.append(resource);

        // The Authorization header is "LOG keyId:signature", where the signature is the Base64
        // HMAC-SHA1 of the string built above.
        Builder builder = new Builder()
                .url(url)
                .post(RequestBody.create(body, MediaType.parse(contentType)))
                .header("Content-MD5", contentMd5)
                .header("Date", date)
                .header("Authorization", "LOG " + accessKeyId + ":" + hmacSha1(secretKey, signString.toString()));
        for (Map.Entry<String, String> header : logHeaders.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }

        // try-with-resources closes the response on every path, including after the error body has
        // been read.
        try (Response response = client.newCall(builder.build()).execute()) {
            String requestId = response.header("x-log-requestid", "");
            if (!response.isSuccessful()) {
                String message = response.body() != null ? response.body().string() : "";
                // For a non-2xx answer the status code serves both as the error code string and as
                // responseCode, and the body text becomes the message.
                LogException exception = new LogException(String.valueOf(response.code()), message, requestId);
                exception.responseCode = response.code();
                throw exception;
            }
            PostLogResult result = new PostLogResult();
            result.setStatusCode(response.code());
            result.setRequestId(requestId);
            // Copies every response header, keeping a single value per name.
            for (String name : response.headers().names()) {
                result.getResponseHeader().put(name, response.header(name));
            }
            return result;
        } catch (IOException e) {
            // Network failures and timeouts become a LogException with code LogRequestError, so
            // the retry loop handles them the same way as HTTP errors.
            throw new LogException("LogRequestError", e.getMessage(), e, "");
        }
    }

    private static String md5Hex(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte is masked to 0..255 and printed as two uppercase hex digits, so the
                // 16-byte digest always gives 32 characters.
                hex.append(String.format(Locale.US, "%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // Failures here become unchecked exceptions, so sendWithRetry does not catch or retry
            // them; the Future fails with them instead.
            throw new IllegalStateException(e);
        }
    }

    private static String hmacSha1(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            // NO_WRAP keeps the Base64 signature on a single line, as a header value requires.
            return Base64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
