/*
 * Shows a training-camp university certificate: it requests the certificate detail, parses the
 * reply into the inherited state and fills the UniversityCertificate widget, including a rich-text
 * paragraph built from the start and end dates and the course title. Unlike the course certificate
 * page it binds no gift views and does nothing with reward results, though the award JSON is still
 * stored on the detail bean. Closing goes back, and the share icon, the share text and the
 * certificate all call doShare.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.baseActivity.CertificateDetailBaseActivity;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.bean.CertificateDetailBean;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertificateBean;
import org.melvotro.geekTime.project.mine.certificates.certificatePaper.UniversityCertificate;
import org.json.JSONObject;

/**
 * Description: 大学证书详情页面
 */
public class UCertificateDetailActivity extends CertificateDetailBaseActivity<BasePresenter, BaseModel, UniversityCertificate> {


    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    @BindView(R.id.detail_bg)
    public View detail_bg;


    public static void comeIn(Context context, String certificate_id) {
        comeIn(context, certificate_id, false);
    }

    /**
     * Same launch rules as the course certificate page, aimed at this activity: an empty id starts
     * nothing, and the id and flag go into the extras under certificate_id and IS_BOOM.
     */
    public static void comeIn(Context context, String certificate_id, boolean isBoom) {
        if (StrOperationUtil.isEmpty(certificate_id)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("certificate_id", certificate_id);
        bundle.putBoolean("IS_BOOM", isBoom);
        Intent intent = new Intent(context, UCertificateDetailActivity.class);
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(context, intent);
    }


    /**
     * Left empty; nothing in this class requests a reward, and any gift reply delivered here
     * changes nothing.
     */
    @Override
    public void getGiftSuccess(BooleanResult2 booleanResult2) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_university_certificate_detail;
    }

    @Override
    public void extraInit() {
        super.extraInit();
        //获取证书数据
        if (!StrOperationUtil.isEmpty(certificateId)) {
            certificateP.getCertificateDetail(certificateId, true);
        }
    }

    @Override
    public void initView() {
        StatusBarCompatUtil.changeTopViewHeightAndPadding(rl_title, R.dimen.title_bar_height, 0);
        StatusBarCompatUtil.changeTopViewHeightAndPadding(detail_bg, R.dimen.dp_220, 0);
        // Assigned before the click handler is wired and before any reply arrives, since both use
        // the widget.
        certificate_paper = findViewById(R.id.certificate_paper);
        RxViewUtil.addOnClick(mRxManager, rl_close, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onBackPressed();
            }
        });

        RxViewUtil.addOnClick(mRxManager, ivShare, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                doShare();
            }
        });

        RxViewUtil.addOnClick(mRxManager, tvShare, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                doShare();
            }
        });


        RxViewUtil.addOnClick(mRxManager, certificate_paper, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                doShare();
            }
        });

    }

    @Override
    public void getCertificateDetailSuccess(String s) {
        if (!StrOperationUtil.isEmpty(s)) {
            try {
                CertificateDetailBean bean = new CertificateDetailBean();
                // Parsed by hand: optInt gives 0 when number is absent, the certificate goes
                // through Gson, and the award JSON is stored although nothing here reads it. An
                // absent certificate key makes the toString call throw, and the catch below ends
                // the parse.
                JSONObject jo = new JSONObject(s);
                bean.setNumber(jo.optInt("number"));
                JSONObject jo_cer = jo.optJSONObject("certificate");
                CertificateBean certificateBean = GsonFaultCreator.createFaultGsonObject().create().fromJson(jo_cer.toString(), CertificateBean.class);
                bean.setCertificate(certificateBean);
                bean.setAward(jo.optJSONObject("award"));
                certificateDetailBean = bean;
                if (certificateDetailBean.getCertificate() != null) {
                    certificate = certificateDetailBean.getCertificate();
                    certificate_paper.setCertificateBg(certificate.getNew_certificate_img());
                    certificate_paper.setOwnerName(certificate.getUsername());
                    certificate_paper.setStudentNumber(certificate.getStudent_number());
                    // The 1000L factor keeps the products in long range; both dates use
                    // dateFormatYMD, while the issue date below uses dateFormatYMD2.
                    String startTime = TimeFromatUtil.getStringByFormat(certificate.getStart_time() * 1000L, TimeFromatUtil.dateFormatYMD);
                    String endTime = TimeFromatUtil.getStringByFormat(certificate.getEnd_time() * 1000L, TimeFromatUtil.dateFormatYMD);
                    // Html.fromHtml renders the strong tags in bold and the br as a line break, so
                    // the dates and the course title stand out in one styled paragraph handed to
                    // the widget.
                    Spanned span = Html.fromHtml("于 <strong>" + startTime + "日</strong> 至 <strong>" + endTime + "日</strong> 期间，在训练营<br>" + "完成了 <strong>" + certificate.getColumn_title() + "</strong> 课程的学习，通过毕业考试");
                    certificate_paper.setContent(span);
                    certificate_paper.isHonor(certificate.isIs_honor());
                    String getTime = TimeFromatUtil.getStringByFormat(certificate.getFinish_time() * 1000L, TimeFromatUtil.dateFormatYMD2);
                    certificate_paper.setGetTime(getTime);
                    certificate_paper.setPaperId(certificate.getCertificate_id());
                    // certificateBean and certificate are the same object here, so the hide flag
                    // comes from the parsed certificate.
                    certificate_paper.setSign(certificate.getAuthor_signature(), certificateBean.isHide_author_signature());
                    certificate_paper.setQrLink(certificate.getShare_link());
                }
            } catch (Exception e) {
                // Parse or view errors are logged through CatchHook and stop filling at that step;
                // the animation call below still runs.
                CatchHook.catchHook(e);
            }
        }
        tryDoBoomAnimate();
    }

}
