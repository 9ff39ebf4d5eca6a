/*
 * Binds one recommendation row that holds up to two article slots, each with a title and an
 * optional badge. The first slot always comes from getArticleInfo1. The second is shown only when
 * getArticleInfo2 is non-null and is otherwise made INVISIBLE, so it keeps its layout space. The
 * badge reads "免费" when the article can be previewed, otherwise "已学" when it has been read for
 * free, and is hidden otherwise. Taps on either slot only go to Tracker.onClick.
 */
package org.melvotro.geekTime.project.university.tab.classlisttab.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.StrOperationUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTime.project.university.tab.entity.RecolumnArticleEntity;

public class RecommendItemBinders extends ItemViewBinder<RecolumnArticleEntity, RecommendItemBinders.VH> {
    private final CatalogueTabFragment<?> fragment;
    private final ProductInfo productInfo;

    public RecommendItemBinders(CatalogueTabFragment<?> fragment, ProductInfo productInfo) {
        this.fragment = fragment;
        this.productInfo = productInfo;
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, @NonNull RecolumnArticleEntity data) {
        // An empty title is set to "" so a recycled holder does not keep the earlier row's text.
        if (!StrOperationUtil.isEmpty(data.getArticleInfo1().getTitle())) {
            vh.tvTitle.setText(data.getArticleInfo1().getTitle());
        } else {
            vh.tvTitle.setText("");
        }
        // Preview is checked first, so an article that is both previewable and already read shows
        // "免费".
        if (data.getArticleInfo1().isCould_preview()) {
            vh.tvBtn.setVisibility(View.VISIBLE);
            vh.tvBtn.setText("免费");
        } else if (data.getArticleInfo1().isHad_freelyread()) {
            vh.tvBtn.setVisibility(View.VISIBLE);
            vh.tvBtn.setText("已学");
        } else {
            vh.tvBtn.setVisibility(View.GONE);
        }
        if (data.getArticleInfo2() != null) {
            vh.rl2.setVisibility(View.VISIBLE);
            if (!StrOperationUtil.isEmpty(data.getArticleInfo2().getTitle())) {
                vh.tvTitle2.setText(data.getArticleInfo2().getTitle());
            } else {
                vh.tvTitle2.setText("");
            }
            if (data.getArticleInfo2().isCould_preview()) {
                vh.tvBtn2.setVisibility(View.VISIBLE);
                vh.tvBtn2.setText("免费");
            } else if (data.getArticleInfo2().isHad_freelyread()) {
                vh.tvBtn2.setVisibility(View.VISIBLE);
                vh.tvBtn2.setText("已学");
            } else {
                vh.tvBtn2.setVisibility(View.GONE);
            }
        } else {
            // INVISIBLE rather than GONE, so the first slot keeps the same room whether or not a
            // second article exists.
            vh.rl2.setVisibility(View.INVISIBLE);
        }

        // The listener is set again on each bind and replaces the one from the holder's earlier
        // row.
        vh.rl.setOnClickListener(view -> {
            Tracker.onClick(view);
        });

        vh.rl2.setOnClickListener(view -> {
            Tracker.onClick(view);
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View v = layoutInflater.inflate(R.layout.item_column_recommend_article, viewGroup, false);
        return new VH(v);
    }

    /**
     * Holds the row's views, looked up once when the holder is created.
     */
    public static class VH extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTitle2;
        TextView tvBtn;
        TextView tvBtn2;
        /**
         * rl and rl2 are the containers of the first and second slots, bound to rlTitle and
         * rlTitle2.
         */
        RelativeLayout rl, rl2;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTitle2 = itemView.findViewById(R.id.tvTitle2);
            tvBtn = itemView.findViewById(R.id.tvBtn);
            tvBtn2 = itemView.findViewById(R.id.tvBtn2);
            rl = itemView.findViewById(R.id.rlTitle);
            rl2 = itemView.findViewById(R.id.rlTitle2);
        }
    }
}
