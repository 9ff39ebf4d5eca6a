/*
 * Connects the catalogue list to the rest of the screen: item clicks open a lesson's video, and
 * scrolling drives tv_index_last_learn, the npsHelper animation and backLearningHelper.
 * initRecyclerViewItemClick installs both listeners and needs the fragment's adapter and list to
 * exist when it is called. A click records the chosen article and chapter on the activity's
 * product before deciding whether to open the lesson. Both scroll callbacks act only when the
 * product's getSub().isHad_done() flag is set and the fragment's helpers exist.
 */
package org.melvotro.geekTime.project.university.catalogue.helper;

import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.catalogue.CatalogueTabFragment;
import org.melvotro.geekTime.project.university.catalogue.adapter.base.BaseArticleListAdapter;
import org.melvotro.geekTime.project.university.detail.UVideoDetailActivity;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class UniversityRvClickHelper {
    private CatalogueTabFragment fragment;

    public UniversityRvClickHelper(CatalogueTabFragment fragment) {
        this.fragment = fragment;
    }

    public void initRecyclerViewItemClick() {
        // 设置item点击事件
        fragment.getAdapter().setOnItemClickListener(new BaseArticleListAdapter.OnItemClickListener() {
            // Audio clicks are ignored.
            @Override
            public void onItemAudioClick(BaseViewHolder holder, ColumnArticleInfo info, int position) {

            }

            @Override
            public void onItemClick(BaseViewHolder holder, ColumnArticleInfo info, final int position) {
                final UniversityIntroActivity acInstance = fragment.getParentFragmentAc();
                if (acInstance == null || acInstance.isFinishing()) {
                    return;
                }
                ProductInfo productInfo = acInstance.productInfo;
                // The last article and chapter ids are written before the unlock check, so a
                // locked lesson is recorded as the last position too.
                productInfo.getExtra().getRate().setLast_article_id(info.getId());
                productInfo.getExtra().getRate().setLast_chapter_id(info.getChapter_id());
                UmengUtils.execEvent(BaseApplication.getContext(), "course_intro_list_lesson_click", info.getTitle());

                // Only unlocked lessons open. An isFlashback value of "earliest" passes false as
                // the reverse-order flag, and any other value passes true.
                if (info.getExtra() != null && info.getExtra().isIs_unlocked()) {
                    // 已解锁跳转视频详情
                    boolean isReverseOrder = !fragment.getListRequest().isFlashback.equals("earliest");
                    UVideoDetailActivity.comeIn(fragment, productInfo.getId(), (int) info.getId(), isReverseOrder, productInfo.getUniversityStatus());
                } else {
                    acInstance.toast("未解锁课程暂时无法学习");
                }
            }
        });

        fragment.getRv().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                UniversityIntroActivity parentFragmentAc = fragment.getParentFragmentAc();
                if (parentFragmentAc == null || parentFragmentAc.isFinishing()) {
                    return;
                }

                if (!parentFragmentAc.productInfo.getExtra().getSub().isHad_done()) {
                    return;
                }

                // Both helpers must exist here even though only npsHelper is used below;
                // onScrolled needs only backLearningHelper.
                if (fragment.backLearningHelper == null ||
                        fragment.npsHelper == null) {
                    return;
                }

                // tv_index_last_learn is disabled while the list moves and re-enabled when it
                // settles, so it cannot be tapped mid-scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (null != fragment.tv_index_last_learn) {
                        fragment.tv_index_last_learn.setEnabled(true);
                    }
                } else {
                    if (null != fragment.tv_index_last_learn) {
                        fragment.tv_index_last_learn.setEnabled(false);
                    }
                    // A rightMargin of 0 or more triggers npsAnimation(false, true) whenever
                    // scrolling starts; a negative margin skips it.
                    if (fragment.ll_nps_grade_content_layoutParam.rightMargin >= 0) {
                        fragment.npsHelper.npsAnimation(false, true);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                UniversityIntroActivity parentFragmentAc = fragment.getParentFragmentAc();
                if (parentFragmentAc == null || parentFragmentAc.isFinishing()) {
                    return;
                }

                if (!parentFragmentAc.productInfo.getExtra().getSub().isHad_done()) {
                    return;
                }

                if (fragment.backLearningHelper == null) {
                    return;
                }

                // Runs on every scroll step, so backLearningHelper can update the last-learned
                // view as the position changes.
                fragment.backLearningHelper.refreshLastLearnTvIsShow();
            }
        });
    }
}
