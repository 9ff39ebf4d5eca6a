/*
 * Draws text as a badge inside a spannable. It paints a filled rounded rectangle, then a second
 * fill inset within it so the first shows as a border, then its own text centered on top. The
 * constructor sets dp and sp defaults and builds the three paints. getSize reports the badge width
 * plus both margins so the line reserves that space, and draw paints from the given x across the
 * line's full top-to-bottom height. Each setter changes one value and rebuilds only the paint or
 * width that depends on it.
 */
package org.melvotro.geekTime.fuction.evaluate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.log.PrintLog;

import org.melvotro.geekTime.R;

/**
 * 带描边圆角背景的文字SPAN
 */

public class IconTextSpan extends ReplacementSpan {

    /**
     * Application context, kept so the setters can resolve colors and dp values after
     * construction.
     */
    private Context mContext;
    private Paint mBgPaint; // 背景笔
    private Paint mBgStrokePaint; // 背景描边笔
    private Paint mTextPaint;   // 文字笔

    private float mLeftMargin;
    private float mRightMargin;
    private float mBgStrokeWidth;
    /**
     * Text bounds width plus padding on both sides; recomputed when the padding or text size
     * changes.
     */
    private float mBgWidth; // 背景宽度
    private float mPaddingLr; // 背景水平padding
    private float mRadius;  // 圆角半径
    private float mTextSize; // 文字大小
    private int mBgColorResId;
    private int mBgStrokeColorResId;
    private String mText;
    private int mTextColorResId;

    public IconTextSpan(Context context, int bgColorResId, String text) {
        // With null or empty text mBgWidth stays 0, but context, defaults and paints are still set
        // up, because draw uses the paints and every setter reads mContext.
        if (TextUtils.isEmpty(text)) {
            initDefaultValue(context, bgColorResId, "");
            initPaint();
            return;
        }
        initDefaultValue(context, bgColorResId, text);
        mBgWidth = calculateBgWidth(text);

        initPaint();
    }

    /**
     * 计算背景宽度
     */
    private float calculateBgWidth(String text) {
        // Measures with a separate Paint that has only the text size set, using the tight glyph
        // bounds. Example: 60px of text with 4dp padding at density 2 (8px) gives 60 + 16 = 76.
        Rect bounds = new Rect();
        Paint paint = new Paint();
        paint.setTextSize(mTextSize);
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width() + 2 * mPaddingLr;
    }

    private void initBgPaint() {
        if (mBgPaint == null) {
            mBgPaint = new Paint();
        }
        mBgPaint.setColor(mContext.getResources().getColor(mBgColorResId));
        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setAntiAlias(true);
    }

    private void initBgStrokePaint() {
        if (mBgStrokePaint == null) {
            mBgStrokePaint = new Paint();
        }
        mBgStrokePaint.setColor(mContext.getResources().getColor(mBgStrokeColorResId));
        // FILL_AND_STROKE makes this rectangle extend half the stroke width beyond its edges, and
        // the later fill covers its interior, which leaves a border.
        mBgStrokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mBgStrokePaint.setStrokeWidth(mBgStrokeWidth);
        mBgStrokePaint.setAntiAlias(true);
    }

