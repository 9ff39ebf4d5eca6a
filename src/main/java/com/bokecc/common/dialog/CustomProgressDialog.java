/*
 * Displays a progress dialog with an optional message and an optional close button, and shows it
 * as soon as it is constructed. onCreate, run by show(), applies the stored cancelable flag. It
 * hides the message view when the text is null or empty. It shows the close button only when a
 * listener was given and the dialog is cancelable.
 */
package com.bokecc.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bokecc.common.R;

/**
 * 自定义进度弹出框
 */
public class CustomProgressDialog extends CustomDialog {

    private String message = null;
    private boolean cancelable = false;
    private View.OnClickListener closeListener = null;

    /**
     * The fields are set before show() because show() runs onCreate, and onCreate reads them.
     */
    public CustomProgressDialog(Context context, String message,
                                boolean cancelable, View.OnClickListener closeListener) {
        super(context);

        this.message = message;
        this.cancelable = cancelable;
        this.closeListener = closeListener;
        show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreateToBottomWrapParent(savedInstanceState);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(cancelable);
        this.setContentView(R.layout.cs_dialog_progress_layout);

        TextView tv_message = (TextView) this
                .findViewById(R.id.dialog_progress_layout_tv_message);
        if (!TextUtils.isEmpty(message)) {
            tv_message.setText(message);
        } else {
            tv_message.setVisibility(View.GONE);
        }

        ImageButton ib_close = (ImageButton) this
                .findViewById(R.id.dialog_progress_layout_ib_close);
        if (this.closeListener != null && cancelable) {
            ib_close.setOnClickListener(this.closeListener);
        } else {
            ib_close.setVisibility(View.GONE);
        }

        // Every back-key event is consumed, so the back key cannot dismiss the dialog even when
        // cancelable is true. Touch outside is also off, so the close button is the only
        // user-driven way out.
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
