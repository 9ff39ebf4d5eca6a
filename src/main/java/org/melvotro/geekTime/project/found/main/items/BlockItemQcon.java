/*
 * Shows a block's title, a guide label whose tap goes to a host listener, and a two-column grid of
 * the block's entries. On each bind the grid gets a fresh layout manager, spacing decoration and
 * touch listener. The adapter lives in this item and is reused from one bind to the next.
 */
package org.melvotro.geekTime.project.found.main.items;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.util.ResUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B29_QconBlockBean;
import org.melvotro.geekTime.project.found.main.adapter.QconTypeAdapter;
import org.melvotro.geekTime.project.qcon.main.item.QconItemClickListener;

/**
 * Shows a B29_QconBlockBean as a two-column grid. The adapter is created on the first bind, and
 * later binds replace its data and attach it to the grid when it is not attached yet.
 */
public class BlockItemQcon extends BaseLayoutItem<B29_QconBlockBean> {

    /**
     * Built on the first bind and kept after that. Later binds push new data into it, so all
     * holders bound by this item share one adapter.
     */
    private QconTypeAdapter adapter;
    /**
     * May be null, and then the guide tap does nothing. It is read when the tap happens, so
     * setting it after a bind still takes effect.
     */
    private QconOnClickListener qconOnClickListener;

    @Override
    public void bindViewHolder(BaseViewHolder holder, final B29_QconBlockBean itemData, int position) {
        // Writes an empty list back into the bean, so the adapter is never built from, or refilled
        // with, a null list.
        if (itemData.getList() == null) {
            itemData.setList(new ArrayList<>());
        }
        Context mContext = holder.convertView.getContext();

        holder.setText(R.id.tv_block_title, itemData.getBlock_title());

        RxViewUtil.addOnClick((TextView) holder.getView(R.id.tv_block_guide), new Consumer() {
            @Override
            public void accept(Object param) throws Exception {
                if (qconOnClickListener != null) {
                    qconOnClickListener.QconMoreClick(itemData);
                }
            }
        });

        RecyclerView rv_content = (RecyclerView) holder.getView(R.id.rv_content);
        GkGridLayoutManager gridLayoutManagerTeam = new GkGridLayoutManager(mContext, 2);
        rv_content.setLayoutManager(gridLayoutManagerTeam);

        // Each bind adds a decoration, so earlier ones are cleared first to keep the gaps on a
        // recycled view from adding up.
        BlockClearRvTouchListenersHelper.clearRvDecorations(rv_content);
        // The column and row gaps are in pixels. They go to a two-column decoration that matches
        // the grid's span count of 2.
        int spaceColumn = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15);
        int spaceRow = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_20);
        rv_content.addItemDecoration(new GirdItemDecoration(2, spaceColumn, spaceRow ));
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv_content);
        if (adapter == null) {
            adapter = new QconTypeAdapter(mContext, itemData.getList());
            rv_content.setAdapter(adapter);
        } else {
            adapter.replaceAllItem(itemData.getList());
            // A recycled RecyclerView may hold another adapter or none, so the shared adapter is
            // attached only when it is not the current one.
            if (rv_content.getAdapter() != adapter) {
                rv_content.setAdapter(adapter);
            }
        }
        // This runs after the listener clear above, so the new listener wraps the current adapter
        // instead of piling onto listeners from earlier binds.
        rv_content.addOnItemTouchListener(new QconItemClickListener(adapter));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_block_found_daily_lesson;
    }

    public void setQconOnClickListener(QconOnClickListener qconOnClickListener) {
        this.qconOnClickListener = qconOnClickListener;
    }
    public interface QconOnClickListener{
        void QconMoreClick(B29_QconBlockBean data);
    }
}
