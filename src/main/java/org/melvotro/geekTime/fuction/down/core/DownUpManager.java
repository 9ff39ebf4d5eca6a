package org.melvotro.geekTime.fuction.down.core;

import java.io.File;

import okhttp3.OkHttpClient;

import org.melvotro.geekTime.fuction.down.core.http.request.GetRequest;

/**
 * Entry of the download core for building download requests.
 */
public class DownUpManager {

    private static volatile DownUpManager instance;

    public static DownUpManager getInstance() {
        if (instance == null) {
            synchronized (DownUpManager.class) {
                if (instance == null) {
                    instance = new DownUpManager();
                }
            }
        }
        return instance;
    }

    /** The client the download requests use. */
    public OkHttpClient getOkHttpClient() {
        return GetRequest.getClient();
    }

    /** A GET request that downloads the url into a file. */
    public static GetRequest<File> get(String url) {
        return new GetRequest<>(url);
    }
}
