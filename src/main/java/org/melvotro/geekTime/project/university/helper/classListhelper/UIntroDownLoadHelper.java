/*
 * Drives the download entry on a university course intro screen. It reads the course product from
 * the host activity and shows or hides the download icon on the parent UniversityHasSubFragment.
 * When that icon is clicked, it runs the shared subscription check and then opens a batch download
 * dialog. checkClassList and fillByColumnInfo both write the icon's visibility, so once either has
 * made it visible, later checkClassList calls return true without scanning the list.
 * showDownLoadDialog is what BaseDownLoadHelper.doDownLoad calls after its checks pass; it builds
 * the request parameters the dialog uses to load the course's articles.
 */
package org.melvotro.geekTime.project.university.helper.classListhelper;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.core.app.BaseApplication;
import com.core.http.model.HttpParams;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogV;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.university.UniversityHasSubFragment;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.helper.classListhelper.base.BaseDownLoadHelper;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTime.third.umeng.UmengUtils;

/**
 * description:UniversityIntroActivity
 *
 */
public class UIntroDownLoadHelper extends BaseDownLoadHelper<UniversityIntroActivity> {


    public UIntroDownLoadHelper(CatalogueTabFragment<?> fragment, UniversityIntroActivity acInstance) {
        super(fragment, acInstance);
    }

    /**
     * Returns true when the parent's download icon is already visible. A first check that
     * finds items shows the icon and returns true. With any other parent this always
     * returns false.
     */
    @Override
    public boolean checkClassList(ListResult<ColumnArticleInfo> result) {
        // The helper is attached to the catalogue tab, but the icon belongs to the tab's parent
        // fragment, so nothing changes unless that parent is a UniversityHasSubFragment.
        Fragment fragment = this.fragment.getParentFragment();
        if (fragment instanceof UniversityHasSubFragment) {
            UniversityHasSubFragment hasSubFragment = (UniversityHasSubFragment) fragment;
            if (hasSubFragment .iv_download_icon.getVisibility() == View.VISIBLE) {
                return true;
            }
            // The base check returns true for any university or video product before it looks at
            // the list, so for those products the icon is shown even when the result is empty or
            // null.
            boolean hasItem = super.checkClassList(result);
            hasSubFragment.iv_download_icon.setVisibility(hasItem ? View.VISIBLE : View.GONE);
            return hasItem;
        }

        return false;
    }

    @Override
    public void fillByColumnInfo() {
        // Nothing happens while the activity is finishing or the product is not yet loaded, so the
        // product must be loaded before this call for the icon to appear.
        if (acInstance == null || acInstance.isFinishing() || acInstance.productInfo == null) {
            return;
        }
        // Only products whose subscription reports had_done get past here; for other products the
        // icon's current visibility is left untouched.
        if (!acInstance.productInfo.getExtra().getSub().isHad_done()) {
            return;
        }
        final ProductInfo productInfo = acInstance.productInfo;
        Fragment fragment = this.fragment.getParentFragment();
        if (fragment instanceof UniversityHasSubFragment) {
            UniversityHasSubFragment hasSubFragment = (UniversityHasSubFragment) fragment;
            if (productInfo.isIs_university()) {
                hasSubFragment.iv_download_icon.setVisibility(View.VISIBLE);
                // A click first logs an analytics event carrying the course title, then hands off
                // to doDownLoad, which shows the dialog only after the subscription checks
                // succeed.
                RxViewUtil.addOnClick(hasSubFragment.getRx(), hasSubFragment.iv_download_icon, o -> {
                    UmengUtils.execEvent(BaseApplication.getContext(), "course_bought_download_click", productInfo.getTitle());
                    doDownLoad(acInstance);
                });
            } else {
                hasSubFragment.iv_download_icon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ProductInfo getIntro() {
        // The activity's product is returned as is; a null value makes checkClassList return false
        // and makes doDownLoad show the "load data first" toast.
        return acInstance.productInfo;
    }

    @Override
    public void showDownLoadDialog() {
        if (acInstance.isFinishing() || acInstance.productInfo == null) {
            return;
        }
        LinearLayout view = null;
        // The buy title bar is passed only while the sub fragment is attached; otherwise
        // downDialogHeight receives null as the reference view.
        if (acInstance.hasSubFragment != null && acInstance.hasSubFragment.isAdded()) {
            view = acInstance.hasSubFragment.ll_column_class_buy_title;
        }
        int height = VideoDownLoadHelper.downDialogHeight(acInstance, view, acInstance.isNavBarShow());
        // These parameters identify the course by pid and ask for articles ordered by "earliest",
        // starting from prev "0".
        final HttpParams httpParams = new HttpParams();
        httpParams.put("pid", acInstance.productInfo.getId());
        httpParams.put("size", 500);
        httpParams.put("prev", "0");
        httpParams.put("order", "earliest");
        // The product is converted into an album record through VideoDownLoadHelper, and that
        // record is what the dialog receives.
        AlbumDbInfo albumDbInfo = VideoDownLoadHelper.columIntro2Album(acInstance.productInfo);
        DownBatchDialogV downBatchDialogV = new DownBatchDialogV(acInstance, acInstance.getSupportFragmentManager());
        downBatchDialogV.setHeight(height)//总高度
                .setAlbumDbInfo(albumDbInfo)
                .setBaseUrl("https://app.example/")
                .setUrlMethod("serv/v3/article/list")
                .setHttpParams(httpParams)
                .setBgRes(R.drawable.shape_down_dialog_v_radius_bg)
                .showDialog();
    }
}
