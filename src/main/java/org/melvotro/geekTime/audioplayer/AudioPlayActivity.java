/*
 * Drives the audio player screen: it shows the track the playback service reports, turns taps into
 * AudioPlayer calls, and keeps like and download state in step with the server, the local database
 * and other screens. State arrives through the IAudioServiceListener callbacks, which copy the
 * playlist into mCurrentPlayList and pass through refreshCurrentInfo to redraw the text, cover,
 * like box, play icon and popup list. A runnable that reschedules itself polls AudioPlayer for
 * position and duration and moves the seek bar while playback runs. Download progress comes from a
 * broadcast receiver on the "play" action and like changes come from EventBus maps; initViews
 * registers both and onDestroy releases them. Taps on download, like and the downloads entry first
 * check the saved uid and send a user without one to the login page.
 */
package org.melvotro.geekTime.audioplayer;

import org.melvotro.geekTime.fuction.audioplayer.HandlerUtil;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.jakewharton.rxbinding2.view.RxView;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMusic;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.application.Contacts;
import org.melvotro.geekTime.application.MyApplication;
import com.smallelement.dialog.BasePowfullDialog;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.gen.DBManager;
import org.melvotro.geekTime.bean.function.audio.GeekTimeAudioInfo;
import org.melvotro.geekTime.gen.download.DownUtil;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.modle.httputils.OkHttpUtil;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.MyDecoration;
import org.melvotro.geekTime.modle.utils.SPUtil;
import org.melvotro.geekTime.modle.utils.StatusBarCompat;
import org.melvotro.geekTime.modle.utils.StatusBarUtil;
import org.melvotro.geekTime.modle.utils.StatusbarColorUtils;
import org.melvotro.geekTime.modle.utils.SystemUtils;
import org.melvotro.geekTime.modle.utils.ToastUtils;
import org.melvotro.geekTime.modle.utils.NetWorkUtils;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import org.melvotro.geekTime.view.activity.DownLoadActivity;
import org.melvotro.geekTime.view.activity.MainActivity;
import org.melvotro.geekTime.view.activity.PresentActivity;
import org.melvotro.geekTime.view.extend.adapter.PUWAdapter;
import org.melvotro.geekTime.view.extend.module.EventBusModule;
import org.melvotro.geekTime.view.interfaces.Iview;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as the service listener, so every playback change reaches this screen through
 * the callback methods further down rather than through polling. Progress polling is the one
 * exception and runs separately in mUpdateProgress.
 */
public class AudioPlayActivity extends AudioBaseActivity implements IAudioServiceListener {
    /**
     * The seek bar runs from 0 to 1000, so progress is a value in thousandths of the track. It is
     * used in both directions: progress to milliseconds when seeking, and milliseconds to progress
     * when polling or buffering.
     */
    private static final int MAX = 1000;

    private ImageView audioicon_iv, downloaddone_iv, playstatus_cb, share_iv;
    private ImageButton previous_ivbtn, next_ivbtn;
    private TextView playstatue_tv, audiotitle_tv,
            audioautor_tv, currenttime_tv, tataltime_tv, downloadprogress_tv, alreadaydowm_tv, like_count_tv, totalsize_tv;
    private RelativeLayout goback_ivbtn, rl_title, audio_weex;
    private ImageView audiopoplist_iv, audiodetails_iv, down_iv;
    private CheckBox like_cb;
    private SeekBar progress_bar;
    private CustomPopWindow mListPopWindow;
    private PUWAdapter puwAdapter;
    /**
     * Index of the playing item in mCurrentPlayList. Service callbacks, initOrRefreshPopWindow and
     * popup item taps all write it. A popup tap compares against it to skip replaying the current
     * item.
     */
    private int mCurrentPos;
    /**
     * Main-thread handler that posts mUpdateProgress. Later reposts go through
     * progress_bar.postDelayed instead.
     */
    private Handler mHandler;
    private PlayReceiver mReceiver;
    /**
     * Set from the launching intent. It changes only the back behaviour: instead of returning to
     * the previous screen, back opens MainActivity.
     */
    private boolean isFromNotification = false;
    private OkHttpClient okHttpClient;
    private Request infoRequest;
    private boolean flag = false;
    private EventBusModule eventBusModule = new EventBusModule();
    /**
     * One raw map is reused for every like event, so each successful like or unlike overwrites the
     * same three keys before the map is fired.
     */
    private HashMap hashMap = new HashMap();
    /**
     * The activity's own copy of the playlist. It is cleared and refilled rather than replaced, so
     * the list object handed to the popup adapter stays the same instance.
     */
    private List<PlayListBean> mCurrentPlayList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is read before super.onCreate runs, so anything reached from the base class's
        // onCreate already sees the correct value.
        isFromNotification = getIntent().getBooleanExtra("from_notification", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setStatusbar();
        // The layout must be inflated before findViews, because every findViewById call there
        // returns null until setContentView has run.
        setContentView(R.layout.audio_activity);
        findViews();
        mHandler = HandlerUtil.getInstance(this);
        // A zero delay starts the progress loop right away. The loop stops itself on the first run
        // if nothing is playing, and playStart or refreshCurrentInfo start it again.
        mHandler.postDelayed(mUpdateProgress, 0);
        mReceiver = new PlayReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("play");
        // Only broadcasts with action "play" reach PlayReceiver. It updates the download
        // indicator, and onDestroy unregisters it.
        registerReceiver(mReceiver, intentFilter);
        // Registers the @Subscribe method onMessageEvent. Every register must be matched by the
        // unregister in onDestroy, or EventBus keeps a reference to the finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBackPressed() {
        // When opened from the notification, back opens MainActivity and finishes this screen;
        // otherwise the default back handling applies.
        if (isFromNotification) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else super.onBackPressed();
        // Removes pending progress updates posted through progress_bar, so the loop does not keep
        // touching views of a screen that is closing.
        progress_bar.removeCallbacks(mUpdateProgress);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver and the EventBus subscription registered in initViews; the two
        // calls are paired with the registrations there.
        unregisterReceiver(mReceiver);
        EventBus.getDefault().unregister(this);
        LogUtil.print("onDestroy----");
    }

