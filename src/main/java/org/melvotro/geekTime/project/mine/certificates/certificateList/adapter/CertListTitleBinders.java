/*
 * Binds a CertListTitleBean to a title row with a main title and an optional subtitle rendered as
 * HTML.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.StrOperationUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertListTitleBean;

/**
 * 证书标题
 */
public class CertListTitleBinders extends ItemViewBinder<CertListTitleBean, CertListTitleBinders.VH> {

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull CertListTitleBean certListTitleBean) {
        holder.tv_main_title.setText(certListTitleBean.getTitle());
        // An empty subtitle collapses its view so the row shrinks to the main title; because
        // holders are recycled, the other branch must set it visible again.
        if (StrOperationUtil.isEmpty(certListTitleBean.getSubTitle())) {
            holder.tv_sub_title.setVisibility(View.GONE);
        }else {
            holder.tv_sub_title.setVisibility(View.VISIBLE);
            // The subtitle goes through Html.fromHtml, so markup in it such as font tags is
            // rendered rather than shown as raw text.
            holder.tv_sub_title.setText(Html.fromHtml(certListTitleBean.getSubTitle()));
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.layout_certificate_title, viewGroup, false);
        return new VH(view);
    }

    /**
     * Caches both title views once per inflated row.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private final TextView tv_main_title;
        private final TextView tv_sub_title;

        public VH(@NonNull View itemView) {
            super(itemView);
            tv_main_title = itemView.findViewById(R.id.tv_main_title);
            tv_sub_title = itemView.findViewById(R.id.tv_sub_title);
        }
    }
}
