package org.melvotro.geekTime.fuction.down.core.http.request;

import com.core.http.interceptor.LocalServerInterceptor;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A GET request of the download core: the url and headers of one download, turned into an OkHttp
 * call (with a Range header when a download resumes).
 *
 * @param <T> what the request yields (a File for downloads)
 */
public class GetRequest<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private static volatile OkHttpClient client;

    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public GetRequest<T> headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return this;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /** The call for this request; startPosition > 0 asks the server for the bytes from there on. */
    public Call getRawCall(long startPosition) {
        Request.Builder builder = new Request.Builder().url(url).get();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (startPosition > 0) {
            builder.header("Range", "bytes=" + startPosition + "-");
        }
        return getClient().newCall(builder.build());
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (GetRequest.class) {
                if (client == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS);
                    LocalServerInterceptor.install(builder);
                    client = builder.build();
                }
            }
        }
        return client;
    }
}
