/*
 * Controls the chapter selector arrow in the parent sub-fragment's header for a catalogue list
 * hosted by a university intro activity. The constructor, only when the activity is valid and its
 * hasSubFragment is added, syncs the arrow's visibility, builds a 300 ms animator that rotates
 * header_right_icon from 270 to 90 degrees, and binds the selector button to open the chapter list
 * in rl_content. refreshIndicatorView shows the arrow in chapter mode and hides it otherwise.
 */
package org.melvotro.geekTime.project.university.helper.classListhelper;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.core.app.BaseFunction;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.university.UniversityHasSubFragment;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.helper.classListhelper.base.BChapterIndicateHelper;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;

public class ChapterIndicatorHelper extends BChapterIndicateHelper<UniversityIntroActivity> {

    public ChapterIndicatorHelper(CatalogueTabFragment<?> fragment, UniversityIntroActivity acInstance) {
        super(fragment,acInstance);
        if (BaseFunction.isValidActivity(acInstance)) {
            Fragment hasSubFragment = acInstance.hasSubFragment;
            if(hasSubFragment==null || !hasSubFragment.isAdded()) return;

            // The same sub-fragment is captured here so the animator listener and click handler
            // keep using it later.
            UniversityHasSubFragment finalHasSubF = acInstance.hasSubFragment;

            refreshIndicatorView();

            // The animator is built here but not started in this class; each frame re-checks that
            // the activity is valid and the sub-fragment is still added before rotating the icon.
            rotationAnimation = ValueAnimator.ofInt(270, 90);
            rotationAnimation.setDuration(300);
            rotationAnimation.addUpdateListener(animation -> {
                if (BaseFunction.isValidActivity(acInstance)) {
                    if (finalHasSubF != null) {
                        if (finalHasSubF.isAdded()) {
                            int animatedValue = (int) animation.getAnimatedValue();
                            finalHasSubF.header_right_icon.setRotation(animatedValue);
                        }
                    }
                }
            });
            RxViewUtil.addOnClick(finalHasSubF.getRx(), finalHasSubF.ll_chapter_selector_btn, o -> {
                // Clicks do nothing unless the list request is in chapter mode.
                if (fragment.getListRequest().isShowByChapter()) {
                    showChapterSelectList(R.id.rl_content);
                }
            });
        }
    }

    @Override
    public void refreshIndicatorView() {
        // The constructor's checks are repeated because this public method can run again after
        // construction, when the activity or sub-fragment may no longer be usable.
        if (acInstance == null || acInstance.isFinishing()) return;

        if (acInstance.hasSubFragment == null || !acInstance.hasSubFragment.isAdded()) return;

        UniversityHasSubFragment finalHasSubF = acInstance.hasSubFragment;
        if (fragment.getListRequest().isShowByChapter()) {
            //当前是章节模式
            // 顶部游标按钮展示
            finalHasSubF.header_right_icon.setVisibility(View.VISIBLE);
        } else {
            //当前非章节模式
            finalHasSubF.header_right_icon.setVisibility(View.GONE);
        }
    }
}
