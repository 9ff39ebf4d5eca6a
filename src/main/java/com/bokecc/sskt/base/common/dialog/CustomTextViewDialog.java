/*
 * Shows a modal text dialog with a title, a scrollable message, and either one button or a
 * left/right pair, all wired to a CustomClickListener. Each constructor stores its layout options
 * and then calls show(). On Android the first show() runs onCreate synchronously, so the views are
 * bound before the constructor returns and the setters can be called right after construction.
 * Every button click notifies the listener and then dismisses the dialog, while the back key is
 * swallowed instead of cancelling it. The setters and onCreate first ask PatchProxy about
 * changeQuickRedirect and return early when the result's isSupported is true.
 */
package com.bokecc.sskt.base.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sskt.base.R;
import com.bytedance.applog.tracker.Tracker;

public class CustomTextViewDialog extends CustomDialog{
	/**
	 * Handed to PatchProxy.proxy at the start of the setters and onCreate; the normal body runs
	 * only when the returned result is not supported.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private TextView tvTitle,tv_content;
	private Button btn_left,btn_right;
	private LinearLayout ll_double,oneBtnLayout;
	private Button btn;
	/**
	 * Read in onCreate to choose between onCreateToBottom and onCreateWrapContent, so it only
	 * counts if set before show() runs.
	 */
	private boolean isBottom = false;
	/**
	 * Passed to setCanceledOnTouchOutside in onCreate; it stays false unless the three-argument
	 * constructor sets it, so by default outside taps do not close the dialog.
	 */
	private boolean isOnTouchOutsidCancel = false;

	/**
	 * Keeps both flags false, so onCreateWrapContent runs and outside touches are ignored.
	 */
	public CustomTextViewDialog(Context context) {
		super(context);
		show();
	}

	public CustomTextViewDialog(Context context, boolean isBottom) {
		super(context);
		// Assigned before show() because show() triggers onCreate, which reads the flag; a value
		// set after construction would not affect the first display.
		this.isBottom = isBottom;
		show();
	}

	public CustomTextViewDialog(Context context, boolean isBottom, boolean isOnTouchOutsidCancel) {
		super(context);
		this.isBottom = isBottom;
		this.isOnTouchOutsidCancel = isOnTouchOutsidCancel;
		show();
	}

