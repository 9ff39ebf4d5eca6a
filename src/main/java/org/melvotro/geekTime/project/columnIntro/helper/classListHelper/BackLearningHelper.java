/*
 * Drives the "back to last learned" button of a catalogue tab. A click scrolls the list to the
 * current learning item, collapsing the parent's app bar when that item is among the last two
 * rows. The list request then refreshes the learning area. refreshLastLearnTvIsShow shows the
 * button only when the intro marks the subscription done and the learning item is off-screen.
 */
package org.melvotro.geekTime.project.columnIntro.helper.classListHelper;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;

public class BackLearningHelper {

   private final CatalogueTabFragment<?> fragment;

    public BackLearningHelper(CatalogueTabFragment<?> fragment) {
        this.fragment = fragment;
        Activity mAc = fragment.getParentFragmentAc();
        Fragment parentFragment=fragment.getParentFragment();
        // When this returns early, no click handler is attached and the button does nothing.
        if (mAc==null||mAc.isFinishing()||parentFragment==null){
            return;
        }
        RxViewUtil.addOnClick(fragment.getRx(), fragment.tv_index_last_learn, ee -> {
            int itemToPosition = fragment.getAdapter().getCurrentLearningUiPosition();
            // A negative position means there is no learning item; the learning area is still
            // refreshed below.
            if (itemToPosition >= 0) {
                // With 20 items, position 19 is above 18, so the app bar is collapsed before
                // scrolling.
                if (itemToPosition > fragment.getAdapter().getDatas().size() - 2 && parentFragment instanceof SubBaseFragment) {
                    //默认折叠app_barLayout
                    View app_bar=((SubBaseFragment)parentFragment).getViewById(R.id.app_bar);
                    if (app_bar instanceof AppBarLayout){
                        ((AppBarLayout)app_bar).setExpanded(false,true);
                    }
                }
                // The offset comes from the list request, so the item lands below any pinned
                // header space the request accounts for.
                fragment.getLayoutManager().scrollToPositionWithOffset(itemToPosition, fragment.getListRequest().getScrollToOffset());
            }
            fragment.getListRequest().refreshLearningClassingArea();
        });
    }

    /**
     * 返回上次学习按钮显示逻辑
     */
    private boolean isLastLearnIndexViewShow() {
        Activity mAc = fragment.getParentFragmentAc();
        if (mAc==null||mAc.isFinishing()){
            return false;
        }
        ColumnIntroResult intro = fragment.getIntro();
        if (intro == null) {
            return false;
        }
        // had_done 为 false 时不展示按钮
        if (!intro.getExtra().getSub().isHad_done()) {
            return false;
        }
        // The visible range is checked against the learning item's position.
        int currentPosition = fragment.getLayoutManager().findFirstVisibleItemPosition();
        int maxPosition = fragment.getLayoutManager().findLastVisibleItemPosition();
        int learningUiPosition=fragment.getAdapter().getCurrentLearningUiPosition();
        // Example: items 5 to 12 visible with the learning item at 20 shows the button; the
        // learning item at 8 hides it.
        return learningUiPosition>=0 && fragment.getAdapter().getDatas().size()>0
                && (learningUiPosition < currentPosition || learningUiPosition > maxPosition);
    }

    public void refreshLastLearnTvIsShow(){
        // Without a view, the button field is not touched.
        if (fragment.getView()==null){
            return;
        }
        if (isLastLearnIndexViewShow()){
            fragment.tv_index_last_learn.setVisibility(View.VISIBLE);
        }else {
            fragment.tv_index_last_learn.setVisibility(View.GONE);
        }

    }


}
