/*
 * Grouped sticky-header adapter for the certificate list. Each CertificateBean's type picks the
 * row layout: 1 for column certificates, 2 for university certificates, anything else an empty
 * layout. The local finish year is the header id, so rows sharing a year fall under one sticky
 * header showing that year. Binding compares each row with its neighbours to place timeline,
 * dividers and date only at group edges, builds a truncated HTML title and fills the certificate
 * widget. When a wrapper is attached, view-type lookups and insert notifications go through it.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.app.BaseApplication;
import com.core.util.ResUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.adapter.base.BaseGroupAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.richTextUtil.RichTextTool;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.CertificateDetailActivity;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.UCertificateDetailActivity;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertificateBean;
import org.melvotro.geekTime.project.mine.certificates.certificatePaper.CertificateWidget;
import org.melvotro.geekTime.project.mine.certificates.certificatePaper.UniversityCertificate;

public class CertificateAdapter extends BaseGroupAdapter<CertificateBean> {
    /**
     * Types whose rows are bound and given header ids. For any other type, getHeaderId returns -1
     * and bindViewHolder returns early.
     */
    private static final ArrayList<Integer> SUPPORT_CERT_TYPE = new ArrayList<>();

    /**
     * Title width in pixels, computed on first use from the screen width minus the dp_81 and dp_23
     * resources, then cached. 0 means not yet computed.
     */
    private int certificateTitleWidth = 0;

    static {
        // 支持的证书类型
        SUPPORT_CERT_TYPE.add(1);
                SUPPORT_CERT_TYPE.add(2);
    }

    public CertificateAdapter(Context context, List<CertificateBean> certificateBeans) {
        super(context, R.layout.item_certificate_list_sticky_header, certificateBeans);
    }

    /**
     * 进入证书详情
     *
     * @param type     证书类型
     * @param id       证书id
     */
    public static void enterCertificateDetail(Context context, int type, String id) {
        // A null context falls back to the application context.
        if (context == null) {
            context = BaseApplication.getContext();
        }
        // Types other than 1 and 2 open nothing.
        if (type == 1) {
            // 进入极客时间证书详情页
            CertificateDetailActivity.comeIn(context, id);
        } else if (type == 2) {
                        UCertificateDetailActivity.comeIn(context,id);

        }
    }

    /**
     * 计算标题，加上"[结课证书券]" title + "[结课证书券]"
     */
    private String titleSplit(BaseViewHolder holder, CertificateBean certificateBean) {
        if (certificateTitleWidth == 0) {
            certificateTitleWidth = DensityUtil.getWidth(mContext) -
                            ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_81) -
                            ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_23);
        }

        TextView tv = holder.getView(R.id.tv_certificate_title);

        StringBuilder title = new StringBuilder();
        // The title is has_learn_finish1, then the column title inside 《》, then a space. The
        // ticket tag is appended only while the award exists and has not been accepted.
        title.append(ResUtil.getResString(mContext, R.string.has_learn_finish1)).append("《").append(certificateBean.getColumn_title()).append("》").append(" ");
        // 存在证书奖券且未被领取
        if (certificateBean.isHas_award() && !certificateBean.isHas_accept()) {
            title.append("[结课证书券]");
        }

        // 判断是否有“[结课证书券]”
        String tag = "";
        String titleStr = title.toString();
        int tagMaxWidth = 0;
        // The tag is cut off before truncation, so only the course text is ellipsized, and space
        // is reserved for it. For example, a 40 px text size with dp_20 at 60 px reserves 40 * 3 +
        // 60 = 180 px.
        if (titleStr.endsWith("[结课证书券]")) {
            tag = "[结课证书券]";
            // 最大宽度，“[结课证书券]”最大宽度是3个字，加上20dp
            tagMaxWidth += (int) tv.getPaint().getTextSize() * 3 + ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_20);
            titleStr = titleStr.substring(0, titleStr.length() - tag.length());
        }

        float width;
        int maxLines = tv.getMaxLines();
        // A maxLines of Integer.MAX_VALUE is treated as no limit. Otherwise the budget is the
        // padded-in width times the line count: with a 900 px width, 20 px padding each side and 2
        // lines, it is (900 - 40) * 2 = 1720 px. The reserved tag width is then subtracted.
        if (maxLines == Integer.MAX_VALUE) {
            width = Float.MAX_VALUE;
        } else {
            width = (certificateTitleWidth - tv.getPaddingLeft() - tv.getPaddingRight()) * maxLines;
        }
        // 使用TextUtils工具类限制总长度
        titleStr = TextUtils.ellipsize(titleStr, tv.getPaint(), width - tagMaxWidth, TextUtils.TruncateAt.END).toString() + " " + tag;

        // The leading has_learn_finish1 text is removed from the ellipsized title and put back
        // inside a grey font tag. replace removes every occurrence, including any inside the
        // course title.
        String hasLearnedStr = ResUtil.getResString(mContext, R.string.has_learn_finish1);
        // 开头的 has_learn_finish1 文案用灰色表示
        return "<font color='#888888'>" + hasLearnedStr + "</font>" + titleStr.replace(hasLearnedStr, "");
    }

    /**
     * 加载更多添加元素
     */
    @Override
    public void addItems(List<CertificateBean> items) {
        // i is the index of the old last row, or -1 when the list was empty. That row is
        // re-notified because its divider depends on whether a following row exists. A null list
        // changes nothing.
        int i = getDatas().size() - 1;
        if (items != null) {
            getDatas().addAll(items);
            if (wrapper != null) {
                if (i >= 0) {
                    wrapper.notifyItemChanged(i);
                }
                // The wrapper range starts one past the direct one. Appending 3 items to 10
                // notifies 11 to 13 through the wrapper and 10 to 12 directly.
                wrapper.notifyItemRangeInserted(getDatas().size() - items.size() + 1, items.size());
            } else {
                if (i >= 0) {
                    // 防止第一次添加数据
                    notifyItemChanged(i);
                }

                notifyItemRangeInserted(getDatas().size() - items.size(), items.size());
            }
        }
    }

    @Override
    public long getHeaderId(int position) {
        // With a wrapper attached, the item is looked up through the wrapper's data instead of
        // this adapter's list.
        CertificateBean item = null;
        if (wrapper != null) {
            item = (CertificateBean) wrapper.getData(position);
        } else {
            item = getData(position);
        }

        // 支持的证书类型才显示
        if (item == null || !SUPPORT_CERT_TYPE.contains(getItemViewType(position))) {
            // -1 means no header, for missing items and unsupported types. Otherwise rows with
            // equal local finish years share one header id.
            return -1;
        }

        return item.getLocal_finish_year();
    }

    @Override
    public int getItemViewType(int position) {
        CertificateBean item = null;
        if (wrapper != null) {
            item = (CertificateBean) wrapper.getData(position);
        } else {
            item = getData(position);
        }

        // A missing item yields -1, which onCreateViewHolder maps to the empty layout.
        if (item == null) {
            return -1;
        }
        return item.getType();
    }

    @Override
    public int geLayoutId(int position) {
        // onCreateViewHolder below chooses layouts by view type and does not call this.
        return R.layout.item_column_empty;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context and inflater are filled lazily from the parent when not already set.
        if (mContext == null) {
            mContext = parent.getContext();
        }

        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(mContext);
        }
        BaseViewHolder vh = null;
        // Type 1 inflates the column certificate row, type 2 the university row, and anything
        // else, including -1, the empty layout.
        if (viewType == 1) {
            vh = BaseViewHolder.createViewHolder(parent, R.layout.item_certificate_list);
        } else if (viewType == 2) {
            vh = BaseViewHolder.createViewHolder(parent, R.layout.item_university_certificate_list);
        } else {
            int layoutId = R.layout.item_column_empty;
            vh = BaseViewHolder.createViewHolder(parent, layoutId);
        }
        return vh;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, CertificateBean item, int position) {
        // 支持的证书类型才显示
        if (!SUPPORT_CERT_TYPE.contains(getItemViewType(position))) {
            // Unsupported types stay as the unbound empty layout.
            return;
        }

        // 给时间线赋值
        if (position == 0) {
            // 处理第一个item
            holder.setVisible(R.id.normal_time_line, false);
        } else {
            // The timeline shows only when the previous row has the same finish year, so the first
            // row of each year group has none.
            if (item.getLocal_finish_year() != getData(position - 1).getLocal_finish_year()) {
                holder.setVisible(R.id.normal_time_line, false);
            } else {
                holder.setVisible(R.id.normal_time_line, true);
            }
        }

        // 设置分割线
        if (position == getDatas().size() - 1) {
            // The last row, and the last row of each year group, get the group-end divider instead
            // of the normal one.
            holder.setVisible(R.id.ll_normal_item_divider, false);
            holder.setVisible(R.id.last_item_divider, true);
        } else if (item.getLocal_finish_year() != getData(position + 1).getLocal_finish_year()) {
            holder.setVisible(R.id.ll_normal_item_divider, false);
            holder.setVisible(R.id.last_item_divider, true);
        } else {
            holder.setVisible(R.id.ll_normal_item_divider, true);
            holder.setVisible(R.id.last_item_divider, false);
        }

        // 给日期线赋值
        if (position == 0) {
            // The date shows on the first row and wherever the finish time string differs from the
            // previous row's. Consecutive rows with the same date therefore show it once.
            holder.setVisible(R.id.tv_certificate_finish_date, true);
            holder.setText(R.id.tv_certificate_finish_date, item.getLocal_finish_time());
        } else if (getData(position - 1).getLocal_finish_time().equals(item.getLocal_finish_time())) {
            holder.setVisible(R.id.tv_certificate_finish_date, false);
        } else {
            holder.setVisible(R.id.tv_certificate_finish_date, true);
            holder.setText(R.id.tv_certificate_finish_date, item.getLocal_finish_time());
        }

        // 赋值证书内容
        TextView tvTitle = holder.getView(R.id.tv_certificate_title);
        // titleSplit returns HTML that RichTextTool renders into the title view.
        String title = titleSplit(holder, item);
        new RichTextTool().setRichText(tvTitle, title);

        // Both types read the view under certificate_paper, cast to the widget class their row
        // layout holds.
        if (getItemViewType(position) == 1) {
            CertificateWidget certificateWidget = holder.getView(R.id.certificate_paper);
            // 专栏证书
            certificateWidget.setCertificateBg(item.getCertificate_img());
            certificateWidget.setOwnerName(item.getUsername());
            certificateWidget.setClassName(item.getColumn_title());
            certificateWidget.setPaperId(item.getCertificate_id());
            // Finish times are stored in seconds and multiplied by 1000 for formatting.
            certificateWidget.setGetTime(TimeFromatUtil.getStringByFormat(item.getFinish_time() * 1000L, TimeFromatUtil.dateFormatYMD2));
            certificateWidget.setSign(item.getAuthor_signature(), item.isHide_author_signature());
        } else if (getItemViewType(position) == 2) {
            // 大学证书
            UniversityCertificate universityCertificate = holder.getView(R.id.certificate_paper);
            universityCertificate.setCertificateBg(item.getCertificate_img());
            universityCertificate.setOwnerName(item.getUsername());
            universityCertificate.setStudentNumber(item.getStudent_number());
            // The body text sets the start date, end date and course title in bold, parsed from
            // HTML.
            universityCertificate.setContent(Html.fromHtml("于 <strong>"
                    + TimeFromatUtil.getStringByFormat(item.getStart_time() * 1000L, TimeFromatUtil.dateFormatYMD)
                    + "</strong> 至 <strong>"
                    + TimeFromatUtil.getStringByFormat(item.getEnd_time() * 1000L, TimeFromatUtil.dateFormatYMD)
                    + "</strong> 期间，在极客大学完成了 <strong>"
                    + item.getColumn_title()
                    + "</strong> 课程的学习，通过毕业考试"));
            universityCertificate.isHonor(item.isIs_honor());
            universityCertificate.setGetTime(TimeFromatUtil.getStringByFormat(item.getFinish_time() * 1000L, TimeFromatUtil.dateFormatYMD2));
            universityCertificate.setPaperId(item.getCertificate_id());
            universityCertificate.setSign(item.getAuthor_signature(), item.isHide_author_signature());
        }

        // The content area is registered for clicks on every bind of a supported row.
        holder.addOnClickListener(R.id.ll_content);
    }

    @Override
    public void convertSticky(BaseViewHolder holder, CertificateBean item) {
        // The sticky header shows the item's local finish year as text.
        holder.setText(R.id.tv_header_year, item.getLocal_finish_year() + "");
    }
}
