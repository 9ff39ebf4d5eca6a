/*
 * Binds the experience-class block of a class channel page: a title header above a two-column grid
 * of ExploreProductB7 cards rendered by ExperienceItemContentBinders. As in the daily block, the
 * grid adapter is built on the first bind and rebuilt only after setTotalRefresh(true). Tapping
 * the header reports a click event and then follows the redirect described by the entity's `more`
 * object. When there is no usable redirect, it falls back to the classroom university tab.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.core.app.BaseFunction;
import com.core.util.ResUtil;

import io.reactivex.rxjava3.annotations.NonNull;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.RedirectBean;
import org.melvotro.geekTime.bury.found.ClickExploreResource;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelExperienceClassEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB7;

public class ExperienceBlockBinders extends ItemViewBinder<ChannelExperienceClassEntity, ExperienceBlockBinders.VH> {
    /**
     * Cleared as soon as an adapter is rebuilt, so later binds keep the existing grid items until
     * setTotalRefresh(true) is called again. The flag is shared by every holder this binder
     * serves.
     */
    private boolean isTotalRefresh = true;
    private final int channelId;
    private final String channelName;
    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull ChannelExperienceClassEntity item) {
        holder.tvTitle.setText(item.getTitle());
        Context context = holder.recyclerView.getContext();
        if (holder.recyclerView.getLayoutManager() == null){
            // With two spans, positions 0, 2, 4 and so on fill the left column, and positions 1,
            // 3, 5 and so on fill the right.
            holder.recyclerView.setLayoutManager(new GkGridLayoutManager(context,2));
        }
        if (holder.recyclerView.getAdapter() == null || isTotalRefresh){
            isTotalRefresh = false;
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            adapter.register(ExploreProductB7.class,new ExperienceItemContentBinders(channelId,channelName));
            adapter.setItems(item.getExploreProductB7s());
            holder.recyclerView.setAdapter(adapter);
        }

        // Added only once per RecyclerView, so that rebinding does not stack offsets.
        if (holder.recyclerView.getItemDecorationCount() < 1){
            int topValue = ResUtil.getResDimensionPixelOffset(context,R.dimen.dp_10);
            // Half of the shared item divider goes on each inner edge, so the columns end up one
            // itemDivider apart. For example, a 20px divider gives the left card right 10 and the
            // right card left 10, with no outer padding. The first row (positions 0 and 1) gets no
            // top offset, and every later row gets 10dp.
            int leftValue = ExperienceItemContentBinders.itemDivider / 2;
            holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    if (position < 2){
                        outRect.top = 0;
                    }else{
                        outRect.top = topValue;
                    }

                    if (position % 2 != 0){
                        outRect.left = leftValue;
                    }else{
                        outRect.right = leftValue;
                    }
                    outRect.bottom = 0;
                }
            });
        }


        //头部点击查看更多
        RxViewUtil.addOnClick(holder.ll_main_title, unit -> {
            // The header click is always reported with fixed values, as slot one of this page's
            // more-experience-classes entry.
            ClickExploreResource
                    .getInstance(context)
                    .put("show_position","课程方向频道页")
                    .put("position_name","更多体验课")
                    .put("position_num","第1个")
                    .report();

            // `more` is serialized to JSON and parsed by Gson into a RedirectBean, and a non-null
            // bean is followed before returning. A null `more`, a null parse result or an
            // exception thrown by Gson all fall through to the default classroom university route.
            Object o = item.getMore();
            if (null != o){
                JSONObject jsonObject = (JSONObject) JSON.toJSON(o);
                try {
                    RedirectBean redirectBean = BaseFunction.gson.fromJson(jsonObject.toJSONString(), RedirectBean.class);
                    if (null != redirectBean){
                        AdJumpHelper.adJump(context,redirectBean);
                        return;
                    }
                }catch (Exception e){
                    //解析失败时走默认跳转
                }
            }
            RouterUtil.rootPresenterActivity(context,"time://classroom?tab=university");
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new VH(layoutInflater.inflate(R.layout.item_channel_experinence,viewGroup,false));
    }

    public class VH extends RecyclerView.ViewHolder{
        RecyclerView recyclerView;
        ConstraintLayout ll_main_title;
        TextView tvTitle;
        public VH(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            ll_main_title = itemView.findViewById(R.id.titleContainer);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }

    public ExperienceBlockBinders(int channelId,String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    /**
     * Set this to true before rebinding with new data; otherwise a holder that already has an
     * adapter keeps showing the previous cards.
     */
    public void setTotalRefresh(boolean totalRefresh) {
        isTotalRefresh = totalRefresh;
    }
}
