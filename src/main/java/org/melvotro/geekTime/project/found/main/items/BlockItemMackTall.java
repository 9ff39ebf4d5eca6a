/*
 * Binds a titled card block whose rows are audio PlayListBean entries, shown in a vertical
 * RecyclerView through a NewsTypeAdapter. bindViewHolder narrows the card's side margins and shows
 * at most getShowCount rows. It routes card taps and row taps to a MackTallOnClickListener given
 * through setMackTallOnClickListener. The adapter kept in a field is shared with playOrStart,
 * which flags the row matching AudioPlayer's current audio. playOrStart does nothing until a bind
 * with a non-empty list has created that adapter.
 */
package org.melvotro.geekTime.project.found.main.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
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
 * descr 组件
 */

public class BlockItemMackTall extends BaseLayoutItem<B15_NewsBlockBean> {

    /**
     * Read when a tap happens, not at bind time, so a listener set after binding still receives
     * events; while it is null, taps are ignored.
     */
    private MackTallOnClickListener mackTallOnClickListener;

    /**
     * Null until the first bind with a non-empty list; after that it is reused across binds and
     * read by playOrStart.
     */
    private NewsTypeAdapter adapter;

    @Override
    public void bindViewHolder(BaseViewHolder holder, B15_NewsBlockBean itemData, int position) {
        Context context = holder.convertView.getContext();
        ViewGroup view_sl_default_limit = (ViewGroup) holder.getView(R.id.card);
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) view_sl_default_limit.getLayoutParams();
        // Each side margin becomes the home margin minus sl_default_limit; for example, a 16px
        // home margin and a 4px limit give 12px on each side.
        layoutParams.leftMargin = layoutParams.rightMargin =
                ResUtil.getResDimensionPixelOffset(context, R.dimen.home_left_right_margin) -
                        ResUtil.getResDimensionPixelOffset(context, R.dimen.sl_default_limit);
        view_sl_default_limit.setLayoutParams(layoutParams);
        holder.setText(R.id.tv_block_title, itemData.getBlock_title());
        RxViewUtil.addOnClick((RelativeLayout) holder.getView(R.id.rl_content), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The card tap reports only when a listener is set, the list is non-empty and its
                // first entry is non-null; the sku is taken from entry 0 whatever rows are shown.
                if (mackTallOnClickListener != null) {
                    if (itemData != null && !CollectionUtil.isEmpty(itemData.getList())) {
                        if (itemData.getList().get(0) != null) {
                            String sku = String.valueOf(itemData.getList().get(0).getSku());
                            mackTallOnClickListener.onMackTallGuideClick(sku);
                        }
                    }
                }
            }
        });
        List<PlayListBean> list = itemData.getList();
        if (!CollectionUtil.isEmpty(list)) {
            // A positive show count caps the rows: with 5 entries, a count of 3 keeps the first 3
            // and a count of 8 keeps all 5 through the break; 0 or a negative count leaves the
            // full list in use.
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
            // Every bind adds a new touch listener that captures this bind's itemData, so the
            // helper is called on the same RecyclerView before the listener is added.
            BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv_content);
            rv_content.addOnItemTouchListener(new RvClickListenerIml() {
                @Override
                public void onItemClick(BaseAdapter baseAdapter, View view, int position) {
                    super.onItemClick(baseAdapter, view, position);
                    // The row is looked up through the adapter handed to the listener, and the
                    // callback fires only when both the row and the listener are non-null.
                    PlayListBean playListBean = (PlayListBean) baseAdapter.getData(position);
                    if (playListBean != null && mackTallOnClickListener != null)
                        mackTallOnClickListener.onMackTallItemClick(itemData, playListBean, position);
                }
            });
            // The adapter is created once per item and later binds swap its data and attach it to
            // the list when the list holds another adapter. playOrStart works through this same adapter.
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
        return R.layout.item_block_found_mack_tall;
    }

    /**
     * Sets each row's playing flag to false, then sets it to isPlay only on a row whose non-empty
     * article id equals the current audio's. For example, with ids a, b, c, a current id of b and
     * isPlay true, only b is flagged; with isPlay false, none is. It returns unchanged when there
     * is no adapter yet, no current audio or no rows.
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

    /**
     * Callbacks for a card tap, which carries the first entry's sku as a string, and for a row
     * tap, which carries the block, the tapped row and its position.
     */
    public interface MackTallOnClickListener {

        void onMackTallGuideClick(String sku);

        void onMackTallItemClick(B15_NewsBlockBean itemData, PlayListBean data, int position);

    }

    public void setMackTallOnClickListener(MackTallOnClickListener listener) {
        this.mackTallOnClickListener = listener;
    }

}
