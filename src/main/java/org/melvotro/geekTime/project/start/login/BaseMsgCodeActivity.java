/*
 * Screen where the user enters an SMS code for the country code and phone number passed in the
 * intent, then logs in. Code requests go through AliCheckHelper, whose callback
 * saveDataAndGetMsgCode keeps the returned string in lastData. That string is used as the token
 * for "account/sms/code" and sent with each msgCodeLogin. A successful send starts a countdown
 * that keeps resend disabled. Third-party buttons go through BaseThirdBindHelper, and a
 * "login_success" RxBus event closes the screen.
 */
package org.melvotro.geekTime.project.start.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.core.http.exception.ApiException;
import com.core.http.utils.GsonFaultCreator;
import com.core.toast.ToastShow;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.smallelement.dialog.BasePowfullDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.start.login.helper.BaseThirdBindHelper;
import org.melvotro.geekTime.project.start.login.msgCodeWidget.MsgCodeWidget;
import org.melvotro.geekTime.project.start.login.mvp.LoginContact;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTime.project.start.login.mvp.LoginPresenter;
import org.melvotro.geekTime.project.start.login.tabWidget.TabBubbleWidget;
import org.melvotro.geekTime.project.start.userCheck.AliCheckHelper;

public class BaseMsgCodeActivity<P extends LoginPresenter, M extends LoginModel> extends AbsNetBaseActivity<P, M>
		implements LoginContact.V {

	@BindView(R.id.ll_rooot)
	public LinearLayout ll_rooot;
	@BindView(R.id.tv_ticket_desc)
	public TextView tv_ticket_desc;
	@BindView(R.id.msg_code)
	public MsgCodeWidget msg_code;
	@BindView(R.id.tv_resend)
	public TextView tv_resend;
	@BindView(R.id.tv_help)
	public TextView tv_help;
	@BindView(R.id.tv_get_msg_code_login)
	public TextView tv_get_msg_code_login;
	@BindView(R.id.fr_we_chat)
	public FrameLayout fr_we_chat;
	@BindView(R.id.fr_qq)
	public FrameLayout fr_qq;
	@BindView(R.id.fr_sina)
	public FrameLayout fr_sina;
	@BindView(R.id.fr_mi)
    public FrameLayout fr_mi;
	@BindView(R.id.tab_bubble)
	public TabBubbleWidget tab_bubble;

	@BindView(R.id.tv_explain)
	public TextView tv_explain;

	private int country;
	private String cellphone;
	private String source;
	public Gson gson = GsonFaultCreator.createFaultGsonObject().create();
	public HashMap<String, String> params = new HashMap<>();


	private AliCheckHelper checkHelper;

	/**
	 * Launches MsgCodeActivity, not this class, putting the four values under the keys extraInit
	 * reads back; params travels as a Serializable extra.
	 */
	public static void comeIn(Context mContext, int country, String cellphone, String source, HashMap<String, String> params) {
		Intent intent = new Intent(mContext, MsgCodeActivity.class);
		intent.putExtra("country", country);
		intent.putExtra("cellphone", cellphone);
		intent.putExtra("source", source);
		intent.putExtra("params", params);
		ModuleStartActivityUtil.startActivity(mContext, intent);
	}

	/**
	 * Token from the verification helper. Until a check has produced one it stays empty, and
	 * typing a full code does not log in automatically.
	 */
	private String lastData = "";

	private void saveDataAndGetMsgCode(String data) {
		// A result that arrives once the screen is finishing is dropped, leaving lastData
		// unchanged.
		if (isFinishing()) {
			return;
		}
		this.lastData = data;
		getMsgCode(data);
	}

	@Override
	public boolean childInterceptException(String url, ApiException e) {
		// Only errors from the login request are toasted here and return true; every other URL
		// returns false.
		if (url.equals("account/sms/login")) {
			toastShort(e.getMessage());
			return true;
		}
		return false;
	}

	@Override
	public void doBeforeOnCreate() {
		super.doBeforeOnCreate();
		// extraInit and the resend click both use checkHelper, so it must exist before them.
		checkHelper = new AliCheckHelper(this, this::saveDataAndGetMsgCode);
	}

	@Override
	public void extraInit() {
		super.extraInit();
		Intent intent = getIntent();
		// A missing country reads as 0, which finishes the screen below just like an empty
		// cellphone.
		country = intent.getIntExtra("country", 0);
		cellphone = intent.getStringExtra("cellphone");
		source = intent.getStringExtra("source");
		try {
			// If the cast throws, the assignment is skipped and params keeps its empty default
			// map.
			params = (HashMap<String, String>) intent.getSerializableExtra("params");
		} catch (Exception e) {

		}
		if (country == 0 || StrOperationUtil.isEmpty(cellphone)) {
			finish();
		}
		// Example: country 44 fills the first placeholder of msg_code_desc with "+44" and the
		// second with cellphone.
		String tips = getString(R.string.msg_code_desc, "+" + country, cellphone);
		tv_ticket_desc.setText(tips);

		checkHelper.aliCheckInit("nvc_login_h5", true);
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
		new DefaultTitleBar.DefaultBuilder(mContext, 0).builder();
		msg_code.setTextChangeListener(this::onMsgCodeInputChanged);
        // The extra bind button is visible only when AppFunction.isMiChannel is true; miThirdBind
        // is empty here, so a subclass must override it for that button to act.
        fr_mi.setVisibility(AppFunction.isMiChannel(this) ? View.VISIBLE : View.GONE);
		loginExplain(tv_explain);
		RxViewUtil.addOnClick(ll_rooot, new Consumer() {
			@Override
			public void accept(Object o) throws Exception {
				hideInput();
			}
		});
		RxViewUtil.addOnClick(tv_resend, new Consumer() {
			@Override
			public void accept(Object o) throws Exception {
				hideInput();
				// Resend does not request a code itself; it asks the helper for fresh verification
				// data, and the request follows through saveDataAndGetMsgCode.
				checkHelper.aliCheckGetData("nvc_login_h5", false);
			}
		});

		RxViewUtil.addOnClick(tv_help, new Consumer() {
			@Override
			public void accept(Object o) throws Exception {
				hideInput();
				MsgCodeMissActivity.comeIn(mContext);
			}
		});

		RxViewUtil.addOnClick(tv_get_msg_code_login, new Consumer() {
			@Override
			public void accept(Object o) throws Exception {
				mPresenter.msgCodeLogin(country, cellphone, msg_code.getText(), source,lastData);
			}
		});

		RxViewUtil.addOnClick(fr_we_chat, new Consumer() {
			@Override
			public void accept(Object o) throws Exception {
				thirdBind(SHARE_MEDIA.WEIXIN);
			}
		});
		RxViewUtil.addOnClick(fr_qq, new Consumer() {
			@Override
			public void accept(Object o) throws Exception {
				thirdBind(SHARE_MEDIA.QQ);
			}
		});
		RxViewUtil.addOnClick(fr_sina, new Consumer() {
			@Override
			public void accept(Object o) throws Exception {
				thirdBind(SHARE_MEDIA.SINA);
			}
		});
        RxViewUtil.addOnClick(fr_mi, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                miThirdBind();
            }
        });
	}

    /**
     * 小米三方绑定，默认空实现
     */
    public void miThirdBind() {
    }

    public void loginExplain(TextView view) {
		String msg = "登录即表示同意某平台《用户协议》和《隐私政策》";
		SpannableString msp = new SpannableString(msg);
		// Same offsets as the fragment version: the exclusive ranges 10–16 and 17–23 cover the two
		// bracketed titles.
		msp.setSpan(new ExplainSpan("https://portal.example/agreement"), 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		msp.setSpan(new ExplainSpan("https://portal.example/private"), 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		view.setText(msp);
		view.setHighlightColor(Color.TRANSPARENT);
		MovementMethod movementMethod = LinkMovementMethod.getInstance();
		view.setMovementMethod(movementMethod);
	}


	public class ExplainSpan extends ClickableSpan {
		private String jumpUrl = "";

		public ExplainSpan(String jumpUrl) {
			this.jumpUrl = jumpUrl;
		}

		@Override
		@SensorsDataInstrumented
		public void onClick(final View view) {
			if (!StrOperationUtil.isEmpty(jumpUrl)) {
				BaseParentDWebViewTitleActivity.comeIn(mContext, jumpUrl, "", false, 0);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setColor(ResUtil.getResColor(mContext, R.color.color_B2B2B2));
			ds.setUnderlineText(false);
		}
	}

	@Override
	public void loginSuccess(UserInfo info) {
		if (isFinishing()) {
			return;
		}
		//做缓存策略
		SPUtil.put(mContext, "last_login_type", "views/login.js");
		SPUtil.put(this, "last_third_bind_type", "");
		String successTips = ResUtil.getResString(mContext, R.string.login_suc);
		AppFunction.loginCacheMethod(mContext, info, cellphone, successTips, params);
	}

	private void onMsgCodeInputChanged(String msgCode) {
		// Threshold of 6 trimmed characters: "12345" disables the button, while "123456" enables
		// it and logs in at once if lastData is set. Every later change that stays at 6 or more
		// logs in again.
		if (msgCode.trim().length() < 6) {
			tv_get_msg_code_login.setEnabled(false);
		} else {
			tv_get_msg_code_login.setEnabled(true);
			if (!StrOperationUtil.isEmpty(lastData)) {
				mPresenter.msgCodeLogin(country, cellphone, msg_code.getText(), source, lastData);
			}
		}
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onResume() {
		super.onResume();
		// Restores the buttons each time the screen returns, undoing clickFunDisable after a
		// successful third-party bind.
		clickFunEnable();
		BaseThirdBindHelper.refreshBubble(this, tab_bubble, 4);
	}

	/**
	 * Enables resend, help and all third-party buttons, then sets the login button from the code
	 * length; nothing happens once the activity is finishing.
	 */
	private void clickFunEnable() {
		if (isFinishing()) {
			return;
		}
		tv_resend.setEnabled(true);
		tv_help.setEnabled(true);
		fr_we_chat.setEnabled(true);
		fr_qq.setEnabled(true);
		fr_sina.setEnabled(true);
		fr_mi.setEnabled(true);
		checkEditState();
	}

	public void clickFunDisable() {
		// Guards with isValidActivity rather than isFinishing; it disables the same buttons
		// clickFunEnable enables.
		if (!isValidActivity()) {
			return;
		}
		tv_resend.setEnabled(false);
		tv_help.setEnabled(false);
		fr_we_chat.setEnabled(false);
		fr_qq.setEnabled(false);
		fr_sina.setEnabled(false);
        fr_mi.setEnabled(false);
		checkEditState();
	}

	private void checkEditState() {
		if (msg_code.getText().trim().length() >= 6) {
			tv_get_msg_code_login.setEnabled(true);
		} else {
			tv_get_msg_code_login.setEnabled(false);
		}
	}

	@Override
	public void regRxBus() {
		// Any login path that posts "login_success" closes this screen after hiding the keyboard.
		mRxManager.on("login_success", new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				hideInput();
				finish();
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_layout_msg_code;
	}

	private void getMsgCode(String authToken) {
		// Sends the helper's token as authToken. The anonymous view handles success, supplies the
		// loading dialog and decides which errors it consumes.
		checkHelper.getMsgCode(mContext, "account/sms/code", country, cellphone, authToken, null, new AliCheckHelper.MSgCodeView() {

			@Override
			public void success(String s) {
				if (!isValidActivity()) {
					return;
				}

				checkHelper.helperReset();
				ToastShow.showShort(mContext, ResUtil.getResString(mContext, R.string.send_msg_suc));
				//抬起键盘
				msg_code.showInputOutside();
				// Countdown fires at once, then every 1000 ms. hasTime starts at 60 and drops by
				// one per tick. At 0 the tick shows get_msg_code text, re-enables resend and
				// cancels the timer. Each successful send starts its own Timer.
				Timer timer = new Timer();
				TimerTask task = new TimerTask() {
					int hasTime = 60;

					private void updateResendText() {
						if (!isValidActivity()) {
							return;
						}
						StringBuilder sb = new StringBuilder();
						if (hasTime > 0) {
							// Trace: tick 1 shows "(60)", tick 60 shows "(1)", and tick 61 shows
							// get_msg_code and cancels, about 60 seconds after the send.
							sb.append(ResUtil.getResString(mContext, R.string.resend_msg)).append(" (").append(hasTime).append(")");
							tv_resend.setEnabled(false);
							tv_resend.setTextColor(ResUtil.getResColor(mContext, R.color.color_888888));
						} else {
							sb.append(ResUtil.getResString(mContext, R.string.get_msg_code));
							tv_resend.setEnabled(true);
							tv_resend.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8A1A));
						}
						tv_resend.setText(sb.toString());
					}

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {
						// run executes on the Timer's own thread, so a screen that is no longer
						// valid stops the timer here before any UI work.
						if (!isValidActivity()) {
							timer.cancel();
							return;
						}
						// View updates must happen on the main thread, so the text change and the
						// countdown step are both posted there.
						runOnUiThread(() -> {
							updateResendText();
							if (hasTime > 0) {
								hasTime--;
							} else {
								timer.cancel();
							}
						});
					}

				};
				timer.schedule(task, 0, 1000);
			}

			public BasePowfullDialog getLoadingDialog() {
				return new NetBaseHelperUtil(mContext).getLoadingDialog();
			}

			public boolean handleException(String url, ApiException e) {
				// Either code resets the helper, shows the ali_check_too_much toast and returns
				// true.
				if (e.getCode() == -2800 || e.getCode() == -2900) {
					//验证次数过多
					checkHelper.helperReset();
                    ToastShow.showShort(mContext, ResUtil.getResString(mContext, R.string.ali_check_too_much));
					return true;
				}

				// Resets the helper, hides the keyboard and starts a new verification with true;
				// any other code falls through to the toast and returns false.
				if (e.getCode() == -2400) {
					//被人机验证拦截，重新验证
					checkHelper.helperReset();
					hideInput();
					checkHelper.aliCheckGetData("nvc_login_h5", true);
					return true;
				}
				toastShort(e.getMessage());

				return false;
			}

		});
	}

	/**
	 * 三方的登录
	 */
	private void thirdBind(final SHARE_MEDIA type) {
		BaseThirdBindHelper.thirdBind(this, mPresenter, type, new BaseThirdBindHelper.BindCallback() {
			@Override
			public void bindSuc() {
				// A successful bind disables resend, help and the third-party buttons until the
				// next onResume; a failure changes nothing.
				clickFunDisable();
			}

			@Override
			public void bindFail() {

			}
		}, params);
	}
}
