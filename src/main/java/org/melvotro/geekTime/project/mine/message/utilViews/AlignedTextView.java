/*
 * Draws the text itself so that each line except the last drawn one is stretched to the content
 * width by letter spacing, and that last line is cut with an ellipsis when it overflows. onMeasure
 * strips all whitespace before the platform layout breaks the text into lines. onDraw then reads
 * each line's start, end and baseline from that layout and paints the line with its own paint.
 */
package org.melvotro.geekTime.project.mine.message.utilViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.core.util.StrOperationUtil;

import java.util.regex.Matcher;

import org.melvotro.geekTime.framework.util.GkTextWatcher;

/**
 * 给兼容版Textview textview加入两端对齐
 *
 */
public class AlignedTextView extends AppCompatTextView {

    public AlignedTextView(Context context) {
        this(context, null);
    }

    public AlignedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Forces no extra and no multiplied line spacing, so the baselines read from the layout in
        // onDraw use plain line heights.
        setLineSpacing(0, 1f);
    }

    /**
     * Draws one char at a time, moving the canvas right by that char's width plus kerning times
     * the text size. The canvas is never restored here, and 0 is returned.
     */
    private int drawKernedText(Canvas canvas, String line, float x, float y, Paint paint, float kerning) {
        for (int i = 0; i < line.length(); i++) {
            if (canvas != null) {
                String stringToDraw = String.valueOf(line.charAt(i));
                canvas.drawText(stringToDraw, x, y, paint);
                float xMove = paint.measureText(stringToDraw);
                canvas.translate(xMove, 0);
                canvas.translate(getTextSize() * kerning, 0);
            }
        }
        return 0;
    }

    /**
     * Counts the chars that GkTextWatcher.CHNFilterPattern matches by deleting them and comparing
     * lengths, and returns true when more than one matched. Example: 3 matches in a 10-char string
     * leave 7 chars, a difference of 3.
     */
    private boolean hasManyOtherWord(String content) {
        Matcher matcher = GkTextWatcher.CHNFilterPattern.matcher(content);
        String resultStr = matcher.replaceAll("");
        int strLen = content.length() - resultStr.length();
        if (strLen > 1) {
            return true;
        }
        return false;
    }

    /**
     * Spacing is in ems. Android letter spacing puts half a step before the first char, so
     * shifting the canvas left by that half keeps the line at startX. At spacing 0.05 and 40px
     * text the shift is 1px. restore undoes the shift before the next line.
     */
    private void myDrawText(Canvas canvas, float spacing, String line, float startX, int y, Paint paint) {
        float moveFirstPos = -spacing * getTextSize() / 2;
        canvas.save();
        canvas.translate(moveFirstPos, 0);
        paint.setLetterSpacing(spacing);
        canvas.drawText(line, startX, y, paint);
        canvas.restore();
    }

    /**
     * Returns the string unchanged when it measures narrower than lineWidth. Otherwise it keeps
     * the shortest prefix whose width reaches lineWidth, so the last kept char is the one that
     * overflows. It then swaps one trailing char for "…", or two when hasManyOtherWord is true.
     * Example: a 12-char prefix becomes 11 chars plus "…".
     */
    private String endEllipsize(TextPaint textPaint, String drawStr, int lineWidth) {
        String deepCopyStr = drawStr;
        float w_everyword = textPaint.measureText(drawStr);
        float lineWidthFloat = (float) lineWidth;
        if (w_everyword < lineWidthFloat) {
            return deepCopyStr;
        }
        w_everyword = 0;
        String text = "";
        for (int j = 0; j < deepCopyStr.length() && w_everyword < lineWidthFloat; j++) {
            text += deepCopyStr.charAt(j);
            w_everyword = textPaint.measureText(text);
        }
        deepCopyStr = text;

        if (!hasManyOtherWord(drawStr)) {
            deepCopyStr = (deepCopyStr.length() > 1) ? (deepCopyStr.substring(0, deepCopyStr.length() - 1) + "…") : deepCopyStr;
        } else {
            deepCopyStr = (deepCopyStr.length() > 2) ? (deepCopyStr.substring(0, deepCopyStr.length() - 2) + "…") : ((deepCopyStr.length() > 1) ? (deepCopyStr.substring(0, deepCopyStr.length() - 1) + "…") : deepCopyStr);
        }
        return deepCopyStr;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Every line is drawn here and super is never called. A fresh TextPaint each frame copies
        // size, color and typeface from the view.
        String mLine = getText().toString();

        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTypeface(getTypeface());
        textPaint.setAntiAlias(true);

        int mLineY = 0;
        int mLineWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        float mLineWidthFloat = (float) mLineWidth;
        float mLineStartX = getPaddingLeft();

        Layout layout = getLayout();
        for (int i = 0; i < getLineCount(); i++) {
            if (getMaxLines() > 0 && i > getMaxLines() - 1) {
                break;
            }
            mLineY = layout.getLineBaseline(i) + getPaddingTop();
            int mLineStart = layout.getLineStart(i);
            int mLineEnd = layout.getLineEnd(i);
            float mCharLen;
            float mKern;
            // The last layout line, or the line at maxLines, takes all text from its start to the
            // end. Text past maxLines is folded into it and ellipsized, and spacing 0 leaves it
            // unjustified.
            if (i == layout.getLineCount() - 1 || (getMaxLines() > 0 && i == getMaxLines() - 1)) {
                String substring = mLine.substring(mLineStart);
                if (!StrOperationUtil.isEmpty(substring)) {
                    substring = endEllipsize(textPaint, substring, mLineWidth);
                }
                myDrawText(canvas, 0, substring, mLineStartX, mLineY, textPaint);
            } else {
                String substring = mLine.substring(mLineStart, mLineEnd);

                float w_everyword = textPaint.measureText(substring);
                // Only lines narrower than the view and longer than one char are spread. The free
                // width is divided by the line's char count minus one, then turned into ems.
                // Example: 20px free and 11 chars give 2px, which is 0.05 em at 40px text size.
                if (mLineWidthFloat > w_everyword && !StrOperationUtil.isEmpty(substring) && substring.length() > 1) {
                    mKern = (mLineWidthFloat - w_everyword) / (substring.length() - 1);
                    mCharLen = mKern / textPaint.getTextSize();
                } else {
                    mCharLen = 0;
                }

                myDrawText(canvas, mCharLen, substring, mLineStartX, mLineY, textPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String mLine = getText().toString();
        // Every whitespace run is removed and the result is set back before each measure, so line
        // breaks come from text without spaces or newlines.
        if (!StrOperationUtil.isEmpty(mLine) && mLine.length() > 0) {
            mLine = mLine.replaceAll("[\\s]+", "");
        }
        setText(mLine);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
