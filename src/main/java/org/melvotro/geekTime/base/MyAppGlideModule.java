package org.melvotro.geekTime.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.module.AppGlideModule;
import com.core.http.interceptor.LocalServerInterceptor;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * Extending AppGlideModule registers the app's Glide configuration. It keeps Glide's defaults, except
 * that with the geektime.server property set, images are fetched from that local server as the app's
 * HTTP clients' requests are (see LocalServerInterceptor).
 */
public final class MyAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        HttpUrl server = LocalServerInterceptor.localServer();
        if (server != null) {
            registry.replace(GlideUrl.class, InputStream.class, new LocalServerUrlLoader.Factory(server));
        }
    }

    /**
     * Fetches an image URL from the local server: same path and query, the original host in
     * X-Original-Host and its scheme in X-Original-Scheme.
     */
    static final class LocalServerUrlLoader implements ModelLoader<GlideUrl, InputStream> {
        private final HttpUrl server;
        private final HttpGlideUrlLoader http = new HttpGlideUrlLoader();

        LocalServerUrlLoader(HttpUrl server) {
            this.server = server;
        }

        @Override
        public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
            URL url;
            try {
                url = model.toURL();
            } catch (MalformedURLException e) {
                return http.buildLoadData(model, width, height, options);
            }
            LazyHeaders.Builder headers = new LazyHeaders.Builder();
            for (Map.Entry<String, String> header : model.getHeaders().entrySet()) {
                headers.addHeader(header.getKey(), header.getValue());
            }
            headers.addHeader(LocalServerInterceptor.HEADER_ORIGINAL_HOST, url.getPort() == -1 ? url.getHost() : url.getHost() + ":" + url.getPort());
            headers.addHeader(LocalServerInterceptor.HEADER_ORIGINAL_SCHEME, url.getProtocol());
            String local = server.scheme() + "://" + server.host() + ":" + server.port() + url.getFile();
            return http.buildLoadData(new GlideUrl(local, headers.build()), width, height, options);
        }

        @Override
        public boolean handles(@NonNull GlideUrl model) {
            return true;
        }

        static final class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
            private final HttpUrl server;

            Factory(HttpUrl server) {
                this.server = server;
            }

            @NonNull
            @Override
            public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                return new LocalServerUrlLoader(server);
            }

            @Override
            public void teardown() {
            }
        }
    }
}
