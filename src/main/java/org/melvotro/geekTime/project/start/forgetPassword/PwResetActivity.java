/*
 * Lets the user enter a new password twice and submits it through the presenter once both entries
 * match. Text watchers on the two fields call checkEditState, which enables the confirm button
 * only for equal entries of six or more characters. Eye icons switch each field between hidden and
 * plain text. A confirm click passes the first password to PwResetPresenter, and pwResetSuccess
 * then uses the launch extra "from" to choose between logging out and going to MainActivity, or
 * just closing. Errors from the reset API are shown as a toast by childInterceptException.
 */
package org.melvotro.geekTime.project.start.forgetPassword;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.http.utils.GsonFaultCreator;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.LogoutEventBean;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.start.forgetPassword.mvp.PwResetContact;
import org.melvotro.geekTime.project.start.forgetPassword.mvp.PwResetModel;
import org.melvotro.geekTime.project.start.forgetPassword.mvp.PwResetPresenter;
import org.melvotro.geekTime.project.start.login.listener.LoginEtListener;

public class PwResetActivity extends AbsNetBaseActivity<PwResetPresenter, PwResetModel> implements PwResetContact.V {

    @BindView(R.id.tvInitPassword)
    TextView tvInitPassword;

    @BindView(R.id.et_password1)
    EditText et_password1;
    @BindView(R.id.iv_password1)
    ImageView iv_password1;
    @BindView(R.id.pw_line1)
    View pw_line1;

    @BindView(R.id.iv_password2)
    ImageView iv_password2;
    @BindView(R.id.et_password2)
    EditText et_password2;
    @BindView(R.id.pw_line2)
    View pw_line2;

    @BindView(R.id.tv_certainly)
    TextView tv_certainly;
    @BindView(R.id.tv_next_one)
    TextView tv_next_one;

    public Gson gson = GsonFaultCreator.createFaultGsonObject().create();

    /**
     * Starts this screen with the caller's source code in the "from" extra; getFrom reads it back,
     * and pwResetSuccess treats the value 1 specially.
     */
    public static void comeIn(Context context,int from) {
        Intent intent = new Intent(context, PwResetActivity.class);
        intent.putExtra("from",from);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    /**
     * 获取页面来源
     * */
    private int getFrom(){
        // Falls back to 0 both when there is no intent and when the extra is absent, so a missing
        // value behaves like any value other than 1.
        Intent intent = getIntent();
        if (intent == null){
            return 0;
        }
        return intent.getIntExtra("from",0);
    }

    public void checkEditState() {
        String pw1 = et_password1.getText().toString().trim();
        String pw2 = et_password2.getText().toString().trim();
        // Both entries are trimmed first, so surrounding spaces neither count toward the
        // six-character minimum nor cause a mismatch.
        if (pw1.length() < 6 || pw2.length() < 6) {
            tv_certainly.setEnabled(false);
        } else if (pw1.length() == pw2.length() && StrOperationUtil.equals(pw1, pw2)) {
            tv_certainly.setEnabled(true);
        } else if (pw1.length() == pw2.length()) {
            tv_certainly.setEnabled(false);
            toastShort(ResUtil.getResString(mContext, R.string.ensure_password_false));
        } else {
            tv_certainly.setEnabled(false);
        }
    }

    @Override
    public boolean childInterceptException(String apiName, ApiException exception) {
        // Only errors from the reset call are handled here: the exception message is shown as a
        // toast and true is returned. For any other API name the method returns false.
        if (apiName.equals("account/forgot/reset")) {
            toastShort(exception.getMessage());
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pw_init;
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        //限制浮窗隐藏
        initCanShowFloat = false;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Links the model and this activity, as the view, to the presenter; pwResetSuccess is
        // reached through that link.
        mPresenter.setMV(mModel,this);
    }

    @Override
    public void initView() {
        new DefaultTitleBar.DefaultBuilder(mContext, 0)
                .setTitle(ResUtil.getResString(mContext, R.string.init_password_title)).builder();
        //提示语
        String tipStr = AppParams.getInstance().getPasswordTip();
        // The text set in the layout stays in place when the stored tip is empty.
        if (!StrOperationUtil.isEmpty(tipStr)) {
            tvInitPassword.setText(tipStr);
        }
        tv_next_one.setVisibility(View.GONE);

        et_password1.addTextChangedListener(new LoginEtListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkEditState();
            }
        });
        et_password2.addTextChangedListener(new LoginEtListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkEditState();
            }
        });
        // Reports the focus change to the Tracker, then moves the selected state onto the matching
        // underline.
        et_password1.setOnFocusChangeListener((v, hasFocus) -> {
            Tracker.onFocusChange(v, hasFocus);
            pw_line1.setSelected(hasFocus);
        });
        et_password2.setOnFocusChangeListener((v, hasFocus) -> {
            Tracker.onFocusChange(v, hasFocus);
            pw_line2.setSelected(hasFocus);
        });

        RxViewUtil.addOnClick(iv_password1, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The icon's selected flag records whether the password is shown: an unselected
                // icon switches the field to plain text, and a selected one switches it back to
                // masked.
                if (!iv_password1.isSelected()) {
                    iv_password1.setSelected(true);
                    et_password1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    iv_password1.setSelected(false);
                    et_password1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the switch.
                et_password1.setSelection(et_password1.getText().toString().length());
            }
        });

        RxViewUtil.addOnClick(iv_password2, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!iv_password2.isSelected()) {
                    iv_password2.setSelected(true);
                    et_password2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    iv_password2.setSelected(false);
                    et_password2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                et_password2.setSelection(et_password2.getText().toString().length());
            }
        });

        RxViewUtil.addOnClick(tv_certainly, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Only the first field is sent. checkEditState enables the button only when both
                // trimmed entries match, so the two entries are the same at this point.
                String pw=et_password1.getText().toString().trim();
                mPresenter.pwReset(pw);
            }
        });
    }

    @Override
    public void pwResetSuccess(String message) {
        // When the source is 1, a logged-in user is first logged out through a logout event, then
        // MainActivity is started and this screen closes. Any other source just shows the success
        // toast and closes.
        if(getFrom()==1){
            toastShort(ResUtil.getResString(mContext, R.string.pw_reset_suc_and_login));

            if (BaseFunction.isLogin(this)){
                LogoutEventBean logoutEventBean = new LogoutEventBean(4
                        , "PwResetActivity@pwResetSuccess");
                logoutEventBean.setOperateCode(LogoutEventBean.OPERATE_CODE_LOGIN_NOT);
                logoutEventBean.setSourceDes("点击设置-退出登录按钮");
                AppFunction.sendLogoutEvent(logoutEventBean);
            }

            Intent intent = new Intent(PwResetActivity.this, MainActivity.class);
            ModuleStartActivityUtil.startActivity(this, intent);
            finish();
        }else{
            toastShort(ResUtil.getResString(mContext, R.string.pw_reset_suc));
            finish();
        }
    }
}
