/*
 * Runs a phone-plus-SMS verification screen that, once passed, opens the password reset screen.
 * The from extra picks the mode: 1 takes the number and country from the locally stored user, any
 * other value uses what is typed. Requesting a code goes through AliCheckHelper first; its
 * callback stores a token in lastData and calls getMsgCode, which posts the send request and
 * starts a 60-second resend countdown. Finish hands area code, number, SMS code and lastData to
 * the presenter, and checkPwForgetSuccess then opens PwResetActivity with the same mode and closes
 * this screen.
 */
package org.melvotro.geekTime.project.start.forgetPassword;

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
import org.melvotro.geekTime.project.start.forgetPassword.mvp.PwForgetContact;
import org.melvotro.geekTime.project.start.forgetPassword.mvp.PwForgetModel;
import org.melvotro.geekTime.project.start.forgetPassword.mvp.PwForgetPresenter;
import org.melvotro.geekTime.project.start.login.MsgCodeMissActivity;
import org.melvotro.geekTime.project.start.login.listener.LoginEtListener;
import org.melvotro.geekTime.project.start.userCheck.AliCheckHelper;

public class ForgetPwCheckActivity extends AbsNetBaseActivity<PwForgetPresenter, PwForgetModel> implements PwForgetContact.V {

	@BindView(R.id.tv_help)
	TextView tv_help;
	@BindView(R.id.ll_area_code)
	LinearLayout ll_area_code;
	@BindView(R.id.iv_area_code)
	ImageView iv_area_code;
	@BindView(R.id.tv_area_code)
	TextView tv_area_code;
	@BindView(R.id.et_phone)
	EditText et_phone;
	@BindView(R.id.iv_clear_et)
	ImageView iv_clear_et;
	@BindView(R.id.phone_line)
	View phone_line;
	@BindView(R.id.et_sms_code)
	EditText et_sms_code;
	@BindView(R.id.sms_code_line)
	View sms_code_line;
	@BindView(R.id.tv_get_msg_code)
	TextView tv_get_msg_code;
	@BindView(R.id.tv_finish)
	TextView tv_finish;

	private AliCheckHelper checkHelper;
	private AreaCodeHelper helper;
	/**
	 * Minimum phone length before Finish enables: 11 while the area code reads +86, 5 for any
	 * other code, set by the area-code text listener.
	 */
	private int phoneMinLength = 11;
	/**
	 * Token from the last completed human check; it goes out with the SMS request and again with
	 * the final verification, and stays empty until a check completes.
	 */
	private String lastData = "";

	@Override
	public void doBeforeOnCreate() {
		super.doBeforeOnCreate();
		// Every completed check both stores its token and immediately sends an SMS, so no send
		// happens without a fresh token.
		checkHelper = new AliCheckHelper(this, data -> {
			lastData = data;
			getMsgCode(data);
		});
	}

	@Override
	public void extraInit() {
		super.extraInit();
		ll_area_code.setEnabled(true);
		et_phone.setEnabled(true);
		iv_clear_et.setEnabled(true);
		String cellphone = getIntent().getStringExtra("cellphone");
		// In mode 1 the stored user's number replaces the cellphone extra, and the area code,
		// phone field and clear button are locked only if that number is non-empty; with no stored
		// user, the extra's value stays.
		if (getFrom() == 1) {
			UserInfo c_userInfo = AppFunction.getUserInfo(this);
			if (c_userInfo != null) {
				cellphone = c_userInfo.getCellphone();
				if (!StrOperationUtil.isEmpty(cellphone)) {
					ll_area_code.setEnabled(false);
					et_phone.setEnabled(false);
					iv_clear_et.setEnabled(false);
				}
			}
		}
		if (!StrOperationUtil.isEmpty(cellphone)) {
			et_phone.setText(cellphone);
			et_phone.setSelection(cellphone.length());
		}
		// checkHelper exists here because doBeforeOnCreate built it; the scene name must match the
		// one later passed to aliCheckGetData.
		checkHelper.aliCheckInit("nvc_message_h5", false);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_pw_init_check;
	}

	@Override
	public void initAudioFloatParam() {
		super.initAudioFloatParam();
		// Set after the super call so this screen's value is the one that stays.
		initCanShowFloat = false;
	}

	@Override
	public void initPresenter() {
		super.initPresenter();
		// Binds the presenter to the model and to this activity as its view, which the
		// checkPwForgetSuccess callback needs.
		mPresenter.setMV(mModel, this);
	}

