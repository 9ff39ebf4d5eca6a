/*
 * Base fragment for course-intro pages: it takes its host activity (mCIA) in onAttach and reads
 * the course data from the host's intro field. initView builds the title bar, wires its taps and
 * subscribes to the "refresh_audio_icon" bus event so the play icon follows the floating audio
 * player. For the "serv/v3/column/info" request, startRequest shows a loading cover and locks the
 * app bar. endRequest then either hides the cover and calls refreshByIntro, or turns the cover
 * into a tap-to-retry error view. It also drives a favourite presenter/model pair, the share
 * dialog with its analytics event, course gifting and static price-to-text helpers.
 */
package org.melvotro.geekTime.project.columnIntro.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.rxcore.RxManager;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.bramelor.bean.ShareAnalyBean;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.fuction.floatWindow.FloatUtil;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.helper.ColumnShareHelper;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.common.mvp.collect.FavContact;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.common.mvp.collect.FavPresenter;
import org.melvotro.geekTime.project.mine.courseGive.CourseGiveWebActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.getgive.CourseGetGiveHelper;
import org.melvotro.geekTime.project.opencourse.classIntro.util.OcClassShareUtil;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;

/**
 * 描述: 基础页面,基础的方法
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class SubBaseFragment<P extends BasePresenter, M extends BaseModel,
		T extends BaseIntroActivity>
		extends AbsNetBaseFragment<P,M> implements BaseRequestUtil.SynListener,FavContact.V
{


// Overlay shown while the info request loads and after it fails; when enabled, a tap makes the
// host reload the page.
@BindView(R.id.cover_area)
public LinearLayout cover_area;

@BindView(R.id.pb_loading)
public ProgressBar pb_loading;
@BindView(R.id.iv_error)
public ImageView iv_error;
@BindView(R.id.tv_loading_content)
public TextView tv_loading_content;
@BindView(R.id.tv_try)
public TextView tv_try;

// Favourite model and presenter, created in initModel and initPresenter; this fragment is their
// view and receives doFavSuccess callbacks.
protected FavContact.M storeM;
protected FavContact.P storeP;
protected FragmentManager fragmentManager;
// Title bar views, filled by initTitle and null until it runs.
protected ImageView ivPlaying,ivShare,ivRight3,ivRight4,ivTitleLeft;
protected LinearLayout   title_default;
protected RelativeLayout rlPlaying,rlShare,rlRight3,rlRight4;
protected TextView       tvTitleLeft;

// Host activity, cast from the attaching Context in onAttach, where a host of another type throws
// ClassCastException; most methods read it, so they need the fragment attached.
public T mCIA;

/**初始化标题*/
public void initTitle()
	{
	// The subclass supplies the bar, and the host adds the play icon to it before the lookups
	// below read the right_1 slots.
	DefaultTitleBar titlebar = initTitleBar();
	mCIA.addIvPlayIcon2TitleBar(titlebar);
	ivPlaying = (ImageView) titlebar.getInsideView(R.id.iv_title_right_1);
	rlPlaying = (RelativeLayout) titlebar.getInsideView(R.id.rl_title_iv_right_1);
	// Hidden at first; extraInit and the bus events decide when it shows.
	ivPlaying.setVisibility(View.GONE);

	title_default = (LinearLayout) titlebar.getInsideView(R.id.title_default);
	ivTitleLeft = (ImageView) titlebar.getInsideView(R.id.iv_title_left);
	ivShare = (ImageView) titlebar.getInsideView(R.id.iv_title_right_2);
	rlShare = (RelativeLayout) titlebar.getInsideView(R.id.rl_title_iv_right_2);

	ivRight3 = (ImageView) titlebar.getInsideView(R.id.iv_title_right_3);
	rlRight3 = (RelativeLayout) titlebar.getInsideView(R.id.rl_title_iv_right_3);

	ivRight4 = (ImageView) titlebar.getInsideView(R.id.iv_title_right_4);
	rlRight4 = (RelativeLayout) titlebar.getInsideView(R.id.rl_title_iv_right_4);

//点击事件处理
	RxViewUtil.addOnClick(mRxManager,rlPlaying,
			new Consumer()
			{
			@Override
			public void accept(Object o) throws Exception
				{
				// Playing slot: logs the analytics event, then hands the tap to the floating
				// player.
				UmengUtils.execEvent(mContext,"audio_bar_open_btn_click", "topIcon");
				FloatManager.getInstance().onInfoClick();
				}
			});

	RxViewUtil.addOnClick(mRxManager,rlShare,
			new Consumer()
			{
			@Override
			public void accept(Object o) throws Exception
				{
				share();
				}
			});

	RxViewUtil.addOnClick(mRxManager,rlRight3,
			new Consumer()
			{
				@Override
				public void accept(Object o) throws Exception
					{
					rlRight3Click();
					}
			});

	//播放器
	regRxBus();
	//动画
	titleBarAnim();
	}


