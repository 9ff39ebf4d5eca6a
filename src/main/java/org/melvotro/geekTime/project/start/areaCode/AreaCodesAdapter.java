/*
 * Binds area code entries into rows that read "+code cn", marks one row as selected, and reports
 * row clicks to a single listener. The selected index lives in selectPosition. AreaCodeHelper sets
 * it by matching code before showing the list and by index after each click, and the row whose
 * position equals it gets the selected state.
 */
package org.melvotro.geekTime.project.start.areaCode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.core.rxcore.RxManager;
import com.core.util.CollectionUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;

public class AreaCodesAdapter extends BaseAdapter<AreaCodeInfo> {
    /**
     * Starts at 0, so the first row shows as selected until something else is set.
     */
    private int selectPosition = 0;

    private OnItemClickListener onItemClickListener;

    public AreaCodesAdapter(Context context, List<AreaCodeInfo> datas) {
        super(context, datas);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_area_codes;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindViewHolder(BaseViewHolder holder, AreaCodeInfo itemData, int position) {
        TextView tvName = holder.getView(R.id.tv_area_code);
        tvName.setText("+" + itemData.getCode() + " " + itemData.getCn());
        tvName.setSelected(position == selectPosition);
        // A click passes the bound position to the listener; with no listener set, clicks are
        // ignored.
        RxViewUtil.addOnClick(new RxManager(), tvName, o -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder, itemData, position);
            }
        });
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Matches by code and selects the first hit; for example, target 44 in [86, 1, 44] selects 2.
     * A null target, empty data or no match leaves the selection unchanged.
     */
    public void setSelectPosition(AreaCodeInfo lastAreaCodeInfo) {
        if (lastAreaCodeInfo == null) return;
        if (CollectionUtil.isEmpty(getDatas())) return;
        for (int i = 0; i < getDatas().size(); i++) {
            AreaCodeInfo itemData = getData(i);
            if (itemData.getCode() == lastAreaCodeInfo.getCode()) {
                setSelectPosition(i);
                break;
            }
        }
    }

    public void setSelectPosition(int selectPosition) {
        // Setting the same index does nothing. Otherwise both the old and new rows are notified
        // before the field changes; the rebinds they request run on a later layout pass, so both
        // rows read the new value.
        if (this.selectPosition != selectPosition) {
            notifyItemChanged(this.selectPosition);
            notifyItemChanged(selectPosition);
            this.selectPosition = selectPosition;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(BaseViewHolder holder, AreaCodeInfo itemData, int position);
    }
}
