package org.melvotro.geekTime.framework.application;

import com.core.http.EasyHttp;

import dagger.hilt.android.HiltAndroidApp;

import org.melvotro.geekTime.framework.net.GkCommonHeaderFactory;
import org.melvotro.geekTime.framework.net.SetTicketInterceptor;

/**
 * Hilt generates the Hilt_MyApplication superclass from this annotation.
 */
@HiltAndroidApp
public class MyApplication extends Hilt_MyApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(AppActivityLifecycleCallbacks.getInstance());
        EasyHttp.getInstance().setCommonHeaderFactory(new GkCommonHeaderFactory()).addNetworkInterceptor(new SetTicketInterceptor());
    }
}
