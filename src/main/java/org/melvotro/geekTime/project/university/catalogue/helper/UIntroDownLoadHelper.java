/*
 * Shows a download icon on the parent UniversityHasSubFragment for a university product whose
 * getSub().isHad_done() flag is set, and wires the icon to a download flow. A click logs an
 * analytics event and then runs doDownLoad. That method runs DownLoadCheckUtil's common checks
 * together with one check of its own, and only on success opens the batch download dialog through
 * showDownLoadDialog. All the wiring happens in the constructor, which does nothing when the
 * activity is missing or finishing.
 */
package org.melvotro.geekTime.project.university.catalogue.helper;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.core.app.BaseApplication;
import com.core.http.model.HttpParams;
import com.core.util.ResUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogV;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.university.UniversityHasSubFragment;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.catalogue.CatalogueTabFragment;
import org.melvotro.geekTime.third.umeng.UmengUtils;

/**
 * 下载逻辑的收归
 */

public class UIntroDownLoadHelper {
    /**
     * Any failed guard returns without touching the icon, leaving its visibility unchanged.
     */
    public UIntroDownLoadHelper(CatalogueTabFragment fragment) {
        UniversityIntroActivity acInstance = fragment.getParentFragmentAc();
        if (acInstance == null || acInstance.isFinishing()) {
            return;
        }
        ProductInfo productInfo = acInstance.productInfo;
        if (productInfo == null) {
            return;
        }

        if (!productInfo.getExtra().getSub().isHad_done()) {
            return;
        }

        ProductInfo info = acInstance.productInfo;
        Fragment parentFragment = fragment.getParentFragment();
        // The icon lives on the parent fragment, so a catalogue hosted under any other parent gets
        // no download entry.
        if (!(parentFragment instanceof UniversityHasSubFragment)) {
            return;
        }
        UniversityHasSubFragment subFragment = (UniversityHasSubFragment) parentFragment;

        if (info.isIs_university()) {
            subFragment.iv_download_icon.setVisibility(View.VISIBLE);
            // The click is bound through RxViewUtil with the parent fragment's getRx(), and info
            // here is the product read when the helper was built.
            RxViewUtil.addOnClick(subFragment.getRx(), subFragment.iv_download_icon, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    // 点击下载
                    UmengUtils.execEvent(BaseApplication.getContext(), "course_bought_download_click",
                            info.getTitle());
                    doDownLoad(acInstance);
                }
            });
        } else {
            subFragment.iv_download_icon.setVisibility(View.GONE);
        }
    }

    private void doDownLoad(UniversityIntroActivity acInstance) {
        // 下载按钮业务权限判断
        final ProductInfo info = acInstance.productInfo;
        // pass() checks the product captured at click time for null and for the isHad_done flag,
        // showing a toast with the reason before failing. onSuccess then opens the dialog.
        DownLoadCheckUtil.commonCheck(acInstance, acInstance.getSupportFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
            @Override
            public boolean pass() {
                if (info == null) {
                    acInstance.toast(ResUtil.getResString(acInstance, R.string.data_before_down));
                    return false;
                }
                if (!info.getExtra().getSub().isHad_done()) {
                    acInstance.toast(ResUtil.getResString(acInstance, R.string.buy_before_down_lesson));
                    return false;
                }
                return true;
            }
        }, new DownLoadCheckUtil.CheckResultListener() {
            @Override
            public void onSuccess() {
                showDownLoadDialog(acInstance);
            }
        });
    }

    /**
     * Static so it can be called with just the activity; it returns quietly when the activity is
     * finishing or has no product.
     */
    public static void showDownLoadDialog(UniversityIntroActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.productInfo == null) {
            return;
        }
        View fixView = null;
        // The buy-title layout goes to downDialogHeight only while hasSubFragment is added;
        // otherwise null is passed.
        if (activity.hasSubFragment != null && activity.hasSubFragment.isAdded()) {
            fixView = activity.hasSubFragment.ll_column_class_buy_title;
        }
        int downDialogHeight = VideoDownLoadHelper.downDialogHeight(activity, fixView, activity.isNavBarShow());

        //1.设定网络参数
        HttpParams httpParams = new HttpParams();
        // Parameters for the list request set on the dialog: the product id, a size of 500, prev
        // "0" and earliest-first order.
        httpParams.put("pid", activity.productInfo.getId());
        httpParams.put("size", 500);
        httpParams.put("prev", "0");
        httpParams.put("order", "earliest");

        //2.基础信息参数装载
        AlbumDbInfo albumInfo = VideoDownLoadHelper.columIntro2Album(activity.productInfo);
        // The dialog receives its height, album info converted from the product, the request
        // endpoint, the parameters and a background before showDialog.
        new DownBatchDialogV(activity, activity.getSupportFragmentManager())
                .setHeight(downDialogHeight)
                .setAlbumDbInfo(albumInfo)
                .setBaseUrl("https://courses.example/")
                .setUrlMethod("serv/v3/article/list")
                .setHttpParams(httpParams)
                .setBgRes(R.drawable.shape_down_dialog_v_radius_bg)
                .showDialog();
    }
}
