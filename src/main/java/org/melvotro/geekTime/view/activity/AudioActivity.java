package org.melvotro.geekTime.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.pingplusplus.android.Pingpp;
import com.squareup.picasso.Picasso;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.bean.function.audio.AudioDataBean;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.modle.service.MusicService;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.MyDecoration;
import org.melvotro.geekTime.modle.utils.SPUtil;
import org.melvotro.geekTime.modle.utils.StatusBarCompat;
import org.melvotro.geekTime.modle.utils.StatusBarUtil;
import org.melvotro.geekTime.modle.utils.StatusbarColorUtils;
import org.melvotro.geekTime.modle.utils.ToastUtils;
import org.melvotro.geekTime.view.extend.adapter.MyAdapter;
import org.melvotro.geekTime.view.extend.module.AudioModule;
import org.melvotro.geekTime.view.extend.module.EventBusModule;
import org.melvotro.geekTime.view.interfaces.IAudioData;

/**
 * Acts as the click listener for the views wired in initView, as the Weex render listener that
 * places a rendered view into mAudioWeex, and as an IAudioData receiver.
 */
public class AudioActivity extends AppCompatActivity implements View.OnClickListener, IWXRenderListener, IAudioData {

    private ImageButton mBtnLast, mBtnNext, mImgBtnGoback,mBtnMediaLast,mBtnMediaNext;// 一套播放组件
    private CheckBox mCheckboxLike;//是否喜欢
    /**
     * Static so that code outside this activity can reach the play toggle; it refers to the view
     * of the most recently created AudioActivity.
     */
    public static CheckBox mCheckboxMedia;//是否播放音频
    private ImageButton test_btn;//退出

    private ImageView mImaList,mImgMediaNext,mImgMediaLast;
    private ImageView mImageList;//音频列表
    private ImageView mImageCloum;//专栏
    private ImageView mImageShare,mImgDown;//分享
    /**
     * These static views are reassigned in each initView call, so they always point at the latest
     * instance's layout.
     */
    public static TextView mTvPlaystatue;//第几首
    public static TextView mTvAudioTitle;//音频标题
    public static TextView mTvAudioAutor;//音频作者
    private RadioButton btn_media;
    private TextView tv_close,tv_totalSize,mTvAlreadyDowm;
    public static ImageView mImgAudioIcon;
    private TextView mTvRealtime,mTvTatalTime;
    private SeekBar bar;
    private Timer timer;
    private boolean isChanging = false;
    private MediaPlayer mus;
    private boolean ifplay = false;
    private boolean iffirst = false;
    private boolean pause = false;

    private SeekBar mSbProgress;//音频进度
    private CustomPopWindow mListPopWindow;
    /**
     * Bound to the looper of the thread that constructs the activity, which for an Activity is the
     * main thread.
     */
    private Handler handler = new Handler();
    /**
     * Compared with the track duration in setPlayDone and reset to 0 there.
     */
    private int time = 0;
    private TimerTask mTimerTask;
    private Timer mTimer;
    /**
     * Second half of the play-toggle state in onClick: true means the next tap loads and starts
     * the current track or pauses it; false means the next tap flips it back to true and then
     * pauses or resumes from the current position.
     */
    private boolean isPlayer = true;
    private boolean BackState;
    public static RecyclerView recyclerView;
    /**
     * Stream URLs in the same order as mplayListBean, so one index picks both the URL passed to
     * setDataSource and the bean passed to setCurrentAudio; creatMediaplayer and onResume rebuild
     * it.
     */
    public static ArrayList<String> audioUrl;
    /**
     * Zero-based position of the current track; the previous and next buttons keep it within 0 to
     * audioUrl.size() minus 1.
     */
    public static int index;
    /**
     * Last sampled playback position in milliseconds, written by Take and the play toggle and used
     * as the seek bar value.
     */
    private int progress;
    /**
     * Read from MainActivity.musicService once, when the activity object is built; other lines
     * read MainActivity.musicService directly, so both refer to the same service only while that
     * static is unchanged.
     */
    private MusicService musicService = MainActivity.musicService;
    /**
     * Reused payload maps: stringHashMap holds playing, currentPosition and audio_md5 and is
     * nested under "data" in eventHashmap, which audioCallbackMsg sends; entries are overwritten
     * between events, not cleared.
     */
    private HashMap<String, Object> stringHashMap = new HashMap<>();
    private HashMap<String, Object> eventHashmap = new HashMap<>();
    private AudioDataBean maudioDataBean;
    /**
     * Bean parsed from the saved or built-in JSON in creatMediaplayer; mockData falls back to its
     * playlist.
     */
    private AudioDataBean temporarybean;
    /**
     * Current playlist, shared statically; setDeatils, setpopDeatils and setCurrentAudioData read
     * it at index directly.
     */
    public static List<PlayListBean> mplayListBean;
    private List<PlayListBean> playListBean;
    private String formattedDuration;
    /**
     * Both strings are produced by Take on each tick; the seek listener reuses formattedProgress,
     * so the label it sets shows the last tick's time until the next tick.
     */
    private String formattedProgress;
    public static MyAdapter adapter;
    public static RelativeLayout mAudioWeex;

