/*
 * Screen for changing the account's phone number: the user picks an area code, types a new number
 * and an SMS code, then submits. Pressing the get-code label checks the area code and number, then
 * starts a check through checkHelper. Its callback stores the returned data in lastData and calls
 * getMsgCode, which requests the SMS code and, on success, runs a 60-second countdown on that
 * label. Pressing finish sends the area code, number, code and lastData to the presenter, and a
 * "login_success" bus event closes the screen. Text watchers on the three fields keep the finish
 * button's enabled state current through checkEditState.
 */
package org.melvotro.geekTime.project.start.changePhone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.http.exception.ApiException;
import com.core.toast.ToastShow;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.start.areaCode.AreaCodeHelper;
import org.melvotro.geekTime.project.start.areaCode.AreaCodeInfo;
import org.melvotro.geekTime.project.start.changePhone.mvp.ChangePhContact;
import org.melvotro.geekTime.project.start.changePhone.mvp.ChangePhModel;
import org.melvotro.geekTime.project.start.changePhone.mvp.ChangePhPresenter;
import org.melvotro.geekTime.project.start.login.MsgCodeMissActivity;
import org.melvotro.geekTime.project.start.login.listener.LoginEtListener;
import org.melvotro.geekTime.project.start.userCheck.AliCheckHelper;

public class ChangePhoneActivity extends AbsNetBaseActivity<ChangePhPresenter, ChangePhModel> implements ChangePhContact.V {

