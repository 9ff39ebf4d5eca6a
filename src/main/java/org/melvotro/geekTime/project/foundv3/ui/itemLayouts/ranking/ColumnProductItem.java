/*
 * Renders one ProductInfo as a row in a channel's course list, and reports and routes taps on it.
 * FoundChannelItemInitHelper.getColumnItem fills the view. A tap first sends a
 * ClickExploreResource event tagged with the channel id and name given to the constructor, then
 * hands the product to itemClickFunc.
 */
package org.melvotro.geekTime.project.foundv3.ui.itemLayouts.ranking;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.found.ClickExploreResource;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.ui.itemLayouts.helper.FoundChannelItemInitHelper;

public class ColumnProductItem extends BaseLayoutItem<ProductInfo> {
    /**
     * Sent as the string classification_id with each click report; only the constructor sets it.
     */
    private int channelId;
    private String channelName;
    @Override
    public int getLayoutId() {
        return R.layout.item_channel_column_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ProductInfo data, int pos) {
        FoundChannelItemInitHelper.getColumnItem(holder,data,pos);
        // The report goes out before itemClickFunc runs. Passing pos + 1 means the first row hands
        // 1 to getPositionNum.
        RxViewUtil.addOnClick(holder.itemView, v -> {
            ClickExploreResource.getInstance(holder.itemView.getContext())
                    .put("show_position", "课程方向频道页")
                    .put("position_name", "课程(频道页)")
                    .put("position_classification",channelName)
                    .put("classification_id",String.valueOf(channelId))
                    .put("position_num", BuryDataFormatUtils.getPositionNum(pos + 1))
                    .put("goods_sku", String.valueOf(data.getId()))
                    .put("goods_spu", BuryDataFormatUtils.getSpu(data.getId()))
                    .put("goods_name", data.getTitle())
                    .report();
            FoundChannelItemInitHelper.itemClickFunc(holder.itemView.getContext() , data);
        });
    }

    public ColumnProductItem(int channelId,String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }
}
