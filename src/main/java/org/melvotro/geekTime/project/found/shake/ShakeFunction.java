/*
 * Runs the shake dialog. A sensor helper detects shakes, which vibrate the device and open a
 * sign-in page or the login flow. While the dialog shows, a looping loading animation asks the
 * presenter for a shake result on its first repeat. The presenter answers through the V callbacks:
 * the prize string becomes an integer type, the loading view shrinks away, and a gift-view
 * strategy builds the card that scales in. Sharing a card renders it to a bitmap, writes a JPEG,
 * checks the server by the bitmap's MD5, uploads only if no poster exists, then opens a share
 * menu. The wrap layout, isShowLoading and isOpenShake are shared by these callbacks.
 */
package org.melvotro.geekTime.project.found.shake;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.request.PostRequest;
import com.core.log.CatchHook;
import com.core.rxcore.RxManager;
import com.core.toast.ToastShow;
import com.core.util.BitmapUtil;
import com.core.util.Image2PicturesUtilKt;
import com.core.util.MD5Utils;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bury.found.ClickSignin;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.Base64Utils;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.helperutil.AbsBaseHelperUtil;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.down.helper.DbConverHelper;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.found.shake.mvp.ShakeContact;
import org.melvotro.geekTime.project.found.shake.mvp.ShakeModel;
import org.melvotro.geekTime.project.found.shake.mvp.ShakePresenter;
import org.melvotro.geekTime.project.found.shake.strategy.GIftViewRedPacketIml;
import org.melvotro.geekTime.project.found.shake.strategy.GiftViewActivityIml;
import org.melvotro.geekTime.project.found.shake.strategy.GiftViewColumnCouponIml;
import org.melvotro.geekTime.project.found.shake.strategy.GiftViewContext;
import org.melvotro.geekTime.project.found.shake.strategy.GiftViewDailyLessonVIPIml;
import org.melvotro.geekTime.project.found.shake.strategy.GiftViewEmptyIml;
import org.melvotro.geekTime.project.found.shake.strategy.GiftViewGeekNewsOrMacTalkIml;
import org.melvotro.geekTime.project.found.shake.strategy.GiftViewNoChanceIml;
import org.melvotro.geekTime.project.found.shake.strategy.GiftViewSentenceIml;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.third.shareBoxSaveImg.NewImgPathUtils;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Serves as the dialog's lifecycle listener (passed to setPwDialogLife), the presenter's view and
 * the sensor helper's shake listener, so dialog, network and sensor events all come back to this
 * one object.
 */
