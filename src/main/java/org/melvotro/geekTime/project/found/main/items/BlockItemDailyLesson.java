/*
 * Renders a daily-lesson block in a list: a title, a two-column grid of lessons capped at the
 * block's show count, an optional VIP banner and an optional refresh button. Every click is
 * forwarded to one DailyOnClickListener that is set from outside. The refresh button pages through
 * the block's more strings in groups of showCount, which bindViewHolder computes and getNextMore
 * consumes. isRefresh blocks new refresh requests until the host calls onRefreshFinish, and
 * onRefreshMoreSuccess swaps the new lessons into the same adapter. All of this state lives on the
 * item instance.
 */
package org.melvotro.geekTime.project.found.main.items;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B17_DailyLessonBlockBean;
import org.melvotro.geekTime.project.found.main.adapter.DailyTypeAdapter;

/**
 * 每日一课Item
 */
public class BlockItemDailyLesson extends BaseLayoutItem<B17_DailyLessonBlockBean> {
    /**
     * Set when a refresh request is sent and cleared only by onRefreshFinish; while true, refresh
     * clicks send nothing.
     */
    private boolean isRefresh;

    private RelativeLayout rl_daily;
    private Animation refreshAnimation;
    /**
     * Number of lessons shown after capping; getNextMore also uses it as the page size.
     */
    private int showCount;
    /**
     * Zero-based index of the next group of more that getNextMore returns.
     */
    private int currentGroup;
    private DailyTypeAdapter adapter;
    /**
     * The block's more strings, refilled on each bind that has a non-empty lesson list.
     */
    private List<String> more = new ArrayList<>();
    private DailyOnClickListener dailyOnClickListener;

