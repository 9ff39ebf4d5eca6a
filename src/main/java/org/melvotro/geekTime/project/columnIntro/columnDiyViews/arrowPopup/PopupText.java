/*
 * Draws a TextView's text itself, line by line, instead of letting the TextView render it. onDraw
 * divides the padded content height evenly among the Layout's lines, takes each line's characters
 * from the Layout, and paints them at a fixed fraction of that line's slot. For styled text it
 * converts the whole text to HTML, splits it on <br>, and reads each line's color from an inline
 * color style. A line without such a style, and all plain text, use the current hint text color.
 * Lines past a positive maxLines are skipped.
 */
package org.melvotro.geekTime.project.columnIntro.columnDiyViews.arrowPopup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.core.util.StrOperationUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PopupText extends AppCompatTextView
{

    /**
     * Matches an inline color style such as style="color:#FF0000;". onDraw strips the
     * style="color: prefix and the trailing ;" so that "#FF0000" is left for Color.parseColor.
     */
    private Pattern pattern = Pattern.compile("style=\"color:#[\\S]+;\"");

    public PopupText(Context context)
    {
        this(context, null);
    }

    public PopupText(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public PopupText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    private int drawKernedText(Canvas canvas, String text, float x, float y, Paint paint, float kerning) {
        int len = text.length();

        for (int i = 0; i < len; i++) {
            if (canvas != null) {
                String glyph = String.valueOf(text.charAt(i));
                canvas.drawText(glyph, x, y, paint);
                canvas.translate(paint.measureText(glyph), 0);
                canvas.translate(getTextSize() * kerning, 0);
            }
        }

        return 0;
    }

    /**
     * 移动画布：先向左移动 spacing * 字号 / 2 的位置，再按字间距绘制文本
     */
    private void myDrawText(Canvas canvas, float spacing, String text, float x,
                            int baseline, Paint myPain) {
        // The translation is not undone, so it carries into later draws on this canvas. Every
        // caller passes a spacing of 0, which makes it a no-op.
        canvas.translate(-spacing * getTextSize() / 2, 0);
        myPain.setLetterSpacing(spacing);
        canvas.drawText(text, x, baseline, myPain);
    }

    @Override
    public void onDraw(Canvas canvas) {
        String text = getText().toString();
        // A fresh Paint is used rather than the view's own paint, so only the size, anti-aliasing
        // and color set here apply to the drawn text.
        Paint paint = new Paint();

        paint.setTextSize(getTextSize());
        paint.setAntiAlias(true);

        // Each line gets an equal slot of the content height. With a height of 100, padding of 10
        // at top and bottom, and 2 lines, each slot is 40 px.
        int myHeight = getMeasuredHeight() - getPaddingTop()
                - getPaddingBottom();
        int perLineHeight = 0;
        if (getLineCount() > 0) {
            perLineHeight = myHeight / getLineCount();
        }
        float viewPaddingStartX = getPaddingLeft();
        Layout mLayout = this.getLayout();

        for (int i = 0; i < getLineCount(); i++) {
            if ((getMaxLines() > 0) && (i > getMaxLines() - 1)) break;

            int clearStartX = (int) (perLineHeight * (i + 0.7f) + getPaddingTop());
            String currentLineText;

            currentLineText = text.substring(mLayout.getLineStart(i),
                    mLayout.getLineEnd(i));

            if (getText() instanceof Spanned) {
                // The HTML is rebuilt from the full text on every line. Its <br> segments are used
                // only when their count equals the line count, so segment i lines up with layout
                // line i. When the counts differ, or a segment is empty, nothing is drawn for that
                // line.
                String text1 = Html.toHtml((Spanned) getText());
                if (!StrOperationUtil.isEmpty(text1)) {
                    String[] dataArr = text1.split("<br>");
                    if (dataArr.length == getLineCount()) {
                        String currentLineData = dataArr[i];
                        if (!currentLineData.equals("")) {
                            Matcher m = pattern.matcher(currentLineData);
                            String colorValue = "";
                            // Only the first color style found in the segment counts.
                            if (m.find()) {
                                colorValue = m.group();
                                colorValue = colorValue.replace(
                                        "style=\"color:", "");
                                colorValue = colorValue.replace(";\"", "");
                            }

                            if (!StrOperationUtil.isEmpty(colorValue)) {
                                // Color.parseColor throws IllegalArgumentException for a value it
                                // cannot parse.
                                paint.setColor(Color.parseColor(colorValue));
                                myDrawText(canvas, 0, currentLineText,
                                        viewPaddingStartX, clearStartX, paint);
                            } else {
                                paint.setColor(getCurrentHintTextColor());
                                myDrawText(canvas, 0, currentLineText,
                                        viewPaddingStartX, clearStartX, paint);
                            }
                        }
                    }
                }
            }else{
                // Plain, unstyled text is always drawn in the hint text color.
                paint.setColor(getCurrentHintTextColor());
                myDrawText(canvas, 0, currentLineText,
                        viewPaddingStartX, clearStartX, paint);
            }
        }
    }

}
