/*
 * Shows a full-screen music control screen over the keyguard, with a clock, the track title and
 * author, and previous, play, next and favourite buttons. initViews sets up the window flags and
 * layout. updateRunnable then refreshes the clock through mHandler every 300 ms until onDestroy
 * clears the handler. Button taps go straight to the static AudioPlayer facade, and the
 * IAudioServiceListener callbacks registered in regSelfServiceListener keep the title, author and
 * icons in step with the service. A broadcast on the org.melvotro.geekTime.lock action goes out
 * when the screen is created, and again with islock set to false when the user leaves or the
 * activity is destroyed.
 */
package org.melvotro.geekTime.audioplayer;

import org.melvotro.geekTime.fuction.audioplayer.HandlerUtil;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding2.view.RxView;
import com.squareup.picasso.Picasso;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;

public class AudioLockActivity extends AudioBaseActivity implements IAudioServiceListener {
    private SildingFinishLayout mView;
    private SimpleDraweeView mBack;
    private View v_bg;
    private TextView mTime;
    private TextView mDate;
    private TextView mMusicName;
    private TextView mMusicArtsit;
    private TextView mLrc;
    private ImageView pre;
    private ImageView play;
    private ImageView next;
    private ImageView fav;
    private boolean isFav;
    private Handler mHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Announces the lock screen on the lock action before super.onCreate runs; unlike the two
        // later broadcasts, this one carries no islock extra.
        Intent intentLock = new Intent();
        intentLock.setAction("org.melvotro.geekTime.lock");
        sendBroadcast(intentLock);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void regSelfServiceListener() {
        // Registers this activity as the service listener so the playback callbacks below reach it
        // and update the views.
        regServiceListener(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Lets the window lay out over the whole screen, including the areas behind the status and
        // navigation bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //锁屏时也要显示
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // setSystemUiVisibility replaces the flags rather than adding to them, so this call
        // overrides the one just above and must list the full immersive set itself.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE);
        // Fresco is initialized before setContentView because the layout contains a
        // SimpleDraweeView (mBack), which needs Fresco set up before it is inflated.
        Fresco.initialize(this);
        setContentView(R.layout.activity_audio_lock);
        mTime = findViewById(R.id.lock_time);
        mDate = findViewById(R.id.lock_date);
        mMusicName = findViewById(R.id.lock_music_name);
        mMusicArtsit = findViewById(R.id.lock_music_artsit);
        mLrc = findViewById(R.id.lock_music_lrc);
        pre = findViewById(R.id.lock_music_pre);
        play = findViewById(R.id.lock_music_play);
        next = findViewById(R.id.lock_music_next);
        fav = findViewById(R.id.lock_music_fav);
        mView = findViewById(R.id.lock_root);
        mBack = findViewById(R.id.lock_background);
        v_bg = findViewById(R.id.v_bg);
        // A completed slide gesture only finishes the activity, and this is how the user dismisses
        // the screen.
        mView.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
            @Override
            public void onSildingFinish() {
                AudioLockActivity.this.finish();
            }
        });
        mView.setTouchView(getWindow().getDecorView());
        // The same drawable is used as the image, the placeholder and the error image, so the
        // background shows bg_lock whether loading succeeds or fails.
        Picasso.get().load(R.drawable.bg_lock).placeholder(R.drawable.bg_lock).error(R.drawable.bg_lock).into(mBack);
        mHandler = HandlerUtil.getInstance(this);
        // Starts the clock loop; updateRunnable reposts itself, so this single post keeps it
        // running.
        mHandler.post(updateRunnable);
        // throttleFirst passes the first tap and drops any further taps for one second, so a quick
        // burst of taps moves back only one track.
        RxView.clicks(pre)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        AudioPlayer.previous();
                    }
                });
        // Uses a shorter 500 ms window than the other buttons so play and pause can be toggled
        // faster.
        RxView.clicks(play)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The icon switches at once from the current state; playStart and
                        // playPause below set the same icons when the service reports the change.
                        if (AudioPlayer.isPlaying()) {
                            play.setImageResource(R.drawable.lock_btn_play);
                            AudioPlayer.pause();
                        } else {
                            play.setImageResource(R.drawable.lock_btn_pause);
                            AudioPlayer.play();
                        }
                    }
                });
        RxView.clicks(next)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        AudioPlayer.next();
                    }
                });
        RxView.clicks(fav)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                });
    }

    @Override
    protected void onUserLeaveHint() {
        Log.d("lock", "onUserLeaveHint");
        super.onUserLeaveHint();
        // Leaving through the home key is treated like unlocking: the islock false broadcast goes
        // out and the activity finishes instead of staying in the background.
        Intent intentLock = new Intent();
        intentLock.setAction("org.melvotro.geekTime.lock");
        intentLock.putExtra("islock", false);
        sendBroadcast(intentLock);
        finish();
    }

    @Override
    protected void onDestroy() {
        Intent intentLock = new Intent();
        intentLock.setAction("org.melvotro.geekTime.lock");
        intentLock.putExtra("islock", false);
        sendBroadcast(intentLock);
        super.onDestroy();
        // Removes the pending updateRunnable post so the clock loop stops and no longer touches
        // this activity's views.
        mHandler.removeCallbacksAndMessages(null);
    }

    Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // hh gives 12-hour time, so 14:05 shows as 02:05. Splitting on the dash gives the time
            // for mTime and the month, day and weekday text for mDate, since the date part
            // contains no dash.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm-MM月dd日 E", Locale.CHINESE);
            String formatCurrentDate = simpleDateFormat.format(new Date());
            String[] sp = formatCurrentDate.split("-");
            mTime.setText(sp[0]);
            mDate.setText(sp[1]);
            // Reschedules every 300 ms, so the displayed minute changes within 300 ms of the real
            // one.
            mHandler.postDelayed(updateRunnable, 300);
        }
    };

    private void updateFav(boolean isLike) {
        if (isLike) {
            fav.setImageResource(R.drawable.lock_btn_loved);
        } else {
            fav.setImageResource(R.drawable.lock_btn_love);
        }
    }

    /**
     * Fills the title, author, play or pause icon and like icon from one track. isPlay selects the
     * pause icon, which is shown while playing, or the play icon.
     */
    private void updateInfo(PlayListBean currentInfo, boolean isPlay) {
        mMusicName.setText(currentInfo.getArticle_title());
        mMusicArtsit.setText(currentInfo.getAuthor_name());
        if (isPlay) {
            play.setImageResource(R.drawable.lock_btn_pause);
        } else {
            play.setImageResource(R.drawable.lock_btn_play);
        }
        updateFav(currentInfo.isHad_liked());
    }

    @Override
    public void getServiceInfoSuccess(int currentPos, PlayListBean currentInfo, List<PlayListBean> appInfoList, long position, boolean isPlaying, long duration) {
        updateInfo(currentInfo, isPlaying);
    }

    @Override
    public void playStart() {
        play.setImageResource(R.drawable.lock_btn_pause);
    }

    @Override
    public void playPause() {
        play.setImageResource(R.drawable.lock_btn_play);
    }

    @Override
    public void playStop() {
        play.setImageResource(R.drawable.lock_btn_play);
    }

    @Override
    public void playSeekStatus(long curTime, long total) {

    }

    @Override
    public void playListChanged(List<PlayListBean> appInfoList) {

    }

    @Override
    public void playNewInfo(PlayListBean topInfo, int lastOrNextType, long position, long duration) {
        // A newly reported track is treated as playing, so the pause icon is shown without asking
        // the service.
        updateInfo(topInfo, true);
    }

    @Override
    public void buffering(int percent) {

    }

    @Override
    public void lastOrFirst(int firstOrSecond) {

    }
}
