/*
 * Binds the daily-lesson block of a class channel page: a header row with a title, an optional
 * subtitle and a right-hand tip, above a nested vertical list of lessons. onBindViewHolder builds
 * a MultiTypeAdapter that renders each ExploreProductB15 through DailyItemBinders. When the entity
 * reports a positive class count, the adapter also gets a footer whose click opens this channel's
 * daily-lesson video list. The nested adapter is built only on the first bind or after
 * setTotalRefresh(true), so callers must set the flag before the host list rebinds with new data.
 * The header's tip text, tint and click target can be overridden by the entity's `more` object.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.core.app.BaseApplication;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.RedirectBean;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelDailyLessonEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonVerticalFooterEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB15;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonVerticalFooterItemBinders;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.DLVideoListActivity;

/**
 * 每日一课的区域
 */
public class DailyBlockBinders extends ItemViewBinder<ChannelDailyLessonEntity, DailyBlockBinders.VH> {
    /**
     * Starts true so the first bind builds the nested adapter. It is cleared during that rebuild,
     * so a holder that already has an adapter keeps its old rows until setTotalRefresh(true) is
     * called again. The flag belongs to the binder, so after a refresh only the first holder bound
     * rebuilds.
     */
    private boolean isTotalRefresh = true;
    /**
     * Used by the footer and header click handlers to start activities. onBindViewHolder later
     * declares a local of the same name, taken from the item view, for string lookups.
     */
    private final Context context;
    private final int channelId;
    private final String channelName;
    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull ChannelDailyLessonEntity item) {
        // The layout manager is attached once per holder view; a recycled holder keeps the one it
        // already has.
        if (holder.recyclerView.getLayoutManager() == null){
            holder.recyclerView.setLayoutManager(new GkLinerLayoutManager(holder.recyclerView.getContext()));
        }
        if (holder.recyclerView.getAdapter() == null || isTotalRefresh){
            isTotalRefresh = false;
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            adapter.register(ExploreProductB15.class,new DailyItemBinders(channelId,channelName));
            int commonMargin = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_15);
            CommonVerticalFooterItemBinders footerItemBinders = new CommonVerticalFooterItemBinders(commonMargin,0,commonMargin,0);
            footerItemBinders.setOnFooterClickedListener((position, data) -> {
                DLVideoListActivity.comeIn(context,channelId);
            });
            adapter.register(CommonVerticalFooterEntity.class,footerItemBinders);

            // Copies the lessons into an Object list so that the footer entity, which is a
            // different type, can be appended after them.
            List<Object> b15List = new ArrayList<>(item.getDailyLessons());
            CommonVerticalFooterEntity footerEntity = new CommonVerticalFooterEntity();
            Context context = holder.itemView.getContext();
            String title = context.getString(R.string.found_footer_daily_lesson);
            // The channel name and the daily-lesson label are joined with a space, then formatted
            // together with classCount into the footer text. With a classCount of 0 or less, no
            // footer row is added.
            title = channelName + " "+ title;
            int classCount = item.getClassCount();
            if (classCount > 0){
                footerEntity.setTitle(context.getString(R.string.found_footer_btn_content, title, classCount));
                b15List.add(footerEntity);
            }
            adapter.setItems(b15List);
            holder.recyclerView.setAdapter(adapter);
        }
        // Only one decoration is added per RecyclerView; adding one on every rebind would stack
        // the offsets.
        if (holder.recyclerView.getItemDecorationCount() < 1){
            holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // The adapter is read at layout time, so the last position follows the current
                    // item count, footer included. For three rows and a 10dp divider, row 0 gets
                    // top 0 and bottom 10, row 1 gets 10 and 10, and row 2 gets 10 and 0. Adjacent
                    // rows therefore sit 20dp apart, with no outer padding. A single row matches
                    // the first branch.
                    RecyclerView.Adapter itemAdapter = holder.recyclerView.getAdapter();
                    final int pLastPosition = itemAdapter.getItemCount() - 1;
                    int position = parent.getChildAdapterPosition(view);
                    int divider = ResUtil.getResDimensionPixelOffset(holder.recyclerView.getContext(), R.dimen.dp_10);
                    if (position == 0){
                        outRect.top = 0;
                        outRect.bottom = divider;
                    }else if (position == pLastPosition) {
                        outRect.top = divider;
                        outRect.bottom = 0;
                    }else{
                        outRect.top = divider;
                        outRect.bottom = divider;
                    }
                }
            });
        }

        holder.tvTitle.setText(item.getTitle());

        //提示语信息
        if (StrOperationUtil.isEmpty(item.getSubTitle())){
            holder.tvSubTitle.setVisibility(View.GONE);
        }else{
            holder.tvSubTitle.setVisibility(View.VISIBLE);
            holder.tvSubTitle.setText(item.getSubTitle());
        }

        //更多的内容
        holder.tvRightTip.setVisibility(View.GONE);
        holder.ivArrow.setImageTintList(ColorStateList.valueOf(Color.parseColor("#999999")));
        RxViewUtil.addOnClick(holder.titleContainer,unit -> {
            RouterUtil.rootPresenterActivity(context,"time://classroom?tab=1");
        });

        // `more` is converted to a JSONObject and read for right_tip, right_color, redirect_param
        // and redirect_type. Each override applies only when its value is non-empty, and the
        // redirect needs both param and type.
        Object o = item.getMore();
        if (null != o){
            // Any exception thrown here is swallowed, leaving whatever was already applied.
            // Examples are a non-object `more` failing the cast, or a color string that
            // Color.parseColor rejects. For instance, a valid tip with a bad color stays visible
            // in its default color.
            try {
                JSONObject jsonObject = (JSONObject) JSON.toJSON(o);
                String color = jsonObject.getString("right_color");
                String text = jsonObject.getString("right_tip");
                String param = jsonObject.getString("redirect_param");
                String type = jsonObject.getString("redirect_type");
                if (!StrOperationUtil.isEmpty(text)){
                    holder.tvRightTip.setVisibility(View.VISIBLE);
                    holder.tvRightTip.setText(text);
                }

                if (!StrOperationUtil.isEmpty(color)){
                    holder.tvRightTip.setTextColor(Color.parseColor(color));
                    holder.ivArrow.setImageTintList(ColorStateList.valueOf(Color.parseColor(color)));
                }
                if (!StrOperationUtil.isEmpty(param) && !StrOperationUtil.isEmpty(type)){
                    RedirectBean redirectBean = new RedirectBean();
                    redirectBean.setRedirect_param(param);
                    redirectBean.setRedirect_type(type);
                    // This handler is registered on the same container as the default classroom
                    // handler set above.
                    RxViewUtil.addOnClick(holder.titleContainer,unit -> AdJumpHelper.adJump(context,redirectBean));
                }
            }catch (Exception e){
                //解析失败时忽略
            }
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new VH(layoutInflater.inflate(R.layout.item_channel_daily_lessons,viewGroup,false));
    }

    public class VH extends RecyclerView.ViewHolder{

        RecyclerView recyclerView;
        TextView tvTitle;
        TextView tvSubTitle;
        ConstraintLayout titleContainer;
        TextView tvRightTip;
        AppCompatImageView ivArrow;

        public VH(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            titleContainer = itemView.findViewById(R.id.titleContainer);
            tvRightTip = itemView.findViewById(R.id.tv_right_tip);
            ivArrow = itemView.findViewById(R.id.ivArrow);
        }
    }

    public DailyBlockBinders(Context context,int channelId,String channelName) {
        this.context = context;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    /**
     * Set this to true before rebinding with new data, so that the next bind recreates the nested
     * adapter instead of keeping the previous list.
     */
    public void setTotalRefresh(boolean totalRefresh) {
        isTotalRefresh = totalRefresh;
    }
}