    private void setStatusbar() {
        // Makes the status bar transparent and asks for dark status icons through both helper
        // paths. On Flyme it sets the colorAccent colour on top of that.
        StatusBarCompat.compat(this, ContextCompat.getColor(this, android.R.color.transparent), true);
        StatusbarColorUtils.setStatusBarDarkIcon(this, true);
        StatusBarUtil.MIUISetStatusBarLightMode(this, true);
        if (SystemUtils.isFlyme()) {
            StatusBarUtil.setStatusBarColor(this, R.color.colorAccent);
        }
    }

    @Override
    protected void regSelfServiceListener() {
        // Hands this activity to the base class as the listener that receives
        // getServiceInfoSuccess, playStart, playNewInfo and the other callbacks.
        regServiceListener(this);
    }

    /**
     * Binds every view and wires all click handling. Each RxView click stream uses throttleFirst,
     * which lets only the first tap in each window through (1 second, or 500 ms for play/pause);
     * the Disposable returned by subscribe is not kept, which is why CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    private void findViews() {
        goback_ivbtn = findViewById(R.id.goback_ivbtn);
        playstatue_tv = findViewById(R.id.playstatue_tv);
        alreadaydowm_tv = findViewById(R.id.alreadaydowm_tv);
        audioicon_iv = findViewById(R.id.audioicon_iv);
        audio_weex = findViewById(R.id.audio_weex);
        audiotitle_tv = findViewById(R.id.audiotitle_tv);
        audioautor_tv = findViewById(R.id.audioautor_tv);
        currenttime_tv = findViewById(R.id.currenttime_tv);
        progress_bar = findViewById(R.id.progress_bar);
        tataltime_tv = findViewById(R.id.tataltime_tv);
        down_iv = findViewById(R.id.down_iv);
        downloaddone_iv = findViewById(R.id.downloaddone_iv);
        downloadprogress_tv = findViewById(R.id.downloadprogress_tv);
        previous_ivbtn = findViewById(R.id.previous_ivbtn);
        playstatus_cb = findViewById(R.id.playstatus_cb);
        next_ivbtn = findViewById(R.id.next_ivbtn);
        audiopoplist_iv = findViewById(R.id.audiopoplist_iv);
        like_cb = findViewById(R.id.like_cb);
        audiodetails_iv = findViewById(R.id.audiodetails_iv);
        share_iv = findViewById(R.id.share_iv);
        like_count_tv = findViewById(R.id.like_count);
        // Starts the bar at a fixed range of 0..MAX before any duration is known; mUpdateProgress
        // and buffering fill in real values later.
        progress_bar.setIndeterminate(false);
        progress_bar.setProgress(1);
        progress_bar.setMax(MAX);
        progress_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek. Without this check, programmatic setProgress calls
                // from mUpdateProgress would trigger a seek on every poll.
                if (fromUser) {
                    long duration = AudioPlayer.duration();
                    // Maps bar position to milliseconds: progress 250 with a 200000 ms track gives
                    // 250 × 200000 / 1000 = 50000 ms. The time label is updated right away instead
                    // of waiting for the next poll.
                    long newposition = (int) (progress * duration / MAX);
                    AudioPlayer.seek(newposition);
                    currenttime_tv.setText(makeTimeString(newposition));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        rl_title = findViewById(R.id.rl_title);
        StatusBarCompatUtil.addPadding(rl_title, 0);

        // Previous and next are throttled to one tap per second, so a quick double tap does not
        // skip two tracks.
        RxView.clicks(previous_ivbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                AudioPlayer.previous();
            }
        });
        RxView.clicks(next_ivbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                AudioPlayer.next();
            }
        });
        // The icon is switched before the player call. It shows the state the tap asks for;
        // playStart, playPause and playStop set it again when the service reports back.
        RxView.clicks(playstatus_cb).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Toggles according to the player's current state, not the icon, so a stale icon
                // cannot cause a second play or a second pause.
                if (AudioPlayer.isPlaying()) {
                    playstatus_cb.setImageResource(R.drawable.btn_play);
                    AudioPlayer.pause();
                } else {
                    playstatus_cb.setImageResource(R.drawable.btn_pause);
                    AudioPlayer.play();
                }
            }
        });
        RxView.clicks(alreadaydowm_tv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // An empty saved uid means no logged-in user. Such taps open the login script in
                // PresentActivity instead of the downloads list (tab "0").
                String uid = (String) SPUtil.get(MyApplication.getContext(), "uid", "");
                if (!Objects.equals(uid, "")) {
                    Intent intent = new Intent(AudioPlayActivity.this, DownLoadActivity.class);
                    intent.putExtra("tab", "0");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(AudioPlayActivity.this, PresentActivity.class);
                    intent.putExtra("JSURL", "views/login.js");
                    startActivity(intent);
                }
            }
        });
        RxView.clicks(goback_ivbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onBackPressed();
            }
        });
        RxView.clicks(audiopoplist_iv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The list is refreshed just before it is shown, so the checked row and the count
                // match the latest service state. It drops down below audio_weex.
                initOrRefreshPopWindow(mCurrentPos, mCurrentPlayList);
                mListPopWindow.showAsDropDown(audio_weex);
            }
        });
        RxView.clicks(down_iv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String uid = (String) SPUtil.get(MyApplication.getContext(), "uid", "");
                // The download gate has three checks in turn: a saved uid, an available network,
                // and then the network type. Type 1 downloads at once; any other type needs the
                // saved CHECK_NO_WIFI_DOWNLOAD_AUDIO flag, and without it a confirmation dialog is
                // shown.
                if (!Objects.equals(uid, "")) {
                    if (NetWorkUtils.isNetworkAvailable(AudioPlayActivity.this)) {
                        if (NetWorkUtils.getCurrentNetType(AudioPlayActivity.this) == 1) {
                            PlayListBean info = AudioPlayer.getCurrentAudio();
                            if (info != null) {
                                downCurrentAudio(info);
                            }
                        } else {
                            // The flag is set to true by the confirm button in
                            // showNowifiDownloadAudioDialog. Once a user confirms, later taps on a
                            // non-type-1 network skip the dialog.
                            Boolean is_no_wifi_download = (boolean) SPUtil.get(MyApplication.getContext(), "CHECK_NO_WIFI_DOWNLOAD_AUDIO", false);
                            if (is_no_wifi_download) {
                                PlayListBean info = AudioPlayer.getCurrentAudio();
                                if (info != null) {
                                    downCurrentAudio(info);
                                }
                            } else {
                                // The dialog's confirm button both saves the flag and starts the
                                // download, so this branch does not start the download itself.
                                showNowifiDownloadAudioDialog();
                            }
                        }
                    } else {
                        showUnConnectDialog();
                    }
                } else {
                    Intent intent = new Intent(AudioPlayActivity.this, PresentActivity.class);
                    intent.putExtra("JSURL", "views/login.js");
                    startActivity(intent);
                }
            }
        });
        RxView.clicks(share_iv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Collects the current track's download URL, share title, cover and summary, plus
                // a details URL built from the article id, for the share sheet.
                PlayListBean Info = AudioPlayer.getCurrentAudio();
                String musicurl = Info.getAudio_download_url();
                String musictitle = Info.getArticle_sharetitle();
                String imageurl = Info.getColumn_cover();
                String description = Info.getArticle_summary();
                String deatilsurl = "https://media.example/column/article/" + Info.getArticle_id();
                showAudioShareMenu(musicurl, musictitle, imageurl, description, deatilsurl);
            }
        });

        RxView.clicks(like_cb).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                try {
                    // Like and unlike follow the same steps and differ only in the endpoint and
                    // the sign of the count change. When the uid is empty, the box is unchecked
                    // and the login page is opened.
                    String uid = (String) SPUtil.get(MyApplication.getContext(), "uid", "");
                    if (!uid.equals("")) {
                        final PlayListBean cInfo = AudioPlayer.getCurrentAudio();
                        int likecount = cInfo.getLike_count();
                        // Both possible new counts are worked out up front from the count at tap
                        // time: with 10 likes, unlike would store 9 and like would store 11.
                        final int destroyLike = likecount - 1;
                        final int storeLike = likecount + 1;
                        boolean hadliked = cInfo.isHad_liked();
                        final String audio_md5 = cInfo.getAudio_md5();
                        // The stored had_liked flag decides the direction, not the box: a liked
                        // track sends an unlike request, otherwise a like request.
                        if (hadliked) {
                            // The request runs on a new thread. Its response is moved back to the
                            // UI thread with runOnUiThread before any view or the player state is
                            // touched.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    final String article_id = AudioPlayer.getCurrentAudio().getArticle_id();
                                    OkHttpUtil.destroyLike(AudioPlayActivity.this, Contacts.DESTROY_LIKE, new Iview<String>() {
                                        @Override
                                        public void callBackResponse(final String s) {
                                            LogUtil.print("点赞结果" + s);
                                            // Everything in this block changes views and shared
                                            // state, so it must run on the main thread. Exceptions
                                            // are caught and only logged, so a bad response cannot
                                            // crash the screen.
                                            AudioPlayActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        // On "success" the captured bean, the box, the count
                                                        // label and the player's current info are all set to
                                                        // the unliked state. The change is then fired as
                                                        // "articleLike" so other screens can update.
                                                        if (s.equals("success")) {
                                                            cInfo.setHad_liked(false);
                                                            cInfo.setLike_count(destroyLike);
                                                            like_cb.setChecked(false);
                                                            like_count_tv.setText("" + destroyLike);
                                                            AudioPlayer.changeCurrentInfo(cInfo);
                                                            // These keys overwrite the shared hashMap, so the
                                                            // event always carries the values of the latest
                                                            // change.
                                                            hashMap.put("article_id", article_id);
                                                            hashMap.put("had_liked", false);
                                                            hashMap.put("like_count", destroyLike);
                                                            eventBusModule.fireNativeGlobalEvent("articleLike", hashMap);
                                                            // The database copy is updated only when a row
                                                            // exists for this md5 and its download status is 3.
                                                            // Rows with any other status, or no row at all, keep
                                                            // their old like state.
                                                            GeekTimeAudioInfo bean = DBManager.getInstance().queryByMD5(audio_md5);
                                                            if (bean != null) {
                                                                int old_audio_is_download = bean.getAudio_is_download();
                                                                // Builds a fresh record that copies the stored
                                                                // fields and id and changes only had_liked and
                                                                // like_count, then writes it back through the DAO
                                                                // with status 3 kept.
                                                                if (old_audio_is_download == 3) {
                                                                    GeekTimeAudioInfo info = new GeekTimeAudioInfo();
                                                                    info.setAudio_md5(audio_md5);
                                                                    info.setHad_liked(false);
                                                                    info.setLike_count(destroyLike);
                                                                    info.setArticle_ctime(bean.getArticle_ctime());
                                                                    info.setArticle_id(bean.getArticle_id());
                                                                    info.setArticle_sharetitle(bean.getArticle_sharetitle());
                                                                    info.setArticle_summary(bean.getArticle_summary());
                                                                    info.setArticle_title(bean.getArticle_title());
                                                                    info.setAudio_download_url(bean.getAudio_download_url());
                                                                    info.setAudio_size(bean.getAudio_size());
                                                                    info.setAudio_time(bean.getAudio_time());
                                                                    info.setAudio_url(bean.getAudio_url());
                                                                    info.setColumn_bgcolor(bean.getColumn_bgcolor());
                                                                    info.setColumn_cover(bean.getColumn_cover());
                                                                    info.setExtra(bean.getExtra());
                                                                    info.setId(bean.getId());
                                                                    info.setUid(bean.getUid());
                                                                    info.setAudio_is_download(3);
                                                                    DBManager.getInstance().getAudioDao().update(info);
                                                                }
                                                            }
                                                        } else if (s.equals("needLogin")) {
                                                            // The server asked for a login. The login page opens
                                                            // and the box is cleared, because the click has
                                                            // already toggled it.
                                                            Intent intent = new Intent(AudioPlayActivity.this, PresentActivity.class);
                                                            intent.putExtra("JSURL", "views/login.js");
                                                            startActivity(intent);
                                                            like_cb.setChecked(false);
                                                        } else {
                                                            // Any other response restores the box to liked: the
                                                            // unlike did not happen, but the tap had already
                                                            // unchecked it.
                                                            like_cb.setChecked(true);
                                                        }
                                                    } catch (Exception e) {
                                                        LogUtil.print("点赞error");
                                                    }
                                                }
                                            });
                                        }

                                        @Override
                                        public void callBackFailure(String errorCode) {
                                            LogUtil.print("点赞结果" + errorCode);
                                        }
                                    }, "article", article_id, "explorer");
                                }
                            }).start();
                        } else {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    final String article_id = AudioPlayer.getCurrentAudio().getArticle_id();
                                    OkHttpUtil.storeLike(AudioPlayActivity.this, Contacts.LIKE_STORE, new Iview<String>() {
                                        @Override
                                        public void callBackResponse(final String s) {
                                            LogUtil.print("点赞结果" + s);
                                            AudioPlayActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        // Mirrors the unlike branch with had_liked true and
                                                        // the count plus one, for example 10 becoming 11,
                                                        // and uses the same database-update rule for status
                                                        // 3.
                                                        if (s.equals("success")) {
                                                            cInfo.setHad_liked(true);
                                                            cInfo.setLike_count(storeLike);
                                                            like_cb.setChecked(true);
                                                            like_count_tv.setText("" + storeLike);
                                                            AudioPlayer.changeCurrentInfo(cInfo);
                                                            hashMap.put("article_id", article_id);
                                                            hashMap.put("had_liked", true);
                                                            hashMap.put("like_count", storeLike);
                                                            eventBusModule.fireNativeGlobalEvent("articleLike", hashMap);
                                                            GeekTimeAudioInfo bean = DBManager.getInstance().queryByMD5(audio_md5);
                                                            if (bean != null) {
                                                                int old_audio_is_download = bean.getAudio_is_download();
                                                                if (old_audio_is_download == 3) {
                                                                    GeekTimeAudioInfo info = new GeekTimeAudioInfo();
                                                                    info.setAudio_md5(audio_md5);
                                                                    info.setHad_liked(true);
                                                                    info.setLike_count(storeLike);
                                                                    info.setArticle_ctime(bean.getArticle_ctime());
                                                                    info.setArticle_id(bean.getArticle_id());
                                                                    info.setArticle_sharetitle(bean.getArticle_sharetitle());
                                                                    info.setArticle_summary(bean.getArticle_summary());
                                                                    info.setArticle_title(bean.getArticle_title());
                                                                    info.setAudio_download_url(bean.getAudio_download_url());
                                                                    info.setAudio_size(bean.getAudio_size());
                                                                    info.setAudio_time(bean.getAudio_time());
                                                                    info.setAudio_url(bean.getAudio_url());
                                                                    info.setColumn_bgcolor(bean.getColumn_bgcolor());
                                                                    info.setColumn_cover(bean.getColumn_cover());
                                                                    info.setExtra(bean.getExtra());
                                                                    info.setId(bean.getId());
                                                                    info.setUid(bean.getUid());
                                                                    info.setAudio_is_download(3);
                                                                    DBManager.getInstance().getAudioDao().update(info);
                                                                }
                                                            }
                                                        } else if (s.equals("needLogin")) {
                                                            Intent intent = new Intent(AudioPlayActivity.this, PresentActivity.class);
                                                            intent.putExtra("JSURL", "views/login.js");
                                                            startActivity(intent);
                                                            like_cb.setChecked(false);
                                                        } else {
                                                            // Any other response clears the box again, because
                                                            // the like was not stored but the tap had already
                                                            // checked it.
                                                            like_cb.setChecked(false);
                                                        }
                                                    } catch (Exception e) {
                                                        LogUtil.print("点赞error");
                                                    }
                                                }
                                            });
                                        }

                                        @Override
                                        public void callBackFailure(String errorCode) {
                                            LogUtil.print("点赞结果" + errorCode);
                                        }
                                    }, "article", article_id, "explorer");
                                }
                            }).start();
                        }
                    } else {
                        // The tap has toggled the box, so it is cleared before the login page
                        // opens.
                        like_cb.setChecked(false);
                        Intent intent = new Intent(AudioPlayActivity.this, PresentActivity.class);
                        intent.putExtra("JSURL", "views/login.js");
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    LogUtil.print("点赞error");
                }
            }
        });
        RxView.clicks(audiodetails_iv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                PlayListBean info = AudioPlayer.getCurrentAudio();
                String article_id = info.getArticle_id();
                // The article page is addressed by article id, with the item id as fallback when
                // the article id is null: id "123" gives "views/column/article.js?id=123".
                String ar_id = article_id != null ? "views/column/article.js?id=" + article_id : "views/column/article.js?id=" + info.getId();
                Intent intent = new Intent(AudioPlayActivity.this, PresentActivity.class);
                intent.putExtra("JSURL", ar_id);
                startActivity(intent);
            }
        });
    }

    /**
     * 监听EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HashMap<String, Object> map) {
        // Runs on the main thread for any HashMap posted to EventBus. It expects the keys
        // currentMD5, has_liked and like_count, and applies them only when the md5 matches the
        // track now playing.
        String currentMD5 = (String) map.get("currentMD5");
        boolean has_liked = (boolean) map.get("has_liked");
        int like_count = (int) map.get("like_count");
        LogUtil.print(currentMD5 + "dianzan");
        LogUtil.print(has_liked + "dianzan");
        LogUtil.print(like_count + "dianzan");
        PlayListBean currentAudio = AudioPlayer.getCurrentAudio();
        String audio_md5 = currentAudio.getAudio_md5();
        // A like change for another track is ignored. For the current one, the box, the label and
        // the player's copy of the bean are updated together, so later taps start from the new
        // state.
        if (currentMD5.equals(audio_md5)) {
            like_cb.setChecked(has_liked);
            like_count_tv.setText("" + like_count);
            currentAudio.setHad_liked(has_liked);
            currentAudio.setLike_count(like_count);
            AudioPlayer.changeCurrentInfo(currentAudio);
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.print("onStart----");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The Umeng analytics session is paired across pause and resume. Each onResume needs its
        // matching onPause for page timing.
        MobclickAgent.onPause(this);
        LogUtil.print("onPause----");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        LogUtil.print("onResume----");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.print("onStop----");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.print("onRestart----");
    }

    @Override
    public void getServiceInfoSuccess(int currentPosition, PlayListBean currentInfo, List<PlayListBean> mPlayList, long position, boolean isPlaying, long duration) {
        // The initial state from the service: the playlist is copied into the activity's own list
        // by clear and addAll, then everything is redrawn from it.
        mCurrentPos = currentPosition;
        mCurrentPlayList.clear();
        mCurrentPlayList.addAll(mPlayList);
        refreshCurrentInfo(currentPosition, currentInfo, mCurrentPlayList, position, isPlaying, duration);

    }

    @Override
    public void playStart() {
        // Playback started, so the icon shows pause and the progress loop restarts; the loop may
        // have stopped itself while playback was paused.
        playstatus_cb.setImageResource(R.drawable.btn_pause);
        mHandler.post(mUpdateProgress);

    }

    @Override
    public void playPause() {
        playstatus_cb.setImageResource(R.drawable.btn_play);
    }

    @Override
    public void playStop() {
        playstatus_cb.setImageResource(R.drawable.btn_play);
    }

    @Override
    public void playNewInfo(PlayListBean currentInfo, int size, long postion, long duration) {
        // The size argument is used as the current position both here and in the redraw. The
        // playlist itself is not reloaded; the list already held is reused.
        mCurrentPos = size;
        refreshCurrentInfo(size, currentInfo, mCurrentPlayList, postion, true, duration);
    }

    @Override
    public void playListChanged(List<PlayListBean> mPlayList) {
        // Refreshes the held copy and the popup list with the new playlist, keeping the current
        // position.
        mCurrentPlayList.clear();
        mCurrentPlayList.addAll(mPlayList);
        initOrRefreshPopWindow(mCurrentPos, mPlayList);
    }

    /**
     * No action; the seek bar is moved by the polling in mUpdateProgress.
     */
    @Override
    public void playSeekStatus(long position, long duration) {
    }