    @Override
    public void bindViewHolder(BaseViewHolder holder, B17_DailyLessonBlockBean itemData, int position) {
        Context context = holder.convertView.getContext();
        holder.setText(R.id.tv_block_title, itemData.getBlock_title());
        RxViewUtil.addOnClick(holder.getView(R.id.tv_block_guide), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (dailyOnClickListener != null) {
                    dailyOnClickListener.dailyMoreOnClick(itemData);
                }
            }
        });
        // With a null or empty list nothing below runs, so the grid, banner and refresh views keep
        // their earlier state.
        List<B17_DailyLessonBlockBean.DailyLessonBlockBean> list = itemData.getList();
        if (!CollectionUtil.isEmpty(list)) {
            // A show count of zero or less means no cap. For example, with a show count of 4, a
            // list of 6 keeps the first 4 and a list of 3 keeps all 3.
            if (itemData.getShowCount() > 0) {
                List<B17_DailyLessonBlockBean.DailyLessonBlockBean> dailyLessonBlockBeanList = new ArrayList<>();
                for (int i = 0; i < itemData.getShowCount() && i < list.size(); i++) {
                    dailyLessonBlockBeanList.add(list.get(i));
                }
                list = dailyLessonBlockBeanList;
            }
            showCount = list.size();
            RecyclerView rv_content = holder.getView(R.id.rv_content);
            rv_content.setLayoutManager(new GkGridLayoutManager(context, 2));
            // Clearing before adding keeps a rebound view from collecting another decoration on
            // each bind.
            BlockClearRvTouchListenersHelper.clearRvDecorations(rv_content);
            int div15 = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_15);
            int div20 = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_20);
            rv_content.addItemDecoration(new GirdItemDecoration(2, div15, div20));
            BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv_content);
            rv_content.addOnItemTouchListener(new RvClickListenerIml() {

                @Override
                public void onItemClick(BaseAdapter adapter, View view, int position) {
                    super.onItemClick(adapter, view, position);
                    if (dailyOnClickListener != null) {
                        // The lesson is read from the adapter, so after onRefreshMoreSuccess it is
                        // the replaced data.
                        B17_DailyLessonBlockBean.DailyLessonBlockBean dailyLessonBlock = (B17_DailyLessonBlockBean.DailyLessonBlockBean) adapter.getData(position);
                        dailyOnClickListener.dailyItemOnClick(itemData, dailyLessonBlock, position);
                    }
                }
            });
            // The adapter is created once per item and then reused. Later binds swap its data and
            // attach it to the current list view if needed.
            if (adapter == null) {
                adapter = new DailyTypeAdapter(context, list);
                rv_content.setAdapter(adapter);
            } else {
                adapter.replaceAllItem(list);
                if (rv_content.getAdapter() != adapter) {
                    rv_content.setAdapter(adapter);
                }
            }
            // Kept in a field so refreshDailyVipUi can also be called later with updated data.
            rl_daily = holder.getView(R.id.rl_daily);
            refreshDailyVipUi(itemData);
            RelativeLayout rl_refresh = holder.getView(R.id.rl_refresh);
            if (!CollectionUtil.isEmpty(itemData.getMore())) {
                // Paging restarts at group 0 on each bind.
                more.clear();
                currentGroup = 0;
                more.addAll(itemData.getMore());
                rl_refresh.setVisibility(View.VISIBLE);
                RxViewUtil.addOnClick(rl_refresh, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (dailyOnClickListener != null) {
                            // This runs before the isRefresh check, so the group advances on each
                            // click while a listener is set.
                            final List<String> moreList = getNextMore(more);
                            if (!CollectionUtil.isEmpty(moreList) && !isRefresh) {
                                ImageView iv_refresh = holder.getView(R.id.iv_refresh);
                                // The animation is loaded once and reused; it is cancelled before
                                // each restart.
                                if (refreshAnimation == null) {
                                    refreshAnimation = AnimationUtils.loadAnimation(context, R.anim.found_refresh);
                                } else {
                                    refreshAnimation.cancel();
                                }
                                iv_refresh.startAnimation(refreshAnimation);
                                // Stays true until the host calls onRefreshFinish.
                                isRefresh = true;
                                dailyOnClickListener.dailyRefreshClick(itemData, moreList);
                            }
                        }
                    }
                });
            } else {
                more.clear();
                currentGroup = 0;
                rl_refresh.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the next slice of showCount entries and wraps back to group 0 once it reaches the
     * end. With 5 entries and showCount 2, successive calls give entries 0–1, then 2–3, then 4,
     * then 0–1 again. An empty input or a showCount of 0 returns an empty list and leaves
     * currentGroup unchanged.
     */
    private List<String> getNextMore(List<String> more) {
        List<String> list = new ArrayList<>();
        if (!CollectionUtil.isEmpty(more) && showCount > 0) {
            for (int i = currentGroup * showCount; i < (currentGroup + 1) * showCount && i < more.size(); i++) {
                list.add(more.get(i));
            }
            currentGroup++;
            if (currentGroup * showCount >= more.size()) {
                currentGroup = 0;
            }
        }
        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_block_found_daily_lesson;
    }

    /**
     * The host must call this after handling dailyRefreshClick; until then, refresh clicks send
     * nothing.
     */
    public void onRefreshFinish() {
        isRefresh = false;
    }


    /**
     * Does nothing before the first bind creates the adapter, and the new data is not capped by
     * showCount.
     */
    public void onRefreshMoreSuccess(List<B17_DailyLessonBlockBean.DailyLessonBlockBean> newData) {
        if (adapter != null) {
            adapter.replaceAllItem(newData);
        }
    }

    /**
     * Shows the banner only when the VIP text is non-empty. A null itemData, or a call before the
     * first bind has set rl_daily, returns without change.
     */
    public void refreshDailyVipUi(B17_DailyLessonBlockBean itemData) {
        if (itemData == null || rl_daily == null) return;
        String dailyVipContent = itemData.getDailyVipContent();
        if (!StrOperationUtil.isEmpty(dailyVipContent)) {
            rl_daily.setVisibility(View.VISIBLE);
            TextView tv_daily_vip_des = rl_daily.findViewById(R.id.tv_daily_vip_des);
            tv_daily_vip_des.setText(dailyVipContent);
            RxViewUtil.addOnClick(rl_daily, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    if (dailyOnClickListener != null) {
                        dailyOnClickListener.dailyVipClick(itemData);
                    }
                }
            });
        } else {
            rl_daily.setVisibility(View.GONE);
            // Hiding the banner also drops the view's click listener.
            rl_daily.setOnClickListener(null);
        }
    }

    /**
     * The listener is read at click time, so it can be set or replaced after binding; while it is
     * null, clicks do nothing.
     */
    public void setDailyOnClickListener(DailyOnClickListener dailyOnClickListener) {
        this.dailyOnClickListener = dailyOnClickListener;
    }

    /**
     * Callbacks for a lesson tap, the VIP banner, a refresh with the next group of more strings,
     * and the guide link.
     */
    public interface DailyOnClickListener {
        void dailyItemOnClick(B17_DailyLessonBlockBean itemData, B17_DailyLessonBlockBean.DailyLessonBlockBean item, int position);

        void dailyVipClick(B17_DailyLessonBlockBean dailyLessonBlockBean);

        void dailyRefreshClick(B17_DailyLessonBlockBean itemData, List<String> moreList);

        void dailyMoreOnClick(B17_DailyLessonBlockBean itemData);
    }
}