    WXSDKInstance mWXSDKInstance;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_activity);
        LogUtil.print("---onCreat---");
        // Makes the status bar transparent and requests dark status bar icons, with an extra
        // vendor-specific call for the same effect.
        StatusBarCompat.compat(this, ContextCompat.getColor(this,android.R.color.transparent),true);
        StatusbarColorUtils.setStatusBarDarkIcon(this, true);
        StatusBarUtil.MIUISetStatusBarLightMode(this, true);

        initView();//初始化视图
        creatMediaplayer();
        // Views are looked up before anything touches bar or mCheckboxMedia, and timer must exist
        // before setListener schedules Take on it.
        timer = new Timer();
        getMyDatabase();
        setListener();
        // Only the value "2" triggers a reload of the saved playlist here; the default "1" skips
        // it, and onPause removes the key, so a stored "2" lasts until the screen is paused.
        String fromcoulmData = (String) SPUtil.get(MyApplication.getContext(), "fromcoulm", "1");
        if (fromcoulmData != null) {
            if (fromcoulmData.equals("2")) {
                String audiojson = (String) SPUtil.get(MyApplication.getContext(), "audiojson", "null");
                Gson gson = new Gson();
                // Gson returns null for the default text "null", so this path relies on
                // "audiojson" having been saved; otherwise bean.getIndex() throws.
                AudioDataBean bean = gson.fromJson(audiojson, AudioDataBean.class);
                int mindex = bean.getIndex();
                index = mindex;
                List<PlayListBean> playList = bean.getPlayList();
                //当前是否有音频在播放
                if(MainActivity.musicService.mediaPlayer.isPlaying()){
                    try {
                        MainActivity.musicService.mediaPlayer.reset();
                        musicService.setCurrentAudio(playList.get(mindex));
                        MainActivity.musicService.mediaPlayer.setDataSource(playList.get(mindex).getAudio_url());
                        MainActivity.musicService.mediaPlayer.prepareAsync();
                        // prepareAsync returns at once, so starting playback, swapping playList
                        // into mplayListBean and sending the event all wait for onPrepared; until
                        // then mplayListBean still holds the previous list.
                        MainActivity.musicService.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                MainActivity.musicService.mediaPlayer.start();
                                mplayListBean=playList;
                                mCheckboxMedia.setChecked(true);
                                // The maps must be filled before audioCallbackMsg, which only
                                // sends what eventHashmap already holds.
                                setCurrentAudioData("true");
                                audioCallbackMsg();
                            }
                        });

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }else{
                    try {
                        MainActivity.musicService.mediaPlayer.reset();
                        musicService.setCurrentAudio(playList.get(mindex));
                        MainActivity.musicService.mediaPlayer.setDataSource(playList.get(mindex).getAudio_url());
                        MainActivity.musicService.mediaPlayer.prepareAsync();
                        MainActivity.musicService.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                MainActivity.musicService.mediaPlayer.start();
                                mplayListBean=playList;
                                mCheckboxMedia.setChecked(true);
                                setCurrentAudioData("true");
                                audioCallbackMsg();
                            }
                        });

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        // Runs when a track ends, and also after a playback error because onError returns false;
        // it clears the progress display and, unless index is the last position, advances index
        // and prepares the next URL. Example: with four URLs max is 3, so finishing the track at
        // index 3 stops there with the toggle unchecked.
        musicService.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.e("tag", "onCompletion: ");
                bar.setProgress(0);
                mTvRealtime.setText("00.00");
                mCheckboxMedia.setChecked(false);
                int size=audioUrl.size();
                int max=size-1;
                if (index!=max){//最后一条特殊处理
                    index++;
                    if(MainActivity.musicService.mediaPlayer.isPlaying()) {
                        try {
                            musicService.mediaPlayer.reset();
                            mplayListBean.get(index).getAudio_md5();
                            musicService.setCurrentAudio(mplayListBean.get(index));
                            musicService.mediaPlayer.setDataSource(audioUrl.get(index));
                            musicService.mediaPlayer.prepareAsync();
                            musicService.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    // The bar's range becomes the new duration in milliseconds,
                                    // the same unit Take writes as progress.
                                    bar.setMax(musicService.mediaPlayer.getDuration());
                                    musicService.mediaPlayer.start();
                                    mCheckboxMedia.setChecked(true);
                                    setPlayDone();
                                    setDeatils();
                                    setCurrentAudioData("true");
                                    audioCallbackMsg();
                                }
                            });

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        try {
                            musicService.mediaPlayer.reset();
                            musicService.setCurrentAudio(mplayListBean.get(index));
                            musicService.mediaPlayer.setDataSource(audioUrl.get(index));
                            musicService.mediaPlayer.prepareAsync();
                            musicService.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    bar.setMax(musicService.mediaPlayer.getDuration());
                                    musicService.mediaPlayer.start();
                                    mCheckboxMedia.setChecked(true);
                                    setPlayDone();
                                    setDeatils();
                                    setCurrentAudioData("true");
                                    audioCallbackMsg();
                                }
                            });

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // Any uncheck, including the setChecked(false) calls in code, shows the paused status
        // text; a check leaves the text to setDeatils or setpopDeatils.
        mCheckboxMedia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isChecked){
                    mTvPlaystatue.setText("已暂停");
                }
            }
        });
    }

    private void getMyDatabase() {
    }

    /**
     * Schedules a Take on timer every 1000 ms starting now and installs the seek listener; each
     * call adds one more Take task, while the seek listener replaces any earlier one. timer must
     * not have been cancelled, since a cancelled java.util.Timer throws IllegalStateException on
     * schedule.
     */
    private void setListener() {
        timer.schedule(new Take(), 0, 1000);//计时器
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Only user drags seek; the setProgress calls from Take and the toggle
                        // also arrive here with fromUser false and are ignored.
                        if (fromUser) {
                            //表示改变了音乐进度
                            mCheckboxMedia.setChecked(true);
                            musicService.mediaPlayer.seekTo(progress);
                            mTvRealtime.setText(formattedProgress);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        // Touching the bar resumes playback and seeks to the bar's current value,
                        // even when the player was paused.
                        musicService.mediaPlayer.start();
                        musicService.mediaPlayer.seekTo(seekBar.getProgress());
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                }
        );
    }

    /**
     * Registers a playlist source with AudioModule, sets an error listener, then derives audioUrl
     * from mplayListBean; the loop needs mplayListBean to be non-null at that point, from the
     * callback or from earlier static state, or size() throws.
     */
    private void creatMediaplayer() {
        AudioModule.setAudioData(new IAudioData() {
            @Override
            public void returnAudioData(AudioDataBean audioDataBean) {
                // A bean from AudioModule supplies index and playlist directly; a null bean falls
                // back to JSON.
                if(audioDataBean!=null){
                    index = audioDataBean.getIndex();
                    mplayListBean = audioDataBean.getPlayList();
                }else{
                    // Uses the playlist saved under "audiojson", or the built-in sample passed as
                    // the default when nothing is saved; the parsed bean is also kept in
                    // temporarybean for mockData.
                    String json = (String) SPUtil.get(MyApplication.getContext(), "audiojson", "{\"playList\":[{\"audio_md5\":\"e53ee8c7a2414d59807a3a2bdf8d7f21\",\"audio_size\":\"1179587\",\"audio_time\":\"00:02:27\",\"audio_title\":\"Java新版本的开发现状\",\"author_name\":\"示例作者\",\"audio_url\":\"https://media.example/media/audio/e5/21/e53ee8c7a2414d59807a3a2bdf8d7f21/ld.m3u8\",\"article_title\":\"Java新版本的开发现状\",\"column_cover\":\"https://static.example/resource/image/e4/89/e4a05f915d22bd14e6c448d2ae7d4989.jpg\",\"had_liked\":false,\"like_count\":1,\"column_bgcolor\":\"#dac190\"},{\"audio_md5\":\"ba09004ca8f96fa24bbcc470895a16b3\",\"audio_size\":\"1254611\",\"audio_time\":\"00:02:36\",\"audio_title\":\"谷歌开源Tangent：用于自动微分的Python库\",\"author_name\":\"示例作者\",\"audio_url\":\"https://media.example/media/audio/ba/b3/ba09004ca8f96fa24bbcc470895a16b3/ld.m3u8\",\"article_title\":\"谷歌开源Tangent：用于自动微分的Python库\",\"column_cover\":\"https://static.example/resource/image/e4/89/e4a05f915d22bd14e6c448d2ae7d4989.jpg\",\"had_liked\":false,\"like_count\":0,\"column_bgcolor\":\"#dac190\"},{\"audio_md5\":\"e18a1e88955daf53506ced278e8d3a7f\",\"audio_size\":\"962458\",\"audio_time\":\"00:02:00\",\"audio_title\":\"Monzo服务中断事后分析\",\"author_name\":\"示例作者\",\"audio_url\":\"https://media.example/media/audio/e1/7f/e18a1e88955daf53506ced278e8d3a7f/ld.m3u8\",\"article_title\":\"Monzo服务中断的事后分析\",\"column_cover\":\"https://static.example/resource/image/e4/89/e4a05f915d22bd14e6c448d2ae7d4989.jpg\",\"had_liked\":false,\"like_count\":0,\"column_bgcolor\":\"#dac190\"},{\"audio_md5\":\"83b3e15d0afd727535617f81d38f5da3\",\"audio_size\":\"1186693\",\"audio_time\":\"00:02:28\",\"audio_title\":\"IBM超越谷歌率先抵达量子计算里程碑\",\"author_name\":\"示例作者\",\"audio_url\":\"https://media.example/media/audio/83/a3/83b3e15d0afd727535617f81d38f5da3/ld.m3u8\",\"article_title\":\"IBM超越谷歌率先抵达量子计算里程碑\",\"column_cover\":\"https://static.example/resource/image/e4/89/e4a05f915d22bd14e6c448d2ae7d4989.jpg\",\"had_liked\":false,\"like_count\":0,\"column_bgcolor\":\"#dac190\"}],\"animated\":\"true\",\"index\":1}");
                    Gson gson = new Gson();
                    temporarybean =gson.fromJson(json,AudioDataBean.class);
                    index= temporarybean.getIndex();
                    mplayListBean= temporarybean.getPlayList();
                }
            }
        });

        // Returning false reports the error as unhandled, so MediaPlayer then calls the
        // OnCompletionListener set in onCreate, which moves on to the next track.
        musicService.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });

        // Rebuilt in playlist order; with an empty playlist the list stays empty, and a later tap
        // on next moves index from 0 to 1, finds it past max -1 and rolls it back.
        audioUrl=new ArrayList<>();
        int size=mplayListBean.size();
        for (int i=0;i<size;i++) {
            audioUrl.add(mplayListBean.get(i).getAudio_url());
        }
    }

    /**
     * Looks up every control and wires most of them to this activity's onClick; ids that onClick's
     * switch does not list, such as the title and cover views, ignore taps.
     */
    private void initView() {
        bar = (SeekBar) findViewById(R.id.sb_progress);
        mAudioWeex = (RelativeLayout) findViewById(R.id.audio_weex);
        mAudioWeex.setOnClickListener(this);
        mTvRealtime = (TextView) findViewById(R.id.tv_realtime);
        mTvRealtime.setOnClickListener(this);
        bar.setOnClickListener(this);
        mTvTatalTime = (TextView) findViewById(R.id.tv_tatalTime);
        mTvTatalTime.setOnClickListener(this);

        mBtnLast = (ImageButton) findViewById(R.id.btn_media_last);//上一首
        mBtnLast.setOnClickListener(this);
        mBtnNext = (ImageButton) findViewById(R.id.btn_media_next);//下一首
        mBtnNext.setOnClickListener(this);
        mCheckboxLike = (CheckBox) findViewById(R.id.checkbox_like);//是否喜欢
        mCheckboxLike.setOnClickListener(this);
        mCheckboxMedia = (CheckBox) findViewById(R.id.checkbox_media);//是否播放
        mCheckboxMedia.setOnClickListener(this);
        mImageCloum = (ImageView) findViewById(R.id.image_cloum);//专栏
        mImageCloum.setOnClickListener(this);
        mImageShare = (ImageView) findViewById(R.id.image_share);//分享
        mImageShare.setOnClickListener(this);
        mImageList = (ImageView) findViewById(R.id.ima_list);//列表
        mImageList.setOnClickListener(this);
        tv_close = (TextView) LayoutInflater.from(this).inflate(R.layout.pop_list, null).findViewById(R.id.pop_totalSize);
        tv_close.setOnClickListener(this);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListPopWindow.dissmiss();
            }
        });

        mImgBtnGoback = (ImageButton) findViewById(R.id.img_btn_goback);//goback
        mImgBtnGoback.setOnClickListener(this);
        mTvPlaystatue = (TextView) findViewById(R.id.tv_playstatue);//第？条
        mTvPlaystatue.setOnClickListener(this);
        mImgAudioIcon = (ImageView) findViewById(R.id.img_audioIcon);//音频图片
        mImgAudioIcon.setOnClickListener(this);
        mTvAudioTitle = (TextView) findViewById(R.id.tv_audioTitle);//音频title
        mTvAudioTitle.setOnClickListener(this);
        mTvAudioAutor = (TextView) findViewById(R.id.tv_audioAutor);//音频作者
        mTvAudioAutor.setOnClickListener(this);
        mTvAlreadyDowm = (TextView) findViewById(R.id.alreadaydowm);//已缓存
        mTvAlreadyDowm.setOnClickListener(this);
        mImgDown = (ImageView) findViewById(R.id.img_down);//下载
        mImgDown.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; several ids only show a short toast.
        switch (v.getId()) {
            case R.id.img_btn_goback:
                // Moves the whole task to the background without finishing the activity, so the
                // service's player keeps running.
                moveTaskToBack(true);//回到后台
                onPause();
                break;
            case R.id.alreadaydowm:
                ToastUtils.show(this,"吐血研发中..",Toast.LENGTH_SHORT);
                break;
            case R.id.img_down:
                ToastUtils.show(this,"吐血研发中..",Toast.LENGTH_SHORT);
                break;
            case R.id.btn_media_last:
                if(audioUrl!=null) {
                    // Example: at index 0 the button only toasts and resends the current state; at
                    // index 2 it loads index 1.
                    if (index == 0) {
                        ToastUtils.show(this, "已经是第一首了",Toast.LENGTH_SHORT);
                        setCurrentAudioData("false");
                        audioCallbackMsg();
                        return;
                    }
                    try {
                        // index moves before the new source loads, and an exception after this
                        // point moves it back.
                        index--;
                        musicService.mediaPlayer.reset();
                        musicService.setCurrentAudio(mplayListBean.get(index));
                        musicService.mediaPlayer.setDataSource(audioUrl.get(index));
                        musicService.mediaPlayer.prepareAsync();
                        musicService.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                bar.setMax(musicService.mediaPlayer.getDuration());
                                musicService.mediaPlayer.start();
                                mCheckboxMedia.setChecked(true);
                                setPlayDone();
                                setDeatils();
                                setCurrentAudioData("true");
                                audioCallbackMsg();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        index++;
                        mCheckboxMedia.setChecked(false);
                        ToastUtils.show(this, "音频加载失败", Toast.LENGTH_SHORT);
                    }
                }else{
                    ToastUtils.show(this,"播发列表空荡荡的，先去添加吧",Toast.LENGTH_SHORT);
                }
                break;
            case R.id.checkbox_media:
                if (mplayListBean!=null) {
                    // isPlayer true and idle reloads and starts the current track from the
                    // beginning; true and playing pauses and sets isPlayer false. isPlayer false
                    // sets it back to true, then pauses if playing or resumes from the current
                    // position if not.
                    if (isPlayer) {
                        if (!musicService.mediaPlayer.isPlaying()) {
                            try {
                                musicService.mediaPlayer.reset();
                                musicService.setCurrentAudio(mplayListBean.get(index));
                                musicService.mediaPlayer.setDataSource(audioUrl.get(index));
                                musicService.mediaPlayer.prepareAsync();
                                musicService.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        bar.setMax(musicService.mediaPlayer.getDuration());
                                        musicService.mediaPlayer.start();
                                        // The UI and event are updated only if start actually left
                                        // the player playing.
                                        if (musicService.mediaPlayer.isPlaying()) {
                                            mCheckboxMedia.setChecked(true);
                                            setPlayDone();
                                            setDeatils();
                                            setCurrentAudioData("true");
                                            audioCallbackMsg();
                                        }
                                    }
                                });

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        } else {
                            isPlayer = false;
                            mCheckboxMedia.setChecked(false);
                            // Shows the position sampled by the last Take tick, since Take stops
                            // sampling once playback pauses.
                            bar.setProgress(progress);
                            musicService.mediaPlayer.pause();
                            setCurrentAudioData("false");
                            audioCallbackMsg();
                        }
                    } else {
                        isPlayer = true;
                        if (musicService.mediaPlayer.isPlaying()) {
                            // The position is read before pause so bar and progress match where
                            // playback stops.
                            progress = musicService.mediaPlayer.getCurrentPosition();
                            bar.setProgress(progress);
                            musicService.mediaPlayer.pause();
                            setCurrentAudioData("true");
                            audioCallbackMsg();
                        } else {
                            // start resumes from the paused position instead of reloading the
                            // source, so the track continues where it stopped.
                            progress = musicService.mediaPlayer.getCurrentPosition();
                            bar.setProgress(progress);
                            musicService.mediaPlayer.start();
                            setDeatils();
                            setCurrentAudioData("true");
                            audioCallbackMsg();
                        }
                    }
                }else {
                    // Without a playlist the toggle is forced back to unchecked.
                    mCheckboxMedia.setChecked(false);
                    ToastUtils.show(this,"播发列表空荡荡的，先去添加吧",Toast.LENGTH_SHORT);
                    setCurrentAudioData("false");
                    audioCallbackMsg();
                }
                break;
            case R.id.btn_media_next:
                    if(audioUrl!=null) {
                        try {
                            // index moves first and is rolled back when it passes the end.
                            // Example: four URLs give max 3; at index 3 it becomes 4, exceeds 3,
                            // returns to 3 and the last-track toast shows.
                            index++;
                            int size = audioUrl.size();
                            int max = size - 1;
                            if (index > max) {
                                index--;
                                ToastUtils.show(this, "已经是最后一首了",Toast.LENGTH_SHORT);
                                return;
                            }
                            musicService.mediaPlayer.reset();
                            musicService.setCurrentAudio(mplayListBean.get(index));
                            musicService.mediaPlayer.setDataSource(audioUrl.get(index));
                            musicService.mediaPlayer.prepareAsync();
                            musicService.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    bar.setMax(musicService.mediaPlayer.getDuration());
                                    musicService.mediaPlayer.start();
                                    mCheckboxMedia.setChecked(true);
                                    setPlayDone();
                                    setDeatils();
                                    setCurrentAudioData("true");
                                    audioCallbackMsg();
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else {
                        ToastUtils.show(this,"播发列表空荡荡的，先去添加吧",Toast.LENGTH_SHORT);
                    }
                break;
            case R.id.ima_list:
                //展示列表pop
                showListPop();
                break;
            case R.id.checkbox_like:
                ToastUtils.show(this,"吐血研发中..",Toast.LENGTH_SHORT);
                break;
            case R.id.image_cloum:
                ToastUtils.show(this,"吐血研发中..",Toast.LENGTH_SHORT);
                break;
            case R.id.image_share:
                ToastUtils.show(this,"吐血研发中..",Toast.LENGTH_SHORT);
                break;
        }
    }

    /**
     * Stops the player, zeroes time and cancels timer when time equals the current duration;
     * otherwise does nothing. Cancelling timer also ends every scheduled Take, and a cancelled
     * java.util.Timer accepts no new tasks.
     */
    private void setPlayDone() {//设置播放状态

        if (time == musicService.mediaPlayer.getDuration()) {//播放完毕
            musicService.mediaPlayer.stop();
            time = 0;
            timer.cancel();
        }
    }

    /**
     * Registers another IAudioData with AudioModule and returns playListBean as it stands now; the
     * callback changes playListBean only when it is later invoked. It keeps a non-null bean's list
     * in its own playList field, a later null call copies that list into playListBean, and with
     * none kept it uses temporarybean's list.
     */
    public List<PlayListBean> mockData() {
        //生成数据
        AudioModule.setAudioData(new IAudioData() {
            private List<PlayListBean> playList;
            @Override
            public void returnAudioData(AudioDataBean audioDataBean) {
                if(audioDataBean!=null) {
                    playList = audioDataBean.getPlayList();
                }else if(playList!=null){
                    playListBean=playList;
                }else{
                    playListBean = temporarybean.getPlayList();
                }
            }
        });
        return playListBean;
    }

    /**
     * Inflates a new pop_list view on each call, fills its RecyclerView through handleListView,
     * sets the count line and opens the popup at full width below mAudioWeex. Example: a
     * four-entry playlist shows 共4条音频.
     */
    public void showListPop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_list, null);
        handleListView(contentView);//加载列表

        tv_totalSize = (TextView) contentView.findViewById(R.id.pop_totalSize);
        tv_totalSize.setText("共" + mplayListBean.size() + "条音频");//动态获取

        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .create()
                .showAsDropDown(mAudioWeex);
        tv_close = (TextView) contentView.findViewById(R.id.pop_close);
        // Only the anonymous listener below stays attached, because setOnClickListener replaces
        // the one set here, so a tap on pop_close dismisses mListPopWindow.
        tv_close.setOnClickListener(this);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListPopWindow.dissmiss();
            }
        });
    }

    /**
     * Creates a new MyAdapter over mplayListBean and stores it and the RecyclerView in the static
     * fields, replacing those of any earlier popup.
     */
    private void handleListView(View contentView) {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new MyAdapter();
        adapter.setData(mplayListBean);
        recyclerView.addItemDecoration(new MyDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        /**
         * 接口回调
         * 1   position
         * 2   播放暂停
         * 3   更新音频信息，title，作者等
         */
        adapter.setOnItemClickLitener(new MyAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Item clicks use prepareAsync, and playback and the UI update start once the
                // stream is ready.
                if (musicService.mediaPlayer.isPlaying()) {
                    // A playing stream is stopped before reset; the idle branch only resets, and
                    // the rest of both branches is the same.
                    musicService.mediaPlayer.stop();
                    musicService.mediaPlayer.reset();
                    try {
                        musicService.setCurrentAudio(mplayListBean.get(position));
                        musicService.mediaPlayer.setDataSource(audioUrl.get(position));
                        musicService.mediaPlayer.prepareAsync();
                        musicService.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                musicService.mediaPlayer.start();
                                setPlayDone();
                                mCheckboxMedia.setChecked(true);
                                // index follows the tapped position only once the stream is
                                // prepared, and previous and next then continue from it.
                                index = position;
                                setpopDeatils(position);
                                int currentPosition = MainActivity.musicService.mediaPlayer.getCurrentPosition();
                                String audio_md5 = mplayListBean.get(position).getAudio_md5();
                                // This branch fills the event maps itself and stores playing as
                                // the string "true", while setCurrentAudioData stores the player's
                                // Boolean isPlaying result.
                                stringHashMap.put("playing","true");
                                stringHashMap.put("currentPosition",String.valueOf(currentPosition));//音频进度
                                stringHashMap.put("audio_md5",audio_md5);
                                eventHashmap.put("result","success");
                                eventHashmap.put("data",stringHashMap);
                                audioCallbackMsg();
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }else{
                    try {
                        musicService.mediaPlayer.reset();
                        musicService.setCurrentAudio(mplayListBean.get(position));
                        musicService.mediaPlayer.setDataSource(audioUrl.get(position));
                        musicService.mediaPlayer.prepareAsync();
                        musicService.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                musicService.mediaPlayer.start();
                                setPlayDone();
                                mCheckboxMedia.setChecked(true);
                                index = position;
                                setpopDeatils(position);
                                int currentPosition = MainActivity.musicService.mediaPlayer.getCurrentPosition();
                                String audio_md5 = mplayListBean.get(position).getAudio_md5();
                                stringHashMap.put("playing","true");
                                stringHashMap.put("currentPosition",String.valueOf(currentPosition));//音频进度
                                stringHashMap.put("audio_md5",audio_md5);
                                eventHashmap.put("result","success");
                                eventHashmap.put("data",stringHashMap);
                                audioCallbackMsg();
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    /**
     * Refreshes the counter, cover, title, author and background from mplayListBean at index; an
     * index at or past the list size skips the update. Example: index 1 in a four-entry list shows
     * 正在播放2/4. Color.parseColor throws IllegalArgumentException if column_bgcolor is not a color
     * string such as #RRGGBB.
     */
    private void setDeatils() {//更新详情
        if (index < mplayListBean.size()) {
            mTvPlaystatue.setText("正在播放" + (index + 1) + "/" + mplayListBean.size());
            Picasso.get()
                    .load(mplayListBean.get(index).getColumn_cover())
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image)
                    .into(mImgAudioIcon);
            mTvAudioTitle.setText(mplayListBean.get(index).getArticle_title());
            mTvAudioAutor.setText(mplayListBean.get(index).getAuthor_name());
            mAudioWeex.setBackgroundColor(Color.parseColor(mplayListBean.get(index).getColumn_bgcolor()));
        }
    }

    /**
     * Same refresh as setDeatils for an explicit position but without the bounds check, so postion
     * must be a valid list index.
     */
    private void setpopDeatils(int postion) {
        mTvPlaystatue.setText("正在播放" + (postion + 1) + "/" + mplayListBean.size());
        Picasso.get()
                .load(mplayListBean.get(postion).getColumn_cover())
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image)
                .into(mImgAudioIcon);
        mTvAudioTitle.setText(mplayListBean.get(postion).getArticle_title());
        mTvAudioAutor.setText(mplayListBean.get(postion).getAuthor_name());
        mAudioWeex.setBackgroundColor(Color.parseColor(mplayListBean.get(postion).getColumn_bgcolor()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 附加信息
                LogUtil.print("支付结果:" + result + "    errorMsg：" + errorMsg, "    extraMsg:" + extraMsg);
            }
        }
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // Weex calls this with the rendered root view, which becomes a child of mAudioWeex.
        mAudioWeex.addView(view);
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
    public void returnAudioData(AudioDataBean audioDataBean) {
        maudioDataBean = audioDataBean;
    }

    /**
     * Periodic progress task scheduled off the main thread. It hands the sampling and the text
     * updates to handler, so that the player is read and the views are changed on the main
     * thread. It only samples while the player is playing.
     */
    class Take extends TimerTask {

        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(musicService.mediaPlayer.isPlaying()){
                    progress = musicService.mediaPlayer.getCurrentPosition();
                    bar.setProgress(progress);
                    SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                    // UTC keeps the millisecond count from being shifted by the device time zone;
                    // 147000 ms formats as 02:27, and mm counts minutes within an hour only, so a
                    // length of an hour or more wraps.
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // progress is sampled in this runnable just before it is formatted.
                    formattedProgress = format.format(progress);
                    formattedDuration = format.format(musicService.mediaPlayer.getDuration());
                    mTvRealtime.setText(formattedProgress);
                    mTvTatalTime.setText(formattedDuration);
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared service's player for every holder of the service, not just for this
        // activity, and leaves it reset for the next user.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        musicService.mediaPlayer.stop();
        musicService.mediaPlayer.reset();
        LogUtil.print("---onDestroy---");
    }

    @Override
    protected void onResume() {
        // Paired with MobclickAgent.onPause in onPause for analytics session timing.
        MobclickAgent.onResume(this);
        // With "fromfound" set to "1", mplayListBean and audioUrl are both rebuilt from the saved
        // JSON. The UI is restored from saved keys only while
        // playing and when "tag" is "1".
        String founddata = (String) SPUtil.get(MyApplication.getContext(), "fromfound", "2");
        if (founddata.equals("1")) {
            String json = (String) SPUtil.get(MyApplication.getContext(), "audiojson", "null");
            Gson gson = new Gson();
            AudioDataBean bean = gson.fromJson(json, AudioDataBean.class);
            List<PlayListBean> playList = bean.getPlayList();
            mplayListBean = playList;
            audioUrl = new ArrayList<>();
            int size = playList.size();
            for (int i = 0; i < size; i++) {
                audioUrl.add(playList.get(i).getAudio_url());
            }
            // This branch checks that the shared mediaPlayer exists before reading from the
            // player.
            if(musicService.mediaPlayer!=null) {//有资源才会往下执行
                // The bar's range and position come from whatever the shared player holds, and
                // setListener schedules one more Take; the toggle is checked here and then
                // corrected below to match isPlaying.
                int duration=musicService.mediaPlayer.getDuration();
                bar.setMax(duration);
                progress = musicService.mediaPlayer.getCurrentPosition();
                bar.setProgress(progress);
                setListener();
                mCheckboxMedia.setChecked(true);
                if (musicService.mediaPlayer.isPlaying()) {
                    mCheckboxMedia.setChecked(true);
                    // onPause removes "tag", so this restore runs only while a "1" stored since
                    // the last pause is present.
                    String audioTag = (String) SPUtil.get(MyApplication.getContext(), "tag", "0");//记录是否是音频详情的tag
                    if(audioTag.equals("1")) {
                        String tvstaue = (String) SPUtil.get(MyApplication.getContext(), "tvplaystaue", "null");
                        String imgUrl = (String) SPUtil.get(MyApplication.getContext(), "imageUrl", "null");
                        String audioTitle = (String) SPUtil.get(MyApplication.getContext(), "audioTitle", "null");
                        String audioAuthor = (String) SPUtil.get(MyApplication.getContext(), "audioAuthor", "null");
                        boolean checkboxStatue = (boolean) SPUtil.get(MyApplication.getContext(), "checkboxStaue", false);//缓正在播放
                        // parseColor throws on the empty default and the boolean cast above needs
                        // a stored boolean, so these keys must have been saved along with "tag".
                        String bgColor = (String) SPUtil.get(MyApplication.getContext(), "backColor", "");
                        mTvPlaystatue.setText(tvstaue);
                        mAudioWeex.setBackgroundColor(Color.parseColor(bgColor));
                        Picasso.get()
                                .load(imgUrl)
                                .placeholder(R.mipmap.default_image)
                                .error(R.mipmap.default_image)
                                .into(mImgAudioIcon);
                        mTvAudioTitle.setText(audioTitle);
                        mTvAudioAutor.setText(audioAuthor);
                        mCheckboxMedia.setChecked(checkboxStatue);//缓正在播放
                        setCurrentAudioData("true");
                        audioCallbackMsg();
                    }
                }else{
                    mCheckboxMedia.setChecked(false);
                    setCurrentAudioData("false");
                    audioCallbackMsg();
                }
            }
        }

        // This branch also rebuilds audioUrl and assigns mplayListBean before preparing, then in
        // onPrepared fills in the on-screen details itself and calls setListener again.
        String fromcoulmData = (String) SPUtil.get(MyApplication.getContext(), "fromcoulm", "1");
        if (fromcoulmData.equals("2")) {//频道详情跳转过来的
            String audiojson = (String) SPUtil.get(MyApplication.getContext(), "audiojson", "null");
            Gson gson = new Gson();
            AudioDataBean bean = gson.fromJson(audiojson, AudioDataBean.class);
            int mindex = bean.getIndex();
                List<PlayListBean> playList =  bean.getPlayList();
                mplayListBean=playList;
                index = mindex;
                audioUrl = new ArrayList<>();
                int size = playList.size();
                for (int i = 0; i < size; i++) {
                    audioUrl.add(playList.get(i).getAudio_url());
                }
            //当前是否有音频在播放
            if(MainActivity.musicService.mediaPlayer.isPlaying()){
            try {
                MainActivity.musicService.mediaPlayer.reset();
                musicService.setCurrentAudio(mplayListBean.get(mindex));
                MainActivity.musicService.mediaPlayer.setDataSource(playList.get(mindex).getAudio_url());
                MainActivity.musicService.mediaPlayer.prepareAsync();
                MainActivity.musicService.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        MainActivity.musicService.mediaPlayer.start();
                        mTvPlaystatue.setText("正在播放" + (mindex + 1) + "/" + playList.size());
                        mAudioWeex.setBackgroundColor(Color.parseColor(playList.get(mindex).getColumn_bgcolor()));
                        Picasso.get()
                                .load(playList.get(mindex).getColumn_cover())
                                .placeholder(R.mipmap.default_image)
                                .error(R.mipmap.default_image)
                                .into(mImgAudioIcon);
                        mTvAudioTitle.setText(playList.get(mindex).getArticle_title());
                        mTvAudioAutor.setText(playList.get(mindex).getAuthor_name());
                        mCheckboxMedia.setChecked(true);

                        // Duration and position are read right after start, so the bar begins near
                        // the start of the new stream.
                        int duration = musicService.mediaPlayer.getDuration();
                        bar.setMax(duration);
                        progress = musicService.mediaPlayer.getCurrentPosition();
                        bar.setProgress(progress);

                        setListener();
                        setCurrentAudioData("true");
                        audioCallbackMsg();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            } }else{
                try {
                    MainActivity.musicService.mediaPlayer.reset();
                    musicService.setCurrentAudio(mplayListBean.get(mindex));
                    MainActivity.musicService.mediaPlayer.setDataSource(playList.get(mindex).getAudio_url());
                    MainActivity.musicService.mediaPlayer.prepareAsync();
                    MainActivity.musicService.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            MainActivity.musicService.mediaPlayer.start();
                            mTvPlaystatue.setText("正在播放" + (mindex + 1) + "/" + playList.size());
                            mAudioWeex.setBackgroundColor(Color.parseColor(playList.get(mindex).getColumn_bgcolor()));
                            Picasso.get()
                                    .load(playList.get(mindex).getColumn_cover())
                                    .placeholder(R.mipmap.default_image)
                                    .error(R.mipmap.default_image)
                                    .into(mImgAudioIcon);
                            mTvAudioTitle.setText(playList.get(mindex).getArticle_title());
                            mTvAudioAutor.setText(playList.get(mindex).getAuthor_name());
                            mCheckboxMedia.setChecked(true);
                            int duration = musicService.mediaPlayer.getDuration();
                            bar.setMax(duration);
                            progress = musicService.mediaPlayer.getCurrentPosition();
                            bar.setProgress(progress);
                            setListener();
                            setCurrentAudioData("true");
                            audioCallbackMsg();
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        LogUtil.print("---onResume---");
        super.onResume();
    }

    /**
     * Sends eventHashmap as the "currentAudio" global event through EventBusModule; it carries
     * whatever setCurrentAudioData or the list click last put there, so those must run first.
     */
    public  void audioCallbackMsg(){
        new EventBusModule();//发送消息给前端，通知成功修改播放状态
        EventBusModule.nativeFireGlobalEvent("currentAudio", eventHashmap);
    }

/**
 * Fills stringHashMap with playing from the player's isPlaying(), the current position in ms as a
 * string and the md5 of mplayListBean at index, then nests it under "data" in eventHashmap with
 * result "success". mplayListBean must be non-null and index inside it, or get throws.
 */
public void setCurrentAudioData(String isPlaying){
    int currentPosition = MainActivity.musicService.mediaPlayer.getCurrentPosition();
    String audio_md5 = mplayListBean.get(index).getAudio_md5();
    stringHashMap.put("playing", MainActivity.musicService.mediaPlayer.isPlaying());
    stringHashMap.put("currentPosition",String.valueOf(currentPosition));//音频进度
    stringHashMap.put("audio_md5",audio_md5);
    eventHashmap.put("result","success");
    eventHashmap.put("data",stringHashMap);
}

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.print("---onRestart---");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With "tag" and "fromcoulm" removed, the next onResume neither restores the saved details
        // nor reloads the saved playlist unless they are stored again.
        SPUtil.remove(MyApplication.getContext(),"tag");//记录是否是音频详情的tag
        SPUtil.remove(MyApplication.getContext(), "fromcoulm");
        MobclickAgent.onPause(this);
        LogUtil.print("---onPause---");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For back, super.onKeyDown is not called and the task moves to the background, so the
        // activity and its player keep running instead of closing.
        if (keyCode  == KeyEvent.KEYCODE_BACK ) {
            moveTaskToBack(true);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
