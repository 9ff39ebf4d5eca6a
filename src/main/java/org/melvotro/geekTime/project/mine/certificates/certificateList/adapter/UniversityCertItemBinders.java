/*
 * Binds each certificate in a multi-type RecyclerView list to a row that groups certificates by
 * finish year and draws a full certificate preview. onCreateViewHolder inflates the row and VH
 * caches its child views. onBindViewHolder reads the neighbouring adapter items to choose which
 * dividers and date header to show. It then fills the title and the UniversityCertificate paper
 * from the bean and attaches a click that opens the detail screen. Only neighbours are compared,
 * so grouping relies on the adapter's items already being ordered with same-year certificates next
 * to each other.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList.adapter;

import android.content.Context;
import android.text.Html;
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
import org.melvotro.geekTime.project.mine.certificates.certificatePaper.UniversityCertificate;

public class UniversityCertItemBinders extends ItemViewBinder<CertificateBean, UniversityCertItemBinders.VH> {


    /**
     * Everything here depends on holder.getAdapterPosition() matching the index in
     * getAdapter().getItems(), because the neighbours at position-1 and position+1 are read
     * straight from that list.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull CertificateBean certificateBean) {
        int position = holder.getAdapterPosition();
        // The top divider is visible only when the previous item is a CertificateBean with the
        // same local_finish_year, joining this row to the one above inside a year group. It is
        // hidden on row 0, after a year change, or after an item of another type.
        if (position == 0) {
            holder.ll_top_item_divider.setVisibility(View.GONE);
        } else {
            Object preObject = getAdapter().getItems().get(position - 1);
            if (preObject instanceof CertificateBean) {
                if (certificateBean.getLocal_finish_year() != ((CertificateBean) preObject).getLocal_finish_year()) {
                    holder.ll_top_item_divider.setVisibility(View.GONE);
                } else {
                    holder.ll_top_item_divider.setVisibility(View.VISIBLE);
                }
            } else {
                holder.ll_top_item_divider.setVisibility(View.GONE);
            }
        }

        // Mirrors the top side. A same-year CertificateBean below shows ll_bottom_item_divider.
        // The list end, a year change or another item type shows last_item_divider instead,
        // closing the group. Exactly one of the two ends up visible. Example: if rows 3 and 4
        // share a year and row 5 differs, row 4 gets the closing divider.
        if (position == getAdapter().getItems().size() - 1) {
            holder.ll_bottom_item_divider.setVisibility(View.GONE);
            holder.last_item_divider.setVisibility(View.VISIBLE);
        } else {
            Object nextObject = getAdapter().getItems().get(position + 1);
            if (nextObject instanceof CertificateBean) {
                if (certificateBean.getLocal_finish_year() != ((CertificateBean) nextObject).getLocal_finish_year()) {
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


        // The header compares the local_finish_time strings rather than the year, so a new header
        // appears whenever that label changes. It is always shown on row 0 or after a
        // non-certificate item. Both visibility states are set explicitly because rows are
        // recycled.
        if (position == 0) {
            holder.tv_certificate_finish_date.setVisibility(View.VISIBLE);
            holder.tv_certificate_finish_date.setText(certificateBean.getLocal_finish_time());
        } else {
            Object preObject = getAdapter().getItems().get(position - 1);
            if (preObject instanceof CertificateBean) {
                String preTime = ((CertificateBean) preObject).getLocal_finish_time();
                String nowTime = certificateBean.getLocal_finish_time();
                if (preTime.equals(nowTime)) {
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
        // The title is built as HTML: two grey resource strings surround the column title in 《》
        // brackets, and RichTextTool renders the markup into the TextView.
        StringBuilder title_sb = new StringBuilder();
        title_sb.append("<font color='#888888'>").append(ResUtil.getResString(context, R.string.cert_finish_title1)).append("</font>")
                .append("《")
                .append(certificateBean.getColumn_title())
                .append("》")
                .append("<font color='#888888'>").append(ResUtil.getResString(context, R.string.cert_finish_title2)).append("</font>")
                //已获得但尚未领取结课证书时显示证书券标记
                .append(certificateBean.isHas_award() && !certificateBean.isHas_accept() ? "&nbsp&nbsp&nbsp[结课证书券]" : "");
        RichTextTool richTextTool = new RichTextTool();
        richTextTool.setRichText(holder.tv_certificate_title, title_sb.toString());

        // The preview is filled field by field from the bean. The start, end and finish timestamps
        // are each multiplied by 1000 before formatting, so a stored 1600000000 is passed on as
        // 1600000000000.
        UniversityCertificate paper = holder.certificate_paper;
        paper.setCertificateBg(certificateBean.getNew_certificate_img());
        paper.setOwnerName(certificateBean.getUsername());
        paper.setStudentNumber(certificateBean.getStudent_number());
        paper.setContent(Html.fromHtml("于 " +
                "<strong>" + TimeFromatUtil.getStringByFormat(certificateBean.getStart_time() * 1000, TimeFromatUtil.dateFormatYMD) + "日</strong>" +
                " 至 " +
                "<strong>" + TimeFromatUtil.getStringByFormat(certificateBean.getEnd_time() * 1000, TimeFromatUtil.dateFormatYMD) + "日</strong>" +
                " 期间，在训练营<br>完成了 <strong>" + certificateBean.getColumn_title() + "</strong> 课程的学习，通过毕业考试"));
        paper.isHonor(certificateBean.isIs_honor());
        paper.setGetTime(TimeFromatUtil.getStringByFormat(certificateBean.getFinish_time() * 1000, TimeFromatUtil.dateFormatYMD2));
        paper.setPaperId(certificateBean.getCertificate_id());
        // The paper receives both the signature and the hide flag and decides the signature's
        // visibility itself.
        paper.setSign(certificateBean.getAuthor_signature(), certificateBean.isHide_author_signature());
        paper.setQrLink(certificateBean.getShare_link());

        // Opening the detail screen needs both the certificate type and its id. The lambda
        // captures the bean given to this bind.
        RxViewUtil.addOnClick(holder.itemView, v -> {
            CertificateListActivity.enterCertificateDetail(holder.itemView.getContext(), certificateBean.getType(), certificateBean.getCertificate_id());
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_university_certificate_list, parent, false);
        return new VH(root);
    }

    /**
     * Looks up the row's child views once, so binding does not repeat findViewById.
     */
    public static class VH extends RecyclerView.ViewHolder {
        LinearLayout ll_top_item_divider;
        View last_item_divider;
        LinearLayout ll_bottom_item_divider;
        TextView tv_certificate_finish_date;
        TextView tv_certificate_title;
        UniversityCertificate certificate_paper;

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
