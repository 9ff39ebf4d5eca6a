/*
 * Shows a full-width placeholder in one of three states taken from CommonErrorEntity: loading
 * (spinner), empty or error, with loading checked first. Each state picks an image and an
 * explanation, falling back to a string resource when the entity supplies no text. Tapping the
 * placeholder outside the loading state switches it to loading at once and asks the optional
 * RefreshListener to reload.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.StrOperationUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonErrorEntity;

public class CommonErrorItemBinders extends ItemViewBinder<CommonErrorEntity, CommonErrorItemBinders.VH> {
    private RefreshListener listener;

    /**
     * Without a listener, taps on the placeholder do nothing.
     */
    public CommonErrorItemBinders() {
    }

    public CommonErrorItemBinders(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull CommonErrorEntity item) {
        // A margin of zero skips this step; any other value is written to the image's top margin
        // as given, in pixels.
        if (item.getMarginTop() != 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.iv_img.getLayoutParams();
            layoutParams.topMargin = item.getMarginTop();
            holder.iv_img.setLayoutParams(layoutParams);
        }
        // Loading wins over empty: an entity with both flags shows only the loading view.
        if (item.isLoading()) {
            holder.iv_img.setVisibility(View.INVISIBLE);
            holder.fr_loading.setVisibility(View.VISIBLE);
            if (StrOperationUtil.isEmpty(item.getLoadingDesc()))
                holder.tv_explain.setText(R.string.loading);
            else holder.tv_explain.setText(item.getLoadingDesc());
        } else if (item.isEmpty()) {
            holder.iv_img.setVisibility(View.VISIBLE);
            holder.fr_loading.setVisibility(View.INVISIBLE);
            holder.iv_img.setImageResource(R.mipmap.img_empty_common);
            if (StrOperationUtil.isEmpty(item.getEmptyDesc()))
                holder.tv_explain.setText(R.string.empty_des_common);
            else holder.tv_explain.setText(item.getEmptyDesc());
        } else {
            // Anything neither loading nor empty is shown as the error state.
            holder.iv_img.setVisibility(View.VISIBLE);
            holder.fr_loading.setVisibility(View.INVISIBLE);
            holder.iv_img.setImageResource(R.drawable.img_no_net);
            if (StrOperationUtil.isEmpty(item.getErrorDesc()))
                holder.tv_explain.setText(R.string.data_before_down);
            else holder.tv_explain.setText(item.getErrorDesc());
        }
        RxViewUtil.addOnClick(holder.itemView, obj -> {
            // Marking the entity as loading ignores repeat taps while a reload runs and makes a
            // later rebind show the loading state. The views are switched directly, so the change
            // shows without a rebind.
            if (listener != null && !item.isLoading()) {
                item.setLoading(true);
                holder.iv_img.setVisibility(View.INVISIBLE);
                holder.fr_loading.setVisibility(View.VISIBLE);
                holder.tv_explain.setText(R.string.loading);
                listener.coverClick();
            }

        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.layout_empty_certificate_list, parent, false));
    }

    public static class VH extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_explain;
        FrameLayout fr_loading;

        public VH(@NonNull View itemView) {
            super(itemView);
            fr_loading = itemView.findViewById(R.id.fr_loading);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_explain = itemView.findViewById(R.id.tv_explain);
        }
    }

    /**
     * Called when a tap on the placeholder starts a reload.
     */
    public interface RefreshListener {
        void coverClick();
    }
}
