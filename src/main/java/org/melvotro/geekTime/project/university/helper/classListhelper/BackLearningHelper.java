/*
 * Wires and refreshes a jump-to-last-learned button for a catalogue list fragment. The constructor
 * binds a click on tv_index_last_learn that scrolls the list to the adapter's current-learning
 * position and then asks the list request to refresh that area. refreshLastLearnTvIsShow shows the
 * button only while that position lies outside the visible rows. Both paths read the adapter,
 * layout manager and intro through the same fragment, so its views and adapter must exist before
 * either is used.
 */
package org.melvotro.geekTime.project.university.helper.classListhelper;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.university.UniversityHasSubFragment;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;

public class BackLearningHelper {

    private final CatalogueTabFragment<?> fragment;


    public BackLearningHelper(CatalogueTabFragment<?> fragment) {
        this.fragment = fragment;
        final Activity ac = fragment.getParentFragmentAc();
        final Fragment parentFragment = fragment.getParentFragment();
        // If the activity is gone or finishing, or the fragment has no parent, no click is bound,
        // so the button stays inert for this helper.
        if (ac == null || ac.isFinishing()) return;
        if (parentFragment == null) return;

        RxViewUtil.addOnClick(fragment.getRx(), fragment.tv_index_last_learn, o -> {
            int currentLearningUiPosition = fragment.getAdapter().getCurrentLearningUiPosition();
            if (currentLearningUiPosition >= 0) {
                // A target among the last two items (index 9 of 10, since 9 > 10 - 2) first
                // collapses the parent's app bar with animation, and only when the parent is a
                // UniversityHasSubFragment.
                if(currentLearningUiPosition > fragment.getAdapter().getDatas().size() - 2 && parentFragment instanceof UniversityHasSubFragment){
                    ((UniversityHasSubFragment)parentFragment).app_bar.setExpanded(false,true);
                }
                fragment.getLayoutManager().scrollToPositionWithOffset(
                        currentLearningUiPosition,
                        fragment.getListRequest().getScrollToOffset());
            }
            // This refresh runs on every click, even when there is no learning position (negative
            // index) and nothing was scrolled.
            fragment.getListRequest().refreshLearningClassingArea();
        });
    }

    private boolean isLastLearnIndexViewShow() {
        final Activity ac = fragment.getParentFragmentAc();
        if (ac == null || ac.isFinishing()) return false;

        ProductInfo intro = fragment.getIntro();
        if (intro == null) return false;
        if (!intro.getExtra().getSub().isHad_done()) return false;//课程未购买

        int firstPos = fragment.getLayoutManager().findFirstVisibleItemPosition();
        int lastPos = fragment.getLayoutManager().findLastVisibleItemPosition();

        int currentLearningUiPosition = fragment.getAdapter().getCurrentLearningUiPosition();

        // True only with a learning position, a non-empty list and that position outside the
        // visible range; visible 3..8 with position 12 shows the button, position 5 hides it.
        return currentLearningUiPosition >= 0 && fragment.getAdapter().getDatas().size() > 0
                && (currentLearningUiPosition < firstPos || currentLearningUiPosition > lastPos);
    }

    public void refreshLastLearnTvIsShow() {
        // Without a view the text view cannot be touched, so visibility is left as it is.
        if (fragment.getView() == null) return;

        if (isLastLearnIndexViewShow()) {
            fragment.tv_index_last_learn.setVisibility(View.VISIBLE);
        } else {
            fragment.tv_index_last_learn.setVisibility(View.GONE);
        }
    }
}
