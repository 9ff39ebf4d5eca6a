/*
 * Draws a small media-status icon in one of three modes chosen through setMode. In idle audio mode
 * it shows only a play background. In playing audio mode it draws three vertical bars whose
 * heights animate to new random values every 400 ms, driven by a Handler that re-posts itself. In
 * video mode it draws an orange progress arc for a percentage. onMeasure must run before drawing,
 * because it derives the bar positions, bar sizes and arc bounds from the measured size.
 */
package org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.core.base.BaseActivity;

import java.lang.ref.WeakReference;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppFunction;

public class ClassLearningWidget extends View
{
    /**
     * These are the X centers of the three bars. The stroke width equals the bar width, so each
     * line is drawn as a solid bar around its point.
     */
    private float firstStartX;
    private float secondStartX;
    private float thirdStartX;
    private float perRectangleWidth;
    /**
     * Y of the bars' bottom edge; each bar grows upward from here.
     */
    private float perRectangleHeightBase;
    /**
     * Target heights of the current animation; the next tick starts each animator from these
     * values.
     */
    private float viewHeight1;
    private float viewHeight2;
    private float viewHeight3;

    public static final int AUDIO_NORMAL = 0;
    public static final int AUDIO_PLAYING = 1;
    public static final int VIDEO = 2;
    private int currentStatus = AUDIO_NORMAL;
    private int videoPlayRate = 0;

    private Paint paintAudio = new Paint();
    private Paint paintVideo = new Paint();
    private RectF rectf;

    private int measuredWidth;
    private int measuredHeight;
    /**
     * Heights actually drawn, written by the animators' update listeners on every frame.
     */
    private float drawingViewHeight1;
    private float drawingViewHeight2;
    private float drawingViewHeight3;
    private ValueAnimator valueAnimator1;

    private ValueAnimator valueAnimator2;

    private ValueAnimator valueAnimator3;

    private WeakReference<Handler> audioPlayerHandler;

    public ClassLearningWidget(Context context)
    {
        this(context, null);
    }

