/*
 * Binds one CertificateBean to a certificate row in the list that the sticky adapter groups by
 * year. onBindViewHolder reads the neighbouring entries of the adapter's shared item list to
 * decide which dividers and which date label to show. It then builds the HTML title line, fills
 * the CertificateWidget and sets a click that opens the certificate detail. Dividers and labels
 * only join adjacent rows, so certificates of one year or date are grouped only when they sit next
 * to each other.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.ResUtil;
import com.core.util.strformat.TimeFromatUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.richTextUtil.RichTextTool;
import org.melvotro.geekTime.project.mine.certificates.certificateList.CertificateListActivity;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertificateBean;
import org.melvotro.geekTime.project.mine.certificates.certificatePaper.CertificateWidget;

/**
 * 动态证书
 */
public class ColumnCertItemBinders extends ItemViewBinder<CertificateBean, ColumnCertItemBinders.VH> {

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull CertificateBean certificateBean) {
        // This position drives every neighbour lookup below, so it indexes the same list that
        // getAdapter().getItems() returns.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == 0) {
            holder.ll_top_item_divider.setVisibility(View.GONE);
        } else {
            // The top divider links this row to the one above and shows only when that row is a
            // certificate of the same finish year; the first row, and rows after a title or other
            // item, get none.
            Object item = getAdapter().getItems().get(adapterPosition - 1);
            if (item instanceof CertificateBean) {
                CertificateBean certificate = (CertificateBean) item;
                if (certificateBean.getLocal_finish_year() != certificate.getLocal_finish_year()) {
                    holder.ll_top_item_divider.setVisibility(View.GONE);
                } else {
                    holder.ll_top_item_divider.setVisibility(View.VISIBLE);
                }
            } else {
                holder.ll_top_item_divider.setVisibility(View.GONE);
            }
        }

        // At the bottom exactly one of the in-group divider and last_item_divider shows: the
        // in-group one when the next item is a certificate of the same year, the closing one at
        // the list end, before another item type or before a year change.
        if (adapterPosition == (getAdapter().getItems().size() - 1)) {
            holder.ll_bottom_item_divider.setVisibility(View.GONE);
            holder.last_item_divider.setVisibility(View.VISIBLE);
        } else {
            Object item = getAdapter().getItems().get(adapterPosition + 1);
            if (item instanceof CertificateBean) {
                CertificateBean certificate = (CertificateBean) item;
                // For rows A and B of one year followed by C of an earlier year, A shows its
                // bottom divider, B shows the closing divider, B shows its top divider and C hides
                // it.
                if (certificateBean.getLocal_finish_year() != certificate.getLocal_finish_year()) {
                    holder.ll_bottom_item_divider.setVisibility(View.GONE);
                    holder.last_item_divider.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_bottom_item_divider.setVisibility(View.VISIBLE);
                    holder.last_item_divider.setVisibility(View.GONE);
                }
            } else {
                holder.ll_bottom_item_divider.setVisibility(View.GONE);
                holder.last_item_divider.setVisibility(View.VISIBLE);
            }
        }
        // The finish date label shows only when it changes, so three certificates with equal local
        // finish time show one label, on the first of them.
        if (adapterPosition == 0) {
            holder.tv_certificate_finish_date.setVisibility(View.VISIBLE);
            holder.tv_certificate_finish_date.setText(certificateBean.getLocal_finish_time());
        } else {
            Object item = getAdapter().getItems().get(adapterPosition - 1);
            if (item instanceof CertificateBean) {
                CertificateBean certificate = (CertificateBean) item;
                if (certificate.getLocal_finish_time().equals(certificateBean.getLocal_finish_time())) {
                    holder.tv_certificate_finish_date.setVisibility(View.GONE);
                } else {
                    holder.tv_certificate_finish_date.setVisibility(View.VISIBLE);
                    holder.tv_certificate_finish_date.setText(certificateBean.getLocal_finish_time());
                }
            } else {
                holder.tv_certificate_finish_date.setVisibility(View.VISIBLE);
                holder.tv_certificate_finish_date.setText(certificateBean.getLocal_finish_time());
            }
        }

        Context context = holder.itemView.getContext();
        StringBuilder builder0 = new StringBuilder();
        // Grey font tags wrap the two string resources around the column title in 《》, and the
        // voucher tag is appended only when has_award is true and has_accept is false.
        builder0.append("<font color=\'#888888\'>").append(ResUtil.getResString(context, R.string.cert_finish_title1)).append("</font>")
                .append("《").append(certificateBean.getColumn_title()).append("》")
                .append("<font color=\'#888888\'>").append(ResUtil.getResString(context, R.string.cert_finish_title2)).append("</font>")
                .append((certificateBean.isHas_award() && !certificateBean.isHas_accept()) ? "&nbsp&nbsp&nbsp[结课证书券]" : "");
        // RichTextTool renders this HTML string into the title view.
        new RichTextTool().setRichText(holder.tv_certificate_title, builder0.toString());

        CertificateWidget certificate_paper = holder.certificate_paper;
        certificate_paper.setCertificateBg(certificateBean.getNew_certificate_img());
        certificate_paper.setOwnerName(certificateBean.getUsername());
        certificate_paper.setClassName(certificateBean.getColumn_title());
        certificate_paper.setPaperId(certificateBean.getCertificate_id());
        // finish_time is treated as seconds and multiplied by 1000L into milliseconds in long
        // arithmetic, so 90 becomes 90000 before formatting.
        certificate_paper.setGetTime(TimeFromatUtil.getStringByFormat(certificateBean.getFinish_time() * 1000L, TimeFromatUtil.dateFormatYMD2));
        certificate_paper.setSign(certificateBean.getAuthor_signature(), certificateBean.isHide_author_signature());
        certificate_paper.setQrLink(certificateBean.getShare_link());
        // Tapping the row opens the detail by certificate type and id; the lambda captures the
        // certificateBean of this bind.
        RxViewUtil.addOnClick(holder.itemView, unused -> CertificateListActivity.enterCertificateDetail(holder.itemView.getContext(), certificateBean.getType(), certificateBean.getCertificate_id()));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_certificate_list, viewGroup, false);
        return new VH(view);
    }

    /**
     * View references looked up once per inflated row.
     */
    public static class VH extends RecyclerView.ViewHolder {
        LinearLayout ll_top_item_divider;
        View last_item_divider;
        LinearLayout ll_bottom_item_divider;
        TextView tv_certificate_finish_date;
        TextView tv_certificate_title;
        CertificateWidget certificate_paper;

        public VH(@NonNull View itemView) {
            super(itemView);
            ll_top_item_divider = itemView.findViewById(R.id.ll_top_item_divider);
            last_item_divider = itemView.findViewById(R.id.last_item_divider);
            ll_bottom_item_divider = itemView.findViewById(R.id.ll_bottom_item_divider);
            tv_certificate_finish_date = itemView.findViewById(R.id.tv_certificate_finish_date);
            tv_certificate_title = itemView.findViewById(R.id.tv_certificate_title);
            certificate_paper = itemView.findViewById(R.id.certificate_paper);
        }
    }
}
