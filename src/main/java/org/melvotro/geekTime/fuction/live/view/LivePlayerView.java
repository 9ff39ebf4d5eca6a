/*
 * Embeds the live stream's video view and relays every event between the DWLive SDK singleton and
 * the screen that hosts it. While it is built, the view inflates its layout and registers inner
 * listeners with DWLive, with the publish-stream callback and with the network status handler.
 * Each of those listeners holds the view only through a weak reference. Each SDK event is logged
 * and may update shared state such as coverStatus, the prepared and playing flags and the loading
 * spinner. It is then passed to whichever outer listener was set through the setters. Callers
 * drive playback with startLive, stopLive, resetLive and destroyLive. Several handlers post work
 * to a main-looper Handler, and the reset methods clear that Handler.
 */
package org.melvotro.geekTime.fuction.live.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.common.network.model.CCChatTopBean;
import com.bokecc.sdk.mobile.live.listener.LiveChangeSourceListener;
import com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack;
import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.BanChatBroadcast;
import com.bokecc.sdk.mobile.live.pojo.BroadCastAction;
import com.bokecc.sdk.mobile.live.pojo.BroadCastMsg;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeRankInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo;
import com.bokecc.sdk.mobile.live.pojo.PrivateChatInfo;
import com.bokecc.sdk.mobile.live.pojo.Question;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.SettingInfo;
import com.bokecc.sdk.mobile.live.pojo.TeacherInfo;
import com.bokecc.sdk.mobile.live.pojo.UserRedminAction;
import com.bokecc.sdk.mobile.live.stream.LiveStreamPlayMode;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;
import com.bokecc.stream.ali.CCBasePlayer;
import com.core.app.BaseFunction;
import com.core.log.PrintLog;
import com.core.util.DisplayUtil;
import com.core.util.NetWorkStatusHandler;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.live.listener.SampleDWLiveListener;
import org.melvotro.geekTime.fuction.live.listener.SampleLivePlayerListener;
import org.melvotro.geekTime.fuction.live.listener.SampleSurfaceTextureListener;
import org.melvotro.geekTime.fuction.live.module.LiveMsgBean;
import org.melvotro.geekTime.fuction.vp.VideoPlayerService;
import org.json.JSONObject;

/**
 * Besides relaying, the view implements the network, surface-texture and audio-focus callback
 * interfaces itself, so the Inner* wrappers below can call straight into it under the same method
 * names.
 */
public class LivePlayerView extends RelativeLayout implements NetWorkStatusHandler.NetStateChangeListener, TextureView.SurfaceTextureListener, AudioManager.OnAudioFocusChangeListener {
	RelativeLayout mPlayerContainer;
	RelativeLayout rlSoundLayout;
	ImageView iv_sound;
	View pcPortraitProgressBar;
	/**
	 * Public, and replaced whenever the SDK delivers a new stream view; many methods treat null as
	 * "no stream attached" and then skip player calls.
	 */
	public HDMediaView livingPlayer;

	private DWLive dwLive;
	private boolean isPreview;
	private Handler handler;
	/**
	 * Set in onPrepared and cleared only by resetLive and destroyLive; stopLive leaves it set, so
	 * hasPrepared can stay true after a stop.
	 */
	private boolean isLivingPrepared;
	private AudioManager audioManager;
	/**
	 * Flipped only by changeVideoAudioStatus; while false, onPrepared and the PLAYING status leave
	 * coverStatus on the audio value instead of clearing it.
	 */
	private boolean isVideo = true;//是否是视频模式,true:视频，false:音频
	/**
	 * Holds one of the COVER_STATUS_* codes; this class only stores it, and outside code reads or
	 * overrides it through getCoverStatus and setCoverStatus.
	 */
	private int coverStatus = COVER_STATUS_NONE;
	/**
	 * Guards the chat message posted from onInitFinished, so it goes out at most once between
	 * resets.
	 */
	private boolean isSended = false;
	/**
	 * Set when playback is prepared and cleared by stopLive, onStreamEnd and both reset methods;
	 * isPlaying combines it with livingPlayer.
	 */
	private boolean isRealPlaying = false;
	/**
	 * Starts false; onStreamStart reloads the video and sets it, and onStreamEnd clears it so the
	 * next stream start reloads again.
	 */
	private boolean streamStatus = false;//流是否已开始

	/**
	 * Outer listeners, one slot each and null by default; every relay checks for null, so events
	 * are dropped until a listener is set.
	 */
	private SampleDWLiveListener outDwLiveListener;
	private SampleLivePlayerListener outLivePlayerListener;
	private SampleSurfaceTextureListener outSurfaceTextureListener;
	private NetWorkStatusHandler.NetStateChangeListener outNetStateChangeListener;
	private AudioManager.OnAudioFocusChangeListener outAudioFocusChangeListener;

	private SurfaceTexture mSurfaceTexture;
	/**
	 * Created once in startLive and kept, so releaseAudioFocus can abandon focus with the same
	 * instance that requested it, which is how AudioManager matches the request.
	 */
	private AudioManager.OnAudioFocusChangeListener innerAudioFocusChangeListener;


	/**
	 * Cover codes are distinct constants compared by value; changeVideoAudioStatus sets NONE and
	 * AUDIO, and the status callbacks set WAIT and OVER.
	 */
	public static final int COVER_STATUS_NONE = 1792;
	public static final int COVER_STATUS_NET_ERROR = 1793;
	public static final int COVER_STATUS_PLAYER_WAIT = 1794;
	public static final int COVER_STATUS_PLAYER_OVER = 1795;
	//音频播放模式
	public static final int COVER_STATUS_PLAYER_AUDIO = 1796;
	/**
	 * Every constructor funnels into init, so layout inflation and SDK registration happen however
	 * the view is created, XML inflation included.
	 */
	public LivePlayerView(Context context) {
		super(context);
		init();
	}

	public LivePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LivePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * The four-argument super constructor exists only from API 21, hence the annotation.
	 */
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public LivePlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	/**
	 * Must run after view_live has been inflated into this view; the casts assume those ids are a
	 * RelativeLayout and an ImageView.
	 */
	private void findViews() {
		mPlayerContainer = (RelativeLayout) findViewById(R.id.textureview_pc_live_play);
		rlSoundLayout = (RelativeLayout) findViewById(R.id.rl_sound_layout);
		iv_sound = (ImageView) findViewById(R.id.iv_sound);
		pcPortraitProgressBar = findViewById(R.id.pc_portrait_progressBar);
	}

	/**
	 * Order matters here. The Handler comes first because SDK callbacks post to it. The layout is
	 * inflated and its views are looked up before any listener is registered that could add a
	 * stream view to mPlayerContainer.
	 */
	private void init() {
		handler = new Handler(Looper.getMainLooper());
		LayoutInflater.from(getContext()).inflate(R.layout.view_live, this);
		findViews();
		initPlayer();
		initLive();
		initViews();
	}

