package org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.GlideCacheUtil;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.signature.EmptySignature;
import com.core.app.BaseApplication;

import java.io.File;
import java.io.IOException;

/**
 * <pre>
 *     desc   : 从 Glide 获取缓存的核心
 * </pre>
 */
public class GetCacheFileCore {

  /**
   * 检查缓存
   *
   * @return 如果缓存存在，则返回文件，反之 反回 null
   */
  public static File getGlideCacheFile(String url) {
    // EmptySignature means only entries cached without a custom signature can match.
    DataCacheKey dataCacheKey = new DataCacheKey(new GlideUrl(url), EmptySignature.obtain());
    String diskCacheKey = new SafeKeyGenerator().getSafeKey(dataCacheKey);
    File file = null;
    try {
      // App version 1 and one value per entry. The limit is Glide's own, since close trims the
      // cache to it.
      DiskLruCache cache =
          DiskLruCache.open(
              new File(BaseApplication.getContext().getCacheDir(), "image_manager_disk_cache"),
              1,
              1,
              DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
      try {
        final DiskLruCache.Value value = cache.get(diskCacheKey);
        if (value != null) {
          file = value.getFile(0);
        }
      } finally {
        cache.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    // Returns null on a cache miss or when the cache cannot be opened.
    return file;
  }
}
