/*
 * Shows a column's introduction as a bridged web page inside a lockable scroll view and relays
 * calls between that page and the host screen. initView registers the bridge callbacks and loads
 * the page. When the page reports it has finished loading, loadIntro sends the parent activity's
 * intro to the page's "introInit" handler as JSON. endRequest also calls loadIntro, so whichever
 * of the two happens last sends the data. Page requests for audio, tab switching, swipe locking
 * and the catalogue go to callbacks that the owner registers through toCatalogue, tapSwipe and
 * toAudioWithMd5. The fragment also tells the page about pause and resume and reports analytics
 * events.
 */
package org.melvotro.geekTime.project.columnIntro.tab;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.http.utils.GsonFaultCreator;
import com.core.util.strformat.NumberFormatUtil;
import com.bramelor.BramelorAnaly;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bury.lecture.CourseDetailShow;
import org.melvotro.geekTime.framework.application.AppConfig;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.dsbridge.api.ColumnIntroDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.UnSubFragment;
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTimeKtx.funtion.cache.product.Sku2ProductHelper;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.OnReturnValue;

public class IntroTabFragment extends AbsNetBaseFragment implements BaseRequestUtil.SynListener {

	/**
	 * Filled by IntroTabFragment_ViewBinding and set back to null on unbind, which is why later
	 * methods check these fields for null.
	 */
	@BindView(R.id.nsv_dw_parent)
	LockableNestedScrollView nsv_dw_parent;
	@BindView(R.id.dwv)
	CustomWebView dwv;
	@BindView(R.id.rl_empty)
	RelativeLayout rlNoNet;
	@BindView(R.id.tv_empty_btn)
	TextView tvReTry;

