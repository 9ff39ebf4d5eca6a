/*
 * Shows a course completion certificate with an optional reward: it requests the certificate
 * detail, parses the reply into the inherited certificate and award state, and fills the
 * certificate widget, the congratulation line and the gift panel. A tap on the ticket area either
 * asks the presenter for the reward or, once the award is marked accepted, opens the coupon list
 * route. The presenter answers the claim through getGiftSuccess, and a failed claim also gets a
 * toast in childInterceptException. The share icon, the share text and the certificate itself all
 * call doShare.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.http.exception.ApiException;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.baseActivity.CertificateDetailBaseActivity;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.bean.CertificateDetailBean;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.rewardParseUtil.CertificateRewardParse;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.rewardParseUtil.bean.Award;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertificateBean;
import org.melvotro.geekTime.project.mine.certificates.certificatePaper.CertificateWidget;
import org.json.JSONObject;

public class CertificateDetailActivity
        extends CertificateDetailBaseActivity<BasePresenter, BaseModel, CertificateWidget> {


    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_congratulation_des)
    TextView tvCongratulationDes;

    @BindView(R.id.rl_gift)
    public ConstraintLayout rlGift;
    @BindView(R.id.tv_gift_title)
    public TextView tvGiftTitle;
    @BindView(R.id.tv_gift_des)
    public TextView tvGiftDes;
    @BindView(R.id.tv_get)
    public TextView tvGet;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.rl_ticket_area)
    public RelativeLayout rl_ticket_area;
    @BindView(R.id.ticket_tag)
    public View ticket_tag;
    @BindView(R.id.detail_bg)
    public View detail_bg;

    public static void comeIn(Context context, String certificate_id) {
        comeIn(context, certificate_id, false);
    }

    /**
     * Returns without starting anything when StrOperationUtil reports the id as empty; otherwise
     * the id and the isBoom flag go into the intent extras under the keys certificate_id and
     * IS_BOOM.
     */
    public static void comeIn(Context context, String certificate_id, boolean isBoom) {
        if (StrOperationUtil.isEmpty(certificate_id)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("certificate_id", certificate_id);
        bundle.putBoolean("IS_BOOM", isBoom);
        Intent intent = new Intent(context, CertificateDetailActivity.class);
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public boolean childInterceptException(String method, ApiException exception) {
        // Only the reward endpoint gets an extra failure toast here; every error is still passed
        // to the parent, and the parent's answer is returned.
        if (method.equals("serv/v3/certificate/get_award")) {
            toast(ResUtil.getResString(this, R.string.get_certificate_reward_fail));
        }
        return super.childInterceptException(method, exception);
    }

    private void getGift() {
        // The reward request is keyed by the certificate id, so before a detail reply has been
        // parsed a tap does nothing.
        if (certificateDetailBean == null || certificateDetailBean.getCertificate() == null) {
            return;
        }
        certificateP.getGift(certificateDetailBean.getCertificate().getCertificate_id());
    }


    @Override
    public void getGiftSuccess(BooleanResult2 booleanResult2) {
        // A successful claim sets has_accept on the current award, so the next tap on the ticket
        // area opens the coupon list instead of claiming again; it also shows the ticket tag and
        // relabels the button. A reply with is_success false leaves the award as it was and only
        // shows the failure toast.
        if (booleanResult2.isIs_success()) {
            if (award != null)
                award.setHas_accept(true);
            ticket_tag.setVisibility(View.VISIBLE);
            tvGet.setText(ResUtil.getResString(this, R.string.check_gift_tickets));

            toast(ResUtil.getResString(this, R.string.get_certificate_reward_suc));
        } else {
            toast(ResUtil.getResString(this, R.string.get_certificate_reward_fail));
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_certificate_detail;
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
        // The certificate widget is not a butterknife field, so it is looked up here; it must be
        // set before the click below is wired and before a detail reply is handled.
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

        RxViewUtil.addOnClick(mRxManager, rl_ticket_area, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Claims while no award was parsed or it is not yet accepted; only an accepted
                // award routes to the coupon list.
                if (award == null || !award.isHas_accept()) {//去领取 否则查看
                    getGift();
                } else {
                    RouterUtil.rootPresenterActivity(mContext, "time://myCouponList");
                }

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
                // The reply is parsed by hand: optInt gives 0 when number is absent, the
                // certificate object goes through Gson, and the award JSON is kept raw for
                // CertificateRewardParse. If the certificate key is absent, optJSONObject returns
                // null, the toString call throws and the catch below ends the parse.
                CertificateDetailBean bean = new CertificateDetailBean();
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
                    certificate_paper.setClassName(certificate.getColumn_title());
                    certificate_paper.setPaperId(certificate.getCertificate_id());
                    // The 1000L factor makes the product a long, so a value such as 1,600,000,000
                    // becomes 1,600,000,000,000 without int overflow before it is formatted.
                    String getTime = TimeFromatUtil.getStringByFormat(certificate.getFinish_time() * 1000L, TimeFromatUtil.dateFormatYMD2);
                    certificate_paper.setGetTime(getTime);
                    certificate_paper.setSign(certificate.getAuthor_signature(), certificate.isHide_author_signature());
                    certificate_paper.setQrLink(certificate.getShare_link());
                }
                // Built as HTML so Html.fromHtml can color only the completion rank; an absent
                // number shows as 0.
                String title = "恭喜成为第 <span style=\"color:#FA8919;\">" + certificateDetailBean.getNumber() + "</span> 位完成本课程学习的用户";
                tvCongratulationDes.setText(Html.fromHtml(title));

                award = CertificateRewardParse.parseAward(certificateDetailBean.getAward());
                // The gift panel is shown only when an award was parsed, reports has_award and
                // carries reward details; in every other case it is hidden.
                if (award != null) {
                    if (award.isHas_award() && award.getRewardDetail() != null) {
                        rlGift.setVisibility(View.VISIBLE);
                        CertificateRewardParse.rewardViewConfig(this, award);
                    } else {
                        rlGift.setVisibility(View.GONE);
                    }
                } else {
                    rlGift.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                // Any exception is logged and stops filling at that step, leaving the views set so
                // far in place.
                CatchHook.catchHook(e);
            }
        }
        // Called even for an empty reply or a failed parse, so the animation step does not depend
        // on the content having loaded.
        tryDoBoomAnimate();
    }
}
