/*
 * Handles taps on lesson rows in an open-course catalogue. onItemClick first saves the tapped
 * lesson and chapter as the last-read position on the shared intro. It then routes by purchase
 * state, course type, network, preview rights and login. Purchased courses open the video player
 * or the article page. Unpurchased ones open a preview, start a get/give-course flow through the
 * parent fragment's CourseGetGiveHelper, or open login. onItemAudioClick saves the same position
 * and hands playback off to ClassIntroJumpHelper. Both methods return early when the host activity
 * is gone or the intro has not loaded.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.helper;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.toast.ToastShow;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ProductAnyRead;
import org.melvotro.geekTime.project.columnIntro.helper.ClassIntroJumpHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BaseItemClickHelper;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcOneVUnSubFragment;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcUnSubFragment;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.getgive.CourseGetGiveHelper;
import org.melvotro.geekTime.project.opencourse.vdetail.OcPlusVideoDetailActivity;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;

/**
 * The catalogue fragment passed to the base class is kept in the inherited fragment field, which
 * supplies the host activity, the intro, the list mode helper and the adapter.
 */
public class OcItemCLickHelper extends BaseItemClickHelper {
    public OcItemCLickHelper(CatalogueTabFragment<?> fragment) {
        super(fragment);
    }

    @Override
    public void onItemClick(BaseViewHolder holder, ClassIntroBean itemData, int position) {
        // The host activity is checked before anything else, so no screen is started and no toast
        // is shown on a missing or finishing activity.
        final Activity parentFragmentAc = this.fragment.getParentFragmentAc();
        if (parentFragmentAc == null || parentFragmentAc.isFinishing()) {
            return;
        }
        ColumnIntroResult intro = this.fragment.getIntro();
        // 未加载到数据
        if (intro == null ) {
            return;
        }
        // The last-read article and chapter are written to the shared intro before navigating, so
        // the tapped lesson becomes the recorded reading position even if navigation then stops at
        // a toast.
        intro.getExtra().getRate().setLast_article_id(itemData.id);
        intro.setLast_chapter_id(itemData.local_chapter_id);
        // Any exception thrown by the nested getters or by navigation is caught and printed, so a
        // bad item does not crash the list.
        try {
            UmengUtils.execEvent(BaseApplication.getContext(), "course_intro_list_lesson_click", itemData.article_title);
            if (intro.getExtra().getSub().isHad_done()) {// 已购
                if (intro.isIs_video()) {
                    // A downloaded lesson can play offline. With no network and local false only
                    // the no-network toast appears; with no network and local true the player
                    // opens.
                    boolean local = VideoDownLoadHelper.isLocalByAid(itemData.getId(), BaseApplication.getContext());
                    if (!NetWorkUtil.isNetworkConnected(BaseApplication.getContext()) && !local) {
                        ToastShow.showLong(parentFragmentAc, ResUtil.getResString(BaseApplication.getContext(), R.string.no_net));
                    } else {
                        OcPlusVideoDetailActivity.comeIn(parentFragmentAc, intro.getId(), itemData.id);
                    }
                } else {
                    ArticleDetailsActivity.comeIn(this.fragment.getActivity(), itemData.id, "", "");
                }
            } else {// 试读或未购
                // 可试读、已登录或视频课程
                if (itemData.article_could_preview || BaseFunction.isLogin(BaseApplication.getContext()) || intro.isIs_video()) {
                    if (intro.isIs_video()) {
                        boolean local = VideoDownLoadHelper.isLocalByAid(itemData.getId(), BaseApplication.getContext());
                        if (!NetWorkUtil.isNetworkConnected(BaseApplication.getContext()) && !local) {
                            ToastShow.showLong(parentFragmentAc, ResUtil.getResString(BaseApplication.getContext(), R.string.no_net));
                        } else {
                            OcPlusVideoDetailActivity.comeIn(parentFragmentAc, intro.getId(), itemData.id);
                        }
                    } else {
                        ProductAnyRead any_read = intro.getExtra().getAny_read();
                        // 不能试读
                        if (!itemData.article_could_preview && !(itemData.had_freelyread) && (any_read == null || any_read.getTotal() <= any_read.getCount())) {
                            Fragment parentFragment = this.fragment.getParentFragment();
                            // Only these two parent fragment types expose a CourseGetGiveHelper.
                            // Any other parent, a null helper, or a sale type other than 6 or 7
                            // ends in the not-free toast.
                            if (parentFragment instanceof OcUnSubFragment) {
                                CourseGetGiveHelper helper = ((OcUnSubFragment) parentFragment).getCourseGetGiveHelper();
                                if (helper == null) {
                                    ToastShow.showLong(parentFragmentAc, ResUtil.getResString(BaseApplication.getContext(), R.string.class_not_free));
                                    return;
                                }
                                if (intro.getPrice().getSale_type() == 6) {// 得到该课程
                                    helper.getCourse(intro, true);
                                } else if (intro.getPrice().getSale_type() == 7) { //赠送该课程
                                    helper.giveCourse(intro, true);
                                } else {
                                    ToastShow.showLong(parentFragmentAc, ResUtil.getResString(BaseApplication.getContext(), R.string.class_not_free));
                                }
                            } else if (parentFragment instanceof OcOneVUnSubFragment) {
                                CourseGetGiveHelper helper = ((OcOneVUnSubFragment) parentFragment).getCourseGetGiveHelper();
                                if (helper == null) {
                                    ToastShow.showLong(parentFragmentAc, ResUtil.getResString(BaseApplication.getContext(), R.string.class_not_free));
                                    return;
                                }
                                if (intro.getPrice().getSale_type() == 6) {// 得到该课程
                                    helper.getCourse(intro, true);
                                } else if (intro.getPrice().getSale_type() == 7) { //赠送该课程
                                    helper.giveCourse(intro, true);
                                } else {
                                    ToastShow.showLong(parentFragmentAc, ResUtil.getResString(BaseApplication.getContext(), R.string.class_not_free));
                                }
                            } else {
                                ToastShow.showLong(parentFragmentAc, ResUtil.getResString(BaseApplication.getContext(), R.string.class_not_free));
                            }
                        } else {// 能试读
                            // A lesson already freely read passes "1" as the last argument. A
                            // lesson opened by preview or by remaining any-read quota passes an
                            // empty string.
                            if (itemData.had_freelyread) {
                                ArticleDetailsActivity.comeIn(this.fragment.getActivity(), itemData.id, "", "1");
                            } else {
                                ArticleDetailsActivity.comeIn(this.fragment.getActivity(), itemData.id, "", "");
                            }
                        }
                    }
                } else {
                    // This is reached only for a non-video lesson that has no preview while the
                    // user is logged out.
                    new LoginJumpHelper().openLogin();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the same guards and last-position update as onItemClick, with no purchase check. It
     * then passes the tapped position and the adapter's full item list so playback starts at that
     * lesson.
     */
    @Override
    public void onItemAudioClick(BaseViewHolder holder, ClassIntroBean itemData, int position) {
        Activity parentFragmentAc = this.fragment.getParentFragmentAc();
        if (parentFragmentAc == null || parentFragmentAc.isFinishing()) {
            return;
        }
        ColumnIntroResult intro = this.fragment.getIntro();
        if (intro == null) {
            return;
        }
        intro.getExtra().getRate().setLast_article_id(itemData.id);
        intro.setLast_chapter_id(itemData.local_chapter_id);
        ClassIntroJumpHelper.playAudio(position, this.fragment.rvModeHelper, intro, this.fragment.getAdapter().getDatas());
    }
}