	/**
	 * Becomes true once the page reports it has finished loading; loadIntro sends nothing before
	 * then.
	 */
	private boolean didFinish;
	private boolean canScroll = true;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_column_intro_tab_intro;
	}

	@Override
	public void initView(){
		DWebSetHelper.commonSetDWeb(getContext() ,new CommonDsApi.CommonDsApiCallBack(){
			@Override
			public void onWebViewDidFinish(Object obj) {
				// Set before loadIntro runs, so that its didFinish check passes on this call.
				didFinish = true;
				loadIntro();
				super.onWebViewDidFinish(obj);
				// Brings the freshly loaded page in line with the player. For example, if track X
				// is playing, the page receives audioPlay with X.
				if (AudioPlayer.getCurrentAudio() == null) {
					return;
				}
				String md5 = AudioPlayer.getCurrentAudio().getAudio_md5();
				boolean isPlaying = AudioPlayer.isPlaying();
				if (md5 != null) {
					audioPlay(md5, isPlaying);
				}
			}
			@Override
			public void showError(Object obj) {
				super.showError(obj);
				showOrHideEmpty(true);
			}
			@Override
			public void audioWithUrl(Object obj) {
				// The payload is JSON carrying md5 and aid; optString gives an empty string rather
				// than null when md5 is missing.
				String value = obj.toString();
				try {
					JSONObject jsonObject = new JSONObject(value);
					String md5 = jsonObject.optString("md5");
					int aid = jsonObject.optInt("aid");
					// With no current track, playback of the requested track is forwarded to the
					// owner, and the page is told to show that track as paused.
					if (AudioPlayer.getCurrentAudio() == null) {
						if (md5 != null ) {
							audioPlayWithMd5(md5, aid);
						}
						audioPlay(md5,false);
					}else {
						String curMd5 = AudioPlayer.getCurrentAudio().getAudio_md5();
						// Tapping the track that is already playing pauses it; any other case
						// forwards the request to start the requested track.
						if (md5.equals(curMd5)&&AudioPlayer.isPlaying()) {
							AudioPlayer.pause();
						}else {
							if (md5 != null ) {
								audioPlayWithMd5(md5, aid);
							}
							// The page shows the track that is actually playing: curMd5 if the
							// player is still playing, else the requested md5 as paused. JSON
							// errors drop the request and are printed.
							if (AudioPlayer.isPlaying()){
								audioPlay(curMd5,true);
							}else {
								audioPlay(md5,false);
							}

						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		},null,dwv);

		// Exposes these methods to the page's JavaScript under the "columnIntro" namespace.
		dwv.addJavascriptObject(new ColumnIntroDsApi(getActivity(), new ColumnIntroDsApi.ColumnIntroDsListener() {
			@Override
			public void courseCatalogue(String value) {
				if (catalogueCall != null)
					catalogueCall.run();
			}

			@Override
			public void switchTab(String index) {
				// Only the two known intro activities handle tab switches; with any other host the
				// request is ignored.
				if (getParentFragmentAc() instanceof ColumnIntroActivity) {
					((ColumnIntroActivity) getParentFragmentAc()).switchUnSubTab(index);
				} else if (getParentFragmentAc() instanceof OcIntroActivity) {
					((OcIntroActivity) getParentFragmentAc()).switchUnSubTab(index);
				}
			}

			@Override
			public void disableTapSwipe(Object value) {
				// Locks the outer scroll view and then notifies the owner, if one has registered.
				canScroll = false;
				nsv_dw_parent.setScrollingEnabled(false);
				if (disableCall != null) {
					disableCall.run();
				}
			}

			@Override
			public void enableTapSwipe(Object value) {
				canScroll = true;
				nsv_dw_parent.setScrollingEnabled(true);
				if (enableCall != null) {
					enableCall.run();
				}
			}

		}), "columnIntro");
		// Publish builds load HTML read through AppFunction, with a null base URL; other builds
		// load a test page.
		if (AppConfig.isPublish()) {
			AppFunction.getColumnSampleIntroStr(getContext(), new AppFunction.ReadListener() {
				@Override
				public void readSuccess(String content) {
					Tracker.loadDataWithBaseURL(dwv, null, content, "text/html", "utf-8", null);
				}
			});
		} else {
			// Epoch seconds divided by 5, so the query value changes every five seconds. For
			// example, seconds 1000 to 1004 all give v=200, which limits how long a cached copy is
			// reused.
			long fontMd5 = (System.currentTimeMillis() / 1000) / 5;
			String url = "http://static.example/static/time/hybrid/columnIntro-test.html?v=" + fontMd5;
			Tracker.loadUrl(dwv, url);
		}
	}

	@Override
	public void extraInit() {
		super.extraInit();
		initClickListener();
	}

	private void initClickListener() {
		// The retry button asks the host activity to reload its page data, unless that activity is
		// finishing.
		RxViewUtil.addOnClick(mRxManager, tvReTry, new Consumer() {
			@Override
			public void accept(Object o) throws Exception {
				if (getParentFragmentAc()!=null&&!getParentFragmentAc().isFinishing()) {
					getParentFragmentAc().reSetPageData();
				}
			}
		});
	}

	public interface BlockCall {
		void run();
	}

	public interface BlockStringCall {
		void run(String value, int aid);
	}

	/**
	 * Passes the md5 and aid to the owner's audio callback; the request is dropped if no callback
	 * is registered.
	 */
	private void audioPlayWithMd5(String value, int aid) {
		if (audioCall != null) {
			audioCall.run(value, aid);
		}
	}

	/**
	 * Callbacks supplied by the owner; each stays null until it is set, and every use checks for
	 * null first.
	 */
	BlockCall disableCall;
	BlockCall enableCall;
	BlockCall catalogueCall;
	BlockStringCall audioCall;

	/**
	 * Shows the given track in the page as playing or paused. The bridge is first asked whether
	 * the page defines the handler, and the handler is called only when the answer is true. A null
	 * isPlaying would throw on unboxing.
	 */
	public void audioPlay(String value, Boolean isPlaying) {
		HashMap<String, String> params = new HashMap<>();
		params.put("md5", value);
		if (!isPlaying) {
			// The check completes asynchronously, and the params map captured here is sent when
			// the answer arrives.
			dwv.hasJavascriptMethod("audioPause", new OnReturnValue<Boolean>() {
				@Override
				public void onValue(Boolean retValue) {
					if (retValue) {
						dwv.callHandler("audioPause", new Object[]{params});
					}
				}
			});
		} else {
			dwv.hasJavascriptMethod("audioPlay", new OnReturnValue<Boolean>() {
				@Override
				public void onValue(Boolean retValue) {
					if (retValue) {
						dwv.callHandler("audioPlay", new Object[]{params});
					}
				}
			});
		}
	}

	/**
	 * Does nothing if the views are not bound.
	 */
	public void back2Top() {
		if (nsv_dw_parent != null) {
			nsv_dw_parent.scrollTo(0, 0);
		}
	}

	public void clickLearning() {
		// Requires a BaseIntroActivity parent. Nothing is reported until its intro is set.
		ColumnIntroResult detailInfo = getParentFragmentAc().intro;
		if (detailInfo == null) {
			return;
		}
		// Properties for the "click_learning" event. Article fields are sent empty and the goods
		// fields come from the intro.
		HashMap<String, Object> params = new HashMap<>();
		params.put("learning_method", "极客时间学习" );
		params.put("article_id", "" );
		params.put("article_title", "" );
		params.put("goods_sku", detailInfo.getId() );
		params.put("goods_name", detailInfo.getTitle() );
		params.put("product_type", detailInfo.getType() );

		Sku2ProductHelper sku2ProductHelper = new Sku2ProductHelper();
		// The product lookup and the report run on the io scheduler, away from the calling thread.
		// The emitter never emits, and no observer is attached to the result.
		Observable.create(new ObservableOnSubscribe<Object>() {
			@Override
			public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
				ProductInfo resultProduct = sku2ProductHelper.getVipsBySku(detailInfo.getId());
				// is_permanent and is_pvip are added only when a product is found for the SKU.
				// is_pvip is true only when getIn_pvip() returns 1.
				if (resultProduct != null) {
					params.put("is_permanent", resultProduct.isSingleSub());
					params.put("is_pvip", resultProduct.getIn_pvip() == 1);
				}

				BramelorAnaly.trackEvent(BaseApplication.getContext(),"click_learning",params);
			}
		}).subscribeOn(Schedulers.io()).subscribe();

	}

	/**
	 * Waits until the parent activity is present, is not finishing and already has an intro.
	 */
	private void loadIntro() {
		if (getParentFragmentAc()==null||getParentFragmentAc().isFinishing()||getParentFragmentAc().intro == null) {
			return;
		}
		ColumnIntroResult detailInfo = getParentFragmentAc().intro;
		if (detailInfo == null) {
			showOrHideEmpty(true);
			return;
		}

		// Hides the empty state even when the page has not finished loading yet, so the web view
		// is shown while it loads.
		showOrHideEmpty(false);
		if (didFinish && dwv != null) {

			// The intro is serialized with the Gson built by GsonFaultCreator and then parsed back
			// into a JSONObject, so the page receives an object. A parse failure is printed, and
			// the page then gets no introInit.
			String detailJson = GsonFaultCreator.createFaultGsonObject().create().toJson(detailInfo);
			try {
				JSONObject jsonObjectDetail = new JSONObject(detailJson);
				dwv.callHandler("introInit", new Object[]{jsonObjectDetail});
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns the parent fragment's activity only when it is a BaseIntroActivity; otherwise
	 * returns null, including when this fragment has no parent fragment.
	 */
	public BaseIntroActivity getParentFragmentAc() {
		if (getParentFragment() != null && getParentFragment().getActivity() instanceof BaseIntroActivity) {
			BaseIntroActivity baseIntroActivity = (BaseIntroActivity) getParentFragment().getActivity();
			if (baseIntroActivity != null) {
				return baseIntroActivity;
			}
		}
		return null;
	}

	/**
	 * Each setter replaces any callback set earlier, and passing null clears it.
	 */
	public void toCatalogue(BlockCall call) {
		catalogueCall = call;
	}

	public void tapSwipe(BlockCall dis, BlockCall en) {
		disableCall = dis;
		enableCall = en;
	}

	public void toAudioWithMd5(BlockStringCall call) {
		audioCall = call;
	}

	/**
	 * Reports how long the tab was visible since onResume, but only when the parent is an
	 * UnSubFragment, the host is a ColumnIntroActivity and the intro id is nonzero. For example,
	 * resuming at 10,000 ms and pausing at 13,450 ms reports 3.45 seconds, formatted by NF1Point.
	 */
	private void logPageShowTime() {
		if (getParentFragment() == null || !(getParentFragment() instanceof UnSubFragment)) {
			return;
		}
		BaseIntroActivity parentAc = getParentFragmentAc();
		if (parentAc == null || showTime == 0) {
			return;
		}
		if (!(parentAc instanceof ColumnIntroActivity)) {
			return;
		}
		ColumnIntroResult introResult = parentAc.intro;
		if (introResult != null && introResult.getId() != 0) {
			CourseDetailShow.getInstance(mContext).put("show_time", NumberFormatUtil.NF1Point((System.currentTimeMillis() - showTime) / 1000F))
					.put("cur_list_position", 1)
					.put("cur_position_name", "简介(总体)")
					.put("show_position", "简介")
					.put("goods_sku", introResult.getId())
					.put("goods_name", introResult.getTitle())
					.put("tab_name", "课程详情页-简介Tab")
					.put("modular_name", "你将获得").report();
		}

		// Resetting to 0 stops a second pause from reporting the same period again; the earlier
		// returns leave showTime unchanged.
		showTime = 0;
	}


	@Override
	public void onStart() {
		super.onStart();
		// Because it is called from onStart, click_learning is reported every time the fragment
		// starts.
		clickLearning();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The visible time is logged before the page is told about the pause.
		logPageShowTime();
		if (dwv!= null){
			dwv.callHandler("pageOnPause",new Object[]{""});
		}
	}

	/**
	 * Start of the current visible period in milliseconds; 0 means no period is pending.
	 */
	private long showTime = 0;

	@Override
	public void onResume() {
		super.onResume();
		showTime = System.currentTimeMillis();
		if (dwv!= null){
			dwv.callHandler("pageOnResume",new Object[]{""});
		}
		// Assumes the host is a BaseIntroActivity, because getParentFragmentAc returns null for
		// any other host.
		getParentFragmentAc().notifyBury("课程详情页-简介Tab");
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}


	/**
	 * Shows exactly one of the empty state and the web view; a view that is not bound is skipped.
	 */
	public void showOrHideEmpty(boolean isShow) {
		if (rlNoNet != null) {
			rlNoNet.setVisibility(isShow ? View.VISIBLE : View.GONE);
		}
		if (dwv != null) {
			dwv.setVisibility(isShow ? View.GONE : View.VISIBLE);
		}
	}

	@Override
	public void startRequest(String url) {

	}

	/**
	 * Runs whether or not the request succeeded, since loadIntro checks for the intro itself.
	 */
	@Override
	public void endRequest(boolean isSuccess, String url) {
		loadIntro();
	}
}
