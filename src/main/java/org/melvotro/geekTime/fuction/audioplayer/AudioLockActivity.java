/*
 * Full-screen player shown over the keyguard, with a live clock, the current item's title and
 * author, and previous, play/pause and next buttons. It announces itself with a lock broadcast
 * while it is created. It sends the same action with islock false when it is destroyed or left by
 * the user. Track details and play state come through the base activity's service callbacks, which
 * all pass through updateInfo or set the play icon. A handler loop refreshes the clock until
 * onDestroy clears it, and swiping the root layout closes the screen.
 */
package org.melvotro.geekTime.fuction.audioplayer;

import org.melvotro.geekTime.audioplayer.SildingFinishLayout;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding4.view.RxView;
import com.squareup.picasso.Picasso;

import io.reactivex.rxjava3.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;

public class AudioLockActivity extends AbsNetBaseActivity {
    @BindView(R.id.lock_time)
    public TextView mTime;
    @BindView(R.id.lock_date)
    public TextView mDate;
    @BindView(R.id.lock_music_name)
    public TextView mMusicName;
    @BindView(R.id.lock_music_artsit)
    public TextView mMusicArtsit;
    @BindView(R.id.lock_music_lrc)
    public TextView mLrc;
    @BindView(R.id.lock_music_pre)
    public ImageView pre;
    @BindView(R.id.lock_music_play)
    public ImageView play;
    @BindView(R.id.lock_music_next)
    public ImageView next;

    @BindView(R.id.lock_root)
    public SildingFinishLayout mView;
    @BindView(R.id.lock_background)
    public SimpleDraweeView mBack;
    @BindView(R.id.v_bg)
    public View v_bg;

    /**
     * Obtained in initView and used only for the clock loop; onDestroy clears everything queued on
     * it.
     */
    private Handler mHandler;

	/**
	 * Formats the time and date as one string split on the dash, so the pattern must hold exactly
	 * one dash. hh is the 12-hour clock, and E gives the weekday name in the Chinese locale. The
	 * runnable reposts itself every 300 ms, so the minute changes within that delay.
	 */
	public Runnable updateRunnable = new Runnable() {
		@Override
		public void run() {
			SimpleDateFormat df = new SimpleDateFormat("hh:mm-MM月dd日 E", Locale.CHINESE);
			String dateStr = df.format(new Date());
			String[] dateStrs = dateStr.split("-");
			mTime.setText(dateStrs[0]);
			mDate.setText(dateStrs[1]);
			mHandler.postDelayed(updateRunnable, 300);
		}
	};

	@Override
	public void doBeforeOnCreate() {
		// Sent before the base onCreate runs, and carries no islock extra, unlike the two closing
		// broadcasts.
		Intent intent = new Intent();
		intent.setAction("org.melvotro.geekTime.lock");
		sendBroadcast(intent);

        super.doBeforeOnCreate();
	}

	@Override
	public void doBeforeSetContentView() {
		super.doBeforeSetContentView();
        // These window flags let the activity draw edge to edge and appear over the keyguard
        // without the user unlocking first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN

				| WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
				| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // setSystemUiVisibility replaces the flags rather than adding to them, so this call's
        // combined set is what takes effect.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_IMMERSIVE);
		// Fresco must be initialized before the layout with SimpleDraweeView is inflated, so it
		// runs ahead of setContentView.
		Fresco.initialize(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_audio_lock;
	}

	@Override
	public void getServiceInfoSuccess(int currentMode, PlayListBean PlayListBean, List PlayListBeens, long time, boolean isPlaying, long max) {
		super.getServiceInfoSuccess(currentMode, PlayListBean, PlayListBeens, time, isPlaying, max);
		updateInfo(PlayListBean,isPlaying);
	}

	/**
	 * Calls getters on the item directly, so the item must not be null. The play icon shows pause
	 * while playing and play while stopped.
	 */
	private void updateInfo(PlayListBean PlayListBean, boolean isPlay) {
		mMusicName.setText(PlayListBean.getArticle_title());
		mMusicArtsit.setText(PlayListBean.getAuthor_name());
		if (isPlay) {
			play.setImageResource(R.mipmap.lock_btn_pause);
		} else {
			play.setImageResource(R.mipmap.lock_btn_play);
		}
	}

	@Override
	public void initView() {
		mView.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
			@Override
			public void onSildingFinish() {
				AudioLockActivity.this.finish();
			}
		});
		// Gives the sliding layout the whole decor view for touch tracking, so a swipe anywhere
		// can close the screen.
		mView.setTouchView(getWindow().getDecorView());
		// The same bundled image is used for placeholder, error and result, so the background
		// stays fixed whatever the load does.
		Picasso.get().load(R.mipmap.bg_lock).placeholder(R.mipmap.bg_lock).error(R.mipmap.bg_lock).into(mBack);
		mHandler = HandlerUtil.getInstance(this);
		mHandler.post(updateRunnable);

		// throttleFirst passes only the first click in each window, one second for skip buttons
		// and 500 ms for play, so rapid taps send one command.
		RxView.clicks(pre).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				AudioPlayer.previous();
			}
		});

		RxView.clicks(play).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				// The icon is switched before the player call, and the playStart, playPause and
				// playStop callbacks set it again once the player reports.
				if (AudioPlayer.isPlaying()) {
					play.setImageResource(R.mipmap.lock_btn_play);
					AudioPlayer.pause();
				} else {
					play.setImageResource(R.mipmap.lock_btn_pause);
					AudioPlayer.play();
				}
			}
		});

		RxView.clicks(next).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				AudioPlayer.next();
			}
		});
	}

	@Override
	public void playNewInfo(PlayListBean PlayListBean, int type, long max, long time) {
		super.playNewInfo(PlayListBean, type, max, time);
		// A newly started item is taken as playing, so the icon shows pause.
		updateInfo(PlayListBean,true);
	}

	@Override
	public void playStart() {
		super.playStart();
		play.setImageResource(R.mipmap.lock_btn_pause);
	}

	@Override
	public void playPause() {
		super.playPause();
		play.setImageResource(R.mipmap.lock_btn_play);
	}

	@Override
	public void playStop() {
		super.playStop();
		play.setImageResource(R.mipmap.lock_btn_play);
	}

	@Override
	public void onDestroy() {
		Intent intent = new Intent();
		intent.setAction("org.melvotro.geekTime.lock");
		intent.putExtra("islock", false);
		sendBroadcast(intent);
		super.onDestroy();
		// Removes the pending clock runnable so the 300 ms loop stops with the activity.
		mHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
		Intent intent = new Intent();
		intent.setAction("org.melvotro.geekTime.lock");
		intent.putExtra("islock", false);
		sendBroadcast(intent);
		AudioLockActivity.this.finish();
	}


}
