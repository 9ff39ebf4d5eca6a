/*
 * Runs the screen that binds a phone number to the account identity given by uniqid, subid and
 * type, which comeIn packs into the Intent and extraInit reads back. checkHelper must be built in
 * doBeforeOnCreate before extraInit initialises it. Tapping the get-code button only starts a
 * check. The check's callback stores its result in lastData and calls getMsgCode, which sends
 * "account/bind/code" and runs a 60-second resend countdown on success. Finish passes the phone,
 * the SMS code and lastData to the presenter. bindPhoneSuccess then opens ThirdReBindActivity on a
 * conflict, or stores the login when a user id comes back.
 */
package org.melvotro.geekTime.project.start.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.http.exception.ApiException;
import com.core.http.utils.GsonFaultCreator;
import com.core.toast.ToastShow;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.smallelement.dialog.BasePowfullDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.start.areaCode.AreaCodeHelper;
import org.melvotro.geekTime.project.start.areaCode.AreaCodeInfo;
import org.melvotro.geekTime.project.start.login.bean.BindPhoneUserInfo;
import org.melvotro.geekTime.project.start.login.listener.LoginEtListener;
import org.melvotro.geekTime.project.start.login.mvp.BindPhoneContact;
import org.melvotro.geekTime.project.start.login.mvp.BindPhoneModel;
import org.melvotro.geekTime.project.start.login.mvp.BindPhonePresenter;
import org.melvotro.geekTime.project.start.userCheck.AliCheckHelper;
import org.melvotro.geekTimeKtx.project.login.ThirdReBindActivity;

public class BindPhoneActivity extends AbsNetBaseActivity<BindPhonePresenter, BindPhoneModel> implements BindPhoneContact.V{

    public Gson gson= GsonFaultCreator.createFaultGsonObject().create();

