/*
 * Checks the user by password before opening ChangePhoneActivity. Confirm becomes usable at six
 * trimmed characters. Tapping it runs checkHelper's environment check, and the callback set in
 * doBeforeOnCreate sends the current password with the check data to the presenter's pwCheck. On
 * success the helper is reset and the change-phone screen replaces this one. An error code of
 * -2400 from the password endpoint reruns the check with "nvc_login_h5", whose callback submits
 * the password again; other errors from that endpoint go to checkHelper.parseError.
 */
package org.melvotro.geekTime.project.start.changePhone;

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
import com.core.http.exception.ApiException;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.start.changePhone.mvp.ChangePhContact;
import org.melvotro.geekTime.project.start.changePhone.mvp.ChangePhModel;
import org.melvotro.geekTime.project.start.changePhone.mvp.ChangePhPresenter;
import org.melvotro.geekTime.project.start.login.listener.LoginEtListener;
import org.melvotro.geekTime.project.start.userCheck.AliCheckHelper;

public class CPPWCheckActivity extends AbsNetBaseActivity<ChangePhPresenter, ChangePhModel> implements ChangePhContact.V {

    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.iv_password)
    ImageView iv_password;
    @BindView(R.id.tv_certainly)
    TextView tv_certainly;
    @BindView(R.id.tv_phone_check)
    TextView tv_phone_check;
    @BindView(R.id.pw_line)
    View pw_line;
    private AliCheckHelper checkHelper;

    /**
     * Starts the screen with no extras; unlike the SMS check, it needs no entry tag.
     */
    public static void comeIn(Context context) {
        ModuleStartActivityUtil.startActivity(context, new Intent(context, CPPWCheckActivity.class));
    }

    @Override
    public void changePhoneSuc(UserInfo newUserInfo) {

    }

    @Override
    public void checkSuccess(String apiName) {
        // checkHelper is reset first, as it also is before the -2400 rerun below.
        checkHelper.helperReset();
        toastShort(ResUtil.getResString(mContext, R.string.pw_check_suc));
        ChangePhoneActivity.comeIn(mContext);
        finish();
    }

    @Override
    public boolean childInterceptException(String apiName, ApiException error) {
        // Only the password endpoint is handled here. Its errors other than -2400 return whatever
        // parseError returns, and errors from every other API return false.
        if (apiName.equals("account/cellphone/password")) {
            if (error.getCode() == -2400) {              //请求滑动验证
                checkHelper.helperReset();
                hideInput();
                checkHelper.aliCheckGetData("nvc_login_h5", true);
                return true;
            } else {
                return checkHelper.parseError(error);
            }
        }

        return false;
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // The password is read when the check result arrives, not when confirm is tapped, so edits
        // made in between are what gets sent; the isFinishing guard skips the request once the
        // screen is closing.
        checkHelper = new AliCheckHelper(this, data -> {
            if (isFinishing()) {
                return;
            }
            String password = et_password.getText().toString().trim();
            mPresenter.pwCheck(password, data);
        });
    }

    @Override
    public void extraInit() {
        super.extraInit();
        checkHelper.aliCheckInit("nvc_message_h5", false);                //初始化阿里检查模块
    }

    private void checkEditState() {
        // Worked: a five-character password keeps confirm disabled and six enables it; leading and
        // trailing spaces are not counted.
        boolean hasButtonAvailable = et_password.getText().toString().trim().length() >= 6; // 密码不少于6位时才使确认按钮可点击
        if (hasButtonAvailable) {
            tv_certainly.setEnabled(true);
        } else {
            tv_certainly.setEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pw_check;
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

        et_password.addTextChangedListener(new LoginEtListener() {
            @Override
            public void afterTextChanged(Editable s) {
                checkEditState();
            }
        });

        et_password.setOnFocusChangeListener((v, hasFocus) -> {
            Tracker.onFocusChange(v, hasFocus);
            pw_line.setSelected(hasFocus);
        });

        RxViewUtil.addOnClick(iv_password, new Consumer() {    //当用户点击了小眼睛图标之后
            @Override
            public void accept(Object o) throws Exception {
                // The icon's selected state records whether the password is shown: an unselected
                // icon switches the field to plain text, a selected one switches it back to
                // masked.
                if (!iv_password.isSelected()) {
                    iv_password.setSelected(true);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); //切换显示密码
                } else {
                    iv_password.setSelected(false);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance()); //切换不显示密码
                }

                et_password.setSelection(et_password.getText().toString().length());     //把光标移到文本末尾

            }
        });

        RxViewUtil.addOnClick(tv_certainly, new Consumer() {           //当用户点击了确认
            @Override
            public void accept(Object o) throws Exception {
                checkHelper.aliCheckGetData("nvc_message_h5", false);                                  //首先检测手机环境
            }
        });

        RxViewUtil.addOnClick(tv_phone_check, new Consumer() {         //如果找不到密码,可以使用手机验证
            @Override
            public void accept(Object o) throws Exception {
                // CHANGE_PHONE is passed because that screen's comeIn drops unknown tags, and this
                // tag leads on to ChangePhoneActivity after its check.
                CPPHCheckActivity.comeIn(mContext, CPPHCheckActivity.CHANGE_PHONE);            //注意,需要传递来自哪里
                finish();
            }
        });

    }

}
