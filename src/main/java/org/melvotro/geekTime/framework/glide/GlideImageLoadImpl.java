/*
 * Runs one Glide request from a GlideImageLoadConfig. loadImage first validates the config and
 * host. It then gets a RequestManager tied to the host, picks the decode type and loads the
 * source, rewriting string URLs when a cover is set. Next it builds RequestOptions for caching,
 * placeholders, size and an ordered transformation chain, and sends the result into the Target or
 * ImageView. The host may be a Context, a support or platform Fragment, or a View, and the three
 * helper methods each map it by the same type checks. clearCache splits memory and disk clearing
 * between the main thread and a background thread.
 */
package org.melvotro.geekTime.framework.glide;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.core.glideext.RoundedCornersTransform;
import com.core.util.CollectionUtil;
import com.core.util.StrVerifyUtil;

import java.util.ArrayList;
import java.util.List;

public class GlideImageLoadImpl implements BaseImageLoadInterface<GlideImageLoadConfig> {

    /**
     * Checks run in this order. A missing config or destination throws NullPointerException. A
     * null host or an unsupported host type throws IllegalStateException. A host whose Activity is
     * destroyed or missing makes the call return quietly with no request started.
     */
    @Override
    public void loadImage(Object obj, GlideImageLoadConfig imageLoadConfig) {
        if (imageLoadConfig == null)// 未进行设置
            throw new NullPointerException("imageLoadConfig is null");
        if (imageLoadConfig.imageView == null && imageLoadConfig.target == null)
            throw new NullPointerException("no target found, must set one of imageView or target");
        // A null source is replaced inside the caller's config object, so the String branch below
        // handles it and a reused config keeps the new value.
        if (imageLoadConfig.source == null) {
            imageLoadConfig.source = "";
        }
        if (obj == null) {
            throw new IllegalStateException("obj can not null");
        }
        if (!isValidTypeObj(obj))
            throw new IllegalStateException("un Valid obj");
        if (!isValid(obj, imageLoadConfig)) {
            return;
        }

        //构建requestManager
        RequestManager requestManager = coverRequestManager(obj);
        //构建requestBuilder设置加载的原始数据类型
        RequestBuilder requestBuilder;
        // asType 0 (unset), or any value outside 1 to 4, falls to asDrawable. For example, asType
        // 7 decodes as a Drawable.
        switch (imageLoadConfig.asType) {
            case 1:
                requestBuilder = requestManager.asBitmap();
                break;

            case 2:
                requestBuilder = requestManager.asGif();  //gif
                break;

            case 3:
                requestBuilder = requestManager.asDrawable(); //静态图
                break;

            case 4:
                requestBuilder = requestManager.asFile();  //加载下载的原始格式
                break;

            default:
                requestBuilder = requestManager.asDrawable(); //静态图
                break;
        }
        //设置加载源
        Object source = imageLoadConfig.source;
        // Only String sources go through coverUrl. Other source types load unchanged even when a
        // cover is set.
        if (source instanceof String) {
            String imgUrl = (String) source;
            if (imageLoadConfig.cover != null) {
                imgUrl = coverUrl(imgUrl, imageLoadConfig.cover);
            }
            requestBuilder.load(imgUrl);
        } else {
            requestBuilder.load(source);
        }
        //设置listener
        if (imageLoadConfig.requestListener != null) {
            requestBuilder.listener(imageLoadConfig.requestListener);
        }

        //构建RequestOptions选项
        RequestOptions requestOptions = new RequestOptions();

        //设置缓存策略
        if (imageLoadConfig.diskCacheStrategy != null) {
            requestOptions.diskCacheStrategy(imageLoadConfig.diskCacheStrategy);
        }
        if (imageLoadConfig.skipMemoryCache)
            requestOptions.skipMemoryCache(imageLoadConfig.skipMemoryCache);
        //设置占位图
        if (imageLoadConfig.placeholder != 0) {
            requestOptions.placeholder(imageLoadConfig.placeholder);
        }
        // Applied after the resource id, so when both are set Glide keeps this drawable as the
        // placeholder.
        if (imageLoadConfig.placeholderDrawable != null) {
            requestOptions.placeholder(imageLoadConfig.placeholderDrawable);
        }
        //设置error图
        if (imageLoadConfig.error != 0) {
            // The error id also serves as the fallback for a null model. Without one, the
            // placeholder id fills both roles. A placeholderDrawable alone sets neither.
            requestOptions.error(imageLoadConfig.error)
                    .fallback(imageLoadConfig.error);
        } else if (imageLoadConfig.placeholder != 0) {
            requestOptions.error(imageLoadConfig.placeholder)
                    .fallback(imageLoadConfig.placeholder);
        }
        //设置宽高
        if (imageLoadConfig.w != 0 && imageLoadConfig.h != 0) {
            // An explicit size wins. A resize cover (type 0) supplies the size only when w or h is
            // zero. For example, cover(0, 200, 100) with no override gives override(200, 100).
            requestOptions.override(imageLoadConfig.w, imageLoadConfig.h);
        } else if (imageLoadConfig.cover != null && imageLoadConfig.cover.type == 0 && imageLoadConfig.cover.ws != 0 && imageLoadConfig.cover.hr != 0) {
            requestOptions.override(imageLoadConfig.cover.ws, imageLoadConfig.cover.hr);
        }

        //设置BitmapTransformation
        List<Transformation> transformations = new ArrayList<>();
        // The scale step always comes first in the chain. Value 1, the builder default, gives
        // CenterCrop, and any value outside 1 to 3 gives FitCenter.
        switch (imageLoadConfig.transformationType) {
            case 1:
                transformations.add(new CenterCrop());
                break;

            case 2:
                transformations.add(new CenterInside());
                break;

            case 3:
                transformations.add(new CircleCrop());
                break;

            default:
                transformations.add(new FitCenter());
                break;
        }
        //设置圆角
        if (imageLoadConfig.roundRadius != 0) {
            // If any corner flag is set, the four flags go to RoundedCornersTransform. If none is
            // set, Glide's RoundedCorners rounds all corners with the radius cut to int, so 8.7
            // becomes 8.
            if (imageLoadConfig.leftTop || imageLoadConfig.rightTop || imageLoadConfig.leftBottom || imageLoadConfig.rightBottom) {
                RoundedCornersTransform cornersTransform = new RoundedCornersTransform(coverContext(obj), imageLoadConfig.roundRadius);
                cornersTransform.setNeedCorner(imageLoadConfig.leftTop, imageLoadConfig.rightTop, imageLoadConfig.leftBottom, imageLoadConfig.rightBottom);
                transformations.add(cornersTransform);
            } else {
                transformations.add(new RoundedCorners((int) imageLoadConfig.roundRadius));
            }
        }
        //添加用户自定义的transformations
        if (!CollectionUtil.isEmpty(imageLoadConfig.transformations)) {
            // User transformations run after the scale and rounding steps, so they receive the
            // already cropped and rounded image.
            transformations.addAll(imageLoadConfig.transformations);
        }
        if (!CollectionUtil.isEmpty(transformations)) {
            requestOptions.transform(new MultiTransformation(transformations));
        }
        requestBuilder.apply(requestOptions);
        // A Target takes precedence. The ImageView is used only when target is null, and the
        // earlier check guarantees it is then non-null.
        if (imageLoadConfig.target != null) {
            requestBuilder.into(imageLoadConfig.target);
        } else {
            requestBuilder.into(imageLoadConfig.imageView);
        }
    }

