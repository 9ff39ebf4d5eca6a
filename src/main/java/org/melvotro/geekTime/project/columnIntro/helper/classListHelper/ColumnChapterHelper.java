/*
 * Chapter indicator for ColumnIntroActivity's subscribed fragment. When the activity is valid and
 * hasSubFragment is attached, it first sets the header icon's visibility from the list's chapter
 * mode. It then builds a 300ms animation rotating header_right_icon from 270 to 90 degrees, stored
 * in the inherited rotationAnimation. Finally, it makes the chapter selector open the chapter list
 * into rl_content. The selector works only in chapter mode.
 */
package org.melvotro.geekTime.project.columnIntro.helper.classListHelper;

import android.animation.ValueAnimator;
import android.view.View;

import com.core.app.BaseFunction;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.HasSubFragment;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BChapterIndicateHelper;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;

public class ColumnChapterHelper extends BChapterIndicateHelper<ColumnIntroActivity> {

    public ColumnChapterHelper(CatalogueTabFragment<?> fragment, ColumnIntroActivity acInstance) {
        super(fragment, acInstance);
        // If either check fails, no animation is built and no click handler is attached.
        if (!BaseFunction.isValidActivity(acInstance)) {
            return;
        }
        HasSubFragment chapterFragment = acInstance.hasSubFragment;
        if (chapterFragment==null||!chapterFragment.isAdded()){
            return;
        }
        refreshIndicatorView();
        //三角形的旋转
        rotationAnimation = ValueAnimator.ofInt(270, 90);
        rotationAnimation.setDuration(300);
        // Re-checks on every frame, because ticks can arrive after the activity finishes or the
        // fragment detaches.
        rotationAnimation.addUpdateListener(valueAnimator -> {
            if (!BaseFunction.isValidActivity(acInstance)) {
                return;
            }
            if (chapterFragment==null||!chapterFragment.isAdded()){
                return;
            }
            int nowRotate = (int) valueAnimator.getAnimatedValue();
            chapterFragment.header_right_icon.setRotation(nowRotate);
        });
        RxViewUtil.addOnClick(chapterFragment.getRx(), chapterFragment.ll_chapter_selector_btn, v -> {
            // Clicks are ignored unless the list is grouped by chapter.
            if (fragment.getListRequest().isShowByChapter()) {
                showChapterSelectList(R.id.rl_content);
            }
        });
    }

    @Override
    public void refreshIndicatorView() {
        // Can be called again after construction, so the same activity and fragment guards are
        // repeated here.
        if (acInstance==null||acInstance.isFinishing()){
            return;
        }
        if (acInstance.hasSubFragment==null||!acInstance.hasSubFragment.isAdded()){
            return;
        }
        HasSubFragment hasSubFragment=acInstance.hasSubFragment;
        // The icon appears only in chapter mode and is GONE otherwise, taking no space.
        if (fragment.getListRequest().isShowByChapter()){
            hasSubFragment.header_right_icon.setVisibility(View.VISIBLE);
        }else {
            hasSubFragment.header_right_icon.setVisibility(View.GONE);
        }
    }
}
