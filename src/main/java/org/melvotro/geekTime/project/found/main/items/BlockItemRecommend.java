/*
 * Shows a recommendation block as a vertical list: the block's primary entries first, then its
 * course entries, with a refresh control that pages through id lists held in the bean. Each
 * refresh tap takes the next page of each id list, sized to how many entries of that kind are on
 * screen, and passes the combined ids to the host. The isRefresh flag blocks more refreshes until
 * the host calls onRefreshFinish or onRefrehMoreSuccess, and onRefrehMoreSuccess also replaces the
 * rows. Paging state lives in fields of this item and is reset when a bind brings ids of that
 * kind.
 */
package org.melvotro.geekTime.project.found.main.items;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B16_RecommendBlockBean;
import org.melvotro.geekTime.project.found.main.adapter.RecommendTypeAdapter;

public class BlockItemRecommend extends BaseLayoutItem<B16_RecommendBlockBean> {
    /**
     * Copies of the bean's primary and course id lists. The refresh pages are cut from these
     * copies.
     */
    private List<String> more = new ArrayList<>();
    private List<String> courseMore = new ArrayList<>();
    /**
     * showCount and courseShowCount are page sizes, taken from how many entries of each kind are
     * shown. currentGroup and courseCurrentGroup are zero-based page indices. courseShowCount
     * changes only when a bind has course entries.
     */
    private int showCount, courseShowCount, currentGroup, courseCurrentGroup;
    /**
     * Set when a refresh request goes to the host and cleared only through onRefreshFinish. While
     * it is true, refresh taps are ignored.
     */
    private boolean isRefresh;
    private Animation refreshAnimation;
    private RecommendTypeAdapter adapter;
    private RecommendOnClickListener recommendOnClickListener;

