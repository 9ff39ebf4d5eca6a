/*
 * Grid adapter for renewal price options. Each cell shows a duration in days and a price, and the
 * adapter tracks one selected position plus the view currently drawn as selected. Selection starts
 * at -1. reset() moves it to the first item, and changeSelection swaps the highlight directly on
 * views without rebinding.
 */
package org.melvotro.geekTime.project.study.renewals;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.util.strformat.NumberFormatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;

public class UniverstityRenewalsPriceAdapter extends BaseAdapter<UniversityRenewalsResult.ListBean> {

    /**
     * Set during binding of the selected position, so changeSelection can clear that view
     * directly.
     */
    private RelativeLayout mCurrentSelectedView;//当前选中的view
    /**
     * Stays -1 until reset() is called after data loads.
     */
    private int mSelectPosition = -1;//当前选中item的位置
    public UniverstityRenewalsPriceAdapter(Context context) {
        super(context);
    }

    public UniverstityRenewalsPriceAdapter(Context context, List<UniversityRenewalsResult.ListBean> datas) {
        super(context, datas);
    }

    @Override
    public int geLayoutId(int i) {
        return R.layout.item_renewals_price;
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, UniversityRenewalsResult.ListBean renewalsBean, int position) {
        TextView tvDays = (TextView) baseViewHolder.getView(R.id.tvDays);
        TextView tvPrice = (TextView) baseViewHolder.getView(R.id.tvPrice);
        if (renewalsBean != null) {
            // Seconds to whole days, for example 2592000 / 86400 gives "30天". The price is divided
            // by 100, so 1990 is formatted from 19.9.
            tvDays.setText(renewalsBean.getTime() / (24 * 60 * 60) + "天");
            tvPrice.setText(NumberFormatUtil.NF2Point(renewalsBean.getPrice() * 1.0 / 100));
        }


        RelativeLayout rlPrice = (RelativeLayout) baseViewHolder.getView(R.id.rl_price);
        // Rebinding both sets the selected state and records the view, because the view for a
        // position can change when rows are recycled.
        if (mSelectPosition == position) {
            rlPrice.setSelected(true);
            mCurrentSelectedView = rlPrice;
        } else {
            rlPrice.setSelected(false);
        }

    }

    /**
     * 点击item切换选中状态
     */
    public void changeSelection(int selectPosition, View view) {
        // Nothing happens if the tapped position is already selected, or if no selected view has
        // been recorded yet from binding.
        if (mSelectPosition != selectPosition) {
            if (mCurrentSelectedView != null) {
                mCurrentSelectedView.setSelected(false);
                view = view.findViewById(R.id.rl_price);
                ((RelativeLayout) view).setSelected(true);
                mCurrentSelectedView = (RelativeLayout) view;
                mSelectPosition = selectPosition;
            }
        }
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * Selects the first option and rebinds, so bindViewHolder records its view as
     * mCurrentSelectedView.
     */
    public void reset() {
        mSelectPosition = 0;
        notifyDataSetChanged();
    }
}
