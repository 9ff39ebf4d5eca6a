/*
 * A Weex component that shows a native title bar and lets Weex props set its title, layout type
 * and right-hand action icon. The constructor builds the bar. When Weex asks for the host view,
 * the component wires the audio icon's click, subscribes to the "refresh_audio_icon" bus event and
 * sets the icon's first state. Every click and bus subscription is registered on one RxManager,
 * which is cleared when the activity is destroyed. Each prop setter returns early if the bar was
 * never built.
 */
package org.melvotro.geekTime.weex.component;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.core.rxcore.RxManager;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.dom.WXDomObject;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppFuntion;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.audioplayer.AudioForground;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayActivity;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.search.SearchActivity;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class GkTitle extends WXComponent {
	private DefaultTitleBar defaultTitleBar;
	/**
	 * Prefix for the search-click analytics event name; for example, "home" produces
	 * "home_search_click".
	 */
	private String from = "";
	private Context mContext;
	/**
	 * Owns all click and bus subscriptions made by this component, so they can be dropped
	 * together.
	 */
	private RxManager mRxManager;
	/**
	 * Set in addIvPlayIcon2TitleBar; stays null until the host view is created.
	 */
	private ImageView iv_playing;

	public GkTitle(WXSDKInstance instance, WXDomObject dom, WXVContainer parent, int basicComponentType) {
		super(instance, dom, parent, basicComponentType);
		mContext = getContext();
		mRxManager = new RxManager();
		createTitleBar();
	}

	public GkTitle(WXSDKInstance instance, WXDomObject dom, WXVContainer parent) {
		this(instance, dom, parent, 0);
	}

	private void createTitleBar() {
		defaultTitleBar = new DefaultTitleBar.DefaultBuilder(getContext(), null)
				.setSupportImmersion(false)
				.setLeftImageShow(false)
				.setLeftImageResourceId(0).builder();
	}

	@Override
	protected View initComponentHostView(@NonNull Context context) {
		// The icon must be looked up before initAudioIcon runs, because both icon methods do
		// nothing while iv_playing is null.
		addIvPlayIcon2TitleBar(defaultTitleBar);
		regRxBus();
		initAudioIcon();
		return defaultTitleBar.getTitleBarView();
	}

	private void initAudioIcon() {
		// This repaint happens only if the icon is already visible. refreshPlayingStatus then sets
		// visibility from the stored hide flag and loads the matching image itself.
		changeIvPlayIcon(AudioPlayer.isPlaying());
		if(AppParams.getInstance().isAudioIconIsHide()) {
			refreshPlayingStatus(false);
		} else {
			refreshPlayingStatus(true);
		}
	}

	@Override
	public void onActivityDestroy() {
		// Cleared before the superclass teardown so that no click or bus callback reaches a
		// destroyed view.
		mRxManager.clear();
		super.onActivityDestroy();
	}

	@WXComponentProp(name = "from")
	public void setFrom(String from) {
		if (defaultTitleBar == null) {
			return;
		}
		this.from = from;
	}

	@WXComponentProp(name = "title")
	public void setTitle(String title) {
		if (defaultTitleBar == null) {
			return;
		}
		TextView titleTV = (TextView) defaultTitleBar.getInsideView(R.id.tv_title_title);
		// The same title goes into both the centered title and the left big title. An empty title
		// removes both with GONE.
		if (!StrOperationUtil.isEmpty(title)) {
			titleTV.setVisibility(View.VISIBLE);
			titleTV.setText(title);
		} else {
			titleTV.setVisibility(View.GONE);
		}
		TextView leftBigTitleTV = (TextView) defaultTitleBar.getInsideView(R.id.tv_left_big_title);
		if (!StrOperationUtil.isEmpty(title)) {
			leftBigTitleTV.setVisibility(View.VISIBLE);
			leftBigTitleTV.setText(title);
		} else {
			leftBigTitleTV.setVisibility(View.GONE);
		}
	}

	@Override
	@WXComponentProp(name = "type")
	public void setType(int type) {
		if (defaultTitleBar == null) {
			return;
		}
		View titleBar = defaultTitleBar.getTitleBarView();
		ViewGroup.LayoutParams params = titleBar.getLayoutParams();
		// The height is the title bar dimension plus the status bar height, and the top padding
		// equals the status bar height, so the content sits below the status bar. For example,
		// 48px plus 24px gives a 72px bar with 24px padding.
		params.height = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.title_bar_height);
		params.height += DisplayUtil.getStatusBarHeight(mContext);
		titleBar.setLayoutParams(params);
		titleBar.setPadding(0, DisplayUtil.getStatusBarHeight(mContext), 0, 0);

		// INVISIBLE keeps each area's space in the layout. Type 1 also makes the background
		// transparent. Any other type changes only the height and padding.
		if (type == 0) {
			defaultTitleBar.getInsideView(R.id.rl_title_left_area).setVisibility(View.INVISIBLE);
			defaultTitleBar.getInsideView(R.id.rl_title_center_area).setVisibility(View.VISIBLE);
		} else if (type == 1) {
			titleBar.setBackgroundColor(ResUtil.getResColor(mContext, R.color.color_00000000));
			defaultTitleBar.getInsideView(R.id.rl_title_left_area).setVisibility(View.VISIBLE);
			defaultTitleBar.getInsideView(R.id.rl_title_center_area).setVisibility(View.INVISIBLE);
		}
	}

	@WXComponentProp(name = "icon")
	public void setIcon(int type) {
		if (defaultTitleBar == null) {
			return;
		}
		ImageView iv_search = (ImageView) defaultTitleBar.getInsideView(R.id.iv_title_right_2);
		// 0 hides the right icon, 1 shows a shake icon that posts "startShake", and 2 shows a
		// search icon that opens search and logs a click event.
		if (type == 0) {
			iv_search.setVisibility(View.GONE);
		} else if (type == 1) {
			iv_search.setVisibility(View.VISIBLE);
			iv_search.setImageResource(R.mipmap.ic_main_shake);
			RxViewUtil.addOnClick(mRxManager, iv_search, new Consumer() {
				@Override
				public void accept(Object o) throws Exception {
					mRxManager.post("startShake", true);
				}
			});
		} else if (type == 2) {
			iv_search.setVisibility(View.VISIBLE);
			iv_search.setImageResource(R.mipmap.ic_main_search);
			RxViewUtil.addOnClick(mRxManager, iv_search, new Consumer() {
				@Override
				public void accept(Object o) throws Exception {
					SearchActivity.comeIn(mContext);
					UmengUtils.execEvent(mContext,from + "_search_click" ,  "click");
				}
			});
		}
	}

	private void regRxBus() {
		mRxManager.on("refresh_audio_icon", new Consumer<Object>() {
			@Override
			public void accept(Object object) throws Exception {
				// 0: refresh play state, 1: show icon, 2: hide icon
				switch ((int) object) {
					case 0:
						boolean playing = AudioPlayer.isPlaying();
						changeIvPlayIcon(playing);
						AudioForground.notifyWeexAudioStatus(playing);
						break;
					case 1:
						refreshPlayingStatus(true);
						AudioForground.notifyWeexAudioIconHide(false);
						break;
					case 2:
						refreshPlayingStatus(false);
						AudioForground.notifyWeexAudioIconHide(true);
						break;
					default:
						break;
				}
			}
		});
	}

	protected void addIvPlayIcon2TitleBar(DefaultTitleBar titleBar) {
		iv_playing = (ImageView) titleBar.getInsideView(R.id.iv_title_right_1);
		// The click goes on the icon's container rather than the image, so a tap anywhere in that
		// area opens the player.
		addIvPlayingListener(titleBar.getInsideView(R.id.rl_title_iv_right_1));
	}

	private void addIvPlayingListener(View iv_playing) {
		if (iv_playing != null) {
			RxViewUtil.addOnClick(mRxManager, iv_playing, new Consumer() {
				@Override
				public void accept(Object o) throws Exception {
					UmengUtils.execEvent(mContext, "audio_bar_open_btn_click", "topIcon");
					// mContext must be an Activity for this cast to succeed.
					AudioPlayActivity.comeIn((Activity) mContext, false);
				}
			});
		}
	}

	private void changeIvPlayIcon(boolean isPlay) {
		if (iv_playing == null || iv_playing.getVisibility() != View.VISIBLE) {
			return;
		}
		// While audio plays, the icon is an animated GIF; otherwise it is a static drawable.
		if (isPlay) {
			Glide.with(mContext).asGif().load(R.mipmap.audio_play_high).into(iv_playing);
		} else {
			Glide.with(mContext).asDrawable().load(R.mipmap.audio_play_normal).into(iv_playing);
		}
	}

	protected void refreshPlayingStatus(boolean isShow) {
		if (iv_playing == null) {
			return;
		}

		// The icon is shown only after audio has played successfully and the caller asks to show
		// it. In every other case it is set to GONE.
		if (!AppFuntion.hasPlayAudioSuccess() || !isShow) {
			iv_playing.setVisibility(View.GONE);
		} else {
			iv_playing.setVisibility(View.VISIBLE);
			if (AudioPlayer.isPlaying()) {
				Glide.with(mContext).asGif().load(R.mipmap.audio_play_high).into(iv_playing);
			} else {
				Glide.with(mContext).asDrawable().load(R.mipmap.audio_play_normal).into(iv_playing);
			}
		}
	}
}
