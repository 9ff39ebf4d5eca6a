/*
 * Decides when to show a dialog with a university product's WeChat QR code, and builds the
 * mini-program link that its button opens. autoOpenQrDialog checks the product type and
 * isShowQrCodeBtn, then uses a per-product record from UWxQrInfoDaoManager so the dialog opens
 * automatically at most once per calendar day, through openQrDialog. openQrDialog builds one
 * BasePowfullDialog, keeps it in a field and reuses it on later calls. The dialog's view-created
 * callback loads the QR image and wires the add button, which parses the product's wx_rule JSON
 * into TeacherWxQRRule to build the query string of the link.
 */
package org.melvotro.geekTime.project.university.helper;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.rxcore.RxManager;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.UniversityBean;
import org.melvotro.geekTime.bean.product.extra.ExtraUniversityBean;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.SystemUtils;
import org.melvotro.geekTime.fuction.down.dbmanager.UWxQrInfoDaoManager;
import org.melvotro.geekTime.project.common.mvp.appoint.AppointHelper;
import org.melvotro.geekTime.project.university.database.UniversityWxQrDbInfo;

public class UQrCodeHelper {
    /**
     * Parses the wx_rule JSON string into TeacherWxQRRule inside the dialog's click handler.
     */
    public Gson gson = GsonFaultCreator.createFaultGsonObject().create();
    /**
     * Built on the first openQrDialog call and reused afterwards; its callbacks keep the activity,
     * product and wx_rule of the call that created it.
     */
    private BasePowfullDialog dialog;

