/*
 * Runs the live-course floating mini window, which shows a still image, an on-demand or replay
 * video player, or a live player in the left container, chosen from live details polled in the
 * background. A daemon timer calls the presenter for the live detail. Only a changed path URL key
 * leads to a path request, and parsePath2Ui uses that path's source type and the detail's stage to
 * rebuild the content view when either changes. For live content, login (with a token from the
 * presenter when the user is logged in) ends in onLogin, which posts the network check and
 * startLive. The field view's runtime class decides every branch, and liveState records whether a
 * returning network should start or resume the stream.
 */
package org.melvotro.geekTime.fuction.floatWindow;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.bokecc.sdk.mobile.util.HttpUtil;
import com.core.aliyunsls.log.AliLog;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.subsciber.BaseSubscriber;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.NetWorkStatusHandler;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.smallelement.dialog.BasePowfullDialog;
import com.vp.base.model.ClarityBean;
import com.vp.core.listener.GSYVideoProgressListener;
import com.vp.core.listener.GSYVideoStatusChangeListener;
import com.vp.core.listener.SampleVideoAllCallBack;
import com.vp.core.utils.CommonUtil;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.zhibo.LiveTokenResult;
import org.melvotro.geekTime.bean.function.zhibo.ZbChannelBean;
import org.melvotro.geekTime.bean.function.zhibo.ZbFormBean;
import org.melvotro.geekTime.bean.function.zhibo.ZbInfoBean;
import org.melvotro.geekTime.bean.function.zhibo.ZbPathBean;
import org.melvotro.geekTime.bean.function.zhibo.ZbProgramBean;
import org.melvotro.geekTime.bury.suspend.ClickFloatingPlayer;
import org.melvotro.geekTime.framework.application.AppConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.fuction.floatWindow.bean.LiveFloatBean;
import org.melvotro.geekTime.fuction.live.ZbConfig;
import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity;
import org.melvotro.geekTime.fuction.live.listener.SampleDWLiveListener;
import org.melvotro.geekTime.fuction.live.listener.SampleLivePlayerListener;
import org.melvotro.geekTime.fuction.live.mvp.LiveDetailContact;
import org.melvotro.geekTime.fuction.live.mvp.LiveDetailModel;
import org.melvotro.geekTime.fuction.live.mvp.LiveDetailPresenter;
import org.melvotro.geekTime.fuction.live.player.DwIjkPlayerManager;
import org.melvotro.geekTime.fuction.live.view.LivePlayerView;
import org.melvotro.geekTime.fuction.vp.AbsTopRightHelper;
import org.melvotro.geekTime.fuction.vp.CoverExtendHelper;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.fuction.vp.VpBaseModelVideoPlayer;
import org.melvotro.geekTime.fuction.vp.imp.live.LiveTopRightHelper;
import org.json.JSONObject;

/**
 * Implements the presenter's view contract, so detail, path and token results come back into the
 * getLiveDetailSuccess, getLiveDetailDataSuccess and getToken callbacks below;
 * startRequestInfoTask attaches this as the presenter's view and requestDestroy detaches it.
 */
public class LiveFloatView extends AbsFloatView implements LiveDetailContact.V {

    private static final String TAG = "LiveFloatView";

    /**
     * Polling task and its timer are always cancelled and cleared together, in requestDestroy and
     * again before startRequestInfoTask schedules a new pair.
     */
    private TimerTask mInfoTask;
    private Timer mInfoTimer;
    /**
     * Serves as both the first delay and the period of the poll, so the first detail request comes
     * one period after polling starts, not at once.
     */
    public static final long INFO_TIMER_DELAY = AppConfig.getLiveInfoTaskPer();
    /**
     * Supplies the title for the info page, the stored live stage, and the bundle that doInfoClick
     * passes to the full live page.
     */
    private LiveFloatBean floatBean;
    /**
     * Content currently shown in the left container: an ImageView, a VpBaseModelVideoPlayer, a
     * LivePlayerView, or a plain View after a rebuild found no usable type.
     */
    private View view;
    /**
     * Latest live detail; parsePath2Ui reads its status as the new stage, so the detail must
     * arrive before the path response it led to.
     */
    private ZbInfoBean currentZbInfoBean;

    //请求
    private LiveDetailModel liveDetailModel;
    private LiveDetailPresenter liveDetailPresenter;

    /**
     * The three keys start empty, so the first non-empty key from each URL always triggers a
     * request; they are assigned only in getLiveDetailSuccess.
     */
    private String mChannelLastKey = "";
    private String mProgramLastKey = "";
    private String mPathLastKey = "";

    public LiveFloatView(Context context) {super(context);}

    public LiveFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LiveFloatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Starts without an image; refreshTargetView loads the path's source into it after the view is
     * added.
     */
    private View createAndInitImageView() {
        ImageView mImage = new ImageView(getContext());
        return mImage;
    }

    private View createAndInitLivePlayer() {
        LivePlayerView livePlayerView = new LivePlayerView(BaseApplication.getContext());
        return livePlayerView;
    }

    /**
     * The play tag comes from this float view's hashCode, and the cover and top-right helpers are
     * bound to the player before initUIState runs.
     */
    private View createAndInitVideoPlayer() {
        VpBaseModelVideoPlayer videoPlayer = new VpBaseModelVideoPlayer(BaseApplication.getContext());
        videoPlayer.setPlayTag(String.valueOf(hashCode()));
        videoPlayer.setPlayerClass(DwIjkPlayerManager.class);

        AbsTopRightHelper topRightHelper = new LiveTopRightHelper();
        topRightHelper.setShareType(0);
        topRightHelper.init(videoPlayer);

        CoverExtendHelper coverExtendHelper = new CoverExtendHelper();
        coverExtendHelper.init(videoPlayer);
        videoPlayer.initUIState();
        videoPlayer.setNeedLockFull(true);
        videoPlayer.setShowFullAnimation(false);

        return videoPlayer;
    }


    @Override
    public View getFloatLeftView() {
        return view;
    }