	public void setTitle(String msg){
		if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 713, new Class[]{String.class},
				Void.TYPE).isSupported) {
			return;
		}
		// If tvTitle has not been bound, the text is dropped without error.
		if(tvTitle!=null) tvTitle.setText(msg);
	}

	public void setMessage(String msg){
		if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 714, new Class[]{String.class},
				Void.TYPE).isSupported) {
			return;
		}
		if(tv_content!=null) tv_content.setText(msg);
	}
	/**
	 * TextView.setText(int) treats the value as a string resource id, not as a number to print, so
	 * passing 5 looks up resource 5 instead of showing "5".
	 */
	public void setMessage(int msg){
		if (PatchProxy.proxy(new Object[]{new Integer(msg)}, this, changeQuickRedirect, false, 715, new Class[]{Integer.TYPE},
				Void.TYPE).isSupported) {
			return;
		}
		if(tv_content!=null) tv_content.setText(msg);
	}
	
	/**
	 * The single-button setBtn overloads call only onOneBtnClickListener, and the two-button
	 * overloads call only onLeftClickListener or onRightClickListener; an implementation must
	 * still supply all three.
	 */
	public interface CustomClickListener{
		void onLeftClickListener();
		void onRightClickListener();
		void onOneBtnClickListener();
	};
	
	/**
	 * Sets the single button's label, replaces any earlier click handler on it, and makes its row
	 * visible. Unlike setTitle there is no null check, so btn must already be bound, which holds
	 * once show() has run onCreate.
	 */
	public void setBtn(String msg,final CustomClickListener onClickListener){
		if (PatchProxy.proxy(new Object[]{msg, onClickListener}, this, changeQuickRedirect, false, 716,
				new Class[]{String.class, CustomClickListener.class}, Void.TYPE).isSupported) {
			return;
		}
		btn.setText(msg);
		btn.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onClick(View v) {
				// Tracker.onClick runs before the redirect check, so the click is recorded even
				// when the rest of the handler is skipped.
				Tracker.onClick(v);
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 720, new Class[]{View.class},
						Void.TYPE).isSupported) {
					return;
				}
				// The listener runs before dismiss(), so it still sees the dialog showing;
				// onClickListener must be non-null or the click throws before the dialog closes.
				onClickListener.onOneBtnClickListener();
				CustomTextViewDialog.this.dismiss();
			}
		});
		oneBtnLayout.setVisibility(View.VISIBLE);
	};
	
	/**
	 * Same as the String overload, except the label is a string resource id.
	 */
	public void setBtn(int msg,final CustomClickListener onClickListener){
		if (PatchProxy.proxy(new Object[]{new Integer(msg), onClickListener}, this, changeQuickRedirect, false, 717,
				new Class[]{Integer.TYPE, CustomClickListener.class}, Void.TYPE).isSupported) {
			return;
		}
		btn.setText(msg);
		btn.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onClick(View v) {
				Tracker.onClick(v);
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 721, new Class[]{View.class},
						Void.TYPE).isSupported) {
					return;
				}
				onClickListener.onOneBtnClickListener();
				CustomTextViewDialog.this.dismiss();
			}
		});
		oneBtnLayout.setVisibility(View.VISIBLE);
	};
	
	/**
	 * Each button gets its own label and a handler that calls the matching listener method and
	 * then dismisses. Only ll_double is made visible; the single-button row keeps whatever
	 * visibility it already had.
	 */
	public void setBtn(String leftMsg,String rightMsg,final CustomClickListener onClickListener){
		if (PatchProxy.proxy(new Object[]{leftMsg, rightMsg, onClickListener}, this, changeQuickRedirect, false, 718,
				new Class[]{String.class, String.class, CustomClickListener.class}, Void.TYPE).isSupported) {
			return;
		}
		btn_left.setText(leftMsg);
		btn_left.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onClick(View v) {
				Tracker.onClick(v);
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 722, new Class[]{View.class},
						Void.TYPE).isSupported) {
					return;
				}
				onClickListener.onLeftClickListener();
				CustomTextViewDialog.this.dismiss();
			}
		});
		btn_right.setText(rightMsg);
		btn_right.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onClick(View v) {
				Tracker.onClick(v);
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 723, new Class[]{View.class},
						Void.TYPE).isSupported) {
					return;
				}
				onClickListener.onRightClickListener();
				CustomTextViewDialog.this.dismiss();
			}
		});
		ll_double.setVisibility(View.VISIBLE);
	};
	

	/**
	 * Resource-id form of the two-button setup; otherwise it behaves like the String overload.
	 */
	public void setBtn(int leftMsg,int rightMsg,final CustomClickListener onClickListener){
		if (PatchProxy.proxy(new Object[]{new Integer(leftMsg), new Integer(rightMsg), onClickListener}, this, changeQuickRedirect, false, 719,
				new Class[]{Integer.TYPE, Integer.TYPE, CustomClickListener.class}, Void.TYPE).isSupported) {
			return;
		}
		btn_left.setText(leftMsg);
		btn_left.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onClick(View v) {
				Tracker.onClick(v);
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 724, new Class[]{View.class},
						Void.TYPE).isSupported) {
					return;
				}
				onClickListener.onLeftClickListener();
				CustomTextViewDialog.this.dismiss();
			}
		});
		btn_right.setText(rightMsg);
		btn_right.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onClick(View v) {
				Tracker.onClick(v);
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 725, new Class[]{View.class},
						Void.TYPE).isSupported) {
					return;
				}
				onClickListener.onRightClickListener();
				CustomTextViewDialog.this.dismiss();
			}
		});
		ll_double.setVisibility(View.VISIBLE);
	};

	/**
	 * Runs from the first show(). It inflates the layout, caches every view the setters use,
	 * applies the outside-touch and bottom/wrap options, and installs the back-key filter.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 712, new Class[]{Bundle.class},
				Void.TYPE).isSupported) {
			return;
		}
		setContentView(R.layout.cs_dialog_textview_layout);
		tvTitle=(TextView) findViewById(R.id.dialog_tv_title);
		tv_content=(TextView) findViewById(R.id.dialog_tv_content);
		// ScrollingMovementMethod lets a message taller than the TextView scroll inside it instead
		// of being cut off.
		tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
		ll_double=(LinearLayout) findViewById(R.id.dialog_tv_layout_btn_ll_double);
		btn_left=(Button)findViewById(R.id.dialog_tv_layout_btn_left);
		btn_right=(Button)findViewById(R.id.dialog_tv_layout_btn_right);
		oneBtnLayout = (LinearLayout) findViewById(R.id.dialog_tv_layout_btn_ll);
		btn=(Button)findViewById(R.id.dialog_tv_layout_btn);
		setCanceledOnTouchOutside(isOnTouchOutsidCancel);
		// isBottom was fixed by the constructor before show(), so this choice is made once per
		// dialog.
		if(isBottom){
			super.onCreateToBottom(savedInstanceState);
		} else {
			super.onCreateWrapContent(savedInstanceState);
		}
		setOnKeyListener(new DialogInterface.OnKeyListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override  
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {  
                // Returning true consumes both the down and the up event of the back key, so the
                // default cancel-on-back never runs; other keys return false and keep their normal
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {  
                    // 拦截返回键，不关闭对话框
                    return true;  
                }  
                return false; // 默认返回 false  
            }
        });
	}
}
