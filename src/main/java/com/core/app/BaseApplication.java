package com.core.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.core.http.exception.ApiException;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base of the app's Application: keeps the process-wide context, the session id of this run and
 * the list of live activities (through AtyManager).
 */
public class BaseApplication extends Application {

    private static BaseApplication baseApplication;

    /**
     * The application context; set in onCreate. Kotlin callers read it as BaseApplication.context.
     */
    public static Context context;

    /**
     * One id per process start. Reports and logs of the same run share it.
     */
    private static final long session = System.currentTimeMillis();

    static {
        // A refresh layout that names no header gets the classic one, as SmartRefreshLayout 1.x gave by itself
        // (2.x adds none: without a header a refresh never leaves its Refreshing state).
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
    }

    public static Context getContext() {
        return context;
    }

    public static BaseApplication getBaseApplication() {
        return baseApplication;
    }

    public static long getSession() {
        return session;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set this early so code run before onCreate (e.g. injection) already has a context.
        baseApplication = this;
        context = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        context = getApplicationContext();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AtyManager.getInstance().attach(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AtyManager.getInstance().detach(activity);
            }
        });
    }

    /**
     * Turns any failure into an ApiException carrying a code and a message fit to show.
     */
    public ApiException handleException(Throwable e) {
        return ApiException.handleException(e);
    }
}
