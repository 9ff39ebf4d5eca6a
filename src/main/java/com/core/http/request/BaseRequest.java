/*
 * Builds one OkHttp call from the request's URL, params and headers, and wraps it in an Observable
 * that reads the cache, the network or both, according to cacheMode. rawObservable picks the
 * sources and yields Raw bodies tagged with where they came from. execute and executeCacheStatus
 * then parse each body with ResponseParser, and schedule turns errors into ApiException and sets
 * the threads. Nothing is sent until the returned Observable is subscribed. Each subscription
 * builds a new call and asks the header factory again, so one request object can be executed more
 * than once. Subclasses supply only buildRequest, which gives the method and body.
 */
package com.core.http.request;

import android.content.Context;

import com.core.cache.core.CacheCoreFactory;
import com.core.cache.core.DiskCache;
import com.core.cache.model.CacheResult;
import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.func.ResponseParser;
import com.core.http.model.HttpHeaders;
import com.core.http.model.HttpParams;
import com.core.http.model.ICommonHeaderFactory;
import com.core.http.model.IParamConvert;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * What every EasyHttp request has: where it goes (base URL and path), params, headers, cache mode
 * and key, timeouts and whether it runs on the caller's thread. Each setter returns the request
 * for chaining; execute sends it.
 * <p>
 * Unless syncRequest(true) is set, the call runs on the io scheduler and results come on the main
 * thread; with it, the caller picks the threads. Every failure reaches the observer as an
 * ApiException.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    /**
     * The path or a whole URL. The constructor turns null into "", which resolves to the base URL
     * itself.
     */
    protected final String url;
    protected String baseUrl;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    /**
     * NO_CACHE makes rawObservable go straight to the network without touching the disk cache.
     */
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected String cacheKey;
    protected boolean syncRequest;
    /**
     * Timeouts in milliseconds. A value of 0 or below keeps the shared client's timeout (see
     * client()).
     */
    protected long connectTimeout;
    protected long readTimeOut;
    protected long writeTimeOut;
    /**
     * Read only by PostRequest, and only when no RequestBody and no files were given.
     */
    protected IParamConvert<?> paramConvert;

    public BaseRequest(String url) {
        this.url = url == null ? "" : url;
    }

    public R baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return (R) this;
    }

    public R params(String key, Object value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(HttpParams httpParams) {
        params.put(httpParams);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode == null ? CacheMode.NO_CACHE : cacheMode;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R syncRequest(boolean syncRequest) {
        this.syncRequest = syncRequest;
        return (R) this;
    }

    /** In milliseconds; 0 keeps the client's. */
    public R connectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return (R) this;
    }

    /** In milliseconds; 0 keeps the client's. */
    public R readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return (R) this;
    }

    /** In milliseconds; 0 keeps the client's. */
    public R writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return (R) this;
    }

    public R setParamConvert(IParamConvert<?> paramConvert) {
        this.paramConvert = paramConvert;
        return (R) this;
    }

    public String getBaseUrl() {
        // A per-request base URL wins over EasyHttp's. It is only read when url is not already a
        // whole URL.
        return baseUrl != null ? baseUrl : EasyHttp.getInstance().getBaseUrl();
    }

    /**
     * The key given, or else the path with its params.
     */
    public String getCacheKey() {
        // An empty key counts as none. The fallback leaves out the base URL: path "user/info" with
        // params a=1 and b=2 is keyed "user/info?a=1&b=2", and with no params it is keyed
        // "user/info?". File params enter the key by file name.
        if (cacheKey != null && cacheKey.length() > 0) {
            return cacheKey;
        }
        return url + "?" + params.toString();
    }

    /**
     * Emits the data of the answer read as clazz (with a cache mode: the cached one and/or the
     * network one).
     */
    public <T> Observable<T> execute(Class<T> clazz) {
        return execute((Type) clazz);
    }

    public <T> Observable<T> execute(final Type type) {
        // Each Raw, cached or from the network, is parsed on its own, so cache modes that read
        // both emit up to two values. A parse failure becomes an error that schedule wraps.
        Observable<T> observable = rawObservable().map(new Function<Raw, T>() {
            @Override
            public T apply(Raw raw) throws Throwable {
                return ResponseParser.parse(raw.body, type);
            }
        });
        return schedule(observable);
    }

    /**
     * Like execute, with each result wrapped in a CacheResult that tells whether it came from the
     * cache.
     */
    public <T> Observable<CacheResult<T>> executeCacheStatus(final Class<T> clazz) {
        // The flag comes from Raw, so BaseSubscriber can tell a cached value from a network one.
        Observable<CacheResult<T>> observable = rawObservable().map(new Function<Raw, CacheResult<T>>() {
            @Override
            public CacheResult<T> apply(Raw raw) throws Throwable {
                T data = ResponseParser.parse(raw.body, clazz);
                return new CacheResult<>(raw.fromCache, data);
            }
        });
        return schedule(observable);
    }

    /**
     * The method and body for url; the headers are added by the caller.
     */
    protected abstract Request.Builder buildRequest(HttpUrl url) throws IOException;

    /**
     * The path resolved against the base URL; a path that is a whole URL is used as it is.
     */
    protected HttpUrl buildUrl() throws ApiException {
        // HttpUrl.parse returns null for anything that is not a complete http or https URL, so a
        // relative path falls through to resolution.
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) {
            return absolute;
        }
        String base = getBaseUrl();
        HttpUrl baseHttpUrl = base == null ? null : HttpUrl.parse(base);
        HttpUrl resolved = baseHttpUrl == null ? null : baseHttpUrl.resolve(url);
        // A missing or unparseable base URL ends up here, and the exception reaches the observer
        // through the catch in remote.
        if (resolved == null) {
            throw new ApiException("请求地址无效: " + base + " " + url, ApiException.ERROR_UNKNOWN);
        }
        return resolved;
    }

    private Request createRequest() throws IOException, ApiException {
        Request.Builder builder = buildRequest(buildUrl());
        // The factory is asked on every call, so values saved between requests are picked up by
        // the next one.
        ICommonHeaderFactory factory = EasyHttp.getInstance().getCommonHeaderFactory();
        if (factory != null) {
            HttpHeaders common = factory.createCommonHeaders();
            if (common != null) {
                for (Map.Entry<String, String> entry : common.headersMap.entrySet()) {
                    // headersMap is public and may hold nulls put into it directly; OkHttp rejects
                    // a null value, so those go as empty.
                    builder.header(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        // Request headers are set after the common ones, and header() replaces any earlier value
        // of the same name, so a per-request header overrides a common one.
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return builder.build();
    }

    private OkHttpClient client() {
        OkHttpClient client = EasyHttp.getInstance().getOkHttpClient();
        // With no override the shared client is used as it is. Otherwise newBuilder shares its
        // connection pool and dispatcher; for example, readTimeOut(5000) alone gives a 5 s read
        // timeout with the shared connect and write timeouts.
        if (connectTimeout <= 0 && readTimeOut <= 0 && writeTimeOut <= 0) {
            return client;
        }
        OkHttpClient.Builder builder = client.newBuilder();
        if (connectTimeout > 0) {
            builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        }
        if (readTimeOut > 0) {
            builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        }
        if (writeTimeOut > 0) {
            builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
        }
        return builder.build();
    }

    /**
     * One body, and whether it came from the cache.
     */
    protected static final class Raw {
        /**
         * Never null: remote turns a missing body into "", and cached emits only a body it loaded.
         * sameBody relies on this.
         */
        final String body;
        final boolean fromCache;

        Raw(String body, boolean fromCache) {
            this.body = body;
            this.fromCache = fromCache;
        }
    }

    private Observable<Raw> remote() {
        return Observable.create(new ObservableOnSubscribe<Raw>() {
            @Override
            public void subscribe(ObservableEmitter<Raw> emitter) {
                // Skips the work when the subscriber was disposed before this ran.
                if (emitter.isDisposed()) {
                    return;
                }
                try {
                    Request request = createRequest();
                    final Call call = client().newCall(request);
                    // Disposing the subscription cancels the OkHttp call, which makes the blocking
                    // execute below throw.
                    emitter.setCancellable(new Cancellable() {
                        @Override
                        public void cancel() {
                            call.cancel();
                        }
                    });
                    Response response = call.execute();
                    String text;
                    // The body is read fully before close, so the response is released even when
                    // reading fails.
                    try {
                        ResponseBody body = response.body();
                        text = body == null ? "" : body.string();
                    } finally {
                        response.close();
                    }
                    // isSuccessful means a 2xx code. Any other code becomes an ApiException, built
                    // from the HTTP code and message when the body holds no server error.
                    if (!response.isSuccessful()) {
                        // The server may still have answered an error of its own.
                        ApiException serverError = ResponseParser.serverError(text);
                        if (serverError == null) {
                            serverError = new ApiException("HTTP " + response.code() + " " + response.message(), response.code());
                            serverError.setDisplayMessage("网络错误");
                        }
                        throw serverError;
                    }
                    // Whether the answer's own code means success is decided later, by
                    // ResponseParser.parse in execute.
                    emitter.onNext(new Raw(text, false));
                    emitter.onComplete();
                } catch (Throwable t) {
                    // A call cancelled by dispose is not reported anywhere.
                    emitter.tryOnError(t);
                }
            }
        });
    }

    private Observable<Raw> cached(final DiskCache cache, final String key) {
        return Observable.create(new ObservableOnSubscribe<Raw>() {
            @Override
            public void subscribe(ObservableEmitter<Raw> emitter) {
                // Runs on the subscribing thread, which is the io scheduler unless syncRequest is
                // set. With no entry this completes without a value, which FIRSTCACHE uses to fall
                // back to the network.
                String body = cache.load(key);
                if (body != null) {
                    emitter.onNext(new Raw(body, true));
                }
                emitter.onComplete();
            }
        });
    }

    private Observable<Raw> rawObservable() {
        if (cacheMode == null || cacheMode == CacheMode.NO_CACHE) {
            return remote();
        }
        Context context = EasyHttp.getContext();
        final DiskCache cache = CacheCoreFactory.getHttpCache(context);
        // Computed once per execute, from the params as they are at that moment.
        final String key = getCacheKey();
        // Saves only bodies that ResponseParser.isSuccess accepts, and does so before they are
        // parsed downstream. A rejected body never overwrites the cached one.
        Observable<Raw> remote = remote().doOnNext(new Consumer<Raw>() {
            @Override
            public void accept(Raw raw) {
                if (ResponseParser.isSuccess(raw.body)) {
                    cache.save(key, raw.body);
                }
            }
        });
        Observable<Raw> cached = cached(cache, key);
        // Compares raw text, so a network answer equal to the cached one character for character
        // is dropped, while any change, even in field order, passes.
        BiPredicate<Raw, Raw> sameBody = new BiPredicate<Raw, Raw>() {
            @Override
            public boolean test(Raw a, Raw b) {
                return a.body.equals(b.body);
            }
        };
        switch (cacheMode) {
            case FIRSTCACHE:
                // A cached body is used alone and the network is never called. With no entry, only
                // the network result comes.
                return cached.switchIfEmpty(remote);
            case CACHEANDREMOTE:
                // Both sources start at once, but the cached value is always emitted first. With
                // an empty cache only the network value comes.
                return Observable.concatArrayEager(cached, remote);
            case CACHEANDREMOTEDISTINCT:
                // Same as above, except the network value is dropped when it is identical to the
                // cached one.
                return Observable.concatArrayEager(cached, remote).distinctUntilChanged(sameBody);
            case CACHENEXTREMOTEDISTINCT:
                // The network call starts only after the cache read has completed.
                return Observable.concat(cached, remote).distinctUntilChanged(sameBody);
            default:
                // Modes not listed here use the network alone, still saving accepted bodies to the
                // cache.
                return remote;
        }
    }

    private <T> Observable<T> schedule(Observable<T> observable) {
        // Placed after the parse map, so parse failures reach the observer as ApiException just as
        // network and cache failures do.
        Observable<T> result = observable.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
            @Override
            public ObservableSource<? extends T> apply(Throwable throwable) {
                return Observable.error(ApiException.handleException(throwable));
            }
        });
        // subscribeOn moves the blocking call and the cache read to the io pool. With syncRequest
        // they run on the subscribing thread, and results are delivered there too.
        if (!syncRequest) {
            result = result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        return result;
    }
}
