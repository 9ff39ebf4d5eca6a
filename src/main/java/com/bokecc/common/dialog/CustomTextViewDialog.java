/*
 * Builds a modal text dialog with a title, scrollable content and either a pair of buttons or a
 * single button, and reports clicks through CustomClickListener. Every constructor stores its
 * flags and calls show(), which runs onCreate to look up the views and size the window. The
 * setters and the show-button methods are therefore called afterwards, on a dialog that is already
 * visible. Each button handler first calls the matching listener method and then dismisses the
 * dialog. The back key is swallowed, and a touch outside closes the dialog only when that was
 * requested at construction.
 */
package com.bokecc.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bokecc.common.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 文本内容框
 * 
 */
public class CustomTextViewDialog extends CustomDialog {

	/**
	 * Only the method that matches the clicked button is called, but a listener passed to the
	 * single-button methods still has to implement the two-button methods.
	 */
	public interface CustomClickListener {
		public void onLeftButtonClick();
		public void onRightButtonClick();
		public void onSingleButtonClick();
	}

	private boolean fullScreen = false;
	private boolean canceledOnTouchOutside = false;
	private TextView titleView;
	private TextView contentView;
	private LinearLayout doubleButtonLayout;
	private Button leftButton;
	private Button rightButton;
	private LinearLayout singleButtonLayout;
	private Button singleButton;

	/**
	 * Defaults are wrap-content sizing and no cancel on a touch outside.
	 */
	public CustomTextViewDialog(Context context) {
		super(context);
		show();
	}

	public CustomTextViewDialog(Context context, boolean fullScreen) {
		super(context);
		this.fullScreen = fullScreen;
		show();
	}

	public CustomTextViewDialog(Context context, boolean fullScreen,
			boolean canceledOnTouchOutside) {
		super(context);
		this.fullScreen = fullScreen;
		this.canceledOnTouchOutside = canceledOnTouchOutside;
		show();
	}

	/**
	 * 显示双按钮
	 * 
	 * @param leftText
	 *            左按钮文本
	 * @param rightText
	 *            右按钮文本
	 * @param clickListener
	 *            实现自定义按钮监听器
	 */
	public void showDoubleButtons(int leftText, int rightText,final CustomClickListener clickListener) {
		// The button views are assigned in onCreate, so this must run after show(). leftText and
		// rightText are string resource ids. clickListener is called without a null check, so it
		// must be non-null.
		leftButton.setText(leftText);
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				clickListener.onLeftButtonClick();
				CustomTextViewDialog.this.dismiss();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		rightButton.setText(rightText);
		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				clickListener.onRightButtonClick();
				CustomTextViewDialog.this.dismiss();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// This only makes the double-button layout visible and never hides the single-button
		// layout.
		doubleButtonLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示单按钮
	 * 
	 * @param text
	 *            按钮文本
	 * @param clickListener
	 *            实现按钮监听器
	 */
	public void showSingleButton(int text,final CustomClickListener clickListener) {
		singleButton.setText(text);
		singleButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				clickListener.onSingleButtonClick();
				CustomTextViewDialog.this.dismiss();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		singleButtonLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示单按钮
	 * 
	 * @param text
	 *            按钮文本
	 * @param clickListener
	 *            实现按钮监听器
	 */
	public void showSingleButtonText(String text,final CustomClickListener clickListener) {
		// Same as showSingleButton, but takes literal text instead of a resource id.
		singleButton.setText(text);
		singleButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				clickListener.onSingleButtonClick();
				CustomTextViewDialog.this.dismiss();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		singleButtonLayout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 显示双按钮
	 * 
	 * @param leftText
	 *            左按钮文本
	 * @param rightText
	 *            右按钮文本
	 * @param clickListener
	 *            实现自定义按钮监听器
	 */
	public void showDoubleButtonsText(String leftText, String rightText,final CustomClickListener clickListener) {
		// String counterpart of showDoubleButtons. Calling both kinds of button method makes both
		// layouts visible, and a second call on the same button replaces its listener.
		leftButton.setText(leftText);
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				clickListener.onLeftButtonClick();
				CustomTextViewDialog.this.dismiss();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		rightButton.setText(rightText);
		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				clickListener.onRightButtonClick();
				CustomTextViewDialog.this.dismiss();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		doubleButtonLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置Dialog内容文本
	 * 
	 * @param text
	 *            文本资源Id
	 */
	public void setContent(int text) {
		// The null check only guards calls made before onCreate has found the view.
		if (contentView != null) {
			contentView.setText(text);
		}
	}

	/**
	 * 设置Dialog内容文本
	 * 
	 * @param content
	 *            文本内容
	 */
	public void setContentText(String content) {
		if (contentView != null) {
			contentView.setText(content);
		}
	}

	/**
	 * 设置标题
	 * @param title
	 */
	public void setTitle(String title) {
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.cs_dialog_textview_layout);
		titleView = (TextView) findViewById(R.id.dialog_tv_title);
		contentView = (TextView) findViewById(R.id.dialog_tv_content);
		// Lets content longer than the view's height scroll inside the TextView instead of being
		// cut off.
		contentView.setMovementMethod(ScrollingMovementMethod.getInstance()); 
		doubleButtonLayout = (LinearLayout) findViewById(R.id.dialog_tv_layout_btn_ll_double);
		leftButton = (Button) findViewById(R.id.dialog_tv_layout_btn_left);
		rightButton = (Button) findViewById(R.id.dialog_tv_layout_btn_right);
		singleButtonLayout = (LinearLayout) findViewById(R.id.dialog_tv_layout_btn_ll);
		singleButton = (Button) findViewById(R.id.dialog_tv_layout_btn);
		// Applied from the constructor flag, after which the base class sizes the window as
		// full-screen or wrap-content.
		setCanceledOnTouchOutside(canceledOnTouchOutside);
		if (fullScreen) {
			super.onCreateMatchParent(savedInstanceState);
		} else {
			super.onCreateWrapContent(savedInstanceState);
		}
		// Returning true for the back key consumes it, so the dialog closes only through its
		// buttons or, if enabled, a touch outside.
		this.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}
				return false;
			}
		});
	}
}
