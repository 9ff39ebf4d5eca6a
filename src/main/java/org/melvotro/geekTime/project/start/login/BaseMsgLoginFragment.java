/*
 * Drives a phone-number login form: the user picks an area code, types a number, may tick a
 * privacy box, and taps a button that opens MsgCodeActivity with the parsed country code and the
 * trimmed number. The text and focus listeners set up in initView all lead to checkEditState. It
 * enables that button once the number reaches phoneMinLength, which the area-code listener
 * switches between 11 and 5. The params map from the parent class prefills the number, picks the
 * icon and the privacy row, and is written back by getCurParams. onResume refreshes the platform
 * list and restores the last chosen area code.
 */
package org.melvotro.geekTime.project.start.login;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.bramelor.BramelorAnaly;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.start.areaCode.AreaCodeHelper;
import org.melvotro.geekTime.project.start.areaCode.AreaCodeInfo;
import org.melvotro.geekTime.project.start.login.listener.LoginEtListener;
import org.melvotro.geekTime.project.start.login.ui.LoginThirdDataManager;
import org.melvotro.geekTime.project.start.login.ui.LoginThirdEntity;
import org.melvotro.geekTime.project.start.login.ui.LoginThirdItemBinder;
import org.melvotro.geekTimeKtx.project.login.LoginDialogHelper;

public class BaseMsgLoginFragment extends AbsLoginFragment {