    @Override
    public void bindViewHolder(BaseViewHolder holder, final B16_RecommendBlockBean itemData, int position) {
        Context mContext = holder.convertView.getContext();

        holder.setText(R.id.tv_block_title, itemData.getBlock_title());
        // The guide text is fixed here and is not taken from the bean.
        holder.setText(R.id.tv_block_guide, "\u5168\u90e8\u8bfe\u7a0b");
        RxViewUtil.addOnClick((TextView) holder.getView(R.id.tv_block_guide), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (recommendOnClickListener != null) {
                    recommendOnClickListener.onRecommendMoreClick(itemData);
                }
            }
        });
        List<B16_RecommendBlockBean.RecommendBlockBean> list = itemData.getList();
        List<B16_RecommendBlockBean.RecommendBlockBean> courseList = itemData.getCourseList();
        // With no primary entries nothing below runs, so the list and the refresh control keep
        // whatever state they had before.
        if (!CollectionUtil.isEmpty(list)) {
            showCount = list.size();
            // The copy keeps the bean's own list unchanged when course entries are appended. For
            // example, 3 primary and 2 course entries give 5 rows, with showCount 3 and
            // courseShowCount 2.
            List<B16_RecommendBlockBean.RecommendBlockBean> results = new ArrayList<>(list);
            if (!CollectionUtil.isEmpty(courseList)) {
                courseShowCount = courseList.size();
                results.addAll(courseList);
            }
            RecyclerView rv_content = (RecyclerView) holder.getView(R.id.rv_content);
            LinearLayoutManager linearLayoutManagerTeam = new LinearLayoutManager(mContext);

            rv_content.setLayoutManager(linearLayoutManagerTeam);
            BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv_content);
            rv_content.addOnItemTouchListener(new RvClickListenerIml() {
                @Override
                public void onItemClick(BaseAdapter baseQuickAdapter, View view, int position) {
                    super.onItemClick(baseQuickAdapter, view, position);
                    if (recommendOnClickListener != null) {
                        B16_RecommendBlockBean.RecommendBlockBean selectData
                                = (B16_RecommendBlockBean.RecommendBlockBean) baseQuickAdapter.getData(position);
                        recommendOnClickListener.onRecommendItemClick(itemData, selectData, position);
                    }
                }
            });

            if (adapter == null) {
                adapter = new RecommendTypeAdapter(mContext, results);
                rv_content.setAdapter(adapter);
            } else {
                adapter.replaceAllItem(results);
                // A recycled view may hold another adapter, so the shared one is reattached only
                // when it is not the current one.
                if (rv_content.getAdapter() != adapter) {
                    rv_content.setAdapter(adapter);
                }
            }

            RelativeLayout rl_refresh = (RelativeLayout) holder.getView(R.id.rl_refresh);
            // When neither id list has entries, the control is hidden and only the primary paging
            // state is reset.
            if (CollectionUtil.isEmpty(itemData.getMore()) && CollectionUtil.isEmpty(itemData.getCourseMore())) {
                more.clear();
                currentGroup = 0;
                rl_refresh.setVisibility(View.GONE);
            } else {
                rl_refresh.setVisibility(View.VISIBLE);
                // Each kind's copy and page index are reset only when the bean brings ids of that
                // kind.
                if (!CollectionUtil.isEmpty(itemData.getMore())) {
                    more.clear();
                    currentGroup = 0;
                    more.addAll(itemData.getMore());
                }
                if (!CollectionUtil.isEmpty(itemData.getCourseMore())) {
                    courseMore.clear();
                    courseCurrentGroup = 0;
                    courseMore.addAll(itemData.getCourseMore());
                }
                // The handler reads the paging fields when the tap happens, so a later bind that
                // changes them affects the next tap.
                RxViewUtil.addOnClick(rl_refresh, new Consumer() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if (recommendOnClickListener != null && !isRefresh) {
                            // Both page indices advance on every click while no refresh is
                            // running. Course ids are added whenever their page is non-empty.
                            List<String> results = getNextMore(more);
                            List<String> courseResults = getCourseNextMore(courseMore);
                            if (!CollectionUtil.isEmpty(courseResults)) {
                                results.addAll(courseResults);
                            }
                            if (!CollectionUtil.isEmpty(results) && !isRefresh) {
                                ImageView iv_refresh = (ImageView) holder.getView(R.id.iv_refresh);
                                // The animation is loaded once and reused. It is cancelled before
                                // it restarts.
                                if (refreshAnimation == null) {
                                    refreshAnimation = AnimationUtils.loadAnimation(
                                            mContext, R.anim.found_refresh);
                                } else {
                                    refreshAnimation.cancel();
                                }
                                iv_refresh.startAnimation(refreshAnimation);
                                // The flag is set before the host call, so a second tap while the
                                // request runs is ignored.
                                isRefresh = true;
                                recommendOnClickListener.recommendRefreshClick(itemData, results);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Pages the same way as getNextMore, but uses courseShowCount and courseCurrentGroup.
     */
    private List<String> getCourseNextMore(List<String> more) {
        List<String> results = new ArrayList<>();
        if (!CollectionUtil.isEmpty(more) && courseShowCount > 0) {
            for (int i = courseCurrentGroup * courseShowCount; i < (courseCurrentGroup + 1) * courseShowCount && i < more.size(); i++) {
                results.add(more.get(i));
            }
            courseCurrentGroup++;
            if (courseCurrentGroup * courseShowCount >= more.size()) {
                courseCurrentGroup = 0;
            }
        }
        return results;
    }

    /**
     * Returns the ids from currentGroup*showCount up to (currentGroup+1)*showCount, cut at the
     * list end, then moves to the next page. It wraps to 0 once the next start would be past the
     * end. For example, 7 ids with showCount 3 give ids 0-2, then 3-5, then 6 alone, then 0-2
     * again. An empty list or a showCount of 0 returns an empty list and leaves the index
     * unchanged.
     */
    private List<String> getNextMore(List<String> more) {
        List<String> results = new ArrayList<>();
        if (!CollectionUtil.isEmpty(more) && showCount > 0) {
            for (int i = currentGroup * showCount; i < (currentGroup + 1) * showCount && i < more.size(); i++) {
                results.add(more.get(i));
            }
            currentGroup++;
            if (currentGroup * showCount >= more.size()) {
                currentGroup = 0;
            }
        }
        return results;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_block_found_recommend;
    }

    /**
     * Clears the refresh flag and puts the host's results in as the rows. If no bind has built the
     * adapter yet, only the flag is cleared.
     */
    public void onRefrehMoreSuccess(List<B16_RecommendBlockBean.RecommendBlockBean> results) {
        onRefreshFinish();
        if (adapter != null) {
            adapter.replaceAllItem(results);
        }
    }

    /**
     * The host must call this when a refresh ends without new rows. Until then, refresh taps stay
     * blocked.
     */
    public void onRefreshFinish() {
        isRefresh = false;
    }

    public void setRecommendOnClickListener(RecommendOnClickListener recommendOnClickListener) {
        this.recommendOnClickListener = recommendOnClickListener;
    }

    public interface RecommendOnClickListener {
        void onRecommendMoreClick(B16_RecommendBlockBean data);

        void onRecommendItemClick(B16_RecommendBlockBean data, B16_RecommendBlockBean.RecommendBlockBean itemData, int position);

        /**
         * results holds the next primary ids followed by the next course ids.
         */
        void recommendRefreshClick(B16_RecommendBlockBean data, List<String> results);
    }

}
