/*
 * Binds a tag block as a card with a title, a "view all" guide and a two-column grid of entries,
 * and forwards clicks to an optional listener. On each bind, the block's list is cut down to its
 * show count when that count is positive. The grid's decorations and item touch listeners are
 * cleared before new ones are added, and a fresh content adapter is attached. With a null or empty
 * list, the inner RecyclerView's layout manager, decorations, listeners and adapter are left as
 * they were.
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
import org.melvotro.geekTime.project.mine.dailylesson.main.adapter.DailyConVideoContentAdapter;
import org.melvotro.geekTime.project.mine.dailylesson.main.adapter.SpacesItemDecoration;

public class BlockItemDailyConVideo extends BaseLayoutItem<B20_TagBlockBean> {

    /**
     * Read when a click happens, not at bind time, so a listener set after binding still receives
     * events; while it is null, clicks are ignored.
     */
    private DailyConVideoOnClickListener dailyConVideoOnClickListener;

    @Override
    public void bindViewHolder(BaseViewHolder holder, B20_TagBlockBean itemData, int position) {
        Context context = holder.convertView.getContext();
        holder.setText(R.id.tv_block_title, itemData.getBlock_title());
        // Registered on every bind; the callback captures this bind's itemData, so it reports the
        // block shown at that moment.
        RxViewUtil.addOnClick(holder.getView(R.id.tv_block_guide), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //查看全部点击事件
                if (dailyConVideoOnClickListener != null) {
                    dailyConVideoOnClickListener.dailyConVideoMoreClick(itemData);
                }
            }
        });
        //bottom
        RecyclerView recyclerView = holder.getView(R.id.rv_content);
        List<B20_TagBlockBean.TagBlockBean> tagBlockBeans = itemData.getList();
        if (!CollectionUtil.isEmpty(tagBlockBeans)) {
            //处理展示数量
            if (itemData.getShowCount() > 0) {
                List<B20_TagBlockBean.TagBlockBean> temp = new ArrayList<>();
                for (int i = 0; i < itemData.getShowCount(); i++) {
                    if (i < tagBlockBeans.size()) {
                        temp.add(tagBlockBeans.get(i));
                    }
                }
                // Only the local reference changes; the block's own list is not modified because
                // the trimmed entries go into a new ArrayList.
                tagBlockBeans = temp;
            }

            GkGridLayoutManager gkLayoutManager = new GkGridLayoutManager(context, 2);
            //add item spaces start
            BlockClearRvTouchListenersHelper.clearRvDecorations(recyclerView);
            recyclerView.addItemDecoration(new SpacesItemDecoration((int) ResUtil.getResDimen(context, R.dimen.dp_6), 2));
            //add item spaces end
            recyclerView.setLayoutManager(gkLayoutManager);

            BlockClearRvTouchListenersHelper.clearRvTouchListeners(recyclerView);
            // The position is within the inner adapter, which holds the trimmed TagBlockBean list,
            // so the cast matches the entries passed to DailyConVideoContentAdapter below; the
            // bean is only looked up when a listener is set.
            recyclerView.addOnItemTouchListener(new RvClickListenerIml() {
                @Override
                public void onItemClick(BaseAdapter baseCpAdapter, View childView, int position) {
                    super.onItemClick(baseCpAdapter, childView, position);
                    //item点击事件
                    if (dailyConVideoOnClickListener != null) {
                        B20_TagBlockBean.TagBlockBean data = (B20_TagBlockBean.TagBlockBean) baseCpAdapter.getData(position);
                        dailyConVideoOnClickListener.dailyConVideoItemClick(itemData, data, position);
                    }
                }
            });
            // A new adapter is created on every bind from the trimmed list, so clicked positions
            // index into that list.
            recyclerView.setAdapter(new DailyConVideoContentAdapter(context, tagBlockBeans));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_block_daily_con_video;
    }

    /**
     * Item clicks report the whole block, the tapped entry and its position in the trimmed list;
     * "view all" clicks report only the block.
     */
    public interface DailyConVideoOnClickListener {
        void dailyConVideoItemClick(B20_TagBlockBean data, B20_TagBlockBean.TagBlockBean tagBlockBean , int position);

        void dailyConVideoMoreClick(B20_TagBlockBean data);
    }

    public void setDailyConVideoOnClickListener(DailyConVideoOnClickListener dailyConVideoOnClickListener) {
        this.dailyConVideoOnClickListener = dailyConVideoOnClickListener;
    }
}