    @BindView(R.id.ivLoginIcon)
    public ImageView ivLoginIcon;
    @BindView(R.id.ll_area_code)
    public LinearLayout ll_area_code;
    @BindView(R.id.tv_area_code)
    public TextView tv_area_code;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.iv_clear_et)
    public ImageView iv_clear_et;
    @BindView(R.id.phone_line)
    public View phone_line;
    @BindView(R.id.tv_get_msg_code)
    public TextView tv_get_msg_code;
    @BindView(R.id.tv_explain)
    public TextView tv_explain;
    @BindView(R.id.permission_select)
    public ImageView permissionSelect;
    @BindView(R.id.llPrivacy)
    public LinearLayout llPrivacy;
    @BindView(R.id.rvPlatform)
    public RecyclerView rvPlatform;

    /**
     * Minimum trimmed phone length that enables the code button: 11 for "+86" and 5 for any other
     * area code. It is reassigned whenever the area-code text changes.
     */
    public int phoneMinLength = 11;

    /**
     * Created in initView, and onResume dereferences it, so initView has to run before onResume.
     */
    public AreaCodeHelper helper;

    private MultiTypeAdapter platformAdapter = new MultiTypeAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg_login;
    }

    @Override
    public void initView() {
        View areaCodeIcon = rootView.findViewById(R.id.iv_area_code);
        // Looked up from rootView by the same id as the bound field; the helper and the text
        // listener below hold this local reference.
        TextView tv_area_code = ((TextView) rootView.findViewById(R.id.tv_area_code));
        helper = new AreaCodeHelper(activity, areaCodeIcon, tv_area_code);
        if (showPrivacy()) {
            llPrivacy.setVisibility(View.VISIBLE);
        } else {
            llPrivacy.setVisibility(View.GONE);
        }
        rvPlatform.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        platformAdapter.register(LoginThirdEntity.class, new LoginThirdItemBinder(this));
        rvPlatform.setAdapter(platformAdapter);
        // Any change to the area-code text, including the one onResume makes, recomputes the
        // threshold and then re-checks the button. For example, "+86" gives 11, while "+1" or
        // "+852" gives 5.
        tv_area_code.addTextChangedListener(new LoginEtListener() {

            @Override
            public void afterTextChanged(Editable editable) {
                if (tv_area_code.getText().toString().trim().equals("+86")) {
                    phoneMinLength = 11;
                } else {
                    phoneMinLength = 5;
                }
                checkEditState();
            }
        });
        et_phone.addTextChangedListener(new LoginEtListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkEditState();
            }
        });
        et_phone.setOnFocusChangeListener((view, hasFocus) -> onPhoneFocusChange(view, hasFocus));
        // String.valueOf turns a missing entry into the text "null", which the literal comparison
        // detects. Only then is the saved last_login_phone used, and an empty saved value leaves
        // the field blank.
        String phone = String.valueOf(params.get("phone"));
        if (!"null".equals(phone)) {
            et_phone.setText(phone);
            et_phone.setSelection(phone.length());
        } else {
            String last_phone = (String) SPUtil.get(BaseApplication.getContext(), "last_login_phone", "");
            if (!StrOperationUtil.isEmpty(last_phone)) {
                et_phone.setText(last_phone);
                et_phone.setSelection(last_phone.length());
            }
        }
        loginExplain(tv_explain);

        if (showCandy()) {
            ivLoginIcon.setBackgroundResource(R.mipmap.ic_candy_login_tips);
        } else {
            ivLoginIcon.setBackgroundResource(R.mipmap.ic_login_tips);
        }
        RxViewUtil.addOnClick(ll_area_code, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                helper.showAreaCodeSelectList();
            }
        });
        RxViewUtil.addOnClick(iv_clear_et, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                et_phone.setText("");
                activity.showInput(et_phone);
            }
        });
        RxViewUtil.addOnClick(tv_get_msg_code, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The dialog comes first only while the privacy row is shown and its box is
                // unticked; goMsgCodePage is passed to it as the continuation.
                if (showUserPrivacyDialog()) {
                    LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> goMsgCodePage());
                } else {
                    goMsgCodePage();
                }
            }
        });

        RxViewUtil.addOnClick(permissionSelect, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Flips the state that showUserPrivacyDialog reads, then re-runs the form check.
                permissionSelect.setSelected(!permissionSelect.isSelected());

                checkEditState();
            }
        });
    }

    @Override
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public void onResume() {
        super.onResume();
        platformAdapter.setItems(LoginThirdDataManager.INSTANCE.getLoginThirdItems());
        platformAdapter.notifyDataSetChanged();
        // A null result keeps the current text. Otherwise, setting "+code" fires the area-code
        // listener, so phoneMinLength follows the restored country.
        AreaCodeInfo areaCodeInfo = helper.refreshLastCountryCode();
        if (areaCodeInfo != null) {
            tv_area_code.setText("+" + areaCodeInfo.getCode());
        }
    }

    private void goMsgCodePage() {
        try {
            // The plus is stripped before parsing, so "+86" yields 86. Text that is not a number
            // throws NumberFormatException, which skips both the navigation and the tracking
            // event.
            int country_code = Integer.parseInt(tv_area_code.getText().toString().trim().replace("+", ""));
            String phoneNum = et_phone.getText().toString().trim();
            String gkSource = "";
            if (params != null && params.get("gk_source") != null) {
                gkSource = params.get("gk_source").toString();
            }
            MsgCodeActivity.comeIn(mContext, country_code, phoneNum, gkSource, params);
            BramelorAnaly.trackEvent(mContext, "click_button_verification_code", new HashMap<>());
        } catch (NumberFormatException e) {
        }
    }

    @Override
    public void checkEditState() {
        // Example: with "+86", ten digits keep the button disabled and an eleventh enables it. Any
        // non-empty text shows the clear icon; INVISIBLE keeps its layout space when the field is
        // empty.
        boolean phoneNumOk = et_phone.getText().toString().trim().length() >= phoneMinLength;

        boolean isShowIcon = et_phone.getText().toString().trim().length() > 0;
        if (phoneNumOk) {
            tv_get_msg_code.setEnabled(true);
        } else {
            tv_get_msg_code.setEnabled(false);
        }
        iv_clear_et.setVisibility(isShowIcon ? View.VISIBLE : View.INVISIBLE);
    }


    private void onPhoneFocusChange(View view, boolean hasFocus) {
        if (hasFocus){
            HashMap<String,Object> properties = new HashMap<>();
            properties.put("page_type", "验证码登录注册页");
            BramelorAnaly.trackEvent(mContext, "click_input_phone_number", properties);
        }
        // The underline's selected state mirrors focus; the tracking event fires only on gaining
        // focus.
        phone_line.setSelected(hasFocus);
    }

    @Override
    public HashMap<String, String> getCurParams() {
        String phone = et_phone.getText().toString().trim();
        if (StrOperationUtil.isEmpty(phone)) {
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

    private boolean showCandy() {
        // The match is exact and case-sensitive: "true" selects the candy icon, while "TRUE" or a
        // missing key does not.
        return params.containsKey("param_show_candy")
                && TextUtils.equals(params.get("param_show_candy"), "true");
    }

    private boolean showPrivacy() {
        // True only when param_show_privacy is absent and param_login_type is absent or not
        // exactly "source/password". For example, a login type of "source/password" hides the
        // privacy row.
        return !params.containsKey("param_show_privacy")
                && (!params.containsKey("param_login_type")
                || !TextUtils.equals(params.get("param_login_type"), "source/password"));
    }

    @Override
    public boolean showUserPrivacyDialog() {
        return showPrivacy() && !permissionSelect.isSelected();
    }


}
