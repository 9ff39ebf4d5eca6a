/*
 * Runs an RTC engine on a dedicated Looper thread and routes channel, encoder and preview work
 * onto that thread. joinChannel2, configEngine2, preview2, leaveChannel2 and exit check the
 * calling thread: from any other thread they pack their arguments into a Message for
 * WorkerHandler, which unpacks them and calls the same method again on the worker, where the
 * engine call actually happens. run() creates the handler and the engine before setting ready, so
 * callers must start the thread and call waitUntilReady before posting; until then handler is
 * null. ChannelState (channel name, dimensions, role, uid) is shared with EngineEventBroadcaster.
 * setMirror, setClientRole, stopPreview and the beauty methods call the engine directly on the
 * caller's thread.
 */
package com.bokecc.stream.agora;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bokecc.common.utils.Tools;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.File;

public class WorkerThread extends Thread {
    private static final String TAG = WorkerThread.class.getSimpleName();

    /**
     * Message codes posted to WorkerHandler; each value selects one case in handleMessage.
     */
    private static final int ACTION_WORKER_JOIN_CHANNEL = 0x2010;
    private static final int ACTION_WORKER_LEAVE_CHANNEL = 0x2011;

    private static final int ACTION_WORKER_CONFIG_ENGINE = 0x2012;

    private static final int ACTION_WORKER_PREVIEW = 0x2014;

    private static final int ACTION_WORKER_THREAD_QUIT = 0x1010; // quit this thread

    private final Context mContext;
    private final String appId;
    private final ChannelState channelState;

    private final EngineEventBroadcaster eventHandler;

    private RtcEngine mRtcEngine;
    private boolean mMirrorEnabled;

    private VideoEncoderConfiguration encoderConfig;

    private WorkerHandler handler;

    /**
     * Volatile so the flag written by the worker thread in run() and exit() is seen by a caller
     * polling in waitUntilReady.
     */
    private volatile boolean ready;

    public final void joinChannel2(String channel, String uid, String token, boolean isAudionce) {
        if (Thread.currentThread() != this) {
            Tools.log(TAG, "joinChannel() - worker thread asynchronously " + channel + " "
                    + uid);
            // The Bundle keys must match the ones read in handleMessage; "isMusucHighQuality"
            // carries isAudionce.
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_JOIN_CHANNEL;
            Bundle data = new Bundle();
            data.putString("channel", channel);
            data.putString("uid", uid);
            data.putString("token", token);
            data.putBoolean("isMusucHighQuality", isAudionce);
            envelop.setData(data);
            handler.sendMessage(envelop);
            return;
        }

        // On the worker: unmute all remote streams, choose the audio profile, join, record the
        // channel name, then reapply beauty.
        RtcEngine engine = ensureEngine();
        engine.muteAllRemoteAudioStreams(false);
        engine.muteAllRemoteVideoStreams(false);
        //音乐模式高清设置选项
        if (isAudionce) {
            engine.setAudioProfile(
                    Constants.AudioProfile.getValue(Constants.AudioProfile.MUSIC_HIGH_QUALITY),
                    Constants.AudioScenario.getValue(Constants.AudioScenario.GAME_STREAMING));
        } else {
            engine.setAudioProfile(
                    Constants.AudioProfile.getValue(Constants.AudioProfile.DEFAULT),
                    Constants.AudioScenario.getValue(Constants.AudioScenario.GAME_STREAMING));
        }

        // uid is parsed with Integer.valueOf, so a non-numeric or out-of-int-range uid throws
        // NumberFormatException here, on the worker thread.
        engine.joinChannel(token, channel, "OpenLive", Integer.valueOf(uid));
        channelState.channelName = channel;

        // restoreBeauty acts only when the stored role is 1, so setClientRole must run before
        // joining for a broadcaster to get beauty applied.
        restoreBeauty();

        Tools.log(TAG, "joinChannel " + channel);
    }

