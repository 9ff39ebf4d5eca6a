/*
 * A Weex component that hosts a native video player for a list of episodes and keeps the
 * JavaScript page in step with it. Weex builds the host view first, which creates the player,
 * wires its buttons and callbacks and subscribes to app-wide screen and back events. The page then
 * calls setUp with JSON, which fills the shared episode list and position and starts playback.
 * Later, changeSelections, player callbacks and the progress listener read that same list and
 * index and report back through native global events. Activity lifecycle hooks pause, resume and
 * finally release the player and the event subscriptions.
 */
package org.melvotro.geekTime.weex.component;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.core.glideext.GlideUtil;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.PrintLog;
import com.core.rxcore.RxManager;
import com.core.util.CollectionUtil;
import com.core.util.SPUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.Component;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.dom.WXDomObject;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXVContainer;
import com.vp.base.model.ClarityBean;
import com.vp.core.listener.GSYVideoProgressListener;
import com.vp.core.listener.LockClickListener;
import com.vp.core.utils.OrientationUtils;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.video.VideoDataBean;
import org.melvotro.geekTime.bean.function.video.XuanJiBean;
import org.melvotro.geekTime.framework.application.AppFuntion;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.fuction.vp.SampleVideoCallBack;
import org.melvotro.geekTime.fuction.vp.TopRightHelper;
import org.melvotro.geekTime.fuction.vp.VideoPlayer;
import org.melvotro.geekTime.fuction.vp.compant.WeexCoverHelper;
import org.melvotro.geekTime.fuction.vp.compant.WeexTopRightHelper;
import org.melvotro.geekTime.fuction.vp.compant.WeexVideoPlayer;
import org.melvotro.geekTime.weex.module.EventBusModule;

/**
 * Loaded eagerly; the host view is a FrameLayout because the player itself is returned as that
 * view.
 */
@Component(lazyload = false)
public class GkVideo extends WXComponent<FrameLayout> {
    /**
     * The active player; it is reassigned when the player hands over to another instance, so
     * always read the field rather than caching it.
     */
    private WeexVideoPlayer weexVideoPlayer;
    /**
     * Starts disabled and is enabled only once the video is prepared or the lock is released.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set by the playback callback on prepare; it gates fullscreen clicks and orientation
     * handling.
     */
    private boolean isPrepared;
    private Activity context;
    /**
     * Tracks whether the activity is in the foreground, so background events do not resume
     * playback after a pause.
     */
    boolean isResume;
    /**
     * Episode list shared by setUp, changeSelections and syncProgress; it is replaced in place,
     * never reassigned.
     */
    private List<XuanJiBean> xuanJiBeans = new ArrayList<>();
    /**
     * Index into xuanJiBeans of the episode being played; every lookup assumes it is within the
     * list.
     */
    private int mVideoPos = 0;
    private String VP_TAG = "";
    private RxManager rxManager = new RxManager();

    public GkVideo(WXSDKInstance instance, WXDomObject dom, WXVContainer parent) {
        super(instance, dom, parent);
        // Requires the Weex instance to run inside an Activity; the cast fails otherwise.
        context = (Activity) instance.getContext();
    }

    @Override
    protected FrameLayout initComponentHostView(@NonNull Context context) {
        // Overwrites the context from the constructor with the one Weex passes for the view.
        this.context = (Activity) context;
        weexVideoPlayer = new WeexVideoPlayer(context);
        initVideoPlayer();
        // Subscriptions are registered after the player exists, because their handlers call into
        // it.
        regScreenEvent();
        isResume = true;
        return weexVideoPlayer;
    }

