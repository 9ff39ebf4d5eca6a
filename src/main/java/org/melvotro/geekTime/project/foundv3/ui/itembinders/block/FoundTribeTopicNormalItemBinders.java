/*
 * Binds one ExploreProductB20 to a card laid out in a two-column grid. onBindViewHolder first
 * sizes the card through fixLayout and fills up to three member avatars through loadAvatar. It
 * then picks colours by adapter position and icons and strings by the item's type. Both helpers
 * and the styling read holder.getAdapterPosition(), so they rely on the holder being attached to
 * an adapter. A click on the whole card dispatches the item and reports its title and id.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;

import java.util.LinkedList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.found.ClickExploreTribeEnter;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.foundv3.FoundEventDispatchHelper;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB20;

public class FoundTribeTopicNormalItemBinders extends ItemViewBinder<ExploreProductB20, FoundTribeTopicNormalItemBinders.VH> {

    /**
     * Pixel sizes are computed once per binder from the application context and stored in final
     * fields, so a later density or width change is not picked up.
     */
    private final int outMargin = DensityUtil.dp2px(BaseApplication.getContext(), 15f);
    private final int innerMargin = DensityUtil.dp2px(BaseApplication.getContext(), 11f);
    private final int screenWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext());

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull ExploreProductB20 exploreProductB20) {
        fixLayout(holder);
        loadAvatar(holder, exploreProductB20);

        int position = holder.getAdapterPosition();
        // Only the item at adapter position 0 gets the first palette; every later card, left or
        // right, shares the second.
        holder.bg.setBackgroundResource(position == 0 ? R.drawable.shape_fff8f1_fffaf4_6 : R.drawable.shape_edf5ff_f7f8ff_6);
        holder.bgGradient.setImageTintList(ColorStateList.valueOf(Color.parseColor(position == 0 ? "#FF9C38" : "#7CA7FF")));

        // Type 2 selects the vote icon, and the same test chooses the vote strings below; any
        // other type is shown as a topic.
        holder.ivType.setImageResource(exploreProductB20.getType() == 2 ? R.drawable.ic_tribe_vote : R.drawable.ic_tribe_topic);

        holder.tvTitle.setText(exploreProductB20.getTitle());
        holder.tvContent.setText(exploreProductB20.getSummary());
        // A null or empty member list picks the nobody-joined text, while any members pick the
        // joined text.
        if (CollectionUtil.isEmpty(exploreProductB20.getMembers())) {
            holder.tvJoinState.setVisibility(View.VISIBLE);
            holder.tvJoinState.setText(exploreProductB20.getType() == 2 ? R.string.found_recommend_tribe_no_body_vote :
                                               R.string.found_recommend_tribe_no_bod_join);
        } else {
            holder.tvJoinState.setVisibility(View.VISIBLE);
            holder.tvJoinState.setText(exploreProductB20.getType() == 2 ? R.string.found_recommend_tribe_had_vote :
                                               R.string.found_recommend_tribe_had_join);
        }

        holder.tvBtn.setBackgroundResource(position == 0 ? R.drawable.shape_ffa64d_ff9831_half : R.drawable.shape_84b2ff_67a0ff_half);
        holder.tvBtn.setText(exploreProductB20.getType() == 2 ? R.string.found_recommend_tribe_enter_vote : R.string.found_recommend_tribe_enter_topic);

        // The click passes the item to the dispatch helper, then reports the title and the text
        // form of getId().
        RxViewUtil.addOnClick(holder.itemView, unit -> {
            FoundEventDispatchHelper.dispatchFoundBlockItemClicked(holder.itemView.getContext(), exploreProductB20);
            ClickExploreTribeEnter.getInstance(BaseApplication.getContext())
                                  .put("horde_topic_name", exploreProductB20.getTitle())
                                  .put("horde_topic_id", String.valueOf(exploreProductB20.getId()))
                                  .report();
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new VH(layoutInflater.inflate(R.layout.item_found_tribe_topic_normal, viewGroup, false));
    }

    /**
     * Sets the card background's width, margins and minimum height so two cards share one screen
     * row.
     */
    private void fixLayout(@NonNull VH holder) {
        int position = holder.getAdapterPosition();
        // Even positions are left cards with the full outer margin on the left and half the gap on
        // the right; odd positions mirror this, so the two half gaps add up to innerMargin between
        // the cards.
        boolean isLeft = position % 2 == 0;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)holder.bg.getLayoutParams();

        params.leftMargin = isLeft ? outMargin : innerMargin >> 1;
        params.rightMargin = isLeft ? innerMargin >> 1 : outMargin;

        // Width is half of what remains after two outer margins and one gap. Example: a 1080 px
        // screen with outMargin 45 and innerMargin 33 gives (1080 - 90 - 33) >> 1 = 478, and the
        // minimum height becomes (int)(478 * 0.66467065 + 0.5) = 318, so content can make the card
        // taller but not shorter.
        params.width = (screenWidth - (outMargin << 1) - innerMargin) >> 1;
        params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        params.matchConstraintMinHeight = (int)(params.width * 0.66467065f + 0.5f);

        // Setting the params back is what makes the view request a layout with the new values.
        holder.bg.setLayoutParams(params);
    }

    private void loadAvatar(@NonNull VH holder, @NonNull ExploreProductB20 exploreProductB20) {
        View itemView = holder.itemView;
        final LinkedList<Integer> ids = new LinkedList<>();
        ids.add(R.id.avatar1);
        ids.add(R.id.avatar2);
        ids.add(R.id.avatar3);
        List<ExploreProductB20.Member> members = exploreProductB20.getMembers();
        for (int i = 0; i < ids.size(); i++) {
            View stub = itemView.findViewById(ids.get(i));
            // A stub is hidden when the list is null or empty, when there are fewer members than
            // slots, or when the member at that index is null, so a null member leaves a gap
            // instead of shifting later members forward.
            if (CollectionUtil.isEmpty(members) || i >= members.size() || members.get(i) == null) {
                stub.setVisibility(View.GONE);
            } else {
                ExploreProductB20.Member member = members.get(i);
                stub.setVisibility(View.VISIBLE);
                ImageView ivAvatar = stub.findViewById(R.id.ivAvatar);
                // Each avatar shows the placeholder until its image loads.
                ImageLoadUtil.getInstance().loadImage(ivAvatar,
                        GlideImageLoadConfig.builder()
                                .source(member.getAvatar())
                                .into(ivAvatar)
                                .placeholder(R.mipmap.img_avr_normal)
                                .transformationType(3)
                                .build()
                );
            }
        }
    }

    public static class VH extends RecyclerView.ViewHolder {

        public ConstraintLayout clRoot;
        public View bg;
        public AppCompatImageView bgGradient;
        public ImageView ivType;

        public TextView tvTitle;
        public TextView tvContent;
        public TextView tvJoinState;
        public TextView tvBtn;

        public VH(@NonNull View itemView) {
            super(itemView);
            clRoot = itemView.findViewById(R.id.clRoot);
            bg = itemView.findViewById(R.id.bg);
            bgGradient = itemView.findViewById(R.id.bgGradient);
            ivType = itemView.findViewById(R.id.ivType);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvJoinState = itemView.findViewById(R.id.tvJoinState);
            tvBtn = itemView.findViewById(R.id.tvBtn);
        }
    }
}