public class ShakeFunction extends IPwDialogLifeIml implements ShakeContact.V, SensorManagerHelper.OnShakeListener {
	/**
	 * Tags set with setTag on the views put into the wrap layout; hideLoadingAndShowNew compares
	 * the first child's tag with VIEW_TAG_LOADING to tell whether the loading view is still there.
	 */
	public static final String VIEW_TAG_COUPON = "tag_coupon";
	public static final String VIEW_TAG_SECENCE = "tag_secence";
	public static final String VIEW_TAG_MACTALK = "tag_mactalk";
	public static final String VIEW_TAG_GEEKNEWS = "tag_geeknews";
	public static final String VIEW_TAG_EMPTY = "tag_empty";
	public static final String VIEW_TAG_RED_PACKET = "tag_red_packet";
	public static final String VIEW_TAG_NO_CHANCE = "tag_no_chance";
	public static final String VIEW_TAG_UNLOGIN = "tag_un_login";
    public static final String VIEW_TAG_DAILYVIP = "tag_dailyvip";
    public static final String VIEW_TAG_ACTIVITY = "tag_activity";
	public static final String VIEW_TAG_LOADING = "tag_loading";
	/**
	 * Milliseconds: 300 for the gift view's scale-in, 200 for the loading view's scale-out.
	 */
	private static final int DURATION_SHOW = 300;
	private static final int DURATION_HIDE = 200;
    private FragmentActivity activity;
	/**
	 * Gate read by startShake; openShake and closeShake set it along with starting or stopping the
	 * sensor.
	 */
	private boolean isOpenShake;
	private FrameLayout mWrapLayout;
	/**
	 * True from when a loading view is added until the gift view's scale-in ends or the view is
	 * destroyed; showLoading returns early while it is set.
	 */
	private boolean isShowLoading;
	private BasePowfullDialog mDialog;
	/**
	 * Set true in onViewCreated and false in onDestroyView.
	 */
	private boolean isShowing;
	/**
	 * Bitmap of the shared card; the SavePoster branch of the share menu saves this same bitmap to
	 * the album.
	 */
	private Bitmap shareBitmap;
	private RxManager mRxManager;
	/**
	 * activity 传入的帮助类，用于异常处理和加载框
	 */
	private NetBaseHelperUtil mHelperUtil;
	private String res_url;
	/**
	 * Base64 text of shareBitmap; its MD5 is the key for the existence check, and the same text is
	 * uploaded when no poster exists yet.
	 */
	private String base64Bitmap;
	private ShakeModel mShakeModel;
	private ShakePresenter mShakePresenter;
	/**
	 * Local JPEG path of the card, or empty after a write failure; when it is empty the extra
	 * share item and the share_shake_image_tag parameter are left out.
	 */
	private String photoPath=null;

	/**
	 * Builds the sensor helper, the model and the presenter (with this as view), and the dialog
	 * with this as lifecycle listener; iv_close cancels it. Nothing is shown or started here.
	 */
	public ShakeFunction(FragmentActivity mActivity,NetBaseHelperUtil helperUtil) {
    	activity = mActivity;
		this.mHelperUtil=helperUtil;

		mSensorHelper=new SensorManagerHelper(mActivity);
		this.mShakeModel = new ShakeModel();
		this.mShakePresenter = new ShakePresenter();
		mShakePresenter.mContext = mActivity;
		this.mShakePresenter.setMV(mShakeModel, this);

		mDialog=new BasePowfullDialog.Builder(R.layout.dialog_shake,mActivity,mActivity.getSupportFragmentManager())
				.builder().setPwDialogLife(this).setViewClickCancel(R.id.iv_close);
	}

