/*
 * Progress dialog that shows as soon as it is constructed, placed by onCreateToBottomWrapParent.
 * It has an optional message line and an optional close button. A key listener consumes the back
 * key, so back does not close it.
 */
package com.bokecc.sskt.base.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sskt.base.R;

public class CustomProgressDialog extends CustomDialog {

	private String message;
	
	private boolean cancelable;
	
	private View.OnClickListener onClickListener;

	public CustomProgressDialog(Context context, String message, boolean cancelable, View.OnClickListener onClickListener) {
		super(context);
		this.message = message;
		this.cancelable = cancelable;
		this.onClickListener = onClickListener;
		show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 711, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		// The window is set up before the content view is set.
		super.onCreateToBottomWrapParent(savedInstanceState);
		setCanceledOnTouchOutside(false);
		setCancelable(cancelable);
		setContentView(R.layout.cs_dialog_progress_layout);
		TextView messageView = (TextView) findViewById(R.id.dialog_progress_layout_tv_message);
		// isEmpty is true for both null and "", and either one hides the message view.
		if(!TextUtils.isEmpty(message)) {
			messageView.setText(message);
		}else {
			messageView.setVisibility(View.GONE);
		}
		View close = (ImageButton) findViewById(R.id.dialog_progress_layout_ib_close);
		// The button is shown only when the dialog is cancelable and a listener was given. The
		// listener gets the click as is; nothing here dismisses the dialog, so closing is up to
		// the listener.
		if(onClickListener != null && cancelable) {
			close.setOnClickListener(onClickListener);
		}else {
			close.setVisibility(View.GONE);
		}

		// Returning true for KEYCODE_BACK consumes the key, so back does not cancel the dialog
		// even when cancelable is true. Every other key returns false and is handled normally.
		setOnKeyListener(new DialogInterface.OnKeyListener(){
		    @Override
		    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
	}

	public static ChangeQuickRedirect changeQuickRedirect;
}
