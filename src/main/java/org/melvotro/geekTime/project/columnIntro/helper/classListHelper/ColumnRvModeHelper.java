/*
 * Binds the settings icon in a subscribed column's catalogue so that it opens the bottom popup
 * from BaseRvModeHelper. refRvModeUi binds the click only when the host activity is alive, the
 * column data loaded without error, the user has subscribed, and the parent fragment is a
 * SubBaseFragment. Each tap logs an analytics event first, and while the chapter list is still
 * loading it shows a toast instead of the popup.
 */
package org.melvotro.geekTime.project.columnIntro.helper.classListHelper;

import androidx.fragment.app.Fragment;

import com.core.app.BaseApplication;
import com.core.toast.ToastShow;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BaseRvModeHelper;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class ColumnRvModeHelper <T extends BaseIntroActivity<?, ?>> extends BaseRvModeHelper<T> {
    public ColumnRvModeHelper(CatalogueTabFragment<T> fragment) {
        super(fragment);
    }

    @Override
    public void refRvModeUi() {
        T parentFragmentAc = fragment.getParentFragmentAc();
        if (parentFragmentAc == null || parentFragmentAc.isFinishing()) {
            return;
        }

        ColumnIntroResult intro = fragment.getIntro();
        if (intro == null || intro.isDataError()) {
            return;
        }
        // For an unsubscribed column this method binds no handler to the settings icon.
        if(!intro.getExtra().getSub().isHad_done()){
            return;
        }
        Fragment f = fragment.getParentFragment();
        if (f instanceof SubBaseFragment) {
            SubBaseFragment SubBaseFragment = (SubBaseFragment) f;
            RxViewUtil.addOnClick(SubBaseFragment.getRx(), SubBaseFragment.getViewById(R.id.iv_setting_icon), o -> {
                // While the chapter request is running, the tap is refused with a toast asking the
                // user to retry, so the popup never opens over a partly loaded list.
                if (fragment.getListRequest().isRequesting) {
                    ToastShow.showLong(parentFragmentAc, "加载章节中 请稍后再试");
                } else {
                    // The event name depends on is_video: course events for video columns and
                    // column events otherwise, each tagged with the column title.
                    if (intro.isIs_video()) {
                        UmengUtils.execEvent(BaseApplication.getContext(), "course_bought_setting_click", intro.getTitle());
                    } else {
                        UmengUtils.execEvent(BaseApplication.getContext(), "column_bought_setting_click", intro.getTitle());
                    }
                    showBottomPopup();
                }
            });
        }
    }
}