    @Override
    public Object getFloatBean() {
        return floatBean;
    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * Only the two player kinds can report playing; an image or the blank view always reports
     * false.
     */
    @Override
    public boolean isPlaying() {
        if (view != null) {
            if (view instanceof VpBaseModelVideoPlayer) {
                VpBaseModelVideoPlayer videoPlayer = (VpBaseModelVideoPlayer) view;
                return videoPlayer.isPlaying();
            } else if (view instanceof LivePlayerView) {
                LivePlayerView livePlayerView = (LivePlayerView) view;
                return livePlayerView.isPlaying();
            }
        }
        return false;
    }

    /**
     * Resumes playback without toggling. For the video player, the cover statuses 514, 515 and 516
     * make it return without action (switchPlayOrPause sends the same statuses to onInfoClick
     * instead). For the live player, cover status 1793 (shown as a network error) does the same,
     * and a start is tried only once the player has prepared and is not playing.
     */
    @Override
    public void playPlayer() {
        if (view instanceof VpBaseModelVideoPlayer) {
            VpBaseModelVideoPlayer videoPlayer = (VpBaseModelVideoPlayer) view;
            CoverExtendHelper coverExtendHelper = videoPlayer.getCoverExtendHelper();
            if (coverExtendHelper != null) {
                int status = coverExtendHelper.getStatus();
                if (status == 515
                        || status == 514
                        || status == 516) {
                    return;
                }
            }
            videoPlayer.pauseToPlayByClick();
        } else if (view instanceof LivePlayerView) {
            LivePlayerView livePlayerView = (LivePlayerView) view;
            if (livePlayerView.getCoverStatus() == 1793) {
                return;
            }
            if (livePlayerView.hasPrepared() && !livePlayerView.isPlaying()) {
                // The pause icon is set before the network check; when checkNetBeforeStart blocks
                // the start it puts the cover into status 1793 and returns true.
                setIvPlayOnPlay();
                if (checkNetBeforeStart()) {
                    return;
                }
                livePlayerView.startLive();
            }
        }
    }

    /**
     * Pausing the live player stops the stream and marks LIVE_GO_RESUME, which onNetStateChange
     * reads to restart the stream when the network comes back.
     */
    @Override
    public void pausePlayer() {
        if (view instanceof VpBaseModelVideoPlayer) {
            VpBaseModelVideoPlayer videoPlayer = (VpBaseModelVideoPlayer) view;
            if (videoPlayer.isPlaying()) {
                videoPlayer.onVideoPause();
                setIvPlayOnPause();
            }
        } else if (view instanceof LivePlayerView) {
            LivePlayerView livePlayerView = (LivePlayerView) view;
            if (livePlayerView.isPlaying()) {
                liveState = LIVE_GO_RESUME;
                livePlayerView.stopLive();
                setIvPlayOnPause();
            }
        }
    }

    /**
     * Stops polling and detaches the presenter first, then removes the listeners so teardown
     * callbacks no longer reach this view, and only then releases the player; the view itself
     * stays in the container until addTargetView clears it.
     */
    @Override
    public void onDestroy() {

        requestDestroy();

        unRegListener();

        if (view instanceof VpBaseModelVideoPlayer) {
            VpBaseModelVideoPlayer videoPlayer = (VpBaseModelVideoPlayer) view;
            videoPlayer.release();
            videoPlayer.onDestroy();
        } else if (view instanceof LivePlayerView) {
            LivePlayerView livePlayerView = (LivePlayerView) view;
            livePlayerView.destroyLive();
            livePlayerView.releaseAudioFocus();
        }
    }

    /**
     * The paused state shows the play icon, and setIvPlayOnPlay shows the pause icon; both do
     * nothing before iv_play exists.
     */
    @Override
    public void setIvPlayOnPause() {
        if (iv_play != null){
            iv_play.setImageResource(R.mipmap.ic_audio_float_play);
        }
    }

    @Override
    public void setIvPlayOnPlay() {
        if (iv_play != null){
            iv_play.setImageResource(R.mipmap.ic_audio_float_pause);
        }
    }

    /**
     * Click handler for the play button. In the blocked cover statuses (514, 515 and 516 for
     * video, 1793 for live) it calls onInfoClick instead of toggling. Otherwise the live player is
     * stopped, or started after the network check, only once it has prepared.
     */
    @Override
    public void switchPlayOrPause() {
        if (view instanceof VpBaseModelVideoPlayer) {
            VpBaseModelVideoPlayer videoPlayer = (VpBaseModelVideoPlayer) view;
            CoverExtendHelper coverExtendHelper = videoPlayer.getCoverExtendHelper();
            if (coverExtendHelper != null) {
                int status = coverExtendHelper.getStatus();
                if (status == 515
                        || status == 514
                        || status == 516) {
                    onInfoClick();
                    return;
                }
            }
            videoPlayer.clickStartIcon();
        } else if (view instanceof LivePlayerView) {
            LivePlayerView livePlayerView = (LivePlayerView) view;
            if (livePlayerView.getCoverStatus() == 1793){
                onInfoClick();
                return;
            }
            if (livePlayerView.hasPrepared()) {
                if (livePlayerView.isPlaying()) {
                    liveState = LIVE_GO_RESUME;
                    livePlayerView.stopLive();
                    setIvPlayOnPause();
                } else {
                    setIvPlayOnPlay();
                    if (checkNetBeforeStart()) {
                        return;
                    }
                    livePlayerView.startLive();
                }
            }
        }
    }

    @Override
    public void extraInit() {
        initRequest();
    }

    /**
     * Keeps a 16:9 box from the dimension height; for example a height of 90 px gives a width of
     * 90 * 16 / 9 = 160 px, using integer division.
     */
    @Override
    public void initCvLeft() {
        RelativeLayout.LayoutParams t = (RelativeLayout.LayoutParams) leftContainer.getLayoutParams();
        int height = ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.float_left_height);
        int width = height * 16 / 9;
        t.width = width;
        t.height = height;
        leftContainer.setLayoutParams(t);
    }

