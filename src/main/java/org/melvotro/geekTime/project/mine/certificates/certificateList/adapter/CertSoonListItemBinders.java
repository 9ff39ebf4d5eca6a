/*
 * Binds a SoonCertList to a row that lists certificates still in progress, each an inflated block
 * with cover, title and percentage bar, followed by an optional "more" entry. onBindViewHolder
 * empties the container, then attachView rebuilds one child per non-null SoonCertBean. attachView
 * wires each block's tap through itemClick, which picks the destination screen from the product
 * type.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.SoonCertBean;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.SoonCertList;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseActivity;

/**
 * 即将解锁的证书
 */
public class CertSoonListItemBinders extends ItemViewBinder<SoonCertList, CertSoonListItemBinders.VH> {


    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull SoonCertList soonCertList) {
        // A recycled holder still holds the blocks of its previous item, so they are removed
        // first; without this, blocks would pile up on each rebind.
        holder.ll_content_soon.removeAllViews();
        attachView(holder,soonCertList);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.layout_cert_soon_block, viewGroup, false);
        return new VH(view);
    }

    private void attachView(@NonNull VH holder,@NonNull SoonCertList soonCertList) {
        List<SoonCertBean> soonCertInfoList = soonCertList.getList();
        // A null or empty list adds no blocks, and the early return also skips the more entry.
        if (CollectionUtil.isEmpty(soonCertInfoList)) {
            return;
        }
        for (int i = 0; i < soonCertInfoList.size(); i++) {
            SoonCertBean info = soonCertInfoList.get(i);
            // Null entries are skipped but still count in i, so if the first or last entry is
            // null, no block shows the start or end view.
            if (info != null) {
                // Each block is inflated without a parent and added to the container at the end;
                // progress shows both as text and on the bar, so 40 gives "40%" and a bar at 40.
                View view = View.inflate(holder.itemView.getContext(), R.layout.layout_cert_soon_progress, null);
                ((TextView) view.findViewById(R.id.tv_title)).setText(info.getProduct_title());
                ((TextView) view.findViewById(R.id.tv_progress)).setText(info.getProgress() + "%");
                ((ProgressBar) view.findViewById(R.id.pb_progress)).setProgress(info.getProgress());
                ImageView coverView = view.findViewById(R.id.cert_cover);
                // The cover loads through Glide with the soon-cert background as placeholder and
                // corners rounded by the dp_8 dimension.
                ImageLoadUtil.getInstance().loadImage(coverView.getContext(), GlideImageLoadConfig.builder()
                        .source(info.getCover())
                        .placeholder(R.mipmap.cert_soon_bg)
                        .roundRadius(ResUtil.getResDimen(BaseApplication.getContext(), R.dimen.dp_8))
                        .into(coverView)
                        .build());
                // The start and end views mark the first and last blocks; with a single entry both
                // show on the same block.
                if (i == 0) {
                    view.findViewById(R.id.start_view).setVisibility(View.VISIBLE);
                }
                if (i == soonCertInfoList.size() - 1) {
                    view.findViewById(R.id.end_view).setVisibility(View.VISIBLE);
                }
                itemClick(view,info);
                holder.ll_content_soon.addView(view);
            }
        }

        // The more entry is appended after all progress blocks and opens MineCourseActivity with 0
        // and null.
        if (soonCertList.isMore()) {
            View view = View.inflate(holder.itemView.getContext(), R.layout.layout_cert_soon_more, null);
            RxViewUtil.addOnClick(view, unused -> MineCourseActivity.comeIn(holder.itemView.getContext(),0,null));
            holder.ll_content_soon.addView(view);
        }
    }

    private void itemClick(View itemView,SoonCertBean info) {
        RxViewUtil.addOnClick(itemView, unused -> {
            Context context = itemView.getContext();
            // The product type chooses the target: "d" opens the daily lesson video page, the
            // three p codes the open course intro, the three u codes the university intro, and any
            // other code the column intro.
            switch (info.getProduct_type()) {
                case "d":
                    DailyLessonVideoDetailActivity.comeIn(context, info.getProduct_id(),true);
                    break;
                case "p29":
                case "p30":
                case "p35":
                    OcIntroActivity.comeIn(context,info.getProduct_id(),info.getProduct_type(),true,false);
                    break;
                case "u21":
                case "u23":
                case "u27":
                    UniversityIntroActivity.comeIn(
                            context, info.getProduct_id(), 0, false);
                    break;
                default:
                    ColumnIntroActivity.comeIn(context,info.getProduct_id(),info.getProduct_type(),false,false);
                    break;
            }
        });

    }


    /**
     * Only the container is cached; its children are rebuilt on every bind.
     */
    public static class VH extends RecyclerView.ViewHolder {
        LinearLayoutCompat ll_content_soon;
        public VH(@NonNull View itemView) {
            super(itemView);
            ll_content_soon = itemView.findViewById(R.id.ll_content_soon);

        }
    }
}
