/*
 * Base for login fragments that wires a LoginModel and LoginPresenter to itself as the view. It
 * renders the clickable agreement text and turns third-party login clicks into ThirdBindHelper
 * calls. The params map is shared by thirdBind and loginSuccess, so whatever setParams installs
 * reaches both. Subclasses supply the phone number and may override getCurParams and
 * showUserPrivacyDialog.
 */
package org.melvotro.geekTime.project.start.login;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.core.app.BaseApplication;
import com.core.http.utils.GsonFaultCreator;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.project.start.login.helper.ThirdBindHelper;
import org.melvotro.geekTime.project.start.login.mvp.LoginContact;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTime.project.start.login.mvp.LoginPresenter;
import org.melvotro.geekTime.project.start.login.ui.LoginThirdItemClickListener;
import org.melvotro.geekTimeKtx.project.login.LoginDialogHelper;

public abstract class AbsLoginFragment
        extends AbsNetBaseFragment<LoginPresenter,LoginModel>
        implements LoginContact.V, LoginThirdItemClickListener {

    public Gson gson = GsonFaultCreator.createFaultGsonObject().create();
    protected AbsBaseActivity activity;
    /**
     * setParams replaces this map rather than merging into it. The same object goes to
     * ThirdBindHelper and to AppFunction.loginCacheMethod.
     */
    protected HashMap<String,String> params = new HashMap<>();

    public abstract void checkEditState();
    /**
     * loginSuccess passes this phone to loginCacheMethod.
     */
    public abstract String getLoginPhone();


    @Override
    public void initModel() {
        super.initModel();
        // Keeps a model already set by the superclass and creates one only when none exists.
        if( null == mModel){
            mModel = new LoginModel();
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        if( null == mPresenter){
            mPresenter = new LoginPresenter();
            mPresenter.mContext = mContext;
        }
        // setMV runs on every call and takes mModel as it stands, so initModel should run first or
        // a null model is passed.
        mPresenter.setMV(mModel, this);
    }

    //微信QQ微博一键登录，特殊情况需要重写这个方法
    public HashMap<String,String> getCurParams(){
        return null;
    }

    /** 登录页协议界面
     */
    public void loginExplain(TextView textView) {
        // The span offsets below index this literal with an exclusive end. For example, 11 to 17
        // covers the first bracketed title, characters 11 through 16, and 18 to 24 and 25 to 38
        // cover the next two. Editing the text means moving them.
        SpannableString spannableString = new SpannableString("我已经阅读并同意示例社《用户协议》和《隐私政策》、《示例课堂严选课服务协议》");
        spannableString.setSpan(new ExplainSpan("https://time.app-vendor.example/agreement"), 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ExplainSpan("https://time.app-vendor.example/private"), 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ExplainSpan("https://time.app-vendor.example/hybrid/strict/agreement"), 25, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
        textView.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the ClickableSpans never receive clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AbsBaseActivity or this cast throws ClassCastException.
        activity = (AbsBaseActivity) context;
    }

    public void thirdBind(String type) {
        ThirdBindHelper.thirdBind(type, params);
    }

    @Override
    public void loginSuccess(UserInfo res) {
        // Skips all caching when the host is missing or finishing.
        if (activity == null || activity.isFinishing()) return;

        // Writes mobile as the last bind type on every success that passes the guard.
        SPUtil.put(activity, "last_third_bind_type", "mobile");
        String resString = ResUtil.getResString(mContext, R.string.login_suc);
        AppFunction.loginCacheMethod(mContext, res, getLoginPhone(), resString, params);

    }

    public void setParams(HashMap<String, String> params) {
        // Assigns the reference, so later changes the caller makes to the map are seen here.
        this.params = params;
    }

    @Override
    public void onThirdItemClicked(@NonNull String platform) {
        // Platform keys map to bind types: weixin to WEIXIN, qq to QQ and weibo to SINA. Any other
        // key does nothing.
        if (StrOperationUtil.equals(platform, "weixin")) {
            // When the override returns true, binding waits for the privacy dialog callback;
            // otherwise it starts at once.
            if (showUserPrivacyDialog()) {
                LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> thirdBind("WEIXIN"));
            } else {
                thirdBind("WEIXIN");
            }
        } else if (StrOperationUtil.equals(platform, "qq")) {
            if (showUserPrivacyDialog()) {
                LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> thirdBind("QQ"));
            } else {
                thirdBind("QQ");
            }
        } else if (StrOperationUtil.equals(platform, "weibo")) {
            if (showUserPrivacyDialog()) {
                LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> thirdBind("SINA"));
            } else {
                thirdBind("SINA");
            }
        }
    }

    public boolean showUserPrivacyDialog() {
        return false;
    }

    /**
     * Link span for the agreement text. It opens its URL in a web page activity and draws without
     * an underline.
     */
    public static class ExplainSpan extends ClickableSpan {

        private String jumpUrl;

        public ExplainSpan(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        @Override
        public void onClick(View widget) {
            // An empty URL makes the click a no-op.
            if (StrOperationUtil.isEmpty(jumpUrl)) return;
            BaseParentDWebViewTitleActivity.comeIn(BaseApplication.getContext(), jumpUrl, "", false, 0);

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ResUtil.getResColor(BaseApplication.getContext(),R.color.color_ff888888));
            ds.setUnderlineText(false);
        }
    }
}
