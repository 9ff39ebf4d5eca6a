/*
 * Draws a square status indicator whose look comes from a status code and a 0–100 progress, both
 * set through changeStatus. onSizeChanged sets the side length to the smaller of width and height.
 * onDraw then switches on the status: nothing for normal, an outline circle for waiting, the
 * circle plus a filled pie for paused or loading, and a bitmap for finished.
 */
package org.melvotro.geekTime.project.found.newslist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ProgressStatusView extends View {
	/**
	 * These are the status codes changeStatus accepts; any other value makes onDraw draw nothing.
	 */
	public static final int STATUS_NORMAL = 0, STATUS_WATING = 1, STATUS_PAUSE_LOADING = 2, STATUS_FINISH = 3;
	private Paint mCirclePaint, mProgressPaint, mBitmapPaint;
	private float mCircleWidth = 4;
	private int mCircleColor = Color.parseColor("#B2B2B2");
	private int mProgressColor = Color.parseColor("#B2B2B2");
	private Bitmap mFinishBitmap;
	//可视区域边长，取宽高的较小值
	private int mWh;
	private int mCurrentStatus = STATUS_NORMAL;
	private int mProgress;


	public ProgressStatusView(Context context) {
		super(context);
		init();
	}

	public ProgressStatusView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ProgressStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}


	private void init() {
		mCirclePaint = new Paint();
		mCirclePaint.setDither(true);
		mCirclePaint.setAntiAlias(true);
		mCirclePaint.setStyle(Paint.Style.STROKE);
		mCirclePaint.setStrokeWidth(mCircleWidth);
		mCirclePaint.setColor(mCircleColor);

		mProgressPaint = new Paint();
		mProgressPaint.setDither(true);
		mProgressPaint.setAntiAlias(true);
		mProgressPaint.setStyle(Paint.Style.FILL);
		mProgressPaint.setStrokeWidth(1);
		mProgressPaint.setColor(mProgressColor);

		mBitmapPaint = new Paint();

		mFinishBitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.ic_down_batch_loaded);
	}

	public void changeStatus(int newStatus, int progress) {
		// The view is only redrawn when either the status or the progress differs from what it
		// already shows.
		if (newStatus == mCurrentStatus && mProgress == progress) {
			return;
		}
		mCurrentStatus = newStatus;
		mProgress = progress;

		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		switch (mCurrentStatus) {
			case STATUS_NORMAL:
				drawOnNormal(canvas);
				break;
			case STATUS_FINISH:
				drawOnFinish(canvas);
				break;
			case STATUS_PAUSE_LOADING:
				drawOnPauseLoading(canvas);
				break;
			case STATUS_WATING:
				drawOnWaiting(canvas);
				break;
		}

	}

	private void drawOnNormal(Canvas canvas) {

	}

	private void drawOnFinish(Canvas canvas) {
		// The finish bitmap is scaled into the mWh square anchored at the top-left corner.
		RectF rectF = new RectF(0, 0, mWh, mWh);
		canvas.drawBitmap(mFinishBitmap, null, rectF, mBitmapPaint);


	}

	private void drawOnPauseLoading(Canvas canvas) {
		// The radius is inset by half the stroke width so the 4px stroke stays inside the square;
		// with mWh 40 the radius is 18.
		canvas.drawCircle(mWh / 2, mWh / 2, mWh / 2 - mCircleWidth / 2, mCirclePaint);

		// The pie starts at 270 degrees, the top, and sweeps clockwise; progress 25 gives 90
		// degrees. At 0 or at 100 and above, only the outline is shown.
		if (mProgress > 0 && mProgress < 100) {
			RectF rectF = new RectF(0, 0, mWh, mWh);
			canvas.drawArc(rectF, 270, mProgress * 360f / 100, true, mProgressPaint);
		}
	}

	private void drawOnWaiting(Canvas canvas) {
		canvas.drawCircle(mWh / 2, mWh / 2, mWh / 2 - mCircleWidth / 2, mCirclePaint);
	}


	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Using the smaller side keeps the drawing square, so a 60×40 view draws in the 40×40
		// top-left area.
		int min = Math.min(w, h);
		mWh = min;
	}
}