    @Override
    public void buffering(int percent) {
        if (progress_bar != null) {
            // Scales a percentage onto the bar range: 40 percent gives 40 × 1000 / 100 = 400 as
            // secondary progress. The null check covers callbacks that arrive before findViews has
            // run.
            progress_bar.setSecondaryProgress(percent * MAX / 100);
        }
    }

    @Override
    public void lastOrFirst(int type) {
        // Type 1537 shows the "already the last track" toast and 1538 the "already the first
        // track" toast; any other value does nothing.
        if (type == 1537) {
            ToastUtils.showLong(this, "已经是最后一首");
        } else if (type == 1538) {
            ToastUtils.showLong(this, "已经是第一首");
        }
    }

    /**
     * Redraws the whole screen for one track: the header count, background colour, cover, title,
     * author, download indicator, like state, play icon, popup list and buffered amount.
     */
    @SuppressLint("SetTextI18n")
    private void refreshCurrentInfo(int currentPosition, PlayListBean currentInfo, List<PlayListBean> mPlayList, long position, boolean isPlayWhenReady, long duration) {
        int size = mPlayList.size();
        // The header is one-based: position 0 in a list of 5 shows 1/5.
        playstatue_tv.setText("正在播放" + (currentPosition + 1) + "/" + size);

        // Color.parseColor accepts forms such as #RRGGBB and throws on a string it cannot parse,
        // so the column colour must come in that form.
        audio_weex.setBackgroundColor(Color.parseColor(currentInfo.getColumn_bgcolor()));
        // Picasso loads the cover asynchronously and shows default_image both while loading and if
        // loading fails.
        Picasso.get().load(currentInfo.getColumn_cover()).placeholder(R.mipmap.default_image).error(R.mipmap.default_image).into(audioicon_iv);
        audiotitle_tv.setText(currentInfo.getArticle_title());
        audioautor_tv.setText(currentInfo.getAuthor_name());
        setDownStatus(currentInfo.getAudio_md5());

        boolean hadliked = currentInfo.isHad_liked();
        like_cb.setChecked(hadliked);
        String likecount = "" + currentInfo.getLike_count();
        like_count_tv.setText(likecount);

        // The play icon and the progress loop follow the ready state passed in, not
        // AudioPlayer.isPlaying at this moment.
        if (isPlayWhenReady) {
            playstatus_cb.setImageResource(R.drawable.btn_pause);
            mHandler.post(mUpdateProgress);
        } else {
            playstatus_cb.setImageResource(R.drawable.btn_play);
        }
        initOrRefreshPopWindow(currentPosition, mPlayList);

        // Only values from 1 to 100 are taken as a buffered percentage and scaled to the bar. Zero
        // or anything outside that range leaves the secondary progress as it was.
        int buffering = (int) AudioPlayer.secondPosition();
        if (buffering > 0 && buffering <= 100) {
            progress_bar.setSecondaryProgress(buffering * MAX / 100);
        }

    }

