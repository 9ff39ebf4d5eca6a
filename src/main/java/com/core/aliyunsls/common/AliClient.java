/*
 * Holds one process-wide client that cleans up a log-service endpoint, builds a RequestOperation
 * from credentials and configuration, and hands log posts to it. init must finish before
 * GetEndPoint, asyncPostLog, getContext or getPolicy are called, since each of them throws
 * IllegalArgumentException while hasInit is false. Each asyncPostLog call stores the caller's
 * callback in a weak map keyed by the request. One shared callback given to RequestOperation looks
 * the request up again and passes success or failure on to it. When caching is on, init also sets
 * up the SLSDatabaseManager database.
 */
package com.core.aliyunsls.common;

import android.content.Context;

import com.core.aliyunsls.core.AsyncTask;
import com.core.aliyunsls.core.RequestOperation;
import com.core.aliyunsls.core.auth.CredentialProvider;
import com.core.aliyunsls.core.callback.CompletedCallback;
import com.core.aliyunsls.log.db.SLSDatabaseManager;
import com.core.aliyunsls.request.PostLogRequest;
import com.core.aliyunsls.result.PostLogResult;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.WeakHashMap;

public class AliClient {
    private Context context;
    private String mEndPoint;
    private String mHttpType;

    private ClientConfiguration.NetworkPolicy policy;
    private RequestOperation requestOperation;
    private URI endpointURI;

    /**
     * Defaults to true, so the cache database is set up unless a supplied configuration turns
     * caching off.
     */
    private Boolean cachable = true;
    private static volatile AliClient sInstance = null;

    private CompletedCallback<PostLogRequest, PostLogResult> callbackImp;
    /**
     * Weak keys let an entry disappear once its request is no longer strongly held elsewhere. All
     * access synchronizes on the map itself.
     */
    private WeakHashMap<PostLogRequest, CompletedCallback<PostLogRequest, PostLogResult>> mCompletedCallbacks = new WeakHashMap<>();

    private boolean hasInit = false;

    private AliClient() {
    }

    public static AliClient getInstance() {
        // Double-checked locking; the volatile field lets other threads see only a fully built
        // instance.
        if (sInstance == null) {
            synchronized (AliClient.class) {
                if (sInstance == null) {
                    sInstance = new AliClient();
                }
            }
        }
        return sInstance;
    }

    /**
     * 初始化
     *
     * @param context  上下文
     * @param endpoint endpoint为Log服务传入
     * @param provider 鉴权provider
     * @param conf     设置client的参数，若不设置则会使用默认参数
     */
    public void init(Context context, String endpoint, CredentialProvider provider, ClientConfiguration conf) {
        try {
            // The scheme defaults to http and switches to https only when the endpoint has that
            // prefix, so a bare host gets http.
            mHttpType = "http://";
            // trim is used only for this check, so a non-empty endpoint is stored with its
            // surrounding spaces kept.
            if (endpoint.trim().isEmpty()) {
                throw new NullPointerException("endpoint is null");
            } else {
                mEndPoint = endpoint;
            }
            //将endpoint前缀http://和https://去掉
            if (mEndPoint.startsWith(mHttpType)) {
                mEndPoint = mEndPoint.substring(mHttpType.length());
            } else if (mEndPoint.startsWith("https://")) {
                mEndPoint = mEndPoint.substring("https://".length());
                mHttpType  = "https://";
            }
            //将endpoint后缀/去掉
            while (mEndPoint.endsWith("/")) {
                mEndPoint = mEndPoint.substring(0, mEndPoint.length() - 1);
            }
            endpointURI = new URI(mHttpType + mEndPoint);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Endpoint must be a string like 'http://cn-****.log.aliyuncs.com',or your cname like 'http://image.cnamedomain.com'!");
        }

        // These checks run after the endpoint is parsed, so a bad endpoint is reported first; on
        // any throw, hasInit stays false.
        if (provider == null) {
            throw new IllegalArgumentException("CredentialProvider can't be null.");
        }

        if (context == null) {
            throw new IllegalArgumentException("context can't be null.");
        }

        // Without conf, cachable stays true and policy stays null, so getPolicy then returns null,
        // while RequestOperation gets the default configuration.
        if (conf != null) {
            cachable = conf.getCachable();
            policy = conf.getConnectType();
        }
        requestOperation = new RequestOperation(endpointURI, provider, conf == null ? ClientConfiguration.getDefaultConf() : conf);
        this.context = context;
        this.callbackImp = new CompletedCallback<PostLogRequest, PostLogResult>() {
            @Override
            public void onFailure(PostLogRequest request, LogException e) {
                CompletedCallback callback;
                // The lookup holds the same lock as the put in asyncPostLog, and the callback runs
                // outside the lock so a slow caller does not block other posts.
                synchronized (mCompletedCallbacks) {
                    callback = mCompletedCallbacks.get(request);
                }
                try {
                    // A request with no stored callback is dropped silently, and exceptions from
                    // the caller's callback are caught so they never reach RequestOperation.
                    if (callback != null) {
                        callback.onFailure(request, e);
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onSuccess(PostLogRequest request, PostLogResult result) {
                CompletedCallback callback;
                synchronized (mCompletedCallbacks) {
                    callback = mCompletedCallbacks.get(request);
                }
                try {
                    if (callback != null) {
                        callback.onSuccess(request, result);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        };

        // 初始化SLSDatabaseManager，这是日志库对于日志上传失败或者发送的日志进行数据库缓存
        if (cachable) {
            SLSDatabaseManager.getInstance().setupDB(context);
        }
        // Set only after every check has passed; calling init again replaces the endpoint,
        // operation and callback.
        hasInit = true;
    }

    /**
     * Returns the host part without scheme or trailing slashes.
     */
    public String GetEndPoint() {
        if (!hasInit) {
            throw new IllegalArgumentException("must init on Application");
        }
        return mEndPoint;
    }

    /**
     * 异步PostLog
     *
     * @param request  请求实例，包含基本参数和日志
     * @param callback 回调
     * @return 返回的Task
     * @throws LogException 请求处理时抛出的异常
     */
    public AsyncTask<PostLogResult> asyncPostLog(final PostLogRequest request,
                                                 final CompletedCallback<PostLogRequest, PostLogResult> callback)
            throws LogException {
        if (!hasInit) {
            throw new IllegalArgumentException("must init on Application");
        }
        // A second post with an equal request key replaces the earlier callback.
        synchronized (mCompletedCallbacks) {
            mCompletedCallbacks.put(request, callback);
        }
        // The result reaches the caller only through callbackImp's map lookup, not directly.
        return requestOperation.postLog(request, callbackImp);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    public Context getContext() {
        if (!hasInit) {
            throw new IllegalArgumentException("must init on Application");
        }
        return context;
    }

    public ClientConfiguration.NetworkPolicy getPolicy() {
        if (!hasInit) {
            throw new IllegalArgumentException("must init on Application");
        }
        return policy;
    }
}
