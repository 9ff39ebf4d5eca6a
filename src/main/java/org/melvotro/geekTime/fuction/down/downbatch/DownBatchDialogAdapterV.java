/*
 * Portrait row binder for the download list. After the base class sets the title, colour and icon,
 * it adds a duration and a file-size label. Its overridden setUiByStatus is the one refreshUi
 * reaches, so each status icon change also updates the tv_has_down label.
 */
package org.melvotro.geekTime.fuction.down.downbatch;

import android.content.Context;
import android.widget.TextView;

import com.core.util.SizeConverter;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;

public class DownBatchDialogAdapterV extends DownBatchDialogAdapterBase {
    public DownBatchDialogAdapterV(Context context) {
        super(context);
    }

    public DownBatchDialogAdapterV(Context context, List<VpBaseModel> datas) {
        super(context, datas);
    }

    @Override
    public int geLayoutId(int position) {
        return R.layout.adapter_down_load_more_item;
    }

    @Override
    public int getNormalTitleColor() {
        return R.color.color_353535;
    }

    @Override
    public int getIdleImageRes() {
        return R.mipmap.ic_down_batch_none;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, VpBaseModel itemData, int position) {
        super.bindViewHolder(holder, itemData, position);

        TextView tv_time = holder.getView(R.id.tv_time);
        // The duration is the formatted item time after a fixed prefix. As with the title, the
        // view is rewritten only when the text changes.
        String time = "时长" + TimeFromatUtil.formatHHMMSS2MMSS(itemData.getTime());
        String oldTime = tv_time.getText().toString();
        if (StrOperationUtil.isEmpty(oldTime) || !oldTime.equals(time)) {
            tv_time.setText(time);
        }


        TextView tv_size = holder.getView(R.id.tv_size);
        // If size conversion throws, the stack trace is printed and tv_size is cleared.
        try {
            String size = SizeConverter.MBTrimDIV.convert(itemData.getSize());
            String oldSize = tv_size.getText().toString();
            if (StrOperationUtil.isEmpty(oldSize) || !oldSize.equals(size)) {
                tv_size.setText(size);
            }
        } catch (Exception e) {
            e.printStackTrace();
            tv_size.setText("");
        }

    }

    /**
     * Runs the base icon load first, then shows or hides tv_has_down and sets its text. For
     * statuses 0 and 5 the label is hidden and set to an empty string.
     */
    @Override
    public void setUiByStatus(BaseViewHolder holder, int resId, boolean isShowLoadText, String loadText) {
        super.setUiByStatus(holder, resId, isShowLoadText, loadText);

        holder.setVisible(R.id.tv_has_down, isShowLoadText);
        holder.setText(R.id.tv_has_down, loadText);

    }
}
