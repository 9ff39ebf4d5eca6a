package com.core.http.subsciber;

import android.content.Context;

import com.core.app.BaseFunction;
import com.core.base.BaseView;
import com.core.cache.model.CacheResult;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.log.PrintLog;

import java.lang.ref.WeakReference;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * The observer of an EasyHttp request. Data goes to onResultSuccess; a failure becomes an
 * ApiException that the view (if one was given) may handle through handleException(url, e), and
 * then goes to onError(ApiException).
 * <p>
 * Subclasses may say the request needs a signed-in user (isNeedLogin: it is then dropped when
 * nobody is signed in), that it reads the cache (hasOpenCache: a network failure after cached
 * data was shown is only logged), or that it is made for the cache alone (isOnlyForCache: its
 * failures are only logged).
 */
public abstract class BaseSubscriber<T> extends DisposableObserver<T> {
    private static final String TAG = "BaseSubscriber";

    private final WeakReference<Context> contextWeakReference;
    private WeakReference<BaseView> viewWeakReference;
    private String url;
    private boolean hasShownCache;

    public BaseSubscriber() {
        this(null);
    }

    public BaseSubscriber(Context context) {
        this.contextWeakReference = new WeakReference<>(context);
    }

    public BaseSubscriber(Context context, BaseView baseView) {
        this(context);
        if (baseView != null) {
            this.viewWeakReference = new WeakReference<>(baseView);
        }
    }

    public BaseSubscriber(Context context, BaseView baseView, String url) {
        this(context, baseView);
        this.url = url;
    }

    public Context getContext() {
        return contextWeakReference.get();
    }

    public String getUrl() {
        return url;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isNeedLogin()) {
            Context context = getContext();
            if (context == null) {
                context = EasyHttp.getContext();
            }
            if (context == null || !BaseFunction.isLogin(context)) {
                // Nobody is signed in: the request is not made and nothing is reported.
                PrintLog.i(TAG, "request needs login, dropped: " + url);
                dispose();
                return;
            }
        }
        onRealStart();
    }

    /**
     * Called when the request really starts (after the login check).
     */
    public void onRealStart() {
    }

    @Override
    public void onNext(T t) {
        if (t instanceof CacheResult && ((CacheResult<?>) t).isFromCache) {
            hasShownCache = true;
        }
        onResultSuccess(t);
        if (hasOpenCache()) {
            // With the cache open the first result shown, cached or not, is enough.
            hasShownCache = true;
        }
    }

    protected abstract void onResultSuccess(T t);

    @Override
    public void onError(Throwable e) {
        ApiException apiException = ApiException.handleException(e);
        PrintLog.e(TAG, "request error " + (url == null ? "" : url) + " : " + apiException);
        if (isOnlyForCache() || (hasOpenCache() && hasShownCache)) {
            return;
        }
        BaseView baseView = viewWeakReference == null ? null : viewWeakReference.get();
        if (baseView != null) {
            baseView.handleException(url == null ? "" : url, apiException);
        }
        onError(apiException);
    }

    /**
     * The request failed; e carries the server's code and message when the server answered.
     */
    public void onError(ApiException e) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * True when the request is only made for a signed-in user.
     */
    public boolean isNeedLogin() {
        return false;
    }

    /**
     * True when the request reads the cache before the network.
     */
    public boolean hasOpenCache() {
        return false;
    }

    /**
     * True when the request is made to fill or read the cache alone.
     */
    public boolean isOnlyForCache() {
        return false;
    }
}
