/*
 * Binds a tag block made of a title, a fixed "view all" label and a three-column grid of tag
 * chips. The label reports the block to OnColumnLearnTagItemClickListener. Unlike the
 * learning-path block, every bind builds a new LectureColumnTagAdapter and GkGridLayoutManager and
 * adds a fresh touch listener. That listener reports taps with the itemData of the bind that
 * created it.
 */
package org.melvotro.geekTime.project.lecture.column.item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B20_TagBlockBean;
import org.melvotro.geekTime.project.lecture.column.adapter.LectureColumnTagAdapter;
import org.melvotro.geekTime.project.mine.dailylesson.main.adapter.SpacesItemDecoration;

public class BlockItemLectureColumnLearnTag extends BaseLayoutItem<B20_TagBlockBean> {

    private OnColumnLearnTagItemClickListener onColumnLearnTagItemClickListener;

    @Override
    public void bindViewHolder(BaseViewHolder holder, final B20_TagBlockBean itemData, int position) {
        holder.setText(R.id.tv_block_title, itemData.getBlock_title());
        final TextView tv_block_guide = (TextView) holder.getView(R.id.tv_block_guide);
        tv_block_guide.setText("查看全部");
        // Each bind registers a click handler that reports this bind's itemData.
        RxViewUtil.addOnClick(tv_block_guide, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if(onColumnLearnTagItemClickListener != null) {
                    onColumnLearnTagItemClickListener.onColumnLearnTagMoreClick(itemData);
                }
            }
        });

        RecyclerView rv_content = (RecyclerView) holder.getView(R.id.rv_content);
        final LectureColumnTagAdapter adapter = new LectureColumnTagAdapter(holder.getConvertView().getContext(), itemData.getList());
        // Three spans, so the tags fill rows of three.
        GkGridLayoutManager gridLayoutManager = new GkGridLayoutManager(holder.getConvertView().getContext(), 3);
        // The spacing decoration is added only when none exists, because decorations stay on a
        // recycled list and would otherwise stack up with each bind.
        if(rv_content.getItemDecorationCount() == 0) {
            rv_content.addItemDecoration(new SpacesItemDecoration((int) ResUtil.getResDimen(holder.getConvertView().getContext(), R.dimen.dp_5), 1));
        }
        rv_content.setHasFixedSize(true);
        rv_content.setLayoutManager(gridLayoutManager);
        rv_content.setAdapter(adapter);

        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv_content);
        // The listener added here captures this bind's itemData as the block it reports.
        rv_content.addOnItemTouchListener(new RvClickListenerIml(){

            @Override
            public void onItemClick(BaseAdapter mAdapter, View convertView, int position) {
                super.onItemClick(mAdapter, convertView, position);
                final B20_TagBlockBean.TagBlockBean mBean = (B20_TagBlockBean.TagBlockBean)mAdapter.getData(position);
                // Null entries are ignored. For other taps the block, the tapped tag and its
                // position go to the listener.
                if(mBean != null) {
                    if(onColumnLearnTagItemClickListener != null) {
                        onColumnLearnTagItemClickListener.onColumnLearnTagItemClick(itemData, mBean, position);
                    }

                }

            }

        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_block_lecture_column_tag;
    }

    public void setOnColumnLearnTagItemClickListener(OnColumnLearnTagItemClickListener onColumnLearnTagItemClickListener) {
        this.onColumnLearnTagItemClickListener = onColumnLearnTagItemClickListener;
    }

    public interface OnColumnLearnTagItemClickListener {
        /**
         * Called with the whole block when the "view all" label is tapped.
         */
        public void onColumnLearnTagMoreClick(B20_TagBlockBean blockBean);

        /**
         * Called with the block, the tapped tag and its position in the grid.
         */
        public void onColumnLearnTagItemClick(B20_TagBlockBean blockBean, B20_TagBlockBean.TagBlockBean tagBlockBean, int position);
    }
}