// Subscribes on mRxManager; the payload is cast to int, so a payload of another type throws inside
// the handler. 1 shows the icon, 2 passes false to refreshPlayingStatus, and 0 resyncs the icon
// with whether the player is playing now; other values do nothing.
void regRxBus()
	{
	//播放的状态
	mRxManager.on("refresh_audio_icon",new Consumer<Object>()
	{
	@Override
	public void accept(Object o) throws Exception
		{
		int type = (int) o;
		FloatUtil.showLog("SubBaseFragment","regRxBus","收到显示隐藏图标的通知: 类型为:" + type);
		switch(type)
			{
			case 1:
				refreshPlayingStatus(true);
			break;
			case 2:
				refreshPlayingStatus(false);
			break;
			case 0:
				boolean curIsPlaying = FloatManager.getInstance().isPlaying();
				changeIvPlayIcon(curIsPlaying);
			break;
			}
		}
	});
	}


public abstract DefaultTitleBar initTitleBar();

public abstract void appBarStateRefresh();


/**
 * 更新播放器的图标,为: 可以播放的状态,或者 只显示音频条的状态(这时候不要用暂停/播放,
 * 因为实际是一直在播放的,不等同于activity)
 * @param isShow 是否显示图标, 不显示为: gone, false 为显示暂停
 */
public void refreshPlayingStatus(boolean isShow)
	{
	// Works only when the host is an AbsBaseActivity, otherwise the icon is left as it is; on show
	// the host may also pop a tip anchored to the icon, with isComeIn passed through.
	if(getActivity() instanceof AbsBaseActivity)
		{
		AbsBaseActivity cia = (AbsBaseActivity) getActivity();
		//			将音频图标改变为可以播放的状态!  隔一个页面之后, 还有上一个状态显示的.
		cia.refreshPlayingStatus(ivPlaying,isShow);
		//	当显示的时候, 显示浮层提示
		if(isShow)cia.tryShowTipPopOnPlaying(ivPlaying,isComeIn);
		}
	}

private void changeIvPlayIcon(boolean isPlaying)
	{
	if(getActivity() instanceof AbsBaseActivity)
		{
		((AbsBaseActivity) getActivity()).changeIvPlayIcon(ivPlaying,isPlaying);
		}
	}


/**右侧第三个icon点击*/
public abstract void rlRight3Click();


