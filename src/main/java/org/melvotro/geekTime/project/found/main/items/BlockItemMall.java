/*
 * Binds a shop block made of a title, an optional more link and a three-column grid of
 * MallBlockBean entries. A fresh MallTypeAdapter fills the grid on every bind. The list is cut to
 * getShowCount entries when that count is positive. Taps on the link or on a grid cell go to a
 * MallOnClickListener set through setMallOnClickListener, and an empty list leaves the grid
 * unconfigured.
 */
package org.melvotro.geekTime.project.found.main.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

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
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B6_MallBlockBean;
import org.melvotro.geekTime.project.found.main.adapter.MallTypeAdapter;

/**
 * descr 商城
 */

public class BlockItemMall extends BaseLayoutItem<B6_MallBlockBean> {

    /**
     * Read at tap time, so setting it after binding still takes effect; while it is null, taps do
     * nothing.
     */
    private MallOnClickListener mallOnClickListener;

    @Override
    public void bindViewHolder(BaseViewHolder holder, B6_MallBlockBean itemData, int position) {
        Context context = holder.convertView.getContext();
        holder.setText(R.id.tv_block_title, itemData.getBlock_title());
        // The guide text and its tap handler are set only when the block has a more entry; the
        // handler passes that entry as read at tap time.
        if (itemData.getMore() != null) {
            TextView tv_block_guide = (TextView) holder.getView(R.id.tv_block_guide);
            tv_block_guide.setText(itemData.getMore().getTitle());
            RxViewUtil.addOnClick(tv_block_guide, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    if (mallOnClickListener != null) {
                        mallOnClickListener.onMallMoreClick(itemData.getMore());
                    }
                }
            });
        }
        List<B6_MallBlockBean.MallBlockBean> list = itemData.getList();
        if (!CollectionUtil.isEmpty(list)) {
            // Same cap as the other blocks: with 5 entries, a count of 2 keeps 2 and a count of 9
            // keeps 5, while zero or a negative count keeps all of them.
            int show_count = itemData.getShowCount();
            if (show_count > 0) {
                list = new ArrayList<>();
                for (int i = 0; i < show_count; i++) {
                    if (i < itemData.getList().size()) {
                        list.add(itemData.getList().get(i));
                    } else {
                        break;
                    }
                }
            }
            RecyclerView rv_content = (RecyclerView) holder.getView(R.id.rv_content);
            rv_content.setLayoutManager(new GkGridLayoutManager(context, 3));
            // Each bind adds a listener capturing this bind's itemData, so the helper is called on
            // the view before the new listener is added.
            BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv_content);
            rv_content.addOnItemTouchListener(new RvClickListenerIml() {
                @Override
                public void onItemClick(BaseAdapter baseAdapter, View view, int position) {
                    super.onItemClick(baseAdapter, view, position);
                    if (mallOnClickListener != null) {
                        // The row is cast from the adapter's data at the tapped position and
                        // passed on without a null check.
                        B6_MallBlockBean.MallBlockBean mallBlockBean = (B6_MallBlockBean.MallBlockBean) baseAdapter.getData(position);
                        mallOnClickListener.onMallItemClick(itemData, mallBlockBean, position);
                    }
                }
            });
            // A new adapter is attached on every bind and no reference to it is kept, so no method
            // outside the bind updates these cells.
            rv_content.setAdapter(new MallTypeAdapter(context, list));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_block_found_mall;
    }

    public interface MallOnClickListener {

        void onMallMoreClick(B6_MallBlockBean.MallBlockMore moreBean);

        void onMallItemClick(B6_MallBlockBean itemData, B6_MallBlockBean.MallBlockBean mallBlockBean, int position);
    }

    public void setMallOnClickListener(MallOnClickListener mallOnClickListener) {
        this.mallOnClickListener = mallOnClickListener;
    }


}