    /**
     * The popup is built once, on first use, and reused after that. Every call, including the
     * first, then updates the count label, the checked flags and the adapter data.
     */
    private void initOrRefreshPopWindow(int currentPosition, List<PlayListBean> mPlayList) {
        mCurrentPos = currentPosition;
        // Creating the popup also wires the item click and close button. Those listeners read
        // mCurrentPos and mListPopWindow when they fire, so they always see current values.
        if (mListPopWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_list, null);
            final RecyclerView mRecyclerView = contentView.findViewById(R.id.recyclerView);
            final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(mLayoutManager);
            puwAdapter = new PUWAdapter();
            mRecyclerView.addItemDecoration(new MyDecoration(this, LinearLayoutManager.VERTICAL));
            mRecyclerView.setAdapter(puwAdapter);
            puwAdapter.setOnItemClickLitener(new PUWAdapter.OnItemClickLitener() {

                @Override
                public void onItemClick(View view, int position) {
                    // Tapping the row already playing does nothing; only a different row updates
                    // mCurrentPos and asks the player to switch.
                    if (mCurrentPos != position) {
                        mCurrentPos = position;
                        try {
                            // playAtPosition declares RemoteException; it is only printed, so
                            // mCurrentPos may already point at a row the player did not switch to.
                            AudioPlayer.playAtPosition(mCurrentPos);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }

            });
            totalsize_tv = contentView.findViewById(R.id.pop_totalSize);
            // Full-width popup whose height wraps its content, with the CustomPopWindowStyle
            // animation. It is shown as a dropdown by the list button.
            mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).size(ViewGroup.
                    LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).
                    setAnimationStyle(R.style.CustomPopWindowStyle).create();
            contentView.findViewById(R.id.pop_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListPopWindow.dissmiss();
                }
            });
        }
        // For example, a list of 12 items shows "共12条音频".
        String total_size = String.valueOf(mPlayList.size());
        totalsize_tv.setText("共" + total_size + "条音频");
        // The checked flags are set on the shared beans before the adapter receives the list, so
        // the rows draw with the correct highlight.
        changePlayList(currentPosition, mPlayList);
        puwAdapter.setData(mPlayList);
    }

    /**
     * Marks only the item at currentPosition as checked and clears all others. A position outside
     * the list leaves every item unchecked. This changes the beans themselves, so any list holding
     * them sees the flags.
     */
    private void changePlayList(int currentPosition, List<PlayListBean> playList) {
        for (int i = 0; i < playList.size(); i++) {
            if (currentPosition == i) {
                playList.get(i).setChecked(true);
            } else {
                playList.get(i).setChecked(false);
            }
        }
    }

    /**
     * Chooses one of three download indicators from the local record for this md5. An empty md5
     * returns at once and leaves the indicators as they were.
     */
    public void setDownStatus(String audio_md5) {
        if (TextUtils.isEmpty(audio_md5)) {
            return;
        }
        // A null record means the track was never queued for download.
        GeekTimeAudioInfo info = DownUtil.getAudio(audio_md5);
        if (info != null) {
            // Status 3 shows the done icon, 2 shows the percent text, and 0 shows the download
            // button. Any other status leaves all three views as they were.
            if (info.getAudio_is_download() == 3) {
                down_iv.setVisibility(View.GONE);
                downloaddone_iv.setVisibility(View.VISIBLE);
                downloadprogress_tv.setVisibility(View.GONE);
            }
            if (info.getAudio_is_download() == 2) {
                down_iv.setVisibility(View.GONE);
                downloaddone_iv.setVisibility(View.GONE);
                downloadprogress_tv.setVisibility(View.VISIBLE);
                downloadprogress_tv.setText(info.getAudio_had_download_progress() + "%");
            }
            if (info.getAudio_is_download() == 0) {
                down_iv.setVisibility(View.VISIBLE);
                downloaddone_iv.setVisibility(View.GONE);
                downloadprogress_tv.setVisibility(View.GONE);
            }
        } else {
            // With no local record, the download button is shown and the like box is cleared as
            // well.
            down_iv.setVisibility(View.VISIBLE);
            downloaddone_iv.setVisibility(View.GONE);
            downloadprogress_tv.setVisibility(View.GONE);
            like_cb.setChecked(false);
        }
    }

    /**
     * Polls the player and moves the bar and both time labels. It reposts itself every 200 ms
     * while playing and removes itself once playback stops, so it must be posted again when
     * playback resumes.
     */
    private Runnable mUpdateProgress = new Runnable() {
        @Override
        public void run() {
            if (progress_bar != null) {
                final long position = AudioPlayer.position();
                final long duration = AudioPlayer.duration();
                // Values are drawn only when the duration is positive and below this bound. Zero
                // avoids division by zero; values outside the range leave the bar and labels
                // unchanged for this tick.
                if (duration > 0 && duration < 627080716) {
                    // Converts position to the bar range: 50000 ms of a 200000 ms track gives 1000
                    // × 50000 / 200000 = 250.
                    progress_bar.setProgress((int) (MAX * position / duration));
                    currenttime_tv.setText(makeTimeString(position));
                    tataltime_tv.setText(makeTimeString(duration));
                }
                if (AudioPlayer.isPlaying()) {
                    progress_bar.postDelayed(mUpdateProgress, 200);
                } else {
                    progress_bar.removeCallbacks(mUpdateProgress);
                }
            }
        }
    };
    /**
     * Formats a millisecond count as minutes and seconds: 125000 gives "02:05". Hours are not part
     * of the pattern, so 3725000 also shows "02:05".
     */
    private String makeTimeString(long duration) {
        return new SimpleDateFormat("mm:ss").format(duration);
    }

    /**
     * Receives download progress broadcasts. As an inner class it uses the activity's indicator
     * views and AudioPlayer directly.
     */
    public class PlayReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String md5 = intent.getStringExtra("md5");
            int progress = intent.getIntExtra("progress", 0);
            // Shows the download button first. A broadcast for another track therefore leaves the
            // download button visible rather than that track's progress.
            down_iv.setVisibility(View.VISIBLE);
            downloaddone_iv.setVisibility(View.GONE);
            downloadprogress_tv.setVisibility(View.GONE);
            PlayListBean currentAudio = AudioPlayer.getCurrentAudio();
            String audio_md5 = currentAudio.getAudio_md5();
            // Only progress for the track now playing changes the indicator: below 100 it shows
            // the percentage, for example "45%", and at 100 or more it shows the done icon.
            if (md5.equals(audio_md5)) {
                if (progress < 100) {
                    down_iv.setVisibility(View.GONE);
                    downloaddone_iv.setVisibility(View.GONE);
                    downloadprogress_tv.setVisibility(View.VISIBLE);
                    downloadprogress_tv.setText(progress + "%");
                } else {
                    down_iv.setVisibility(View.GONE);
                    downloaddone_iv.setVisibility(View.VISIBLE);
                    downloadprogress_tv.setVisibility(View.GONE);
                }
            }

        }
    }
    /**
     * Copies the playing bean into a new GeekTimeAudioInfo record with download status 0 and the
     * saved uid, then queues it as a one-item list through DownUtil with the application context.
     */
    public void downCurrentAudio(PlayListBean info) {
        String uid = (String) SPUtil.get(MyApplication.getContext(), "uid", "");
        List<GeekTimeAudioInfo> audio_download_urls = new ArrayList<>();
        String audio_md5 = info.getAudio_md5();
        boolean had_liked = info.isHad_liked();
        int like_count = info.getLike_count();
        String audio_download_url = info.getAudio_download_url();
        String audio_size = String.valueOf(info.getAudio_size());
        String audio_time = info.getAudio_time();
        String audio_title = info.getAudio_title();
        String cover_image = info.getColumn_cover();
        String author_name = info.getAuthor_name();
        String column_bgcolor = info.getColumn_bgcolor();
        int column_ctime = info.getCreatedTime();
        String audio_url = info.getAudio_url();
        GeekTimeAudioInfo geekTimeAudioInfo = new GeekTimeAudioInfo();
        geekTimeAudioInfo.setAudio_md5(audio_md5);
        geekTimeAudioInfo.setHad_liked(had_liked);
        geekTimeAudioInfo.setLike_count(like_count);
        geekTimeAudioInfo.setAudio_download_url(audio_download_url);
        geekTimeAudioInfo.setAudio_size(audio_size);
        geekTimeAudioInfo.setAudio_time(audio_time);
        geekTimeAudioInfo.setAudio_title(audio_title);
        geekTimeAudioInfo.setColumn_cover(cover_image);
        geekTimeAudioInfo.setAuthor_name(author_name);
        geekTimeAudioInfo.setColumn_bgcolor(column_bgcolor);
        geekTimeAudioInfo.setArticle_ctime(column_ctime);
        geekTimeAudioInfo.setAudio_url(audio_url);
        geekTimeAudioInfo.setArticle_id(info.getArticle_id());
        geekTimeAudioInfo.setArticle_sharetitle(info.getArticle_sharetitle());
        geekTimeAudioInfo.setArticle_summary(info.getArticle_summary());
        geekTimeAudioInfo.setArticle_title(info.getArticle_title());
        // The item id is stored as an int only when it is a non-empty digit string: "42" gives 42,
        // while "" or "a1" gives 0.
        geekTimeAudioInfo.setId(TextUtils.isEmpty(info.getId()) || !TextUtils.isDigitsOnly(info.getId()) ? 0 : Integer.parseInt(info.getId()));
        geekTimeAudioInfo.setAudio_download_status(0);
        // SPUtil.get is given "" as its default, so the uid normally arrives as an empty string
        // rather than null, and an empty string is stored as it is.
        if (uid != null) {
            geekTimeAudioInfo.setUid(uid);
        }
        audio_download_urls.add(geekTimeAudioInfo);
        DownUtil.addDownloadTask(MyApplication.getContext(), audio_download_urls);
    }
    /**
     * Shows a bottom share sheet with the QQ and Xinlang buttons and labels hidden. Each of the
     * two remaining buttons builds a UMusic item with cover thumbnail, title, description and
     * target URL, and shares it through ShareAction.
     */
    public void showAudioShareMenu(final String musicurl, final String musictitle, final String imageurl, final String description, final String deatilsurl) {
        Context context = this;
        // The dialog needs a FragmentManager, so it is shown only when this context is a
        // FragmentActivity.
        if (context != null && context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            new BasePowfullDialog
                    .Builder(R.layout.dialog_small_share, activity, activity.getSupportFragmentManager())
                    .setDialogWidthForScreen(1)
                    .setDialogAnim(R.style.BottomToTopAnim)
                    .setGravity(Gravity.BOTTOM)
                    .builder()
                    .setViewVisable(R.id.ib_sharesmall_qq, View.INVISIBLE)
                    .setViewVisable(R.id.ib_sharesmall_xinlanhg, View.INVISIBLE)
                    .setViewVisable(R.id.tv_sharesmall_qq, View.INVISIBLE)
                    .setViewVisable(R.id.tv_sharesmall_xinlang, View.INVISIBLE)
                    .setViewClickCancel(R.id.tv_sharesmall_sharecancle)
                    .setViewOnClickListener(R.id.ib_sharesmall_wechat, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // This button shares to SHARE_MEDIA.WEIXIN. The cricle button below
                            // builds the same item and shares to SHARE_MEDIA.WEIXIN_CIRCLE.
                            UMImage image = new UMImage(AudioPlayActivity.this, imageurl);
                            UMusic music = new UMusic(musicurl);
                            music.setTitle(musictitle);
                            music.setThumb(image);
                            music.setDescription(description);
                            music.setmTargetUrl(deatilsurl);
                            new ShareAction(AudioPlayActivity.this)
                                    .withMedia(music)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .share();
                        }
                    })
                    .setViewOnClickListener(R.id.ib_sharesmall_cricle, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Builds the same music item as the other button, so both targets
                            // receive the same title, thumbnail, description and link.
                            UMImage image = new UMImage(AudioPlayActivity.this, imageurl);
                            UMusic music = new UMusic(musicurl);
                            music.setTitle(musictitle);
                            music.setThumb(image);
                            music.setDescription(description);
                            music.setmTargetUrl(deatilsurl);
                            new ShareAction(AudioPlayActivity.this)
                                    .withMedia(music)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .share();
                        }
                    })
                    .showDialog();
        }
    }
    /**
     * Shown by the download tap when no network is available; it is a plain message dialog with no
     * action attached.
     */
    @Override
    public void showUnConnectDialog() {
        Context context = this;
        if (context != null && context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            DialogFactory.createDefalutMessageDialog(activity, activity.getSupportFragmentManager(), "网路链接异常，请检查网络设置").showDialog();
        }
    }
    /**
     * Confirmation dialog for downloading on a network that is not type 1. Cancel does nothing and
     * confirm starts the download.
     */
    public void showNowifiDownloadAudioDialog() {
        Context context = this;
        if (context != null && context instanceof FragmentActivity) {
            DialogFactory.createDefalutMessageDialog(this,
                    ((FragmentActivity) context).getSupportFragmentManager(),
                    "", ResUtil.getResString(this, R.string.no_wifi_download_audio_content), "取消",
                    "开启下载", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Saving the flag first means later download taps skip this dialog.
                            // The download then starts only if a track is loaded at the moment of
                            // confirming.
                            SPUtil.put(MyApplication.getContext(), "CHECK_NO_WIFI_DOWNLOAD_AUDIO", true);
                            PlayListBean currentInfo = AudioPlayer.getCurrentAudio();
                            if (currentInfo != null) {
                                downCurrentAudio(
                                        currentInfo);
                            }
                        }
                    }, 0, 0).showDialog();
        }
    }

}