    public ClassLearningWidget(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ClassLearningWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the looping Handler if none is held, then sends it a message. Calling this again
     * while the loop runs is harmless, because each tick first clears pending messages, so only
     * one loop survives.
     */
    @SuppressLint("HandlerLeak")
    private void updatePlayingType()
    {
        if (audioPlayerHandler == null || audioPlayerHandler.get() == null)
        {
            audioPlayerHandler = new WeakReference<>(new Handler()
            {
                @Override
                public void handleMessage(Message msg)
                {
                    // Clearing the queue first, including the delayed post, keeps a single loop
                    // alive. Cancelling the animators stops the previous tick before new ranges
                    // are set.
                    removeCallbacksAndMessages(null);
                    if (valueAnimator1 != null)
                    {
                        valueAnimator1.cancel();
                    }

                    if (valueAnimator2 != null)
                    {
                        valueAnimator2.cancel();
                    }

                    if (valueAnimator3 != null)
                    {
                        valueAnimator3.cancel();
                    }

                    // Once the hosting activity is finishing, the tick returns without re-posting,
                    // which ends the loop.
                    if (AppFunction.getContext(getContext()) instanceof BaseActivity &&
                            ((BaseActivity) AppFunction
                            .getContext(getContext())).isFinishing())
                    {
                        return;
                    }

                    float curHeight1 = viewHeight1;
                    float curHeight2 = viewHeight2;
                    float curHeight3 = viewHeight3;

                    // Each new height is 0.1h + random·0.4h + 0.5, which lies in [0.1h + 0.5, 0.5h
                    // + 0.5). With a height of 100, that is 10.5 up to 50.5 px.
                    viewHeight1 = (float) (0+measuredHeight*0.1f + Math.random() * (0.5f * measuredHeight-0.1f * measuredHeight) + 0.5);
                    viewHeight2 = (float) (0+measuredHeight*0.1f + Math.random() * (0.5f * measuredHeight-0.1f * measuredHeight) + 0.5);
                    viewHeight3 = (float) (0+measuredHeight*0.1f + Math.random() * (0.5f * measuredHeight-0.1f * measuredHeight) + 0.5);

                    if (valueAnimator1 == null)
                    {
                        valueAnimator1 = ValueAnimator.ofFloat(curHeight1, viewHeight1);
                        valueAnimator1.addUpdateListener(animation ->
                        {
                            drawingViewHeight1 = (float) animation.getAnimatedValue();
                            invalidate();
                        });

                        valueAnimator1.setDuration(400);
                    }

                    // The reused animator gets a new range each tick, running from the previous
                    // target to the new one.
                    valueAnimator1.setFloatValues(curHeight1, viewHeight1);

                    if (valueAnimator2 == null)
                    {
                        valueAnimator2 = ValueAnimator.ofFloat(curHeight2, viewHeight2);
                        valueAnimator2.addUpdateListener(animation ->
                        {
                            drawingViewHeight2 = (float) animation.getAnimatedValue();
                            invalidate();
                        });

                        valueAnimator2.setDuration(400);
                    }

                    valueAnimator2.setFloatValues(curHeight2, viewHeight2);

                    if (valueAnimator3 == null)
                    {
                        valueAnimator3 = ValueAnimator.ofFloat(curHeight3, viewHeight3);
                        valueAnimator3.addUpdateListener(animation ->
                        {
                            drawingViewHeight3 = (float) animation.getAnimatedValue();
                            invalidate();
                        });

                        valueAnimator3.setDuration(400);
                    }

                    valueAnimator3.setFloatValues(curHeight3, viewHeight3);

                    valueAnimator1.start();
                    valueAnimator2.start();
                    valueAnimator3.start();

                    // The 400 ms delay matches the animation duration, so each bar reaches its
                    // target as the next tick begins.
                    postDelayed(() -> sendEmptyMessage(0), 400);
                }
            });
        }
        audioPlayerHandler.get().sendEmptyMessage(0);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        float sweepAngle = 0;
        if (currentStatus == AUDIO_NORMAL)
        {
            setBackgroundResource(R.mipmap.column_media_play);
        } else if (currentStatus == AUDIO_PLAYING)
        {
            setBackgroundResource(R.drawable.class_learning_widget_audio_playing_bg);
            //draw lines
            canvas.drawLine(firstStartX, perRectangleHeightBase-drawingViewHeight1, firstStartX, perRectangleHeightBase, paintAudio);
            canvas.drawLine(secondStartX, perRectangleHeightBase-drawingViewHeight2, secondStartX, perRectangleHeightBase, paintAudio);
            canvas.drawLine(thirdStartX, perRectangleHeightBase-drawingViewHeight3, thirdStartX, perRectangleHeightBase, paintAudio);
        } else
        {
            // Any status other than the two audio modes, including -1, reaches this branch.
            // Progress maps to degrees: 25 gives 90. A start angle of -90 is 12 o'clock, and a
            // positive sweep runs clockwise.
            sweepAngle = videoPlayRate * 0.01f * 360;
            setBackgroundResource(R.drawable.class_learning_widget_video_bg);
            canvas.drawArc(rectf, -90, sweepAngle, false, paintVideo);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

        // Every measure resets the targets to 30% of the height; the next tick starts from there.
        viewHeight1 = measuredHeight*0.3f;
        viewHeight2 = measuredHeight*0.3f;
        viewHeight3 = measuredHeight*0.3f;

        // Each of three slots is 0.8w/3 wide, split into 70% gap and 30% bar, so a bar is 0.08w
        // wide. With w = 100, that is a gap of about 18.67 and a bar of 8.
        float perRectangleSpace = 0.7f * (measuredWidth * 0.8f / 3);
        perRectangleWidth = measuredWidth * 0.8f / 3 - perRectangleSpace;

        //line x positions
        for (int i = 0; i < 3; i++)
        {
            // Bars start at 0.2w plus 0.5, then the offsets 0.08w, 0.04w and 0 draw them together.
            // With w = 100, x is 28.5, about 51.17 and about 73.83.
            float xPoint = (measuredWidth * 0.2f + i * (perRectangleWidth + perRectangleSpace) + 0.5f);
            if (i == 0)
            {
                firstStartX = xPoint + measuredWidth *0.08f;
            } else if (i == 1)
            {
                secondStartX = xPoint + measuredWidth * 0.04f;
            } else if (i == 2)
            {
                thirdStartX = xPoint;
            }
        }

        // The base comes from the width: with w = 100 the bars stand on y = 74.
        perRectangleHeightBase = measuredWidth * 0.74f;

        //paint lines
        paintAudio.setAntiAlias(true);
        paintAudio.setStrokeWidth(perRectangleWidth);
        paintAudio.setColor(0xffffffff);

        //paint rect
        if (rectf == null)
        {
            // Insetting by dp_1 keeps the dp_2 stroke inside the view. The bounds are built only
            // on the first measure and keep that size.
            rectf = new RectF(getResources().getDimension(R.dimen.dp_1), getResources().getDimension(R.dimen.dp_1), measuredWidth - getResources().getDimension(R.dimen.dp_1), measuredHeight - getResources().getDimension(R.dimen.dp_1));
        }

        paintVideo.setAntiAlias(true);
        paintVideo.setStrokeWidth(getResources().getDimension(R.dimen.dp_2));
        paintVideo.setColor(0xfffa8919);
        paintVideo.setStyle(Paint.Style.STROKE);
    }

    /**
     * data is read only for VIDEO, as a progress percent. Only an unrecognised status stops the
     * bar loop.
     */
    public void setMode(int status, int data)
    {
        switch (status)
        {
            case AUDIO_NORMAL:
                currentStatus = AUDIO_NORMAL;
                invalidate();
                break;
            case AUDIO_PLAYING:
                currentStatus = AUDIO_PLAYING;
                // No invalidate is needed here, since each animation frame invalidates the view.
                updatePlayingType();
                break;
            case VIDEO:
                currentStatus = VIDEO;
                videoPlayRate = data;
                // Only the upper bound is clamped, so the arc never sweeps past a full circle.
                if (videoPlayRate > 100)
                {
                    videoPlayRate = 100;
                }
                invalidate();
                break;
            default:
                currentStatus = -1;
                // With its messages removed, no tick is left to re-post itself, so the loop stops.
                Handler audioPlayHandler = audioPlayerHandler != null ? audioPlayerHandler.get() : null;

                if (audioPlayHandler != null)
                {
                    audioPlayHandler.removeCallbacksAndMessages(null);
                }
                if (valueAnimator1 != null)
                {
                    valueAnimator1.cancel();
                }

                if (valueAnimator2 != null)
                {
                    valueAnimator2.cancel();
                }

                if (valueAnimator3 != null)
                {
                    valueAnimator3.cancel();
                }
        }
    }
}
