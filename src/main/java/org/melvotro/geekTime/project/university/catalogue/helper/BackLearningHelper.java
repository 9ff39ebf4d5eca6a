/*
 * Drives the floating "last learned" button of the catalogue list. The constructor wires the
 * button's click to scroll the list to the item being learned and then refresh the learning area.
 * When that item is the last one, it first collapses the parent's app bar.
 * refreshLastLearnTvIsShow shows the button only when the subscription is done and the learning
 * item exists but lies outside the visible rows.
 */
package org.melvotro.geekTime.project.university.catalogue.helper;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.university.UniversityHasSubFragment;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.catalogue.CatalogueTabFragment;

public  class BackLearningHelper {
    private CatalogueTabFragment fragment;

    public BackLearningHelper(CatalogueTabFragment fragment) {
        this.fragment = fragment;

        Activity act = fragment.getParentFragmentAc();
        Fragment parentFragment = fragment.getParentFragment();
        // Without a live activity and a parent fragment, no click handler is registered. The
        // fragment is still kept, so visibility refreshes keep working.
        if (act==null||act.isFinishing()||parentFragment==null){
            return;
        }

        RxViewUtil.addOnClick(fragment.getRx(), fragment.tv_index_last_learn, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {

                int lastLearnPosition = fragment.getAdapter().getCurrentLearningUiPosition();
                // A negative position is never scrolled to, but the learning area is
                // still refreshed below.
                if (lastLearnPosition >= 0) {

                    // Only the last item passes this bound. With 10 items the bound is 8, so
                    // position 9 collapses the app bar with animation first, while position 8 does
                    // not.
                    if (lastLearnPosition > fragment.getAdapter().getDatas().size() - 2 &&parentFragment instanceof UniversityHasSubFragment) {

                    	((UniversityHasSubFragment)parentFragment).app_bar.setExpanded(false, true);

                    }

                    //定位到正在学习的位置
                    fragment.getLayoutManager().scrollToPositionWithOffset(lastLearnPosition, fragment.getListRequest().getScrollToOffset());

                }
                fragment.getListRequest().refreshLearningClassingArea();
            }
        });
    }

    /*
     * 是否显示"上次学到"按钮
     * */
    private boolean isLastLearnIndexViewShow() {

        UniversityIntroActivity act = fragment.getParentFragmentAc();
        if (act==null||act.isFinishing()){
            return false;
        }

        if (!act.productInfo.getExtra().getSub().isHad_done()) {
            return false;
        } else {
            int firstV = fragment.getLayoutManager().findFirstVisibleItemPosition();
            int lastV = fragment.getLayoutManager().findLastVisibleItemPosition();

            int currentLearningUiPosition = fragment.getAdapter().getCurrentLearningUiPosition();
            // With rows 3 to 8 visible, a learning position of 12 or 1 shows the button and 5
            // hides it. An empty list or a negative position always hides it.
            return currentLearningUiPosition >= 0 && fragment.getAdapter().getDatas().size() > 0
                    && (currentLearningUiPosition < firstV || currentLearningUiPosition > lastV);
        }
    }




    public void refreshLastLearnTvIsShow(){
        boolean lastLearnIndexViewShow = isLastLearnIndexViewShow();
        if (lastLearnIndexViewShow){
            fragment.tv_index_last_learn.setVisibility(View.VISIBLE);
        }else {
            fragment.tv_index_last_learn.setVisibility(View.GONE);

        }
    }
}
