/*
 * Measures and clears the app's cache directories: the internal cache dir, plus the external cache
 * dir but only while external storage is mounted. getTotalCacheSize also adds the article image
 * cache directory and turns the byte total into a human-readable string.
 */
package org.melvotro.geekTime.framework.util;

import android.content.Context;
import android.os.Environment;

import com.core.util.FileUtil;

import java.io.File;
import java.math.BigDecimal;

import org.melvotro.geekTimeKtx.project.articles.image.ArticleImgDownloadHelper;

public class CacheUtil {


    /**
     * 清除手机缓存
     *
     */
    public static void clearAllCache(Context context) {
        FileUtil.delFileOrFolder(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileUtil.delFileOrFolder(context.getExternalCacheDir());
        }
    }

    /**
     * 格式化单位
     */
    private static String getFormatSize(double size) {
        // Divides by 1024 step by step and stops at the first unit whose value is at least 1; for
        // 1536 bytes kiloByte is 1.5, so the result is "1.50KB". Anything under 1024 bytes returns
        // "0.0M".
        double kiloByte = size / 1024;
        if(kiloByte < 1) {
            return "0.0M";
        }

        double megaByte = kiloByte / 1024;
        if(megaByte < 1) {
            // Building from Double.toString keeps the short decimal form of the double; setScale
            // rounding mode 4 is ROUND_HALF_UP.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, 4).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if(gigaByte < 1) {
            BigDecimal result2  = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, 4).toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if(teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, 4).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, 4).toPlainString() + "TB";

    }

    /**
     * 获取手机缓存大小
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = FileUtil.getFileSizes(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += FileUtil.getFileSizes(context.getExternalCacheDir());
        }

        // 加上文章图片缓存目录
        cacheSize += FileUtil.getFileSize(new File(ArticleImgDownloadHelper.INSTANCE.getImageCachedRootDirecoty()));
        return getFormatSize(cacheSize);
    }
}
