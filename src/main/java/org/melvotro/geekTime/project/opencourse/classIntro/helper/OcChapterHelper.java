/*
 * Keeps the chapter indicator in the subscribed fragment's header in step with the catalogue
 * list's ordering. When the activity is valid and its hasSubFragment is added, the constructor
 * sets the icon's visibility and builds a rotation animator for it. It also makes the chapter
 * selector button open the chapter list, but only while the list is ordered by chapter.
 * refreshIndicatorView() shows or hides the icon from the current ordering and can be called again
 * after the ordering changes.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.helper;

import android.animation.ValueAnimator;
import android.view.View;

import com.core.app.BaseFunction;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BChapterIndicateHelper;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcHasSubFragment;

public class OcChapterHelper extends BChapterIndicateHelper<OcIntroActivity> {

    public OcChapterHelper(CatalogueTabFragment fragment, OcIntroActivity ac) {
        super(fragment, ac);

        // If this check fails, no animator or click handler is set up here.
        if (BaseFunction.isValidActivity(ac) && ac.hasSubFragment != null
                && ac.hasSubFragment.isAdded()) {

            final OcHasSubFragment ocHFrg = ac.hasSubFragment;
            refreshIndicatorView();

            // Turns the icon from 270 to 90 degrees over 300 ms. Each frame re-checks the activity
            // and fragment because either may go away while the animation runs.
            rotationAnimation = ValueAnimator.ofInt(270, 90);
            rotationAnimation.setDuration(300);
            rotationAnimation.addUpdateListener(animation -> {
                if (BaseFunction.isValidActivity(ac) && ocHFrg != null && ocHFrg.isAdded()) {
                    int value = (int) animation.getAnimatedValue();
                    ocHFrg.header_right_icon.setRotation(value);
                }
            });

            RxViewUtil.addOnClick(ocHFrg.getRx(), ocHFrg.ll_chapter_selector_btn, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // The ordering is read at click time, so a later change takes effect without
                    // registering the handler again.
                    if (fragment.getListRequest().isShowByChapter()) { //如果是按照章节排序
                        showChapterSelectList(R.id.rl_content);
                    }
                }
            });
        }
    }

    @Override
    public void refreshIndicatorView() {
        // Returns early when the activity or fragment is gone, leaving the icon as it was.
        if (acInstance == null || acInstance.isFinishing() || acInstance.hasSubFragment == null || !acInstance.hasSubFragment.isAdded()) {
            return;
        }
        OcHasSubFragment ocHFrg = acInstance.hasSubFragment;

        if (fragment.getListRequest().isShowByChapter()) { //如果是按照章节排序
            ocHFrg.header_right_icon.setVisibility(View.VISIBLE);
        } else {
            ocHFrg.header_right_icon.setVisibility(View.GONE);
        }
    }
}
