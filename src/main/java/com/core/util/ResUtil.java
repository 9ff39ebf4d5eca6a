package com.core.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Reads resources by id from a context.
 */
public class ResUtil {

    public static String getResString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    /**
     * The string resId with formatArgs put into its placeholders.
     */
    public static String getResString(Context context, int resId, Object... formatArgs) {
        return context.getResources().getString(resId, formatArgs);
    }

    public static int getResColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static float getResDimen(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }

    public static int getResDimensionPixelOffset(Context context, int resId) {
        return context.getResources().getDimensionPixelOffset(resId);
    }

    public static int getResDimensionPixelSize(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static Drawable getResDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * A drawable with its bounds set to its own size, ready for TextView.setCompoundDrawables.
     */
    public static Drawable getTextDrawable(Context context, int resId) {
        Drawable drawable = getResDrawable(context, resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        return drawable;
    }

    /**
     * The colour resource with its alpha set to the given fraction (0 transparent, 1 opaque).
     */
    public static int changeAlpha(Context context, int colorResId, float fraction) {
        int color = getResColor(context, colorResId);
        float clamped = Math.max(0f, Math.min(1f, fraction));
        int alpha = Math.round(Color.alpha(color) * clamped);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
