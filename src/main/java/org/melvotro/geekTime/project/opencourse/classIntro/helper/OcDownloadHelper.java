/*
 * Adapts the shared download helper to the open-course intro screen, reading course data from the
 * hosting activity and driving a download icon on the subscribed parent fragment. fillByColumnInfo
 * hides that icon and binds its click, sending video courses to doDownLoad and audio courses to a
 * batch download, while checkClassList later decides whether the icon is shown. showDownLoadDialog
 * opens a batch dialog sized against whichever header fragment is attached. getIntro,
 * fillByColumnInfo and showDownLoadDialog stop early, or return null, when the activity is missing
 * or finishing.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.helper;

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
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.helper.ClassIntroJumpHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BaseDownLoadHelper;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcHasSubFragment;
import org.melvotro.geekTime.third.umeng.UmengUtils;

/**
 * 公开课下载
 */
public class OcDownloadHelper extends BaseDownLoadHelper<OcIntroActivity> {

    public OcDownloadHelper(CatalogueTabFragment<?> fragment, OcIntroActivity acInstance) {
        super(fragment, acInstance);
    }

    @Override
    public boolean checkClassList(ListResult<ClassIntroBean> data) {
        // Returns true when the download icon is already visible. Otherwise it runs the base
        // check, shows or hides the icon from its result, and returns that result.
        Fragment parentFragment = fragment.getParentFragment();
        // When the parent is not an OcHasSubFragment, the base check never runs and the method
        // returns false.
        boolean isSemi = false;
        if (parentFragment instanceof OcHasSubFragment){
            OcHasSubFragment classHasSubFragment = (OcHasSubFragment) parentFragment;
            // Once the icon is visible it stays visible, and later calls skip the base check.
            if (classHasSubFragment.iv_download_icon.getVisibility() == View.VISIBLE){
                return true;
            }
            isSemi = super.checkClassList(data);
            classHasSubFragment.iv_download_icon.setVisibility(isSemi ? View.VISIBLE : View.GONE);
        }
        return isSemi;
    }

    @Override
    public void fillByColumnInfo() {
        // Only courses whose subscription reports isHad_done get the icon wired up, and
        // getExtra().getSub() is dereferenced without a null check.
        if (acInstance == null || acInstance.isFinishing() || acInstance.intro == null || !acInstance.intro.getExtra().getSub().isHad_done()) {
            return ;
        }
        final ColumnIntroResult intro = acInstance.intro;
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment instanceof OcHasSubFragment){
            final OcHasSubFragment classHasSubFragment = (OcHasSubFragment) parentFragment;
            //先不让其显示
            classHasSubFragment.iv_download_icon.setVisibility(View.GONE);
            // The click is bound through the parent fragment's Rx handle. A course flagged as
            // neither video nor audio gets a click that does nothing, and video wins when both
            // flags are set.
            RxViewUtil.addOnClick(classHasSubFragment.getRx(), classHasSubFragment.iv_download_icon, o -> {
                //如果有视频则调起下载
                if (intro.isIs_video()){
                    UmengUtils.execEvent(BaseApplication.getContext(), "course_bought_download_click", intro.getTitle());
                    doDownLoad(acInstance);
                } else if (intro.isIs_audio()){
                    UmengUtils.execEvent(BaseApplication.getContext(), "column_bought_download_click", intro.getTitle());
                    // Passes the list's current isFlashback mode so the batch download uses the
                    // same ordering state as the catalogue.
                    ClassIntroJumpHelper.batchDown(acInstance, intro, fragment.rvModeHelper.isFlashback);
                }
            });
        }
    }

    @Override
    public ColumnIntroResult getIntro() {
        if (acInstance == null || acInstance.isFinishing()) {
            return null;
        }
        return acInstance.intro;
    }

    @Override
    public void showDownLoadDialog() {
        if (acInstance == null || acInstance.isFinishing() || acInstance.intro == null) {
            return ;
        }
        // Stays null when neither fragment is added, and is then passed as null into the height
        // calculation.
        ViewGroup ll_column_class_buy_title = null;
        // The unsubscribed fragment is checked first, so if both fragments are added its tab is
        // the one measured.
        if (acInstance.unSubFragment != null && acInstance.unSubFragment.isAdded()){
            ll_column_class_buy_title = acInstance.unSubFragment.tab;
        }else if (acInstance.hasSubFragment != null && acInstance.hasSubFragment.isAdded()){
            ll_column_class_buy_title = acInstance.hasSubFragment.ll_column_class_buy_title;
        }
        //计算弹窗高度
        int height = VideoDownLoadHelper.downDialogHeight(acInstance, ll_column_class_buy_title, acInstance.isNavBarShow());
        // The article request sends the course id as cid with size 500, prev "0" and order
        // "earliest".
        HttpParams parms = new HttpParams();
        parms.put("cid", Long.valueOf(acInstance.intro.getId()));
        parms.put("size", Integer.valueOf(500));
        parms.put("prev", "0");
        parms.put("order", "earliest");
        // Converts the intro into the album record the dialog stores downloads under.
        AlbumDbInfo albumDbInfo = VideoDownLoadHelper.columIntro2Album(acInstance.intro);
        // The setters configure the dialog fluently, and showDialog must come last so it sees the
        // height, album, endpoint and parameters.
        new DownBatchDialogV(acInstance, acInstance.getSupportFragmentManager())
                .setHeight(height)
                .setAlbumDbInfo(albumDbInfo)
                .setBaseUrl("https://courses.example/")
                .setUrlMethod("serv/v1/column/articles")
                .setHttpParams(parms)
                .setBgRes(R.drawable.shape_down_dialog_v_radius_bg)
                .showDialog();
    }
}
