package org.melvotro.geekTime.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.core.http.interceptor.LocalServerInterceptor;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Extending AppGlideModule registers the app's Glide configuration. It keeps Glide's defaults, except
 * that with the geektime.server property set, images are fetched from that local server as the app's
 * HTTP clients' requests are (see LocalServerInterceptor).
 */
public final class MyAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        if (LocalServerInterceptor.localServer() != null) {
            OkHttpClient client = LocalServerInterceptor.install(new OkHttpClient.Builder()).build();
            registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
        }
    }
}
