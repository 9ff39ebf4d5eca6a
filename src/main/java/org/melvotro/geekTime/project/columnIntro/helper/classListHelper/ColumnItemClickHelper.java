/*
 * Handles taps on entries of a column's catalogue list and sends each one to audio playback, a
 * video page, an article page, a read-more dialog or login. Both tap handlers first return when
 * the host activity is finishing or the column data is missing. They then record the tapped
 * article and chapter on the shared ColumnIntroResult before navigating. For unsubscribed columns
 * the route depends on preview rights, login state, the free-read flag and the remaining any-read
 * quota, while subscribed columns open the content directly. A video entry opens without a network
 * only when it is already stored locally.
 */
package org.melvotro.geekTime.project.columnIntro.helper.classListHelper;

import android.app.Activity;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.toast.ToastShow;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.lecture.ClickRecommendTrial;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ProductAnyRead;
import org.melvotro.geekTime.project.columnIntro.helper.ClassIntroJumpHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BaseItemClickHelper;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.dialog.ReadMoreTipsDialog;
import org.melvotro.geekTime.project.common.video.VideoDetailActivity;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class ColumnItemClickHelper extends BaseItemClickHelper {

    public ColumnItemClickHelper(CatalogueTabFragment<?> fragment) {
        super(fragment);
    }
    /**
     * Counts a column as video when its is_video flag is set or its type equals the one type
     * string checked below. Only onItemClick calls this, and only after intro has passed its null
     * check.
     */
    private Boolean isVideo(){
        ColumnIntroResult intro = fragment.getIntro();
        String type = intro.getType();
        if (intro.isIs_video() || type.equals("x50")) {
           return true;
        }
        return false;
    }

    @Override
    public void onItemAudioClick(BaseViewHolder holder, ClassIntroBean itemData, int position) {
        Activity parentFragmentAc = fragment.getParentFragmentAc();
        if (parentFragmentAc == null || parentFragmentAc.isFinishing()) {
            return;
        }


        // Audio taps skip the pubRequestUtil check that onItemClick needs, because this path never
        // opens the read-more dialog.
        ColumnIntroResult intro = fragment.getIntro();
        if (intro == null) {
            return;
        }
        //记录上次学习的文章和章节
        intro.getExtra().getRate().setLast_article_id(itemData.id);
        intro.setLast_chapter_id(itemData.local_chapter_id);


        // Hands the tapped position, the mode helper and the adapter's full data list to
        // ClassIntroJumpHelper, which decides what gets played.
        ClassIntroJumpHelper.playAudio(position, fragment.rvModeHelper, intro, fragment.getAdapter().getDatas());

    }

    @Override
    public void onItemClick(BaseViewHolder holder, ClassIntroBean itemData, int position) {
        Activity parentFragmentAc = fragment.getParentFragmentAc();
        if (parentFragmentAc == null || parentFragmentAc.isFinishing()) {
            return;
        }
        ColumnIntroResult intro = fragment.getIntro();
        BaseRequestUtil pubRequestUtil = fragment.getPubRequestUtil();
        // pubRequestUtil is required because the read-more dialog further down takes it as an
        // argument.
        if (intro == null || pubRequestUtil == null) {
            return;
        }

        //记录上次学习的文章和章节
        intro.getExtra().getRate().setLast_article_id(itemData.id);
        intro.setLast_chapter_id(itemData.local_chapter_id);

        // Any exception from the routing below is caught and printed, so a failing tap leaves the
        // user on the list instead of crashing.
        try {
            UmengUtils.execEvent(BaseApplication.getContext(), "course_intro_list_lesson_click", itemData.article_title);
            if (!intro.getExtra().getSub().isHad_done()) {
                // For an unsubscribed column an entry may open when it is previewable, the user is
                // logged in, or the column is video; all other cases go to login. For example, a
                // logged-out user tapping a non-preview article in an audio column reaches the
                // login screen.
                if (itemData.article_could_preview || BaseFunction.isLogin(BaseApplication.getContext()) || isVideo()) {
                    //只有视频才支持local
                    if (isVideo()) {
                        // Opens the video page when there is a network, or when a local copy
                        // exists for this article id. With no network and no local copy, a no-net
                        // toast is shown instead.
                        boolean localByAid = VideoDownLoadHelper.isLocalByAid(itemData.getId(), BaseApplication.getContext());
                        if (!NetWorkUtil.isNetworkConnected(BaseApplication.getContext())
                                && !localByAid) {
                            ToastShow.showLong(parentFragmentAc, ResUtil.getResString(BaseApplication.getContext(), R.string.no_net));
                        } else {
                            VideoDetailActivity.comeIn(parentFragmentAc, intro.getId(), itemData.id);
                        }
                    } else {
                        // A non-video entry opens when it is previewable, marked as a free read,
                        // or the any-read quota still has room (total greater than count). For
                        // example, total 3 with count 2 opens the article, while 3 with 3 shows
                        // the read-more dialog.
                        ProductAnyRead any_read = intro.getExtra().getAny_read();
                        if (itemData.article_could_preview || itemData.had_freelyread || (any_read != null && any_read.getTotal() > any_read.getCount())) {
                            //可以访问 or 今日免费
                            if (itemData.had_freelyread) {
                                //免费阅读
                                ArticleDetailsActivity.comeIn(fragment.getActivity(), itemData.id, "", "1");
                            } else {
                                //可以访问 or 可以免费
                                ArticleDetailsActivity.comeIn(fragment.getActivity(), itemData.id, "", "");
                            }
                            // Recommended trial entries also send a click report with the article
                            // and column details.
                            if(itemData.isRecommend){
                                ClickRecommendTrial.getInstance(BaseApplication.getContext())
                                        .put("show_position", "目录列表")
                                        .put("article_id", itemData.id)
                                        .put("article_title", itemData.article_title)
                                        .put("goods_sku", intro.getId())
                                        .put("goods_name", intro.getTitle())
                                        .put("product_type", intro.getType())
                                        .report();
                            }
                        } else {
                            ReadMoreTipsDialog.Companion.show(fragment.getParentFragmentAc(), intro, pubRequestUtil);
                        }
                    }
                } else {
                    LoginJumpHelper loginJumpHelper = new LoginJumpHelper();
                    loginJumpHelper.openLogin();
                }
            } else {
                // A subscribed video column uses the same network or local-copy rule as the
                // unsubscribed video path.
                if (isVideo()) {
                    boolean localByAid = VideoDownLoadHelper.isLocalByAid(itemData.getId(), BaseApplication.getContext());
                    if (!NetWorkUtil.isNetworkConnected(BaseApplication.getContext())
                            && !localByAid) {
                        ToastShow.showLong(parentFragmentAc, ResUtil.getResString(BaseApplication.getContext(), R.string.no_net));
                    } else {
                        VideoDetailActivity.comeIn(parentFragmentAc, intro.getId(), itemData.id);
                    }
                } else {
                    // A subscribed non-video column opens the article directly, with an empty last
                    // argument unlike the free-read call above.
                    ArticleDetailsActivity.comeIn(fragment.getActivity(), itemData.id, "", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
