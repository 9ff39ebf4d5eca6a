/*
 * Binds a video collection block into a two-column grid with narrowed side margins and sends taps
 * on the guide text and grid entries to a host listener. A positive show count cuts the grid to
 * that many leading entries. Each bind builds a new adapter and resets the grid's layout manager,
 * decoration and touch listener. When the list is empty the grid is left as it was.
 */
package org.melvotro.geekTime.project.found.main.items;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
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
import org.melvotro.geekTime.project.common.block.beans.B18_VideoCollectionBlockBean;
import org.melvotro.geekTime.project.found.main.adapter.VideoCollectionTypeAdapter;

public class BlockItemVideoCollection extends BaseLayoutItem<B18_VideoCollectionBlockBean> {
    /**
     * May be null, and then taps do nothing. It is read when the tap happens, so it can be set
     * after binding.
     */
    private VideoCollectionClickListener videoCollectionClickListener;
    @Override
    public void bindViewHolder(BaseViewHolder holder, final B18_VideoCollectionBlockBean itemData, int position) {
        Context mContext = holder.convertView.getContext();

        holder.setText(R.id.tv_block_title, itemData.getBlock_title());
        RxViewUtil.addOnClick((TextView) holder.getView(R.id.tv_block_guide), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (videoCollectionClickListener != null) {
                    videoCollectionClickListener.onVideoCollectionMoreClick(itemData);
                }
            }
        });

        List<B18_VideoCollectionBlockBean.VideoCollectionBlockBean> list = itemData.getList();
        if (!CollectionUtil.isEmpty(list)) {
            // A positive show count keeps the first showCount entries. For example, showCount 4
            // over 6 entries keeps 4, and over 2 entries keeps both. Zero or below shows every
            // entry.
            if (itemData.getShowCount() > 0) {
                List<B18_VideoCollectionBlockBean.VideoCollectionBlockBean> results = new ArrayList<>();
                for (int i = 0; i < itemData.getShowCount(); i++) {
                    if (i < list.size()) {
                        results.add(list.get(i));
                    } else {
                        break;
                    }
                }
                // Only the local variable changes; the bean's list still holds every entry.
                list = results;
            }
            RecyclerView rv_content = (RecyclerView) holder.getView(R.id.rv_content);
            // The cast needs the grid's parent to be a LinearLayout. The margin is the home side
            // margin minus sl_default_limit, for example 16 px minus 4 px gives 12 px on each
            // side.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rv_content.getLayoutParams();
            int marginValue = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.home_left_right_margin)
                    - ResUtil.getResDimensionPixelOffset(mContext, R.dimen.sl_default_limit);
            layoutParams.leftMargin = marginValue;
            layoutParams.rightMargin = marginValue;
            rv_content.setLayoutParams(layoutParams);

            GkGridLayoutManager gridLayoutManagerTeam = new GkGridLayoutManager(mContext, 2);
            rv_content.setLayoutManager(gridLayoutManagerTeam);

            // Each bind adds a decoration and a touch listener, so the earlier ones are cleared
            // first to keep them from piling up on a recycled view.
            BlockClearRvTouchListenersHelper.clearRvDecorations(rv_content);
            // The gaps come from the dp_0 and dp_5 dimensions, in pixels, for a two-column
            // decoration that matches the span count of 2.
            int spaceColumn = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_0);
            int spaceRow = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_5);
            rv_content.addItemDecoration(new GirdItemDecoration(2, spaceColumn, spaceRow));
            BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv_content);
            rv_content.addOnItemTouchListener(new RvClickListenerIml() {
                @Override
                public void onItemClick(BaseAdapter baseQuickAdapter, View view, int position) {
                    super.onItemClick(baseQuickAdapter, view, position);
                    if (videoCollectionClickListener != null) {
                        B18_VideoCollectionBlockBean.VideoCollectionBlockBean data
                                = (B18_VideoCollectionBlockBean.VideoCollectionBlockBean) baseQuickAdapter.getData(position);
                        videoCollectionClickListener.onVideoCollectionItemClick(itemData, data, position);
                    }
                }
            });
            // The fresh adapter is built from the cut list, so the tap positions above match what
            // is shown.
            rv_content.setAdapter(new VideoCollectionTypeAdapter(mContext, list));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_block_found_video_collection;
    }

    public void setVideoCollectionClickListener(VideoCollectionClickListener videoCollectionClickListener) {
        this.videoCollectionClickListener = videoCollectionClickListener;
    }

    /**
     * Both methods get the whole block. The item method also gets the tapped entry and its grid
     * position.
     */
    public interface VideoCollectionClickListener{
        void onVideoCollectionMoreClick(B18_VideoCollectionBlockBean data);
        void onVideoCollectionItemClick(B18_VideoCollectionBlockBean data, B18_VideoCollectionBlockBean.VideoCollectionBlockBean itemData, int position);
    }
}
