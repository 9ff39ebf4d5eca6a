/*
 * Shows one community's topic page in a web view once an access token has been fetched. initView
 * reads the group id and name from the launching intent and sets the title, and extraInit asks the
 * presenter for a token. The success callback builds the topics URL from that group id, sets two
 * cookies for it, one of them carrying the token, and loads it. Back presses step through the web
 * view's history before leaving the screen, and activity results are also passed on to the web
 * view.
 */
package org.melvotro.geekTime.third.knowledgeplanet;

import android.annotation.SuppressLint;
import android.content.Intent;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.third.PlanetAccessTokenResult;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.framework.widget.view.PlanetDetailsWebView;
import org.melvotro.geekTime.third.knowledgeplanet.mvp.PlanetDetailsContact;
import org.melvotro.geekTime.third.knowledgeplanet.mvp.PlanetDetailsModel;
import org.melvotro.geekTime.third.knowledgeplanet.mvp.PlanetDetailsPresenter;

public class PlanetDetailsActivity extends AbsNetBaseActivity<PlanetDetailsPresenter, PlanetDetailsModel> implements PlanetDetailsContact.View {
	/**
	 * Read from the intent's "groupId" extra, 0 when the extra is absent; appended to the topics
	 * URL when the token arrives.
	 */
	private int groupId;

	@BindView(R.id.webView_planet_details)
	public PlanetDetailsWebView webView;

	@Override
	public void extraInit() {
		super.extraInit();
		mPresenter.getPlanetAccessToken();
	}

	/**
	 * 知识星球获取accessToken
	 *
	 * @param result
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void getPlanetAccessTokenSuccess(PlanetAccessTokenResult result) {
    	String detailsUrl = "https://openmweb.xiaomiquan.com/topics.html?group_id=" + groupId;
		String access_token = result.getAccess_token();
		List<String> cookieList = new ArrayList<>();
		cookieList.add("ZSXQ-App-Id=" + "YOUR_PLANET_APP_ID");
		cookieList.add("Authorization=" + access_token);
		// The cookies are set for the URL before it is loaded, so the page request can carry the
		// Authorization token.
		webView.setCookies(detailsUrl, cookieList);
		webView.loadUrl(detailsUrl);
		SensorsDataAutoTrackHelper.loadUrl2(webView, detailsUrl);
	}

	@Override
	public void initAudioFloatParam() {
		super.initAudioFloatParam();
		//不显示播放器浮窗
		initCanShowFloat = false;
	}

	@Override
	public void initPresenter() {
		super.initPresenter();
		mPresenter.setMV(mModel, this);
	}

	@Override
	public void initView() {
		Intent intent = getIntent();
		groupId = intent.getIntExtra("groupId", 0);
		String name = intent.getStringExtra("name");

		new DefaultTitleBar.DefaultBuilder(mContext)
				.setTitle(name)
				.builder();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The base class handles the result first, then the web view receives the same result.
		webView.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// While the web view has history, back goes to its previous page; only when none is left
		// does the activity handle back itself.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_planet_details;
	}
}
