package com.core.app;

import com.melvotro.core.BuildConfig;

/**
 * Build-level switches of the framework.
 */
public class BaseConfig {

    /**
     * True for a release build.
     */
    public static boolean isPublish() {
        return !BuildConfig.DEBUG;
    }
}
