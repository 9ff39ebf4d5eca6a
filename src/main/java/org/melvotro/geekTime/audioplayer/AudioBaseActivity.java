/*
 * Base activity that binds to the audio service, listens for its playback broadcasts and passes
 * the events on to registered IAudioServiceListener objects. onCreate builds the listener list,
 * runs the subclass hooks initViews and regSelfServiceListener around the bind call, and registers
 * the PlaybackStatus receiver. Once the service connects, the current play state is read through
 * AudioPlayer and pushed to every listener. Play and pause broadcasts also post a string on the
 * default EventBus and fire a "currentAudio" global event, while network and track-error
 * broadcasts open dialogs. onDestroy undoes the binding, the receiver and the listener list.
 */
package org.melvotro.geekTime.audioplayer;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melvotro.geekTime.IAudioService;
import org.melvotro.geekTime.R;
import com.smallelement.dialog.BasePowfullDialog;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.view.extend.module.EventBusModule;
import org.greenrobot.eventbus.EventBus;

public class AudioBaseActivity extends AppCompatActivity implements ServiceConnection{

    /**
     * Receiver registered in regPlayBackReceiver and unregistered in onDestroy; both calls must
     * use this same instance.
     */
    private PlaybackStatus mPlaybackStatus;
    /**
     * Token returned by the bind call; held until unbindService hands it back and nulls it.
     */
    private AudioPlayer.ServiceToken mToken;
    /**
     * Listeners are notified in insertion order, and regServiceListener keeps duplicates out.
     */
    private List<IAudioServiceListener> serviceListenerList;
    /**
     * True between onResume and onPause; network-state dialogs are shown only while it is set.
     */
    private boolean isShowing;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list must exist before initViews and regSelfServiceListener run, because subclass
        // code in those hooks may call regServiceListener.
        serviceListenerList = new ArrayList<>();

        initViews();

        // This activity is passed as the ServiceConnection, so onServiceConnected below runs once
        // the service is available.
        mToken = AudioPlayer.bindToService(this, this);

        regSelfServiceListener();

