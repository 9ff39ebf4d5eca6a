/*
 * Binds a news block: a title, a guide link and a vertical list of audio PlayListBean rows shown
 * through a NewsTypeAdapter. bindViewHolder caps the rows at getShowCount when that count is
 * positive. Guide and row taps go to a NewsOnClickListener set through setNewsOnClickListener. The
 * adapter field links binding to playOrStart, which marks the row whose article id matches
 * AudioPlayer's current audio.
 */
package org.melvotro.geekTime.project.found.main.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B15_NewsBlockBean;
import org.melvotro.geekTime.project.found.main.adapter.NewsTypeAdapter;

/**
 * descr 资讯
 */

public class BlockItemNews extends BaseLayoutItem<B15_NewsBlockBean> {

    /**
     * Read when a tap happens, so a listener set after binding is still used; while it is null,
     * taps are dropped.
     */
    private NewsOnClickListener newsOnClickListener;

    /**
     * Null until a bind with a non-empty list, and reused afterwards; while it is null,
     * playOrStart returns without effect.
     */
    private NewsTypeAdapter adapter;

    @Override
    public void bindViewHolder(BaseViewHolder holder, B15_NewsBlockBean itemData, int position) {
        Context context = holder.convertView.getContext();
        holder.setText(R.id.tv_block_title, itemData.getBlock_title());
        TextView tv_block_guide = (TextView) holder.getView(R.id.tv_block_guide);
        RxViewUtil.addOnClick(tv_block_guide, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (newsOnClickListener != null) {
                    // The guide tap reports the sku of the first list entry, and only when a
                    // listener is set, the list is non-empty and that entry is non-null.
                    if (itemData != null && !CollectionUtil.isEmpty(itemData.getList())) {
                        if (itemData.getList().get(0) != null) {
                            String sku = String.valueOf(itemData.getList().get(0).getSku());
                            newsOnClickListener.onNewsGuideClick(sku);
                        }
                    }
                }
            }
        });
        List<PlayListBean> list = itemData.getList();
        if (!CollectionUtil.isEmpty(list)) {
            // With 6 entries, a count of 4 keeps rows 0 to 3 and a count of 10 stops at 6 through
            // the break; a count of 0 or less keeps the whole list.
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
            rv_content.setLayoutManager(new LinearLayoutManager(context));
            // Every bind adds a touch listener that holds this bind's itemData, so the helper is
            // called on the view first.
            BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv_content);
            rv_content.addOnItemTouchListener(new RvClickListenerIml() {
                @Override
                public void onItemClick(BaseAdapter baseAdapter, View view, int position) {
                    super.onItemClick(baseAdapter, view, position);
                    // The row comes from the adapter's data at the tapped position; the callback
                    // is skipped if the row or the listener is null.
                    PlayListBean playListBean = (PlayListBean) baseAdapter.getData(position);
                    if (playListBean != null && newsOnClickListener != null)
                        newsOnClickListener.onNewsItemClick(itemData, playListBean, position);
                }
            });
            // The adapter is created once per item; later binds replace its items and attach it
            // to the bound view. playOrStart reads rows from this same adapter.
            if (adapter == null) {
                rv_content.setAdapter(adapter = new NewsTypeAdapter(context, list));
            } else {
                adapter.replaceAllItem(list);
                if (rv_content.getAdapter() != adapter) {
                    rv_content.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_block_found_news;
    }

    /**
     * A row tap carries the block, the row and its position; a guide tap carries the first entry's
     * sku turned into a string.
     */
    public interface NewsOnClickListener {

        void onNewsItemClick(B15_NewsBlockBean itemData, PlayListBean data, int position);

        void onNewsGuideClick(String sku);
    }

    public void setNewsOnClickListener(NewsOnClickListener newsOnClickListener) {
        this.newsOnClickListener = newsOnClickListener;
    }

    /**
     * Resets every row's playing flag to false, then gives isPlay to a row whose non-empty article
     * id equals the current audio's id. With ids x, y, a current id of y and isPlay true, y ends
     * up playing and x does not. Nothing changes when there is no adapter, no current audio or the
     * adapter is empty.
     */
    public void playOrStart(boolean isPlay) {
        if (adapter != null) {
            PlayListBean currentAudio = AudioPlayer.getCurrentAudio();
            if (currentAudio != null) {
                List<PlayListBean> datas = adapter.getDatas();
                if (!CollectionUtil.isEmpty(datas)) {
                    for (int i = 0; i < datas.size(); i++) {
                        PlayListBean bean = datas.get(i);
                        bean.setPlaying(false);
                        String currentArticleId = currentAudio.getArticle_id();
                        String beanArticleId = bean.getArticle_id();
                        if (!StrOperationUtil.isEmpty(currentArticleId) && !StrOperationUtil.isEmpty(beanArticleId)) {
                            if (currentArticleId.equals(beanArticleId)) {
                                bean.setPlaying(isPlay);
                            }
                        }
                        adapter.notifyDataSetChangedOut();
                    }
                }
            }
        }
    }
}
