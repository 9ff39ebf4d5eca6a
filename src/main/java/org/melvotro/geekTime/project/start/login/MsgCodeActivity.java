/*
 * Runs the second step of SMS login. It takes a dialing code and phone number from the launching
 * intent, requests an SMS code through AliCheckHelper, runs a resend countdown and submits the
 * entered code through LoginPresenter. The AliCheckHelper callback set up in doBeforeOnCreate
 * stores the verification data in lastData and requests a code, and lastData is then sent with
 * every login attempt. Completion arrives two ways: loginSuccess from the presenter caches the
 * user, and the "login_success" RxBus event sets isLoginSuc, which closes the screen only while it
 * is in the foreground.
 */
package org.melvotro.geekTime.project.start.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.core.http.exception.ApiException;
import com.core.http.utils.GsonFaultCreator;
import com.core.toast.ToastShow;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.start.login.msgCodeWidget.MsgCodeWidget;
import org.melvotro.geekTime.project.start.login.mvp.LoginContact;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTime.project.start.login.mvp.LoginPresenter;
import org.melvotro.geekTime.project.start.userCheck.AliCheckHelper;

public class MsgCodeActivity extends AbsNetBaseActivity<LoginPresenter, LoginModel> implements LoginContact.V {

    @BindView(R.id.ll_rooot)
    LinearLayout ll_rooot;
    @BindView(R.id.tv_explain)
    TextView tv_explain;
    @BindView(R.id.msg_code)
    MsgCodeWidget msg_code;
    @BindView(R.id.tv_resend)
    TextView tv_resend;
    @BindView(R.id.tv_help)
    TextView tv_help;
    @BindView(R.id.tv_get_msg_code_login)
    TextView tv_get_msg_code_login;
    @BindView(R.id.tv_ticket_desc)
    TextView tv_ticket_desc;

    public Gson gson = GsonFaultCreator.createFaultGsonObject().create();

    /**
     * Dialing code from the intent; 0 means the extra was missing, and extraInit then finishes the
     * activity.
     */
    private int country;
    private String cellphone;
    private String source;
    private HashMap<String, String> params = new HashMap<>();
    private AliCheckHelper checkHelper;
    /**
     * Verification data from the last AliCheckHelper callback. While it is empty the text listener
     * does not auto-submit, but the login button still sends it as is.
     */
    private String lastData = "";
    /**
     * True until the first onResume and again after each onPause. checkLoginStatus refuses to
     * finish while it is set, so a login event received in the background is acted on at the next
     * onResume.
     */
    private boolean isBackground = true;
    /**
     * Set by the login_success bus event and never cleared.
     */
    private boolean isLoginSuc = false;

