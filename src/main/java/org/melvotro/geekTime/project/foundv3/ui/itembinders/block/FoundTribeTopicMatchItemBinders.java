/*
 * Binds one tribe topic or vote card from an ExploreProductB20. The adapter position sets the
 * card's look: position 0 uses one background, tint and button set, and every other position uses
 * the second set. Even positions are laid out with the wide outer margin on the left, and odd
 * positions with it on the right. Type 2 picks the vote icon and strings, and any other type picks
 * the topic ones. Up to five member avatars are shown. A click dispatches the item and reports a
 * tracking event carrying its title and id.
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

/**
 * 部落专题
 */

public class FoundTribeTopicMatchItemBinders extends ItemViewBinder<ExploreProductB20, FoundTribeTopicMatchItemBinders.VH> {

    /**
     * Margins are converted to pixels and the screen width is read once, when the binder is
     * created.
     */
    private final int outMargin = DensityUtil.dp2px(BaseApplication.getContext(), 15);
    private final int innerMargin = DensityUtil.dp2px(BaseApplication.getContext(), 11);
    private final int screenWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext());

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull ExploreProductB20 item) {

        fixLayout(holder);
        loadAvatar(holder, item);

        int position = holder.getAdapterPosition();

        // Only position 0 gets the first background. The tint on the next line and the button
        // background below use the same position-0 test.
        holder.bg.setBackgroundResource(position == 0 ? R.drawable.shape_fff8f1_fffaf4_6 : R.drawable.shape_edf5ff_f7f8ff_6);
        holder.bgGradient.setImageTintList(ColorStateList.valueOf(Color.parseColor(position == 0 ? "#FF9C38" : "#7CA7FF")));
        holder.ivType.setImageResource(item.getType() == 2 ? R.drawable.ic_tribe_vote : R.drawable.ic_tribe_topic);
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getSummary());

        // Both branches show the label. An empty or null member list picks the type's no-body
        // string, and otherwise the type's had string is used.
        if (CollectionUtil.isEmpty(item.getMembers())) {
            holder.tvJoinState.setVisibility(View.VISIBLE);
            holder.tvJoinState.setText(item.getType() == 2 ? R.string.found_recommend_tribe_no_body_vote : R.string.found_recommend_tribe_no_bod_join);
        } else {
            holder.tvJoinState.setVisibility(View.VISIBLE);
            holder.tvJoinState.setText(item.getType() == 2 ? R.string.found_recommend_tribe_had_vote : R.string.found_recommend_tribe_had_join);
        }
        holder.tvBtn.setBackgroundResource(position == 0 ? R.drawable.shape_ffa64d_ff9831_half : R.drawable.shape_84b2ff_67a0ff_half);
        holder.tvBtn.setText(item.getType() == 2 ? R.string.found_recommend_tribe_enter_vote : R.string.found_recommend_tribe_enter_topic);

        // The click first dispatches the item, then reports the event with the id converted to a
        // string.
        RxViewUtil.addOnClick(holder.itemView, o -> {
            FoundEventDispatchHelper.dispatchFoundBlockItemClicked(holder.itemView.getContext(), item);
            ClickExploreTribeEnter.getInstance(BaseApplication.getContext())
                    .put("horde_topic_name", item.getTitle())
                    .put("horde_topic_id", String.valueOf(item.getId()))
                    .report();
        });
    }

    /**
     * Even positions take the outer margin on the left and half the inner margin on the right, and
     * odd positions take the mirror image. If 15dp comes to 45px and 11dp to 33px, then 33 >> 1 =
     * 16. On a 1080px screen the width is 1080 - 90 = 990, and the minimum height is
     * (int)(990*0.26956522 + 0.5) = 267.
     */
    private void fixLayout(@NonNull VH holder) {
        int position = holder.getAdapterPosition();
        boolean isLeft = position % 2 == 0;

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.bg.getLayoutParams();
        layoutParams.leftMargin = isLeft ? outMargin : innerMargin >> 1;
        layoutParams.rightMargin = isLeft ? innerMargin >> 1 : outMargin;
        layoutParams.width = screenWidth - (outMargin << 1);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.matchConstraintMinHeight = (int) (layoutParams.width * 0.26956522F + 0.5f);

        holder.bg.setLayoutParams(layoutParams);
    }

    /**
     * There are five fixed avatar slots. Slot i is shown only when member i exists and is not
     * null; the others are set to GONE, so a recycled view drops avatars left from an earlier
     * bind. With two members, slots 3 to 5 are hidden.
     */
    private void loadAvatar(@NonNull VH holder, @NonNull ExploreProductB20 item) {
        View view = holder.itemView;
        List<Integer> avatarView = new LinkedList<>();
        avatarView.add(R.id.avatar1);
        avatarView.add(R.id.avatar2);
        avatarView.add(R.id.avatar3);
        avatarView.add(R.id.avatar4);
        avatarView.add(R.id.avatar5);

        List<ExploreProductB20.Member> members = item.getMembers();
        for (int i = 0; i < avatarView.size(); i++) {
            View avatar = view.findViewById(avatarView.get(i));
            if (CollectionUtil.isEmpty(members) || i >= members.size() || members.get(i) == null) {
                avatar.setVisibility(View.GONE);
            } else {
                ExploreProductB20.Member member = members.get(i);

                avatar.setVisibility(View.VISIBLE);

                ImageView ivAvatar = avatar.findViewById(R.id.ivAvatar);
                ImageLoadUtil.getInstance().loadImage(ivAvatar, GlideImageLoadConfig.builder()
                        .source(member.getAvatar())
                        .into(ivAvatar)
                        .placeholder(R.mipmap.img_avr_normal)
                        .transformationType(3)
                        .build());
            }
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_found_tribe_topic_match, parent, false);
        return new VH(view);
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
