/*
 * Renders one ProductInfo with the item_ranking_oc_list layout and leaves all view work to
 * FoundChannelItemInitHelper.getOcRankItem. That call receives the product, the adapter position,
 * and the ranking id, name and rankPosition held from construction.
 */
package org.melvotro.geekTime.project.foundv3.ui.itemLayouts.ranking;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.foundv3.ui.itemLayouts.helper.FoundChannelItemInitHelper;

public class RankingOcItem extends BaseLayoutItem<ProductInfo> {
    private final int rank_id;
    private final String rank_name;
    private final int rankPosition;
    @Override
    public int getLayoutId() {
        return R.layout.item_ranking_oc_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ProductInfo productInfo, int i) {
        FoundChannelItemInitHelper.getOcRankItem(holder, productInfo, rank_id, rankPosition, rank_name, i);
    }
    /**
     * The three values are fixed here and reused on every bind. rankPosition comes second in the
     * argument list.
     */
    public RankingOcItem(int rank_id, int rankPosition, String rank_name) {
        this.rank_id = rank_id;
        this.rankPosition = rankPosition;
        this.rank_name = rank_name;
    }
}
