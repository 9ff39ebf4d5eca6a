/*
 * Runs an SMS check on the stored user's phone number before one of three follow-up screens opens.
 * comeIn starts it only with the CHANGE_PHONE, INIT_PASSWORD or ACCOUNT_CANCEL tag, and extraInit
 * closes it for any other tag. Tapping the code button first runs checkHelper's environment check.
 * Its callback, set in doBeforeOnCreate, keeps the returned data in lastData and calls getMsgCode,
 * which requests the SMS and then runs a 60-second countdown on the button. Confirm sends the
 * typed code and lastData to the presenter, and checkSuccess opens the screen the tag names and
 * closes this one.
 */
package org.melvotro.geekTime.project.start.changePhone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.http.exception.ApiException;
import com.core.toast.ToastShow;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.mine.setting.AccountDestroyActivity;
import org.melvotro.geekTime.project.start.InitPassword.InitPwActivity;
import org.melvotro.geekTime.project.start.changePhone.mvp.ChangePhContact;
import org.melvotro.geekTime.project.start.changePhone.mvp.ChangePhModel;
import org.melvotro.geekTime.project.start.changePhone.mvp.ChangePhPresenter;
import org.melvotro.geekTime.project.start.login.MsgCodeMissActivity;
import org.melvotro.geekTime.project.start.login.listener.LoginEtListener;
import org.melvotro.geekTime.project.start.userCheck.AliCheckHelper;

