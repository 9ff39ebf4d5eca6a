/*
 * Binds the settings icon in the parent sub-fragment's header for a purchased course's catalogue
 * list. refRvModeUi checks the fragment view, activity, intro data and purchase state, then, when
 * the parent is a UniversityHasSubFragment, registers a click. That click is refused while the
 * list request is loading, logs a setting event that differs for video and non-video products, and
 * opens the base class's bottom popup.
 */
package org.melvotro.geekTime.project.university.helper.classListhelper;

import androidx.fragment.app.Fragment;

import com.core.app.BaseApplication;
import com.core.toast.ToastShow;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.university.UniversityHasSubFragment;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.helper.classListhelper.base.BaseRvModeHelper;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class RvModeHelper extends BaseRvModeHelper<UniversityIntroActivity> {


    public RvModeHelper(CatalogueTabFragment<UniversityIntroActivity> fragment) {
        super(fragment);
    }

    @Override
    public void refRvModeUi() {
        if (fragment.getView() == null) return;

        final UniversityIntroActivity ac = fragment.getParentFragmentAc();
        if (ac == null || ac.isFinishing()) return;

        ProductInfo intro = fragment.getIntro();
        if (intro == null || intro.isDataError()) return;
        if (!intro.getExtra().getSub().isHad_done()) return;//课程未购买

        final Fragment parentFragment = fragment.getParentFragment();
        // Any other parent type leaves the icon without a handler from this method.
        if (parentFragment instanceof UniversityHasSubFragment) {
            UniversityHasSubFragment finalHasSubF = (UniversityHasSubFragment) parentFragment;
            RxViewUtil.addOnClick(finalHasSubF.getRx(), finalHasSubF.iv_setting_icon, O -> {
                // With a request in flight the user gets a long toast and no popup.
                if (fragment.getListRequest().isRequesting) {
                    ToastShow.showLong(ac, "加载章节中 请稍后再试");
                    return;
                }
                // The event name depends on the video flag; both events carry the product title.
                if (intro.isIs_video()) {
                    UmengUtils.execEvent(BaseApplication.getContext(), "course_bought_setting_click", intro.getTitle());
                } else {
                    UmengUtils.execEvent(BaseApplication.getContext(), "column_bought_setting_click", intro.getTitle());
                }
                showBottomPopup();
            });
        }
    }
}
