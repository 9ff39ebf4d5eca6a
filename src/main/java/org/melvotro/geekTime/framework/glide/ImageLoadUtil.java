/*
 * Process-wide entry point that forwards loadImage and clearCache to the backend installed by
 * init(). Calling either before init throws IllegalStateException, and calling init again swaps
 * the backend.
 */
package org.melvotro.geekTime.framework.glide;

import android.content.Context;

public class ImageLoadUtil {
    private static volatile ImageLoadUtil instance;

    private BaseImageLoadInterface imageLoadInterface;

    private ImageLoadUtil() {
    }

    /**
     * Double-checked locking on the volatile field creates one instance even when first calls run
     * at the same time.
     */
    public static ImageLoadUtil getInstance() {
        if (instance == null) {
            synchronized (ImageLoadUtil.class) {
                if (instance == null) {
                    instance = new ImageLoadUtil();
                }
            }
        }

        return instance;
    }

    /**
     * 必须进行设置,否则没实现方无法调用
     */
    public void init(BaseImageLoadInterface imageLoadInterface) {
        this.imageLoadInterface = imageLoadInterface;
    }

    /**
     * The backend is held as a raw type, so a config of the wrong subclass compiles but fails with
     * ClassCastException inside the backend.
     */
    public <T extends BaseImageLoadConfig> void loadImage(Object mContext, T imageLoadConfig) {
        if (imageLoadInterface == null)
            throw new IllegalStateException("You must call init() to initialize first");
        imageLoadInterface.loadImage(mContext, imageLoadConfig);
    }

    public void clearCache(Context mContext) {
        if (imageLoadInterface == null)
            throw new IllegalStateException("You must call init() to initialize first");
        imageLoadInterface.clearCache(mContext);
    }


}
