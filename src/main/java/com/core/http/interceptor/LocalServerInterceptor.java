package com.core.http.interceptor;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to one local server when the system property geektime.server is set (for
 * example http://127.0.0.1:8080): the scheme, host and port become the server's, the path and
 * query stay, and the original host (with its port if it had a non-default one) goes in the header
 * X-Original-Host, the original scheme in X-Original-Scheme. The answer carries the original
 * request, so callers see the URL they asked for.
 * <p>
 * Add it to a client with {@link #install(OkHttpClient.Builder)}, after the client's own
 * interceptors so they still see the original URL; with the property unset that changes nothing. Redirects are followed here (the client's own following is turned off), so a
 * redirect to another host also goes to the local server.
 */
public class LocalServerInterceptor implements Interceptor {
    public static final String PROPERTY = "geektime.server";
    public static final String HEADER_ORIGINAL_HOST = "X-Original-Host";
    public static final String HEADER_ORIGINAL_SCHEME = "X-Original-Scheme";
    private static final int MAX_FOLLOW_UPS = 20;

    private final HttpUrl server;

    private LocalServerInterceptor(HttpUrl server) {
        this.server = server;
    }

    /**
     * The local server from the property, or null when it is unset or not an http(s) URL.
     */
    public static HttpUrl localServer() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        value = value.trim();
        if (!value.contains("://")) {
            value = "http://" + value;
        }
        return HttpUrl.parse(value);
    }

    /**
     * Adds the interceptor to builder when geektime.server is set; otherwise leaves builder as it
     * is. Returns builder.
     */
    public static OkHttpClient.Builder install(OkHttpClient.Builder builder) {
        HttpUrl server = localServer();
        if (server == null) {
            return builder;
        }
        for (Interceptor interceptor : builder.interceptors()) {
            if (interceptor instanceof LocalServerInterceptor) {
                return builder;
            }
        }
        builder.addInterceptor(new LocalServerInterceptor(server));
        builder.followRedirects(false).followSslRedirects(false);
        return builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Response response = chain.proceed(toLocal(original));
        for (int followUps = 0; ; followUps++) {
            Request followUp = followUp(original, response);
            if (followUp == null) {
                return response.newBuilder().request(original).build();
            }
            if (followUps >= MAX_FOLLOW_UPS) {
                response.close();
                throw new ProtocolException("Too many follow-up requests: " + (followUps + 1));
            }
            response.close();
            original = followUp;
            response = chain.proceed(toLocal(original));
        }
    }

    private boolean isLocal(HttpUrl url) {
        return url.host().equalsIgnoreCase(server.host()) && url.port() == server.port();
    }

    private Request toLocal(Request request) {
        HttpUrl url = request.url();
        if (isLocal(url)) {
            return request;
        }
        String host = url.host();
        if (url.port() != HttpUrl.defaultPort(url.scheme())) {
            host = host + ":" + url.port();
        }
        HttpUrl local = url.newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .build();
        return request.newBuilder()
                .url(local)
                .header(HEADER_ORIGINAL_HOST, host)
                .header(HEADER_ORIGINAL_SCHEME, url.scheme())
                .build();
    }

    /**
     * The request a redirect asks for, resolved against the original URL, or null when the answer
     * is no redirect. As OkHttp does: 307 and 308 keep method and body, the others turn into GET.
     */
    private static Request followUp(Request request, Response response) {
        int code = response.code();
        if (code != 300 && code != 301 && code != 302 && code != 303 && code != 307 && code != 308) {
            return null;
        }
        String location = response.header("Location");
        if (location == null) {
            return null;
        }
        HttpUrl url = request.url().resolve(location);
        if (url == null) {
            return null;
        }
        String method = request.method();
        Request.Builder builder = request.newBuilder().url(url);
        if (code != 307 && code != 308 && !"GET".equals(method) && !"HEAD".equals(method)) {
            builder.method("GET", null);
            builder.removeHeader("Transfer-Encoding");
            builder.removeHeader("Content-Length");
            builder.removeHeader("Content-Type");
        }
        if (!url.host().equalsIgnoreCase(request.url().host())) {
            builder.removeHeader("Authorization");
        }
        return builder.build();
    }
}