    /**
     * Packs the four values under the same keys that extraInit reads back; the params map travels
     * as a Serializable extra.
     */
    public static void comeIn(Context context, int country, String cellphone, String source, HashMap<String, String> params) {
        Intent intent = new Intent(context, MsgCodeActivity.class);
        intent.putExtra("country", country);
        intent.putExtra("cellphone", cellphone);
        intent.putExtra("source", source);
        intent.putExtra("params", params);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    /**
     * 拦截异常
     *
     * @param apiName
     * @param e
     * @return true，拦截；false,不拦截
     */
    @Override
    public boolean childInterceptException(String apiName, ApiException e) {
        // Only SMS-login failures are toasted and consumed here; returning false leaves errors
        // from every other API to the base activity.
        if (apiName.equals("account/sms/login")) {
            toastShort(e.getMessage());
            return true;
        }
        return false;
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Ignored once the activity is finishing. Otherwise the data is kept in lastData for later
        // login calls and used at once to request a code.
        checkHelper = new AliCheckHelper(this, data -> {
            if (isFinishing()) {
                return;
            }
            lastData = data;
            getMsgCode(lastData);
        });
    }

    @Override
    public void extraInit() {
        super.extraInit();
        Intent intent = getIntent();
        country = intent.getIntExtra("country", 0);
        cellphone = intent.getStringExtra("cellphone");
        source = intent.getStringExtra("source");
        try {
            // If the extra is not a HashMap the cast throws, and the empty map from the field
            // initializer stays; if the extra is absent the result is null.
            params = (HashMap) intent.getSerializableExtra("params");
        } catch (Exception e) {

        }

        // Without a dialing code (getIntExtra's default 0) or a phone number there is nothing to
        // send, so the screen closes before touching the views or starting the check.
        if (country == 0 || StrOperationUtil.isEmpty(cellphone)) {
            finish();
            return;
        }

        // Fills the description with the dialing code and number; for example, country 86 passes
        // "+86" as the first format argument.
        String desc = getString(R.string.msg_code_desc, "+" + country, cellphone);
        tv_ticket_desc.setText(desc);

        // Started only after the intent has been validated, because the check callback goes on to
        // use country and cellphone.
        checkHelper.aliCheckInit("nvc_login_h5", true);
    }

    /**
     * Requests a code from the "account/sms/code" endpoint through checkHelper, passing this view
     * object so the helper can show a loading dialog, report errors and report success.
     */
    private void getMsgCode(String data) {
        String url = "account/sms/code";
        checkHelper.getMsgCode(mContext, url, country, cellphone, data, null, new AliCheckHelper.MSgCodeView() {
            @Override
            public BasePowfullDialog getLoadingDialog() {
                return new NetBaseHelperUtil(mContext).getLoadingDialog();
            }

            @Override
            public boolean handleException(String apiName, ApiException exception) {
                // Error -2400 is consumed: the keyboard is hidden and the check is run again with
                // the flag true, whereas resend passes false. Returning false leaves any other
                // error unhandled here.
                if (exception.getCode() == -2400) {
                    hideInput();
                    checkHelper.aliCheckGetData("nvc_login_h5", true);
                } else {
                    return false;
                }
                return true;
            }

            @Override
            public void success(String data) {
                // The request may complete after the activity is gone; nothing is shown in that
                // case.
                if (!isValidActivity()) return;
                // Note: 第一个参数为上下文, 第二个参数为Toast内容
                ToastShow.showShort(mContext, ResUtil.getResString(mContext, R.string.send_msg_suc));
                msg_code.showInputOutside();
                // Resend countdown. The first run is immediate and repeats every 1000 ms. It shows
                // "(60)" down to "(1)" with the button disabled. On the 61st run, about 60 s
                // later, it re-enables the button and cancels the timer.
                final java.util.Timer timer = new java.util.Timer();
                timer.schedule(
                        new java.util.TimerTask() {
                            private int hasTime = 60;

                            @SuppressLint("SetTextI18n")
                            @Override
                            public void run() {
                                // run() executes on the Timer's background thread. Once the
                                // activity is no longer valid the timer cancels itself, so it
                                // stops ticking.
                                if (!isValidActivity()) {
                                    timer.cancel();
                                    return;
                                }
                                // Copies the count before posting, because hasTime is decremented
                                // below on this thread before the UI runnable may run. For
                                // example, the first tick posts 60 while hasTime is already 59.
                                final int time = hasTime;
                                runOnUiThread(() -> {
                                    // Checked again on the UI thread, because the activity can
                                    // become invalid between posting and running.
                                    if (!isValidActivity()) return;

                                    StringBuilder showStr = new StringBuilder();
                                    if (time > 0) {
                                        showStr.append(ResUtil.getResString(mContext, R.string.resend_msg)).append(" (").append(time).append(")");
                                        tv_resend.setEnabled(false);
                                        tv_resend.setTextColor(ResUtil.getResColor(mContext, R.color.color_888888));
                                    } else {
                                        showStr.append(ResUtil.getResString(mContext, R.string.get_msg_code));
                                        tv_resend.setEnabled(true);
                                        tv_resend.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8A1A));
                                    }
                                    tv_resend.setText(showStr.toString());
                                });

                                if (hasTime > 0) {
                                    hasTime--;
                                } else {
                                    timer.cancel();
                                }
                            }
                        },
                        0,    //即刻执行，可设置延迟
                        1000);  //每秒进行一次
            }
        });
    }

    private void checkEditState() {
        if (msg_code == null) return;
        String code = msg_code.getText();
        tv_get_msg_code_login.setEnabled(code.trim().length() >= 6);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_layout_msg_code;
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Turns off the inherited initCanShowFloat flag for this screen.
        initCanShowFloat = false;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Connects the model, and this activity as the LoginContact.V view, so presenter results
        // such as loginSuccess come back here.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        // 设置简单样式标题栏
        DefaultTitleBar.DefaultBuilder builder = new DefaultTitleBar.DefaultBuilder(mContext, 0);
        builder.builder();

        // Six or more trimmed characters enable the login button. If verification data already
        // exists the code is submitted at once, so typing the last digit logs in without a tap.
        msg_code.setTextChangeListener(code -> {
            if (code.trim().length() >= 6) {
                tv_get_msg_code_login.setEnabled(true);
                if (!StrOperationUtil.isEmpty(lastData))
                    mPresenter.msgCodeLogin(country, cellphone, msg_code.getText(), source, lastData);
            } else {
                tv_get_msg_code_login.setEnabled(false);
            }
        });

        loginExplain(tv_explain);

        // Tapping the background closes the soft keyboard.
        RxViewUtil.addOnClick(ll_rooot, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                hideInput();
            }
        });

        // Resend reruns the check with flag false; a new code is requested when the check's
        // callback fires.
        RxViewUtil.addOnClick(tv_resend, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                hideInput();
                checkHelper.aliCheckGetData("nvc_login_h5", false);
            }
        });

        // Opens the help page for codes that never arrived.
        RxViewUtil.addOnClick(tv_help, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                hideInput();
                MsgCodeMissActivity.comeIn(mContext);
            }
        });

        RxViewUtil.addOnClick(tv_get_msg_code_login, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Submits whatever has been entered, even when lastData is still empty.
                mPresenter.msgCodeLogin(country, cellphone, msg_code.getText(), source, lastData);
            }
        });
    }

    @Override
    public void loginSuccess(UserInfo userInfo) {
        // Ignored once finishing. Otherwise it records SMS as the last login method, then hands
        // the user, phone, toast text and original params to the shared login caching.
        if (isFinishing()) return;
        SPUtil.put(mContext, "last_login_type", "msgLoginTag");
        SPUtil.put(this, "last_third_bind_type", "mobile");
        String toastMsg = ResUtil.getResString(mContext, R.string.login_suc);
        AppFunction.loginCacheMethod(mContext, userInfo, cellphone, toastMsg, params);
    }

    public void loginExplain(TextView textView) {
        String explain = "我已经阅读并同意某公司《用户协议》和《隐私政策》、《示例应用严选课服务协议》";
        SpannableString spannableString = new SpannableString(explain);
        // Span start and end offsets are character indices into explain, with the end exclusive;
        // changing the text means recounting them.
        spannableString.setSpan(new AbsLoginFragment.ExplainSpan("https://www.app.example/agreement"), 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsLoginFragment.ExplainSpan("https://www.app.example/private"), 18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new AbsLoginFragment.ExplainSpan("https://www.app.example/hybrid/strict/agreement"), 25, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // A transparent highlight hides the tap flash, and LinkMovementMethod is what makes the
        // ClickableSpans respond to taps.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public class ExplainSpan extends ClickableSpan {

        private String jumpUrl = null;

        public ExplainSpan(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        @Override
        public void onClick(View v) {
            if (StrOperationUtil.isEmpty(jumpUrl)) return;
            BaseParentDWebViewTitleActivity.comeIn(mContext, jumpUrl, "", false, 0);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ResUtil.getResColor(mContext, R.color.color_B2B2B2));
            ds.setUnderlineText(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isBackground = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isBackground = false;
        // Rechecks on return to the foreground, so a login event that arrived while paused now
        // closes the screen.
        checkLoginStatus();
    }

    private void checkLoginStatus() {
        // Closes only when the screen is both in the foreground and logged in.
        if (isBackground || !isLoginSuc) return;
        hideInput();
        finish();
    }

    @Override
    public void regRxBus() {
        // The bus event sets isLoginSuc; if the activity is currently paused, closing waits for
        // onResume.
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                isLoginSuc = true;
                checkLoginStatus();
            }
        });
    }
}
