/*
 * Binds the cell shown at the end of a horizontal list: a fixed-size box with a title. Tapping it
 * reports the entity's type and extra to an optional ItemMoreClick. Size and margins are fixed per
 * binder and applied once in onCreateViewHolder; onBindViewHolder only sets the title and the
 * click handler.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.common;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonHorizontalFooterEntity;
import org.melvotro.geekTime.project.foundv3.interfaces.ItemMoreClick;

public class CommonHorizontalFooterItemBinders extends ItemViewBinder<CommonHorizontalFooterEntity, CommonHorizontalFooterItemBinders.VH> {
    private int width;
    private int height;
    private final int topMargin;
    private final int bottomMargin;
    private ItemMoreClick onFooterClickedListener;

    /**
     * Uses a default cell size of 32 x 134 dp, converted to pixels.
     */
    public CommonHorizontalFooterItemBinders(int topMargin, int bottomMargin) {
        width = DensityUtil.dp2px(BaseApplication.getContext(), 32);
        height = DensityUtil.dp2px(BaseApplication.getContext(), 134);
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull CommonHorizontalFooterEntity item) {
        holder.tvTitle.setText(item.getTitle());
        RxViewUtil.addOnClick(holder.itemView, obj -> {
            // The listener is optional; until setOnFooterClickedListener is called, taps do
            // nothing.
            if (onFooterClickedListener != null) {
                onFooterClickedListener.onItemMoreClicked(item.getType(),item.getExtra());
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_found_horizontal_footer, parent, false);
        LinearLayout cell = root.findViewById(R.id.root);
        // This cast requires the cell's parent in the layout to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cell.getLayoutParams();
        // With both margins zero, the cell is centred in its frame. With any margin, it sits at
        // the top-left, so the top margin moves it down from the top.
        if (topMargin == 0 && bottomMargin == 0) {
            layoutParams.gravity = Gravity.CENTER;
        } else {
            layoutParams.gravity = Gravity.NO_GRAVITY;
        }
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.topMargin = topMargin;
        layoutParams.bottomMargin = bottomMargin;
        return new VH(root);
    }

    /**
     * The width and height passed in replace the dp defaults and go straight into layout params,
     * so they are pixel values or a layout constant such as MATCH_PARENT.
     */
    public CommonHorizontalFooterItemBinders(int width, int height, int topMargin, int bottomMargin) {
        this.width = DensityUtil.dp2px(BaseApplication.getContext(), 32);
        this.height = DensityUtil.dp2px(BaseApplication.getContext(), 134);
        this.width = width;
        this.height = height;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    public void setOnFooterClickedListener(ItemMoreClick onFooterClickedListener) {
        this.onFooterClickedListener = onFooterClickedListener;
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);

        }
    }
}
