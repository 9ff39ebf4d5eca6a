/*
 * Binds VpDotItemBean rows in the dot list for a DotViewFactory. Holders inflate a full-screen or
 * normal row layout depending on the factory's subclass, and report their width back through
 * DotItemClickListener after layout. Full binds set the text, divider and click listener. A
 * payload rebind from itemRefresh only redraws the play state through uiStateChange, which reads
 * the item's isCurrent flag and the factory's playerCurrentState.
 */
package org.melvotro.geekTime.fuction.vp.dot.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.core.util.ResUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.vp.dot.bean.VpDotItemBean;

public class VpDotItemViewBinder extends ItemViewBinder<VpDotItemBean, VpDotItemViewBinder.VH> {

    /**
     * Implemented in DotViewFactory.viewInit: clicks are forwarded to its DotViewListener, and
     * widths fill its cached item width.
     */
    public interface DotItemClickListener {
        void onItemClick(VpDotItemBean vpDotItemBean);

        void getItemWidth(int width);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public View divider;
        public View dotPause;
        public AppCompatImageView ivDotPlaying;
        public TextView tvDotContent;

        public VH(@NonNull View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.divider);
            dotPause = itemView.findViewById(R.id.dotPause);
            ivDotPlaying = itemView.findViewById(R.id.ivDotPlaying);
            tvDotContent = itemView.findViewById(R.id.tvDotContent);
        }
    }

    private final DotItemClickListener dotItemListener;


    private final DotViewFactory dotView;

    public VpDotItemViewBinder(DotViewFactory dotView, DotItemClickListener dotItemListener) {
        this.dotView = dotView;
        this.dotItemListener = dotItemListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        int itemView;
        if (dotView instanceof FullScreenDotView) {
            itemView = R.layout.item_vp_full_screen_dot;
        } else {
            itemView = R.layout.item_vp_un_full_screen_dot;
        }
        View inflate = inflater.inflate(itemView, parent, false);
        // post waits until the view is laid out, so getWidth returns the measured width. Every
        // created holder reports its width, but the factory keeps one only while its cache is
        // zero.
        inflate.post(() -> {
            if (dotItemListener != null) dotItemListener.getItemWidth(inflate.getWidth());
        });
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull VpDotItemBean item, @NonNull List<Object> payloads) {
        // Any payload, such as "refresh" from itemRefresh, skips rebinding the text, divider and
        // click listener.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, item);
        } else {
            uiStateChange(holder, item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull VpDotItemBean item) {
        holder.tvDotContent.setText(item.getDotContent());
        //第一个item不显示分割线
        if (holder.getAdapterPosition() == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        uiStateChange(holder, item);

        // The click listener is attached on every full bind and captures this bind's item.
        RxViewUtil.addOnClick(holder.itemView, o -> {
            if (dotItemListener != null) dotItemListener.onItemClick(item);
        });
    }


    private void uiStateChange(@NonNull VH holder, @NonNull VpDotItemBean item) {
        // The current item shows ivDotPlaying: an animated GIF when the factory's
        // playerCurrentState is 2, otherwise a static image. Other items show the oval dotPause
        // instead.
        if (item.isCurrent()) {
            if (dotView.playerCurrentState == 2) {
                Glide.with(holder.ivDotPlaying)
                        .asGif()
                        .load(R.mipmap.ic_vp_dot_playing_current)
                        .into(holder.ivDotPlaying);
            } else {
                Glide.with(holder.ivDotPlaying)
                        .load(R.mipmap.ic_vp_dot_pause_current)
                        .into(holder.ivDotPlaying);
            }
            holder.dotPause.setVisibility(View.GONE);
            holder.ivDotPlaying.setVisibility(View.VISIBLE);
        } else {
            holder.dotPause.setBackgroundResource(R.drawable.shape_d8d8d8_oval);
            holder.dotPause.setVisibility(View.VISIBLE);
            holder.ivDotPlaying.setVisibility(View.GONE);
        }

        // The current item's text uses color_FFAF44, and the text of other items uses
        // color_FFFFFF.
        if (item.isCurrent()) {
            holder.tvDotContent.setTextColor(ResUtil.getResColor(holder.tvDotContent.getContext(), R.color.color_FFAF44));
        } else {
            holder.tvDotContent.setTextColor(ResUtil.getResColor(holder.tvDotContent.getContext(), R.color.color_FFFFFF));
        }
    }
}
