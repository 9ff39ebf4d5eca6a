/*
 * Binds one promotional membership plan card in a BaseLayoutItem list. The current and market
 * prices are shown in yuan from cent values, and tapping the open button hands the plan to
 * PayUtils.
 */
package org.melvotro.geekTime.project.mine.dailylesson.vip.item;

import android.widget.TextView;

import com.core.util.strformat.NumberFormatUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipMouthInfo;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.mine.dailylesson.vip.DailyVipActivity;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;

public class VipAdLayoutItem extends BaseLayoutItem<DailyVipMouthInfo> {

    @Override
    public void bindViewHolder(BaseViewHolder holder, final DailyVipMouthInfo itemData, int pos) {
        final TextView tvPrice = holder.getView(R.id.tvPrice);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvDesc = holder.getView(R.id.tvDesc);
        final TextView tvOpenNow = holder.getView(R.id.tvOpenNow);

        // Prices are stored in cents; multiplying by 1f forces float division, so 1990 becomes
        // 19.9, formatted to one decimal.
        tvPrice.setText(NumberFormatUtil.NF1Point(itemData.getPrice() * 1f / 100));
        tvTitle.setText(itemData.getTitle());
        tvDesc.setText("价值 ¥" + NumberFormatUtil.NF1Point(itemData.getPrice_market() * 1f / 100) + " 快来薅羊毛");
        RxViewUtil.addOnClick(tvOpenNow, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The cast requires the list to be hosted inside DailyVipActivity; any other host
                // context throws ClassCastException on tap.
                PayUtils.INSTANCE.pay((DailyVipActivity) holder.getConvertView().getContext(), itemData);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vip_ad;
    }

}
