/*
 * Binds a section header row: title, optional menu text, arrow, left icon and right icon, with row
 * margins taken from the entity. The row is clickable only when it shows menu text, the arrow or a
 * right icon resource. A click is recorded by the applog Tracker before the ItemMoreClick listener
 * gets the entity's type and extra. When an ExposureManager is given, type 8 headers register for
 * exposure and report a module-show event, while other types unregister the recycled view.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.common;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.DisplayUtil;
import com.core.util.StrOperationUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.expurse.OpenClassModuleShow;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonTitleEntity;
import org.melvotro.geekTime.project.foundv3.interfaces.ItemMoreClick;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;

public class CommonTitleItemBinders extends ItemViewBinder<CommonTitleEntity, CommonTitleItemBinders.VH> {
    private final ItemMoreClick onTitleClickedListener;
    private ExposureManager exposureManager;

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull CommonTitleEntity item) {
        // Margins come from the entity in dp and are rewritten on each bind, so recycled rows
        // never keep another header's spacing.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.topMargin = DisplayUtil.dip2px(holder.itemView.getContext(), item.getTopMargin());
        layoutParams.bottomMargin = DisplayUtil.dip2px(holder.itemView.getContext(), item.getBottomMargin());

        // The entity's max width is applied as a raw pixel value.
        holder.tvTitle.setMaxWidth(item.getTitleMaxWidth());
        setText(holder.tvTitle, item.getTitle());
        setText(holder.tvMenu, item.getMenuText());
        if (item.isShowArrow()) {
            holder.ivArrow.setVisibility(View.VISIBLE);
        } else {
            holder.ivArrow.setVisibility(View.GONE);
        }
        // An icon id of 0 means no left icon.
        if (item.getIconId() != 0) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(item.getIconId());
        } else {
            holder.icon.setVisibility(View.GONE);
        }
        // The resource icon is set first. A url in the next step loads over it, and with neither
        // the icon is hidden.
        if (item.getRightIconId() != 0) {
            holder.rightIcon.setVisibility(View.VISIBLE);
            holder.rightIcon.setImageResource(item.getRightIconId());
        }else {
            holder.rightIcon.setVisibility(View.GONE);
        }
        if (!StrOperationUtil.isEmpty(item.getRightIconUrl())) {
            holder.rightIcon.setVisibility(View.VISIBLE);
            ImageLoadUtil.getInstance().loadImage(holder.rightIcon, GlideImageLoadConfig.builder().source(item.getRightIconUrl())
                    .into(holder.rightIcon)
                    .transformationType(2)
                    .build());
        } else if (item.getRightIconId() == 0) {
            // keep the resource icon shown above when no url is given
            holder.rightIcon.setVisibility(View.GONE);
        }
        // Rows with no menu text, no arrow and no right icon resource get no listener, which also
        // clears any listener left by a previous bind.
        if (StrOperationUtil.isEmpty(item.getMenuText()) && !item.isShowArrow() && item.getRightIconId()==0) {
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // The listener is called without a null check, so the ItemMoreClick given to
                    // the constructor must not be null for clickable rows.
                    onTitleClickedListener.onItemMoreClicked(item.getType(),item.getExtra());
                }
            });
        }
        if (exposureManager != null) {
            // Only type 8 headers are registered; their callback reports a module-show event with
            // module_name set.
            if (item.getType() == 8) {
                exposureManager.regView(holder.itemView, () -> {
                    if (item.getType() == 8) {
                        OpenClassModuleShow.getInstance(holder.itemView.getContext()).put("module_name", "更多").report();
                    }
                    return null;
                });
            } else {
                // Other types are removed from the manager, because a recycled view may still be
                // registered from an earlier type 8 header.
                exposureManager.remove(holder.itemView);
            }
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_common_title, parent, false));
    }

    public CommonTitleItemBinders(ExposureManager exposureManager, ItemMoreClick onTitleClickedListener) {
        this.exposureManager = exposureManager;
        this.onTitleClickedListener = onTitleClickedListener;
    }

    /**
     * Empty or null text hides the view with INVISIBLE, so it keeps its space in the layout;
     * non-empty text makes it visible again.
     */
    private void setText(TextView tv, String content) {
        if (TextUtils.isEmpty(content)) {
            tv.setVisibility(View.INVISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(content);
        }
    }

    /**
     * Holds the header's title, menu text, left icon, arrow and right icon views, looked up once
     * per inflated row.
     */
    public static class VH extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvMenu;
        ImageView icon;
        ImageView ivArrow;
        ImageView rightIcon;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvMenu = itemView.findViewById(R.id.tvMenu);
            icon = itemView.findViewById(R.id.ivIcon);
            rightIcon = itemView.findViewById(R.id.ivRightIcon);
            ivArrow = itemView.findViewById(R.id.ivArrow);
        }
    }
}