    @BindView(R.id.areaCode)
    ViewGroup areaCode;
    @BindView(R.id.iv_area_code)
    ImageView iv_area_code;
    @BindView(R.id.tv_area_code)
    TextView tv_area_code;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_sms_code)
    EditText et_sms_code;
    @BindView(R.id.tv_get_msg_code)
    TextView tv_get_msg_code;
    @BindView(R.id.iv_clear_et)
    ImageView iv_clear_et;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    @BindView(R.id.tv_help)
    TextView tv_help;
    @BindView(R.id.phone_line)
    View phone_line;
    @BindView(R.id.sms_code_line)
    View sms_code_line;

    /**
     * Created in initView and read in onResume to refresh the area code label, so onResume
     * dereferences it without a null check.
     */
    private AreaCodeHelper helper;
    /**
     * Minimum trimmed phone length that enables finish: 11 while the area code label reads "+86",
     * 5 for any other label, switched by the area code text watcher.
     */
    private int phoneMinLength = 11;
    /**
     * Data from the most recent check callback, sent with the change request; stays empty until a
     * check has completed.
     */
    private String lastData = "";
    /**
     * Built in doBeforeOnCreate so it already exists when extraInit and the click handlers use it.
     */
    private AliCheckHelper checkHelper;

    /**
     * Starts the screen with no "cellphone" extra, so extraInit leaves the phone field empty on
     * this path.
     */
    public static void comeIn(Context context) {
        ModuleStartActivityUtil.startActivity(context, new Intent(context, ChangePhoneActivity.class));
    }

    /**
     * Enables finish only when the trimmed phone length is at least phoneMinLength and the trimmed
     * code has at least 6 characters; e.g. label "+44", phone "12345", code "123456" enables it,
     * while the same input under "+86" does not (5 < 11). The clear icon follows the code field
     * alone and uses INVISIBLE so the layout keeps its space.
     */
    private void checkEditState() {
        int phoneLength = et_phone.getText().toString().trim().length();
        boolean phoneLengthState = phoneLength >= phoneMinLength;
        int smsCodeLength = et_sms_code.getText().toString().trim().length();
        boolean smsCodeState = smsCodeLength >= 6;
        if (phoneLengthState && smsCodeState) {
            tv_finish.setEnabled(true);
        } else {
            tv_finish.setEnabled(false);
        }

        boolean isShow = et_sms_code.getText().toString().trim().length() > 0;
        iv_clear_et.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_ph;
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Set after the super call so this screen's value replaces whatever the base class set.
        initCanShowFloat = false;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Hands the model and this view to the presenter so its changePhone results come back
        // through changePhoneSuc and childInterceptException.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();

        // Each completed check first saves its data for the later finish request, then immediately
        // asks for an SMS code with it.
        checkHelper = new AliCheckHelper(this, data -> {
            lastData = data;
            getMsgCode(data);
        });
    }

    @Override
    public void extraInit() {
        super.extraInit();
        String phone = getIntent().getStringExtra("cellphone");
        if (!StrOperationUtil.isEmpty(phone)) {
            et_phone.setText(phone);
            // Moves the cursor to the end of the pre-filled number.
            et_phone.setSelection(phone.length());
        }
        // Prepares the check before any click can call aliCheckGetData with the same key.
        checkHelper.aliCheckInit("nvc_message_h5", false);
    }

    @Override
    public void initView() {
        helper = new AreaCodeHelper(this, iv_area_code, tv_area_code);

        new DefaultTitleBar.DefaultBuilder(mContext, 0)
                .setTitle(ResUtil.getResString(mContext, R.string.change_phone_title))
                .builder();

        tv_area_code.addTextChangedListener(new LoginEtListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Setting this label from onResume also lands here, so a restored area code
                // recomputes the minimum length and the finish state.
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
            public void afterTextChanged(Editable s) {
                checkEditState();
            }
        });

        et_sms_code.addTextChangedListener(new LoginEtListener() {
            @Override
            public void afterTextChanged(Editable s) {
                checkEditState();
            }
        });

        et_phone.setOnFocusChangeListener((view, hasFocus) -> {
            // Each focus listener forwards the event to Tracker, then highlights the matching
            // underline while its field has focus.
            Tracker.onFocusChange(view, hasFocus);
            phone_line.setSelected(hasFocus);
        });

        et_sms_code.setOnFocusChangeListener((view, hasFocus) -> {
            Tracker.onFocusChange(view, hasFocus);
            sms_code_line.setSelected(hasFocus);
        });

        RxViewUtil.addOnClick(areaCode, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                helper.showAreaCodeSelectList();
            }
        });

        RxViewUtil.addOnClick(iv_clear_et, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Clears the code, which through the code watcher also hides this icon and
                // disables finish, then reopens the keyboard on the code field.
                et_sms_code.setText("");
                showInput(et_sms_code);
            }
        });

        RxViewUtil.addOnClick(tv_get_msg_code, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                String phone = et_phone.getText().toString().trim();
                // A label that cannot be parsed yields 0 here and is reported as an area code
                // error before any check starts.
                if (getCountry() == 0) {
                    toastShort(ResUtil.getResString(mContext, R.string.phone_area_code_error));
                } else if (StrOperationUtil.isEmpty(phone)) {
                    toastShort(ResUtil.getResString(mContext, R.string.phone_error));
                } else {
                    // 开启验证
                    checkHelper.aliCheckGetData("nvc_message_h5", false);
                }

            }
        });

        RxViewUtil.addOnClick(tv_help, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                MsgCodeMissActivity.comeIn(mContext);
            }
        });

        RxViewUtil.addOnClick(tv_finish, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Finish silently does nothing for an unparsable area code; otherwise it submits
                // whatever lastData holds from the last check.
                int areaCode = getCountry();
                String phone = et_phone.getText().toString().trim();
                String smsCode = et_sms_code.getText().toString().trim();
                if (areaCode == 0) {
                    return;
                }
                mPresenter.changePhone(areaCode, phone, smsCode, lastData);
            }
        });

    }

    /**
     * Strips every "+" and parses the rest, so "+86" gives 86, while an empty label, a lone "+" or
     * any non-digit text throws and leaves the 0 default.
     */
    private int getCountry() {
        int areaCode = 0;
        try {
            areaCode = Integer.parseInt(tv_area_code.getText().toString().trim().replace("+", ""));
        } catch (NumberFormatException e) {
            // unparsable area code is reported as 0
        }
        return areaCode;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // A null result leaves the label as it is; a non-null one rewrites it, which fires the
        // area code watcher.
        AreaCodeInfo info = helper.refreshLastCountryCode();
        if (info != null) {
            tv_area_code.setText("+" + info.getCode());
        }
    }

    /**
     * Validates the area code and phone again because the check callback arrives after the click
     * handler's validation. Both are read inside the try, so a parse failure leaves phone empty,
     * but the area code test returns first.
     */
    private void getMsgCode(String data) {
        int areaCode = 0;
        String phone = "";
        try {
            areaCode = Integer.parseInt(tv_area_code.getText().toString().trim().replace("+", ""));
            phone = et_phone.getText().toString().trim();
        } catch (NumberFormatException e) {
            // unparsable area code is reported as 0
        }
        if (areaCode == 0) {
            toastShort(ResUtil.getResString(mContext, R.string.phone_area_code_error));
            return;
        }
        if (StrOperationUtil.isEmpty(phone)) {
            toastShort(ResUtil.getResString(mContext, R.string.phone_error));
            return;
        }

        // Requests a code for the new number from the named endpoint, passing the check data
        // along.
        checkHelper.getMsgCode(mContext, "account/cellphone/newcode", areaCode, phone, data, null, new AliCheckHelper.MSgCodeView() {
            @Override
            public boolean handleException(String apiName, ApiException e) {
                // For error code -2400 the keyboard is hidden and the check is started again with
                // true as its second argument, and returning true marks the error as handled; any
                // other code returns false.
                if (e.getCode() == -2400) {
                    hideInput();
                    checkHelper.aliCheckGetData("nvc_message_h5", true);
                    return true;
                }
                return false;
            }

            @Override
            public BasePowfullDialog getLoadingDialog() {
                return new NetBaseHelperUtil(mContext).getLoadingDialog();
            }

            @Override
            public void success(String s) {
                // Skips the toast and countdown if the request finishes after the screen is no
                // longer valid.
                if (!isValidActivity()) {
                    return;
                }

                ToastShow.showShort(mContext, ResUtil.getResString(mContext, R.string.send_msg_suc));

                showInput(et_sms_code);

                // Starts the countdown at once and repeats every second: ticks show (60) down to
                // (1) with the label disabled, then the tick at 0 restores the label, enables it,
                // and cancels, about 61 ticks in all.
                new Timer().schedule(new TimerTask() {
                    private int hasTime = 60;

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        // Cancels the timer and returns before touching any view once the activity
                        // is no longer valid.
                        if (!isValidActivity()) {
                            cancel();
                            return;
                        }
                        // Copies the counter before posting, because the UI runnable runs later
                        // while this timer thread keeps changing hasTime.
                        final int time = hasTime;
                        runOnUiThread(() -> {
                            StringBuilder resBuilder = new StringBuilder();
                            if (time > 0) {
                                resBuilder.append(ResUtil.getResString(mContext, R.string.resend_msg));
                                resBuilder.append(" (");
                                resBuilder.append(time);
                                resBuilder.append(")");
                                tv_get_msg_code.setEnabled(false);
                                tv_get_msg_code.setTextColor(ResUtil.getResColor(mContext, R.color.color_888888));
                            } else {
                                resBuilder.append(ResUtil.getResString(mContext, R.string.get_msg_code));
                                tv_get_msg_code.setEnabled(true);
                                tv_get_msg_code.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8A1A));
                            }
                            tv_get_msg_code.setText(resBuilder.toString());
                        });

                        // Decrements only after the UI update is posted, so the displayed value
                        // matches the copy taken for this tick.
                        if (hasTime > 0) {
                            hasTime -= 1;
                        } else {
                            cancel();
                        }
                    }
                }, 0, 1000);
            }
        });
    }

    /**
     * Left empty, so presenter check results delivered here have no effect on this screen.
     */
    @Override
    public void checkSuccess(String CheckData) {

    }

    @Override
    public void changePhoneSuc(UserInfo userInfo) {
        // Reads the number from the field at success time, so the cached login uses whatever the
        // field holds now.
        String phone = et_phone.getText().toString().trim();
        String doName = ResUtil.getResString(mContext, R.string.change_phone_suc);
        AppFunction.loginCacheMethod(mContext, userInfo, phone, doName, null);
    }

    @Override
    public boolean childInterceptException(String apiName, ApiException e) {
        // Only errors from the phone update endpoint are consumed and shown as their message;
        // false hands every other API error back to default handling.
        if (apiName.equals("account/cellphone/update")) {
            toastShort(e.getMessage());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void regRxBus() {
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Hides the keyboard before finishing so it does not stay open on the screen
                // underneath.
                hideInput();
                finish();
            }
        });
    }

}
