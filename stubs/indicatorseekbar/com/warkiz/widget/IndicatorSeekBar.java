/* Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves: only the members this app calls.
 * A SeekBar that draws an indicator text above its thumb while it is dragged. */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {

    /** Turns a progress value into the indicator text. */
    public interface IProgressCovert {
        String progressStr(float progress);
    }

    private OnSeekChangeListener onSeekChangeListener;
    private IProgressCovert progressCovert;
    private boolean tracking;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onSeekChangeListener != null) {
                    SeekParams params = new SeekParams(IndicatorSeekBar.this);
                    params.progress = progress;
                    // Here progressFloat is always the whole-number progress; the library can
                    // report fractional progress.
                    params.progressFloat = progress;
                    params.fromUser = fromUser;
                    onSeekChangeListener.onSeeking(params);
                }
                invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                invalidate();
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.onSeekChangeListener = listener;
    }

    public void setProgressCovert(IProgressCovert covert) {
        this.progressCovert = covert;
    }

    /** Rounds to the nearest whole step. */
    public synchronized void setProgress(float progress) {
        // Fractions are lost here, unlike the library, which can keep a fractional progress.
        super.setProgress(Math.round(progress));
    }

    public synchronized void setMax(float max) {
        super.setMax(Math.round(max));
    }

    /** The indicator text for the current progress: the converter's, or the number. */
    public String getIndicatorText() {
        return progressCovert != null ? progressCovert.progressStr(getProgress()) : String.valueOf(getProgress());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!tracking || getMax() <= 0) {
            return;
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        float x = getPaddingLeft() + available * (getProgress() / (float) getMax());
        canvas.drawText(getIndicatorText(), x, -indicatorPaint.ascent(), indicatorPaint);
    }
}
