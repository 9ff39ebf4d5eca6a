/*
 * Abstract base screen for one certificate's detail page. Before creation it reads the certificate
 * id and the boom flag from the intent, then builds a CertificateDetailModel and a
 * CertificateDetailPresenter bound to this view, leaving layout and view setup to subclasses.
 * Sharing and saving both render the certificate_paper view to a JPEG whose path comes from the
 * certificate id. doShare sets that path, so saveImg can only succeed after a share has been
 * attempted. When the boom flag is set, custom enter and exit transitions and a Lottie animation
 * are used.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateDetail.baseActivity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.core.app.BaseApplication;
import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.log.CatchHook;
import com.core.util.Image2PicturesUtilKt;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.bramelor.bean.ShareAnalyBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.bean.CertificateDetailBean;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.mvp.CertificateDetailContact;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.mvp.CertificateDetailModel;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.mvp.CertificateDetailPresenter;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.rewardParseUtil.bean.Award;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertificateBean;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.customDialog.PreviewHintToast;
import org.melvotro.geekTime.third.shareBoxSaveImg.NewImgPathUtils;
import org.melvotro.geekTime.third.shareBoxSaveImg.ShareBoxSaveImg;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil;

public abstract class CertificateDetailBaseActivity<P extends BasePresenter, M extends BaseModel, T extends ViewGroup>
        extends AbsNetBaseActivity<P, M> implements ShareBoxSaveImg, CertificateDetailContact.V {
    public static final String CERTIFICATE_ID = "certificate_id";
    public static final String IS_BOOM = "IS_BOOM";

    /**
     * Created in initModel; initPresenter hands it to the presenter, so initModel has to run
     * first.
     */
    protected CertificateDetailContact.M certificateM;
    protected CertificateDetailContact.P certificateP;
    /**
     * Replaced in doBeforeOnCreate, where getStringExtra gives null if the extra is absent.
     */
    protected String certificateId = ""; // 证书id
    protected boolean isBoom = false;  // 是否为炸出来的

    /**
     * Read only by the share-after callback for analytics, which is skipped while this is null.
     */
    protected CertificateBean certificate;
    protected CertificateDetailBean certificateDetailBean;
    protected Award award;
    /**
     * The subclass must assign this view before any save or share, because saveCertificateImg
     * dereferences it without a null check.
     */
    protected T certificate_paper;
    /**
     * Stays empty until doShare sets it. While it is empty, saveCertificateImg does nothing and
     * saveImg shows the failure message.
     */
    private String paperCachePath = "";

    /**
     * Captures certificate_paper at JPEG quality 100. An existing file is kept as is, so later
     * changes to the view are not captured again for the same certificate id.
     */
    private void saveCertificateImg() {
        if (StrOperationUtil.isEmpty(paperCachePath)) {
            return;
        }
        File outFile = new File(paperCachePath);
        if (outFile.exists()) {
            return;
        }
        ShotShareUtil.getInstance().setIgnoreNextPhoto(true);
        // The drawing cache must be on for getDrawingCache to return a bitmap. If it still returns
        // null, no file is written and callers find no file.
        certificate_paper.setDrawingCacheEnabled(true);
        Bitmap bmp = certificate_paper.getDrawingCache();
        if (bmp != null) {
            // 新建文件
            File file = new File(paperCachePath);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } catch (Exception e) {
                e.printStackTrace();
                CatchHook.catchHook(e);
                // Removes a partly written file, so a later call does not see it as existing and
                // skip rendering.
                file.delete();
            }
        }
        certificate_paper.setDrawingCacheEnabled(false);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // getStringExtra can return null here, which turns into an empty path check in doShare
        // only through the loaded bean.
        certificateId = getIntent().getStringExtra(CERTIFICATE_ID);
        isBoom = getIntent().getBooleanExtra(IS_BOOM, false);
    }

    @SuppressLint("CheckResult")
    public void doShare() {
        if (certificateDetailBean == null) {
            return;
        }
        CertificateBean certificate = certificateDetailBean.getCertificate();
        if (certificate == null || StrOperationUtil.isEmpty(certificate.getCertificate_id())) {
            return;
        }
        // 存储分享的图片
        paperCachePath = NewImgPathUtils.getPhotoPath(this, certificate.getCertificate_id());
        File imgFile = new File(paperCachePath);

        saveCertificateImg();
        // Covers both a file cached from an earlier call and one written just now.
        if (!imgFile.exists()) {
            return;
        }
        List<String> listStr = new ArrayList<>();
        listStr.add("WechatSession");
        listStr.add("WechatTimeLine");
        listStr.add("DingDing");
        // The Horde target is offered only when the tribe switch is on.
        if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) {
            listStr.add("Horde");
        }
        listStr.add("SaveAtPhoto");

        HashMap<String, String> map = new HashMap<>();
        map.put("title", certificate.getColumn_title());

        map.put("desc", certificate.getUsername());

        map.put("link", "");
        map.put("imgUrl", paperCachePath);

        map.put("share_shake_image_tag", paperCachePath);
        map.put("type", "image");

        UmShareHelper.showReportDialogLocal("", "", imgFile, listStr, new UmShareHelper.ShareInterceptor() {
            @Override
            public boolean shareBefore(Context context, HashMap<String, String> params, String platform) {
                return false;
            }

            @Override
            public boolean shareAfter(Context context, HashMap<String, String> params, String platform) {
                // The qualified this reaches the activity field, because the local certificate
                // declared in doShare shadows it.
                if (CertificateDetailBaseActivity.this.certificate != null) {
                    ShareAnalyBean shareBean = new ShareAnalyBean();
                    shareBean.setShareType("图片分享");
                    shareBean.setShareContent("证书分享");
                    shareBean.setRewardOrNot("无赏");
                    shareBean.setSharePlatform(platform);
                    shareBean.setGoodsSku(CertificateDetailBaseActivity.this.certificate.getProduct_id());
                    shareBean.setGoodsName(CertificateDetailBaseActivity.this.certificate.getColumn_title());
                    shareBean.trackShare(context);
                }

                return false;

            }

            @Override
            public boolean shareCancel() {
                return false;
            }


        });


    }

    @Override
    public abstract int getLayoutId();

    @Override
    public void initModel() {
        super.initModel();
        certificateM = new CertificateDetailModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        certificateP = new CertificateDetailPresenter();
        // The context is copied onto the presenter before the model and view are bound.
        certificateP.mContext = this.mContext;
        certificateP.setMV(certificateM, this);
    }

    @Override
    public abstract void initView();

    @Override
    public void onBackPressed() {
        // Back goes through pageClose so that the boom exit transition is applied.
        pageClose();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Depends on isBoom having been read from the intent in doBeforeOnCreate.
        if (isBoom) {
            overridePendingTransition(R.anim.activity_preview_in, R.anim.ac_null);
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where initPresenter never ran.
        if (certificateP != null) {
            certificateP.onDestroy();
        }
        super.onDestroy();
    }

    public void pageClose() {
        finish();
        if (isBoom) {
            // Called after finish so that it replaces this activity's exit animation.
            overridePendingTransition(R.anim.ac_null, R.anim.activity_preview_out);
        }
    }

    @Override
    public void saveImg() {
        saveCertificateImg();
        if (!StrOperationUtil.isEmpty(paperCachePath)) {
            File imgFile = new File(paperCachePath);
            if (imgFile.exists()) {
                if (Image2PicturesUtilKt.copyToAlbum(imgFile, BaseApplication.getContext(), imgFile.getName(), null)
                        != null) {
                    PreviewHintToast.show(this, ResUtil.getResString(this, R.string.certificate_saved));
                }
            }
        } else {
            toast(ResUtil.getResString(this, R.string.certificate_save_fail));
        }
    }


    public void tryDoBoomAnimate() {
        // A layout without lottie_view skips the animation entirely.
        LottieAnimationView lottieView = (LottieAnimationView) findViewById(R.id.lottie_view);

        if (lottieView == null) {
            return;
        }
        if (!isBoom) {
            lottieView.setVisibility(View.GONE);
            return;
        }


        lottieView.setVisibility(View.VISIBLE);
        lottieView.setAnimation("certboom.json");
        // With one repeat, the animation plays twice before onAnimationEnd hides the view.
        lottieView.setRepeatCount(1);
        // Each call adds another listener, so repeated calls stack end handlers on the same view.
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lottieView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        lottieView.playAnimation();
    }


}