    /**
     * Resolves a Context from the same host types as coverRequestManager. For fragments this is
     * the host Activity, which is null when the fragment is detached.
     */
    private Context coverContext(Object obj) {
        if (obj == null)
            throw new IllegalStateException("context can not null");
        if (obj instanceof FragmentActivity) {
            return (FragmentActivity) obj;
        } else if (obj instanceof Activity) {
            return (Activity) obj;
        } else if (obj instanceof Context) {
            return (Context) obj;
        } else if (obj instanceof Fragment) {
            return ((Fragment) obj).getActivity();
        } else if (obj instanceof android.app.Fragment) {
            return ((android.app.Fragment) obj).getActivity();
        } else if (obj instanceof View) {
            return ((View) obj).getContext();
        } else {
            throw new IllegalStateException("context type error");
        }

    }

    /**
     * Subclass checks must come before their supertypes. A FragmentActivity is also an Activity
     * and a Context, so reordering would pick a less specific Glide.with overload and change which
     * lifecycle stops the request.
     */
    private RequestManager coverRequestManager(Object obj) {
        if (obj == null)
            throw new IllegalStateException("obj can not null");
        if (obj instanceof FragmentActivity) {
            return Glide.with((FragmentActivity) obj);
        } else if (obj instanceof Activity) {
            return Glide.with((Activity) obj);
        } else if (obj instanceof Context) {
            return Glide.with((Context) obj);
        } else if (obj instanceof Fragment) {
            return Glide.with((Fragment) obj);
        } else if (obj instanceof android.app.Fragment) {
            return Glide.with((android.app.Fragment) obj);
        } else if (obj instanceof View) {
            return Glide.with((View) obj);
        } else {
            throw new IllegalStateException("context type error");
        }

    }

