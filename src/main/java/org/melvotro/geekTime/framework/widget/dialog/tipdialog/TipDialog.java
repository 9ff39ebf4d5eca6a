/*
 * Shows a two-button message dialog filled from a TipInfo and styles it for the content it is
 * given. getView inflates the dialog_message layout and keeps its holder in a field. initView then
 * fills that holder's views, so getView must run first or the holder is still null. Button
 * backgrounds, the divider, message size and gravity are each chosen from which TipInfo fields are
 * empty or set.
 */
package org.melvotro.geekTime.framework.widget.dialog.tipdialog;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.viewholder.LayoutViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.dialog.ITorchDialog;

public class TipDialog extends ITorchDialog<TipInfo> {

    private LayoutViewHolder layoutViewHolder;
    private TipInfo info;

    @Override
    public TipInfo getData() {
        return info;
    }

    public TipDialog(TipInfo info) {
        this.info = info;
    }

    @Override
    public View getView(Activity activity) {
        // The holder is created fresh on every call and replaces the one kept from any earlier
        // call.
        layoutViewHolder = new LayoutViewHolder(activity, R.layout.dialog_message);
        return layoutViewHolder.mConvertView;
    }

    @Override
    public void initView(BasePowfullDialog dialog, View convertView, TipInfo data) {
        layoutViewHolder
                .setText(R.id.tv_dialog_title, data.getTitle())
                .setText(R.id.tv_dialog_message, data.getDes())
                .setText(R.id.btn_dialog_left, data.getLeftBtnText())
                .setText(R.id.btn_dialog_right, data.getRightBtnText())
                .setOnClickListener(R.id.btn_dialog_left, data.getLeftBtnClickListener())
                .setOnClickListener(R.id.btn_dialog_right, data.getRightBtnClickListener());

        TextView tvMsg = (TextView) layoutViewHolder.getView(R.id.tv_dialog_message);
        TextView btnLeft = (TextView) layoutViewHolder.getView(R.id.btn_dialog_left);
        TextView btnRight = (TextView) layoutViewHolder.getView(R.id.btn_dialog_right);
        View centerLine = layoutViewHolder.getView(R.id.alert_dialog_line);

        // If either button text is empty, for example left "" and right "OK", the divider between
        // the buttons is removed and each button gets a half-width shape. Otherwise both get the
        // paired left and right backgrounds. The empty button itself is not hidden here.
        if (TextUtils.isEmpty(data.getLeftBtnText()) || TextUtils.isEmpty(data.getRightBtnText())) {
            centerLine.setVisibility(View.GONE);
            btnLeft.setBackgroundResource(R.drawable.shape_b2b2b2_half);
            btnRight.setBackgroundResource(R.drawable.shape_fa8919_half);
        } else {
            btnLeft.setBackgroundResource(R.drawable.shape_dialog_left_btn_bg);
            btnRight.setBackgroundResource(R.drawable.shape_dialog_right_btn_bg);
        }
        // A message with no title above it is drawn at the title font size, read in pixels and
        // applied with COMPLEX_UNIT_PX. With both title and message empty, the size is left alone.
        if (TextUtils.isEmpty(data.getTitle()) && !TextUtils.isEmpty(data.getDes())) {
            tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResUtil.getResDimensionPixelSize(convertView.getContext(),R.dimen.dialog_title_font_size));
        }

        // A gravity of 0 (Gravity.NO_GRAVITY, also the int default) counts as unset, so the
        // layout's own gravity is kept.
        if (data.getMessageGravity() != 0) {
            layoutViewHolder.setGravity(R.id.tv_dialog_message, data.getMessageGravity());
        }
    }
}