	private void initLive() {
		// Registers an InnerLiveListener holding only a weak reference, so the singleton's
		// listener slot doesn't keep this view alive; the SDK is given the engine's context, not
		// this view's.
		dwLive = DWLive.getInstance();
		dwLive.setDWLivePlayParams(new InnerLiveListener(this), DWLiveEngine.getInstance().getContext());

	}

	private void initPlayer() {
		// Player-level events such as buffering, info codes and errors come through this callback
		// rather than through DWLiveListener.
		DWLive.getInstance().setPublishStreamListener(new InnerLivePlayerEvent(this));
	}


	private void initViews() {
		// Registered through a weakly-referencing wrapper, which forwards to onNetStateChange only
		// while the view is still reachable.
		NetWorkStatusHandler.getInstance(getContext()).regListener(new InnerNetStateChangeListener(this));
	}


	/**
	 * All logging uses one tag, with the method name and message joined into a single line.
	 */
	private void showLog(String method, String msg) {
		PrintLog.i("LivePlayerView", "method:" + method + ",msg:" + msg);
	}


	/**
	 * HD聊天禁言回调（直播中）
	 *
	 * @param banChatBroadcast 聊天广播
	 */
	public void HDBanChatBroadcastWithData(BanChatBroadcast banChatBroadcast) {
		// Like the relays below, logs the payload (or the word null) and passes it unchanged to
		// outDwLiveListener only if one is set.
		showLog("HDBanChatBroadcastWithData", "userRedminAction=" + (banChatBroadcast != null ? banChatBroadcast.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.HDBanChatBroadcastWithData(banChatBroadcast);
		}
	}

	/**
	 * HD 聊天提示动作（直播中）
	 *
	 * @param userRedminAction
	 */
	public void HDUserRemindWithAction(UserRedminAction userRedminAction) {
		showLog("HDUserRemindWithAction", "userRedminAction=" + (userRedminAction != null ? userRedminAction.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.HDUserRemindWithAction(userRedminAction);
		}
	}

	/**
	 * 视频音频模式切换
	 */
	public void changeVideoAudioStatus() {
		// Toggles between video and audio playback within the same session and records the chosen
		// mode in coverStatus, so outside code can show an audio cover.
		if (isVideo) {
			//改成音频的
			isVideo = false;
			//切换模式
			dwLive.changePlayMode(DWLive.LivePlayMode.PLAY_MODE_TYEP_AUDIO, new LiveChangeSourceListener() {
				@Override
				public void onChange(int i) {

				}
			});
			// In audio mode the sound layout is shown, and the cover code marks audio so later
			// PLAYING and prepared events keep it.
			rlSoundLayout.setVisibility(View.VISIBLE);
			coverStatus = COVER_STATUS_PLAYER_AUDIO;
		} else {
			//音频切换到视频
			isVideo = true;
			//开启视频
			dwLive.changePlayMode(DWLive.LivePlayMode.PLAY_MODE_TYEP_VIDEO, new LiveChangeSourceListener() {
				@Override
				public void onChange(int i) {

				}
			});
			// INVISIBLE hides the sound layout without removing it from layout, the same way
			// showOrHideRlSound hides it.
			rlSoundLayout.setVisibility(View.INVISIBLE);
			coverStatus = COVER_STATUS_NONE;
		}
	}

	/**
	 * Full teardown: it cancels queued UI work, stops the stream, releases the SDK, stops the
	 * service and clears the per-session flags.
	 */
	public void destroyLive() {
		if (handler != null) {
			// Dropping every posted runnable keeps queued status, resize or chat updates from
			// running after teardown.
			handler.removeCallbacksAndMessages(null);
		}
		if (livingPlayer != null) {
			// The stop followed by restartVideo runs only when a stream view has been attached.
			dwLive.stop();
			dwLive.restartVideo();
		}

		if (dwLive != null) {
			// onDestroy ends the SDK session, whereas resetLive only stops it.
			dwLive.onDestroy();
		}
		// Pairs with the startService call in startLive.
		VideoPlayerService.stopService(getContext());
		// Clearing isSended means the next session sends its chat message from onInitFinished
		// again.
		isLivingPrepared = false;
		isSended = false;
		isRealPlaying = false;
	}

	//显示视频宽高大小
	public void doResetVideoSize() {
		if (livingPlayer == null || mPlayerContainer == null) {
			return;
		}
		//需要展示在界面中的宽高
		int w;
		int h;
		//layout真实的宽高
		int showW = getMeasuredWidth();
		// The target box is this layout's measured size; the source is the attached HDMediaView's
		// current size, and that view was added to fill the container.
		int showH = getMeasuredHeight();
		//播放视图宽高
		int realVideoW = livingPlayer.getWidth();
		int realVideoH = livingPlayer.getHeight();

		// A zero anywhere means layout hasn't happened yet or there is nothing to show; returning
		// early also avoids dividing by zero below.
		if (showW == 0 || showH == 0 || realVideoW == 0 || realVideoH == 0) {
			return;
		}

		// Both sides fit, so the view is scaled up by the smaller ratio. Example: layout 1080x1920
		// and view 640x360 give ratios 1.6875 and 5.33. The scale is 1.6875, so the result is
		// 1080x608.
		if (realVideoW <= showW && realVideoH <= showH) {
			//            视频宽高小于layout真实的宽高
			float scaleX = showW / (float) realVideoW;
			float scaleY = showH / (float) realVideoH;
			float scale = Math.min(scaleX, scaleY);
			// Math.ceil rounds fractions up, so the 607.5 in the example becomes 608 and the box
			// can exceed the exact ratio by one pixel.
			w = (int) Math.ceil(scale * realVideoW);
			h = (int) Math.ceil(scale * realVideoH);
		} else {
			//视频宽高大于layout真实的宽高,按照比例缩小
			float scaleX = realVideoW / (float) showW;
			float scaleY = realVideoH / (float) showH;
			float scale = Math.max(scaleX, scaleY);
			w = (int) Math.ceil(realVideoW / scale);
			h = (int) Math.ceil(realVideoH / scale);
		}

		PrintLog.i("onSizeChanged", "resetLivingVideoSize  w=" + w + ",h=" + h);
		// A fresh LayoutParams replaces any earlier size and rules; only CENTER_IN_PARENT is set,
		// so the container sits centred in this view.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
		layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		mPlayerContainer.setLayoutParams(layoutParams);
	}

	/**
	 * Returns the last stored cover code, whether it came from SDK callbacks or from
	 * setCoverStatus.
	 */
	public int getCoverStatus() {
		return coverStatus;
	}

	public boolean hasPrepared() {
		return isLivingPrepared;
	}

	public void hideLoading() {
		if (pcPortraitProgressBar != null) {
			pcPortraitProgressBar.setVisibility(View.GONE);
		}
	}


	/**
	 * 是否支持回看
	 *
	 * @param isPlayBack
	 */
	public void isPlayedBack(boolean isPlayBack) {
		showLog("isPlayedBack", "b=" + isPlayBack);
		if (outDwLiveListener != null) {
			outDwLiveListener.isPlayedBack(isPlayBack);
		}
	}


	/**
	 * True only while a stream view is attached and playback has been marked as started and not
	 * stopped since.
	 */
	public boolean isPlaying() {
		return livingPlayer != null && isRealPlaying;
	}

	/**
	 * 接收到公告消息
	 *
	 * @param isRemove
	 * @param announcement
	 */
	public void onAnnouncement(boolean isRemove, String announcement) {
		// Announcements are only logged and relayed; isRemove and the text pass through untouched.
		showLog("onAnnouncement", "b=" + isRemove + ",s=" + announcement);
		if (outDwLiveListener != null) {
			outDwLiveListener.onAnnouncement(isRemove, announcement);
		}
	}


	public void onAnswer(Answer answer) {
		showLog("onAnswer", "answer=" + (answer != null ? answer.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onAnswer(answer);
		}
	}


	@Override
	public void onAudioFocusChange(int focusChange) {
		showLog("onAudioFocusChange", "focusChange=" + focusChange);
		// Any loss, including a transient or duckable one, stops the live stream outright rather
		// than lowering the volume, and nothing here restarts it when focus returns.
		if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
//            失去音频焦点时停止播放
			if (isPlaying()) {
				stopLive();
			}
		}

		// The outer listener sees every focus change, gains included, after any stop above has
		// already happened.
		if (outAudioFocusChangeListener != null) {
			outAudioFocusChangeListener.onAudioFocusChange(focusChange);
		}
	}


	public void onBanChat(int i) {
		showLog("onBanChat", "i = " + i);
		if (outDwLiveListener != null) {
			outDwLiveListener.onBanChat(i);
		}
	}

	/**
	 * 禁言删除聊天
	 *
	 * @param s
	 */
	public void onBanDeleteChat(String s) {
		showLog("onBanDeleteChat", "s = " + s);
		if (outDwLiveListener != null) {
			outDwLiveListener.onBanDeleteChat(s);
		}
	}

	public void onBanStream(String reason) {
		showLog("onBanStream", "s=" + reason);
		if (outDwLiveListener != null) {
			outDwLiveListener.onBanStream(reason);
		}
	}

	public void onBroadcastMsg(BroadCastMsg broadCastMsg) {
		showLog("onBroadcastMsg", "broadCastMsg = " + (broadCastMsg != null ? broadCastMsg.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onBroadcastMsg(broadCastMsg);
		}
	}

	public void onBroadcastMsg(String msg) {
		showLog("onBroadcastMsg", "s=" + msg);
		if (outDwLiveListener != null) {
			outDwLiveListener.onBroadcastMsg(msg);
		}
	}

	public void onBroadcastMsgAction(BroadCastAction broadCastAction) {
		showLog("onBroadcastMsgAction", "broadCastAction = " + (broadCastAction != null ? broadCastAction.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onBroadcastMsgAction(broadCastAction);
		}
	}

	/**
	 * 缓冲速度回调
	 */
	public void onBufferSpeed(float speed) {
		// Player-level events like this one go to outLivePlayerListener, not to the live listener.
		showLog("PlayerEvent onBufferSpeed", "speed=" + speed);
		if (outLivePlayerListener != null) {
			outLivePlayerListener.onBufferSpeed(speed);
		}
	}

	public void onBufferUpdate(int state) {
		showLog("PlayerEvent onBufferUpdate", "state=" + state);
		if (outLivePlayerListener != null) {
			outLivePlayerListener.onBufferUpdate(state);
		}

	}


	public void onChatMessageStatus(String status) {
		showLog("onChatMessageStatus", "s=" + status);
		if (outDwLiveListener != null) {
			outDwLiveListener.onChatMessageStatus(status);
		}
	}

	public void onCompletion() {
		showLog("PlayerEvent onCompletion", "onCompletion");
		if (outLivePlayerListener != null) {
			outLivePlayerListener.onCompletion();
		}
	}

	public void onCustomMessage(String msg) {
		showLog("onCustomMessage", "s=" + msg);
		if (outDwLiveListener != null) {
			outDwLiveListener.onCustomMessage(msg);
		}
	}


	public void onError(int what, DWLiveException e) {
		// Player errors go to outLivePlayerListener, while SDK exceptions in onException go to
		// outDwLiveListener.
		showLog("PlayerEvent onError", "what=" + what + ", e=" + (e != null ? e.getMessage() : "e null"));
		if (outLivePlayerListener != null) {
			outLivePlayerListener.onError(what, e);
		}
	}

	public void onException(DWLiveException e) {
		showLog("onException", "e=" + (e != null ? e.getMessage() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onException(e);
		}
	}

	public void onExeternalQuestionnairePublish(String s, String s1) {
		showLog("onExeternalQuestionnairePublish", "s=" + s + " ,s1=" + s1);
		if (outDwLiveListener != null) {
			outDwLiveListener.onExeternalQuestionnairePublish(s, s1);
		}
	}


	/**
	 * 历史广播消息
	 *
	 * @param broadcastMsgs
	 */
	public void onHistoryBroadcastMsg(ArrayList<BroadCastMsg> broadcastMsgs) {
		// Whole history lists are written to the log through toString, so a long history produces
		// a long log line.
		showLog("onHistoryBroadcastMsg", "arrayList=" + (broadcastMsgs != null ? broadcastMsgs.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onHistoryBroadcastMsg(broadcastMsgs);
		}
	}

	public void onHistoryChatMessage(ArrayList<ChatMessage> chatMessages) {
		showLog("onHistoryChatMessage", "arrayList=" + (chatMessages != null ? chatMessages.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onHistoryChatMessage(chatMessages);
		}
	}

	public void onHistoryQuestionAnswer(List<Question> questions, List<Answer> answers) {
		showLog("onHistoryQuestionAnswer", "questions=" + (questions != null ? questions.toString() : "null") + ",answers=" + (answers != null ? answers.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onHistoryQuestionAnswer(questions, answers);
		}
	}


	public void onInfo(int what, int extra) {
		showLog("PlayerEvent onInfo", "what=" + what + ", extra=" + extra);
		// Only the buffering start and end codes change the spinner, and this runs on the calling
		// thread rather than through the Handler.
		if (pcPortraitProgressBar != null) {
			switch (what) {
				case MediaPlayer.MEDIA_INFO_BUFFERING_START:
					pcPortraitProgressBar.setVisibility(View.VISIBLE);
					break;
				case MediaPlayer.MEDIA_INFO_BUFFERING_END:
					pcPortraitProgressBar.setVisibility(View.GONE);
					break;
			}
		}

		// Every info code is forwarded, including those the switch ignores.
		if (outLivePlayerListener != null) {
			outLivePlayerListener.onInfo(what, extra);
		}
	}

	public void onInformation(String content) {
		showLog("onInformation", "s=" + content);
		if (outDwLiveListener != null) {
			outDwLiveListener.onInformation(content);
		}
	}


	/**
	 * 初始化完成
	 */
	public void onInitFinished() {
		showLog("onInitFinished", "onInitFinished");
		// The send is posted to the main Handler and needs three things: the message is not yet
		// sent, the user is logged in, and the session is not a preview.
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (!isSended && BaseFunction.isLogin(getContext()) && !isPreview) {
					// Builds the chat message as a LiveMsgBean with version 1, type 3 and ua
					// android, serialises it with Gson and sends it as public chat.
					LiveMsgBean message = new LiveMsgBean();
					message.setMsg("进⼊直播间");
					message.setVersion(1);
					message.setType(3);
					message.setUa("android");
					DWLive.getInstance().sendPublicChatMsg(new Gson().toJson(message));
					// Marked only after sending, so repeated init callbacks in one session don't
					// send a second message.
					isSended = true;
				}
			}
		});

		// Forwarded at once rather than inside the posted runnable, so the outer callback is not
		// ordered after the send.
		if (outDwLiveListener != null) {
			outDwLiveListener.onInitFinished();
		}
	}

	/**
	 * 被从直播间踢出
	 *
	 * @param type
	 */
	public void onKickOut(int type) {
		showLog("onKickOut", "i=" + type);
		if (outDwLiveListener != null) {
			outDwLiveListener.onKickOut(type);
		}
	}

	public void onLivePlayedTime(int time) {
		showLog("onLivePlayedTime", "");
		if (outDwLiveListener != null) {
			outDwLiveListener.onLivePlayedTime(time);
		}
	}


	public void onLivePlayedTimeException(Exception e) {
		showLog("onLivePlayedTimeException", "e=" + (e != null ? e.getMessage() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onLivePlayedTimeException(e);
		}
	}


	/**
	 * 课程状态改变监听
	 *
	 * @param playStatus 状态
	 */
	public void onLiveStatus(DWLive.PlayStatus playStatus) {
		showLog("onLiveStatus", "playStatus=" + playStatus);
		// Posted so the spinner and cover changes run on the main thread; the runnable captures
		// playStatus.
		handler.post(new Runnable() {
			@Override
			public void run() {
				switch (playStatus) {
					// PREPARING switches the cover to the waiting state and hides the spinner.
					case PREPARING:
						coverStatus = COVER_STATUS_PLAYER_WAIT;
						pcPortraitProgressBar.setVisibility(GONE);
						break;
					case PLAYING:
						// PLAYING clears the cover only in video mode, so an audio cover stays;
						// other statuses change nothing here but are still forwarded.
						if (isVideo) {
							coverStatus = COVER_STATUS_NONE;
						}
						pcPortraitProgressBar.setVisibility(GONE);
						break;
				}
				if (outDwLiveListener != null) {
					outDwLiveListener.onLiveStatus(playStatus);
				}
			}
		});
	}

	public void onLotteryResult(boolean b, String s, String s1, String s2) {
		showLog("onLotteryResult", "b=" + b + ",s=" + s + ",s1=" + s1 + ",s2=" + s2);
		if (outDwLiveListener != null) {
			outDwLiveListener.onLotteryResult(b, s, s1, s2);
		}
	}


	public void onNetStateChange(int type) {
		// Network changes are only logged and relayed; playback is not touched.
		showLog("onNetStateChange", "type=" + type);
		if (outNetStateChangeListener != null) {
			outNetStateChangeListener.onNetStateChange(type);
		}
	}


	public void onNotification(String msg) {
		showLog("onNotification", "s=" + msg);
		if (outDwLiveListener != null) {
			outDwLiveListener.onNotification(msg);
		}
	}

	public void onOnlineTeachers(List<TeacherInfo> teacherInfos) {
		showLog("onOnlineTeachers", "teacherInfos = " + (teacherInfos != null ? teacherInfos.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onOnlineTeachers(teacherInfos);
		}
	}

	public void onPageChange(String docId, String docName, int width, int height, int pageIndex, int totalPage) {
		showLog("onPageChange", "s = " + docId + ",s1=" + docName + ",i=" + width + ",i1=" + height + ",i2=" + pageIndex + ",i3=" + totalPage);
		if (outDwLiveListener != null) {
			outDwLiveListener.onPageChange(docId, docName, width, height, pageIndex, totalPage);
		}
	}

	public void onPlayStateChange(CCBasePlayer.CCPlayerStatus state) {
		showLog("PlayerEvent onPlayStateChange", "state=" + state);
		// On the main thread, PREPARING shows the spinner and every other state hides it, before
		// the state is forwarded.
		handler.post(() -> {
			if (pcPortraitProgressBar != null) {
				if (state == CCBasePlayer.CCPlayerStatus.PREPARING) {
					pcPortraitProgressBar.setVisibility(View.VISIBLE);
				} else {
					pcPortraitProgressBar.setVisibility(View.GONE);
				}
			}
			if (outLivePlayerListener != null) {
				outLivePlayerListener.onPlayStateChange(state);
			}
		});
	}

	public void onPracticRanking(PracticeRankInfo practiceRankInfo) {
		showLog("onPracticRanking", "practiceRankInfo=" + (practiceRankInfo != null ? practiceRankInfo.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onPracticRanking(practiceRankInfo);
		}
	}

	public void onPracticStatis(PracticeStatisInfo practiceStatisInfo) {
		showLog("onPracticStatis", "practiceStatisInfo=" + (practiceStatisInfo != null ? practiceStatisInfo.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onPracticStatis(practiceStatisInfo);
		}
	}

	public void onPracticeClose(String practiceId) {
		showLog("onPracticeClose", "s=" + practiceId);
		if (outDwLiveListener != null) {
			outDwLiveListener.onPracticeClose(practiceId);
		}
	}

	public void onPracticePublish(PracticeInfo practiceInfo) {
		showLog("onPracticePublish", "practiceInfo=" + (practiceInfo != null ? practiceInfo.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onPracticePublish(practiceInfo);
		}
	}

	public void onPracticeStop(String practiceId) {
		showLog("onPracticeStop", "s=" + practiceId);
		if (outDwLiveListener != null) {
			outDwLiveListener.onPracticeStop(practiceId);
		}
	}

	public void onPracticeSubmitResult(PracticeSubmitResultInfo practiceSubmitResultInfo) {
		showLog("onPracticeSubmitResult", "practiceSubmitResultInfo=" + (practiceSubmitResultInfo != null ? practiceSubmitResultInfo.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onPracticeSubmitResult(practiceSubmitResultInfo);
		}
	}

	public void onPrepared() {
		showLog("PlayerEvent onPrepared", "");
		// Reached both when the SDK hands over a stream view and from the player callback, so it
		// can run more than once per session; setting the flags again is harmless.
		this.isLivingPrepared = true;
		isRealPlaying = true;
		if (isVideo) {
			coverStatus = COVER_STATUS_NONE;
		}
		// A preview plays muted by forcing the volume to zero once prepared; startLive also skips
		// audio focus for previews.
		if (isPreview && livingPlayer != null) {
			dwLive.setVolume(0.0f);
		}

		// Only the outer notification is posted; the flags above change immediately on the calling
		// thread.
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (outLivePlayerListener != null) {
					outLivePlayerListener.onPrepared();
				}
			}
		});
	}

	public void onPrivateChat(PrivateChatInfo privateChatInfo) {
		showLog("onPrivateChat", "privateChatInfo=" + (privateChatInfo != null ? privateChatInfo.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onPrivateChat(privateChatInfo);
		}
	}

	public void onPrivateChatSelf(PrivateChatInfo privateChatInfo) {
		showLog("onPrivateChatSelf", "privateChatInfo=" + (privateChatInfo != null ? privateChatInfo.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onPrivateChatSelf(privateChatInfo);
		}
	}


	public void onPrizeSend(int i, String s, String s1) {
		showLog("onPrizeSend", "i=" + i + ",s=" + s + ",s1=" + s1);
		if (outDwLiveListener != null) {
			outDwLiveListener.onPrizeSend(i, s, s1);
		}
	}

	public void onPublicChatMessage(ChatMessage chatMessage) {
		showLog("onPublicChatMessage", "chatMessage=" + (chatMessage != null ? chatMessage.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onPublicChatMessage(chatMessage);
		}
	}

	public void onPublishQuestion(String s) {
		showLog("onPublishQuestion", "s=" + s);
		if (outDwLiveListener != null) {
			outDwLiveListener.onPublishQuestion(s);
		}
	}

	public void onQuestion(Question question) {
		showLog("onQuestion", "question=" + (question != null ? question.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onQuestion(question);
		}
	}

	public void onQuestionnairePublish(QuestionnaireInfo questionnaireInfo) {
		showLog("onQuestionnairePublish", "questionnaireInfo=" + (questionnaireInfo != null ? questionnaireInfo.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onQuestionnairePublish(questionnaireInfo);
		}
	}

	public void onQuestionnaireStatis(QuestionnaireStatisInfo questionnaireStatisInfo) {
		showLog("onQuestionnaireStatis", "questionnaireStatisInfo=" + (questionnaireStatisInfo != null ? questionnaireStatisInfo.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onQuestionnaireStatis(questionnaireStatisInfo);
		}
	}

	public void onQuestionnaireStop(String questionnaireId) {
		showLog("onQuestionnaireStop", "s=" + questionnaireId);
		if (outDwLiveListener != null) {
			outDwLiveListener.onQuestionnaireStop(questionnaireId);
		}
	}

	public void onRollCall(int i) {
		showLog("onRollCall", "i=" + i);
		if (outDwLiveListener != null) {
			outDwLiveListener.onRollCall(i);
		}
	}

	public void onRoomSettingInfo(SettingInfo settingInfo) {
		showLog("onRoomSettingInfo", "settingInfo = " + (settingInfo != null ? settingInfo.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onRoomSettingInfo(settingInfo);
		}
	}

	/**
	 * 屏幕旋转时调用此方法
	 *
	 * @param isVertical true:切换成竖屏 false：切换成横屏
	 */
	public void onScreenChanged(boolean isVertical) {
		// The sound icon is 80dp square in portrait and 100dp in landscape, converted with the
		// display density; the cast assumes iv_sound sits in a RelativeLayout.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_sound.getLayoutParams();
		if (isVertical) {
			params.width = DisplayUtil.dip2px(getContext(), 80);
			params.height = DisplayUtil.dip2px(getContext(), 80);
		} else {
			params.width = DisplayUtil.dip2px(getContext(), 100);
			params.height = DisplayUtil.dip2px(getContext(), 100);
		}

		iv_sound.setLayoutParams(params);
	}

	public void onSeekComplete() {
		showLog("PlayerEvent onSeekComplete", "onSeekComplete");
		if (outLivePlayerListener != null) {
			outLivePlayerListener.onSeekComplete();
		}
	}

	public void onSilenceUserChatMessage(ChatMessage chatMessage) {
		showLog("onSilenceUserChatMessage", "chatMessage=" + (chatMessage != null ? chatMessage.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onSilenceUserChatMessage(chatMessage);
		}

	}


	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		showLog("onSizeChanged", "w=" + w + ",h=" + h + ",oldw=" + oldw + ",oldh=" + oldh);
		super.onSizeChanged(w, h, oldw, oldh);
		// Goes through resetLivingVideoSize, so the container is resized in a later main-thread
		// step instead of inside this layout callback.
		resetLivingVideoSize();
	}

	public void onStartLottery(String s) {
		showLog("onStartLottery", "s=" + s);
		if (outDwLiveListener != null) {
			outDwLiveListener.onStartLottery(s);
		}
	}

	public void onStatisticsParams(Map<String, String> map) {
		showLog("onStatisticsParams", "map=" + (map != null ? map.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onStatisticsParams(map);
		}
	}

	public void onStopLottery(String s) {
		showLog("onStopLottery", "s=" + s);
		if (outDwLiveListener != null) {
			outDwLiveListener.onStopLottery(s);
		}
	}

	public void onStreamEnd(final boolean isNormal) {
		showLog("onStreamEnd", "b=" + isNormal);
		// Only when a stream view is attached is playback paused and both flags cleared; clearing
		// streamStatus lets the next onStreamStart reload.
		if (livingPlayer != null) {
			dwLive.pause();
			streamStatus = false;
			isRealPlaying = false;
		}

		// The OVER cover is set on the main thread even when no stream view was attached, and the
		// outer listener is told afterwards.
		handler.post(new Runnable() {
			@Override
			public void run() {
				coverStatus = COVER_STATUS_PLAYER_OVER;
				if (pcPortraitProgressBar != null) {
					pcPortraitProgressBar.setVisibility(GONE);
				}
				if (outDwLiveListener != null) {
					outDwLiveListener.onStreamEnd(isNormal);
				}
			}
		});
	}

	public void onStreamStart() {
		showLog("onStreamStart", "");
		// streamStatus makes repeated start events reload the video only once until onStreamEnd
		// clears it; since it starts false, the first start always reloads.
		if (!streamStatus) {
			dwLive.reloadVideo();
			streamStatus = true;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (outDwLiveListener != null) {
					outDwLiveListener.onStreamStart();
				}
			}
		});
	}


	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
		showLog("onSurfaceTextureAvailable", "  width=" + width + ",height=" + height);
		// Surface-texture callbacks are pure relays to outSurfaceTextureListener.
		if (outSurfaceTextureListener != null) {
			outSurfaceTextureListener.onSurfaceTextureAvailable(surfaceTexture, width, height);
		}
	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
		showLog("onSurfaceTextureDestroyed", "");
		if (outSurfaceTextureListener != null) {
			return outSurfaceTextureListener.onSurfaceTextureDestroyed(surfaceTexture);
		}
		// With no outer listener this returns false, which under the TextureView contract leaves
		// releasing the SurfaceTexture to its owner.
		return false;
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
		showLog("onSurfaceTextureSizeChanged", "  width=" + width + ",height=" + height);
		if (outSurfaceTextureListener != null) {
			outSurfaceTextureListener.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
		}
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
		if (outSurfaceTextureListener != null) {
			outSurfaceTextureListener.onSurfaceTextureUpdated(surfaceTexture);
		}
	}

	/**
	 * 直播切换视频源
	 *
	 * @param source
	 */
	public void onSwitchSource(String source) {
		showLog("onSwitchSource", "s=" + source);
		if (outDwLiveListener != null) {
			outDwLiveListener.onSwitchSource(source);
		}
	}

	public void onSwitchVideoDoc(boolean isHideVideo) {
		showLog("onSwitchVideoDoc", "b=" + isHideVideo);
		if (outDwLiveListener != null) {
			outDwLiveListener.onSwitchVideoDoc(isHideVideo);
		}
	}

	public void onUnBanChat(int i) {
		showLog("onUnBanChat", "i = " + i);
		if (outDwLiveListener != null) {
			outDwLiveListener.onUnBanChat(i);
		}
	}


	public void onUnbanStream() {
		showLog("onUnbanStream", "");
		if (outDwLiveListener != null) {
			outDwLiveListener.onUnbanStream();
		}
	}

	/**
	 * The count is passed through unchanged, with no range check.
	 */
	public void onUserCountMessage(int count) {
		showLog("onUserCountMessage", "count=" + count);
		if (outDwLiveListener != null) {
			outDwLiveListener.onUserCountMessage(count);
		}
	}

	public void onVideoSizeChanged(int width, int height) {
		showLog("PlayerEvent onVideoSizeChanged", "width=" + width + ", height=" + height);
		if (outLivePlayerListener != null) {
			outLivePlayerListener.onVideoSizeChanged(width, height);
		}
	}

	public void onVoteResult(JSONObject jsonObject) {
		showLog("onVoteResult", "jsonObject=" + (jsonObject != null ? jsonObject.toString() : "null"));
		if (outDwLiveListener != null) {
			outDwLiveListener.onVoteResult(jsonObject);
		}
	}

	public void onVoteStart(int i, int i1) {
		showLog("onVoteStart", "i=" + i + ",i1=" + i1);
		if (outDwLiveListener != null) {
			outDwLiveListener.onVoteStart(i, i1);
		}
	}

	public void onVoteStop() {
		showLog("onVoteStop", "");
		if (outDwLiveListener != null) {
			outDwLiveListener.onVoteStop();
		}
	}

	public void releaseAudioFocus() {
		// Has an effect only after a non-preview startLive, since that is the only place the
		// manager and listener are created.
		if (audioManager != null && innerAudioFocusChangeListener != null) {
			audioManager.abandonAudioFocus(innerAudioFocusChangeListener);
		}
	}

	/**
	 * Mirrors destroyLive except that dwLive.stop replaces onDestroy, so the SDK session is
	 * stopped but not destroyed and startLive can be called again.
	 */
	public void resetLive() {
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		if (livingPlayer != null) {
			dwLive.stop();
			dwLive.restartVideo();
		}

		if (dwLive != null) {
			dwLive.stop();
		}
		VideoPlayerService.stopService(getContext());
		isLivingPrepared = false;
		isSended = false;
		isRealPlaying = false;
	}

	//重新设置视频宽高
	public void resetLivingVideoSize() {
		// Posting lets this be called from any thread, and the removeCallbacksAndMessages call in
		// either reset method also cancels a pending resize.
		handler.post(new Runnable() {
			@Override
			public void run() {
				doResetVideoSize();
			}
		});
	}

	public void setCoverStatus(int status) {
		// Overrides the cover code directly; later status, prepared or stream-end callbacks can
		// overwrite it.
		this.coverStatus = status;
	}


	public void setOutAudioFocusChangeListener(AudioManager.OnAudioFocusChangeListener outAudioFocusChangeListener) {
		this.outAudioFocusChangeListener = outAudioFocusChangeListener;
	}


	public void setOutDwLiveListener(SampleDWLiveListener outDwLiveListener) {
		// Setting replaces any earlier listener, and passing null stops forwarding for that group
		// of events.
		this.outDwLiveListener = outDwLiveListener;
	}

	public void setOutLivePlayerListener(SampleLivePlayerListener outLivePlayerListener) {
		this.outLivePlayerListener = outLivePlayerListener;
	}

	public void setOutNetStateChangeListener(NetWorkStatusHandler.NetStateChangeListener outNetStateChangeListener) {
		this.outNetStateChangeListener = outNetStateChangeListener;
	}

	public void setOutSurfaceTextureListener(SampleSurfaceTextureListener outSurfaceTextureListener) {
		this.outSurfaceTextureListener = outSurfaceTextureListener;
	}


	public void showOrHideRlSound(boolean isShow) {
		// Changes only visibility; isVideo and coverStatus stay as they are.
		rlSoundLayout.setVisibility(isShow ? VISIBLE : INVISIBLE);
	}

	public void startLive() {
		startLive(false);
	}

	public void startLive(boolean isPreview) {
		// Stored first; onInitFinished and onPrepared read it later to skip the chat message and
		// to mute playback.
		this.isPreview = isPreview;
		if (dwLive == null) {
			return;
		}
		// Only full sessions take audio focus, so a preview doesn't interrupt other audio.
		if (!isPreview) {
			if (audioManager == null) {
				// Created lazily and then reused across sessions.
				audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
			}
			if (innerAudioFocusChangeListener == null) {
				innerAudioFocusChangeListener = new InnerOnAudioFocusChangeListener(this);
			}
			// Asks for lasting focus on the music stream; losing it later stops the live stream
			// through onAudioFocusChange.
			audioManager.requestAudioFocus(innerAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		}
		dwLive.start(this.getContext());
		if (!isPreview) {
			try {
				// Releases the app's audio player for a full session; any exception is swallowed
				// so that starting the live stream still completes.
				AudioPlayer.release();
			} catch (Exception e) {
			}
		}
		// The service starts for previews too; stopLive and both reset methods stop it.
		VideoPlayerService.startService(getContext(), "极客Live");
	}


	/**
	 * Stops playback and the service but keeps isLivingPrepared and the attached stream view,
	 * unlike resetLive.
	 */
	public void stopLive() {
		if (dwLive != null) {
			dwLive.stop();
			this.isRealPlaying = false;
			VideoPlayerService.stopService(getContext());
		}
	}

	/**
	 * Relays each DWLiveListener event to the view through a weak reference and drops the event
	 * once the view has been collected. The audio-mode, line, quality, call-mode and red-packet
	 * events have empty bodies, so they are not relayed.
	 */
	public static class InnerLiveListener extends DWLiveListener {
		private WeakReference<LivePlayerView> reference;

		public InnerLiveListener(LivePlayerView livePlayerView) {
			this.reference = new WeakReference<>(livePlayerView);
		}


		@Override
		public void HDBanChatBroadcastWithData(BanChatBroadcast banChatBroadcast) {
			// The reference is read fresh on every event, because the view may be collected
			// between two callbacks.
			LivePlayerView view = reference.get();
			if (view != null) {
				view.HDBanChatBroadcastWithData(banChatBroadcast);
			}
		}

		@Override
		public void HDUserRemindWithAction(UserRedminAction userRedminAction) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.HDUserRemindWithAction(userRedminAction);
			}
		}

		@Override
		public void isPlayedBack(boolean isPlayBack) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.isPlayedBack(isPlayBack);
			}
		}

		@Override
		public void onAnnouncement(boolean isRemove, String announcement) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onAnnouncement(isRemove, announcement);
			}
		}

		@Override
		public void onAnswer(Answer answer) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onAnswer(answer);
			}
		}


		@Override
		public void onBanChat(int i) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onBanChat(i);
			}
		}

		@Override
		public void onBanDeleteChat(String s) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onBanDeleteChat(s);
			}
		}

		@Override
		public void onBanStream(String reason) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onBanStream(reason);
			}
		}

		@Override
		public void onBroadcastMsg(BroadCastMsg broadCastMsg) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onBroadcastMsg(broadCastMsg);
			}
		}

		@Override
		public void onBroadcastMsg(String msg) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onBroadcastMsg(msg);
			}
		}


		@Override
		public void onBroadcastMsgAction(BroadCastAction broadCastAction) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onBroadcastMsgAction(broadCastAction);
			}
		}

		@Override
		public void onChatMessageStatus(String status) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onChatMessageStatus(status);
			}
		}

		@Override
		public void onCustomMessage(String msg) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onCustomMessage(msg);
			}
		}

		@Override
		public void onException(DWLiveException e) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onException(e);
			}
		}

		@Override
		public void onExeternalQuestionnairePublish(String s, String s1) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onExeternalQuestionnairePublish(s, s1);
			}
		}

		@Override
		public void onHDAudioMode(DWLive.LiveAudio liveAudio) {

		}

		@Override
		public void onHDReceivedVideoAudioLines(List<LiveLineInfo> lineInfoList, int currentIndex) {

		}

		@Override
		public void onHDReceivedVideoQuality(List<LiveQualityInfo> qualityList, LiveQualityInfo currentQuality) {

		}

		@Override
		public void onHistoryBroadcastMsg(ArrayList<BroadCastMsg> broadcastMsgs) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onHistoryBroadcastMsg(broadcastMsgs);
			}
		}

		@Override
		public void onHistoryChatMessage(ArrayList<ChatMessage> chatMessages) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onHistoryChatMessage(chatMessages);
			}
		}

		@Override
		public void onHistoryQuestionAnswer(List<Question> questions, List<Answer> answers) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onHistoryQuestionAnswer(questions, answers);
			}
		}

		@Override
		public void onInformation(String content) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onInformation(content);
			}
		}

		@Override
		public void onInitFinished() {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onInitFinished();
			}
		}

		@Override
		public void onKickOut(int type) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onKickOut(type);
			}
		}

		@Override
		public void onLivePlayedTime(int time) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onLivePlayedTime(time);
			}
		}

		@Override
		public void onLivePlayedTimeException(Exception e) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onLivePlayedTimeException(e);
			}
		}

		@Override
		public void onLiveStatus(DWLive.PlayStatus playStatus) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onLiveStatus(playStatus);
			}
		}

		@Override
		public void onLiveStop(boolean isNormal, String msg) {
			// Only the base class handles this; stop events reach neither the view nor its outer
			// listener.
			super.onLiveStop(isNormal, msg);

		}


		@Override
		public void onLiveStreamViewPrepared(HDMediaView hdMediaView) {
			LivePlayerView view = reference.get();
			if (view == null) {
				return;
			}
			// Any earlier stream view is detached first, so the container holds at most one
			// player.
			if (view.livingPlayer != null) {
				view.mPlayerContainer.removeView(view.livingPlayer);
				view.livingPlayer = null;
			}

			view.livingPlayer = hdMediaView;
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			// Inserted at index 0 so it is drawn beneath the container's other children, and sized
			// to fill the container.
			view.mPlayerContainer.addView(hdMediaView, 0, layoutParams);

			// Attaching a stream view counts as prepared: the flags are set and the outer player
			// listener is notified.
			view.onPrepared();
		}

		@Override
		public void onLotteryResult(boolean b, String s, String s1, String s2) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onLotteryResult(b, s, s1, s2);
			}
		}

		@Override
		public void onMediaCallModeDidChange(LiveStreamPlayMode.MODE mode) {

		}

		@Override
		public void onNotification(String msg) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onNotification(msg);
			}
		}

		@Override
		public void onOnlineTeachers(List<TeacherInfo> teacherInfos) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onOnlineTeachers(teacherInfos);
			}
		}

		@Override
		public void onPageChange(String docId, String docName, int width, int height, int pageIndex, int totalPage) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onPageChange(docId, docName, width, height, pageIndex, totalPage);
			}
		}


		@Override
		public void onPracticRanking(PracticeRankInfo practiceRankInfo) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onPracticRanking(practiceRankInfo);
			}
		}

		@Override
		public void onPracticStatis(PracticeStatisInfo practiceStatisInfo) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onPracticStatis(practiceStatisInfo);
			}
		}

		@Override
		public void onPracticeClose(String practiceId) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onPracticeClose(practiceId);
			}
		}

		@Override
		public void onPracticePublish(PracticeInfo practiceInfo) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onPracticePublish(practiceInfo);
			}
		}

		@Override
		public void onPracticeStop(String practiceId) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onPracticeStop(practiceId);
			}
		}

		@Override
		public void onPracticeSubmitResult(PracticeSubmitResultInfo practiceSubmitResultInfo) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onPracticeSubmitResult(practiceSubmitResultInfo);
			}
		}

		@Override
		public void onPrivateChat(PrivateChatInfo privateChatInfo) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onPrivateChat(privateChatInfo);
			}
		}

		@Override
		public void onPrivateChatSelf(PrivateChatInfo privateChatInfo) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onPrivateChatSelf(privateChatInfo);
			}
		}

		@Override
		public void onPrizeSend(int i, String s, String s1) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onPrizeSend(i, s, s1);
			}
		}

		@Override
		public void onPublicChatMessage(ChatMessage chatMessage) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onPublicChatMessage(chatMessage);
			}
		}

		@Override
		public void onPublishQuestion(String s) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onPublishQuestion(s);
			}
		}

		@Override
		public void onQuestion(Question question) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onQuestion(question);
			}
		}

		@Override
		public void onQuestionnairePublish(QuestionnaireInfo questionnaireInfo) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onQuestionnairePublish(questionnaireInfo);
			}
		}

		@Override
		public void onQuestionnaireStatis(QuestionnaireStatisInfo questionnaireStatisInfo) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onQuestionnaireStatis(questionnaireStatisInfo);
			}
		}

		@Override
		public void onQuestionnaireStop(String questionnaireId) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onQuestionnaireStop(questionnaireId);
			}
		}

		@Override
		public void onRedPacketEnd(String info) {

		}

		@Override
		public void onRedPacketStart(String info) {

		}

		@Override
		public void onRollCall(int i) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onRollCall(i);
			}
		}

		@Override
		public void onRoomSettingInfo(SettingInfo settingInfo) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onRoomSettingInfo(settingInfo);
			}
		}

		@Override
		public void onSilenceUserChatMessage(ChatMessage chatMessage) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onSilenceUserChatMessage(chatMessage);
			}
		}

		@Override
		public void onStartLottery(String s) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onStartLottery(s);
			}
		}

		@Override
		public void onStatisticsParams(Map<String, String> map) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onStatisticsParams(map);
			}
		}

		@Override
		public void onStopLottery(String s) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onStopLottery(s);
			}
		}

		@Override
		public void onStreamEnd(boolean isNormal) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onStreamEnd(isNormal);
			}
		}

		@Override
		public void onStreamStart() {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onStreamStart();
			}
		}

		@Override
		public void onSwitchSource(String source) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onSwitchSource(source);
			}
		}

		@Override
		public void onSwitchVideoDoc(boolean isHideVideo) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onSwitchVideoDoc(isHideVideo);
			}
		}

		@Override
		public void onUnBanChat(int i) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onUnBanChat(i);
			}
		}

		@Override
		public void onUnChatTop(ArrayList<String> arrayList) {
			// Chat-top events here and in onChatTop are handed only to the base class.
			super.onUnChatTop(arrayList);
		}

		@Override
		public void onUnbanStream() {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onUnbanStream();
			}
		}

		@Override
		public void onUserCountMessage(int count) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onUserCountMessage(count);
			}
		}

		@Override
		public void onVoteResult(JSONObject jsonObject) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onVoteResult(jsonObject);
			}
		}

		@Override
		public void onVoteStart(int i, int i1) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onVoteStart(i, i1);
			}
		}

		@Override
		public void onVoteStop() {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onVoteStop();
			}
		}

		@Override
		public void onChatTop(ArrayList<CCChatTopBean> chatTopBeans) {
			super.onChatTop(chatTopBeans);
		}
	}

	/**
	 * Wrapper for the shared network handler, so its registry holds the view only weakly.
	 */
	public static class InnerNetStateChangeListener implements NetWorkStatusHandler.NetStateChangeListener {
		private WeakReference<LivePlayerView> reference;

		public InnerNetStateChangeListener(LivePlayerView livePlayerView) {
			this.reference = new WeakReference<>(livePlayerView);
		}

		@Override
		public void onNetStateChange(int type) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onNetStateChange(type);
			}
		}
	}

	/**
	 * Given to AudioManager in startLive; the weak reference lets the view be collected while the
	 * system still holds the listener.
	 */
	public static class InnerOnAudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
		private WeakReference<LivePlayerView> reference;

		public InnerOnAudioFocusChangeListener(LivePlayerView livePlayerView) {
			this.reference = new WeakReference<>(livePlayerView);
		}

		@Override
		public void onAudioFocusChange(int focusChange) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onAudioFocusChange(focusChange);
			}
		}
	}

	/**
	 * Follows the same weak-reference pattern for surface events; once the view is gone,
	 * onSurfaceTextureDestroyed reports false.
	 */
	public static class InnerSurfaceTextureListener implements TextureView.SurfaceTextureListener {
		private WeakReference<LivePlayerView> reference;

		public InnerSurfaceTextureListener(LivePlayerView livePlayerView) {
			this.reference = new WeakReference<>(livePlayerView);
		}

		@Override
		public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onSurfaceTextureAvailable(surfaceTexture, width, height);
			}
		}

		@Override
		public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
			LivePlayerView view = reference.get();
			if (view != null) {
				return view.onSurfaceTextureDestroyed(surfaceTexture);
			}
			return false;
		}

		@Override
		public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
			}
		}

		@Override
		public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onSurfaceTextureUpdated(surfaceTexture);
			}
		}
	}

	/**
	 * Player callback registered in initPlayer. The CCPlayerError form of onError and
	 * onPlayStateChange have empty bodies, so those two events are not relayed.
	 */
	public static class InnerLivePlayerEvent extends LiveRtmpPlayerCallBack {
		private WeakReference<LivePlayerView> reference;

		public InnerLivePlayerEvent(LivePlayerView view) {
			this.reference = new WeakReference<>(view);
		}


		@Override
		public void onBufferSpeed(float speed) {
			// The base implementation runs first, here and in onVideoSizeChanged, and then the
			// view is notified.
			super.onBufferSpeed(speed);
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onBufferSpeed(speed);
			}
		}

		public void onBufferUpdate(int state) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onBufferUpdate(state);
			}
		}


		public void onCompletion() {

			LivePlayerView view = reference.get();
			if (view != null) {
				view.onCompletion();
			}
		}


		public void onError(int what, DWLiveException e) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onError(what, e);
			}
		}

		@Override
		public void onError(CCBasePlayer.CCPlayerError error, DWLiveException e) {

		}


		public void onInfo(int what, int extra) {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onInfo(what, extra);
			}
		}

		@Override
		public void onPlayStateChange(CCBasePlayer.CCPlayerStatus state) {

		}


		public void onPrepared() {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onPrepared();
			}
		}


		public void onSeekComplete() {
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onSeekComplete();
			}
		}


		@Override
		public void onVideoSizeChanged(int width, int height) {
			super.onVideoSizeChanged(width, height);
			LivePlayerView view = reference.get();
			if (view != null) {
				view.onVideoSizeChanged(width, height);
			}
		}
	}
}
