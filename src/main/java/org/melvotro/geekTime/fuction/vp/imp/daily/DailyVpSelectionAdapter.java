/*
 * Episode-list adapter for daily-lesson videos. Every row uses the item_xuanji layout and is bound
 * entirely by the inherited bindVpBase.
 */
package org.melvotro.geekTime.fuction.vp.imp.daily;

import android.content.Context;

import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.fuction.vp.VpSelectionAdapter;

public class DailyVpSelectionAdapter extends VpSelectionAdapter<DailyVideoInfo> {

    public DailyVpSelectionAdapter(Context context, List<DailyVideoInfo> datas) {
        super(context, datas);
    }

    public DailyVpSelectionAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int type) {
        // The type argument is ignored; all rows share one layout.
        return R.layout.item_xuanji;
    }



    @Override
    public void bindViewHolder(BaseViewHolder holder, DailyVideoInfo itemData, int position) {
        bindVpBase(holder, itemData, position);

    }
}