    /**
     * Does nothing if either argument is null. Otherwise it shows the guide text, guide image and
     * add button together when wx_rule is non-empty, and hides all three when it is empty, so the
     * button is never shown without a rule to parse.
     */
    private void fixDialogUI(UniversityBean university, View addHeadTeacherDialog) {
        if(university != null&&addHeadTeacherDialog!=null){
            TextView tvAddGuide = addHeadTeacherDialog.findViewById(R.id.tv_add_head_teacher_guide);
            ImageView ivAddGuide = addHeadTeacherDialog.findViewById(R.id.iv_add_head_teacher_guide);
            TextView tvAddHeadTeacher=addHeadTeacherDialog.findViewById(R.id.tv_add_head_teacher);
            if(StrOperationUtil.isEmpty(university.getWx_rule())){
                tvAddGuide.setVisibility(View.GONE);
                ivAddGuide.setVisibility(View.GONE);
                tvAddHeadTeacher.setVisibility(View.GONE);
            }else{
                tvAddGuide.setVisibility(View.VISIBLE);
                ivAddGuide.setVisibility(View.VISIBLE);
                tvAddHeadTeacher.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Only products of type "u27" are considered.
     */
    public void autoOpenQrDialog(AbsBaseActivity mCIA, ProductInfo productInfo) {
        if (productInfo == null) {
            return;
        }
        if (!StrOperationUtil.equals("u27", productInfo.getType())) {
            return;
        }
        // The stored record holds lastAutoShowTime, which is compared with the current time to
        // limit automatic showing.
        UWxQrInfoDaoManager manager = UWxQrInfoDaoManager.getInstance();
        UniversityWxQrDbInfo data = manager.get(productInfo.getId());
        if (!isShowQrCodeBtn(productInfo)) {//如果不能显示按钮则不弹
            // Dropping the record means that if the button becomes showable later, the dialog
            // opens at once, as on a first visit.
            manager.delete(productInfo.getId());
            return;
        }
        // With no record the dialog opens at once. In both opening branches saveNewAction runs
        // before openQrDialog.
        if (data == null) {
            manager.saveNewAction(productInfo.getId());
            openQrDialog(mCIA, productInfo);
        } else {
            Calendar cLast = Calendar.getInstance();
            cLast.setTimeInMillis(data.lastAutoShowTime);
            Calendar cNow = Calendar.getInstance();
            cNow.setTimeInMillis(System.currentTimeMillis());
            int cLastYear = cLast.get(Calendar.YEAR);
            int cNowYear = cNow.get(Calendar.YEAR);
            int cLastMonth = cLast.get(Calendar.MONTH);
            int cNowMonth = cNow.get(Calendar.MONTH);
            int cLastDay = cLast.get(Calendar.DATE);
            int cNowDay = cNow.get(Calendar.DATE);
            // Compares the calendar date in the default time zone, not elapsed time. A last show
            // at 23:50 on the 10th and now 00:05 on the 11th differ by day, so the dialog opens
            // after 15 minutes. Shows at 08:00 and 20:00 on the same day match in all three
            // fields, so it stays closed.
            if (cLastYear != cNowYear || cLastMonth != cNowMonth || cLastDay != cNowDay) {
                manager.saveNewAction(productInfo.getId());
                openQrDialog(mCIA, productInfo);
            }
        }
    }

    /**
     * True only for a "u27" product that has both university beans, is not expired, has no WeChat
     * friend flag set and has a non-empty QR image URL.
     */
    public boolean isShowQrCodeBtn(ProductInfo productInfo) {
        if (productInfo == null) {
            return false;
        }
        if (!StrOperationUtil.equals("u27", productInfo.getType())) {
            return false;
        }
        UniversityBean university = productInfo.getUniversity();
        if (university == null) {
            return false;
        }
        ExtraUniversityBean universityBean = productInfo.getExtra().getUniversity();
        if (universityBean == null) {
            return false;
        }
        boolean is_expired = universityBean.isIs_expired();
        boolean hasWx = universityBean.isHas_wx_friend();
        String wx_qrcode = university.getWx_qrcode();
        // Example: not expired, no friend, and a non-empty QR URL give res false, so the method
        // returns true.
        boolean res = (is_expired || hasWx || StrOperationUtil.isEmpty(wx_qrcode));
        return !res;
    }

    /**
     * Returns silently when the activity is null or finishing, the product is null or not "u27",
     * or it has no university bean.
     */
    public void openQrDialog(AbsBaseActivity mCIA, ProductInfo productInfo) {
        if (mCIA == null || mCIA.isFinishing() || productInfo == null) {
            return;
        }
        if (!StrOperationUtil.equals("u27", productInfo.getType())) {
            return;
        }
        UniversityBean university = productInfo.getUniversity();
        if (university == null)
            return;
        // Final because the click consumer captures it.
        final String wx_rule = university.getWx_rule();
        // The first call builds and shows the dialog. Later calls only refresh the guide views and
        // show the same instance again.
        if (dialog == null) {
            (dialog = new BasePowfullDialog.Builder(R.layout.dialog_head_teacher_qr, mCIA, mCIA.getSupportFragmentManager())
                    .setCanceledOnTouchOutside(true)
                    .setCancelable(true)
                    .builder()
                    .setViewClickCancel(R.id.iv_close)
                    .setPwDialogLife(new IPwDialogLifeIml() {
                        @Override
                        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                            super.onViewCreated(view, savedInstanceState);
                            ImageView iv_head_teacher_qr = view.findViewById(R.id.iv_head_teacher_qr);
                            TextView tvAddHeadTeacher=view.findViewById(R.id.tv_add_head_teacher);
                            // Show or hide the "add head teacher" views depending on the WeChat rule
                            fixDialogUI(university, dialog.getView());
                            // Width and height both come from dp_153, so the QR image is loaded as
                            // a square.
                            int wx_qrcode_width = ResUtil.getResDimensionPixelOffset(mCIA, R.dimen.dp_153);
                            int wx_qrcode_height = ResUtil.getResDimensionPixelOffset(mCIA, R.dimen.dp_153);
                            ImageLoadUtil.getInstance().loadImage(iv_head_teacher_qr, GlideImageLoadConfig.builder().source(university.getWx_qrcode())
                                    .transformationType(2)
                                    .override(wx_qrcode_width , wx_qrcode_height)
                                    .placeholder(R.mipmap.img_gk_normal_small)
                                    .into(iv_head_teacher_qr).build());

                            // The consumer runs on each click of the add button.
                            RxViewUtil.addOnClick(new RxManager(), tvAddHeadTeacher, new Consumer() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    try {
                                        // If WeChat is not installed, a toast is shown and the
                                        // dialog stays open.
                                        if (SystemUtils.isWeixinAvilible(mCIA)) {
                                            // A malformed rule raises JsonSyntaxException, which
                                            // is logged by the catch below, and the dialog stays
                                            // open.
                                            String wxUrlParams = gson.fromJson(wx_rule
                                                    , TeacherWxQRRule.class).getWxUrlParams(productInfo);
                                            String urlPart = "/pages/servicecustom/servicecustom" + wxUrlParams;
                                            // Open the customer service page of the mini program
                                            String params_json = "{\"url\":\""+urlPart+"\"}";
                                            AppointHelper appointHelper = new AppointHelper(mCIA);
                                            appointHelper.jump2Mini(params_json);
                                            // The dialog is dismissed only after the jump call
                                            // returns.
                                            dialog.miss();
                                        } else {
                                            mCIA.toastShort("微信未安装");
                                        }
                                    }catch (JsonSyntaxException ej){
                                        CatchHook.catchHook(ej);
                                    }
                                }
                            });

                        }
                    }))
                    .showDialog();
        } else {
            // Show or hide the "add head teacher" views depending on the WeChat rule
            fixDialogUI(university, dialog.getView());
            dialog.showDialog();
        }

    }

    /**
     * Gson fills the public fields from the wx_rule JSON keys through the private no-argument
     * constructor. keywords keeps its "" default when the key is absent.
     */
    public static class TeacherWxQRRule implements Serializable {
        public String keywords="";
        public int platform;
        public int target;
        public int match_type;
        public int search_type;
        public int keyword_id;

        private TeacherWxQRRule() {}

        /**
         * Example: platform 1, target 2, match_type 0, search_type 3, keywords "a b", keyword_id 5
         * and an empty title give
         * "?platform=1&target=2&match_type=0&search_type=3&keywords=a+b&keyword_id=5".
         */
        public String getWxUrlParams(ProductInfo productInfo) {
            String url="";
            url += "?platform="+platform;
            url+="&target="+target;
            url+="&match_type="+match_type;
            url+="&search_type="+search_type;
            try {
                // URLEncoder turns spaces into "+" and non-ASCII characters into UTF-8 percent
                // escapes.
                url+="&keywords="+ URLEncoder.encode(keywords, "utf-8");
            } catch (UnsupportedEncodingException e) {
                CatchHook.catchHook(e);
            }
            url+="&keyword_id="+keyword_id;
            // The title parameter is added only when the product title is non-empty.
            String title = productInfo.getTitle();
            if(!StrOperationUtil.isEmpty(title)){
                try {
                    url+="&title="+ URLEncoder.encode(title, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    CatchHook.catchHook(e);
                }
            }
            return url;
        }
    }
}
