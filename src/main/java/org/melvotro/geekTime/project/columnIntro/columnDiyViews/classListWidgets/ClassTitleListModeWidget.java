/*
 * Draws a TextView's text line by line from its Layout, in place of the TextView's own drawing,
 * and ends the last visible line with an ellipsis when the remaining text does not fit. The last
 * visible line is the Layout's last line or the line at a positive maxLines.
 * setFirstLineLeftMargin widens the left padding so that the first line starts further in. onDraw
 * then moves every later line back left by that margin and gives it the extra width.
 */
package org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ClassTitleListModeWidget extends AppCompatTextView
{
    private static final String ELLIPSIZE_STR = "…";

    /**
     * This is extra left indent for the first line, held inside the left padding.
     */
    private int firstLineLeftMargin = 0;

    public ClassTitleListModeWidget(Context context)
    {
        this(context, null);
    }

    public ClassTitleListModeWidget(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ClassTitleListModeWidget(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    private int drawKernedText(Canvas canvas, String text, float x, float y, Paint paint, float kerning)
    {
        int len = text.length();

        for (int i = 0; i < len; i++)
        {
            if (canvas != null)
            {
                String glyph = String.valueOf(text.charAt(i));
                canvas.drawText(glyph, x, y, paint);
                canvas.translate(paint.measureText(glyph), 0);
                canvas.translate(getTextSize() * kerning, 0);
            }
        }

        return 0;
    }

    /**
     * 按给定宽度截断文本，超出宽度时以省略号结尾
     */
    private String endEllipsize(TextPaint textPaint, String text, int width)
    {
        String result = "";
        int len = 1;
        // Null or empty text gives an empty string, and text that fits is returned unchanged.
        if (TextUtils.isEmpty(text)) return "";
        float textWidth = textPaint.measureText(text);
        if (textWidth > width)
        {
            // A prefix grows until its width reaches the limit, so it may end up one character
            // wider than the limit.
            for (int i = 0; i < text.length(); i++)
            {
                if (textPaint.measureText(result) >= width)
                {
                    break;
                }

                result += text.charAt(i);
            }

            // Each pass removes characters and appends the ellipsis until the result ends with it
            // and fits. Because len grows and any existing ellipsis is removed as well, a
            // 10-character prefix becomes 9 + …, then 7 + …, then 4 + ….
            while (true)
            {
                if (!result.endsWith(ELLIPSIZE_STR) ||
                        (textPaint.measureText(result) > width))
                {
                    if (result.length() > 1)
                    {
                        result = result.substring(0, Math.max(0, result.length() - (result.endsWith(ELLIPSIZE_STR) ? (len + 1) : len))) + ELLIPSIZE_STR;
                        len++;
                    } else if (!result.equals(ELLIPSIZE_STR))
                    {
                        text = ELLIPSIZE_STR;
                        break;
                    } else
                    {
                        text = result;
                        break;
                    }
                } else
                {
                    text = result;
                    break;
                }
            }
        }

        return text;
    }

    @SuppressLint("ObsoleteSdkInt")
    private void myDrawText(Canvas canvas, float spacing, String text, float x,
                            int baseline, Paint paint)
    {
        // The translation is not undone, so it carries into later draws; every caller passes 0,
        // which makes it a no-op.
        canvas.translate(-spacing * getTextSize() / 2, 0);
        paint.setLetterSpacing(spacing);
        canvas.drawText(text, x, baseline, paint);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        String text = this.getText().toString();
        TextPaint myPaint = this.getPaint();
        myPaint.setTextSize(this.getTextSize());
        myPaint.setColor(getCurrentTextColor());
        myPaint.setAntiAlias(true);

        Layout mLayout = this.getLayout();
        for (int i = 0; i < getLineCount(); i++)
        {
            if ((getMaxLines() > 0) && (i > getMaxLines() - 1)) break;
            float viewPaddingStartX = getPaddingLeft();

            // Later lines shift back left by the margin, so only the first line keeps the indent.
            if (i > 0) viewPaddingStartX -= firstLineLeftMargin;

            int baselineY = mLayout.getLineBaseline(i) + this.getPaddingTop();
            int contentWidth = this.getMeasuredWidth() - this.getPaddingLeft()
                    - this.getPaddingRight();
            // Later lines reclaim the margin as ellipsizing width, although the Layout wrapped
            // every line at the narrower padded width.
            if (i > 0) contentWidth += firstLineLeftMargin;

            int startCursor = mLayout.getLineStart(i);
            int endCursor = mLayout.getLineEnd(i);

            if (i == 0)
            {
                String currentLineText = text.substring(startCursor, endCursor);
                if (i != getLineCount() - 1 &&
                        !(getMaxLines() > 0 && i == getMaxLines() - 1))
                {
                    myDrawText(canvas, 0, currentLineText,
                            viewPaddingStartX, baselineY, myPaint);
                } else
                {
                    // The last visible line receives everything from its start to the end of the
                    // text, so text cut off by maxLines ends with an ellipsis.
                    myDrawText(canvas, 0, endEllipsize(myPaint, text.substring(startCursor), contentWidth),
                            viewPaddingStartX, baselineY, myPaint);
                }
            } else
            {
                if (i != getLineCount() - 1 &&
                        !(getMaxLines() > 0 && i == getMaxLines() - 1))
                {
                    myDrawText(canvas, 0, text.substring(startCursor, endCursor),
                            viewPaddingStartX, baselineY, myPaint);
                } else
                {
                    myDrawText(canvas, 0, endEllipsize(myPaint,
                            text.substring(startCursor), contentWidth),
                            viewPaddingStartX, baselineY, myPaint);
                }
            }
        }
    }

    public void setFirstLineLeftMargin(int firstLineLeftMargin)
    {
        if (this.firstLineLeftMargin != firstLineLeftMargin)
        {
            // The old margin is swapped for the new one inside the left padding. Padding 10 with
            // margin 0 set to 20 gives 30, and then setting 5 gives 30 − 20 + 5 = 15.
            setPadding(getPaddingLeft() - this.firstLineLeftMargin + firstLineLeftMargin,
                    getPaddingTop(), getPaddingRight(), getPaddingBottom());
            this.firstLineLeftMargin = firstLineLeftMargin;
            requestLayout();
            invalidate();
        }
    }


}