    /**
     * Cancels both timer objects and passes null as the presenter's view; startRequestInfoTask
     * passes this again when polling restarts.
     */
    private void requestDestroy() {

        if (mInfoTimer != null) {
            mInfoTimer.cancel();
        }

        if (mInfoTask != null) {
            mInfoTask.cancel();
        }
        mInfoTask = null;
        mInfoTimer = null;

        if (liveDetailPresenter != null) {
            liveDetailPresenter.setMV(liveDetailModel, null);
        }
    }

    /**
     * Takes the text between the last '/' and the last '.', so "a/b/key9.json" gives "key9". A
     * null URL, a URL with no '.', or a '.' before the last '/' makes substring throw, and "" is
     * returned, which callers treat as no key.
     */
    private String getInfosKeyByUrl(String url) {
        String subUrl = "";
        try {
            subUrl = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
        } catch (Exception e) {
            // 地址格式不符时返回空串
        }
        return subUrl;
    }


    /**
     * Removes the listeners and stops polling before opening the full live page, so this view
     * stops reacting while that page is in front. The stored bundle is copied into the intent when
     * present, and a click event with the current stage's description is then reported.
     */
    @Override
    public void doInfoClick() {
        unRegListener();
        requestDestroy();
        if (floatBean == null) {
            return;
        }
        Intent intent = new Intent(getContext(), GkLivePlayActivity.class);
        if (floatBean.getBundle() != null){
            intent.putExtras(floatBean.getBundle());
        }
        ModuleStartActivityUtil.startActivity(getContext(), intent);

        ClickFloatingPlayer.getInstance(BaseApplication.getContext())
                .put("play_type", "视频")
                .put("content_type", "直播")
                .put("live_status", ClickFloatingPlayer.getStatusDesByStatus(floatBean.getCurrentStage()))
                .report();
    }

    /**
     * Does nothing unless both arguments are non-null. The view field is set first because
     * regListener, initUiByInfo and startRequestInfoTask all branch on it. A video player gets a
     * fixed 16:9 size from the float height, and any other view fills the container.
     */
    public void addTargetView(View targetView, LiveFloatBean floatBean) {
        if (targetView != null && floatBean != null) {
            this.view = targetView;
            this.floatBean = floatBean;
            FloatUtil.unBindView(targetView);
            // Clears the previous content, so the container holds only the new view plus the tip
            // layer that initUiByInfo may add.
            leftContainer.removeAllViews();
            ViewGroup.LayoutParams layoutParams;
            if (targetView instanceof VpBaseModelVideoPlayer) {
                int height = ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.float_left_height);
                int[] wh = FloatUtil.get16P9Wh(height);
                layoutParams = new ViewGroup.LayoutParams(wh[0], wh[1]);
            } else {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            leftContainer.addView(view, layoutParams);
            regListener();
            initUiByInfo();
            startRequestInfoTask();
        }
    }

