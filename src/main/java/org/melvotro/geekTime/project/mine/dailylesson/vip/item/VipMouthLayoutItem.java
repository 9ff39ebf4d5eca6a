/*
 * Binds one membership plan row: its label, per-day price and current price, a struck-through
 * original price when discounted, and an open or renew button label chosen by status. Clicks on
 * the price are registered through the holder, leaving handling to the adapter.
 */
package org.melvotro.geekTime.project.mine.dailylesson.vip.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipMouthInfo;

public class VipMouthLayoutItem extends BaseLayoutItem<DailyVipMouthInfo> {

    @Override
    public void bindViewHolder(BaseViewHolder holder, final DailyVipMouthInfo itemData, int pos) {
        int days = itemData.getDays();
        int status = itemData.getStatus();
        String title = itemData.getTitle();
        if (!StrOperationUtil.isEmpty(title)) {
            holder.setText(R.id.tv_date, title);
        } else {
            // Without a title the label comes from days: 15 gives "15天会员", 90 gives 3 months, and
            // 45 truncates to 1 month by integer division.
            if (days < 30) {
                holder.setText(R.id.tv_date, days + "天会员");
            } else {
                holder.setText(R.id.tv_date, days / 30 + "个月会员");
            }
        }

        float money = itemData.getPrice() * 1f / 100;
        float original = itemData.getPrice_market() * 1f / 100;

        // Per-day price, e.g. 9900 cents over 30 days gives 99.0 / 30, shown as 3.30. A days value
        // of 0 yields Infinity or NaN rather than an exception.
        final float v = money / days;
        holder.setVisible(R.id.tv_special, money < original);
        holder.setText(R.id.tv_des, "折合每日" + NumberFormatUtil.NF2Point(v) + "元");
        holder.setText(R.id.tv_money, "¥" + NumberFormatUtil.NF1Point(money));
        holder.addOnClickListener(R.id.tv_money);
        final TextView tv_presale_money = holder.getView(R.id.tv_presale_money);
        final View v_line = holder.getView(R.id.v_line);
        if (original > money) {
            tv_presale_money.setVisibility(View.VISIBLE);
            v_line.setVisibility(View.VISIBLE);
            tv_presale_money.setText("¥" + NumberFormatUtil.NF1Point(original));
            // The line width is set after layout via post, because the original price's measured
            // width is 0 before measuring; the line spans the text plus dp_2 on each side.
            tv_presale_money.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v_line.getLayoutParams();
                    int dp2 = ResUtil.getResDimensionPixelOffset(tv_presale_money.getContext(), R.dimen.dp_2);
                    params.width = tv_presale_money.getMeasuredWidth() + 2 * dp2;
                    v_line.setLayoutParams(params);
                }
            });
        } else {
            tv_presale_money.setVisibility(View.GONE);
            v_line.setVisibility(View.GONE);
        }

        // Statuses 1 and -2 show renew; every other status shows open.
        if (status == 1 || status == -2) {
            holder.setText(R.id.tv_btn_open, "续费");
        } else {
            holder.setText(R.id.tv_btn_open, "开通");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_daily_vip_mouth;
    }

}
