/*
 * Binds a learning-path block made of a title, a fixed "more" label and a horizontal RecyclerView
 * of path cards backed by LectureColumnLearnPathAdapter. The label reports the block to
 * OnColumnLearnPathItemClickListener. On the first bind of a view the inner list gets its layout
 * manager, touch listener and adapter. Later binds only replace the adapter's data. The block bean
 * is kept in the list's tag so that the reused touch listener reports the current block.
 */
package org.melvotro.geekTime.project.lecture.column.item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.InterceptParentRecyclerView;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B21_PathBlockBean;
import org.melvotro.geekTime.project.lecture.column.adapter.LectureColumnLearnPathAdapter;

public class BlockItemLectureColumnLearnPath extends BaseLayoutItem<B21_PathBlockBean> {

    private OnColumnLearnPathItemClickListener onColumnLearnPathItemClickListener;

    @Override
    public void bindViewHolder(BaseViewHolder holder, final B21_PathBlockBean itemData, int position) {
        holder.setText(R.id.tv_block_title, itemData.getBlock_title());
        TextView tv_block_guide = (TextView) holder.getView(R.id.tv_block_guide);
        tv_block_guide.setText("更多");
        // The click handler captures the itemData of this bind.
        RxViewUtil.addOnClick(tv_block_guide, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if(onColumnLearnPathItemClickListener != null) {
                    onColumnLearnPathItemClickListener.onColumnLearnPathMoreClick(itemData);
                }
            }
        });

        final RecyclerView rv_content = (InterceptParentRecyclerView) holder.getView(R.id.rv_content);
        // The tag is refreshed on every bind because the touch listener below is installed only
        // once and would otherwise report the block from the first bind.
        rv_content.setTag(R.id.rv_content, itemData);
        // A null adapter marks a list that has not been set up yet.
        if(rv_content.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getConvertView().getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_content.setLayoutManager(layoutManager);
            BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv_content);
            rv_content.addOnItemTouchListener(new RvClickListenerIml(){

                @Override
                public void onItemClick(BaseAdapter mAdapter, View convertView, int position) {
                    super.onItemClick(mAdapter, convertView, position);
                    // Taps on entries whose data is null are ignored. For other taps the block
                    // read from the tag and the position go to the listener.
                    final B21_PathBlockBean.PathBlockBean mBean = (B21_PathBlockBean.PathBlockBean )mAdapter.getData(position);
                    if(mBean != null) {
                        if(onColumnLearnPathItemClickListener != null) {
                            onColumnLearnPathItemClickListener.onColumnLearnPathRvItemClick((B21_PathBlockBean) rv_content.getTag(R.id.rv_content), mBean, position);
                        }

                    }

                }

            });

            // If the list already holds an adapter of another type, neither branch runs and its
            // data is not updated.
            final LectureColumnLearnPathAdapter adapter = new LectureColumnLearnPathAdapter(holder.getConvertView().getContext(), itemData.getList());
            rv_content.setAdapter(adapter);
        } else if(rv_content.getAdapter() instanceof LectureColumnLearnPathAdapter){
            ((LectureColumnLearnPathAdapter) rv_content.getAdapter()).replaceAllItem(itemData.getList());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_block_lecture_column_learn_path;
    }

    public void setOnColumnLearnPathItemClickListener(OnColumnLearnPathItemClickListener onColumnLearnPathItemClickListener) {
        this.onColumnLearnPathItemClickListener = onColumnLearnPathItemClickListener;
    }

    public interface OnColumnLearnPathItemClickListener {
        /**
         * Called with the whole block when the "more" label is tapped.
         */
        public void onColumnLearnPathMoreClick(B21_PathBlockBean blockBean);

        /**
         * Called with the block, the tapped path card and its position in the inner list.
         */
        public void onColumnLearnPathRvItemClick(B21_PathBlockBean blockBean, B21_PathBlockBean.PathBlockBean itemBean, int position);
    }
}