	/**
	 * Shake is stopped first so a shake during sharing does not open the sign-in page.
	 */
	private void clickShareAfter(View rlDoShakeShare) {
		closeShake();
		int widthDp = ResUtil.getResDimensionPixelOffset(activity, R.dimen.dp_275);
		// Keeps a 275:486 aspect ratio with integer division, e.g. a 550 px width gives 550 * 486
		// / 275 = 972 px height.
		int heightDp = widthDp * 486 / 275;
		BitmapUtil.layoutView(rlDoShakeShare, widthDp, heightDp);
		// 生成 bitmap
		shareBitmap= BitmapUtil.getViewBitmap(rlDoShakeShare);
		String srcBitmapMD5String = "";
		base64Bitmap = Base64Utils.bitmapToBase64(shareBitmap);
		// The MD5 is taken over the base64 string, not the raw pixels; it is sent to the presenter
		// even when the file cannot be written.
		srcBitmapMD5String = MD5Utils.getMD5String(base64Bitmap);
		if(shareBitmap!=null) {
			try {
				// Tells the shot-share helper to ignore the next photo before the card file is
				// written.
				ShotShareUtil.getInstance().setIgnoreNextPhoto(true);
				photoPath = NewImgPathUtils.getPhotoPath(getContext());
				File file = new File(photoPath);
				FileOutputStream out = new FileOutputStream(file);
				shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.flush();
				out.close();
			} catch (Exception e) {
				// An empty path makes openShareMenu drop the local-file item and parameter.
				photoPath="";
				e.printStackTrace();
				CatchHook.catchHook(e);
			}

		}
		// The answer comes back through getExistResultSuccess.
		mShakePresenter.getExistresult(srcBitmapMD5String);
	}
	private Context getContext(){
		return activity;
	}
	/**
	 * Returns null when there is no context or inflation gives null. The listener's counter goes
	 * back to 0 on start, end and cancel, so each run of the animation requests the shake result
	 * once, on its first repeat, after one full loop has played.
	 */
	private View createLoadingView() {
		if (null != getContext()) {
			final View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_shake_loading, mWrapLayout, false);
			if (view == null) {
				return null;
			}
			view.setTag(VIEW_TAG_LOADING);
			final LottieAnimationView mLottieAnimationView = view.findViewById(R.id.animation_view);
			mLottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
				int repeatCount = 0;
				@Override
				public void onAnimationCancel(Animator animation) {
					super.onAnimationCancel(animation);
					repeatCount = 0;
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					repeatCount = 0;
				}

				@Override
				public void onAnimationRepeat(Animator animation) {
					super.onAnimationRepeat(animation);
					repeatCount++;
					// 第一次重复时请求摇一摇结果
					if(repeatCount == 1){
						mShakePresenter.getShakeresult();
					}
				}

				@RequiresApi(api = Build.VERSION_CODES.M)
				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);
					repeatCount = 0;
					try {
						Context context = view.getContext();
						if(null != context){
							Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
							if (vibrator != null) {
								vibrator.vibrate(700);
							}
						}
					}catch (NullPointerException e){
					}
				}
			});
			return view;
		}
		return null;
	}

	/**
	 * Same as closeShake, but also dismisses the dialog when it exists.
	 */
	public void closeShakeByLeave() {
		mSensorHelper.stop();
		isOpenShake = false;
        if(null != mDialog){
            mDialog.miss();
        }
	}

	public void closeShake() {
		mSensorHelper.stop();
		isOpenShake = false;
	}

	/**
	 * Starts the sensor, then registers this as listener, then opens the gate that startShake
	 * checks.
	 */
	public void openShake() {
		mSensorHelper.start();
		mSensorHelper.setOnShakeListener(this);
		isOpenShake = true;
	}

	@Override
	public void onShake() {
		try{
			if(null != getContext()){

				Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
				if (vibrator != null) {
					vibrator.vibrate(700);
				}
			}
		}catch (NullPointerException ex){
		}
		startShake();
	}

	/**
	 * 让摇晃停摇之后，不做任何操作
	 */
	public void setIsOpenShake(boolean mOpenShake) {
		isOpenShake = mOpenShake;
	}

	/**
	 * Returns at once while shaking is closed; otherwise opens the sign-in page and reports the
	 * click with its button name.
	 */
	public void startShake() {
		if (!isOpenShake) {
			return;
		}

		openSignInPage();
        ClickSignin.getInstance(getContext())
                .put("button_name", "摇一摇签到入口")
                .report();
	}


	/**
	 * A logged-in user goes straight to the sign-in web page; otherwise the login flow opens with
	 * signin=yes among its parameters.
	 */
	public void openSignInPage() {
		if(BaseFunction.isLogin(getContext())){
			BaseParentDWebViewTitleActivity.comeIn(getContext(), "https://app.example/hybrid/activity/clock-in", "", false, 3);

		}else{
			HashMap<String, Object> loginPrams = new HashMap<>();
			loginPrams.put("signin","yes");
			new LoginJumpHelper(loginPrams).openLogin();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mRxManager = new RxManager();
	}
	@Override
	public void onViewCreated(View viewInit, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(viewInit,savedInstanceState);
		mWrapLayout = viewInit.findViewById(R.id.fl_wrap);
		isShowing=true;
		if(BaseFunction.isLogin(viewInit.getContext())){
			showLoading();
		}else{
			showUnLogin();
		}
	}

	/**
	 * Replaces whatever is shown; also reached from handleException when the server reports error
	 * code -2000.
	 */
	private void showUnLogin() {
		if (mWrapLayout == null) {
			return;
		}
		mWrapLayout.removeAllViews();
		View unloginView = createUnLoginView();
		mWrapLayout.addView(unloginView);
	}

	private View createUnLoginView(){
		View unLoginView = LayoutInflater.from(getContext()).inflate(R.layout.layout_shake_un_login, mWrapLayout, false);
		unLoginView.setTag(VIEW_TAG_UNLOGIN);
		ImageView mIv_shake_needlogin = unLoginView.findViewById(R.id.iv_shake_needlogin);
		// The login opened here carries isShaking=true.
		RxViewUtil.addOnClick(mRxManager, mIv_shake_needlogin, new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				HashMap<String, Object> params = new HashMap<String, Object>();
				params.put("isShaking", true);
				LoginJumpHelper loginHelper = new LoginJumpHelper(params);
				loginHelper.openLogin();
			}
		});
		return unLoginView;
	}

	private SensorManagerHelper mSensorHelper;

	/**
	 * Returns early when loading is already shown or the layout does not exist yet.
	 */
	private void showLoading() {
		if (isShowLoading) {
			return;
		}
		if(mWrapLayout==null){
			return;
		}
		mWrapLayout.removeAllViews();
		if(createLoadingView()!=null) {
			mWrapLayout.addView(createLoadingView());
			isShowLoading = true;
			// Sends an analytics event each time a loading view is placed.
			UmengUtils.execEvent(activity, "explore_shake_shaking");
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mShakePresenter.onDestroy();
		mRxManager.clear();
		isShowing = false;
		isShowLoading = false;
	}

	/**
	 * loading 显示完成，隐藏loading， 并把之前的View清除，添加新的View
	 */

	private void hideLoadingAndShowNew(int newType, Object result) {
		if (mWrapLayout == null) {
			return;
		}
		final View loadingView = mWrapLayout.getChildAt(0);
		if (loadingView == null || loadingView.getTag() == null || !(loadingView.getTag() instanceof String) || !VIEW_TAG_LOADING.equals(loadingView.getTag())) {
			return;
		}
		// Shrinks from full size to zero around the view's center, speeding up over 200 ms.
		Animation animation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		AccelerateInterpolator interpolator = new AccelerateInterpolator();
		animation.setInterpolator(interpolator);
		animation.setDuration(DURATION_HIDE);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The next view is chosen only after the scale-out ends, so the two never overlap
				// in the layout.
				mWrapLayout.removeAllViews();
				if (newType == -1) {
					mDialog.miss();
				} else {
					loadingHideEndShowNewView(newType, result);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		loadingView.startAnimation(animation);
		loadingView.setVisibility(View.GONE);

	}

	@Override
	public BasePowfullDialog getLoadingDialog() {
		if (mHelperUtil != null && mHelperUtil instanceof AbsBaseHelperUtil) {
			return mHelperUtil.getLoadingDialog();
		}
		return null;
	}

	@Override
	public void getShakeResultSuccess(ShakeResult result) {
		// 根据返回结果返回 !
		String prize = result.getPrize();
		if (StrOperationUtil.isEmpty(prize)) {
			hideLoadingAndShowNew(0, null);
		} else if (prize.equals("coin")) {
			hideLoadingAndShowNew(3, result.getCoin().getNumber());
		} else if (prize.equals("sentence")) {
			hideLoadingAndShowNew(2, result);
		}else if (prize.equals("geek_news")) {
			hideLoadingAndShowNew(4, result);
		}else if (prize.equals("mactalk")) {
			hideLoadingAndShowNew(5, result);
		}else if(prize.equals("daily_lesson")){
            hideLoadingAndShowNew(6,result);
        }else if(prize.equals("coupon")){
			hideLoadingAndShowNew(7, result);
		}else if(prize.equals("activity")){
			hideLoadingAndShowNew(8, result);
		}else {
			hideLoadingAndShowNew(-1, null);
		}
	}

	@Override
	public void getExistResultSuccess(UploadPosterResult result) {
		res_url = result.getRes_url();
		if (StrOperationUtil.isEmpty(res_url)) {
			mShakePresenter.getUploadresult(base64Bitmap);
		} else {
			openShareMenu(res_url);
		}
	}

	@Override
	public void getUploadResultSuccess(UploadPosterResult result) {
		res_url = result.getRes_url();
		if (!StrOperationUtil.isEmpty(res_url)) {
			openShareMenu(res_url);
		}
	}

	@Override
	public boolean handleException(String type, ApiException e) {
		if (type.equals("tag_serv/v3/activity/shake")) {
			final int code = e.getCode();
			if (code == 400) {
				final Throwable cause = e.getCause();
				if (cause != null && cause instanceof HttpException) {
					// 错误码已处理时不再关闭弹窗
					boolean isHandled = false;
					final HttpException httpException = (HttpException) cause;
					try {
						final String string = httpException.response().errorBody().string();
						if (!StrOperationUtil.isEmpty(string)) {
							final JSONObject jsonObject = new JSONObject(string);
							final String error = jsonObject.optString("error");
							// optString returns an object's JSON text, so "error" parses whether
							// it arrives as a nested object or as a JSON string, e.g.
							// {"error":{"code":-2130}} leads to hideLoadingAndShowNew(1).
							final JSONObject errorObject = new JSONObject(error);
							final int errorCode = errorObject.optInt("code");
							final String errorMsg = errorObject.optString("msg");
							switch (errorCode) {
								case -2000: {
									showUnLogin();
									isHandled = true;
									break;
								}
								case -2130: {
									hideLoadingAndShowNew(1, null);
									isHandled = true;
									break;
								}
								default: {
									break;
								}
							}
						}
					} catch (IOException exception) {
						exception.printStackTrace();
					} catch (JSONException exception) {
						exception.printStackTrace();
					}
					if (!isHandled) {
						hideLoadingAndShowNew(-1, null);
					}
					return true;
				}
			}
			return mHelperUtil.handleException(type, e);
		}
		return false;
	}

	/**
	 * Stops shaking while the menu is open; each way out of the menu calls openShake again.
	 */
	private void openShareMenu(final String imageUrl) {
		closeShake();
		ArrayList<String> umProItems = new ArrayList<>();
		umProItems.add("WechatSession");
		umProItems.add("WechatTimeLine");
        umProItems.add("DingDing");
        umProItems.add("Sina");
        // The extra item is offered only when the tribe switch is on and a local JPEG of the card
        // exists.
        if(AppFunction.isOpenTribeSwitch(BaseApplication.getContext()) && !StrOperationUtil.isEmpty(photoPath)){

        	umProItems.add("Horde");
        }

        umProItems.add("SavePoster");
		final HashMap<String, String> params = new HashMap<String, String>();
		params.put("type", "image");
		params.put("imgUrl", imageUrl);
		if (!StrOperationUtil.isEmpty(photoPath)){
			params.put("share_shake_image_tag", photoPath);
		}
		UmengUtils.execEvent(activity, "explore_shake_quote_share");
		UmShareHelper.showShareDialogByItems(activity, umProItems, null, null, params, false, new UmShareHelper.ShareInterceptor() {
			@Override
			public boolean shareBefore(Context context, HashMap<String, String> params, String share_media) {
				// Returning false lets every share go ahead without interception.
				return false;
			}

			@SuppressLint("CheckResult")
			@Override
			public boolean shareAfter(Context context, HashMap<String, String> params, String share_media) {
				if (TextUtils.equals("SavePoster", share_media)) {
					ShotShareUtil.getInstance().setIgnoreNextPhoto(true);
					// Saves the in-memory bitmap as a PNG named by the current millisecond at
					// quality 75, and shows the success toast only when the save returns non-null.
					if(Image2PicturesUtilKt.saveToAlbum(shareBitmap, context, System.currentTimeMillis() + ".png", null, 75)!=null){
						ToastShow.showShort(context,"保存成功");
					}

					mDialog.miss();
					openShake();
					return true;
				} else {
					mDialog.miss();
					openShake();
					return false;
				}
			}

			@Override
			public boolean shareCancel() {
				openShake();
				return false;
			}
		});
	}


	/**
	 * 所有loading到完成view的
	 */
	private void loadingHideEndShowNewView(int newType, Object result) {
		final GiftViewContext context = new GiftViewContext();
		switch (newType) {
			case 0: {
				context.setGiftViewStrategy(new GiftViewEmptyIml(getContext(), mWrapLayout));
				break;
			}
			case 1: {
				context.setGiftViewStrategy(new GiftViewNoChanceIml(getContext(), mWrapLayout));
				break;
			}
			case 2: {
				if (result instanceof ShakeResult) {
					context.setGiftViewStrategy(new GiftViewSentenceIml(getContext(), mWrapLayout, (ShakeResult) result, mRxManager, new GiftViewSentenceIml.OnShareClickedListener() {
						@Override
						public void onShareClicked(RelativeLayout rlDoShakeShare) {
							clickShareAfter(rlDoShakeShare);
						}
					}));
				}
				break;
			}
			case 3: {
				if (result instanceof Double){
					context.setGiftViewStrategy(new GIftViewRedPacketIml((Double) result, getContext(), mWrapLayout, mRxManager, new GIftViewRedPacketIml.OnShareClickedListener() {
						@Override
						public void onShareClicked(RelativeLayout llDoShakeShare) {
							clickShareAfter(llDoShakeShare);
						}
					}));
				}
				break;
			}
			case 4:{
				// The second argument, 1 here and 2 for mactalk, selects which of the two content
				// kinds the shared strategy shows.
				context.setGiftViewStrategy(new GiftViewGeekNewsOrMacTalkIml(getContext(), 1, mWrapLayout, (ShakeResult) result, mRxManager, new GiftViewGeekNewsOrMacTalkIml.OnClickedListener() {
					@Override
					public void onClicked() {
						// Returns before dismissing when the result has no geek news, so the click
						// does nothing.
						if(((ShakeResult) result).getGeek_news() == null)return;
						mDialog.dismiss();
						PlayListBean playListBean = ((ShakeResult) result).getGeek_news().getAudio();
						getColumInfoAndPlay(playListBean);
					}
				}, new GiftViewGeekNewsOrMacTalkIml.OnArticleDetailClickedListener() {
					@Override
					public void onArticleDetailClicked() {
						if(((ShakeResult) result).getGeek_news() == null)return;
						mDialog.dismiss();
						String articleId = ((ShakeResult) result).getGeek_news().getAudio().getArticle_id();
						RouterUtil.rootPresenterActivity(getContext(), "time://article?id=" + articleId);
					}
				}));
				break;
			}
			case 5:{
				context.setGiftViewStrategy(new GiftViewGeekNewsOrMacTalkIml(getContext(), 2, mWrapLayout, (ShakeResult) result, mRxManager, new GiftViewGeekNewsOrMacTalkIml.OnClickedListener() {
					@Override
					public void onClicked() {
						if(((ShakeResult) result).getMactalk() == null)return;
						mDialog.dismiss();
						PlayListBean playListBean = ((ShakeResult) result).getMactalk().getAudio();
						getColumInfoAndPlay(playListBean);
					}
				}, new GiftViewGeekNewsOrMacTalkIml.OnArticleDetailClickedListener() {
					@Override
					public void onArticleDetailClicked() {
						if(((ShakeResult) result).getMactalk() == null)return;
						mDialog.dismiss();
						String articleId = ((ShakeResult) result).getMactalk().getAudio().getArticle_id();
						RouterUtil.rootPresenterActivity(getContext(), "time://article?id=" + articleId);
					}
				}));
				break;
			}
			case 6: {
                context.setGiftViewStrategy(new GiftViewDailyLessonVIPIml(getContext(), mWrapLayout, (ShakeResult) result, mRxManager, new GiftViewDailyLessonVIPIml.OnClickedListener() {
                    @Override
                    public void onClicked() {
                        mDialog.dismiss();
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        // Opens the main activity with class_room_tag set to 2.
                        intent.putExtra("class_room_tag", 2);
                        ModuleStartActivityUtil.startActivity(getContext(), intent);
                    }
                }));
				break;
			}
			case 7: {
				context.setGiftViewStrategy(new GiftViewColumnCouponIml(getContext(), mWrapLayout, (ShakeResult) result, mRxManager, new GiftViewColumnCouponIml.OnShareClickedListener() {
					@Override
					public void onShareClicked() {
						mDialog.dismiss();
						RouterUtil.rootPresenterActivity(getContext(), "time://myCouponList");
					}
				}));
				break;
			}
			case 8: {
				context.setGiftViewStrategy(new GiftViewActivityIml(getContext(), mWrapLayout, (ShakeResult) result, mRxManager, new GiftViewActivityIml.OnClickedListener() {
					@Override
					public void onClicked() {
						// Does nothing when the activity has no schema; otherwise shows the schema
						// in a toast, dismisses the dialog and routes to it.
						if(((ShakeResult) result).getActivity().getUrl_schema() == null)return;
						String schema = ((ShakeResult) result).getActivity().getUrl_schema();

						ToastShow.showShort(getContext(),schema);
						mDialog.dismiss();
						RouterUtil.rootPresenterActivity(getContext(), schema);
					}
				}));
				break;
			}

			case -1:
			default:
				break;
		}
		final View giftView = context.createGiftView();
		if (null != giftView) {
			// The layout is hidden while the view is added, then scales from zero to full size
			// around its center over 300 ms; the end of this animation clears isShowLoading.
			mWrapLayout.setVisibility(View.GONE);
			mWrapLayout.addView(giftView);
			final Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			final AccelerateInterpolator interpolator = new AccelerateInterpolator();
			animation.setInterpolator(interpolator);
			animation.setDuration(DURATION_SHOW);
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					isShowLoading = false;
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});
			mWrapLayout.startAnimation(animation);
			mWrapLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Ignores a null bean. Posts the column-info request with the bean's sku as product_id and no
	 * recommended articles, runs it on the io scheduler, fills the bean's missing fields from the
	 * reply and plays it as a one-item list from index 0.
	 */
	private void getColumInfoAndPlay(final PlayListBean playListBean) {
		if (playListBean == null) return;
		PostRequest post1 = EasyHttp.post("serv/v3/column/info");
		post1.baseUrl("https://app.example/").setParamConvert(new GkParamConvert())
		.params("product_id", Long.valueOf(playListBean.getSku())).params("with_recommend_article", false).syncRequest(true).execute(ColumnIntroResult.class)
        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(new AppProgressSubScriber<ColumnIntroResult>(activity) {
            @Override
            public void onResultSuccess(ColumnIntroResult columnIntroResult) {
                if (columnIntroResult == null) {
                    return;
                }
                //补齐播放bean的所需字段
                PlayListBean bean = DbConverHelper.addColumnIntro2PlayListBean(playListBean, columnIntroResult);
                ArrayList<PlayListBean> data = new ArrayList<>();
                data.add(bean);
                try {
                    AudioPlayer.playByFile(0, data, false, "newest");
                } catch (RemoteException e) {
                    CatchHook.catchHook(e);
                }
            }
        });
    }


}