    public final void configEngine2(VideoEncoderConfiguration.VideoDimensions dimensions) {
        if (Thread.currentThread() != this) {
            Tools.logi(TAG, "configEngine() - worker thread asynchronously " + dimensions);
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_CONFIG_ENGINE;
            envelop.obj = new Object[]{dimensions};
            handler.sendMessage(envelop);
            return;
        }

        ensureEngine();

        // Recorded before building the config so ChannelState reflects the requested size even if
        // the engine call below fails.
        channelState.videoDimensions = dimensions;

        // Only exactly 1920x1080 gets a bitrate of 2000; any other size, e.g. 1280x720, passes 0.
        // Both use 15 fps and adaptive orientation.
        if(dimensions.width == 1920 && dimensions.height == 1080){
            encoderConfig
                    = new VideoEncoderConfiguration(dimensions, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    2000, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE);
        }else{
            encoderConfig
                    = new VideoEncoderConfiguration(dimensions, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE);
        }

        // mirror mode: 1 enabled, 2 disabled
        encoderConfig.mirrorMode = mMirrorEnabled ? 1 : 2;
        // encoderConfig is kept so setMirror can later change mirrorMode on the same object and
        // push it again.
        mRtcEngine.setVideoEncoderConfiguration(encoderConfig);

        // Volume reports come back through the event handler passed to RtcEngine.create.
        mRtcEngine.enableAudioVolumeIndication(200,3,false);

        Tools.logi(TAG, "configEngine " + channelState.videoDimensions);
    }

    public final void preview2(boolean start, View view, int uid) {
        if (Thread.currentThread() != this) {
            // uid is masked to log it as unsigned, e.g. -1 logs as 4294967295.
            Tools.logi(TAG, "preview() - worker thread asynchronously " + start + " " + view + " " + (uid & 0xFFFFFFFFL));
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_PREVIEW;
            // Argument order start, view, uid must match the casts in the ACTION_WORKER_PREVIEW
            // case.
            envelop.obj = new Object[]{start, view, uid};
            handler.sendMessage(envelop);
            return;
        }

        ensureEngine();

        if (start) {
            // start binds the view as the local canvas before starting preview; stopping only
            // stops preview and leaves the canvas set.
            mRtcEngine.setupLocalVideo(new VideoCanvas(view, 1, uid));
            mRtcEngine.startPreview();
        } else {
            mRtcEngine.stopPreview();
        }
    }

    /**
     * Does not create the engine; that happens in run(). The stored uid defaults to 0, and the
     * event broadcaster shares this ChannelState.
     */
    public WorkerThread(Context context, String appId) {
        super();

        this.mContext = context;
        this.appId = appId;
        this.channelState = new ChannelState();
        this.channelState.mUid = PreferenceManager.getDefaultSharedPreferences(context).getInt("pOCXx_uid", 0);
        this.eventHandler = new EngineEventBroadcaster(context, channelState);
    }

    /**
     * Creates the engine once and returns the same instance afterwards. A null or empty appId
     * throws before creation; a creation failure is logged and rethrown as RuntimeException. The
     * setup below runs only on first creation.
     */
    private RtcEngine ensureEngine() {
        if (mRtcEngine == null) {
            if (TextUtils.isEmpty(appId))
                throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");

            try {
                mRtcEngine = RtcEngine.create(mContext, appId, eventHandler.engineEventHandler);
            } catch (Exception e) {
                Tools.logi(TAG, Log.getStackTraceString(e));
                throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
            }

            mRtcEngine.enableWebSdkInteroperability(true);
            mRtcEngine.enableLocalVideo(true);

            // channel profile 1: live broadcasting
            mRtcEngine.setChannelProfile(1);

            mRtcEngine.enableVideo();
            mRtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
            mRtcEngine.setEnableSpeakerphone(true);

            // set path to save log
            mRtcEngine.setLogFile(Environment.getExternalStorageDirectory()
                    + File.separator + mContext.getPackageName() + "/log/agora-rtc.log");
            mRtcEngine.enableDualStreamMode(true);
        }

        return mRtcEngine;
    }

    /**
     * Stores the flag; if configEngine2 has already built a config, the new mirror mode is pushed
     * at once, otherwise it takes effect on the next configEngine2.
     */
    public void setMirror(boolean flag) {
        mMirrorEnabled = flag;
        if (encoderConfig != null) {
            encoderConfig.mirrorMode = mMirrorEnabled ? 1 : 2;
            mRtcEngine.setVideoEncoderConfiguration(encoderConfig);
        }
    }

    public final void exit() {
        if (Thread.currentThread() != this) {
            Tools.logi(TAG, "exit() - exit app thread asynchronously");
            // Off-thread callers only post the quit request; the teardown below runs on the
            // worker.
            handler.sendEmptyMessage(ACTION_WORKER_THREAD_QUIT);
            return;
        }

        ready = false;

        Tools.log(TAG, "exit() > start");

        // exit thread looper
        Looper.myLooper().quit();

        // Clearing the handler's worker makes it ignore any message still queued after the quit.
        handler.release();

        Tools.log(TAG, "exit() > end");
    }