/**保存课程*/
@Override
public void doFavSuccess(long bizId,long columnId,int type,BooleanResult data,Object... objects)
	{
	// With no intro yet the result is dropped, with no toast either.
	ColumnIntroResult tempIntro = mCIA.intro;
	if(tempIntro == null)return;
	if(data.isResult())
		{
		//更改状态,并且toast提示
		tempIntro.getExtra().getFav().setHad_done(true);
		toastLong(ResUtil.getResString(mCIA,R.string.sotre_class_suc));
		// If the caller passed an ImageView as objects[0], it switches to the selected-favourite
		// icon; other or missing varargs skip this.
		if(objects != null && objects.length > 0)
			{
			Object caller = objects[0];
			if(caller instanceof ImageView)
				{
				//改变本身 ,其他处理在这个方法中, 所以需要传入objects
				((ImageView) caller).setImageResource(R.mipmap.ic_collection_selected);
				}
			}

		}
	else
		{
		toastLong(ResUtil.getResString(mCIA,R.string.sotre_class_fail));
		}
	}

@Override
public void unDoFavSuccess(long bizId,long columnId,int type,BooleanResult data,Object... objects)
	{

	}

/**获取或者显示赠送的课程的助手*/
public CourseGetGiveHelper getCourseGetGiveHelper()
	{
	// By default there is no helper, so the open-course share dialog gets null unless a subclass
	// overrides this.
	return null;
	}

public RxManager getRx()
	{
	return mRxManager;
	}

/**获取bottomBox,设置播放所需*/
public abstract ViewGroup getBottomView();

/**
 * 标题栏的动画
 */
public void titleBarAnim()
	{

	}


public abstract void refreshByIntro(ColumnIntroResult intro);

/**网络请求开始时候的处理,显示加载中的覆盖View*/
@Override
public void startRequest(String apiName)
	{
	// For non-video courses the floating audio box moves to its no-bottom-bar offset as soon as
	// the info request starts.
	ColumnIntroResult intro = mCIA.intro;
	if(intro != null && !intro.isIs_video() && "serv/v3/column/info".equals(apiName))
		{
		mCIA.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(),
				R.dimen.audio_float_bottom_nothing));
		}
	// The getView check stops the bound views below from being touched while no view exists.
	if("serv/v3/column/info".equals(apiName) && getView() != null)
		{
		// Disabled while loading so a tap cannot trigger a reload; endRequest enables it again on
		// failure.
		cover_area.setEnabled(false);
		cover_area.setVisibility(View.VISIBLE);
		if(coverBgResource() != 0)cover_area.setBackgroundResource(coverBgResource());

		// The subclass gives the height, so each page covers only its own content area.
		int   height = getLoadingCoverHeight();
		ViewGroup.LayoutParams lParam = cover_area.getLayoutParams();
		lParam.height = height;
		cover_area.setLayoutParams(lParam);

		//显示 指示器,隐藏错误图标
		pb_loading.setVisibility(View.VISIBLE);
		iv_error.setVisibility(View.GONE);
		tv_try.setVisibility(View.GONE);
		tv_loading_content.setText(ResUtil.getResString(mCIA,R.string.loading));
		appbarScrollSet(false);
		}
	}

