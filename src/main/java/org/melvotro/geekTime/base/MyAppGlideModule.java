package org.melvotro.geekTime.base;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Extending AppGlideModule registers the app's Glide configuration. It overrides none of Glide's
 * defaults.
 */
public final class MyAppGlideModule extends AppGlideModule {

}
