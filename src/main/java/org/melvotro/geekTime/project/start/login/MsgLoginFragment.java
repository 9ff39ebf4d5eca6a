/*
 * Phone-number entry page of SMS login. The user picks a dialing code, types a number and may tick
 * the privacy box; "get code" then opens MsgCodeActivity with the number and the shared params
 * map. The area-code text sets the minimum length (11 for +86, 5 otherwise), and checkEditState
 * enables the button from that length alone; consent is enforced at tap time by a dialog instead.
 * The params map, inherited from AbsLoginFragment, pre-fills the phone, decides whether the
 * privacy row appears, supplies the source and is written back by getCurParams.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.bramelor.BramelorAnaly;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.project.start.areaCode.AreaCodeHelper;
import org.melvotro.geekTime.project.start.areaCode.AreaCodeInfo;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.project.start.login.listener.LoginEtListener;
import org.melvotro.geekTime.project.start.login.ui.LoginThirdDataManager;
import org.melvotro.geekTime.project.start.login.ui.LoginThirdEntity;
import org.melvotro.geekTime.project.start.login.ui.LoginThirdItemBinder;
import org.melvotro.geekTimeKtx.project.login.LoginDialogHelper;

public class MsgLoginFragment extends AbsLoginFragment {

    @BindView(R.id.tv_area_code)
    TextView tv_area_code;
    @BindView(R.id.tv_get_msg_code)
    TextView tv_get_msg_code;
    @BindView(R.id.iv_clear_et)
    ImageView iv_clear_et;
    @BindView(R.id.phone_line)
    View phone_line;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.ll_area_code)
    LinearLayout ll_area_code;
    @BindView(R.id.rvPlatform)
    RecyclerView rvPlatform;
    @BindView(R.id.tv_explain)
    TextView tv_explain;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.llPrivacy)
    LinearLayout llPrivacy;
    @BindView(R.id.permission_select)
    ImageView permissionSelect;

    /**
     * Minimum trimmed digit count before "get code" is enabled. It starts at the +86 value and is
     * recomputed whenever the area-code text changes.
     */
    protected int phoneMinLength = 11;
    protected AreaCodeHelper helper;
    private final MultiTypeAdapter platformAdapter = new MultiTypeAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg_login;
    }

    @Override
    public void initView() {
        View iv_area_code = rootView.findViewById(R.id.iv_area_code);
        TextView tv_area_code = (TextView) rootView.findViewById(R.id.tv_area_code);
        helper = new AreaCodeHelper(activity, iv_area_code, tv_area_code);

        // The privacy row is hidden when showPrivacy() is false, and that also turns off the
        // consent dialog.
        if (showPrivacy()) {
            llPrivacy.setVisibility(View.VISIBLE);
        } else {
            llPrivacy.setVisibility(View.GONE);
        }

        // Horizontal list (orientation 0) of third-party login entries, filled in onResume.
        rvPlatform.setLayoutManager(new GkLinerLayoutManager(mContext, 0, false));
        platformAdapter.register(LoginThirdEntity.class, new LoginThirdItemBinder(this));
        rvPlatform.setAdapter(platformAdapter);

        tv_area_code.addTextChangedListener(new LoginEtListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String areaCodeText = tv_area_code.getText().toString().trim();
                // For example, "+86" gives 11 and "+1" gives 5; the button state is then
                // re-evaluated against the current number.
                if (areaCodeText.equals("+86")) {
                    phoneMinLength = 11;
                } else {
                    phoneMinLength = 5;
                }
                checkEditState();
            }
        });

        et_phone.addTextChangedListener(new LoginEtListener() {
            @Override
            public void afterTextChanged(Editable s) {
                checkEditState();
            }
        });

        et_phone.setOnFocusChangeListener((view, hasFocus) -> {
            Tracker.onFocusChange(view,hasFocus);
            // Gaining focus logs an analytics event; the underline's selected state follows focus
            // both ways.
            if (hasFocus) {
                HashMap<String, Object> pro = new HashMap<>();
                pro.put("page_type", "验证码登录注册页");
                BramelorAnaly.trackEvent(mContext, "click_input_phone_number", pro);
            }
            phone_line.setSelected(hasFocus);
        });

        // String.valueOf turns a missing value into the text "null", which the check below
        // detects; in that case the last phone saved in preferences is used, if there is one.
        String phone = String.valueOf(params.get("phone"));
        if (!"null".equals(phone)) {
            et_phone.setText(phone);
            // Places the cursor after the pre-filled number.
            et_phone.setSelection(phone.length());
        } else {
            String last_phone = (String) SPUtil.get(BaseApplication.getContext(), "last_login_phone", "");
            if (!StrOperationUtil.isEmpty(last_phone)) {
                et_phone.setText(last_phone);
                et_phone.setSelection(last_phone.length());
            }
        }

        loginExplain(tv_explain);
        LoginJumpHelper.fillLoginIconArea(llParent, params);

        RxViewUtil.addOnClick(ll_area_code, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                helper.showAreaCodeSelectList();
            }
        });
        RxViewUtil.addOnClick(iv_clear_et, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Clears the number, which hides the clear icon through the text listener, and
                // reopens the keyboard on the field.
                et_phone.setText("");
                activity.showInput(et_phone);
            }
        });
        RxViewUtil.addOnClick(tv_get_msg_code, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Without ticked consent the dialog is shown first, and navigation happens only
                // from its confirm callback.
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
                // Toggles consent; the button's enabled state still depends only on the phone
                // length.
                permissionSelect.setSelected(!permissionSelect.isSelected());
                checkEditState();
            }
        });

    }

    private void goMsgCodePage() {
        try {
            // "+86" becomes 86. An empty or non-numeric code throws NumberFormatException, which
            // the catch below swallows, so no page opens.
            int country = Integer.parseInt(tv_area_code.getText().toString().trim().replace("+", ""));
            String cellphone = et_phone.getText().toString().trim();
            String source = "";
            // Source stays empty when params lacks "gk_source".
            if (params != null && params.get("gk_source") != null) {
                source = params.get("gk_source").toString();
            }
            MsgCodeActivity.comeIn(mContext, country, cellphone, source, params);
            BramelorAnaly.trackEvent(mContext, "click_button_verification_code", new HashMap<String, Object>());
        } catch (NumberFormatException ignore) {
        }

    }

    private boolean showPrivacy() {
        // True unless params contains "param_show_privacy" with any value, or "param_login_type"
        // equals "source/password".
        return !params.containsKey("param_show_privacy") && (!params.containsKey("param_login_type") || !TextUtils.equals(params.get("param_login_type"), "source/password"));
    }

    @Override
    public boolean showUserPrivacyDialog() {
        // The dialog is needed only when the privacy row is shown and its box is unticked.
        return showPrivacy() && !permissionSelect.isSelected();
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onResume() {
        super.onResume();
        // Third-party entries are reloaded every time the page resumes.
        platformAdapter.setItems(LoginThirdDataManager.INSTANCE.getLoginThirdItems());
        platformAdapter.notifyDataSetChanged();
        // Setting a remembered code fires the area-code listener, which updates phoneMinLength and
        // the button.
        AreaCodeInfo info = helper.refreshLastCountryCode();
        if (info != null) {
            tv_area_code.setText("+" + info.getCode());
        }
    }

    @Override
    public void checkEditState() {
        if (et_phone == null) return;
        // For example, with +86 ten digits keep the button off and eleven turn it on.
        boolean canEdit = et_phone.getText().toString().trim().length() >= phoneMinLength;
        boolean canShowClearEt = et_phone.getText().toString().trim().length() > 0;
        if (canEdit) {
            tv_get_msg_code.setEnabled(true);
        } else {
            tv_get_msg_code.setEnabled(false);
        }

        // INVISIBLE rather than GONE keeps the icon's space in the layout when the field is empty.
        iv_clear_et.setVisibility(!canShowClearEt ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public String getLoginPhone() {
        return et_phone.getText().toString().trim();
    }

    @Override
    public HashMap<String, String> getCurParams() {
        // Mirrors the current number into the shared params map, removing the key when the number
        // is empty, and returns that same map instance.
        String phone = et_phone.getText().toString().trim();
        if (StrOperationUtil.isEmpty(phone)) {
            params.remove("phone");
        } else {
            params.put("phone", phone);
        }
        return params;
    }
}
