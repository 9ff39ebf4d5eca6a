/*
 * Backend contract: load an image from a config subtype, and clear caches.
 */
package org.melvotro.geekTime.framework.glide;

import android.content.Context;

public interface BaseImageLoadInterface<T extends BaseImageLoadConfig> {

    void clearCache(Context mContext);

    void loadImage(Object mContext, T imageLoadConfig);
}
