/*
 * Wires the download entry of a column's catalogue tab. It decides whether the download icon in
 * the parent fragment shows, binds that icon's click to the right download path, and opens a batch
 * download dialog. Each method reads the column data held by the ColumnIntroActivity and reaches
 * the icon through the catalogue fragment's parent, which counts only when it is a HasSubFragment.
 * fillByColumnInfo hides the icon and attaches its click handler, and a later checkClassList can
 * make it visible from the loaded class list. Once the icon is visible, later checks leave it
 * visible. Video columns go to doDownLoad, while core or audio columns go to a batch-download
 * jump.
 */
package org.melvotro.geekTime.project.columnIntro.helper.classListHelper;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.core.app.BaseApplication;
import com.core.http.model.HttpParams;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogV;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.HasSubFragment;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.helper.ClassIntroJumpHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BaseDownLoadHelper;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class ColumnDownLoadHelper extends BaseDownLoadHelper<ColumnIntroActivity> {
    public ColumnDownLoadHelper(CatalogueTabFragment<?> fragment, ColumnIntroActivity acInstance) {
        super(fragment, acInstance);
    }

    @Override
    public boolean checkClassList(ListResult<ClassIntroBean> result) {
        // Returns true when the icon is already visible. In that case the base check is skipped.
        // Otherwise the base check decides the icon's visibility and is returned. False is
        // returned when the parent is not a HasSubFragment.
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment instanceof HasSubFragment) {
            HasSubFragment fragment = ((HasSubFragment) parentFragment);
            if (fragment.iv_download_icon.getVisibility() == View.VISIBLE) {
                return true;
            }
            boolean isOpenDownLoadIcon = super.checkClassList(result);
            fragment.iv_download_icon.setVisibility(isOpenDownLoadIcon ? View.VISIBLE : View.GONE);
            return isOpenDownLoadIcon;
        }
        return false;
    }


    @Override public void fillByColumnInfo() {
        // Returns early when the activity is gone or the column data has not loaded yet, because
        // the click lambda below captures intro and dereferences it on every tap.
        if (acInstance == null || acInstance.isFinishing() || acInstance.intro == null) {
            return;
        }
        // Only a subscribed column gets the download entry. For an unsubscribed one this method
        // attaches no click handler and leaves the icon's visibility untouched.
        if(!acInstance.intro.getExtra().getSub().isHad_done()){
return;
}

        ColumnIntroResult intro = this.acInstance.intro;
        Fragment parentFragment = this.fragment.getParentFragment();
        if (parentFragment instanceof HasSubFragment) {
            HasSubFragment fragment = ((HasSubFragment) parentFragment);
            // The icon starts hidden here and stays hidden until checkClassList receives a list
            // that the base class accepts.
            fragment.iv_download_icon.setVisibility(View.GONE);
            // The click is bound through the fragment's Rx holder, and each branch logs an
            // analytics event with the column title before the download starts. A column that is
            // neither video, core nor audio does nothing on click.
            RxViewUtil.addOnClick(fragment.getRx(), fragment.iv_download_icon, o -> {
                if (intro.isIs_video()) {
                    UmengUtils.execEvent(BaseApplication.getContext(), "course_bought_download_click", intro.getTitle());
                    doDownLoad(this.acInstance);
                } else if (intro.isIs_core() || intro.isIs_audio()) {
                    UmengUtils.execEvent(BaseApplication.getContext(), "column_bought_download_click", intro.getTitle());
                    // Passes the isFlashback flag of the catalogue's rvModeHelper along with the
                    // column, so the batch jump gets the list mode the catalogue currently uses.
                    ClassIntroJumpHelper.batchDown(this.acInstance, intro, this.fragment.rvModeHelper.isFlashback);
                }
            });
        }

    }

    @Override
    public ColumnIntroResult getIntro() {
        // Unlike fillByColumnInfo, this does not check intro, so it can still return null while
        // the activity is alive but the column has not loaded; callers must handle null.
        if (acInstance == null || acInstance.isFinishing()) {
            return null;
        } else {
            return acInstance.intro;
        }
    }


    @Override
    public void showDownLoadDialog() {
        if (acInstance == null || acInstance.isFinishing() || acInstance.intro == null) {
            return;
        }

        // The dialog height is measured against whichever parent fragment is attached. The
        // unsubscribed layout's tab is tried first, then the subscribed layout's title bar; if
        // neither is added, tab is passed as null.
        ViewGroup tab = null;
        if (acInstance.unSubFragment != null && acInstance.unSubFragment.isAdded()) {
            tab = acInstance.unSubFragment.tab;
        } else if (acInstance.hasSubFragment != null && acInstance.hasSubFragment.isAdded()) {
            tab = acInstance.hasSubFragment.ll_column_class_buy_title;
        }

        int downDialogHeight = VideoDownLoadHelper.downDialogHeight(acInstance, tab, acInstance.isNavBarShow());
        // The parameters for the article list the dialog fetches are this column's id, a size of
        // 500, prev "0" and the earliest order.
        HttpParams params = new HttpParams();
        params.put("cid", acInstance.intro.getId());
        params.put("size", 500);
        params.put("prev", "0");
        params.put("order", "earliest");
        // Converts the column result into an AlbumDbInfo, so the dialog gets an album record for
        // this column along with the request settings.
        AlbumDbInfo info = VideoDownLoadHelper.columIntro2Album(acInstance.intro);
        new DownBatchDialogV(acInstance, acInstance.getSupportFragmentManager())
                .setHeight(downDialogHeight)
                .setAlbumDbInfo(info)
                .setBaseUrl("https://time.melvotro.org/")
                .setUrlMethod("serv/v1/column/articles")
                .setHttpParams(params)
                .setBgRes(R.drawable.shape_down_dialog_v_radius_bg)
                .showDialog();
    }

}
