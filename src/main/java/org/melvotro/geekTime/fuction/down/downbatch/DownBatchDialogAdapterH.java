/*
 * Landscape variant of the download-list row. It inherits all of DownBatchDialogAdapterV's
 * binding, including time, size and the status label, and only swaps in its own row layout, normal
 * title colour and an idle icon resource of 0.
 */
package org.melvotro.geekTime.fuction.down.downbatch;

import android.content.Context;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;

public class DownBatchDialogAdapterH extends DownBatchDialogAdapterV {
    public DownBatchDialogAdapterH(Context context) {
        super(context);
    }

    public DownBatchDialogAdapterH(Context context, List<VpBaseModel> datas) {
        super(context, datas);
    }


    @Override
    public int geLayoutId(int position) {
        return R.layout.adapter_down_load_video_item_h;
    }

    @Override
    public int getNormalTitleColor() {
        return R.color.vp_h_pop_item_text_color;
    }

    @Override
    public int getIdleImageRes() {
        return 0;
    }
}
