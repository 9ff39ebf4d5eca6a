/*
 * Binds a daily main block: a title, a "view all" guide that is shown only when the block's page
 * reports more, and a vertical list. The first entry of the list is drawn as a big card and every
 * later entry as a small card. Each entry bean is wrapped in a layout item and handed to a generic
 * BaseLayoutItemAdapter. The touch listener unwraps the tapped layout item and passes the bean,
 * the parent block and the position to an optional listener. Whole-item taps and taps on a child
 * view are reported through separate callbacks.
 */
package org.melvotro.geekTime.project.mine.dailylesson.main.item;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.core.util.CollectionUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B13_DailyMainBlockBean;

public class BlockItemDailyMain extends BaseLayoutItem<B13_DailyMainBlockBean> {

    /**
     * Checked at click time, so it can be set before or after binding; while it is null, every tap
     * is ignored.
     */
    private DailyMainOnClickListener dailyMainOnClickListener;

    @Override
    public void bindViewHolder(BaseViewHolder holder, B13_DailyMainBlockBean itemData, int position) {
        Context mContext = holder.convertView.getContext();
        /*toolbar*/
        //标题
        holder.setText(R.id.tv_block_title, itemData.getBlock_title());
        //查看全部
        View tvBlockGuide = holder.getView(R.id.tv_block_guide);
        // The page may be null, which is treated like "no more": the guide is hidden and no click
        // handler is registered in that branch.
        PageBean page = itemData.getPage();
        if (page != null && page.isMore()) {
            holder.setVisible(R.id.tv_block_guide, true);
            RxViewUtil.addOnClick(tvBlockGuide, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    //查看全部点击事件
                    if (dailyMainOnClickListener != null) {
                        dailyMainOnClickListener.dailyMainMoreClick(itemData);
                    }
                }
            });
        } else {
            holder.setVisible(R.id.tv_block_guide, false);
        }

        /*bottom*/
        RecyclerView recyclerView = holder.getView(R.id.rv_content);

        List<B13_DailyMainBlockBean.DailyMainBlockBean> dailyBlockBeans = itemData.getList();
        // With a null or empty list the inner RecyclerView is not touched, so its layout manager,
        // listeners and adapter stay as they were.
        if (!CollectionUtil.isEmpty(dailyBlockBeans)) {
            // A raw BaseLayoutItem list is used because it mixes two item types, big and small.
            List<BaseLayoutItem> layoutItems = new ArrayList<>();
            BaseLayoutItem<B13_DailyMainBlockBean.DailyMainBlockBean> explainItem;
            for (int ii = 0; ii < dailyBlockBeans.size(); ii++) {
                // Index 0 becomes the big card; for example, three beans produce big, small,
                // small.
                if (ii == 0) {
                    explainItem = new DailyMainBigItem();
                    explainItem.setData(dailyBlockBeans.get(ii));
                    layoutItems.add(explainItem);
                } else {
                    explainItem = new DailyMainSmallItem();
                    explainItem.setData(dailyBlockBeans.get(ii));
                    layoutItems.add(explainItem);
                }
            }

            recyclerView = holder.getView(R.id.rv_content);
            recyclerView.setLayoutManager(new GkLinerLayoutManager(mContext));

            final RecyclerView finalRecyclerView = recyclerView;
            // Earlier listeners are cleared so that a recycled view does not fire several
            // callbacks for one tap.
            BlockClearRvTouchListenersHelper.clearRvTouchListeners(finalRecyclerView);
            finalRecyclerView.addOnItemTouchListener(new RvClickListenerIml() {
                @Override
                public void onItemClick(BaseAdapter baseCpAdapter, View childView, int position) {
                    super.onItemClick(baseCpAdapter, childView, position);
                    //item点击事件
                    if (dailyMainOnClickListener != null) {
                        // The adapter's data are the wrapper items, not beans, so the bean is
                        // taken from the wrapper's getData(). The position equals the bean's index
                        // in the block list because exactly one wrapper is added per bean, in
                        // order, so position 0 is the big card.
                        BaseLayoutItem data = (BaseLayoutItem) baseCpAdapter.getData(position);
                        dailyMainOnClickListener.dailyMainItemClick(itemData, (B13_DailyMainBlockBean.DailyMainBlockBean) data.getData(), position);
                    }
                }

                @Override
                public void onItemChildClick(BaseAdapter baseCpAdapter, View childView, int position) {
                    super.onItemChildClick(baseCpAdapter, childView, position);
                    //内部item点击事件
                    if (dailyMainOnClickListener != null) {
                        BaseLayoutItem data = (BaseLayoutItem) baseCpAdapter.getData(position);
                        dailyMainOnClickListener.dailyMainItemChildClick(childView, itemData, (B13_DailyMainBlockBean.DailyMainBlockBean) data.getData(), position);
                    }
                }

            });
            // A new adapter is built on every bind from the freshly wrapped items.
            recyclerView.setAdapter(new BaseLayoutItemAdapter(mContext, layoutItems));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_block_daily_main;
    }

    /**
     * Every callback receives the parent block; item callbacks also receive the unwrapped entry
     * bean and its list position.
     */
    public interface DailyMainOnClickListener {
        void dailyMainItemClick(B13_DailyMainBlockBean data, B13_DailyMainBlockBean.DailyMainBlockBean tag, int position);

        void dailyMainItemChildClick(View childView, B13_DailyMainBlockBean data, B13_DailyMainBlockBean.DailyMainBlockBean tag, int position);

        void dailyMainMoreClick(B13_DailyMainBlockBean data);
    }

    public void setDailyMainOnClickListener(DailyMainOnClickListener dailyMainOnClickListener) {
        this.dailyMainOnClickListener = dailyMainOnClickListener;
    }
}
