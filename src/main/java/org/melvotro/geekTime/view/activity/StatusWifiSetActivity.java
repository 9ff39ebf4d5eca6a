/*
 * Shows a settings screen of four switches for playback and network behaviour, plus a small
 * now-playing indicator. onCreate binds the views, adjusts the title bar, attaches the switch
 * listeners and registers with EventBus; onResume then loads each switch from stored values and
 * redraws the indicator. Three switches are stored through SPUtil under this class's key
 * constants, while the audio switch goes through AudioPlayer instead. The indicator shows only
 * while a non-empty "audiojson" value is stored: it is animated while audio plays and static
 * otherwise.
 */
package org.melvotro.geekTime.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.audioplayer.AudioPlayer;
import org.melvotro.geekTime.modle.utils.SPUtil;
import com.core.util.StatusBarCompatUtil;
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StatusWifiSetActivity extends AppCompatActivity {
	/**
	 * Preference keys, public so other classes can read the same stored values; initViewDatas
	 * treats a missing value as true for each of them.
	 */
	public static final String CONTINUOUS_PLAY_VIDEO = "CONTINUOUS_PLAY_VIDEO";
	public static final String CHECK_NO_WIFI_PLAY_VIDEO_NOTIFY = "CHECK_NO_WIFI_PLAY_VIDEO_NOTIFY";
	public static final String CHECK_NO_WIFI_DOWNLOAD_AUDIO = "CHECK_NO_WIFI_DOWNLOAD_AUDIO";
	private ImageView iv_back;
	private UISwitchButton ub_continuous, ub_video, ub_audio, ub_download;
	private RelativeLayout rl_title;
	private ImageView iv_playing;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since window features cannot be requested once content
		// has been added.
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_status_wifi_set);
		// Views are looked up first because the title-bar adjustment and the listeners below both
		// use these fields.
		findViews();
		new StatusBarCompatUtil.Builder(this)
				.setSupportType(0)
				.setChangeIconType(1)
				.builder()
				.apply();
		StatusBarCompatUtil.changeTopViewHeightAndPadding(rl_title, R.dimen.dp_50, 0);
		initListeners();
		// Registered here and unregistered in onDestroy, so messageEventBus receives posts for the
		// whole life of the activity.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloaded on every resume so values changed while this screen was in the background show
		// up again.
		initViewDatas();
		boolean isPlaying = AudioPlayer.isPlaying();
		//获取正在播放的json
		String mJson = (String) SPUtil.get(MyApplication.getContext(), "audiojson", "");
		// An empty string is both the default and the "nothing stored" case, so with no stored
		// audio the indicator is hidden.
		if (!"".equals(mJson)) {
			iv_playing.setVisibility(View.VISIBLE);
			if (isPlaying) {
				Glide.with(this).asGif().load(R.mipmap.audio_play_high).into(iv_playing);
			} else {
				Glide.with(this).asDrawable().load(R.mipmap.audio_play_normal).into(iv_playing);
			}
		} else {
			iv_playing.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	//eventbus更新状态
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void messageEventBus(String message) {
		//获取正在播放的json
		String mJson = (String) SPUtil.get(MyApplication.getContext(), "audiojson", "");
		// Same visibility rule as onResume, but the playing state comes from the posted message
		// instead of AudioPlayer.
		if (!"".equals(mJson)) {
			// Boolean.parseBoolean yields true only for "true" in any letter case; any other
			// string, null included, counts as not playing.
			boolean isPlaying = Boolean.parseBoolean(message);
			iv_playing.setVisibility(View.VISIBLE);
			if (isPlaying) {
				Glide.with(this).asGif().load(R.mipmap.audio_play_high).into(iv_playing);
			} else {
				Glide.with(this).asDrawable().load(R.mipmap.audio_play_normal).into(iv_playing);
			}
		} else {
			iv_playing.setVisibility(View.GONE);
		}
	}

	private void initViewDatas() {
		ub_continuous.setChecked((Boolean) SPUtil.get(MyApplication.getContext(), CONTINUOUS_PLAY_VIDEO, true));
		ub_video.setChecked((Boolean) SPUtil.get(MyApplication.getContext(), CHECK_NO_WIFI_PLAY_VIDEO_NOTIFY, true));
		// AudioPlayer keeps this choice as an int; only 1 turns the switch on, and any other value
		// leaves it off.
		ub_audio.setChecked(AudioPlayer.getAllowPlayNoWifi() == 1);
		ub_download.setChecked((Boolean) SPUtil.get(MyApplication.getContext(), CHECK_NO_WIFI_DOWNLOAD_AUDIO, true));
	}

	@SuppressLint("CheckResult")
	private void initListeners() {
		// throttleFirst passes a click and drops further ones for 1000 ms, so clicks at 0, 400 and
		// 1200 ms go back only at 0 and 1200.
		RxView.clicks(iv_back).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				//按钮防连点
				onBackPressed();
			}
		});

		ub_continuous.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				SPUtil.put(MyApplication.getContext(), CONTINUOUS_PLAY_VIDEO, b);
			}
		});
		ub_video.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				SPUtil.put(MyApplication.getContext(), CHECK_NO_WIFI_PLAY_VIDEO_NOTIFY, b);
			}
		});
		ub_audio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				// Converts the switch state to the 1/0 form that initViewDatas reads back through
				// getAllowPlayNoWifi.
				AudioPlayer.setAllowPlayNoWifi(b ? 1 : 0);
			}
		});
		ub_download.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				SPUtil.put(MyApplication.getContext(), CHECK_NO_WIFI_DOWNLOAD_AUDIO, b);
			}
		});
	}

	private void findViews() {
		rl_title = findViewById(R.id.rl_title);
		iv_back = findViewById(R.id.iv_back);
		ub_continuous = findViewById(R.id.ub_continuous);
		ub_video = findViewById(R.id.ub_video);
		ub_audio = findViewById(R.id.ub_audio);
		ub_download = findViewById(R.id.ub_download);

		iv_playing = findViewById(R.id.iv_playing_wifiset);
	}
}
