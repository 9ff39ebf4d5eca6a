package com.core.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.core.app.BaseApplication;
import com.core.cache.core.CacheCoreFactory;
import com.core.http.interceptor.HttpLoggingInterceptor;
import com.core.http.interceptor.LocalServerInterceptor;
import com.core.http.model.HttpHeaders;
import com.core.http.model.ICommonHeaderFactory;
import com.core.http.request.GetRequest;
import com.core.http.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's HTTP entry: EasyHttp.post(path) / EasyHttp.get(path) make a request that is sent with
 * one shared OkHttp client. A path is resolved against the request's baseUrl, or else against the
 * default base URL.
 * <p>
 * Set up once at start: setCommonHeaderFactory for the headers every request carries and
 * addInterceptor / addNetworkInterceptor for the app's interceptors, before the first request.
 * With the system property geektime.server set, the client sends every request to that local
 * server (see LocalServerInterceptor).
 */
public final class EasyHttp {
    private static final String DEFAULT_BASE_URL = "https://api.example/";
    private static final long DEFAULT_TIMEOUT_MS = 60_000;

    private static volatile EasyHttp instance;

    private String baseUrl = DEFAULT_BASE_URL;
    private ICommonHeaderFactory commonHeaderFactory;
    private final List<Interceptor> interceptors = new ArrayList<>();
    private final List<Interceptor> networkInterceptors = new ArrayList<>();
    private OkHttpClient okHttpClient;

    private EasyHttp() {
    }

    public static EasyHttp getInstance() {
        if (instance == null) {
            synchronized (EasyHttp.class) {
                if (instance == null) {
                    instance = new EasyHttp();
                }
            }
        }
        return instance;
    }


    /**
     * The application's context, for the cache.
     */
    public static Context getContext() {
        return BaseApplication.getContext();
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    /**
     * Drops every cached answer.
     */
    public static void clearCache() {
        CacheCoreFactory.getHttpCache(getContext()).clear();
    }

    /**
     * Follows the redirects of url (a short link) and gives the address it ends at, on the main
     * thread. When that fails the callback gets url itself.
     */
    public static void getCoverUrl(Context context, final String url, final CoverUrlCallBack callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = new Request.Builder().url(url).header("User-Agent", HttpHeaders.getUserAgent()).get().build();
        } catch (IllegalArgumentException e) {
            deliver(main, callBack, url);
            return;
        }
        getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, callBack, url);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String lastUrl = response.request().url().toString();
                response.close();
                deliver(main, callBack, lastUrl);
            }
        });
    }

    private static void deliver(Handler main, final CoverUrlCallBack callBack, final String lastUrl) {
        if (callBack == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.getCoverUrlSuccess(lastUrl);
            }
        });
    }

    public interface CoverUrlCallBack {
        void getCoverUrlSuccess(String lastUrl);
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public EasyHttp setCommonHeaderFactory(ICommonHeaderFactory commonHeaderFactory) {
        this.commonHeaderFactory = commonHeaderFactory;
        return this;
    }

    public ICommonHeaderFactory getCommonHeaderFactory() {
        return commonHeaderFactory;
    }

    public synchronized EasyHttp addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        okHttpClient = null;
        return this;
    }

    public synchronized EasyHttp addNetworkInterceptor(Interceptor interceptor) {
        networkInterceptors.add(interceptor);
        okHttpClient = null;
        return this;
    }

    /**
     * The shared client, built on first use: 60 s timeouts, the app's interceptors, the request
     * log, and the local server switch (system property geektime.server).
     */
    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .readTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            builder.addInterceptor(new HttpLoggingInterceptor());
            for (Interceptor interceptor : networkInterceptors) {
                builder.addNetworkInterceptor(interceptor);
            }
            LocalServerInterceptor.install(builder);
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }
}
