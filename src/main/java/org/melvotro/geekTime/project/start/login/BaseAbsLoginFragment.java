/*
 * Abstract base for login fragments that act as the LoginContact.V view of a LoginPresenter and
 * LoginModel. onAttach stores the host activity, which thirdBind and loginSuccess depend on. Both
 * calls are handed the shared params map unchanged. Subclasses supply the phone number and the
 * logic that enables, disables and checks their inputs. onResume re-enables those inputs each time
 * the screen comes back.
 */
package org.melvotro.geekTime.project.start.login;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.core.http.utils.GsonFaultCreator;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.project.start.login.helper.BaseThirdBindHelper;
import org.melvotro.geekTime.project.start.login.mvp.LoginContact;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTime.project.start.login.mvp.LoginPresenter;

public abstract class BaseAbsLoginFragment extends AbsNetBaseFragment<LoginPresenter, LoginModel>
        implements LoginContact.V {
    public Gson gson = GsonFaultCreator.createFaultGsonObject().create();
    public AbsBaseActivity activity;

    public HashMap<String, String> params = new HashMap<>();


    @Override
    public void initModel() {
        super.initModel();
        if (mModel == null) {
            mModel = new LoginModel();
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The presenter is created at most once and given this fragment's context, but setMV runs
        // on every call, linking it to whatever mModel holds now and to this fragment as its view.
        if (mPresenter == null) {
            mPresenter = new LoginPresenter();
            mPresenter.mContext = mContext;
        }
        mPresenter.setMV(mModel, this);
    }

    /**
     * 小米三方绑定，默认空实现
     */
    public void miThirdBind() {
    }

    public void loginExplain(TextView view) {
        String msg = "登录即表示同意某平台《用户协议》和《隐私政策》";
        SpannableString msp = new SpannableString(msg);
        // Offsets index into msg: char 10 is the first 《 and the end 16 is exclusive, so this span
        // covers chars 10–15, the first bracketed title. The second covers 17–22, ending at the
        // string length 23. Editing msg means moving both ranges.
        msp.setSpan(new ExplainSpan("https://portal.example/agreement"), 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new ExplainSpan("https://portal.example/private"), 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(msp);
        // Removes the background tint a tapped span would otherwise show.
        view.setHighlightColor(Color.TRANSPARENT);
        // A ClickableSpan's onClick fires only when its TextView uses LinkMovementMethod.
        MovementMethod movementMethod = LinkMovementMethod.getInstance();
        view.setMovementMethod(movementMethod);
    }

    public abstract void checkEditState();

    public abstract void clickFunEnable();

    public abstract void clickFunDisable();


    @Override
    public void loginSuccess(UserInfo info) {
        // activity is null until onAttach, so nothing is cached when no host is attached or the
        // host is finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        //做缓存策略
        SPUtil.put(activity, "last_third_bind_type", "");
        String successTips = ResUtil.getResString(mContext, R.string.login_suc);
        AppFunction.loginCacheMethod(mContext, info, getLoginPhone(), successTips,params);
    }

    public abstract String getLoginPhone();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host is not an AbsBaseActivity.
        activity = (AbsBaseActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes clickFunDisable from a successful third-party bind whenever the screen returns.
        clickFunEnable();
    }

    public void setJumpListener(JumpListener listener) {
        this.listener = listener;
    }

    public JumpListener listener;

    public interface JumpListener {
        /**
         * 跳转到 密码登录
         */
        void jumpToPasswordLogin(HashMap<String, String> params);

        /**
         * 跳转到 验证码登录
         */
        void jumpToMsgLogin(HashMap<String, String> params);
    }

    public void setParams(HashMap<String, String> params) {
        // Replaces the reference rather than copying, so later loginSuccess and thirdBind calls
        // use the caller's map.
        this.params = params;
    }

    /**
     * 三方的登录
     */
    public void thirdBind(final SHARE_MEDIA type) {
        BaseThirdBindHelper.thirdBind(activity, mPresenter, type, new BaseThirdBindHelper.BindCallback() {
            @Override
            public void bindSuc() {
                // A successful bind disables the controls until the next onResume; a failed bind
                // leaves them unchanged.
                clickFunDisable();
            }

            @Override
            public void bindFail() {

            }
        },params);
    }


    /**
     * Agreement link: a tap opens jumpUrl in BaseParentDWebViewTitleActivity only when it is not
     * empty, while the click is reported to Sensors analytics in both cases.
     */
    public class ExplainSpan extends ClickableSpan {
        private String jumpUrl = "";

        public ExplainSpan(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(final View view) {
            if (!StrOperationUtil.isEmpty(jumpUrl)) {
                BaseParentDWebViewTitleActivity.comeIn(mContext, jumpUrl, "", false, 0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Replaces the default link look with the grey color resource and no underline.
            ds.setColor(ResUtil.getResColor(mContext, R.color.color_B2B2B2));
            ds.setUnderlineText(false);
        }
    }
}
