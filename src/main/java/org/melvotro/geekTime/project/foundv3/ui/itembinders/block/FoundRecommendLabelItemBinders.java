/*
 * Binds a single tappable label button that needs no data from its entity. The constructor builds
 * one rounded, filled rectangle drawable from the application context, and every bind puts it on
 * the button and forwards taps to the listener with no arguments.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendLabelEntity;
import org.melvotro.geekTime.project.foundv3.interfaces.OnlabelClickedListener;

public class FoundRecommendLabelItemBinders extends ItemViewBinder<FoundRecommendLabelEntity, FoundRecommendLabelItemBinders.VH> {
    public class VH extends RecyclerView.ViewHolder {
        TextView tvButton;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvButton = itemView.findViewById(R.id.tvBtn);
        }
    }

    /**
     * One drawable shared by every bound button; a change to its colour or shape would show on all
     * of them at once.
     */
    private final GradientDrawable bgButton = new GradientDrawable();
    private OnlabelClickedListener onlabelClickedListener;
    public FoundRecommendLabelItemBinders(OnlabelClickedListener onlabelClickedListener) {
        bgButton.setShape(GradientDrawable.RECTANGLE);
        bgButton.setColor(ContextCompat.getColor(
                BaseApplication.getContext(),R.color.color_FBF5EE));
        // The 18 dp radius is converted to pixels once, using the application context's display
        // metrics.
        bgButton.setCornerRadius(DisplayUtil.dip2px(BaseApplication.getContext()
                ,18.0F));
        this.onlabelClickedListener = onlabelClickedListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull FoundRecommendLabelEntity foundRecommendLabelEntity) {
        // The entity is never read; each bind only sets the shared background and a fresh click
        // handler.
        holder.tvButton.setBackground(bgButton);

        RxViewUtil.addOnClick(holder.tvButton, o -> {
            // The listener receives no entity or position, so it cannot tell which label row was
            // tapped.
            onlabelClickedListener.onLabelClicked();
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VH(inflater
                .inflate(R.layout.item_found_recommend_label,parent,false));
    }
}