    /**
     * 初始化
     */
    private void initDefaultValue(Context context, int bgColorResId, String bgText) {
        // Throws on a null context; the empty-text path calls this too.
        mContext = context.getApplicationContext();
        mBgColorResId = bgColorResId;
        mText = bgText;

        mLeftMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, mContext.getResources().getDisplayMetrics());
        mRightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, mContext.getResources().getDisplayMetrics());
        mPaddingLr = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, mContext.getResources().getDisplayMetrics());
        mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, mContext.getResources().getDisplayMetrics());
        // Unlike the other sizes this is in pixels, so the border stays 2px at any density.
        mBgStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 2, mContext.getResources().getDisplayMetrics());

        // 22sp follows the user's font scale as well as the screen density.
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, mContext.getResources().getDisplayMetrics());

        // Defaults only; setTextColorResId and setBgStrokeColorResId replace them and rebuild the
        // matching paint.
        mTextColorResId = R.color.color_FA8919;
        mBgStrokeColorResId = R.color.color_000000;
    }

    private void initPaint() {
        initBgPaint();
        initBgStrokePaint();
        initTextPaint();
    }

    private void initTextPaint() {
        if (mTextPaint == null) {
            mTextPaint = new Paint();
        }
        mTextPaint.setColor(mContext.getResources().getColor(mTextColorResId));
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * start, end 是当前IconTextSpan 在整个ss中的位置
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        // These metrics of the host paint are only logged; layout below uses the text paint's own
        // metrics.
        Paint.FontMetrics metrics = paint.getFontMetrics();
        PrintLog.i("IconTextSpan", "text=" + text + "\n"
                + "start=" + start + " ,end=" + end + ", textSize=" + paint.getTextSize() + "\n"
                + "x=" + x + " ,top=" + top + " ,y=" + y + " ,bottom=" + bottom + "\n"
                + "mLeftMargin=" + mLeftMargin + " ,mBgStrokeWidth=" + mBgStrokeWidth + " ,mBgWidth=" + mBgWidth + " ,mPaddingLr=" + mPaddingLr + "\n"
                + "metrics.top=" + metrics.top + " ,metrics.ascent=" + metrics.ascent
                + " ,metrics.bottom=" + metrics.bottom + " ,metrics.descent=" + metrics.descent
                + " ,metrics.leading=" + metrics.leading);

        // 1.画背景描边
        float bgBorderStartX = x + mLeftMargin;
        // The badge spans the whole line height from top to bottom, not just the text height.
        float bgBorderStartY = top;
        float bgBorderEndX = bgBorderStartX + mBgWidth;
        float bgBorderEndY = bottom;
        RectF bgBorderRect = new RectF(bgBorderStartX,
                                       bgBorderStartY,
                                       bgBorderEndX,
                                       bgBorderEndY);
        canvas.drawRoundRect(bgBorderRect, mRadius, mRadius, mBgStrokePaint);
        // 2.在描边内侧画背景
        float space = mBgStrokeWidth / 2;
        RectF bgRect = new RectF(bgBorderStartX + space,
                                 bgBorderStartY + space,
                                 bgBorderEndX - space,
                                 bgBorderEndY - space);
        canvas.drawRoundRect(bgRect, mRadius, mRadius, mBgPaint);
        // 3.画背景文字
        Paint.FontMetrics textPaintFontMetrics = mTextPaint.getFontMetrics();
        float textPaintTextHeight = textPaintFontMetrics.bottom - textPaintFontMetrics.top;
        float textDrawY = top + (bottom - top - textPaintTextHeight) / 2 - textPaintFontMetrics.top;
        // With Align.CENTER the x is the text's middle, so this centers the text across the badge
        // width.
        canvas.drawText(mText, bgBorderStartX + mBgWidth / 2, textDrawY, mTextPaint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Truncated to int; fm is left untouched, so the line height comes from the surrounding
        // text.
        return (int) (mBgWidth + mRightMargin + mLeftMargin);
    }


    public void setBgColorResId(int bgColorResId) {
        mBgColorResId = bgColorResId;
        initBgPaint();
    }

    public void setBgStrokeColorResId(int bgStrokeColorResId) {
        mBgStrokeColorResId = bgStrokeColorResId;
        initBgStrokePaint();
    }

    public void setBgStrokeWidth(float bgStrokeWidth) {
        mBgStrokeWidth = bgStrokeWidth;
        initBgStrokePaint();
    }

    /**
     * Takes dp and is read at the next measure or draw; nothing is recomputed here.
     */
    public void setLeftMarginDpValue(int leftMarginDpValue) {
        mLeftMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftMarginDpValue, mContext.getResources().getDisplayMetrics());
    }

    public void setPaddingLrDpValue(int paddingLrDpValue) {
        mPaddingLr = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingLrDpValue, mContext.getResources().getDisplayMetrics());
        // For a span built with empty text mText is "", so the width becomes twice the padding
        // instead of the 0 the constructor left.
        mBgWidth = calculateBgWidth(mText);
    }

    /**
     * Pixels, unlike the margin and padding setters, which take dp.
     */
    public void setRadius(float radius) {
        mRadius = radius;
    }

    public void setRightMarginDpValue(int rightMarginDpValue) {
        mRightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightMarginDpValue, mContext.getResources().getDisplayMetrics());
    }

    public void setTextColorResId(int textColorResId) {
        mTextColorResId = textColorResId;
        initTextPaint();
    }

    /**
     * Pixels, as Paint.setTextSize takes them; the width is remeasured before the text paint picks
     * up the new size.
     */
    public void setTextSize(float textSize) {
        mTextSize = textSize;
        mBgWidth = calculateBgWidth(mText);
        initTextPaint();
    }

}
