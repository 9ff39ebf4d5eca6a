/*
 * Binds the editor-recommendation block, which is a title plus a vertical list of recommended
 * lessons. Each bind sets the title, hides the guide link and builds a new EditorRecommendAdapter
 * fed with the block's list. It then attaches a row touch listener that looks up the tapped lesson
 * by position and passes it, with that position, to IEditorRecommendListener.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B30_DailyLessonBlockBean;
import org.melvotro.geekTime.project.lecture.dailylesson.adapter.EditorRecommendAdapter;

/**
 * 编辑推荐item
 **/
public class MainDLEditorRecommendItem extends BaseLayoutItem<B30_DailyLessonBlockBean> {

    /**
     * Must be set through setSelectedListener before any row is tapped, because the row click
     * handler calls it without a null check.
     */
    private IEditorRecommendListener editorRecommendListener = null;

    public interface IEditorRecommendListener {
        void onEditorRecommendItemClicked(B30_DailyLessonBlockBean.RecommendLessonBean recommendLesson,
                                          int position);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_main_dl_editor_recommend;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, B30_DailyLessonBlockBean item, int position) {
        TextView titleTv = holder.getView(R.id.tv_block_title);
        TextView guideTv = holder.getView(R.id.tv_block_guide);
        titleTv.setText(item.getBlock_title());
        // This block never shows the guide link that the shared block header layout contains.
        guideTv.setVisibility(View.GONE);

        RecyclerView rv = holder.getView(R.id.rv);
        // Called on every bind before the new row listener is added below.
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        BaseAdapter<B30_DailyLessonBlockBean.RecommendLessonBean> adapter =
                new EditorRecommendAdapter(rv.getContext());
        // The data is loaded before the adapter is attached, so the list draws its full contents
        // on the first layout.
        adapter.setDatas(item.getList());
        rv.setAdapter(adapter);
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View itemView, int position) {
                super.onItemClick(adapter, itemView, position);
                // Fetches the lesson from the adapter that was clicked, using the same position
                // that is passed on to the listener.
                B30_DailyLessonBlockBean.RecommendLessonBean recommendLesson = (B30_DailyLessonBlockBean.RecommendLessonBean)
                        adapter.getData(position);
                editorRecommendListener.onEditorRecommendItemClicked(recommendLesson, position);
            }
        });
    }


    /**
     * 选中回调
     *
     * @param selectedListener listener
     */
    public void setSelectedListener(IEditorRecommendListener selectedListener) {
        this.editorRecommendListener = selectedListener;
    }

}