        regPlayBackReceiver();

    }

    @Override
    protected void onResume() {
        super.onResume();
        isShowing = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShowing = false;
    }

    /**
     * Reads position, current audio, list, seek, playing flag and duration from AudioPlayer and
     * passes all six to each listener, after first publishing the current-audio event. If the
     * position is negative or the audio or list is null, nothing is published and no listener is
     * called.
     */
    public void tryGetCurrentServiceAudioInfoAndInitView() {
        // The Handler is tied to the looper of the calling thread, so the reads run on a later
        // pass of that loop rather than inside the caller.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                int position = AudioPlayer.getPlayPos();
                PlayListBean currentAudio = AudioPlayer.getCurrentAudio();
                List<PlayListBean> playList = AudioPlayer.getAudioList();
                long seek = AudioPlayer.position();
                boolean playing = AudioPlayer.isPlaying();
                long duration = AudioPlayer.duration();
                if (position < 0 || currentAudio == null || playList == null) {
                    return;
                }
                // Published before the listener loop, and only when the state has passed the check
                // above.
                setAudioMsgCallback();
                for (IAudioServiceListener listener : serviceListenerList) {
                    listener.getServiceInfoSuccess(position, currentAudio, playList, seek,
                        playing
                        , duration);
                }
            }
        });
    }

    /**
     * The receiver only sees broadcasts for the ten actions below; an action handled in
     * PlaybackStatus but not added here never arrives.
     */
    private void regPlayBackReceiver() {
        mPlaybackStatus = new PlaybackStatus(this);
        IntentFilter f = new IntentFilter();
        f.addAction("org.melvotro.geekTime.audio.state.changed.play");
        f.addAction("org.melvotro.geekTime.audio.state.changed.pause");
        f.addAction("org.melvotro.geekTime.audio.state.changed.stop");
        f.addAction("org.melvotro.geekTime.playnewaudio");
        f.addAction("org.melvotro.geekTime.audiolist.change");
        f.addAction("org.melvotro.geekTime.progress");
        f.addAction("org.melvotro.geekTime.net.broadcast");
        f.addAction("org.melvotro.geekTime.bufferup");
        f.addAction("org.melvotro.geekTime.audio.last_or_first");
        f.addAction("org.melvotro.geekTime.trackerror");

        // Registers a copy of the filter built above.
        IntentFilter s = new IntentFilter(f);
        registerReceiver(mPlaybackStatus, s);
    }

    public void regServiceListener(IAudioServiceListener listener) {
        if (!serviceListenerList.contains(listener)) {
            serviceListenerList.add(listener);
        }
    }

    /**
     * Removing a listener that was never registered does nothing.
     */
    public void unRegServiceListener(IAudioServiceListener listener) {
        if (serviceListenerList.contains(listener)) {
            serviceListenerList.remove(listener);
        }
    }

    public void clearServiceListener() {
        if (serviceListenerList.size() > 0) {
            serviceListenerList.clear();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding, unregistering the receiver and clearing listeners undo the three setup steps
        // of onCreate; unregisterReceiver throws if the receiver was not registered there.
        unbindService();
        unregisterReceiver(mPlaybackStatus);
        clearServiceListener();
    }

    /**
     * Calling it again after the token has been nulled does nothing.
     */
    public void unbindService() {
        if (mToken != null) {
            AudioPlayer.unbindFromService(mToken);
            mToken = null;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Converts the binder to the AIDL interface and stores it in AudioPlayer's static field,
        // which every caller of AudioPlayer shares, then asks for the current state.
        AudioPlayer.mService = IAudioService.Stub.asInterface(service);

        tryGetCurrentServiceAudioInfoAndInitView();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Cleared when the service connection drops.
        AudioPlayer.mService = null;
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Turns one broadcast into the matching callback on every non-null listener; the network and
     * track-error actions are not handled here but directly in PlaybackStatus.
     */
    private void listenerNotify(String action, Intent intent) {
        for (IAudioServiceListener listener : serviceListenerList) {
            if (listener == null) {
                continue;
            }

            if (action.equals("org.melvotro.geekTime.audio.state.changed.play")) {
                listener.playStart();
            } else if (action.equals("org.melvotro.geekTime.audio.state.changed.pause")) {
                listener.playPause();
            } else if (action.equals("org.melvotro.geekTime.audio.state.changed.stop")) {
                listener.playStop();
            } else if (action.equals("org.melvotro.geekTime.playnewaudio")) {
                // A missing position or duration extra falls back to 0, while a missing audio
                // skips the callback entirely.
                PlayListBean audio = intent.getParcelableExtra
                        ("play_new_auio_key");
                int position = intent.getIntExtra(
                        "play_new_auio_positionkey", 0);
                long dur = intent.getLongExtra(
                        "play_new_auio_durkey", 0);
                // The seek is read from the player when the broadcast is delivered, not from the
                // intent.
                long seek = AudioPlayer.position();
                if (audio != null) {
                    listener.playNewInfo(audio, position, dur, seek);
                }
            } else if (action.equals("org.melvotro.geekTime.audiolist.change")) {
                ArrayList<PlayListBean> playList = intent.getParcelableArrayListExtra
                        ("play_list_changed_list_key");
                if (playList != null) {
                    listener.playListChanged(playList);
                }
            } else if (action.equals(
                    "org.melvotro.geekTime.progress")) {
                long seek = intent.getLongExtra(
                        "send_progress_seek", 0);
                long dur = intent.getLongExtra(
                        "send_progress_duration", 0);
                // A zero duration, which is also the default when the extra is missing, suppresses
                // the progress callback.
                if (dur > 0) {
                    listener.playSeekStatus(seek, dur);
                }
            } else if (action.equals("org.melvotro.geekTime.bufferup")) {
                int percent = intent.getIntExtra(
                        "BUFFER_UP_PERCENT", 0);
                // Only percentages from 1 to 100 are passed on; the default 0 and values above 100
                // are dropped.
                if (percent > 0 && percent <= 100) {
                    listener.buffering(percent);
                }
            } else if (action.equals("org.melvotro.geekTime.audio.last_or_first")) {
                // Passes the extra through unchecked, or 0 when it is absent.
                listener.lastOrFirst(intent.getIntExtra("last_or_first_key", 0));
            }
        }
    }

    private void showErrorDialog() {
        DialogFactory.createDefalutMessageDialog(this,getSupportFragmentManager(),"系统音频服务错误，请重试").showDialog();
    }

    /**
     * Non-static inner receiver, so onReceive calls this activity's methods and reads isShowing
     * directly.
     */
    private final class PlaybackStatus extends BroadcastReceiver {

        private final WeakReference<AudioBaseActivity> mReference;

        public PlaybackStatus(AudioBaseActivity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                // Play and pause first republish the current audio and post "true" or "false" on
                // the default EventBus, then notify the listeners; the other playback actions go
                // straight to listenerNotify.
                if (action.equals("org.melvotro.geekTime.audio.state.changed.play")) {
                    setAudioMsgCallback();
                    EventBus.getDefault().post("true");
                    listenerNotify(action, intent);
                } else if (action.equals("org.melvotro.geekTime.audio.state.changed.pause")) {
                    setAudioMsgCallback();
                    EventBus.getDefault().post("false");
                    listenerNotify(action, intent);
                } else if (action.equals("org.melvotro.geekTime.audio.state.changed.stop")) {
                    listenerNotify(action, intent);
                } else if (action.equals("org.melvotro.geekTime.playnewaudio")) {
                    listenerNotify(action, intent);
                } else if (action.equals("org.melvotro.geekTime.audiolist.change")) {
                    listenerNotify(action, intent);
                } else if (action.equals(
                        "org.melvotro.geekTime.progress")) {
                    listenerNotify(action, intent);
                } else if (action.equals("org.melvotro.geekTime.bufferup")) {
                    listenerNotify(action, intent);
                } else if ("org.melvotro.geekTime.net.broadcast".equals(action)) {
                    // Network state 0 opens the no-connection dialog and 2 opens the no-Wi-Fi
                    // prompt. Any other value, including -1 when the extra is missing, is ignored,
                    // as is any state received while the activity is paused.
                    if (isShowing) {
                        int state = intent.getIntExtra("net_state_key", -1);
                        switch (state) {
                            case 0:

                                showUnConnectDialog();

                                break;
                            case 2:

                                showAllowNoWifiDialog();
                                break;
                        }
                    }
                } else if (action.equals("org.melvotro.geekTime.audio.last_or_first")) {
                    listenerNotify(action, intent);
                } else if (action.equals("org.melvotro.geekTime.trackerror")) {
                    // Track errors only open a dialog; no listener is told.
                    showErrorDialog();
                }
            }
        }
    }

    /**
     * 非WiFi网络提示，询问是否继续播放
     */
    private void showAllowNoWifiDialog() {
        // The dialog is 0.7 of the screen width, and the cancel view closes it without touching
        // playback.
        new BasePowfullDialog.Builder(R.layout.dialog_nowifi_tip, this, getSupportFragmentManager())
                .setDialogWidthForScreen(0.7)
                .builder()
                .setViewClickCancel(R.id.tv_cancel)
                .setViewOnClickListener(R.id.tv_continue, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Continue resumes through the player call that skips the network
                                // check.
                                AudioPlayer.playWithoutCheck();
                            }
                        }
                )
                .setViewOnClickListener(R.id.tv_no, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The third button sets the no-Wi-Fi setting to 0 and then calls the
                        // normal play path.
                        AudioPlayer.setAllowPlayNoWifi(0);
                        AudioPlayer.play();
                    }
                })
                .showDialog();
    }

    public void showUnConnectDialog() {
        DialogFactory.createDefalutMessageDialog(this,getSupportFragmentManager(),"网路链接异常，请检查网络设置").showDialog();
    }

    /**
     * Sends a map with result "success" and a data map holding the playing flag, the play position
     * as a string and the audio's md5; nothing is sent when there is no current audio.
     */
    public void setAudioMsgCallback() {
        PlayListBean playingAudio = AudioPlayer.getCurrentAudio();
        if (playingAudio != null) {
            //发送音频信息给Js
            Map<String, Object> object = new HashMap<>();
            Map<String, Object> resultMap = new HashMap<>();
            object.put("playing", AudioPlayer.isPlaying());
            object.put("currentPosition", String.valueOf(AudioPlayer.getPlayPos()));
            object.put("audio_md5", playingAudio.getAudio_md5());
            resultMap.put("result", "success");
            resultMap.put("data", object);
            //noinspection unchecked
            EventBusModule.nativeFireGlobalEvent("currentAudio", resultMap);
        }
    }

    /**
     * 子类可以在initView方法里面实现相应逻辑
     */
    protected void initViews() {

    }

    /**
     * Empty hook run right after the bind call; subclasses register their listeners here.
     */
    protected void regSelfServiceListener() {

    }
}
