/*
 * Turns a main colour into a top-to-bottom GradientDrawable background with four stops. The first
 * two stops blend that colour toward the color_FFFFFF resource at fractions 0.3 and 0.1, and the
 * last two are the colour itself. The main colour comes either from a caller, adjusted by
 * fixColor, or from an image loaded through ImageLoadUtil at 300 by 300, averaged over every pixel
 * and then adjusted. Failed loads fall back to the fixed default colour. getSingleColor uses the
 * same averaging but hands the colours to a CallBack instead of setting a background.
 */
package org.melvotro.geekTime.framework.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.app.BaseApplication;
import com.core.util.ResUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;

public class GradientUtil {

    /**
     * Blend fractions for the first two gradient stops; at 0.3 the top stop moves further toward
     * the resource colour than the second stop does at 0.1.
     */
    private static final float gradientStart = 0.3f;
    private static final float gradientCenter = 0.1f;

    /**
     * 给裁切后view赋予渐变颜色
     * @param mainColor
     * @param targetView
     */
    public static void setGradientColor(int mainColor , View targetView){
        // Alpha -1 makes fixColor return a fully opaque colour with adjusted brightness.
        int color = fixColor(mainColor,-1);
        int[] palette = {eval(gradientStart,color,ResUtil.getResColor(BaseApplication.getContext(),R.color.color_FFFFFF)),
                eval(gradientCenter,color,ResUtil.getResColor(BaseApplication.getContext(),R.color.color_FFFFFF)),
                color, color};
        GradientDrawable linearGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, palette);
        targetView.setBackground(linearGradient);
    }

    /**
     * 给裁切后view赋予渐变颜色(异步)
     * @param url
     * @param targetView
     */
    public static void setGradientColor(String url, View targetView) {
        // A null view returns before any image request is made.
        if(targetView == null) {
            return;
        }
        ImageLoadUtil.getInstance(). loadImage(targetView, GlideImageLoadConfig.builder()
                .source(url)
                .asType(1)
                .transformationType(2)
                .override(300, 300)
                // 生成bitmap大小为(300,300)

                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        // The averaged colour is brightness-adjusted and made opaque.
                        int mainColor = getFixAvgColor(resource,-1);
                        int[] palette = {eval(gradientStart,mainColor,ResUtil.getResColor(BaseApplication.getContext(),R.color.color_FFFFFF)),
                                eval(gradientCenter,mainColor,ResUtil.getResColor(BaseApplication.getContext(),R.color.color_FFFFFF)),
                                mainColor, mainColor};
                        GradientDrawable linearGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, palette);
                        targetView.setBackground(linearGradient);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed load still sets a background, built from the default colour.
                        GradientDrawable defaultColor = getDefaultGradientColor();
                        targetView.setBackground(defaultColor);
                    }
                }).build());
    }

    /**
     * 颜色区间的中间值
     * @param fraction
     * @param startValue
     * @param endValue
     * @return
     */
    public static int eval(float fraction, int startValue, int endValue) {
        // Splits both ARGB ints into 8-bit channels; each result channel is start + fraction ×
        // (end − start), truncated toward zero. Example with fraction 0.3, start red 100 and end
        // red 255: 100 + (int) 46.5 = 146.
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;

        int endA = (endValue >> 24) & 0xff;
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = endValue & 0xff;

        return (startA + (int) (fraction * (endA - startA))) << 24
                | (startR + (int) (fraction * (endR - startR))) << 16
                | (startG + (int) (fraction * (endG - startG))) << 8
                | (startB + (int) (fraction * (endB - startB)));
    }

    /**
     * 修复颜色
     * @param color
     * @return
     */
    private static int fixColor(int color,float a){
        int aColor = Color.alpha(color);
        int rColor = Color.red(color);
        int gColor = Color.green(color);
        int bColor = Color.blue(color);
        int f;
        // Alpha in [0, 1) maps to a rounded 0–255 value, so 0.5 gives 128; any other a, including
        // -1, gives 255.
        if(a >= 0 && a < 1){
            f = (int) ((a * 255) + 0.5f);
        }else {
            f = 255;
        }
        float rs = 0.3f;
        float gs = 0.2f; //过亮设置颜色暗一点
        float bs = 0.2f;
        float ts = 0.2f;
        // With the truncating int casts, the thresholds are 153 for tsValue, 75 for dsValue and
        // 381 for lsValue, each compared against the red + green + blue sum.
        int tsValue = (int)(255*ts) * 3;//太暗RGB之和最大临界值;
        float ds = 0.1f;
        int dsValue = (int)(255*ds) * 3;//太暗RGB之和最大临界值;
        float ls = 0.5f; //太亮
        int lsValue = (int)(255*ls)*3;//太亮RGB之和最小临界值
        int sum = rColor + gColor + bColor;
        // Sums above 381 lose 30% per channel; the compound assignment casts back to int, so (200,
        // 200, 200) becomes (140, 140, 140).
        if(sum > lsValue){ //太亮
            rColor -= rColor * rs;
            gColor -= gColor * rs;
            bColor -= bColor * rs;
        }else if(sum < tsValue){//太暗
            rColor += rColor * gs ;//提亮
            gColor += gColor * gs;
            bColor += bColor * gs;
        }else if(sum < dsValue){//太暗
            rColor += rColor * rs ;//提亮
            gColor += gColor * rs;
            bColor += bColor * rs;
        }else{
            // Sums from 153 through 381 land here: each channel above 51 loses 20%, and lower
            // channels stay unchanged.
            if(rColor > 255 *gs ){
                rColor -= rColor * gs;
            }
            if(gColor > 255 *gs){
                gColor -= gColor * gs;
            }
            if(bColor > 255 *bs){
                bColor -= bColor * bs;
            }
        }
        return Color.argb(f,rColor,gColor,bColor);
    }

    /**
     *
     * @return 获得平均色值
     */
    public static int getAvgColor(Bitmap bitmap) {
        // A null bitmap yields 0, which is transparent black.
        if(bitmap == null){
            return 0;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int needWidth = width;
        int needHeight = height;
        int pixelCount = needWidth * needHeight;
        int sumA = 0;
        int sumR = 0;
        int sumG = 0;
        int sumB = 0;

        // Reads every pixel with getPixel and sums each channel, which for a 300 by 300 bitmap
        // means 90,000 getPixel calls; the integer division below truncates each average.
        for (int i = 0; i < needHeight; ++i) {
            for (int j = 0; j < needWidth; ++j) {
                int pixel = bitmap.getPixel(j, i);
                int a = Color.alpha(pixel);
                int r = Color.red(pixel);
                int g = Color.green(pixel);
                int b = Color.blue(pixel);
                sumA += a;
                sumR += r;
                sumG += g;
                sumB += b;
            }
        }

        int avgA = sumA / pixelCount;
        int avgR = sumR / pixelCount;
        int avgG = sumG / pixelCount;
        int avgB = sumB / pixelCount;
        return Color.argb(avgA, avgR, avgG, avgB);
    }

    /**
     *
     * @return 获取默认颜色值
     */
    public static int getDefaultColor(){
        // Opaque colour with red 109, green 115 and blue 120, used when an image load fails.
        return Color.argb(255, 109, 115, 120);
    }

    /**
     * Builds the same four-stop gradient as setGradientColor from the default colour, without
     * passing it through fixColor.
     */
    public static GradientDrawable getDefaultGradientColor() {
        int mainColor = getDefaultColor();
        int[] palette = {eval(gradientStart,mainColor,ResUtil.getResColor(BaseApplication.getContext(),R.color.color_FFFFFF)),
                eval(gradientCenter,mainColor,ResUtil.getResColor(BaseApplication.getContext(),R.color.color_FFFFFF)),
                mainColor, mainColor};
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, palette);
    }

    /**
     * 获得平均色值（需要做处理）
     */
    private static int getFixAvgColor(Bitmap bitmap,float a) {
        // Uses the same averaging as getAvgColor, but the result passes through fixColor, so the
        // returned alpha comes from a rather than from the pixels.
        if(bitmap == null){
            return 0;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int needWidth = width;
        int needHeight = height;
        int pixelCount = needWidth * needHeight;
        int sumA = 0;
        int sumR = 0;
        int sumG = 0;
        int sumB = 0;

        for (int i = 0; i < needHeight; ++i) {
            for (int j = 0; j < needWidth; ++j) {
                int pixel = bitmap.getPixel(j, i);
                int a2 = Color.alpha(pixel);
                int r = Color.red(pixel);
                int g = Color.green(pixel);
                int b = Color.blue(pixel);
                sumA += a2;
                sumR += r;
                sumG += g;
                sumB += b;
            }
        }

        int avgA = sumA / pixelCount;
        int avgR = sumR / pixelCount;
        int avgG = sumG / pixelCount;
        int avgB = sumB / pixelCount;
        return fixColor(Color.argb(avgA, avgR, avgG, avgB), a);
    }

    /**
     * 获得图片的颜色值(异步)（平均色值的获取方式用于多张图的颜色值获取）
     * 回调返回主色（已处理，不透明）和按alpha处理后的颜色（alpha为-1时与主色相同）
     * @param alpha 透明度，-1表示不单独处理
     */
    public static void getSingleColor(AppCompatActivity context, String url, float alpha, CallBack callBack){
        // Loads with the same request settings as setGradientColor(String), but ties the request
        // to the activity rather than to a view.
        ImageLoadUtil.getInstance(). loadImage(context, GlideImageLoadConfig.builder()
                .source(url)
                .asType(1)
                // 生成bitmap大小为(300,300)
                .transformationType(2)
                .override(300, 300)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        int mainColor = getFixAvgColor(resource,-1);
                        // The float alpha is compared exactly with -1; any other value averages
                        // the bitmap a second time with that alpha.
                        int eColor = alpha == -1 ? mainColor : getFixAvgColor(resource,alpha);
                        if(callBack != null){
                            callBack.getColorSuc(mainColor, eColor);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        int mainColor = getDefaultColor();
                        // On failure the second colour is the default RGB with alpha 0 unless
                        // alpha is -1, whatever alpha was requested.
                        int eColor = alpha == -1 ? mainColor : Color.argb(0, 109, 115, 120);
                        if(callBack != null){
                            callBack.getColorSuc(mainColor, eColor);
                        }
                    }
                }).build());
    }

    /**
     * Receives the main colour and the alpha-adjusted colour; both are delivered on success and on
     * failure.
     */
    public interface CallBack{
        void getColorSuc(int mainColor,int eColor);
    }
}
