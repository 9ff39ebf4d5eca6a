/*
 * Binds a project block: a title, a guide link and a two-column grid of ProjectBlockBean entries
 * with spacing from a GirdItemDecoration. The entry list is capped at getShowCount when that count
 * is positive, and a new ProjectTypeAdapter fills the grid on every bind. Taps on the guide or on
 * a cell go to a ProjectClickListener set through setProjectClickListener.
 */
package org.melvotro.geekTime.project.found.main.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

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
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B4_ProjectBlockBean;
import org.melvotro.geekTime.project.found.main.adapter.ProjectTypeAdapter;

/**
 * descr 极客项目
 */

public class BlockItemProject extends BaseLayoutItem<B4_ProjectBlockBean> {

    /**
     * Read at tap time, so a listener set after binding still takes effect; while it is null, taps
     * are ignored.
     */
    private ProjectClickListener projectClickListener;

    @Override
    public void bindViewHolder(BaseViewHolder holder, B4_ProjectBlockBean itemData, int position) {
        Context context = holder.convertView.getContext();
        holder.setText(R.id.tv_block_title, itemData.getBlock_title());
        TextView tv_block_guide = (TextView) holder.getView(R.id.tv_block_guide);
        RxViewUtil.addOnClick(tv_block_guide, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (projectClickListener != null) {
                    // The guide tap passes the whole block bean.
                    projectClickListener.onProjectMoreClick(itemData);
                }
            }
        });

        List<B4_ProjectBlockBean.ProjectBlockBean> list = itemData.getList();
        // An empty list returns here, after the title and guide are bound, so the grid setup below
        // is skipped.
        if (CollectionUtil.isEmpty(list)) return;

        // With 5 entries, a count of 4 keeps the first 4 and a count of 6 keeps all 5 through the
        // break; a count of 0 or less keeps the whole list.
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
        rv_content.setLayoutManager(new GkGridLayoutManager(context, 2));
        // RecyclerView holds every decoration added to it, so the helper is called before one is
        // added on each bind; otherwise the spacing could stack on rebinds.
        BlockClearRvTouchListenersHelper.clearRvDecorations(rv_content);
        int dp_15 = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_15);
        int dp_20 = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_20);
        rv_content.addItemDecoration(new GirdItemDecoration(2,
                dp_15, dp_20));
        // Each bind adds a listener capturing this bind's itemData, so the helper is called on the
        // view before the new listener is added.
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv_content);
        rv_content.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter baseAdapter, View view, int position) {
                super.onItemClick(baseAdapter, view, position);
                if (projectClickListener != null) {
                    // The cell's bean is cast from the adapter's data at the tapped position and
                    // passed on without a null check.
                    B4_ProjectBlockBean.ProjectBlockBean projectBlockBean =
                            (B4_ProjectBlockBean.ProjectBlockBean) baseAdapter.getData(position);
                    projectClickListener.onProjectItemClick(itemData, projectBlockBean, position);
                }
            }
        });
        // A fresh adapter is attached on each bind and no reference to it is kept, so these cells
        // change only when the block is bound again.
        rv_content.setAdapter(new ProjectTypeAdapter(context, list));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_block_found_project;
    }

    public interface ProjectClickListener {

        void onProjectMoreClick(B4_ProjectBlockBean itemData);

        /**
         * The second parameter receives the bean cast from the adapter at the tapped position.
         */
        void onProjectItemClick(B4_ProjectBlockBean itemData, B4_ProjectBlockBean.ProjectBlockBean projectClickListener, int position);
    }

    public void setProjectClickListener(ProjectClickListener projectClickListener) {
        this.projectClickListener = projectClickListener;
    }


}
