/*
 * Binds a tag block as a card with a title, an always-active "view all" guide and a three-column
 * grid of recommended entries, and forwards clicks to an optional listener. The entry list is cut
 * down to the block's show count when that count is positive. Spacing is added only to a grid that
 * has no decoration yet. Item touch listeners are cleared before a new one is added, and a fresh
 * adapter is attached on each bind.
 */
package org.melvotro.geekTime.project.mine.dailylesson.main.item;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B20_TagBlockBean;
import org.melvotro.geekTime.project.mine.dailylesson.main.adapter.DailyRecommendContentAdapter;
import org.melvotro.geekTime.project.mine.dailylesson.main.adapter.SpacesItemDecoration;

public class BlockItemDailyRecommend extends BaseLayoutItem<B20_TagBlockBean> {

    /**
     * Read at click time, so it may be set after binding; while it is null, taps are ignored.
     */
    private DailyRecommendOnClickListener dailyRecommendOnClickListener;

    @Override
    public void bindViewHolder(BaseViewHolder holder, B20_TagBlockBean itemData, int position) {
        Context mContext = holder.convertView.getContext();
        holder.setText(R.id.tv_block_title, itemData.getBlock_title());
        // Registered regardless of any paging information, so the guide reacts on every block.
        RxViewUtil.addOnClick(holder.getView(R.id.tv_block_guide), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //查看全部点击事件
                if (dailyRecommendOnClickListener != null) {
                    dailyRecommendOnClickListener.dailyRecommendMoreClick(itemData);
                }
            }
        });
        //bottom
        RecyclerView recyclerView = holder.getView(R.id.rv_content);
        List<B20_TagBlockBean.TagBlockBean> tagBlockBeans = itemData.getList();
        // With a null or empty list the inner RecyclerView is emptied and its click listeners
        // cleared.
        if (!CollectionUtil.isEmpty(tagBlockBeans)) {
            //处理展示数量
            if (itemData.getShowCount() > 0) {
                List<B20_TagBlockBean.TagBlockBean> temp = new ArrayList<>();
                for (int i = 0; i < itemData.getShowCount(); i++) {
                    if (i < tagBlockBeans.size()) {
                        temp.add(tagBlockBeans.get(i));
                    }
                }
                // The trimmed entries go into a new list, so the block's own list stays unchanged.
                tagBlockBeans = temp;
            }

            recyclerView = holder.getView(R.id.rv_content);
            GkGridLayoutManager gkLayoutManager = new GkGridLayoutManager(mContext, 3);
            //add item spaces start
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.
                        addItemDecoration(new SpacesItemDecoration(
                                (int) ResUtil.getResDimen(mContext, R.dimen.dp_5), 1));
            }
            //add item spaces end
            recyclerView.setLayoutManager(gkLayoutManager);


            final RecyclerView finalRecyclerView = recyclerView;
            // Old listeners are removed first so that one tap produces one callback on a recycled
            // view.
            BlockClearRvTouchListenersHelper.clearRvTouchListeners(finalRecyclerView);
            finalRecyclerView.addOnItemTouchListener(new RvClickListenerIml() {
                @Override
                public void onItemClick(BaseAdapter baseCpAdapter, View childView, int position) {
                    super.onItemClick(baseCpAdapter, childView, position);
                    //item点击事件
                    if (dailyRecommendOnClickListener != null) {
                        // The position is within the trimmed list given to
                        // DailyRecommendContentAdapter, so the cast to TagBlockBean matches its
                        // data.
                        B20_TagBlockBean.TagBlockBean data = (B20_TagBlockBean.TagBlockBean) baseCpAdapter.getData(position);
                        dailyRecommendOnClickListener.dailyRecommendItemClick(itemData, data, position);
                    }
                }

            });
            recyclerView.setAdapter(new DailyRecommendContentAdapter(mContext, tagBlockBeans));
        } else {
            BlockClearRvTouchListenersHelper.clearRvTouchListeners(recyclerView);
            recyclerView.setAdapter(null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_block_daily_recommend;
    }

    /**
     * Item clicks report the block, the tapped entry and its index in the trimmed list; "view all"
     * clicks report only the block.
     */
    public interface DailyRecommendOnClickListener {
        void dailyRecommendItemClick(B20_TagBlockBean data, B20_TagBlockBean.TagBlockBean tagBlockBean , int position);

        void dailyRecommendMoreClick(B20_TagBlockBean data);
    }

    public void setDailyRecommendOnClickListener(DailyRecommendOnClickListener dailyRecommendOnClickListener) {
        this.dailyRecommendOnClickListener = dailyRecommendOnClickListener;
    }
}
