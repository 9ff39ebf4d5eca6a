/*
 * Draws outlined text by drawing the TextView's text twice in one onDraw: first a thick
 * fill-and-stroke pass in the stroke color, then a zero-width pass in the content color on top.
 * Colors are switched by writing TextView's private current-color field, so switching does not
 * request another frame. The invalidate override and the mSettingDrawColor flag cover the fallback
 * that must call setTextColor instead.
 */
package org.melvotro.geekTime.framework.widget.tv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.melvotro.geekTime.R;

/**
 * 实现描边功能
 */

public class StrokeTextView extends TextView {

    /** 描边线的宽度 */
    private int strokeWidth;

    /** 描边的颜色 */
    private int strokeColor;

    /** 中间内容的颜色 */
    private int contentColor;

    /** 画笔对象 */
    TextPaint m_TextPaint;

    /** 绘制过程中设置颜色时不重新请求绘制 */
    private boolean mSettingDrawColor;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // getPaint returns the TextView's own paint, so settings made on it here change what
        // super.onDraw draws.
        m_TextPaint = this.getPaint();
        
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView, defStyleAttr, 0);
        // Index 2 of the StrokeTextView styleable is the stroke width in pixels (default 2), index
        // 1 the stroke color (default opaque black) and index 0 the content color (default opaque
        // white).
        strokeWidth = ta.getDimensionPixelOffset(2, 2);
        strokeColor = ta.getColor(1, 0xff000000);
        contentColor = ta.getColor(0, 0xffffffff);
        
        ta.recycle();
        // Letter spacing is in ems, so 0.1 adds a tenth of the text size between characters.
        this.setLetterSpacing(0.1f);
    }

    /**
     * 通过反射的方式修改字体的颜色
     * @param color 字体颜色
     */
    @SuppressLint("SoonBlockedPrivateApi")
    private void setTextColorUseReflection(int color) {
        Field textColor;
        try {
            // TextView.onDraw reloads the paint color from this field, so setting only the paint
            // would be overwritten. Writing the field directly avoids setTextColor, which would
            // invalidate from inside onDraw.
            textColor = TextView.class.getDeclaredField("mCurTextColor");
            textColor.setAccessible(true);
            textColor.set(this, color);
            textColor.setAccessible(false);
        } catch (NoSuchFieldException e) {
            // The flag makes the overridden invalidate ignore the redraw that setTextColor
            // requests.
            mSettingDrawColor = true;
            this.setTextColor(color);
            mSettingDrawColor = false;
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        m_TextPaint.setColor(color);
    }

    /**
     * The outline pass must come first: the second pass fills the glyph interior, covering the
     * inner half of the stroke and leaving the outer half as the visible border.
     */
    @Override
    public void onDraw(Canvas canvas) {
        //先设置画笔颜色为描边的颜色
        setTextColorUseReflection(strokeColor);

        //设置画笔宽度
        m_TextPaint.setStrokeWidth(strokeWidth);

        //设置画笔样式
        m_TextPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        //设置字体为非粗体，否则空心字的效果描中间线就会太粗
        m_TextPaint.setFakeBoldText(false);

        //不画阴影
        m_TextPaint.setShadowLayer(0, -0.5f, -0.5f, 0);

        //先绘制描边
        super.onDraw(canvas);

        //将画笔设置回中间内容的颜色
        setTextColorUseReflection(contentColor);

        //画笔描边线宽度设置为0
        m_TextPaint.setStrokeWidth(0);

        //设置画笔样式
        m_TextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        m_TextPaint.setFakeBoldText(false);

        //不画阴影
        m_TextPaint.setShadowLayer(0, 0, 0, 0);

        //绘制内容
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        // Redraws are skipped only while the setTextColor fallback runs; every other caller
        // redraws normally.
        if (!mSettingDrawColor) {
            super.invalidate();
        }
    }

    public void setContentColor(int color){
        contentColor = color;
        postInvalidate();
    }
    public void setStrokeColor(int color){
        strokeColor = color;
        postInvalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;

        // Unlike the color setters, this also requests layout before redrawing. postInvalidate may
        // be called from any thread.
        requestLayout();
        postInvalidate();
    }
}
