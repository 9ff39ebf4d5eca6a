/*
 * Hosts a Weex page. onCreate picks a bundle address and renders it, either from a URL or from an
 * app asset, into the LinearLayout found by initView. The rendered root view arrives through
 * onViewCreated and is appended there. The lifecycle callbacks forward resume, pause, stop and
 * destroy to the same WXSDKInstance, and the static instance field points to the live activity
 * until it is destroyed.
 */
package org.melvotro.geekTime.view.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.utils.WXFileUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Map;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.SPUtil;
import org.melvotro.geekTime.modle.utils.StatusBarCompat;
import org.melvotro.geekTime.modle.utils.StatusBarUtil;
import org.melvotro.geekTime.modle.utils.StatusbarColorUtils;
import org.melvotro.geekTime.modle.utils.SystemUtils;
import org.melvotro.geekTime.modle.utils.ToastUtils;

public class ThirdActivity extends AppCompatActivity implements IWXRenderListener {

	WXSDKInstance mWXSDKInstance;
	private LinearLayout rootView;
	/**
	 * Set in onCreate and cleared in onDestroy only while it still refers to this activity, so a
	 * newer activity's reference is kept.
	 */
	public static ThirdActivity instance = null;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		initView();
		LogUtil.print("---onCreat---");
		PushAgent.getInstance(this).onAppStart();
		StatusBarCompat.compat(this, ContextCompat.getColor(this, android.R.color.transparent), true);
		StatusBarUtil.MIUISetStatusBarLightMode(this, true);
		StatusbarColorUtils.setStatusBarDarkIcon(this, true);
		if (SystemUtils.isFlyme()) {
			StatusBarUtil.setStatusBarColor(this, R.color.colorAccent);
		}
		mWXSDKInstance = new WXSDKInstance(this);
		// The listener must be registered before rendering starts, or onViewCreated would not be
		// called to attach the produced view.
		mWXSDKInstance.registerRenderListener(this);
		instance = this;
		Intent intent = getIntent();
		initView();
		Rect outRect = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);

		// A stored JSURL wins over the intent extra and is removed once read, so it serves only
		// one launch; if the stored value is empty the intent extra is used instead, and that may
		// be null.
		String jsUrl = (String) SPUtil.get(MyApplication.getContext(), "JSURL", "");
		if (!"".equals(jsUrl)) {
			SPUtil.remove(MyApplication.getContext(), "JSURL");
		} else {
			jsUrl = intent.getStringExtra("JSURL");
		}

		LogUtil.print("#########" + jsUrl);
		// 本地资源名去掉查询参数
		Integer endIndex = jsUrl != null ? jsUrl.indexOf("?") : -1;
		String localState = jsUrl;
		if (endIndex > -1) {
			localState = jsUrl.substring(0, endIndex);
		}

		Map<String, Object> options = new HashMap<>();
		// The options keep the full address, query included, even when the asset name has been
		// trimmed.
		options.put("bundleUrl", jsUrl);
		if (jsUrl != null) {
			LogUtil.print("远程jsUrl地址为： "+jsUrl);
			// Only an address that starts with "http" (https included) is fetched remotely;
			// anything else is read as an asset named by localState.
			if (jsUrl.indexOf("http") == 0) {
				mWXSDKInstance.renderByUrl("WXSample", jsUrl, options, null, WXRenderStrategy.APPEND_ASYNC);
			} else {
				mWXSDKInstance.render("MyApplication", WXFileUtils.loadAsset(localState, this), options,
						null, WXRenderStrategy.APPEND_ASYNC);
			}
		} else {
			ToastUtils.showShort(this, "远程js地址为空或传值失败");
			LogUtil.print("远程jsUrl地址为空，或者传值失败");
		}
	}

	private void initView() {
		rootView = (LinearLayout) findViewById(R.id.linn_layout);
	}

	@Override
	public void onViewCreated(WXSDKInstance instance, View view) {
		// Called by the Weex instance with the rendered root view; adding it to rootView is what
		// puts the page on screen.
		rootView.addView(view);
	}

	@Override
	public void onRenderSuccess(WXSDKInstance instance, int width, int height) {

	}

	@Override
	public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

	}

	@Override
	public void onException(WXSDKInstance instance, String errCode, String msg) {

	}


	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		mWXSDKInstance.onActivityResume();
		super.onResume();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		overridePendingTransition(R.anim.enter_back, R.anim.exit_back);
		LogUtil.print("---onRestart---");
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		mWXSDKInstance.onActivityPause();
		overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (mWXSDKInstance != null) {
			mWXSDKInstance.onActivityStop();
		}
		LogUtil.print("---onStop---");

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mWXSDKInstance != null) {
			mWXSDKInstance.onActivityDestroy();
		}
		// Compared before clearing so that a newer ThirdActivity which has already replaced the
		// static reference is left in place.
		if (instance == this) {
			instance = null;
		}
		LogUtil.print("---onDestroy---");
	}
}
