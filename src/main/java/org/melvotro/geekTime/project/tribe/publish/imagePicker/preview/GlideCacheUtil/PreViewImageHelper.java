/*
 * Shows one preview image inside a PreviewItemFragment, either in its GIF holder or in its
 * zoomable SubsamplingScaleImageView. Local items go through loadLocalImage, which runs the
 * rotation check and the start-scale calculation on the io scheduler. Network items go through
 * preLoadNetImage. It looks for the full image in Glide's disk cache, then for a smaller
 * OSS-resized variant, and shows or downloads one of them. When only the small variant was shown,
 * it calls loadRealImage to fetch the full image. The fragment is held through a SoftReference and
 * is re-read and null-checked before its views are touched.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.GlideCacheUtil;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.app.BaseApplication;
import com.core.rxcore.GkSubscribe;
import com.core.util.StrOperationUtil;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.piasy.biv.loader.ImageLoader;
import com.github.piasy.biv.loader.glide.GlideImageLoader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.SoftReference;

import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.engine.impl.GlideEngine;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.PreviewItemFragment;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.utils.PathUtils;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhihuPackage.MimeType;
import org.melvotro.geekTime.project.tribe.publish.publishAll.util.PhotoDegreeFix;

public class PreViewImageHelper {
  /**
   * Aspect-ratio limit for bitmap decoding. An image whose integer width/height or height/width
   * ratio exceeds 8 is loaded by uri instead, e.g. 1000x9000 gives 9000/1000 = 9 > 8.
   */
  private static final int MAX_SCALE = 8;
  /**
   * Main-looper handler shared by every helper. Image-loader callbacks post their view changes
   * through it so those changes run on the main thread.
   */
  private static final Handler mHandler = new Handler(Looper.getMainLooper());

  private final GlideEngine glideEngine = new GlideEngine();

  /**
   * Sets imageFile on the view with the given start scale, centre point (0,0) and orientation 0.
   * It uses a uri source when isUseUriLoad says so. Otherwise it decodes the whole file into a
   * Bitmap, and falls back to the uri source when decoding returns null.
   */
  private void attachImageFile(
      SubsamplingScaleImageView mTouchImageView,
      float scale,
      File imageFile,
      int imageWidth,
      int imageHeight) {
    if (isUseUriLoad(imageWidth, imageHeight)) {
      mTouchImageView.setImage(
          ImageSource.uri(Uri.fromFile(imageFile)),
          new ImageViewState(scale, new PointF(0, 0), 0));
    } else {
      // A full decode into memory; reached only when both dimensions are known, the ratio is
      // within MAX_SCALE and at least 20% of the heap is free.
      Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
      if (bitmap != null) {
        mTouchImageView.setImage(
            ImageSource.bitmap(bitmap), new ImageViewState(scale, new PointF(0, 0), 0));
      } else {
        mTouchImageView.setImage(
            ImageSource.uri(Uri.fromFile(imageFile)), new ImageViewState(scale, new PointF(0, 0), 0));
      }
    }
  }

  /**
   * 根据图片大小计算出小图的大小
   */
  public static int[] calculateSmallImgSize(Item item) {
    // Fits a base of 70 to the image's ratio: the shorter side stays 70 and the longer side is
    // scaled and rounded. Example: 300x150 gives scale 2, so width 70*2+0.5 → 140 and height 70;
    // 150x300 gives scale 0.5, so height 70/0.5+0.5 → 140. A square gives 70x70. Callers only call
    // this when width and height are above zero. The result is [width, height], used as w_ and h_
    // in the resize query.
    int width = item.getImage_width();
    int height = item.getImage_height();
    int defaultWidth = 70;
    int defaultHeight = 70;
    int[] ints = new int[2];
    float scale = width * 1.0f / height;
    if (width > height) {
      defaultWidth = (int) (defaultWidth * scale + 0.5f);
    } else {
      defaultHeight = (int) (defaultHeight / scale + 0.5f);
    }
    ints[0] = defaultWidth;
    ints[1] = defaultHeight;
    return ints;
  }

  /**
   * Returns the start zoom for the image at path. It also sets the view's max scale to that zoom
   * plus 0.5 and its min scale to 0.5. It returns 2.0 without touching the view when the fragment,
   * its view or its image view is missing, when the path is empty, or when the bounds-only decode
   * yields a zero width or height.
   */
  public static float getImageScale(String path, PreviewItemFragment previewItemFragment) {

    if (previewItemFragment == null
        || previewItemFragment.mTouchImageView == null
        || previewItemFragment.getView() == null) {
      return 2.0f;
    }
    if (TextUtils.isEmpty(path)) {
      return 2.0f;
    }
    // Decode it
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    int imageWidth;
    int imageHeight;
    BitmapFactory.decodeFile(path, options);
    imageWidth = options.outWidth;
    imageHeight = options.outHeight;
    if (imageWidth == 0 || imageHeight == 0) {
      return 2.0f;
    }
    // Width limit is the screen width; height limit is the fragment view's current height.
    int maxPreviewImageWidth = DensityUtil.getWidth(BaseApplication.getContext());
    int maxPreviewImageHeight = previewItemFragment.getView().getHeight();

    // 图片总体尺寸
    float mScale = 1;
    // Each branch fits the image width to the screen width. Example: screen 1080 and image
    // 540x1000, with a view taller than 1000, gives 1080/540 = 2.0 and a max scale of 2.5. When no
    // branch matches, e.g. a width below the screen width with a height exactly equal to the view
    // height, mScale stays 1.
    if (imageWidth > maxPreviewImageWidth && imageHeight <= maxPreviewImageHeight) {
      // 宽12，高6
      mScale = (float) maxPreviewImageWidth / imageWidth;
    } else if (imageWidth <= maxPreviewImageWidth && imageHeight > maxPreviewImageHeight) {
      // 宽6，高12
      mScale = (float) maxPreviewImageWidth / imageWidth;
    } else if (imageWidth < maxPreviewImageWidth && imageHeight < maxPreviewImageHeight) {
      mScale = (float) maxPreviewImageWidth / imageWidth;
    } else if (imageWidth > maxPreviewImageWidth && imageHeight > maxPreviewImageHeight) {
      mScale = (float) maxPreviewImageWidth / imageWidth;
    }
    previewItemFragment.mTouchImageView.setMaxScale(mScale + 0.5f);
    previewItemFragment.mTouchImageView.setMinScale(0.5f);
    return mScale;
  }

  /**
   * The zero checks come first, so the short-circuit keeps the divisions from dividing by zero.
   * Integer division truncates the ratio: 100x850 gives 8, not above MAX_SCALE, while 100x900
   * gives 9 and picks uri loading.
   */
  private boolean isUseUriLoad(int imageWidth, int imageHeight) {
    // 尺寸未知、长宽比过大或内存紧张时使用 uri 加载
    return (imageWidth == 0
        || imageHeight == 0
        || (imageHeight / imageWidth) > MAX_SCALE
        || imageWidth / imageHeight > MAX_SCALE
        || getMemoryFreeRate() < 0.2);
  }

  /**
   * 使用 gif 加载器展示图片
   *
   * @param previewItemFragment
   * @param realFile
   */
  private void loadGifImage(PreviewItemFragment previewItemFragment, File realFile) {
    // Skips the load when the fragment has no view or its activity is null or finishing; the
    // activity is the context for the GIF load into mGifHolder.
    if (previewItemFragment == null
        || previewItemFragment.getView() == null
        || previewItemFragment.getActivity() == null
        || previewItemFragment.getActivity().isFinishing()) {
      return;
    }
    glideEngine.loadGifImage(
        previewItemFragment.getActivity(), previewItemFragment.mGifHolder, Uri.fromFile(realFile));
  }

  /**
   * Full-image load that allows one retry after a failure.
   */
  private void loadRealImage(String url, SoftReference<PreviewItemFragment> softReference) {
    loadRealImage(url, softReference, true);
  }

  /**
   * Loads url through GlideImageLoader with url.hashCode() as the request id and shows the
   * progress bar while loading. The result goes into the GIF holder or the zoomable view.
   * retryOnFail decides whether onFail starts one more attempt.
   */
  private void loadRealImage(
      String url, SoftReference<PreviewItemFragment> softReference, boolean retryOnFail) {
    if (softReference == null) {
      return;
    }
    PreviewItemFragment previewItemFragment = softReference.get();
    if (previewItemFragment == null
        || previewItemFragment.getView() == null
        || previewItemFragment.getActivity() == null
        || previewItemFragment.getActivity().isFinishing()) {
      return;
    }
    GlideImageLoader.with(previewItemFragment.getActivity())
        .loadImage(
            url.hashCode(),
            Uri.parse(url),
            new ImageLoader.Callback() {
              @Override
              public void onCacheHit(int imageType, File image) {}

              @Override
              public void onCacheMiss(int imageType, File image) {}

              @Override
              public void onStart() {
                // onStart and onProgress both only make the progress bar visible. Each posted
                // runnable re-reads the reference, because the fragment may be collected or its
                // view cleared by the time it runs.
                mHandler.post(
                    () -> {
                      if (softReference != null
                          && softReference.get() != null
                          && softReference.get().pb_loading != null) {
                        softReference.get().pb_loading.setVisibility(View.VISIBLE);
                      }
                    });
              }

              @Override
              public void onProgress(int progress) {
                mHandler.post(
                    () -> {
                      if (softReference != null
                          && softReference.get() != null
                          && softReference.get().pb_loading != null) {
                        softReference.get().pb_loading.setVisibility(View.VISIBLE);
                      }
                    });
              }

              @Override
              public void onFinish() {
                // Hides the bar when the loader reports the end of the load.
                mHandler.post(
                    () -> {
                      if (softReference != null
                          && softReference.get() != null
                          && softReference.get().pb_loading != null) {
                        softReference.get().pb_loading.setVisibility(View.GONE);
                      }
                    });
              }

              @Override
              public void onSuccess(File image) {
                if (softReference == null
                    || softReference.get() == null
                    // 需要判断target是否为空
                    || softReference.get().mTouchImageView == null) {
                  return;
                }
                // The current file is recorded at once, even if the posted view update later finds
                // the fragment detached.
                softReference.get().setCurrentFile(image);
                // 如果是 gif 图片，那么就使用gif加载器
                String[] split = url.split("[?]");
                if (split.length > 0 && split[0].endsWith(".gif")) {
                  mHandler.post(
                      () -> {
                        if (softReference != null
                            && softReference.get() != null
                            // 判断是否 detached
                            && !softReference.get().isDetached()
                            // 需要判断target是否为空
                            && softReference.get().mTouchImageView != null
                            && softReference.get().mGifHolder != null
                            && softReference.get().pb_loading != null) {
                          softReference.get().mTouchImageView.setVisibility(View.GONE);
                          softReference.get().mGifHolder.setVisibility(View.VISIBLE);
                          loadGifImage(softReference.get(), image);
                          softReference.get().pb_loading.setVisibility(View.GONE);
                        }
                      });
                } else {
                  // Decode it
                  BitmapFactory.Options options = new BitmapFactory.Options();
                  options.inJustDecodeBounds = true;
                  BitmapFactory.decodeFile(image.getAbsolutePath(), options);
                  int imageWidth = options.outWidth;
                  int imageHeight = options.outHeight;
                  // 需要获取图片的宽高
                  float scale = getImageScale(image.getAbsolutePath(), softReference.get());
                  mHandler.post(
                      () -> {
                        if (softReference != null
                            && softReference.get() != null
                            // 判断是否 detached
                            && !softReference.get().isDetached()
                            // 需要判断target是否为空
                            && softReference.get().mTouchImageView != null
                            && softReference.get().mGifHolder != null
                            && softReference.get().pb_loading != null) {
                          softReference.get().mTouchImageView.setVisibility(View.VISIBLE);
                          softReference.get().mGifHolder.setVisibility(View.GONE);
                          if (softReference != null
                              && softReference.get() != null
                              && softReference.get().pb_loading != null
                              && softReference.get().mTouchImageView != null) {
                            attachImageFile(
                                softReference.get().mTouchImageView,
                                scale,
                                image,
                                imageWidth,
                                imageHeight);
                            softReference.get().pb_loading.setVisibility(View.GONE);
                          }
                        }
                      });
                }
              }

              @Override
              public void onFail(Exception error) {
                mHandler.post(
                    () -> {
                      // Retries the whole load once after a failure, as long as the fragment is
                      // still attached.
                      if (softReference != null && softReference.get() != null && !softReference.get().isDetached() && softReference.get().pb_loading != null) {
                        softReference.get().pb_loading.setVisibility(View.GONE);
                        // 请求失败后再请求
                        if (retryOnFail) {
                          // Passing false means a second failure only hides the progress bar, so
                          // one call from the two-argument overload makes at most two attempts.
                          loadRealImage(url, softReference, false);
                        }
                      }
                    });
              }
            });
  }

  /** 获取内存状态 */
  public double getMemoryFreeRate() {
    // Share of the heap limit still obtainable: unallocated heap (max - total) plus free space
    // inside the allocated part, divided by max. Example: max 256 MB, total 200 MB and free 40 MB
    // give (256-200+40)/256 = 0.375, above the 0.2 used by isUseUriLoad. A zero maxMemory returns
    // 0, which makes isUseUriLoad pick uri loading.
    double maxMemory = Runtime.getRuntime().maxMemory() * 1.0;
    if (maxMemory == 0) {
      return 0;
    } else {
      return (maxMemory - (Runtime.getRuntime().totalMemory() * 1.0)
              + (Runtime.getRuntime().freeMemory() * 1.0))
          / maxMemory;
    }
  }

  /**
   * 本地图片展示
   *
   * @param softReference
   * @param item
   */
  @SuppressLint("CheckResult")
  public void loadLocalImage(SoftReference<PreviewItemFragment> softReference, Item item) {
    // Returns without showing anything when the uri, the fragment or either view is missing, or
    // when the file resolved through PathUtils doesn't exist.
    Uri contentUri = item.getUri();
    if (contentUri == null) {
      return;
    }
    if (softReference == null
        || softReference.get() == null
        || softReference.get().mGifHolder == null
        || softReference.get().mTouchImageView == null) {
      return;
    }
    File localFile = new File(PathUtils.getPath(BaseApplication.getContext(), contentUri));
    if (!localFile.exists() || StrOperationUtil.isEmpty(localFile.getName())) {
      return;
    }
    // Decode it
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    // Bounds-only decode used just for the mime type, so a GIF is detected even when the item
    // isn't flagged as one.
    BitmapFactory.decodeFile(localFile.getAbsolutePath(), options);
    String imageType = options.outMimeType;
    // 如果是 gif 图片，那么就使用gif加载器
    if (item.isGif() || MimeType.isGif(imageType)) {
      // The GIF path runs directly on the calling thread; only still images go through the
      // background task.
      softReference.get().mTouchImageView.setVisibility(View.GONE);
      softReference.get().mGifHolder.setVisibility(View.VISIBLE);
      loadGifImage(softReference.get(), localFile);
    } else {
      // Rotation check and scale calculation run on the io scheduler, and the result is shown on
      // the main thread through a uri source. If the fragment or image view is gone during
      // execute, cacheFile stays null and the subscriber shows nothing.
      Observable.create(
          new GkSubscribe<LoadImgBean>() {

            @Override
            public LoadImgBean execute() throws Throwable {
              // 检查图片旋转角度
              String filePath = PhotoDegreeFix.checkImgDegree(localFile.getAbsolutePath());
              File file = new File(filePath);
              LoadImgBean loadImgBean = new LoadImgBean();
              loadImgBean.isRealImage = true;
              if (softReference.get() != null && softReference.get().mTouchImageView != null) {
                // 需要获取图片的宽高
                float scale = getImageScale(filePath, softReference.get());
                loadImgBean.scale = scale;
                loadImgBean.cacheFile = file;
              }
              return loadImgBean;
            }
          }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              loadImgBean -> {
                if (softReference != null
                    && softReference.get() != null
                    && loadImgBean.cacheFile != null
                    && softReference.get().mTouchImageView != null) {
                  File tempFile = loadImgBean.cacheFile;
                  softReference.get().mTouchImageView.setVisibility(View.VISIBLE);
                  softReference.get().mGifHolder.setVisibility(View.GONE);
                  softReference
                      .get()
                      .mTouchImageView
                      .setImage(ImageSource
                              .uri(Uri.fromFile(tempFile)),
                          new ImageViewState(loadImgBean.scale, new PointF(0, 0), 0));
                }
              });
    }
  }

  /**
   * Shows a network item in up to two steps. First it shows a cached full image, or a cached or
   * downloaded small OSS-resized variant. Then, when only the small one was shown, it fetches the
   * full image through loadRealImage. isRealImage records whether the file shown is already the
   * full image.
   */
  @SuppressLint("CheckResult")
  public void preLoadNetImage(SoftReference<PreviewItemFragment> softReference, Item item) {
    if (StrOperationUtil.isEmpty(item.getUrl())) {
      return;
    }
    Observable.create(
        new GkSubscribe<LoadImgBean>() {

          @Override
          public LoadImgBean execute() throws Throwable {

            LoadImgBean loadImgBean = new LoadImgBean();
            loadImgBean.isRealImage = false;

            // The full url is tried first. The small-variant url is tried only when size, width
            // and height are all positive, since calculateSmallImgSize divides by the height.
            if (softReference != null
                && softReference.get() != null
                // 需要判断target是否为空
                && softReference.get().mTouchImageView != null) {
              // 首先判断是否有缓存，并计算缩放大小
              File temp = GetCacheFileCore.getGlideCacheFile(item.getUrl());
              if (temp != null) {
                // A full-image hit becomes the current file right away, and isRealImage keeps the
                // subscriber from starting loadRealImage.
                softReference.get().setCurrentFile(temp);
                loadImgBean.isRealImage = true;
              } else if (item.getSize() > 0
                  && item.getImage_width() > 0
                  && item.getImage_height() > 0) {
                // 根据长宽缩放大小设置一个缓存大小
                int[] ints = calculateSmallImgSize(item);
                // Example: a 300x150 item gives url +
                // "?x-oss-process=image/resize,m_lfit,w_140,h_70". This string must match the one
                // built for the download in the subscriber, or this cache lookup never finds the
                // downloaded file.
                String lastUrl =
                    item.getUrl() + "?x-oss-process=image/resize,m_lfit,w_" + ints[0] + ",h_" + ints[1];
                temp = GetCacheFileCore.getGlideCacheFile(lastUrl);
              }

              // Scale is computed only when some file was found. Otherwise cacheFile stays null
              // and scale 0, which sends the subscriber to the download branch.
              if (temp != null) {
                loadImgBean.cacheFile = temp;
                // 需要获取图片的宽高
                float scale =
                    getImageScale(temp.getAbsolutePath(), softReference.get());
                loadImgBean.scale = scale;
              }
            }
            return loadImgBean;
          }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            bean -> {
              // Runs on the main thread, so the views can be switched directly.
              if (softReference != null && softReference.get() != null
                  && softReference.get().mTouchImageView != null && softReference.get().mGifHolder != null) {
                // 说明已经有缓存，直接显示图片
                if (bean.cacheFile != null) {
                  String[] split = item.getUrl().split("[?]");
                  // 如果是 gif 图片，那么就使用gif加载器
                  if (split.length > 0 && split[0].endsWith(".gif")) {
                    softReference.get().mTouchImageView.setVisibility(View.GONE);
                    softReference.get().mGifHolder.setVisibility(View.VISIBLE);
                    loadGifImage(softReference.get(), bean.cacheFile);
                  } else {
                    softReference.get().mTouchImageView.setVisibility(View.VISIBLE);
                    softReference.get().mGifHolder.setVisibility(View.GONE);
                    // 需要获取图片的宽高

                    // Decode it
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(bean.cacheFile.getAbsolutePath(), options);
                    // Bounds are read again here because LoadImgBean carries only the scale, not
                    // the image size.
                    int imageWidth = options.outWidth;
                    int imageHeight = options.outHeight;
                    if (isUseUriLoad(imageWidth, imageHeight)) {
                      softReference
                          .get()
                          .mTouchImageView
                          .setImage(
                              ImageSource
                                  .uri(Uri.fromFile(bean.cacheFile)),
                              new ImageViewState(
                                  bean.scale, new PointF(0, 0), 0));
                    } else {
                      attachImageFile(
                          softReference.get().mTouchImageView,
                          bean.scale,
                          bean.cacheFile,
                          imageWidth,
                          imageHeight);
                    }
                  }
                  // Only the small variant is on screen, so the full image is fetched; its
                  // onSuccess then replaces the view's image.
                  if (!bean.isRealImage) {
                    // 再进行从网络加载真实图片
                    loadRealImage(item.getUrl(), softReference);
                  }

                } else {
                  // No cached file: download the small variant, or the full url when size or
                  // dimensions are missing, in which case the download counts as the full image.
                  String lastUrl = item.getUrl();
                  if (item.getSize() > 0
                      && item.getImage_width() > 0
                      && item.getImage_height() > 0) {
                    // 根据长宽缩放大小设置一个缓存大小
                    int[] ints = calculateSmallImgSize(item);
                    lastUrl =
                        item.getUrl()
                            + "?x-oss-process=image/resize,m_lfit,w_"
                            + ints[0]
                            + ",h_"
                            + ints[1];
                  } else {
                    // 如果小图都不存在
                    bean.isRealImage = true;
                  }
                  // Glide.with(fragment) ties the download to the fragment's lifecycle, and
                  // downloadOnly delivers the cached file rather than a decoded image.
                  Glide.with(softReference.get())
                      .downloadOnly()
                      .load(lastUrl)
                      .into(
                          new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(
                                File resource, Transition<? super File> transition) {
                              if (softReference != null
                                  && softReference.get() != null
                                  && softReference.get().pb_loading != null
                                  && softReference.get().mGifHolder != null
                                  && softReference.get().mTouchImageView != null) {
                                // For a small variant the progress bar is left to loadRealImage,
                                // whose onStart and onFinish control it.
                                if (bean.isRealImage) {
                                  softReference.get().pb_loading.setVisibility(View.GONE);
                                }

                                // 是否是真实图片，如果不是真的图片，那么就需要进行第二次加载(真图)
                                if (bean.isRealImage) {
                                  // Only a full image becomes the current file; a small preview
                                  // never does.
                                  softReference.get().setCurrentFile(resource);
                                }
                                String[] split = item.getUrl().split("[?]");
                                // 如果是 gif 图片，那么就使用gif加载器
                                if (split.length > 0 && split[0].endsWith(".gif")) {
                                  softReference.get().mTouchImageView.setVisibility(View.GONE);
                                  softReference.get().mGifHolder.setVisibility(View.VISIBLE);
                                  loadGifImage(softReference.get(), resource);
                                } else {
                                  softReference.get().mTouchImageView.setVisibility(View.VISIBLE);
                                  softReference.get().mGifHolder.setVisibility(View.GONE);
                                  // 需要获取图片的宽高
                                  float scale =
                                      getImageScale(resource.getAbsolutePath(),
                                          softReference.get());

                                  // Decode it
                                  BitmapFactory.Options options = new BitmapFactory.Options();
                                  options.inJustDecodeBounds = true;
                                  BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
                                  int imageWidth = options.outWidth;
                                  int imageHeight = options.outHeight;
                                  attachImageFile(
                                      softReference.get().mTouchImageView,
                                      scale,
                                      resource,
                                      imageWidth,
                                      imageHeight);
                                }
                                if (!bean.isRealImage) {
                                  // 再进行从网络加载真实图片
                                  loadRealImage(item.getUrl(), softReference);
                                }
                              }
                            }

                            // A failed small-variant download ends here; no other load is started.
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                              super.onLoadFailed(errorDrawable);
                              if (softReference != null
                                  && softReference.get() != null
                                  && softReference.get().pb_loading != null) {
                                // 只有是真图片才会去销毁显示
                                if (bean.isRealImage) {
                                  softReference.get().pb_loading.setVisibility(View.GONE);
                                }
                              }
                            }

                            @Override
                            public void onStart() {
                              super.onStart();
                              // The loading indicator shows only for full-image downloads,
                              // matching the hides in onResourceReady and onLoadFailed.
                              if (softReference != null
                                  && softReference.get() != null
                                  && softReference.get().pb_loading != null) {
                                // 只有是真图片才展示loading
                                if (bean.isRealImage) {
                                  softReference.get().pb_loading.setVisibility(View.VISIBLE);
                                }
                              }
                            }
                          });
                }
              }
            });
  }
}