	@Override
	public void initView() {
		helper = new AreaCodeHelper(this, iv_area_code, tv_area_code);
		new DefaultTitleBar.DefaultBuilder(mContext, 0)
				.setTitle(ResUtil.getResString(mContext, R.string.security_check))
				.builder();
		//输入变化
		tv_area_code.addTextChangedListener(new LoginEtListener() {
			@Override
			public void afterTextChanged(Editable s) {
				// Compares the displayed text, so onResume setting +86 switches to 11 digits and
				// +1 to 5, and the recheck updates Finish at once.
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
		//焦点变化
		et_phone.setOnFocusChangeListener((v, hasFocus) -> {
			Tracker.onFocusChange(v, hasFocus);
			phone_line.setSelected(hasFocus);
		});
		et_sms_code.setOnFocusChangeListener((v, hasFocus) -> {
			Tracker.onFocusChange(v, hasFocus);
			sms_code_line.setSelected(hasFocus);
		});
		//点击事件
		RxViewUtil.addOnClick(ll_area_code, new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				// Stays 0 outside mode 1, with no stored user, or when the stored country is not
				// numeric; that value is what the list receives.
				int c_country = 0;
				if (getFrom() == 1) {
					UserInfo c_userInfo = AppFunction.getUserInfo(ForgetPwCheckActivity.this);
					if (c_userInfo != null) {
						try {
							c_country = Integer.parseInt(c_userInfo.getCountry());
						} catch (Exception ignored) {
						}
					}
				}
				helper.showAreaCodeSelectList(c_country);
			}
		});
		RxViewUtil.addOnClick(iv_clear_et, new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				et_phone.setText("");
				showInput(et_phone);
			}
		});
		RxViewUtil.addOnClick(tv_get_msg_code, new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				String c_ph_number = et_phone.getText().toString().trim();
				// getCountry yields 0 for empty or non-numeric area text, for example before
				// onResume has filled it in.
				if (getCountry() == 0) {
					toastShort(ResUtil.getResString(mContext, R.string.phone_area_code_error));
					return;
				}
				if (StrOperationUtil.isEmpty(c_ph_number)) {
					toastShort(ResUtil.getResString(mContext, R.string.phone_error));
					return;
				}
				// Does not send the SMS itself: it starts the human check, whose callback from
				// doBeforeOnCreate stores the token and calls getMsgCode.
				checkHelper.aliCheckGetData("nvc_message_h5", false);
			}
		});
		RxViewUtil.addOnClick(tv_help, new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				MsgCodeMissActivity.comeIn(mContext);
			}
		});
		RxViewUtil.addOnClick(tv_finish, new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				int country = getCountry();
				String number = et_phone.getText().toString().trim();
				String msgCode = et_sms_code.getText().toString().trim();
				// A zero country stops silently only outside mode 1; in mode 1 the request goes
				// out even with country 0, and lastData may still be empty if no code was ever
				// requested.
				if (getFrom() != 1 && country == 0) {
					return;
				}
				mPresenter.checkPwForget(country, number, msgCode, lastData, getFrom());
			}
		});
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so the stored user's country or the code last picked in the area
		// list (read via refreshLastCountryCode) replaces the shown text; for example stored
		// country 44 shows +44.
		int c_country = 0;
		if (getFrom() == 1) {
			UserInfo c_userInfo = AppFunction.getUserInfo(this);
			if (c_userInfo != null) {
				try {
					c_country = Integer.parseInt(c_userInfo.getCountry());
				} catch (Exception ignored) {
				}
			}
		}
		if (c_country != 0) {
			tv_area_code.setText("+" + c_country);
		} else {
			AreaCodeInfo areaCodeInfo = helper.refreshLastCountryCode();
			if (areaCodeInfo != null) {
				tv_area_code.setText("+" + areaCodeInfo.getCode());
			}
		}
	}

	private void checkEditState() {
		// With +86, 11 phone characters and 6 code characters enable Finish, while 10 phone
		// characters keep it off; lengths are of trimmed text.
		boolean c_is_valid_phone1 = et_phone.getText().toString().trim().length() >= phoneMinLength;
		boolean c_is_has_phone = et_phone.getText().toString().trim().length() > 0;
		boolean c_is_valid_sms = et_sms_code.getText().toString().trim().length() >= 6;

		if (c_is_valid_phone1 && c_is_valid_sms) {
			tv_finish.setEnabled(true);
		} else {
			tv_finish.setEnabled(false);
		}
		// INVISIBLE keeps the button's layout space; in mode 1 it never shows, since the number
		// there is the stored one.
		iv_clear_et.setVisibility(c_is_has_phone && getFrom() != 1 ? View.VISIBLE : View.INVISIBLE);
	}

	public static void comeIn(Context context, String phone, int from) {
		Intent c_intent = new Intent(context, ForgetPwCheckActivity.class);
		c_intent.putExtra("cellphone", phone);
		c_intent.putExtra("from", from);
		ModuleStartActivityUtil.startActivity(context, c_intent);
	}

	private int getCountry() {
		int c_country = 0;
		try {
			// Removes every plus sign and parses the rest, so +852 gives 852; empty or non-numeric
			// text falls back to 0, which callers treat as no area code.
			c_country = Integer.parseInt(tv_area_code.getText().toString().trim()
					.replace("+", ""));
		} catch (NumberFormatException ignored) {
		}
		return c_country;
	}

	private int getFrom() {
		Intent c_intent = getIntent();
		// A missing intent or a missing extra both give mode 0.
		if (c_intent == null) {
			return 0;
		} else {
			return c_intent.getIntExtra("from", 0);
		}
	}

	private void getMsgCode(String data) {
		int country = 0;
		String ph_number = "";
		try {
			// If the area text fails to parse, the phone read on the next statement is skipped as
			// well, so ph_number stays empty.
			country = Integer.parseInt(tv_area_code.getText().toString().trim()
					.replace("+", ""));
			ph_number = et_phone.getText().toString().trim();
		} catch (NumberFormatException ignored) {
		}
		// The click handler's checks are repeated because this method also runs from the retried
		// human check; mode 1 skips them entirely.
		if (getFrom() != 1) {
			if (country == 0) {
				toastShort(ResUtil.getResString(mContext, R.string.phone_area_code_error));
				return;
			}
			if (StrOperationUtil.isEmpty(ph_number)) {
				toastShort(ResUtil.getResString(mContext, R.string.phone_error));
				return;
			}
		}
		// Mode 1 and every other mode post to different send endpoints.
		String url = getFrom() == 1 ? "account/forgot/send"
				: "account/forgot/code";
		checkHelper.getMsgCode(mContext, url, country, ph_number, data, null,
				new AliCheckHelper.MSgCodeView() {
					@Override
					public BasePowfullDialog getLoadingDialog() {
						return new NetBaseHelperUtil(mContext).getLoadingDialog();
					}

					@Override
					public void success(String url) {
						// The reply can arrive after the screen has closed, so UI work is skipped
						// then.
						if (!isValidActivity()) return;
						ToastShow.showShort(mContext, ResUtil.getResString(mContext, R.string.send_msg_suc));
						showInput(et_sms_code);
						//开始倒计时
						Timer c_timer = new Timer();
						c_timer.schedule(new TimerTask() {
							// The counter lives inside the task: the first run, at delay 0, shows
							// 60 at once, and each later run, one second apart, steps it down.
							int has_time = 60;

							@SuppressLint("SetTextI18n")
							@Override
							public void run() {
								if (!isValidActivity()) {
									c_timer.cancel();
									return;
								}
								// Copied before posting to the UI thread because the timer thread
								// decrements has_time right afterwards; the UI shows 60 while
								// has_time is already 59.
								final int c_time = has_time;
								runOnUiThread(() -> {
									StringBuilder c_builder = new StringBuilder();
									if (c_time > 0) {
										c_builder.append(ResUtil.getResString(mContext, R.string.resend_msg));
										c_builder.append(" (");
										c_builder.append(c_time);
										c_builder.append(")");
										tv_get_msg_code.setEnabled(false);
										tv_get_msg_code.setTextColor(ResUtil.getResColor(mContext, R.color.color_888888));
									} else {
										c_builder.append(ResUtil.getResString(mContext, R.string.get_msg_code));
										tv_get_msg_code.setEnabled(true);
										tv_get_msg_code.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8A1A));
									}
									tv_get_msg_code.setText(c_builder.toString());
								});
								// At 0 the UI step restores the get-code label and re-enables the
								// button, and this run cancels the task, giving 61 runs over 60
								// seconds.
								if (has_time > 0) {
									has_time -= 1;
								} else {
									this.cancel();
								}
							}
						}, 0, 1000);
					}

					@Override
					public boolean handleException(String url, ApiException e) {
						// -2400: an extra human verification is required before sending
						if (e.getCode() == -2400) {
							// Hides the keyboard and reruns the check with true; its callback
							// comes back into getMsgCode with a new token. Returning true marks
							// the error as handled here, and other codes return false.
							hideInput();
							checkHelper.aliCheckGetData("nvc_message_h5", true);
							return true;
						}
						return false;
					}
				});
	}

	@Override
	public boolean childInterceptException(String url, ApiException e) {
		// Errors tagged with this endpoint path are shown as a toast of the server message; any
		// other path returns false.
		if (url.equals("account/forgot/verifier")) {
			toastShort(e.getMessage());
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void checkPwForgetSuccess(String data) {
		// Passes the same mode on to the reset screen, then finishes so that Back does not return
		// to this check.
		PwResetActivity.comeIn(mContext, getFrom());
		toastShort(ResUtil.getResString(mContext, R.string.ph_check_suc));
		finish();
	}
}