    public final void leaveChannel2(String channel) {
        if (Thread.currentThread() != this) {
            Tools.logi(TAG, "leaveChannel() - worker thread asynchronously " + channel);
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_LEAVE_CHANNEL;
            envelop.obj = channel;
            handler.sendMessage(envelop);
            return;
        }

        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }

        disableBeauty();

        // The role is read before reset() clears ChannelState, only for the log line.
        int role = channelState.mClientRole;
        channelState.reset();

        Tools.logi(TAG, "leaveChannel " + channel + " " + role);
    }

    @Override
    public void run() {
        Tools.log(TAG, "start to run");
        // Looper.prepare must precede creating the handler, which binds to the current thread's
        // Looper; the engine is created before ready so a waiting caller finds it.
        Looper.prepare();
        this.handler = new WorkerHandler(this);
        ensureEngine();
        ready = true;
        // Blocks until exit() quits the Looper.
        Looper.loop();
    }

    public void setClientRole(int clientRole) {
        // The stored role is what restoreBeauty checks.
        channelState.mClientRole = clientRole;
        mRtcEngine.setClientRole(clientRole);
    }

    public final void stopPreview() {
        ensureEngine();
        mRtcEngine.stopPreview();
    }

    public final void disableBeauty() {
        mRtcEngine.setBeautyEffectOptions(false, AgoraConfig.BEAUTY_OPTIONS);
    }

    public final void restoreBeauty() {
        // role 1: broadcaster
        if (channelState.mClientRole == 1 && AgoraConfig.ENABLED) {
            mRtcEngine.setBeautyEffectOptions(true, AgoraConfig.BEAUTY_OPTIONS);
        }
    }

    public EngineEventBroadcaster getEventHandler() {
        return eventHandler;
    }

    public final void setBeautyOptions(float whitening, float smoothing, float reddening) {
        // Mutates the shared static BEAUTY_OPTIONS, so these values carry over to later
        // restoreBeauty and disableBeauty calls.
        BeautyOptions beauty = AgoraConfig.BEAUTY_OPTIONS;
        beauty.b = whitening;
        beauty.c = smoothing;
        beauty.d = reddening;
        mRtcEngine.setBeautyEffectOptions(true, beauty);
    }

    public final ChannelState getChannelState() {
        return channelState;
    }

    public RtcEngine getRtcEngine() {
        return mRtcEngine;
    }

    /**
     * Holds the worker in a field that release() clears, after which handleMessage returns without
     * acting.
     */
    public static final class WorkerHandler extends Handler {
        private WorkerThread worker;
        public WorkerHandler(WorkerThread worker) {
            this.worker = worker;
        }

        @Override
        public void handleMessage(Message msg) {
            if (worker == null) {
                return;
            }
            Tools.log(TAG, "handler is already released! " + msg.what);
            switch (msg.what) {
                case ACTION_WORKER_THREAD_QUIT:
                    worker.exit();
                    break;

                case ACTION_WORKER_JOIN_CHANNEL:
                    Bundle data = msg.getData();
                    String channel_name = data.getString("channel");
                    String uid = data.getString("uid");
                    String token = data.getString("token");
                    boolean isAudionce = data.getBoolean("isMusucHighQuality");
                    worker.joinChannel2(channel_name, uid, token,isAudionce);
                    break;

                case ACTION_WORKER_LEAVE_CHANNEL:
                    String channel = (String) msg.obj;
                    worker.leaveChannel2(channel);
                    break;

                case ACTION_WORKER_CONFIG_ENGINE:
                    // Each case casts msg.obj or msg.getData() back to exactly the shape its
                    // sender packed.
                    Object[] configData = (Object[]) msg.obj;
                    worker.configEngine2((VideoEncoderConfiguration.VideoDimensions) configData[0]);
                    break;

                case ACTION_WORKER_PREVIEW:
                    Object[] previewData = (Object[]) msg.obj;
                    // Unboxing casts in the order preview2 packed them: Boolean, View, Integer.
                    worker.preview2((boolean) previewData[0], (View) previewData[1], (int) previewData[2]);
                    break;
            }
        }

        public void release() {
            this.worker = null;
        }
    }

    /**
     * Polls every 20 ms until run() sets ready; an interrupt is printed and waiting continues. It
     * returns only once the thread has been started and reached ready.
     */
    public final void waitUntilReady() {
        while (!ready) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {

                e.printStackTrace();
            }

            Tools.log(TAG, "wait for " + WorkerThread.class.getSimpleName());
        }
    }
}
