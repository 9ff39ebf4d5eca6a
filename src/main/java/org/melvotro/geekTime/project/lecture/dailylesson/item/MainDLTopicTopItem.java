/*
 * Binds a daily-lesson topic block: a title, a fixed guide label, and a vertical list of topics
 * shown by TopicTopAdapter in a nested RecyclerView. Clicks on the guide label and on list rows go
 * to the one ITopicTopListner stored by setListener. Both click handlers read that field at click
 * time, so a listener set after binding still receives clicks. Each bind reconfigures the reused
 * RecyclerView. It first clears touch listeners and, for a non-empty list, decorations, then adds
 * its own.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B31_DailyLessonBlockBean;
import org.melvotro.geekTime.project.lecture.dailylesson.adapter.TopicTopAdapter;

@SuppressWarnings("unchecked")
public class MainDLTopicTopItem extends BaseLayoutItem<B31_DailyLessonBlockBean> {
    /**
     * Null until setListener is called; both click handlers check it, so clicks without a listener
     * do nothing.
     */
    private ITopicTopListner topicTopListner = null;
    @Override
    public int getLayoutId() {
        return R.layout.item_main_dl_topic_top;
    }

    @Override
    public void bindViewHolder(BaseViewHolder base_holder, final B31_DailyLessonBlockBean itemData, int position) {
        // A null bean returns early and leaves the views as an earlier bind set them.
        if(itemData == null)return;

        final TextView tv_block_title = base_holder.getView(R.id.tv_block_title);
        final TextView tv_block_guide = base_holder.getView(R.id.tv_block_guide);
        tv_block_title.setText(itemData.getBlock_title());
        tv_block_guide.setText("查看全部");

        RxViewUtil.addOnClick(tv_block_guide, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if(topicTopListner != null){
                    topicTopListner.onTopicBlockGuideClick();
                }
            }
        });

        RecyclerView rv = base_holder.getView(R.id.rv);
        // Runs on every bind, before the empty check. addOnItemTouchListener below adds a listener
        // rather than replacing one, so listeners from earlier binds of this recycled view have to
        // go first.
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);
        // On an empty or null list the adapter is removed; the layout manager and decoration set
        // by an earlier bind are left on the RecyclerView.
        if (CollectionUtil.isEmpty(itemData.getList())) {
            rv.setAdapter(null);
            return;
        }
        // A new layout manager and adapter are created on each bind, so the list shows only this
        // bean's items.
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        TopicTopAdapter adapter = new TopicTopAdapter(rv.getContext(), itemData.getList());
        //清除上一个的Decoration
        BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
        //间距
        int spacing = (int) ResUtil.getResDimen(rv.getContext(), R.dimen.dp_25);
        rv.addItemDecoration(new GirdItemDecoration( 1, 0, spacing));
        rv.setAdapter(adapter);
        //item的点击
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adp, View view, int position) {
                super.onItemClick(adp, view, position);
                // The cast assumes the adapter keeps its data as an ArrayList of TopictopBean;
                // position indexes that list directly.
                ArrayList<B31_DailyLessonBlockBean.TopictopBean> topictopArrayList = (ArrayList<B31_DailyLessonBlockBean.TopictopBean>) adp.getDatas();
                if(topicTopListner != null){
                    topicTopListner.onTopicItemClick(topictopArrayList.get(position), position);
                }
            }
        });
    }

    public void setListener(ITopicTopListner listner) {
        this.topicTopListner = listner;
    }

    public interface ITopicTopListner {
        void onTopicBlockGuideClick();
        void onTopicItemClick(B31_DailyLessonBlockBean.TopictopBean topictopBean, int position);
    }

}