    @BindView(R.id.tv_finish)
    TextView tv_finish;
    /**
     * Identity fields start as empty strings and are only replaced by non-null extras, so later
     * code never sees null here.
     */
    private String uniqid="";
    private String subid="";
    private String avatarUrl="";
    private String nickName="";
    /**
     * Minimum trimmed phone length that enables finish. The area-code listener sets it to 11 for
     * "+86" and 5 for any other code.
     */
    private int phoneMinLength = 11;
    /**
     * Stays 0 when the extra is absent, although comeIn never starts the screen with type <= 0.
     */
    private int type=0;
    /**
     * Holds the result of the latest check from checkHelper. getMsgCode and bindPhone both use it,
     * so finish sends whatever the most recent check produced, or an empty string if none ran.
     */
    private String lastData="";

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // The callback fires after aliCheckGetData finishes a check, so every code request goes
        // through the check first.
        checkHelper=new AliCheckHelper(BindPhoneActivity.this, data -> {
            lastData=data;
            getMsgCode(lastData);
        });

    }

    /**
     * Passed unchanged to ThirdReBindActivity or loginCacheMethod. It stays null when the extra is
     * absent or the cast throws.
     */
    private HashMap<String,String> params;
    @Override
    public void extraInit() {
        super.extraInit();
        Intent intent=getIntent();
        String uniqid=intent.getStringExtra("uniqid");
        if(uniqid!=null){
            this.uniqid=uniqid;
        }
        String subid=intent.getStringExtra("subid");
        if(subid!=null){
            this.subid=subid;
        }
        this.type=intent.getIntExtra("type",0);
        String avatarUrl=intent.getStringExtra("avatarUrl");
        if(avatarUrl!=null){
            this.avatarUrl=avatarUrl;
        }

        String nickName=intent.getStringExtra("nickName");
        if(nickName!=null){
            this.nickName=nickName;
        }
        try{
            // A failed cast is swallowed, leaving params as it was.
            params= (HashMap<String, String>) intent.getSerializableExtra("params");
        }catch (Exception e){

        }

        // Depends on checkHelper, which doBeforeOnCreate has already set.
        checkHelper.aliCheckInit(ALI_AUTH_TYPE,false);

    }

    /**
     * Returns without starting anything when type <= 0 or uniqid is empty. Null subid, avatarUrl
     * or nickName are tolerated because extraInit keeps the empty defaults.
     */
    public static void comeIn(
            Context context, String uniqid, String subid, int type,String avatarUrl,String nickName,HashMap<String,String> params) {
        if (type <= 0 || StrOperationUtil.isEmpty(uniqid)) {
            return;
        }
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("uniqid", uniqid);
        intent.putExtra("subid", subid);
        intent.putExtra("type",type);
        intent.putExtra("avatarUrl",avatarUrl);
        intent.putExtra("nickName",nickName);
        intent.putExtra("params",params);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Clears the inherited initCanShowFloat flag for this screen after the base setup runs.
        initCanShowFloat = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @BindView(R.id.iv_area_code)
    ImageView iv_area_code;
    @BindView(R.id.tv_area_code)
    TextView tv_area_code;
    @BindView(R.id.ll_area_code)
    LinearLayout ll_area_code;
    private AreaCodeHelper helper;
    @BindView(R.id.phone_line)
    View phone_line;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.sms_code_line)
    View sms_code_line;
    @BindView(R.id.et_sms_code)
    EditText et_sms_code;
    @BindView(R.id.iv_clear_et)
    ImageView iv_clear_et;
    @BindView(R.id.tv_get_msg_code)
    TextView tv_get_msg_code;

    @BindView(R.id.tv_help)
    TextView tv_help;

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {

        // onResume dereferences helper, so it must be set before the first onResume.
        helper = new AreaCodeHelper(this, iv_area_code, tv_area_code);

        new DefaultTitleBar.DefaultBuilder(mContext, 0)
                .setTitle(ResUtil.getResString(mContext, R.string.bind_phone_title))
                .builder();
        tv_area_code.addTextChangedListener(new LoginEtListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                String area_code = tv_area_code.getText().toString().trim();
                // Example: "+86" gives 11, while "+852" or "+1" gives 5. Changing the code
                // re-checks the current input against the new minimum.
                if (area_code.equals("+86")) {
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
        et_sms_code.addTextChangedListener(new LoginEtListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkEditState();
            }
        });
        et_phone.setOnFocusChangeListener((v, hasFocus) -> {
            Tracker.onFocusChange(v, hasFocus);
            // The underline below each field is shown as selected while that field has focus.
            phone_line.setSelected(hasFocus);
        });
        et_sms_code.setOnFocusChangeListener((v, hasFocus) -> {
            Tracker.onFocusChange(v, hasFocus);
            sms_code_line.setSelected(hasFocus);
        });
        RxViewUtil.addOnClick(ll_area_code, o -> helper.showAreaCodeSelectList());
        RxViewUtil.addOnClick(iv_clear_et, o -> {
            et_phone.setText("");
            showInput(et_phone);
        });
        RxViewUtil.addOnClick(tv_get_msg_code,o->{
            String phone = et_phone.getText().toString().trim();
            int country = getCountry();
            // A country of 0 means the area-code text could not be parsed.
            if (country == 0) {
                toastShort(ResUtil.getResString(mContext, R.string.phone_area_code_error));
                return;
            }
            if(StrOperationUtil.isEmpty(phone)){
                toastShort(ResUtil.getResString(mContext, R.string.phone_error));
                return;
            }
            // Sends no SMS here; once the check succeeds, the callback set up in doBeforeOnCreate
            // calls getMsgCode.
            checkHelper.aliCheckGetData(ALI_AUTH_TYPE,false);
        });
        RxViewUtil.addOnClick(tv_help,o->{
            MsgCodeMissActivity.comeIn(mContext);
        });

        RxViewUtil.addOnClick(tv_finish,o->{
            int country=getCountry();
            String phone=et_phone.getText().toString().trim();
            String sms_code=et_sms_code.getText().toString().trim();
            // Only the country is checked here, because checkEditState keeps this button disabled
            // until the phone and code lengths are met.
            if (country == 0) {
                return;
            }
            mPresenter.bindPhone(country,phone,sms_code,lastData,uniqid,subid,type,avatarUrl,nickName);
        });




    }


    /**
     * Enables finish only when the trimmed phone is at least phoneMinLength long and the trimmed
     * code has at least 6 characters. Example with +86: a 10-digit phone and "123456" stays
     * disabled, and 11 digits enables it. The clear icon goes INVISIBLE rather than GONE, so the
     * layout keeps its space.
     */
    private void checkEditState() {
        boolean canUpload;
        int country_length = et_phone.getText().toString().trim().length();
        canUpload = country_length >= phoneMinLength;
        boolean showClear = et_phone.getText().toString().trim().length() > 0;
        boolean canLogin = et_sms_code.getText().toString().trim().length() >= 6;
        if (canUpload&&canLogin) {
            tv_finish.setEnabled(true);
        } else {
            tv_finish.setEnabled(false);
        }
        iv_clear_et.setVisibility(showClear ? View.VISIBLE : View.INVISIBLE);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // A null result leaves the current area code. Setting new text fires the area-code
        // listener, which updates phoneMinLength.
        AreaCodeInfo areaCodeInfo = helper.refreshLastCountryCode();
        if (areaCodeInfo != null) {
            tv_area_code.setText("+" + areaCodeInfo.getCode());
        }
    }

    /**
     * Strips every "+" from the shown code and parses the rest: "+86" gives 86. Empty or
     * non-numeric text falls back to 0, which callers treat as invalid.
     */
    private int getCountry() {
        String area_code = tv_area_code.getText().toString().trim();
        int mCountry = 0;
        try {
            mCountry = Integer.parseInt(area_code.replace("+", ""));
        } catch (NumberFormatException nfe) {
        }
        return mCountry;
    }

    private AliCheckHelper checkHelper;
    private static final String ALI_AUTH_TYPE="nvc_message_h5";
    //发送短信验证码
    private void getMsgCode(String data) {
        // Validated again because this runs from the check callback, after the user may have
        // edited the fields.
        String phone = et_phone.getText().toString().trim();
        int country = getCountry();
        if (country == 0) {
            toastShort(ResUtil.getResString(mContext, R.string.phone_area_code_error));
            return;
        }
        if(StrOperationUtil.isEmpty(phone)){
            toastShort(ResUtil.getResString(mContext, R.string.phone_error));
            return;
        }
        // Identity values sent along with the code request so the server can tie the code to this
        // binding.
        Map<String,Object> data_param=new HashMap<>();
        data_param.put("uniqid",uniqid);
        data_param.put("subid",subid);
        data_param.put("type",type);

        checkHelper.getMsgCode(mContext, "account/bind/code", country, phone, data, data_param,
                new AliCheckHelper.MSgCodeView() {
                    @Override
                    public BasePowfullDialog getLoadingDialog() {
                        // Builds a new loading dialog on each call.
                        return new NetBaseHelperUtil(BindPhoneActivity.this.mContext).getLoadingDialog();
                    }

                    @Override
                    public void success(String msg) {
                        // The activity may have been closed while the request was in flight.
                        if (!BindPhoneActivity.this.isValidActivity()) return;

                        ToastShow.showShort(mContext, ResUtil.getResString(mContext, R.string.send_msg_suc));

                        BindPhoneActivity.this.showInput(et_sms_code);

                        // Starts with no delay and then ticks every 1000 ms. Each tick from 60
                        // down to 1 shows the countdown with the button disabled. At 0 the button
                        // is re-enabled and the timer cancels itself, which makes 61 runs in total.
                        final Timer timer=new Timer();
                        timer.schedule(new TimerTask() {
                            int hasTime=60;
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void run() {
                                // run executes on the Timer's own thread, so the timer stops as
                                // soon as the activity is no longer valid.
                                if (!BindPhoneActivity.this.isValidActivity()) {
                                    timer.cancel();
                                    return;
                                }

                                // hasTime is copied into a final local because the UI lambda runs
                                // later, after this thread may already have decremented it.
                                final int time=hasTime;
                                BindPhoneActivity.this.runOnUiThread(()->{
                                    if (!BindPhoneActivity.this.isValidActivity()) return;
                                    StringBuilder sb=new StringBuilder();
                                    if(time>0){
                                        sb.append(ResUtil.getResString(mContext,R.string.resend_msg)).append(" (").append(time).append(")");
                                        tv_get_msg_code.setEnabled(false);
                                        tv_get_msg_code.setTextColor(ResUtil.getResColor(mContext,R.color.color_888888));
                                    }else {
                                        sb.append(ResUtil.getResString(mContext,R.string.get_msg_code));
                                        tv_get_msg_code.setEnabled(true);
                                        tv_get_msg_code.setTextColor(ResUtil.getResColor(mContext,R.color.color_FA8A1A));
                                    }
                                    tv_get_msg_code.setText(sb.toString());
                                });

                                if(hasTime>0){
                                    hasTime=hasTime-1;
                                }else {
                                    timer.cancel();
                                }


                            }
                        },0,1000);

                    }

                    @Override
                    public boolean handleException(String apiName, ApiException e) {
                        // Code -2400 hides the keyboard and repeats the check with true as the
                        // second argument; that check's callback calls getMsgCode again. Returning
                        // true marks the error as handled here, and false leaves it to the default
                        // handling.
                        if(e.getCode()==-2400){//风险点，
                            BindPhoneActivity.this.hideInput();
                            checkHelper.aliCheckGetData(ALI_AUTH_TYPE,true);
                            return true;
                        }
                        return false;
                    }
                });

    }

    @Override
    public void regRxBus() {

        // A "login_success" event hides the keyboard and closes this screen, and
        // "third_bind_cancel" only closes it.
        mRxManager.on("login_success", o ->{
            hideInput();
            finish();
        });
        mRxManager.on("third_bind_cancel", o ->finish());
    }

    @Override
    public void bindPhoneSuccess(BindPhoneUserInfo bindPhoneUserInfo) {
        // A non-null binded result means the number is already bound elsewhere. Blank avatar,
        // nickname, subid or uniqid fields on current are filled from this screen's values, and
        // current is created if absent, before the conflict is handed on with type and params.
        if(bindPhoneUserInfo.getBinded()!=null){
            if(bindPhoneUserInfo.getCurrent()==null){
                bindPhoneUserInfo.setCurrent(new BindPhoneUserInfo.ConflictInfo());
            }
            BindPhoneUserInfo.ConflictInfo conflictInfo=bindPhoneUserInfo.getCurrent();
            if(StrOperationUtil.isEmpty(conflictInfo.getAvatar())){
                conflictInfo.setAvatar(avatarUrl);
            }
            if(StrOperationUtil.isEmpty(conflictInfo.getNickname())){
                conflictInfo.setNickname(nickName);
            }
            if(StrOperationUtil.isEmpty(conflictInfo.getSubid())){
                conflictInfo.setSubid(subid);
            }
            if(StrOperationUtil.isEmpty(conflictInfo.getUniqid())){
                conflictInfo.setUniqid(uniqid);
            }
            ThirdReBindActivity.comeIn(bindPhoneUserInfo,type,params);
        }else if(bindPhoneUserInfo.getUid()>0){
            String tipMsg = ResUtil.getResString(mContext, R.string.bind_result_suc);
            AppFunction.loginCacheMethod(mContext, bindPhoneUserInfo, "", tipMsg, params);
        }else {
            toastShort(ResUtil.getResString(mContext,R.string.bind_result_error));
        }
    }

    /**
     * Handles errors only for "account/bind/bind": -3007 shows the wrong-code text and any other
     * code shows the server message, and both return true. Other api names return false.
     */
    @Override
    public boolean childInterceptException(String apiName, ApiException e) {
        if(apiName.equals("account/bind/bind")){
            if(e.getCode()==-3007){
                toastShort(ResUtil.getResString(mContext,R.string.msg_code_error));
            }else {
                toastShort(e.getMessage());
            }
            return true;
        }
        return false;
    }
}
