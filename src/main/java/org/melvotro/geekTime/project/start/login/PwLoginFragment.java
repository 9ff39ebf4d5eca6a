/*
 * Runs the phone-and-password login screen. It fills the phone field, enables the login button
 * only for long-enough input, and sends a login tap through a privacy step and then through
 * checkHelper, whose ticket callback passes zone, phone and password to mPresenter.passwordLogin.
 * checkHelper is built in doBeforeOnCreateView and prepared in extraInit, and initView's click
 * handlers rely on both. phoneMinLength is shared state: the area-code text listener writes it and
 * checkEditState reads it. Login API errors come back through childInterceptException, which can
 * restart the check, and onResume reloads the third-party platform list and resyncs the area code.
 */
package org.melvotro.geekTime.project.start.login;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.http.exception.ApiException;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.bramelor.BramelorAnaly;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.start.areaCode.AreaCodeHelper;
import org.melvotro.geekTime.project.start.areaCode.AreaCodeInfo;
import org.melvotro.geekTime.project.start.forgetPassword.ForgetPwCheckActivity;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.project.start.login.listener.LoginEtListener;
import org.melvotro.geekTime.project.start.login.ui.LoginThirdDataManager;
import org.melvotro.geekTime.project.start.login.ui.LoginThirdEntity;
import org.melvotro.geekTime.project.start.login.ui.LoginThirdItemBinder;
import org.melvotro.geekTime.project.start.userCheck.AliCheckHelper;
import org.melvotro.geekTimeKtx.project.login.LoginDialogHelper;

/**
 * 密码登录Fragment
 */
