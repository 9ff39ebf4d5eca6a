/*
 * Binds each two-article page entity to a row with a left and a right title area. Each area shows
 * a "免费" or "已学" badge from the article's preview and freely-read flags. A click on either area
 * runs an access chain. Previewable or already-read articles open the detail page and are
 * reported. Otherwise the chain checks, in order, the remaining free-read quota, login, group-buy
 * membership, and the course type. That ends in a course get/give helper for type "p29", or a
 * read-more dialog whose ticket callback notifies the parent activity's request utility. Every
 * exit from a click handler records the click with SensorsData exactly once.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.recommendread;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.AtyManager;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.toast.ToastShow;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bury.lecture.ClickRecommendTrial;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ProductAnyRead;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.dialog.ReadMoreTipsDialog;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.entity.RecolumnArticleEntity;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductGroupBuy;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.getgive.CourseGetGiveHelper;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTimeKtx.network.response.pickticket.PickTicketResponse;

public class RecommendItemBinders extends ItemViewBinder<RecolumnArticleEntity, RecommendItemBinders.VH> {
    private FragmentManager fragmentManager;
    /**
     * May be null. In that case both click handlers only record the click and return.
     */
    private ColumnIntroResult columnResult;
    private BaseIntroActivity parentFragmentAc;

    public RecommendItemBinders(FragmentManager fragmentManager,
                                ColumnIntroResult columnResult,
                                BaseIntroActivity parentFragmentAc) {
        this.fragmentManager = fragmentManager;
        this.columnResult = columnResult;
        this.parentFragmentAc = parentFragmentAc;
    }

    /**
     * Passed to ReadMoreTipsDialog as the ticket-picked callback for left clicks. It forwards the
     * picked ticket, together with the column, to pubRequestUtil on the parent activity.
     */
    private void onTicketPickedLeft(PickTicketResponse pickTicketResponse) {
        parentFragmentAc.pubRequestUtil.notifyTicketPicked(parentFragmentAc, columnResult, pickTicketResponse);
    }

    /**
     * Same forwarding as the left callback, passed from right clicks.
     */
    private void onTicketPickedRight(PickTicketResponse pickTicketResponse) {
        parentFragmentAc.pubRequestUtil.notifyTicketPicked(parentFragmentAc, columnResult, pickTicketResponse);
    }


    /**
     * 左侧文章点击
     * @param recolumnArticleEntity 当前页的两篇文章
     * @param holder 条目的ViewHolder
     */
    @SensorsDataInstrumented
    private void onLeftItemClick(RecolumnArticleEntity recolumnArticleEntity, VH holder, View view) {
        // Without valid column data there is nothing to check access against, so the click is only
        // tracked.
        if (columnResult == null || columnResult.isDataError()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        ColumnIntroResult.ExtraBean extra = columnResult.getExtra();
        ColumnIntroResult.PriceBean priceBean = columnResult.getPrice();
        ProductGroupBuy groupBuy = extra.getGroup_buy();
        ProductAnyRead anyRead = extra.getAny_read();
        // 可试读或已免费读过的文章直接进入详情页；否则按剩余免费阅读次数、拼团状态、课程类型处理
        if (recolumnArticleEntity.getArticleInfo1().isCould_preview() || recolumnArticleEntity.getArticleInfo1().isHad_freelyread()) {
            ArticleDetailsActivity.comeIn(holder.tvTitle.getContext(), (int) recolumnArticleEntity.getArticleInfo1().getId(), "", "");
            logClickRecommendTrial(recolumnArticleEntity.getArticleInfo1());
        } else {
            // A count below the total means free reads remain. For example, count 2 and total 3
            // open the article once the user is logged in; count 3 and total 3 fall through to the
            // group-buy branch.
            if (anyRead.getCount() < anyRead.getTotal()) {
                if (BaseFunction.isLogin(BaseApplication.getContext())) {
                    ArticleDetailsActivity.comeIn(holder.tvTitle.getContext(), (int) recolumnArticleEntity.getArticleInfo1().getId(), "", "");
                    logClickRecommendTrial(recolumnArticleEntity.getArticleInfo1());
                } else {
                    new LoginJumpHelper().openLogin();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    // Each early return records the click itself, because the tracking call at the
                    // end of the method is skipped.
                    return;
                }
            } else {
                // A user who has joined the group buy gets a toast instead of any purchase or
                // dialog flow.
                if (groupBuy!=null && groupBuy.isHad_join()) {
                    ToastShow.showLong(BaseApplication.getContext(), parentFragmentAc.getString(R.string.group_buy_item_click));
                } else {
                    if (!BaseFunction.isLogin(BaseApplication.getContext())) {
                        new LoginJumpHelper().openLogin();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // Only type "p29" uses the course get/give helper. For "p29" with a parent
                    // that is not an OcIntroActivity, nothing happens besides tracking.
                    if (!TextUtils.isEmpty(columnResult.getType()) && TextUtils.equals("p29", columnResult.getType())) {
                        if (parentFragmentAc instanceof OcIntroActivity) {
                            CourseGetGiveHelper courseGetGiveHelper = ((OcIntroActivity) parentFragmentAc).unSubFragment.
                                                                        getCourseGetGiveHelper();
                            if (courseGetGiveHelper == null) {
                                ToastShow.show(holder.rl.getContext(), ResUtil.getResString(holder.rl.getContext(), R.string.class_not_free), 2000);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            } else {
                                // Sale type 6 calls getCourse and sale type 7 calls giveCourse.
                                // Any other sale type shows the same not-free toast as a missing
                                // helper.
                                if (columnResult.getPrice().getSale_type() == 6) {
                                    courseGetGiveHelper.getCourse(columnResult, true);
                                } else if (columnResult.getPrice().getSale_type() == 7) {
                                    courseGetGiveHelper.giveCourse(columnResult, true);
                                } else {
                                    ToastShow.show(holder.rl.getContext(), ResUtil.getResString(holder.rl.getContext(), R.string.class_not_free), 2000);
                                }
                            }
                        }
                    } else {
                        // The dialog gets the used free-read count, the sale price, the parent's
                        // gift list and the column. When a ticket is picked it calls back into
                        // onTicketPickedLeft.
                        ReadMoreTipsDialog.Companion.show(anyRead.getCount(), priceBean.getSale(),
                                parentFragmentAc.pubRequestUtil.bestGiftList, columnResult, fragmentManager,
                                this::onTicketPickedLeft);
                    }
                }
            }
        }
        // This is the single tracking call for every path that does not return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRightItemClick(RecolumnArticleEntity recolumnArticleEntity, VH holder, View view) {
        if (columnResult == null || columnResult.isDataError()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        ColumnIntroResult.ExtraBean extra = columnResult.getExtra();
        ColumnIntroResult.PriceBean priceBean = columnResult.getPrice();
        ProductGroupBuy groupBuy = extra.getGroup_buy();
        ProductAnyRead anyRead = extra.getAny_read();
        // 可试读或已免费读过的文章直接进入详情页；否则按剩余免费阅读次数、拼团状态、课程类型处理
        if (recolumnArticleEntity.getArticleInfo2().isCould_preview() || recolumnArticleEntity.getArticleInfo2().isHad_freelyread()) {
            ArticleDetailsActivity.comeIn(holder.tvTitle.getContext(), (int) recolumnArticleEntity.getArticleInfo2().getId(), "", "");
            logClickRecommendTrial(recolumnArticleEntity.getArticleInfo2());
        } else {
            if (anyRead.getCount() < anyRead.getTotal()) {
                if (BaseFunction.isLogin(BaseApplication.getContext())) {
                    ArticleDetailsActivity.comeIn(holder.tvTitle.getContext(), (int) recolumnArticleEntity.getArticleInfo2().getId(), "", "");
                    logClickRecommendTrial(recolumnArticleEntity.getArticleInfo2());
                } else {
                    new LoginJumpHelper().openLogin();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            } else {
                if (groupBuy!=null && groupBuy.isHad_join()) {
                    ToastShow.showLong(BaseApplication.getContext(), parentFragmentAc.getString(R.string.group_buy_item_click));
                } else {
                    if (!BaseFunction.isLogin(BaseApplication.getContext())) {
                        new LoginJumpHelper().openLogin();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (!TextUtils.isEmpty(columnResult.getType()) && TextUtils.equals("p29", columnResult.getType())) {
                        if (parentFragmentAc instanceof OcIntroActivity) {
                            CourseGetGiveHelper courseGetGiveHelper = ((OcIntroActivity) parentFragmentAc).unSubFragment.
                                                                            getCourseGetGiveHelper();
                            if (courseGetGiveHelper == null) {
                                ToastShow.show(holder.rl.getContext(), ResUtil.getResString(holder.rl.getContext(), R.string.class_not_free), 2000);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            } else {
                                if (columnResult.getPrice().getSale_type() == 6) {
                                    courseGetGiveHelper.getCourse(columnResult, true);
                                } else if (columnResult.getPrice().getSale_type() == 7) {
                                    courseGetGiveHelper.giveCourse(columnResult, true);
                                } else {
                                    ToastShow.show(holder.rl.getContext(), ResUtil.getResString(holder.rl.getContext(), R.string.class_not_free), 2000);
                                }
                            }
                        }
                    } else {
                        ReadMoreTipsDialog.Companion.show(anyRead.getCount(),
                                priceBean.getSale(),
                                parentFragmentAc.pubRequestUtil.bestGiftList, columnResult,
                                fragmentManager,
                                this::onTicketPickedRight);
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reports only when the foreground activity is a ColumnIntroActivity whose loaded intro id
     * equals the article's pid. Clicks on articles of another product, or with no intro loaded
     * yet, send nothing.
     */
    private void logClickRecommendTrial(ArticleInfo articleInfo) {
        AtyManager atyManager = AtyManager.getInstance();
        if (atyManager.currentActivity() instanceof ColumnIntroActivity) {
            ColumnIntroActivity columnIntroActivity = (ColumnIntroActivity) atyManager.currentActivity();
            ColumnIntroResult result = columnIntroActivity.intro;
            if (result!=null && result.getId() == articleInfo.getPid()) {
                ClickRecommendTrial.getInstance(BaseApplication.getContext()).put("show_position", "推荐卡片")
                        .put("article_id", articleInfo.getId())
                        .put("article_title", articleInfo.getTitle())
                        .put("goods_sku", result.getId())
                        .put("goods_name", result.getTitle())
                        .put("product_type", result.getType())
                        .report();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull RecolumnArticleEntity item) {
        // Empty or missing titles are set to "" explicitly so a recycled holder never keeps the
        // title of an earlier item.
        if(!StrOperationUtil.isEmpty(item.getArticleInfo1().getTitle()))
            holder.tvTitle.setText(item.getArticleInfo1().getTitle());
        else holder.tvTitle.setText("");
        // Preview is checked before freely-read, so an article that is both shows "免费".
        if(item.getArticleInfo1().isCould_preview()){
            holder.rlBtn.setVisibility(View.VISIBLE);
            holder.tvBtn.setText("免费");
        }else if(item.getArticleInfo1().isHad_freelyread()){
            holder.rlBtn.setVisibility(View.VISIBLE);
            holder.tvBtn.setText("已学");
        }else{
            holder.rlBtn.setVisibility(View.GONE);
        }

        // The last page of an odd-length list has no second article, so the right area is hidden.
        // It then cannot be clicked, which keeps onRightItemClick off a null article.
        if(item.getArticleInfo2() != null){
            holder.rl2.setVisibility(View.VISIBLE);
            if(!StrOperationUtil.isEmpty(item.getArticleInfo2().getTitle()))
                holder.tvTitle2.setText(item.getArticleInfo2().getTitle());
            else holder.tvTitle2.setText("");
            if(item.getArticleInfo2().isCould_preview()){
                holder.rlBtn2.setVisibility(View.VISIBLE);
                holder.tvBtn2.setText("免费");
            }else if(item.getArticleInfo2().isHad_freelyread()){
                holder.rlBtn2.setVisibility(View.VISIBLE);
                holder.tvBtn2.setText("已学");
            }else{
                holder.rlBtn2.setVisibility(View.GONE);
            }
        } else {
            holder.rl2.setVisibility(View.GONE);
        }
        // Listeners are set on every bind so that they capture the item currently bound to this
        // recycled holder.
        holder.rl.setOnClickListener(view -> onLeftItemClick(item, holder, view));
        holder.rl2.setOnClickListener(view -> onRightItemClick(item, holder, view));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself. The parent is
        // still passed so layout params from the XML apply.
        View root = inflater.inflate(R.layout.item_column_recommend_article, parent, false);
        return new VH(root);
    }

    /**
     * Caches the row's views once per holder. rl and rl2 are the clickable left and right title
     * containers, rlTitle and rlTitle2 in the layout.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvTitle2;
        public TextView tvBtn;
        public RelativeLayout rlBtn;
        public TextView tvBtn2;
        public RelativeLayout rlBtn2;
        public RelativeLayout rl;
        public RelativeLayout rl2;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTitle2 = itemView.findViewById(R.id.tvTitle2);
            rlBtn = itemView.findViewById(R.id.rlBtn);
            tvBtn = itemView.findViewById(R.id.tvBtn);
            rlBtn2 = itemView.findViewById(R.id.rlBtn2);
            tvBtn2 = itemView.findViewById(R.id.tvBtn2);
            rl = itemView.findViewById(R.id.rlTitle);
            rl2 = itemView.findViewById(R.id.rlTitle2);
        }
    }
}