public class CPPHCheckActivity extends AbsNetBaseActivity<ChangePhPresenter, ChangePhModel> implements ChangePhContact.V {
    /**
     * Intent extra key under which comeIn stores the tag and extraInit reads it back.
     */
    private static final String OPEN_TAG = "open_tag";
    public static final String CHANGE_PHONE = "change_phone";
    public static final String INIT_PASSWORD = "init_password";
    public static final String ACCOUNT_CANCEL = "account_cancel";
    @BindView(R.id.tv_area_code)
    TextView tv_area_code;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_sms_code)
    EditText et_sms_code;
    @BindView(R.id.iv_clear_et)
    ImageView iv_clear_et;
    @BindView(R.id.tv_get_msg_code)
    TextView tv_get_msg_code;
    @BindView(R.id.sms_code_line)
    View sms_code_line;
    @BindView(R.id.tv_certainly)
    TextView tv_certainly;
    @BindView(R.id.tv_help)
    TextView tv_help;
    @BindView(R.id.tv_pw_check)
    TextView tv_pw_check;
    @BindView(R.id.tv_explain)
    TextView tv_explain;
    private AliCheckHelper checkHelper;
    /**
     * Entry tag read in extraInit; it picks the code endpoint in getMsgCode, the presenter call on
     * confirm and the next screen in checkSuccess.
     */
    private String openTag;
    /**
     * Data from the latest checkHelper callback; it stays "" until the first callback, each later
     * check overwrites it, and it is sent with the SMS code on confirm.
     */
    private String lastData = "";

    @Override
    public void changePhoneSuc(UserInfo newUserInfo) {

    }

    @Override
    public void checkSuccess(String apiName) {
        toastShort(ResUtil.getResString(mContext, R.string.ph_check_suc));
        if (CHANGE_PHONE.equals(openTag)) {
            ChangePhoneActivity.comeIn(mContext);
        } else if (INIT_PASSWORD.equals(openTag)) {
            InitPwActivity.comeIn(mContext, false);
        } else if (ACCOUNT_CANCEL.equals(openTag)) {
            AccountDestroyActivity.comeIn(this, apiName);
        }
        finish();
    }

    @Override
    public boolean childInterceptException(String apiName, ApiException error) {
        // Only the "account/cellphone/verifier" error is handled here, by toasting its message and
        // returning true; errors from every other API return false.
        if (apiName.equals("account/cellphone/verifier")) {
            toastShort(error.getMessage());
            return true;
        }
        return false;
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // checkHelper must exist before extraInit calls aliCheckInit on it. The isFinishing guard
        // drops results that arrive once the screen is closing, so no code request starts then.
        checkHelper = new AliCheckHelper(this, data -> {
            if (isFinishing()) {
                return;
            }
            lastData = data;
            getMsgCode(data);                                         //根据返回的校验数据获取短信验证码
        });
    }

    @Override
    public void extraInit() {
        super.extraInit();
        openTag = getIntent().getStringExtra(OPEN_TAG);                                 //页面来源标示,只接受三种
        // A missing extra gives null, which fails all three equals checks, so the screen closes
        // before checkHelper is initialised.
        if (!CHANGE_PHONE.equals(openTag) && !INIT_PASSWORD.equals(openTag) && !ACCOUNT_CANCEL.equals(openTag)) {
            finish();
            return;
        }
        checkHelper.aliCheckInit("nvc_message_h5", false);                     //初始化阿里检查模块
        if (CHANGE_PHONE.equals(openTag)) {
            tv_pw_check.setVisibility(View.GONE);                               //如果是换绑手机号码就不需要密码验证
        }
    }


    private void checkEditState() {
        // Worked: "12345" leaves confirm disabled and "123456" enables it; because the text is
        // trimmed, spaces alone never count, and the clear icon shows for any non-empty trimmed
        // text.
        boolean hasButtonAvailable = et_sms_code.getText().toString().trim().length() >= 6; // 当短信验证码有效的情况下
        if (hasButtonAvailable) {
            tv_certainly.setEnabled(true);
        } else {
            tv_certainly.setEnabled(false);
        }

        hasButtonAvailable = et_sms_code.getText().toString().trim().length() > 0;           //有了文本才显示清空按钮
        // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift as text
        // appears.
        iv_clear_et.setVisibility(hasButtonAvailable ? View.VISIBLE : View.INVISIBLE);
    }

    public static void comeIn(Context context, String openTag) {
        // An unknown tag makes this return without starting anything and gives the caller no sign
        // of it.
        if (!CHANGE_PHONE.equals(openTag) && !INIT_PASSWORD.equals(openTag) && !ACCOUNT_CANCEL.equals(openTag)) return;
        Intent intent = new Intent(context, CPPHCheckActivity.class);
        intent.putExtra(OPEN_TAG, openTag);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_ph_check;
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        initCanShowFloat = false;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        new DefaultTitleBar.DefaultBuilder(mContext, 0)
                .setTitle(ResUtil.getResString(mContext, R.string.security_check)).builder();

        UserInfo userInfo = AppFunction.getUserInfo(mContext);
        if (userInfo != null) {
            // The country code is shown with a leading "+", which getCountry strips again to read
            // the number; for example "+86" gives 86.
            tv_area_code.setText("+" + userInfo.getCountry());
            tv_phone.setText(userInfo.getCellphone());
        }

        // The password route is offered only when the user has set a password and is not
        // cancelling the account; with no user info it stays hidden.
        if (userInfo != null && userInfo.isPassworded() && !ACCOUNT_CANCEL.equals(openTag)) {             //如果有设置密码那么就显示出密码检查选项
            tv_pw_check.setVisibility(View.VISIBLE);
        } else {
            tv_pw_check.setVisibility(View.GONE);
        }

        et_sms_code.addTextChangedListener(new LoginEtListener() {
            @Override
            public void afterTextChanged(Editable s) {
                checkEditState();
            }
        });

        et_sms_code.setOnFocusChangeListener((v, hasFocus) -> {
            Tracker.onFocusChange(v, hasFocus);
            sms_code_line.setSelected(hasFocus);
        });


        loginExplain(tv_explain);
        RxViewUtil.addOnClick(tv_get_msg_code, new Consumer() {    //当用户点击了获取短信验证码
            @Override
            public void accept(Object o) throws Exception {
                // The area code is checked before the environment check, because getMsgCode would
                // refuse the later code request anyway.
                if (getCountry() == 0) {
                    toastShort(ResUtil.getResString(mContext, R.string.phone_area_code_error));
                    return;
                }
                checkHelper.aliCheckGetData("nvc_message_h5", false);                                  //首先检测手机环境
            }
        });

        RxViewUtil.addOnClick(tv_pw_check, new Consumer() {                 //当用户点击了使用密码验证
            @Override
            public void accept(Object o) throws Exception {
                // The password check replaces this screen, since finish follows the start.
                CPPWCheckActivity.comeIn(mContext);
                finish();
            }
        });

        RxViewUtil.addOnClick(iv_clear_et, new Consumer() {                 //当用户点击了清空短信验证码
            @Override
            public void accept(Object o) throws Exception {
                et_sms_code.setText("");
                showInput(et_sms_code);
            }
        });

        RxViewUtil.addOnClick(tv_help, new Consumer() {                     //如果找不到验证码了,点击 未收到就来到帮助页面
            @Override
            public void accept(Object o) throws Exception {
                MsgCodeMissActivity.comeIn(mContext);
            }
        });

        RxViewUtil.addOnClick(tv_certainly, new Consumer() {                //当一切确信无误,就可以进行终极验证了
            @Override
            public void accept(Object o) throws Exception {
                String msgCode = et_sms_code.getText().toString().trim();
                // ACCOUNT_CANCEL uses the presenter's deleteCheck and every other tag uses
                // phCheck; both get the trimmed code and lastData from the last check.
                if (openTag.equals(ACCOUNT_CANCEL)) {
                    mPresenter.deleteCheck(msgCode, lastData);
                } else {
                    mPresenter.phCheck(msgCode, lastData);
                }
            }
        });

    }

    /**
     * 请求短信验证码,成功后开始60秒倒计时
     *
     * @param imageCode 阿里校验返回的数据
     */
    private void getMsgCode(String imageCode) {
        // The area code is read again here because this runs from the check callback, not straight
        // from the click.
        int country = getCountry();
        if (country == 0) {
            toastShort(ResUtil.getResString(mContext, R.string.phone_area_code_error));
            return;
        }

        // The endpoint follows the tag: "account/delete/code" for ACCOUNT_CANCEL and
        // "account/cellphone/code" for the other two.
        String api = openTag.equals(ACCOUNT_CANCEL) ? "account/delete/code" : "account/cellphone/code";
        checkHelper.getMsgCode(mContext, api, country, "", imageCode, null, new AliCheckHelper.MSgCodeView() {
            @Override
            public BasePowfullDialog getLoadingDialog() {
                return new NetBaseHelperUtil(mContext).getLoadingDialog();
            }

            @Override
            public boolean handleException(String apiName, ApiException error) {
                // An error with code -2400 is taken over here: the keyboard is hidden and the
                // check is rerun with "nvc_login_h5" and true, so its callback lands in getMsgCode
                // again with fresh data; other codes return false.
                if (error.getCode() == -2400) {
                    hideInput();
                    checkHelper.aliCheckGetData("nvc_login_h5", true);
                    return true;
                }
                return false;
            }

            @Override
            public void success(String result) {
                // The response may arrive after the screen is gone; in that case neither the toast
                // nor the countdown starts.
                if (!isValidActivity()) {
                    return;
                }
                ToastShow.showShort(mContext, ResUtil.getResString(mContext, R.string.send_msg_suc));
                showInput(et_sms_code);
                // No delay and a 1000 ms period. Trace: the first tick shows the resend label with
                // "(60)" and disables the button. Each tick then lowers hasTime by one, so after
                // 60 seconds the tick with hasTime 0 restores the get-code label, enables the
                // button and cancels the task.
                new Timer().schedule(new TimerTask() {
                    int hasTime = 60;

                    @Override
                    @SuppressLint("SetTextI18n")
                    public void run() {
                        // The Timer runs on its own background thread, so the task cancels itself
                        // once the activity is no longer valid instead of touching its views.
                        if (!isValidActivity()) {
                            cancel();
                            return;
                        }
                        // hasTime is copied first because the decrement below can run before the
                        // posted UI block does.
                        final int time = hasTime;
                        // View changes have to happen on the main thread, not on the timer's
                        // thread.
                        runOnUiThread(() -> {
                            StringBuilder stringBuilder = new StringBuilder();
                            if (time > 0) {
                                stringBuilder.append(ResUtil.getResString(mContext, R.string.resend_msg));
                                stringBuilder.append(" (");
                                stringBuilder.append(time);
                                stringBuilder.append(")");
                                tv_get_msg_code.setEnabled(false);
                                tv_get_msg_code.setTextColor(ResUtil.getResColor(mContext, R.color.color_888888));
                            } else {
                                stringBuilder.append(ResUtil.getResString(mContext, R.string.get_msg_code));
                                tv_get_msg_code.setEnabled(true);
                                tv_get_msg_code.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8A1A));
                            }

                            tv_get_msg_code.setText(stringBuilder.toString());
                        });

                        if (hasTime > 0) {
                            hasTime = hasTime - 1;
                        } else {
                            cancel();
                        }
                    }
                }, 0, 1000);
            }
        });
    }

    /**
     * Returns 0 when the label is empty or not a whole number, and both callers treat 0 as an
     * area-code error.
     */
    private int getCountry() {
        int country = 0;
        try {
            country = Integer.parseInt(tv_area_code.getText().toString().trim().replace("+", ""));
        } catch (NumberFormatException e) {
        }
        return country;
    }

    public class ExplainSpan extends ClickableSpan {
        private ExplainSpan() {
        }

        @Override
        public void onClick(View widget) {
            RouterUtil.rootPresenterActivity(mContext, "time://feedback");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
            ds.setUnderlineText(false);
        }
    }

    public void loginExplain(TextView tv) {
        String content = "若当前号码已丢失或停机，点此反馈";
        SpannableString spannableString = new SpannableString(content);
        ExplainSpan explainSpan = new ExplainSpan();
        // The content is 16 characters long, so the span from 12 to 16 covers its last four
        // characters, the tap-for-feedback words.
        spannableString.setSpan(explainSpan, 12, 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(spannableString);
        tv.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        // LinkMovementMethod is what lets the TextView pass taps on to the ClickableSpan.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