    @JSMethod(uiThread = true)
    public void setUp(String content) {
        // An empty payload leaves the current player state untouched.
        if (StrOperationUtil.isEmpty(content)) {
            return;
        }
        try {
            GsonBuilder gsonBuilder = GsonFaultCreator.createFaultGsonObject();
            // Registers a custom reader for the media field so a string where an object is
            // expected does not abort the whole parse.
            gsonBuilder = gsonBuilder.registerTypeAdapter(XuanJiBean.MediaBean.class, new JsonDeserializer<XuanJiBean.MediaBean>() {
                @Override
                public XuanJiBean.MediaBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                    try {
                        // A JSON object makes getAsString throw, which the empty catch swallows so
                        // parsing falls through to a plain Gson read; a primitive string yields
                        // null media instead.
                        if(json.getAsString()!=null){
                            PrintLog.e("GSON","对象类型却返回了字符串");
                            return null;
                        }
                    } catch (Exception e) {
                    }
                    return new Gson().fromJson(json,XuanJiBean.MediaBean.class);
                }
            });
            VideoDataBean jsonBean = gsonBuilder.create().fromJson(content, VideoDataBean.class);
            if (jsonBean == null) {
                return;
            }
            mVideoPos = jsonBean.getIndex();
            int shareType = jsonBean.getShareType();
            // The list is cleared before the empty check, so an empty payload list still wipes the
            // previous episodes.
            xuanJiBeans.clear();
            xuanJiBeans.addAll(jsonBean.getList());
            if (CollectionUtil.isEmpty(xuanJiBeans)) {
                return;
            }
            // Clarity maps must exist before setDataResource hands the list to the player.
            setMapUrl(xuanJiBeans);
            WeexTopRightHelper topRightHelper = new WeexTopRightHelper();
            topRightHelper.setShareType(shareType);
            topRightHelper.setOnExtendViewClick(new TopRightHelper.OnExtendViewClick() {
                @Override
                public void onExtendViewClick(View view) {
                    // Only the share button is handled; the player is returned to portrait before
                    // the page is told to share.
                    if (view.getId() == R.id.id_vp_share) {//分享
                        if(orientationUtils!=null){
                            orientationUtils.backToProtVideo();
                        }
                        EventBusModule eventBusModule = new EventBusModule();
                        Map<String, Object> data = new HashMap<>();
                        data.put("type", "share");
                        eventBusModule.fireNativeGlobalEvent("course_video_clickEvent",data);
                    }
                }
            });
            topRightHelper.init(weexVideoPlayer);
            // An index outside the list throws here, and the outer catch ends setUp with the list
            // already replaced.
            XuanJiBean xuanJiBean = xuanJiBeans.get(mVideoPos);
            weexVideoPlayer.initUIState();
            // Played time is in seconds and the seek in milliseconds: played 90 of 600 seconds
            // seeks to 90000; a played value of 0 or of the full length sets no seek.
            if (weexVideoPlayer.isVideoIsAutoChange()) {
                if (xuanJiBean.getPlayed() > 0 && xuanJiBean.getPlayed() < xuanJiBean.getTotalSecond()) {
                    weexVideoPlayer.setSeekOnStart(xuanJiBean.getPlayed() * 1000);
                }
            } else {
                weexVideoPlayer.setSeekOnStart(0);
            }
            weexVideoPlayer.setDataResource(xuanJiBeans, mVideoPos, jsonBean.getKey());
            ImageView imageView = new ImageView(context);
            GlideUtil.display(context, imageView, xuanJiBean.getCover());
            weexVideoPlayer.setThumbImageView(imageView);
            // Playback starts automatically unless the hosting activity was opened for the course
            // intro script, where only the cover is shown.
            boolean isCourseDetail=true;
            if(context!=null){
                String jsonUrl=  context.getIntent().getStringExtra("JSURL");
                if(!StrOperationUtil.isEmpty(jsonUrl)&&jsonUrl.contains("views/courses/course_intro.js")){
                    isCourseDetail=false;
                }
            }
            if(isCourseDetail){
                weexVideoPlayer.startPlayLogic();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one ordered clarity map per episode from the ld, sd and hd streams, skipping missing
     * ones; episodes without media get an empty map.
     */
    private void setMapUrl(List<XuanJiBean> xuanJiBeans) {
        if (!CollectionUtil.isEmpty(xuanJiBeans)) {
            for (int i = 0; i < xuanJiBeans.size(); i++) {
                XuanJiBean xuanJiBean = xuanJiBeans.get(i);
                XuanJiBean.MediaBean media = xuanJiBean.getMedia();
                LinkedHashMap<String, ClarityBean> mapUrl = new LinkedHashMap<>();
                if (media != null) {
                    if (media.getLd() != null) {
                        mapUrl.put("标清", media.getLd());
                    }
                    if (media.getSd() != null) {
                        mapUrl.put("高清", media.getSd());
                    }
                    if (media.getHd() != null) {
                        mapUrl.put("超清", media.getHd());
                    }
                }
                xuanJiBean.setMapUrl(mapUrl);
            }
        }
    }

    /**
     * 暂停播放
     */
    @JSMethod(uiThread = true)
    public void tryPause() {
        // Assumes the host view has been created; called earlier the player field is still null.
        weexVideoPlayer.onVideoPause();
    }

    @JSMethod
    public void changeSelections(int currentPostion) {
        // Selecting the episode already playing does nothing, which also stops the loop with
        // changeVideoInfo below.
        if(mVideoPos==currentPostion){
            return;
        }
        // The current stream is released before the position moves, so the new source starts from
        // a clean player.
        weexVideoPlayer.release();
        mVideoPos = currentPostion;
        // Unlike setUp, this overload is called without the key, and the top-right helper is not
        // rebuilt.
        weexVideoPlayer.setDataResource(xuanJiBeans, mVideoPos);
        XuanJiBean xuanJiBean = xuanJiBeans.get(mVideoPos);
        ImageView imageView = new ImageView(context);
        GlideUtil.display(context, imageView, xuanJiBean.getCover());
        weexVideoPlayer.setThumbImageView(imageView);
        // Same resume rule as in setUp: a partly watched episode restarts at played seconds times
        // 1000.
        if (weexVideoPlayer.isVideoIsAutoChange()) {
            if (xuanJiBean.getPlayed() > 0 && xuanJiBean.getPlayed() < xuanJiBean.getTotalSecond()) {
                weexVideoPlayer.setSeekOnStart(xuanJiBean.getPlayed() * 1000);
            }
        } else {
            weexVideoPlayer.setSeekOnStart(0);
        }
        weexVideoPlayer.startPlayLogic();
        // Refreshes the next and previous controls for the new position.
        weexVideoPlayer.updateNextOrPrevView();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // Marks the foreground state before resuming so the back_evet handler sees it.
        isResume = true;
        if(weexVideoPlayer!=null){
            weexVideoPlayer.onVideoResume();
        }
    }

    /**
     * Subscribes to app-wide events by name through rxManager; the subscriptions live until
     * onActivityDestroy clears them.
     */
    private void regScreenEvent() {
        rxManager.on("configuration_event", new Consumer<Configuration>() {
            @Override
            public void accept(Configuration newConfig) throws Exception {
                // Orientation changes before the video is prepared are ignored entirely.
                if (isPrepared && weexVideoPlayer != null) {
                    EventBusModule eventBusModule = new EventBusModule();
                    Map<String, Object> map = new HashMap<>();
                    // Portrait reports isFullScreen false and landscape true; any other
                    // orientation fires no event but still reaches the player below.
                    switch (newConfig.orientation) {
                        case Configuration.ORIENTATION_PORTRAIT:
                            map.clear();
                            map.put("isFullScreen", false);
                            eventBusModule.fireNativeGlobalEvent("fullscreen", map);
                            break;
                        case Configuration.ORIENTATION_LANDSCAPE:
                            map.clear();
                            map.put("isFullScreen", true);
                            eventBusModule.fireNativeGlobalEvent("fullscreen", map);
                            break;
                    }
                    weexVideoPlayer.onConfigurationChangedAfter(context, newConfig, orientationUtils, hideActionBarWhenFull(), hideStatusBarWhenFull());
                }
            }
        });
        rxManager.on("back_evet", new Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {
                // The event must carry a Boolean; anything else fails the cast inside the handler.
                boolean playForeground = (boolean) event;
                // With the back_play preference at its default of true, neither branch touches the
                // player.
                boolean playBackNotStop = (boolean) SPUtil.get(context, "back_play", true);
                if (playForeground) {
                    if (!playBackNotStop) {
                        if (weexVideoPlayer != null) {
                            weexVideoPlayer.onVideoPause();
                        }
                    }
                } else {
                    if (weexVideoPlayer == null) return;
                    // Resumes only if the activity is currently resumed, so a paused activity
                    // stays paused.
                    if (!playBackNotStop && isResume) {
                        weexVideoPlayer.onVideoResume();
                    }
                }
            }
        });
        rxManager.on("gkvideo_on_back", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onBack();
            }
        });
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        // Cleared so background events do not resume the player while the activity is paused.
        isResume = false;
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        // Listener release comes first so orientation callbacks stop before the player is torn
        // down.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (weexVideoPlayer != null) {
            weexVideoPlayer.release();
            weexVideoPlayer.onDestory();
        }
        if (rxManager != null) {
            // Clearing drops the event handlers, which would otherwise keep calling into a
            // destroyed player.
            rxManager.clear();
        }
    }


    private void initVideoPlayer() {
        // Both the top bar and the back button are resized with the status bar offset so they sit
        // below it.
        StatusBarCompatUtil.changeTopViewHeightAndPadding((RelativeLayout) weexVideoPlayer.findViewById(R.id.layout_top), R.dimen.player_top_bottom_bg_control_height, 0);
        StatusBarCompatUtil.changeTopViewHeightAndPadding((ImageView) weexVideoPlayer.findViewById(R.id.back), R.dimen.player_top_bottom_bg_control_height, 0);
        // The tag is derived from this component's hash code so each instance has its own player
        // tag.
        VP_TAG = String.valueOf(hashCode());
        weexVideoPlayer.setPlayTag(VP_TAG);
        // Local progress saving is off; progress is reported to the page through syncProgress
        // instead.
        weexVideoPlayer.setIsOpenLocalSaveProgress(false);
        orientationUtils = new OrientationUtils(context, weexVideoPlayer);
        orientationUtils.setEnable(false);
        WeexCoverHelper coverHelper = new WeexCoverHelper();
        coverHelper.init(weexVideoPlayer);
        coverHelper.setNnLoginOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusModule eventBusModule = new EventBusModule();
                Map<String, Object> data = new HashMap<>();
                data.put("type", "login");
                eventBusModule.fireNativeGlobalEvent("course_video_clickEvent",data);
            }
        });
        coverHelper.setNnJoinStudyOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusModule eventBusModule = new EventBusModule();
                Map<String, Object> data = new HashMap<>();
                data.put("type", "joinstudy_login");
                eventBusModule.fireNativeGlobalEvent("course_video_clickEvent",data);
            }
        });
        coverHelper.setNyJoinStudyOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusModule eventBusModule = new EventBusModule();
                Map<String, Object> data = new HashMap<>();
                data.put("type", "joinstudy");
                eventBusModule.fireNativeGlobalEvent("course_video_clickEvent",data);
            }
        });
        coverHelper.setLookGroupOnClickListener(new WeexCoverHelper.LookGroupOnClickListener() {
            @Override
            public void onLookGroupOnClick(String code) {
                try {
                    // The group code is URL-encoded before it is put in the route's query.
                    RouterUtil.rootPresenterActivity(context,"time://groupbuyInfo?code=" + URLEncoder.encode(code,"UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });

        weexVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
        weexVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFull();
            }
        });
        // From fullscreen only the back view triggers onBack, which first tries to leave
        // landscape.
        weexVideoPlayer.setBackFromFullScreenListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.back) {
                    onBack();
                }
            }
        });
        weexVideoPlayer.setNeedLockFull(true);
        weexVideoPlayer.setShowFullAnimation(false);
        weexVideoPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    // Locking the screen disables orientation following; unlocking enables it
                    // again.
                    orientationUtils.setEnable(!lock);
                }
            }
        });
        // The callback holds this component weakly, so the player does not keep a destroyed
        // component alive.
        weexVideoPlayer.setVideoAllCallBack(new VideoCallBack(this));
        weexVideoPlayer.setVideoPopListener(new VideoPlayer.VideoPopListener<XuanJiBean>() {
            @Override
            public void changeVideoInfo(XuanJiBean nextVideoInfo, int postion) {
                // Episode changes made inside the player notify the page first, then switch
                // locally; the current position is ignored.
                if(postion==mVideoPos){
                    return;
                }
                EventBusModule eventBusModule = new EventBusModule();
                Map<String, Object> data = new HashMap<>();
                data.put("index",postion);
                eventBusModule.fireNativeGlobalEvent("changeSelections",data);
                changeSelections(postion);
            }

            @Override
            public void requestNextVideo() {

            }
        });
        weexVideoPlayer.setOnPlayerChangeListener(new VideoPlayer.OnPlayerChangeListener() {
            @Override
            public void onPlayerChanged(VideoPlayer videoPlayer) {
                // Keeps the field pointing at whichever player instance is now active.
                weexVideoPlayer = (WeexVideoPlayer) videoPlayer;
            }
        });
        weexVideoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, long currentPosition, long duration) {
                syncProgress(progress);
            }
        });
        weexVideoPlayer.initUIState();
    }

    /**
     * Minimum gap in milliseconds between progress reports, except at 100.
     */
    private static final long DUR_SYSNC_PROGRESS=1000;//同步进度时间间隔
    private long lastSyncProgressTime;
    /**
     * 同步进度到native,进度需要大于1
     */
    private void syncProgress(int progress) {
        // Progress of 0 or 1 is not reported, nor is any progress when the user is not logged in.
        if(progress<=1){
            return;
        }
        if(!AppFuntion.isLogin(getContext())){
            return;
        }
        XuanJiBean xuanJiBean = xuanJiBeans.get(mVideoPos);
        EventBusModule eventBusModule = new EventBusModule();
        int videoId=xuanJiBean.getId();
        // Throttles reports: at progress 50 one goes out at 0 ms, a call 600 ms later is skipped
        // and one at 1200 ms goes out; 100 or more always goes out, clamped to 100.
        if(progress>=100||(System.currentTimeMillis()-lastSyncProgressTime)>DUR_SYSNC_PROGRESS){// 大于间隔时间才同步进度或者进度已到100
            HashMap<String, Object> data = new HashMap<>();
            data.put("video_id",String.valueOf(videoId));
            data.put("video_progress",progress>=100?100:progress);
            eventBusModule.fireNativeGlobalEvent("video_position",data);
            lastSyncProgressTime=System.currentTimeMillis();
        }
    }

    protected void onBack() {
        // A positive result from backToProtVideo consumes the press; otherwise the hosting
        // activity finishes.
        if (orientationUtils != null && orientationUtils.backToProtVideo() > 0) {
            return;
        }
        context.finish();
    }

    protected void showFull() {
        // Ignored until the video is prepared or while getIsLand reports 1.
        if (!isPrepared || orientationUtils.getIsLand() == 1) {
            return;
        }
        orientationUtils.resolveByClick();
    }

    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    public void isPrepared(boolean prepared) {
        isPrepared = prepared;
    }

    /**
     * Combined with isAutoFullWithSize in onPrepared to decide whether orientation following is
     * enabled.
     */
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    /**
     * Hooks passed to the player on every configuration change; subclasses can override them.
     */
    protected boolean hideActionBarWhenFull() {
        return false;
    }

    protected boolean hideStatusBarWhenFull() {
        return false;
    }

    protected boolean isAutoFullWithSize() {
        return false;
    }

    /**
     * Static so the player's callback keeps no strong reference to the component.
     */
    private static class VideoCallBack extends SampleVideoCallBack {
        private WeakReference<GkVideo> weakReference;

        public VideoCallBack(GkVideo gkVideo) {
            weakReference = new WeakReference<GkVideo>(gkVideo);
        }


        private GkVideo getGkVideo() {
            return weakReference.get();
        }

        @Override
        public void onPrepared(String url, Object... objects) {
            // Each call re-reads the weak reference, so a component collected meanwhile is simply
            // skipped.
            if (getGkVideo() != null) {
                if (getGkVideo().getOrientationUtils() != null) {
                    // With the defaults, true and not false, orientation following is turned on
                    // once the video is prepared.
                    getGkVideo().getOrientationUtils().setEnable(getGkVideo().getDetailOrientationRotateAuto() && !getGkVideo().isAutoFullWithSize());
                }
                getGkVideo().isPrepared(true);
            }
        }

        @Override
        public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
            if (getGkVideo() != null && getGkVideo().getOrientationUtils() != null) {
                // Leaving fullscreen from the player also restores the portrait orientation.
                getGkVideo().getOrientationUtils().backToProtVideo();
            }
        }
    }
}