    /**
     * Appends a processing query only when StrVerifyUtil.isCdnImg accepts the URL and both cover
     * values are positive; otherwise the URL is returned unchanged. For example, type 0 with 200
     * and 100 adds ?x-oss-process=image/resize,m_fill,w_200,h_100. Type 1 with 5 and 3 adds
     * ?x-oss-process=image/blur,s_5,r_3.
     */
    private String coverUrl(String imgOldUrl, BaseImageLoadConfig.ImgCover imgCover) {
        String url = imgOldUrl;
        if (StrVerifyUtil.isCdnImg(imgOldUrl) && imgCover != null) {//仅针对cdn图片进行处理
            if (imgCover.type == 0) {//resize
                if (imgCover.ws > 0 && imgCover.hr > 0) {
                    url += "?x-oss-process=image/";
                    url += "resize,m_fill," + "w_" + imgCover.ws + ",h_" + imgCover.hr;
                }
            } else if (imgCover.type == 1) {//blur
                if (imgCover.ws > 0 && imgCover.hr > 0) {
                    url += "?x-oss-process=image/";
                    url += "blur,s_" + imgCover.ws + ",r_" + imgCover.hr;
                }
            }
        }
        return url;
    }

    /**
     * A non-Activity Context passes: an Application, or a View whose context is not an Activity
     * instance. Otherwise the resolved Activity must exist and not be destroyed, so a detached
     * fragment returns false.
     */
    private boolean isValid(Object obj, GlideImageLoadConfig imageLoadConfig) {
        if (obj == null)
            return false;
        Activity activity = null;
        if (obj instanceof Context) {
            Context context = (Context) obj;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                return true;
            }
        } else if (obj instanceof Fragment) {
            activity = ((Fragment) obj).getActivity();
        } else if (obj instanceof android.app.Fragment) {
            activity = ((android.app.Fragment) obj).getActivity();
        } else if (obj instanceof View) {
            Context context = ((View) obj).getContext();
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                return true;
            }
        }
        if (activity != null) {
            return !activity.isDestroyed();
        }
        return false;
    }

    /**
     * These are the same four types that coverRequestManager handles, so anything passing here
     * never reaches its final throw.
     */
    private boolean isValidTypeObj(Object obj) {
        return obj instanceof Fragment
                || obj instanceof android.app.Fragment
                || obj instanceof View
                || obj instanceof Context;
    }


    @Override
    public void clearCache(Context context) {
        if (context == null) {
            throw new NullPointerException("context is required");
        }

        // Glide.get returns the process-wide Glide instance, so this clears caches for every
        // request, not only this context's.
        Glide glide = Glide.get(context);

        // clearMemory must run on the main thread and clearDiskCache on a background thread, so
        // the one that can't run on the calling thread is handed to the other.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            glide.clearMemory();
            new Thread(glide::clearDiskCache).start();
        } else {
            new Handler(Looper.getMainLooper()).post(glide::clearMemory);
            // Runs synchronously, so a caller off the main thread waits for the disk clear while
            // the memory clear is only queued.
            glide.clearDiskCache();
        }
    }
}