/**网络请求结束时候的刷新,以及各种 isError 状态的处理*/
@Override
public void endRequest(boolean isRequestSuc,String apiName)
	{
	//请求成功, 且请求的是 接口数据
	if(isRequestSuc && "serv/v3/column/info".equals(apiName))
		{
		// A successful info call still counts as failed when the host has no intro or the intro
		// reports a data error; only real data reaches refreshByIntro, and the flag drives the
		// cover below.
		ColumnIntroResult intro = mCIA.intro;
		if(intro == null || intro.isDataError())isRequestSuc = false;
			else refreshByIntro(mCIA.intro);
		}


	ColumnIntroResult intro = mCIA.intro;
	if(isRequestSuc && "serv/v3/column/info".equals(apiName) && intro != null && !intro.isIs_video())
		{
		if(mCIA.intro.isDataError())
			{
			//如果是  获取接口,   info 接口且 dataError  (部分的可以 忽略主要的获取成功信息)
			mCIA.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mCIA,R.dimen.audio_float_bottom_nothing));
			}
		}
	else if(mCIA.intro != null && !mCIA.intro.isIs_video())
		{
		// Any outcome other than a successful info load, including other APIs, resets the audio
		// box offset for non-video courses.
		mCIA.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mCIA,R.dimen.audio_float_bottom_nothing));
		}
	//成功 与否调用
	if("serv/v3/column/info".equals(apiName) && cover_area != null)
		{
		// On success the cover hides and the app bar is freed; otherwise the same cover becomes an
		// error view with a retry hint.
		if(isRequestSuc && mCIA.intro != null)
			{
			//隐藏 覆盖的View
			cover_area.setVisibility(View.GONE);
			appbarScrollSet(true);
			}
		else
			{
			cover_area.setVisibility(View.VISIBLE);
			//每个页面设置自己的 覆盖的View 颜色
			if(coverBgResource() != 0)cover_area.setBackgroundResource(coverBgResource());

			int   height = getLoadingCoverHeight();
			ViewGroup.LayoutParams lParam = cover_area.getLayoutParams();
			lParam.height = height;
			cover_area.setLayoutParams(lParam);


			//隐藏/显示 各种 view,(隐藏 指示器,显示错误图标)
			pb_loading.setVisibility(View.GONE);
			iv_error.setVisibility(View.VISIBLE);
			tv_try.setVisibility(View.VISIBLE);
			tv_loading_content.setText(ResUtil.getResString(mCIA,R.string.loading_fail));

			//设置点击事件
			this.cover_area.setEnabled(true);
			appbarScrollSet(false);
			}
		}
	}


public abstract int getLoadingCoverHeight();

/**
 * 设置 appbar 是否可以滚动
 */
public void appbarScrollSet(boolean canScroll)
	{
	// With no view there is nothing to change.
	if(getView() == null)return;
	View appBarView = getView().findViewById(R.id.app_bar);
	AppBarLayout appbar = null;
	if(appBarView instanceof AppBarLayout)appbar = (AppBarLayout) appBarView;
	if(appbar != null)
		{
		// Flags go on the first child only, and its params must be AppBarLayout.LayoutParams for
		// the cast. Allowed means it scrolls and exits until collapsed; otherwise it is pinned.
		View child = appbar.getChildAt(0);
		AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) child.getLayoutParams();
		params.setScrollFlags(
				canScroll ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED : AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
		child.setLayoutParams(params);
		}
	}


/**设置不同页面覆盖不同的颜色*/
public int coverBgResource()
	{
	// Default is transparent; callers skip setBackgroundResource only when this returns 0.
	return R.color.transparent;
	}

/**给子类设置不同的 view*/
public View getViewById(int resId)
	{
	return null;
	}

// Turns a price in cents into yuan text: whole amounts use integer division, others float
// division. 1200 gives "12" and 1250 gives "12.5".
public static String priceCoverFun(int price)
	{
	int  dec  = price % 10,mid = price % 100;
	float yuan = price;
	return (dec <= 0 && mid <= 0) ? price / 100 + "" : yuan / 100 + "";
	}


public static String convertPerDayPrice2String(int price)
	{
	String priceText = priceCoverFun(price);
	// Keeps at most one digit after the point without rounding: 1256 gives "12.56", cut to "12.5";
	// text with no point, such as "12", is returned as is.
	return (priceText.indexOf(".") > 0) ? priceText.substring(0,Math.min(priceText.indexOf(".") + 2,priceText.length())) : priceText;
	}

@Override
public void initView()
	{
	initTitle();
	if(cover_area != null)
		{
		// Tapping the cover reloads through the host; it only fires while the cover is enabled,
		// which is after a failure.
		RxViewUtil.addOnClick(mRxManager,cover_area,
				new Consumer()
				{
				@Override
				public void accept(Object o) throws Exception
					{
					mCIA.reSetPageData();
					}
				});
		}
	}

@Override
public void initPresenter()
	{
	super.initPresenter();
	// storeM is created in initModel; if that has not run before this, setMV gets null.
	this.storeP = new FavPresenter();
	storeP.mContext = getContext();
	storeP.setMV(this.storeM,this);
	}

