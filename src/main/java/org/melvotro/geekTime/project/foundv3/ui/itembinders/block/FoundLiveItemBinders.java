/*
 * Binds one live block: a horizontal RecyclerView whose holder owns a nested MultiTypeAdapter. On
 * each bind the block's lives become child entities: live-now cards for status 2, and preview or
 * replay cards otherwise. An optional "more" footer goes last, and then the nested list is
 * refreshed. The holder forwards subscribe taps from the nested preview binder to the outer
 * listener and sends footer taps to the dispatch helper. When scrolling stops, it tells each
 * live-now child which positions are visible.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.log.PrintLog;
import com.core.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.fuction.live.visibleEvent.LiveVisibleEvent;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.foundv3.FoundEventDispatchHelper;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundLiveContentLivingEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundLiveContentPreEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundLiveEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonHorizontalFooterEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB4;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonHorizontalFooterItemBinders;

public class FoundLiveItemBinders extends ItemViewBinder<FoundLiveEntity, FoundLiveItemBinders.VH> {

    private FoundLiveOneItemPreBinders.LiveOnClickListener liveOnClickListener;

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull FoundLiveEntity item) {
        // Position, holder and listener are rewritten on every bind because a recycled VH may have
        // shown another block. The copied listener is the one the nested preview binder calls.
        int position = getPosition(holder);
        item.position = position;
        item.holder = holder;
        holder.currentEntity = item;
        holder.liveOnClickListener = liveOnClickListener;
        // items is the same list that was handed to the nested adapter in the VH constructor.
        // Clearing and refilling it in place, followed by notifyDataSetChanged, is how new content
        // reaches the nested list; assigning a new list object would leave the adapter on the old
        // one.
        holder.items.clear();
        List<ExploreProductB4> lives = item.getLives();
        for (ExploreProductB4 live: lives){
            // Only status 2 becomes a live-now card, and only that card gets a back-reference to
            // the block. Every other status, including 1, goes to the preview binder, which then
            // picks the preview, replay or finished button.
            if (live.getStatus() == 2){
                //直播
                FoundLiveContentLivingEntity  f = new FoundLiveContentLivingEntity();
                f.setLiveData(live);
                f.foundLiveEntity = item;
                holder.items.add(f);
            }else {
                //预告 回放
                FoundLiveContentPreEntity  f = new FoundLiveContentPreEntity();
                f.setLiveData(live);
                holder.items.add(f);
            }
        }

        //查看更多
        if (item.isHasMore()){
            // The footer always comes after all the lives. It carries type 4 and the block entity
            // as its extra, and both are passed on when it is tapped.
            CommonHorizontalFooterEntity more = new CommonHorizontalFooterEntity();
            more.setTitle(holder.itemView.getContext().getString(R.string.found_footer_live_title));
            more.setType(4);
            more.setExtra(item);
            holder.items.add(more);
        }

        holder.adapter.notifyDataSetChanged();

    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_found_live, parent, false));
    }


    /**
     * The new listener takes effect at the next bind, when it is copied into the holder.
     */
    public void setLiveOnClickListener(FoundLiveOneItemPreBinders.LiveOnClickListener liveOnClickListener) {
        this.liveOnClickListener = liveOnClickListener;
    }

    /**
     * Built once per holder: the nested list, its adapter and its binders are set up in the
     * constructor and then reused. Only items and the per-bind fields change afterwards.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public RecyclerView rv;
        public MultiTypeAdapter adapter;
        public List<Object> items = new ArrayList<>();

        public FoundLiveOneItemPreBinders.LiveOnClickListener liveOnClickListener;

        public FoundLiveEntity currentEntity;

        /**
         * Starts as false and is copied unchanged into each scroll event; this class never changes
         * it.
         */
        public boolean parentCompletelyVisible = false;

        public VH(@NonNull View itemView) {
            super(itemView);
            adapter = new MultiTypeAdapter();
            //初始化RecyclerView
            Context context = itemView.getContext();
            rv = itemView.findViewById(R.id.rv);
            GkLinerLayoutManager layoutManager = new GkLinerLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            rv.setLayoutManager(layoutManager);
            //清除条目之间的空隙
            BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
            //两边留白
            rv.addItemDecoration(new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Offsets are chosen by adapter position: the first item gets 10dp on the
                    // left, the last gets 10dp left and 16dp right, and middle items get 5dp left.
                    // With three items, positions 0, 1 and 2 get left offsets of 10, 5 and 10dp,
                    // and only position 2 gets right padding. A single item matches the first
                    // branch and so gets no right padding.
                    if (parent.getChildAdapterPosition(view) == 0){
                        outRect.left = DisplayUtil.dip2px(context,10);
                    } else if(parent.getChildAdapterPosition(view) == items.size() - 1){
                        outRect.left = DisplayUtil.dip2px(context,10);
                        outRect.right = DisplayUtil.dip2px(context,16);
                    }else {
                        outRect.right = 0;
                        outRect.left = DisplayUtil.dip2px(context,5);
                    }
                }
            });
            //滑动监听器
            rv.clearOnScrollListeners();
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                    int firstCompletelyVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition();
                    int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                    int lastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
                    PrintLog.i("OnScrollListener","Test2Binder onScrollStateChanged  newState=" + newState
                            + "\n firstVisibleItemPosition=" + firstVisibleItemPosition
                            + " ,firstCompletelyVisibleItemPosition="  + firstCompletelyVisibleItemPosition
                            + "\n lastVisibleItemPosition=" + lastVisibleItemPosition
                            + " ,lastCompletelyVisibleItemPosition" + lastCompletelyVisibleItemPosition);
                    // Only the idle state builds the event, so children are told once when
                    // scrolling stops rather than during the scroll. The positions come straight
                    // from the layout manager.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE){
                        //处理内部的显示情况
                        LiveVisibleEvent event = new LiveVisibleEvent();
                        event.foundLiveEntity = currentEntity;
                        event.parentCompletelyVisible = parentCompletelyVisible;
                        event.firstVisibleItemPosition = firstVisibleItemPosition;
                        event.firstCompletelyVisibleItemPosition = firstCompletelyVisibleItemPosition;
                        event.lastVisibleItemPosition = lastVisibleItemPosition;
                        event.lastCompletelyVisibleItemPosition = lastCompletelyVisibleItemPosition;
                        // Only live-now children receive the event; preview cards and the footer
                        // are skipped.
                        for (Object o : items) {
                            if (o instanceof FoundLiveContentLivingEntity){
                                FoundLiveContentLivingEntity one = (FoundLiveContentLivingEntity) o;
                                one.onScrollStateChanged(event);
                            }
                        }
                    }
                }

            });
            FoundLiveContentItemPreBinders foundLiveContentItemPreBinders = new FoundLiveContentItemPreBinders();
            // This wrapper reads the holder's liveOnClickListener at tap time, so the listener
            // assigned in onBindViewHolder applies even though this nested binder is created only
            // once.
            foundLiveContentItemPreBinders.setLiveOnClickListener(new FoundLiveOneItemPreBinders.LiveOnClickListener() {
                @Override
                public void onPreLive(int liveId) {
                    if ( liveOnClickListener != null){
                        liveOnClickListener.onPreLive(liveId);
                    }

                }
            });
            adapter.register(FoundLiveContentPreEntity.class, foundLiveContentItemPreBinders);
            adapter.register(FoundLiveContentLivingEntity.class, new FoundLiveContentItemLivingBinders());
            CommonHorizontalFooterItemBinders commonHorizontalFooterItemBinders = new CommonHorizontalFooterItemBinders(0, 0);
            // A footer tap passes the footer's type and extra, which is the block entity, to the
            // dispatch helper along with the list's context.
            commonHorizontalFooterItemBinders.setOnFooterClickedListener((type, extra) -> FoundEventDispatchHelper.dispatchTitleClicked(type, extra, rv.getContext()));
            adapter.register(CommonHorizontalFooterEntity.class, commonHorizontalFooterItemBinders);
            // The adapter gets the holder's own items list, which onBindViewHolder later changes
            // in place.
            adapter.setItems(items);
            rv.setAdapter(adapter);

        }
    }
}
