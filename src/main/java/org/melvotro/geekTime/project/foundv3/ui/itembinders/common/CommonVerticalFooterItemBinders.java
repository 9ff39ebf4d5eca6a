/*
 * Renders a fixed-size footer row for a multitype RecyclerView list. onCreateViewHolder inflates
 * the footer layout and applies the height and four margins held by the binder. onBindViewHolder
 * shows the entity's title and sends taps, with the entity's type and extra, to an optional
 * ItemMoreClick listener. Size settings are fixed at construction, but the listener can be set at
 * any time because the click handler only reads it when a tap happens.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;

import io.reactivex.rxjava3.annotations.NonNull;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonVerticalFooterEntity;
import org.melvotro.geekTime.project.foundv3.interfaces.ItemMoreClick;

public class CommonVerticalFooterItemBinders
        extends ItemViewBinder<CommonVerticalFooterEntity, CommonVerticalFooterItemBinders.VH> {
    /**
     * Defaults to 40 dp converted to pixels with the application context; the five-argument
     * constructor overwrites it after this initializer has run.
     */
    private int height = DensityUtil.dp2px(BaseApplication.getContext(), 40);
    private final int leftMargin;
    private final int topMargin;
    private final int rightMargin;
    private final int bottomMargin;
    private ItemMoreClick onFooterClickedListener;
    public CommonVerticalFooterItemBinders(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
    }

    public CommonVerticalFooterItemBinders(int height, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        this.height = height;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull CommonVerticalFooterEntity item) {
        holder.tvTitle.setText(item.getTitle());
        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after binding still gets clicks; with none set the tap does nothing.
        RxViewUtil.addOnClick(holder.itemView, aVoid -> {
            if (null != onFooterClickedListener) {
                onFooterClickedListener.onItemMoreClicked(item.getType(), item.getExtra());
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_found_vertical_footer, parent, false);
        // Size and margins go on the view with id root, and its layout params must be
        // MarginLayoutParams or this cast throws.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((FrameLayout) itemView.findViewById(R.id.root)).getLayoutParams();
        layoutParams.height = height;
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        layoutParams.rightMargin = rightMargin;
        layoutParams.bottomMargin = bottomMargin;
        return new VH(itemView);
    }

    public class VH extends RecyclerView.ViewHolder {

        TextView tvTitle;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }

    public void setOnFooterClickedListener(ItemMoreClick onFooterClickedListener) {
        this.onFooterClickedListener = onFooterClickedListener;
    }
}
