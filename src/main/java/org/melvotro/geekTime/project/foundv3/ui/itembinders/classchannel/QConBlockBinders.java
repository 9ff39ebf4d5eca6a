/*
 * Renders a QCon block in a channel page. The block is a header (title, optional subtitle,
 * right-side tip and tinted arrow) over a nested vertical list. The list holds ExploreProductB16
 * classes drawn by QConItemBinders, plus an optional footer that opens QconSortActivity. The
 * nested adapter is built on the first bind and reused afterwards, unless setTotalRefresh(true)
 * has been called since. Header defaults are reset on each bind and then overridden from the
 * block's loosely typed more payload.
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
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelQConEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonVerticalFooterEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB16;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonVerticalFooterItemBinders;
import org.melvotro.geekTime.project.qcon.sort.QconSortActivity;

public class QConBlockBinders extends ItemViewBinder<ChannelQConEntity, QConBlockBinders.VH> {
    /**
     * This flag is shared by every holder this binder serves, so after setTotalRefresh(true) only
     * the next bound block gets a fresh adapter. Starting at true makes the first bind build one,
     * and the rebuild clears it at once.
     */
    private boolean isTotalRefresh = true;
    private final Context context;
    private final int channelId;
    private final String channelName;

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull ChannelQConEntity item) {

        if (holder.recyclerView.getLayoutManager() == null) {
            holder.recyclerView.setLayoutManager(new GkLinerLayoutManager(holder.recyclerView.getContext()));
        }
        if (holder.recyclerView.getAdapter() == null || isTotalRefresh) {
            isTotalRefresh = false;
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            adapter.register(ExploreProductB16.class, new QConItemBinders(channelId, channelName));
            int commenMargin = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_15);
            CommonVerticalFooterItemBinders commonVerticalFooterItemBinders = new CommonVerticalFooterItemBinders(commenMargin, 0, commenMargin, 0);
            // This lambda uses the constructor's context field, because the local context below is
            // declared after it.
            commonVerticalFooterItemBinders.setOnFooterClickedListener((position, data) -> QconSortActivity.comeIn(context, channelId));
            adapter.register(CommonVerticalFooterEntity.class, commonVerticalFooterItemBinders);
            // A raw list lets ExploreProductB16 entries and the footer entity sit together, and
            // copying keeps the appended footer out of the item's own class list.
            List list = new ArrayList(item.getQConClasses());
            CommonVerticalFooterEntity commonVerticalFooterEntity = new CommonVerticalFooterEntity();
            Context context = holder.itemView.getContext();
            String afterSub = " " + context.getString(R.string.found_footer_q_con);
            int classCount = item.getClassCount();
            // The footer appears only for a positive count; with 0 or less the list holds just the
            // classes. Its title is formatted from channelName, a space and the QCon label, plus
            // classCount.
            if (classCount > 0) {
                commonVerticalFooterEntity.setTitle(context.getString(R.string.found_footer_btn_content, channelName + afterSub, classCount));
                list.add(commonVerticalFooterEntity);
            }
            adapter.setItems(list);
            holder.recyclerView.setAdapter(adapter);
        }
        //add decoration
        if (holder.recyclerView.getItemDecorationCount() < 1) {
            holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int total = holder.recyclerView.getAdapter().getItemCount();
                    int position = parent.getChildAdapterPosition(view);
                    int commenMargin = ResUtil.getResDimensionPixelOffset(holder.recyclerView.getContext(), R.dimen.dp_10);
                    // Gives dp_10 on the sides facing neighbours and 0 at the outer edges, so
                    // adjacent items sit 2 × dp_10 apart. With three items, position 0 gets bottom
                    // only, 1 gets both and 2 gets top only. A lone item matches position 0 first
                    // and keeps top 0, bottom dp_10.
                    if (position == 0) {
                        outRect.top = 0;
                        outRect.bottom = commenMargin;
                    } else if (position == (total - 1)) {
                        outRect.top = commenMargin;
                        outRect.bottom = 0;
                    } else {
                        outRect.top = commenMargin;
                        outRect.bottom = commenMargin;
                    }
                }
            });
        }
        //title subtitle
        holder.tvTitle.setText(item.getTitle());
        if (StrOperationUtil.isEmpty(item.getSubTitle())) {
            holder.tvSubTitle.setVisibility(View.GONE);
        } else {
            holder.tvSubTitle.setVisibility(View.VISIBLE);
            holder.tvSubTitle.setText(item.getSubTitle());
        }
        // The tip is hidden and the arrow tint is set back to gray on each bind, because a
        // recycled holder may still show a previous block's tip or colour.
        holder.tvRightTip.setVisibility(View.GONE);
        holder.ivArrow.setImageTintList(ColorStateList.valueOf(Color.parseColor("#999999")));
        // Default header tap, routed with the constructor's context. A second addOnClick below
        // registers a redirect when more carries both redirect fields.
        RxViewUtil.addOnClick(holder.titleContainer, v -> RouterUtil.rootPresenterActivity(context, "time://classroom?tab=qconPlus"));
        Object more = item.getMore();
        if (more != null) {
            try {
                // more is turned into a fastjson JSONObject to read its string keys. A failed
                // cast, or Color.parseColor rejecting right_color, jumps to the empty catch. That
                // leaves whatever was already applied, and no redirect is registered.
                JSONObject jsonObject = (JSONObject) JSON.toJSON(more);
                String hexColor = jsonObject.getString("right_color");
                String rightTip = jsonObject.getString("right_tip");
                String redirectParam = jsonObject.getString("redirect_param");
                String redirectType = jsonObject.getString("redirect_type");
                if (!StrOperationUtil.isEmpty(rightTip)) {
                    holder.tvRightTip.setVisibility(View.VISIBLE);
                    holder.tvRightTip.setText(rightTip);
                }
                if (!StrOperationUtil.isEmpty(hexColor)) {
                    holder.ivArrow.setImageTintList(ColorStateList.valueOf(Color.parseColor(hexColor)));
                }
                if (!StrOperationUtil.isEmpty(redirectParam)
                        && !StrOperationUtil.isEmpty(redirectType)) {
                    RedirectBean bean = new RedirectBean();
                    bean.setRedirect_param(redirectParam);
                    bean.setRedirect_type(redirectType);
                    RxViewUtil.addOnClick(holder.titleContainer, v -> AdJumpHelper.adJump(context, bean));
                }
            } catch (Exception e) {
            }
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_channel_qcon_classes, parent, false));
    }

    public QConBlockBinders(Context context, int channelId, String channelName) {
        this.context = context;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    /**
     * Child views are looked up once at creation, so each bind only sets their content.
     */
    public class VH extends RecyclerView.ViewHolder {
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

    /**
     * Setting true makes the next bind drop the reused nested adapter and build a new one from
     * that item's classes and count.
     */
    public void setTotalRefresh(boolean totalRefresh) {
        isTotalRefresh = totalRefresh;
    }
}
