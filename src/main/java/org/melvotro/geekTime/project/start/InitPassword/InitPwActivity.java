/*
 * Lets the user set an account password by typing it twice, then submits it through the presenter.
 * Both fields re-run checkEditState on every edit, and that check enables the confirm button only
 * when the two entries match and have at least six characters. A confirm click sends the first
 * entry, and initPasswordSuccess then marks the cached user info as passworded and closes the
 * screen. The isRegister flag comes from the launch intent and is read before the view is built;
 * it decides whether a button that skips ahead to nickname editing is shown.
 */
package org.melvotro.geekTime.project.start.InitPassword;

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
import com.core.http.utils.GsonFaultCreator;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.start.InitPassword.bean.InitPwResult;
import org.melvotro.geekTime.project.start.InitPassword.mvp.InitPwContact;
import org.melvotro.geekTime.project.start.InitPassword.mvp.InitPwModel;
import org.melvotro.geekTime.project.start.InitPassword.mvp.InitPwPresenter;
import org.melvotro.geekTime.project.start.login.listener.LoginEtListener;
import org.melvotro.geekTimeKtx.project.mine.info.NickNameEditActivity;

public class InitPwActivity extends AbsNetBaseActivity<InitPwPresenter,InitPwModel> implements InitPwContact.V{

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

    /**
     * Set in doBeforeOnCreate and read in initView, so it must be set before the view is built; it
     * is false when the launch intent lacks the extra.
     */
    private boolean isRegister;

    /**
     * Turns the updated UserInfo back into JSON for shared preferences in initPasswordSuccess.
     */
    public Gson gson = GsonFaultCreator.createFaultGsonObject().create();

    /**
     * Starts this screen and passes isRegister as the isRegister intent extra, which
     * doBeforeOnCreate reads back.
     */
    public static void comeIn(Context mContext,boolean isRegister) {
        Intent intent = new Intent(mContext, InitPwActivity.class);
        intent.putExtra("isRegister",isRegister);
        ModuleStartActivityUtil.startActivity(mContext, intent);
    }

    /**
     * Works out whether the confirm button is enabled from the trimmed text of both fields. If
     * either field has fewer than six characters, the button is disabled. Equal lengths then
     * compare content: abcdef with abcdef enables it, while abcdef with abcdeg disables it and
     * shows a mismatch toast. Unequal lengths, such as six against seven, disable it with no
     * toast. Because of the trim, spaces at either end never count toward the six.
     */
    public void checkEditState(){
        String password1 = et_password1.getText().toString().trim();
        String password2 = et_password2.getText().toString().trim();
        if ( password1.length() < 6 || password2.length() < 6){
            tv_certainly.setEnabled(false);
        }else if (password1.length() == password2.length()){
            if (StrOperationUtil.equals(password1,password2)){
                tv_certainly.setEnabled(true);
            }else {
                tv_certainly.setEnabled(false);
                toastShort(ResUtil.getResString(mContext, R.string.ensure_password_false));
            }
        }else {
            tv_certainly.setEnabled(false);
        }

    }

    /**
     * Takes only errors from the account/user/init request and shows the server message as a
     * toast; it returns false for every other URL so they are not handled here.
     */
    @Override
    public boolean childInterceptException(String url, ApiException e) {
        if (url.equals("account/user/init")){
            toastShort(e.getMessage());
            return true;
        }
        return false;
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Runs before the view is built, so initView sees the final flag.
        isRegister = getIntent().getBooleanExtra("isRegister",false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pw_init;
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Keeps the base setup, then sets initCanShowFloat to false for this screen.
        initCanShowFloat = false;
    }

    /**
     * Called by the presenter after a successful request. If cached user info exists, its
     * passworded flag is set and it is stored again under the userInfo key. With no cached info
     * nothing is saved, but the screen still closes.
     */
    @Override
    public void initPasswordSuccess(InitPwResult result) {
        toastShort(ResUtil.getResString(mContext, R.string.password_init_suc));
        UserInfo userInfo = AppFunction.getUserInfo(mContext);
        if (userInfo != null){
            userInfo.setPassworded(true);
            SPUtil.put(mContext, "userInfo", gson.toJson(userInfo));
        }
        finish();
    }


    @Override
    public void initPresenter() {
        super.initPresenter();
        // Connects the model and this view to the presenter; the confirm click's initPassword call
        // depends on this link.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        new DefaultTitleBar.DefaultBuilder(mContext, 0).setTitle(ResUtil.getResString(mContext, R.string.init_password_title)).builder();

        // Both fields re-check on every change, so the button state always reflects the latest
        // text in both.
        et_password1.addTextChangedListener(new LoginEtListener(){
            @Override
            public void afterTextChanged(Editable s) {
                checkEditState();
            }
        });
        et_password2.addTextChangedListener(new LoginEtListener(){
            @Override
            public void afterTextChanged(Editable s) {
                checkEditState();
            }
        });
        et_password1.setOnFocusChangeListener((v, hasFocus) -> {
            // Reports the focus change to Tracker, then marks the field's underline as selected
            // while the field has focus.
            Tracker.onFocusChange(v, hasFocus);
            pw_line1.setSelected(hasFocus);
        });
        et_password2.setOnFocusChangeListener((v, hasFocus) -> {
            Tracker.onFocusChange(v, hasFocus);
            pw_line2.setSelected(hasFocus);
        });
        if (isRegister){
            tv_next_one.setVisibility(View.VISIBLE);
        }else {
            tv_next_one.setVisibility(View.GONE);
        }

        // Toggles visibility: a selected eye icon shows plain text and an unselected one masks it.
        // The cursor then moves after the last character so typing continues at the end.
        RxViewUtil.addOnClick(iv_password1, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (!iv_password1.isSelected()){
                    iv_password1.setSelected(true);
                    et_password1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    iv_password1.setSelected(false);
                    et_password1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                et_password1.setSelection(et_password1.getText().toString().length());
            }
        });
        // Same visibility toggle for the second field.
        RxViewUtil.addOnClick(iv_password2, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (!iv_password2.isSelected()){
                    iv_password2.setSelected(true);
                    et_password2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    iv_password2.setSelected(false);
                    et_password2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                et_password2.setSelection(et_password2.getText().toString().length());
            }
        });
        RxViewUtil.addOnClick(tv_certainly, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Sends only the first field, trimmed; this relies on checkEditState enabling the
                // button only when both fields match.
                mPresenter.initPassword(et_password1.getText().toString().trim());
            }
        });
        RxViewUtil.addOnClick(tv_next_one, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Skips password setup: opens nickname editing with 0 and an empty string, then
                // closes this screen.
                NickNameEditActivity.comeIn(InitPwActivity.this,0,"");
                finish();
            }
        });
    }
}