public class PwLoginFragment extends AbsLoginFragment {

    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.ll_area_code)
    LinearLayout ll_area_code;
    @BindView(R.id.tv_area_code)
    TextView tv_area_code;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.phone_line)
    View phone_line;
    @BindView(R.id.iv_clear_et)
    ImageView iv_clear_et;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.iv_password)
    ImageView iv_password;
    @BindView(R.id.pw_line)
    View pw_line;
    @BindView(R.id.tv_forget_pw)
    TextView tv_forget_pw;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_explain)
    TextView tv_explain;
    @BindView(R.id.permission_select)
    ImageView permissionSelect;
    @BindView(R.id.llPrivacy)
    LinearLayout llPrivacy;
    @BindView(R.id.rvPlatform)
    RecyclerView rvPlatform;

    /**
     * Minimum trimmed phone length needed to enable login: 11 for +86 and 5 for any other area
     * code, recomputed whenever the area-code text changes.
     */
    private int phoneMinLength = 11;

    private AliCheckHelper checkHelper;
    private AreaCodeHelper helper;
    private MultiTypeAdapter platformAdapter = new MultiTypeAdapter();

    /**
     * 是否展示隐私政策
     */
    private boolean showPrivacy() {
        // Only the presence of param_show_privacy matters, never its value. For example, params
        // holding param_login_type=source/msgCode give false, and empty params give true.
        return !params.containsKey("param_show_privacy") && (!params.containsKey("param_login_type") || !TextUtils.equals(params.get("param_login_type"), "source/msgCode"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_password_login;
    }

    @Override
    public void doBeforeOnCreateView() {
        super.doBeforeOnCreateView();
        // The callback receives the ticket from the check flow and is the only place in this class
        // that calls passwordLogin.
        checkHelper = new AliCheckHelper(getActivity(), ticket -> {
            // The check can finish after the screen has closed, so a missing or finishing activity
            // drops the result.
            if (activity == null || activity.isFinishing()) return;
            try {
                // The zone comes from the area-code text, so "+86" becomes 86. Text that is still
                // not a number after removing '+' throws NumberFormatException, which ends the
                // callback without a login call.
                int zone = Integer.parseInt(tv_area_code.getText().toString().trim().replace("+", ""));
                String phone = et_phone.getText().toString().trim();
                String pwd = et_password.getText().toString().trim();
                mPresenter.passwordLogin(zone, phone, pwd, ticket);
            } catch (NumberFormatException ignored) {
            }
        });
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Uses the same scene key that the login tap and the error handler later pass to
        // aliCheckGetData.
        checkHelper.aliCheckInit("nvc_login_h5", false);
    }

    @Override
    public void initView() {
        View ivAreaCode = rootView.findViewById(R.id.iv_area_code);
        TextView tvAreaCode = rootView.findViewById(R.id.tv_area_code);
        // helper gets the area-code arrow and text found in rootView, and onResume relies on it
        // being set here.
        helper = new AreaCodeHelper(activity, ivAreaCode, tvAreaCode);

        // The row's visibility and showUserPrivacyDialog both come from showPrivacy, so a hidden
        // privacy row never triggers the privacy dialog.
        if (showPrivacy()) {
            llPrivacy.setVisibility(View.VISIBLE);
        } else {
            llPrivacy.setVisibility(View.GONE);
        }

        rvPlatform.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Items are registered by class only; the list itself is supplied in onResume, so it stays
        // empty until the first resume.
        platformAdapter.register(LoginThirdEntity.class, new LoginThirdItemBinder(this));
        rvPlatform.setAdapter(platformAdapter);

        tvAreaCode.addTextChangedListener(new LoginEtListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // The comparison uses trimmed text, so " +86 " still counts as +86; any other
                // text, including an empty one, sets the minimum to 5.
                if (tvAreaCode.getText().toString().trim().equals("+86")) { //判断为中国大陆，手机号11位
                    phoneMinLength = 11;
                } else { //其他国家区号，手机号至少5位
                    phoneMinLength = 5;
                }
                // Rechecking here keeps the button correct when only the area code changes. For
                // example, switching from +1 to +86 with a 9-digit number disables login.
                checkEditState();
            }
        });

        et_phone.addTextChangedListener(new LoginEtListener() {
            @Override
            public void afterTextChanged(Editable s) {
                checkEditState();
            }
        });

        et_password.addTextChangedListener(new LoginEtListener() {
            @Override
            public void afterTextChanged(Editable s) {
                checkEditState();
            }
        });

        et_phone.setOnFocusChangeListener((v, hasFocus) -> {
            Tracker.onFocusChange(v, hasFocus);
            // The input event is sent only on gaining focus, while the underline's selected state
            // follows focus in both directions.
            if (hasFocus) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("page_type", "\u5bc6\u7801\u767b\u5f55\u6ce8\u518c\u9875");
                BramelorAnaly.trackEvent(mContext, "click_input_phone_number", properties);
            }
            phone_line.setSelected(hasFocus);
        });

        et_password.setOnFocusChangeListener((v, hasFocus) -> {
            Tracker.onFocusChange(v, hasFocus);
            pw_line.setSelected(hasFocus);
        });

        //设置登录模块icon等
        LoginJumpHelper.fillLoginIconArea(llParent, params);

        // String.valueOf turns a missing phone into the text "null", which is tested below; a
        // stored phone that is literally "null" is treated as missing too.
        String phone = String.valueOf(params.get("phone"));
        if (!"null".equals(phone)) {
            et_phone.setText(phone);
            // Puts the cursor at the end of the filled number.
            et_phone.setSelection(phone.length());
        } else {
            //如本地有保存最后一次登录的手机号，则填入
            String cacheLastPhone = (String) SPUtil.get(BaseApplication.getContext(), "last_login_phone", "");
            // The cached last phone is read only when params carried no phone.
            if (!StrOperationUtil.isEmpty(cacheLastPhone)) {
                et_phone.setText(cacheLastPhone);
                et_phone.setSelection(cacheLastPhone.length());
            }
        }
        loginExplain(tv_explain);

        RxViewUtil.addOnClick(ll_area_code, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                //国家区号切换
                helper.showAreaCodeSelectList();
            }
        });
        RxViewUtil.addOnClick(iv_clear_et, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                //手机号清空
                et_phone.setText("");
                // Puts focus and the keyboard back on the emptied field.
                activity.showInput(et_phone);
            }
        });
        RxViewUtil.addOnClick(iv_password, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The icon's selected state records whether the password is currently shown as
                // plain text.
                if (!iv_password.isSelected()) {
                    iv_password.setSelected(true);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    iv_password.setSelected(false);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end after the transformation method changes.
                et_password.setSelection(et_password.getText().toString().length());
            }
        });
        RxViewUtil.addOnClick(tv_login, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // When privacy still needs accepting, the check starts only from the dialog's
                // callback; otherwise it starts at once. In both cases the login itself happens in
                // the ticket callback.
                if (showUserPrivacyDialog()) {  //用户隐私协议未同意
                    LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> {
                        checkHelper.aliCheckGetData("nvc_login_h5", false);
                    });
                } else {
                    checkHelper.aliCheckGetData("nvc_login_h5", false);
                }
            }
        });
        RxViewUtil.addOnClick(tv_forget_pw, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (showUserPrivacyDialog()) {  //用户隐私协议未同意
                    LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> {
                        // The phone is read when the dialog confirms, not at the tap, so any edits
                        // made in between are used.
                        String phone = getLoginPhone();
                        ForgetPwCheckActivity.comeIn(mContext, phone, 0);
                    });
                } else {
                    String phone = getLoginPhone();
                    ForgetPwCheckActivity.comeIn(mContext, phone, 0);
                }
            }
        });
        RxViewUtil.addOnClick(permissionSelect, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Ticking the box changes what showUserPrivacyDialog returns, and checkEditState
                // is rerun afterwards.
                permissionSelect.setSelected(!permissionSelect.isSelected());
                checkEditState();
            }
        });
    }

    @Override
    public void loginSuccess(UserInfo user) {
        // A late success for a closed screen is ignored and leaves last_login_type unchanged.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // checkHelper is reset and the login type saved before the base class handles the user.
        checkHelper.helperReset();

        SPUtil.put(mContext, "last_login_type", "passwordLoginTag");
        super.loginSuccess(user);
    }

    @Override
    public void checkEditState() {//输入对比验证
        // Example with +86 (minimum 11): an 11-digit phone and the password "abc123" enable login,
        // while a 10-digit phone or a 5-character password leaves it disabled. Spaces at either
        // end are ignored in both counts.
        boolean phone = et_phone.getText().toString().trim().length() >= phoneMinLength;
        boolean phone_clear = et_phone.getText().toString().trim().length() > 0;
        boolean pw = et_password.getText().toString().trim().length() >= 6;
        if (phone && pw) {
            tv_login.setEnabled(true);
        } else {
            tv_login.setEnabled(false);
        }
        // INVISIBLE rather than GONE keeps the row's layout from shifting when the clear icon
        // appears.
        iv_clear_et.setVisibility(phone_clear ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean showUserPrivacyDialog() {
        // True only when the privacy row is shown and its box is not ticked.
        return showPrivacy() && !permissionSelect.isSelected();
    }

    @Override
    public HashMap<String, String> getCurParams() {
        String phone = et_phone.getText().toString().trim();
        if (StrOperationUtil.isEmpty(phone)) {
            // An empty field removes the key, so an old phone is not carried forward. The returned
            // map is the shared params object itself, changed in place.
            params.remove("phone");
        } else {
            params.put("phone", phone);
        }
        return params;
    }

    @Override
    public String getLoginPhone() {
        return et_phone.getText().toString().trim();
    }

    @Override
    public boolean childInterceptException(String apiName, ApiException e) {
        // False means the error is not handled. It is returned when the screen is closing and for
        // any API other than the two login endpoints.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        //登录接口报错
        if (StrOperationUtil.equals(apiName, "account/ticket/login") || StrOperationUtil.equals(apiName, "account/sms/login")) {
            // Code -9000 shows LoginAlertMessage and marks the error as handled.
            if (e.getCode() == -9000) {
                new LoginAlertMessage(getContext()).show();
                return true;
            } else if (e.getCode() == -2400) { //需要人机验证
                // Resets the helper and hides the keyboard, then requests the check again with
                // true as the second argument, where a normal tap passes false.
                checkHelper.helperReset();
                activity.hideInput();
                checkHelper.aliCheckGetData("nvc_login_h5", true);
                return true;
            }
            // For any other code from these APIs, checkHelper.parseError decides whether the error
            // counts as handled.
            return checkHelper.parseError(e);
        } else {
            return false;
        }
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onResume() {
        super.onResume();
        // Third-party platform entries are reloaded on every resume and the whole list is redrawn.
        platformAdapter.setItems(LoginThirdDataManager.INSTANCE.getLoginThirdItems());
        platformAdapter.notifyDataSetChanged();
        //同步区号
        AreaCodeInfo areaCodeInfo = helper.refreshLastCountryCode();
        // A non-null result overwrites the area-code text with '+' plus its code, which feeds the
        // phone-length rule through the area-code text listener.
        if (null != areaCodeInfo) {
            tv_area_code.setText("+" + areaCodeInfo.getCode());
        }
    }
}
