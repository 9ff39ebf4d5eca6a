/*
 * Binds an EmptyItemData to the certificate list's placeholder row, which shows a loading state, a
 * load-failure state or an empty-list message. In the failure state a tap on the row calls the
 * Listener given to the constructor to reload the page. The link button routes to the classroom
 * screen.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.EmptyItemData;

/**
 * 证书空状态
 */
public class EmptyItemBinders extends ItemViewBinder<EmptyItemData, EmptyItemBinders.VH> {



    /**
     * Receives the refresh request; it is final and set only by the constructor.
     */
    private final Listener listener;


    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull EmptyItemData emptyItemData) {
        // Loading hides the image and link with INVISIBLE, not GONE, so the row keeps its size
        // while the spinner shows.
        if (emptyItemData.isLoading()) {
            holder.iv_img.setVisibility(View.INVISIBLE);
            holder.fr_loading.setVisibility(View.VISIBLE);
            holder.tv_explain.setVisibility(View.VISIBLE);
            holder.tv_get_more_class.setVisibility(View.INVISIBLE);
            holder.tv_explain.setText(R.string.loading);
        } else {
            holder.iv_img.setVisibility(View.VISIBLE);
            holder.fr_loading.setVisibility(View.INVISIBLE);
            holder.tv_explain.setVisibility(View.VISIBLE);
            // A network error shows the failure text and no link, since tapping the row retries
            // instead.
            if (emptyItemData.isNetError()) {
                holder.tv_get_more_class.setVisibility(View.INVISIBLE);
                holder.tv_explain.setText(R.string.loading_fail);
            } else {
                // The more-courses link appears only when getDataList has exactly one element;
                // with zero or two or more it stays hidden.
                holder.tv_get_more_class.setVisibility(emptyItemData.getDataList().size() == 1 ? View.VISIBLE : View.INVISIBLE);
                holder.tv_explain.setText(R.string.certificate_list_empty);
            }
        }
        // The row click is set in every state but acts only when isNetError is true, so in the
        // loading or empty state a tap does nothing.
        RxViewUtil.addOnClick(holder.itemView, unused -> {
            if (emptyItemData.isNetError()) {
                listener.pageRefresh();
            }
        });

        RxViewUtil.addOnClick(holder.tv_get_more_class, unused -> RouterUtil.rootPresenterActivity(holder.itemView.getContext(), "time://classroom?tab=0"));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.layout_empty_certificate_list, viewGroup, false);
        return new VH(view);
    }

    public static class VH extends RecyclerView.ViewHolder {

        ImageView iv_img;
        FrameLayout fr_loading;
        TextView tv_explain;
        TextView tv_get_more_class;

        public VH(@NonNull View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            fr_loading = itemView.findViewById(R.id.fr_loading);
            tv_explain = itemView.findViewById(R.id.tv_explain);
            tv_get_more_class = itemView.findViewById(R.id.tv_get_more_class);
        }
    }

    public EmptyItemBinders(EmptyItemBinders.Listener listener) {
        this.listener = listener;
    }

    /**
     * A single-method callback, so a lambda can be passed to the constructor.
     */
    @FunctionalInterface
    public interface Listener {
        void pageRefresh();
    }
}