@Override
public void initModel()
	{
	super.initModel();
	this.storeM = new FavModel();
	}

@Override
public void onAttach(Context context)
	{
	super.onAttach(context);
	this.mCIA = (T) context;
	}

@Override
public void onDestroy()
	{
	// The favourite presenter is torn down before the base destroy.
	if(storeP != null)storeP.onDestroy();
	super.onDestroy();
	}

@Override
public void extraInit()
	{
	super.extraInit();
	// Shows the play icon once setup is done, just as a type-1 bus event would.
	refreshPlayingStatus(true);
	}

/**分享*/
public void share()
	{

	// Without an intro there is neither tracking nor a dialog.
	ColumnIntroResult intro = mCIA.intro;
	if(intro == null)return;

	//上传 分享事件 数据
	ShareAnalyBean shareData = new ShareAnalyBean();
	shareData.setShareType("链接分享");
	shareData.setShareContent("课程分享");
	if(intro.isIs_sale())shareData.setRewardOrNot("有赏");
		else shareData.setRewardOrNot("无赏");
	shareData.setGoodsSku(intro.getId());
	shareData.setGoodsName(intro.getTitle());
	shareData.setProductType(intro.getType());
	// Recorded as not yet shared, before the dialog opens.
	shareData.setShareOrNot("未分享");
	shareData.trackShare(mContext);

	//区分  有没有 课程分享团分享
	if(intro.isIs_opencourse())
		{
		// Open courses use their own dialog and skip the interceptor below.
		OcClassShareUtil.showShareDialog(mCIA,intro,getCourseGetGiveHelper());
		return;
		}


	ColumnShareHelper shareHelper = new ColumnShareHelper(mCIA,intro,
			new UmShareHelper.ShareInterceptor()
			{
			@Override
			public boolean shareBefore(Context context,HashMap<String, String> shareMap,
					String platform)
				{
				//直接看 多人成行 部分
				if("Horde".equals(platform))
					{
					//取出分享链接和文本信息
					String link = shareMap.get("link");
					// For "Horde", non-empty link and articleTribeLink values go through
					// processShareLink and are written under "link"; when both are set, the
					// processed articleTribeLink is the one kept.
					String content = shareMap.get("articleTribeLink");
					//				取出的链接不为空 ==> 处理后放回
					if(!StrOperationUtil.isEmpty(link))shareMap.put("link",UmShareHelper.processShareLink(link));
					//				取出的文本信息不为空 ==> 处理后放回
					if(!StrOperationUtil.isEmpty(content))shareMap.put("link",UmShareHelper.processShareLink(content));
					}
				return false;
				}

			@Override
			public boolean shareAfter(Context context,HashMap<String, String> shareMap,String obj)
				{
				//仅 ‘赠送给好友时’处理取得课程的异步方法
				//1. 当分享为赠课时
				if("GiftToFriend".equals(obj))
					{
					// Only the "GiftToFriend" result starts the gift flow.
					classAsGift();
					}
				return false;
				}

			@Override
			public boolean shareCancel()
				{
				return false;
				}
			});

	shareHelper.showShareDialog();
	}

/**赠送课程, 需要实现接口的 activity\fragment 调用. 也可以是其他, 只要取得了 intro 即可*/
public void classAsGift()
	{
		// When the user is not logged in, they are sent to login and the gift stops.
		if(!BaseFunction.isLogin(mContext))
			{
			jump2Login();
			return;
			}
		ColumnIntroResult intro = mCIA.intro;
		// Only courses flagged is_core can be gifted; others return silently.
		if(intro == null || !intro.isIs_core())return;

		// The gift purchase page URL is the fixed prefix followed by the course id.
		String url = "https://courses.example/hybrid/gift/buy/" + mCIA.intro.getId();
		CourseGiveWebActivity.comeIn(mContext,url);
	}


}
