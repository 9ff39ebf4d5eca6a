/*
 * Handles taps in a university course catalogue. A lesson tap records the lesson and its chapter
 * as the product's last-learned position and logs an analytics event. It then opens the video
 * detail screen when the lesson is unlocked, or shows a toast when it is not. Audio taps do
 * nothing.
 */
package org.melvotro.geekTime.project.university.helper.classListhelper;

import android.app.Activity;

import com.core.app.BaseApplication;
import com.core.toast.ToastShow;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.detail.UVideoDetailActivity;
import org.melvotro.geekTime.project.university.helper.classListhelper.base.BaseItemClickHelper;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class UniversityRvClickHelper extends BaseItemClickHelper {
    public UniversityRvClickHelper(CatalogueTabFragment<?> fragment) {
        super(fragment);
    }

    /**
     * Left empty, so tapping the audio control in a university lesson row has no effect.
     */
    @Override
    public void onItemAudioClick(BaseViewHolder holder, ColumnArticleInfo itemData, int position) {
    }

    @Override
    public void onItemClick(BaseViewHolder holder, ColumnArticleInfo itemData, int position) {
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ProductInfo intro = fragment.getIntro();
        if (intro == null) {
            return;
        }
        // The last article and chapter are written onto the shared product object before the
        // unlock check, so they are updated even when the lesson turns out to be locked.
        intro.getExtra().getRate().setLast_article_id(itemData.getId());
        intro.getExtra().getRate().setLast_chapter_id(itemData.getChapter_id());
        UmengUtils.execEvent(BaseApplication.getContext(), "course_intro_list_lesson_click", itemData.getTitle());
        // A lesson with no extra data is treated as locked and only triggers the toast.
        if (itemData.getExtra() != null && itemData.getExtra().isIs_unlocked()) {
            // The detail screen is told to use reverse order whenever the list's sort mode is
            // anything other than "earliest"; for example, "latest" yields true.
            boolean isFlashback = !fragment.rvModeHelper.isFlashback.equals("earliest");
            UVideoDetailActivity.comeIn(fragment, intro.getId(), (int)itemData.getId(), isFlashback, intro.getUniversityStatus());
        } else {
            ToastShow.showLong(activity, "未解锁课程暂时无法学习");
        }
    }
}