    /**
     * Sets the play-button visibility, icon and subtitle for the content kind. Live, image and
     * blank content also get the small tip layer, added after the content so it sits on top, and
     * onLiveStatusChanged then fills it in.
     */
    private void initUiByInfo() {
        if (view instanceof VpBaseModelVideoPlayer) {
            rl_play.setVisibility(View.VISIBLE);
            VpBaseModelVideoPlayer videoPlayer = (VpBaseModelVideoPlayer) view;
            if (videoPlayer.isPlaying()) {
                setIvPlayOnPlay();
            } else {
                setIvPlayOnPause();
            }
            String name = "极客Live";
            updateSubtitle(CommonUtil.stringForTime(videoPlayer.getDuration()) + " | " + name);
        } else if (view instanceof LivePlayerView) {
            rl_play.setVisibility(View.VISIBLE);
            LivePlayerView livePlayerView = (LivePlayerView) view;
            if (livePlayerView.isPlaying()) {
                setIvPlayOnPlay();
            } else {
                setIvPlayOnPause();
            }
            String name = "极客Live";
            // Shows the "直播中" prefix only once the live player has prepared; before that the
            // subtitle is the bare name.
            updateSubtitle(livePlayerView.hasPrepared() ? "直播中 | " + name : name);
            View tipViewRoot = LayoutInflater.from(getContext()).inflate(R.layout.layout_vp_small_tip, null);
            leftContainer.addView(tipViewRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            onLiveStatusChanged();
        } else {
            rl_play.setVisibility(View.GONE);
            String name = "极客Live";
            updateSubtitle(name);
            View tipViewRoot = LayoutInflater.from(getContext()).inflate(R.layout.layout_vp_small_tip, null);
            leftContainer.addView(tipViewRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            onLiveStatusChanged();
        }
    }

    /**
     * Replaces every pager page with one info page holding the title and the given subtitle. It
     * needs floatBean to be set, which addTargetView does before calling initUiByInfo.
     */
    private void updateSubtitle(String text) {
        if (pageViews == null || viewPagerAdapter == null) {
            return;
        }
        pageViews.clear();
        View infoViewRoot = LayoutInflater.from(getContext()).inflate(R.layout.view_float_info_content, null);
        TextView tvTitle = infoViewRoot.findViewById(R.id.tv_title);
        TextView tvSubTitle = infoViewRoot.findViewById(R.id.tv_sub_title);
        tvTitle.setText(floatBean.getTitle());
        tvSubTitle.setText(text);
        pageViews.add(infoViewRoot);
        viewPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Releases the previous source first, then plays a one-entry model with a fresh thumbnail view
     * loaded from pic. Saving of the local play position is turned off.
     */
    private void setAndPlay(String pic, String title, LinkedHashMap<String, ClarityBean> mapUrl, VpBaseModelVideoPlayer videoPlayer) {
        videoPlayer.release();
        VpBaseModel vpBaseModel = new VpBaseModel();
        vpBaseModel.setTitle(title);
        vpBaseModel.setMapUrl(mapUrl);
        videoPlayer.setDataResource(vpBaseModel);
        ImageView imageView = new ImageView(getContext());
        videoPlayer.setThumbImageView(imageView);
        ImageLoadUtil.getInstance().loadImage(imageView, GlideImageLoadConfig.builder()
                .source(pic)
                .into(imageView)
                .build());
        videoPlayer.setIsOpenLocalSaveProgress(false);
        videoPlayer.startPlayLogic();
    }

    /**
     * Fetches video info only to get a cover image before playback. Success with a non-empty body
     * plays with video.image, or with "" when parsing fails; a request error plays with no cover;
     * an empty body starts nothing.
     */
    private void getFirstImage(String videoId, final String title, final LinkedHashMap<String, ClarityBean> mapUrl, final VpBaseModelVideoPlayer videoPlayer) {
        //获取视频基本信息
        Map<String, String> params = HttpUtil.buildPlayParams(videoId, "YOUR_CC_USER_ID", null, getContext());
        params.put("format", "json");
        // The signed query is built with the current time in milliseconds, so each call produces a
        // new query string.
        String infoUrl = String.format("%s?%s", "http://spark.bokecc.com/api/video/v3", HttpUtil.createHashedQueryString(params, System.currentTimeMillis(), "YOUR_CC_API_KEY"));

        EasyHttp.get(infoUrl)
                .execute(String.class)
                .subscribe(new BaseSubscriber<String>(getContext()) {
                    @Override
                    public void onResultSuccess(String s) {
                        if (!TextUtils.isEmpty(s)) {
                            String image = "";
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                image = jsonObject.optJSONObject("video").optString("image");
                            } catch (Exception e) {
                                // 解析失败时不使用封面
                            }
                            setAndPlay(image, title, mapUrl, videoPlayer);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        setAndPlay("", title, mapUrl, videoPlayer);
                    }
                });

    }

    /**
     * The secondary (buffer) progress is pushed only when positive, so a zero report keeps the
     * last buffered value on screen.
     */
    private void onProgress(int progress, int secProgress, long currentPosition, long duration) {
        setProgress(progress);
        if (secProgress > 0) {
            setSecondProgress(secProgress);
        }
    }

    /**
     * Once a source is prepared, the subtitle on the info page at the player's play-list position
     * is rewritten with the now-known duration.
     */
    private void onPrepared(String url, Object[] objects) {
        if (view instanceof VpBaseModelVideoPlayer) {
            VpBaseModelVideoPlayer videoPlayer = (VpBaseModelVideoPlayer) view;
            if (videoPlayer != null && !CollectionUtil.isEmpty(pageViews) && floatBean != null) {
                int position = videoPlayer.getPosInPlayList();
                View infoViewRoot = pageViews.get(position);
                if (infoViewRoot != null) {
                    TextView tvSubTitle = (TextView) infoViewRoot.findViewById(R.id.tv_sub_title);
                    tvSubTitle.setText(CommonUtil.stringForTime(videoPlayer.getDuration()) + " | " + "极客Live");
                }
            }
        }
    }

    /**
     * Status 2 is the only one that shows the pause icon (playing look); every other status shows
     * the play icon.
     */
    private void statusChange(int newStatus, int oldStatus) {
        if (newStatus == 2) {
            setIvPlayOnPlay();
        } else {
            setIvPlayOnPause();
        }
    }


    /**
     * Cancels any running timer first, so only one poll is active. Timer(true) runs the task on a
     * daemon thread, so the detail request starts off the main thread. The presenter must already
     * exist, which extraInit ensures through initRequest, and this view is attached to it again
     * because requestDestroy detached it.
     */
    private void startRequestInfoTask() {
        if (mInfoTimer != null) {
            mInfoTimer.cancel();
        }

        if (mInfoTask != null) {
            mInfoTask.cancel();
        }

        mInfoTimer = new Timer(true);
        mInfoTask = new InfoTimerTask();
        mInfoTimer.schedule(mInfoTask, INFO_TIMER_DELAY, INFO_TIMER_DELAY);

        liveDetailPresenter.setMV(liveDetailModel, this);
    }

    /**
     * Creates the presenter and model pair that every request in this class goes through; it runs
     * once from extraInit.
     */
    private void initRequest() {
        liveDetailPresenter = new LiveDetailPresenter();
        liveDetailModel = new LiveDetailModel();
        liveDetailPresenter.mContext = getContext();
        liveDetailPresenter.setMV(liveDetailModel, this);
    }

    /**
     * Only the living case logs in; with living false the call does nothing. liveState is reset to
     * -1 so a network change during login triggers no start. The login listener is created once
     * and reused, and its onLogin posts livingInitAndStart.
     */
    private void loginLivingOrReplay(final ZbPathBean pathBean, String name, String token, final boolean living) {
        if (living) {
            liveState = -1;
            String source = pathBean.getSource();
            LoginInfo loginInfo = new LoginInfo();

            // 设置用户ID
            loginInfo.setUserId("YOUR_CC_USER_ID");
            // 设置房间ID
            loginInfo.setRoomId(source);
            // 设置访客昵称
            loginInfo.setViewerName(name);
            // 设置访客token
            loginInfo.setViewerToken(token);

            if (myDWLiveLoginListener == null) {
                myDWLiveLoginListener = new MyDWLiveLoginListener(LiveFloatView.this);
            }
            DWLive.getInstance().startLogin(loginInfo, myDWLiveLoginListener);

        }
    }


    /**
     * The presenter answers through getTokenSuccess or getTokenFailure, which receive the same
     * pathBean and living flag.
     */
    private void getTokenAndStartLivingOrReplay(final ZbPathBean pathBean, final boolean living) {
        liveDetailPresenter.getToken(pathBean, living);
    }

    /**
     * Routes a fetched body by the type tag the matching createAndStart*Call passed in. Empty
     * bodies are ignored, and parse errors are printed and dropped. Only the path result changes
     * the UI; the channel and program parsers just log.
     */
    @Override
    public void getLiveDetailDataSuccess(String respStr, String type) {
        PrintLog.i(TAG, "getLiveDetailDataSuccess()");
        if (StrOperationUtil.isEmpty(respStr)) {
            return;
        }
        switch (type) {
            case "live_detail_type_channel":
                try {
                    ZbChannelBean channelBean = GsonFaultCreator.createFaultGsonObject().create().fromJson(respStr, ZbChannelBean.class);
                    if (channelBean != null) {
                        parseChannel2Ui(channelBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "live_detail_type_program":
                try {
                    ZbProgramBean programBean = GsonFaultCreator.createFaultGsonObject().create().fromJson(respStr, ZbProgramBean.class);
                    if (programBean != null) {
                        parseProgram2Ui(programBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "live_detail_type_path":
                try {
                    ZbPathBean pathBean = new Gson().fromJson(respStr, ZbPathBean.class);
                    if (pathBean != null) {
                        parsePath2Ui(pathBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Maps the old view class and the path's source type into the same codes (0 image, 1 video, 2
     * live) and rebuilds only when the code or the stage differs. For example a live view (2)
     * followed by a path of type 5 (1) gives a video player; same code and stage leaves playback
     * untouched. The new stage is stored in floatBean before the comparison, so the old value is
     * kept in a local.
     */
    private void parsePath2Ui(ZbPathBean pathBean) {
        PrintLog.i(TAG, "parsePath2Ui()");
        if (currentZbInfoBean == null || pathBean == null || floatBean == null || view == null) {
            return;
        }
        int currentStage = floatBean.getCurrentStage();//原来的直播阶段
        int status = currentZbInfoBean.getStatus();
        // Stored before any rebuild so that initUiByInfo and onLiveStatusChanged already see the
        // new stage.
        floatBean.setCurrentStage(status);

        int oldType = -1;//图片，点播，直播
        if (view instanceof ImageView) {
            oldType = 0;
        } else if (view instanceof VpBaseModelVideoPlayer) {
            oldType = 1;
        } else if (view instanceof LivePlayerView) {
            oldType = 2;
        }

        int newType = -1;//图片，点播，直播
        // Types 4 and unknown values leave newType at -1, which leads to the blank-view branch
        // below.
        int type = pathBean.getSource_type();//1是图片，2是点播，3是直播，4是其他，5是云课堂(回看)
        switch (type) {
            case 1:
                newType = 0;
                break;
            case 2:
                newType = 1;
                break;
            case 3:
                newType = 2;
                break;
            case 4:
                break;
            case 5:
                newType = 1;
                break;
            default:
                break;
        }
        if (oldType != newType || currentStage != status) {//如果type与原来的type不同，或者阶段发生变化的话重新init
            // Releases the old player and stops polling; addTargetView or the blank branch
            // restarts polling afterwards.
            onDestroy();
            View newView = null;
            switch (newType) {
                case 0:
                    newView = createAndInitImageView();
                    break;
                case 1:
                    newView = createAndInitVideoPlayer();
                    break;
                case 2:
                    newView = createAndInitLivePlayer();
                    break;
                default:
                    break;
            }
            if (newView != null) {
                addTargetView(newView, floatBean);
                // The new view is added first so that its listeners and UI exist before
                // refreshTargetView posts the source setup.
                refreshTargetView(newView, pathBean);
            } else {
                // A blank view stands in for the destroyed player, so later polls neither destroy
                // it again nor hand it out as living; polling goes on.
                leftContainer.removeAllViews();
                view = new View(getContext());
                startRequestInfoTask();
            }
        }
    }

    private void parseProgram2Ui(ZbProgramBean programBean) {
        PrintLog.i(TAG, "parseProgram2Ui()");

    }

    private void parseChannel2Ui(ZbChannelBean channelBean) {
        PrintLog.i(TAG, "parseChannel2Ui()");
    }


    /**
     * Keeps the detail for parsePath2Ui, then requests each of the channel, program and path URLs
     * only when its key is non-empty and differs from the last one. The last key is updated right
     * after the request is sent, so the same key is not requested again on the next polls even if
     * that request fails.
     */
    @Override
    public void getLiveDetailSuccess(ZbInfoBean zbInfo) {
        PrintLog.i(TAG, "getLiveDetailSuccess()");
        if (zbInfo == null) {
            return;
        }
        if (floatBean == null) {
            return;
        }
        currentZbInfoBean = zbInfo;

        String channelUrl, progroamUrl, pathUrl;
        String channelKey, programKey, pathKey;

        channelUrl = zbInfo.getChan();
        progroamUrl = zbInfo.getProg();
        pathUrl = zbInfo.getPath();

        channelKey = getInfosKeyByUrl(channelUrl);
        programKey = getInfosKeyByUrl(progroamUrl);
        pathKey = getInfosKeyByUrl(pathUrl);

        if (!TextUtils.isEmpty(channelKey) && !channelKey.equals(mChannelLastKey)) {
            createAndStartChannelCall(channelUrl);
            mChannelLastKey = channelKey;
        }

        if (!TextUtils.isEmpty(programKey) && !programKey.equals(mProgramLastKey)) {
            createAndStartProgramCall(progroamUrl);
            mProgramLastKey = programKey;
        }

        if (!TextUtils.isEmpty(pathKey) && !pathKey.equals(mPathLastKey)) {
            createAndStartPathCall(pathUrl);
            mPathLastKey = pathKey;
        }
    }

    private void createAndStartChannelCall(String url) {
        liveDetailPresenter.getLiveDetailData(url, "live_detail_type_channel");
    }

    private void createAndStartProgramCall(String url) {
        liveDetailPresenter.getLiveDetailData(url, "live_detail_type_program");
    }

    private void createAndStartPathCall(String url) {
        liveDetailPresenter.getLiveDetailData(url, "live_detail_type_path");
    }

    /**
     * A null result or an empty token falls back to ZbConfig.code0TokenNullToken; either way login
     * goes ahead with the stored user name.
     */
    @Override
    public void getTokenSuccess(LiveTokenResult result, ZbPathBean pathBean, boolean living) {
        String name = getLoginUserName();
        if (result == null || StrOperationUtil.isEmpty(result.getToken())) {
            loginLivingOrReplay(pathBean, name, ZbConfig.code0TokenNullToken(), living);
        } else {
            String token = result.getToken();
            loginLivingOrReplay(pathBean, name, token, living);
        }
    }

    /**
     * A failed token request still logs in, using ZbConfig.codeNo0Token as the token.
     */
    @Override
    public void getTokenFailure(ZbPathBean pathBean, boolean living) {
        String name = getLoginUserName();
        loginLivingOrReplay(pathBean, name, ZbConfig.codeNo0Token(), living);
    }

    /**
     * Reads the saved user name and falls back to "游客" when it is missing or empty.
     */
    private String getLoginUserName() {
        String name = (String) SPUtil.get(BaseApplication.getContext(), "userName", "");
        if (TextUtils.isEmpty(name)) {
            name = "游客";
        }
        return name;
    }

    private void doLiveInitAndStart() {
        if (view instanceof LivePlayerView) {
            LivePlayerView livePlayerView = (LivePlayerView) view;
            livePlayerView.startLive();
        }
    }

    /**
     * liveState is -1 when nothing is pending, LIVE_GO_INIT_START after login, and LIVE_GO_RESUME
     * after a prepare, pause, network stop or focus loss; onNetStateChange reads it on network
     * recovery.
     */
    private static final int LIVE_GO_INIT_START = 1;
    private static final int LIVE_GO_RESUME = 2;

    private int liveState = -1;

    /**
     * The state is set before the network check, so a start blocked here is retried by
     * onNetStateChange through doLiveInitAndStart once the network returns.
     */
    private void livingInitAndStart() {
        liveState = LIVE_GO_INIT_START;
        if (checkNetBeforeStart()){
            return;
        }
        doLiveInitAndStart();
    }

    /**
     * Defaults to true, so the mobile-network prompt is shown unless the setting was stored as
     * false.
     */
    private boolean needShowNoWifi() {
        return (Boolean) SPUtil.get(getContext().getApplicationContext(), "check_no_wifi_play_video_notify", true);
    }

    /**
     * Returns true when the live start must be held back. On Wi-Fi, or for any non-live view, it
     * returns false. With no network it shows a toast and sets cover status 1793. On a mobile
     * network with the prompt setting on, it sets 1793 without a toast. Both blocking cases hide
     * the loading view and refresh the tip.
     */
    public boolean checkNetBeforeStart() {
        if (view instanceof LivePlayerView) {
            LivePlayerView livePlayerView = (LivePlayerView) view;
            if (!NetWorkUtil.isWifiContected(getContext())) {
                if (!NetWorkUtil.isNetworkConnected(getContext())) {
                    Toast.makeText(getContext(), "当前没有网络链接", Toast.LENGTH_SHORT).show();
                    //没有网络的网络错误状态
                    livePlayerView.setCoverStatus(1793);
                    livePlayerView.hideLoading();
                    onLiveStatusChanged();
                    return true;
                } else if (needShowNoWifi()) {
                    livePlayerView.setCoverStatus(1793);
                    livePlayerView.hideLoading();
                    onLiveStatusChanged();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Posted to the container so the source setup runs after addTargetView has finished. Images
     * load the path source as a URL; video players handle type 2 as on-demand and type 5 as replay
     * and ignore other types; live players go through login.
     */
    private void refreshTargetView(final View targetView, final ZbPathBean pathBean) {
        if (leftContainer == null) {
            return;
        }
        leftContainer.post(new Runnable() {
            @Override
            public void run() {
                if (targetView instanceof ImageView) {
                    ImageView imageView = (ImageView) targetView;
                    String url = pathBean.getSource();
                    ImageLoadUtil.getInstance().loadImage(imageView, GlideImageLoadConfig.builder()
                            .source(url)
                            .transformationType(0)
                            .into(imageView)
                            .build());
                } else if (targetView instanceof VpBaseModelVideoPlayer) {
                    VpBaseModelVideoPlayer videoPlayer = (VpBaseModelVideoPlayer) targetView;
                    int type = pathBean.getSource_type();//1是图片，2是点播，3是直播，4是其他
                    if (type == 2) {
                        String videoId = pathBean.getSource();
                        String pic = pathBean.getSource_video_pic();
                        String title = pathBean.getSource_name();
                        setUpVideoPlayer(0, videoId, pic, title, videoPlayer);
                    } else if (type == 5){//云课堂回看
                        String videoId = pathBean.getSource();
                        String pic = pathBean.getSource_video_pic();
                        String title = pathBean.getSource_name();
                        setUpVideoPlayer(1, videoId, pic, title, videoPlayer);
                    }
                } else if (targetView instanceof LivePlayerView) {
                    LivePlayerView livePlayerView = (LivePlayerView) targetView;
                    setUpLivingPlayer(pathBean, livePlayerView);
                }
            }
        });
    }

    /**
     * A logged-in user gets a real token through the presenter. A logged-out user logs in as a
     * guest only when purview is not 1; with purview 1 and no login nothing starts, and the player
     * stays unprepared.
     */
    private void setUpLivingPlayer(ZbPathBean pathBean, LivePlayerView livePlayerView) {
        boolean allNoLogin = pathBean.getPurview() == 1;
        if (BaseFunction.isLogin(getContext())) {
            //获取真实token
            getTokenAndStartLivingOrReplay(pathBean, true);
        } else if (!allNoLogin) {
            //未登录时以游客身份登录
            loginLivingOrReplay(pathBean, "游客", ZbConfig.noNeedNoLoginToken(), true);
        }
    }

    /**
     * Type 0 plays the id directly as a single "标清" entry. Type 1 converts the id into a replay
     * URL at normal definition under "原画" and fetches the cover before playing, so replay starts
     * only after that request returns.
     */
    private void setUpVideoPlayer(int type, String id, String pic, String title, VpBaseModelVideoPlayer videoPlayer) {
        LinkedHashMap<String, ClarityBean> mapUrl = new LinkedHashMap<>();
        if (type == 0) {//点播
            String definition = "标清";
            mapUrl.put(definition, new ClarityBean(0, id));
            setAndPlay(pic, title, mapUrl, videoPlayer);
        } else if (type == 1){//回看
            String dbUrl = DwIjkPlayerManager.getDbUrl(id, DWMediaPlayer.NORMAL_DEFINITION);
            String definition = "原画";
            mapUrl.put(definition, new ClarityBean(0, dbUrl));
            getFirstImage(id, title, mapUrl, videoPlayer);//播放回看需要封面
        }
    }

    /**
     * This float view shows no loading dialog for presenter requests and leaves exception handling
     * to the presenter by returning false.
     */
    @Override
    public BasePowfullDialog getLoadingDialog() {
        return null;
    }

    @Override
    public boolean handleException(String apiName, ApiException apiException) {
        return false;
    }

    @Override
    public void getLiveFormStatusSuccess(ZbFormBean zbFormBean, boolean isSuccess) {

    }

    /**
     * Each listener object is created once and kept across content rebuilds. Every listener
     * forwards to this class's methods, which act on whatever the field view holds at that moment.
     * Only the listeners matching the current view kind are attached.
     */
    private void regListener() {
        if (view instanceof VpBaseModelVideoPlayer) {
            if (videoStatusChangeListener == null) {
                videoStatusChangeListener = new GSYVideoStatusChangeListener() {
                    @Override
                    public void statusChange(int newStatus, int oldStatus) {
                        LiveFloatView.this.statusChange(newStatus, oldStatus);
                    }
                };
            }

            if (videoProgressListener == null) {
                videoProgressListener = new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, long currentPosition, long duration) {
                        LiveFloatView.this.onProgress(progress, secProgress, currentPosition, duration);
                    }
                };
            }

            if (videoAllCallBack == null) {
                videoAllCallBack = new SampleVideoAllCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        LiveFloatView.this.onPrepared(url, objects);
                    }
                };
            }

            VpBaseModelVideoPlayer videoPlayer = (VpBaseModelVideoPlayer) view;
            videoPlayer.setVideoStatusChangeListener(videoStatusChangeListener);
            videoPlayer.setGSYVideoProgressListener(videoProgressListener);
            videoPlayer.setVideoAllCallBack(videoAllCallBack);
        } else if (view instanceof LivePlayerView) {
            LivePlayerView livePlayerView = (LivePlayerView) view;
            if (sampleLivePlayerListener == null) {
                sampleLivePlayerListener = new SampleLivePlayerListener() {
                    @Override
                    public void onPrepared() {
                        super.onPrepared();
                        // A prepared stream counts as resumable, so a later network recovery
                        // restarts it with startLive rather than a new login.
                        liveState = LIVE_GO_RESUME;
                        setIvPlayOnPlay();
                        onLiveStatusChanged();
                    }
                };
            }

            if (sampleDWLiveListener == null) {
                sampleDWLiveListener = new SampleDWLiveListener() {
                    @Override
                    public void onLiveStatus(DWLive.PlayStatus playStatus) {
                        super.onLiveStatus(playStatus);
                        onLiveStatusChanged();
                    }

                    @Override
                    public void onStreamEnd(boolean isEnd) {
                        super.onStreamEnd(isEnd);
                        onLiveStatusChanged();
                    }
                };
            }

            if (netStateChangeListener == null) {
                netStateChangeListener = new NetWorkStatusHandler.NetStateChangeListener() {
                    @Override
                    public void onNetStateChange(int netType) {
                        LiveFloatView.this.onNetStateChange(netType);
                    }
                };
            }

            if (onAudioFocusChangeListener == null) {
                onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                    @Override
                    public void onAudioFocusChange(int focusChange) {
                        LiveFloatView.this.onAudioFocusChange(focusChange);
                    }
                };
            }

            livePlayerView.setOutLivePlayerListener(sampleLivePlayerListener);

            livePlayerView.setOutDwLiveListener(sampleDWLiveListener);

            livePlayerView.setOutNetStateChangeListener(netStateChangeListener);

            livePlayerView.setOutAudioFocusChangeListener(onAudioFocusChangeListener);
        }
    }

    /**
     * Network codes 8003 and 8005 stop a playing stream and show cover 1793. Code 8004 does the
     * same only when the mobile-network prompt is on. Codes 8001 and 8006 start the stream again
     * according to liveState, and do nothing while it is -1.
     */
    private void onNetStateChange(int netType) {
        if (view instanceof LivePlayerView) {
            final LivePlayerView livePlayerView = (LivePlayerView) view;
            switch (netType) {
                case 8003:
                case 8005:
                    if (livePlayerView.isPlaying()) {
                        liveState = LIVE_GO_RESUME;
                        livePlayerView.stopLive();
                        setIvPlayOnPause();
                        livePlayerView.setCoverStatus(1793);
                        onLiveStatusChanged();
                    }
                    break;
                case 8004:
                    if (livePlayerView.isPlaying()) {
                        //看配置，是否需要提示
                        if (needShowNoWifi()) {
                            liveState = LIVE_GO_RESUME;
                            livePlayerView.stopLive();
                            setIvPlayOnPause();
                            livePlayerView.setCoverStatus(1793);
                            onLiveStatusChanged();
                        }
                    }
                    break;
                case 8001:
                case 8006:
                    if (liveState == LIVE_GO_INIT_START) {
                        doLiveInitAndStart();
                    } else if (liveState == LIVE_GO_RESUME) {
                        livePlayerView.startLive();
                        // After the restart, a second startLive is posted for the case where the
                        // stream is still not playing once the queued work has run.
                        leftContainer.post(new Runnable() {
                            @Override
                            public void run() {
                                if (livePlayerView != null && !livePlayerView.isPlaying()) {
                                    PrintLog.i("goLiving", "第二次启动的");
                                    livePlayerView.startLive();
                                }
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * On any focus loss it marks the stream resumable and shows the play icon; it does not call
     * stopLive itself.
     */
    private void onAudioFocusChange(int focusChange) {
        if (view instanceof LivePlayerView) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                case AudioManager.AUDIOFOCUS_LOSS://失去焦点
                    liveState = LIVE_GO_RESUME;
                    setIvPlayOnPause();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Rebuilds the tip layer on each call. For live it clears the layer and adds a centred white
     * text whose content depends on the cover status: 1796 swaps in the audio layout and hides the
     * sound area, 1794 and 1795 show waiting, 1793 shows a network error, 1792 hides the layer,
     * and anything else shows not started. For an image, stage 1 shows not started, stage 2 keeps
     * the current text, and any other stage shows ended.
     */
    private void onLiveStatusChanged() {
        if (floatBean == null) {
            return;
        }
        if (view instanceof LivePlayerView) {
            LivePlayerView livePlayerView = (LivePlayerView) view;
            ViewGroup tipViewRoot = (ViewGroup) leftContainer.findViewById(R.id.rl_small_tip);
            if (tipViewRoot != null) {
                tipViewRoot.removeAllViews();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                Context context = tipViewRoot.getContext();
                TextView tvTip = new TextView(context);
                View tipContentView = tvTip;
                tvTip.setTextColor(ResUtil.getResColor(context, R.color.color_FFFFFF));
                tvTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getResDimensionPixelOffset(context, R.dimen.sp_13));
                switch (livePlayerView.getCoverStatus()) {
                    case 1796:
                        livePlayerView.showOrHideRlSound(false);
                        tipContentView = LayoutInflater.from(context).inflate(R.layout.view_float_live_audio, null);
                        tipViewRoot.setVisibility(View.VISIBLE);
                        break;
                    case 1794:
                    case 1795:
                        tvTip.setText("直播等待中");
                        tipViewRoot.setVisibility(View.VISIBLE);
                        break;
                    case 1793:
                        tvTip.setText("网络错误");
                        tipViewRoot.setVisibility(View.VISIBLE);
                        break;
                    case 1792:
                        tipViewRoot.setVisibility(View.GONE);
                        break;
                    default:
                        tvTip.setText("直播未开始");
                        tipViewRoot.setVisibility(View.VISIBLE);
                        break;
                }
                tipViewRoot.addView(tipContentView, layoutParams);
            }
        } else if (view instanceof ImageView) {
            ViewGroup tipViewRoot = (ViewGroup) leftContainer.findViewById(R.id.rl_small_tip);
            if (tipViewRoot != null) {
                TextView tvTip = (TextView) tipViewRoot.findViewById(R.id.tv_tip);
                if (floatBean.getCurrentStage() == 1) {
                    tvTip.setText("直播未开始");
                } else if (floatBean.getCurrentStage() != 2) {
                    tvTip.setText("直播已结束");
                }
            }
        }
    }

    /**
     * Removes the listeners from the current view only; the listener objects are kept for reuse by
     * the next regListener call.
     */
    public void unRegListener() {
        if (view instanceof VpBaseModelVideoPlayer) {
            VpBaseModelVideoPlayer videoPlayer = (VpBaseModelVideoPlayer) view;
            videoPlayer.setVideoStatusChangeListener(null);
            videoPlayer.setGSYVideoProgressListener(null);
            videoPlayer.setVideoAllCallBack(null);
        } else if (view instanceof LivePlayerView) {
            LivePlayerView livePlayerView = (LivePlayerView) view;
            livePlayerView.setOutLivePlayerListener(null);
            livePlayerView.setOutDwLiveListener(null);
            livePlayerView.setOutNetStateChangeListener(null);
            livePlayerView.setOutAudioFocusChangeListener(null);
        }
    }

    /**
     * Returns 0 when there is no bean, no bundle or no stored id, and createOrStartInfoCall skips
     * polling for any id that is not positive.
     */
    public long getLiveId() {
        if (floatBean != null) {
            BaseBundle bundle = floatBean.getBundle();
            if (bundle != null) {
                return bundle.getLong("GkLivePlayActivity_extra_live_id", 0);
            }
        }
        return 0;
    }

    /**
     * Runs on the timer thread; ids of 0 or less send no request.
     */
    private void createOrStartInfoCall() {
        long liveId = getLiveId();
        if (liveId > 0) {
            liveDetailPresenter.getLiveDetail(liveId, false);
        }
    }

    /**
     * A blank view left by a rebuild does not count as live, even though it replaced a live
     * player.
     */
    public boolean isLiving() {
        return view instanceof LivePlayerView;
    }


    /**
     * Lazily created listeners shared by every content view this float window shows; regListener
     * attaches them and unRegListener removes them.
     */
    private NetWorkStatusHandler.NetStateChangeListener netStateChangeListener;
    private AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener;
    private GSYVideoProgressListener videoProgressListener;
    private GSYVideoStatusChangeListener videoStatusChangeListener;
    private SampleDWLiveListener sampleDWLiveListener;
    private SampleLivePlayerListener sampleLivePlayerListener;
    private SampleVideoAllCallBack videoAllCallBack;
    private MyDWLiveLoginListener myDWLiveLoginListener;


    /**
     * Holds the float view only weakly, so the login call does not keep it alive. Errors are only
     * logged; a successful login posts livingInitAndStart to the view's message queue so the start
     * runs on the main thread.
     */
    public static class MyDWLiveLoginListener implements DWLiveLoginListener {

        private WeakReference<LiveFloatView> mWeakReference;

        public MyDWLiveLoginListener(LiveFloatView liveFloatView) {
            mWeakReference = new WeakReference<>(liveFloatView);
        }

        @Override
        public void onException(DWLiveException e) {
            //获取直播间异常信息
            String msg = "登录直播间异常" + (e != null ? e.getMessage() : "e is null");

            AliLog.logE(GkLivePlayActivity.class.getName() + "@MyDWLiveLoginListener.onException", "live",
                    "liveLogin", "MyDWLiveLoginListener", msg);
        }

        @Override
        public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
            if (mWeakReference != null && mWeakReference.get() != null) {
                final LiveFloatView liveFloatView = mWeakReference.get();
                liveFloatView.post(new Runnable() {
                    @Override
                    public void run() {
                        liveFloatView.livingInitAndStart();
                    }
                });
            }
        }
    }

    /**
     * Runs on the timer's daemon thread and skips the detail request while isBackGround is set, so
     * polling resumes by itself when that flag clears.
     */
    public class InfoTimerTask extends TimerTask {
        private InfoTimerTask() {
        }

        @Override
        public void run() {
            if (!isBackGround) {
                createOrStartInfoCall();
            }
        }
    }

}
