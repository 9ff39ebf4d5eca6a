/*
 * A bound Android service that owns one MediaPlayer and the current playlist. The constructor
 * loads playlist data through AudioModule's callback. If that callback delivers null, it falls
 * back to a stored index and a stored or built-in JSON playlist, then collects each entry's
 * audio_url in order. Clients bind, get this instance from MyBinder.getService, and then call
 * setCurrentAudio, playORpuase and stop directly on the shared object.
 */
package org.melvotro.geekTime.modle.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.bean.function.audio.AudioDataBean;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.SPUtil;
import org.melvotro.geekTime.view.extend.module.AudioModule;
import org.melvotro.geekTime.view.interfaces.IAudioData;

public class MusicService extends Service {
    private final IBinder binder = new MyBinder();
    private List<PlayListBean> mplayListBean;
    private List<PlayListBean> playListBean;
    private int index;
    private AudioDataBean temporarybean;//这个是为了有没有缓存数据，产生的一个新的对象
    /**
     * This is public and may be null if the constructor failed. onDestroy and stop check for null
     * before using it.
     */
    public MediaPlayer mediaPlayer;
    /**
     * This is null until setCurrentAudio runs, and afterwards it holds only the "audio_md5" key.
     */
    private HashMap<String, Object> currentAudio;
    public String currentAudioMd5;
    /**
     * This has one URL per playlist entry, in playlist order. It is rebuilt each time getAudioData
     * runs.
     */
    private ArrayList<String> audioUrlList;

    public MusicService() {
        try {
            // The data load and the player creation share one try block. An exception in
            // getAudioData therefore skips creating mediaPlayer, which then stays null.
            getAudioData();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    //定义一个自定义的Binder类，我们将通过Binder对象与本Service关联起来
    //在该Binder对象中声明了一个getService方法，该方法返回一个本Service对象
    //客户端可以通过这个方法获得本Service对象
    public class MyBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    //当绑定本Service的客户端出现时，onBind方法被调用
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();


    }

    /**
     * The loop after the callback registration reads mplayListBean straight away. It relies on the
     * callback having filled the list already, because a null list throws here and is caught by
     * the constructor.
     */
    private void getAudioData() {
        AudioModule.setAudioData(new IAudioData() {
            @Override
            public void returnAudioData(AudioDataBean audioDataBean) {
                // A non-null bean is used directly and leaves temporarybean untouched.
                if (audioDataBean != null) {
                    index = audioDataBean.getIndex();
                    mplayListBean = audioDataBean.getPlayList();
                } else {
                    Object index1 = SPUtil.get(MyApplication.getContext(), "index", 0);
                    // The cast assumes the stored "index" value, or the default 0, comes back as
                    // an Integer.
                    index = (int) index1;
                    // When no "audiojson" is stored, the built-in JSON is parsed instead. It has
                    // four entries and index 1.
                    String audiojson = (String) SPUtil.get(MyApplication.getContext(), "audiojson", "{\"animated\":\"true\",\"index\":1,\"playList\":[{\"article_title\":\"GitHub上大部分的区块链项目都已停止更新\",\"audio_md5\":\"133e7db5d5ccb973246dc200d2d60cfe\",\"audio_size\":\"1230369\",\"audio_time\":\"00:02:33\",\"audio_title\":\"GitHub上开源的区块链项目90%死亡了\",\"audio_url\":\"https://media.example/audio/13/fe/133e7db5d5ccb973246dc200d2d60cfe/ld.m3u8\"},{\"article_title\":\"函数式编程语言时代已经来临\",\"audio_md5\":\"2ed56c53c60fcb1fc799b3a66b7a75d9\",\"audio_size\":\"1178334\",\"audio_time\":\"00:02:27\",\"audio_title\":\"函数式编程语言时代已经来临\",\"audio_url\":\"https://media.example/audio/2e/d9/2ed56c53c60fcb1fc799b3a66b7a75d9/ld.m3u8\"},{\"article_title\":\"阿里CTO张建锋：机器和人一起指挥双11\",\"audio_md5\":\"6802197817b92f50df620097ddc4a4cf\",\"audio_size\":\"1265896\",\"audio_time\":\"00:02:38\",\"audio_title\":\"阿里CTO张建锋：机器和人一起指挥双11\",\"audio_url\":\"https://media.example/audio/68/cf/6802197817b92f50df620097ddc4a4cf/ld.m3u8\"},{\"article_title\":\"使用混合云的SQL Server\",\"audio_md5\":\"c91809d81a5143c3a410f71f927c6b00\",\"audio_size\":\"976668\",\"audio_time\":\"00:02:01\",\"audio_title\":\"使用混合云的SQL Server\",\"audio_url\":\"https://media.example/audio/c9/00/c91809d81a5143c3a410f71f927c6b00/ld.m3u8\"}]}");
                    Gson gson = new Gson();
                    temporarybean = gson.fromJson(audiojson, AudioDataBean.class);
                    mplayListBean = temporarybean.getPlayList();

                }
            }
        });
        audioUrlList = new ArrayList<>();
        int size = mplayListBean.size();
        for (int i = 0; i < size; i++) {
            audioUrlList.add(mplayListBean.get(i).getAudio_url());
        }
    }

    /**
     * Only bean[0] is read, so calling this with no argument throws
     * ArrayIndexOutOfBoundsException. It also sets currentAudioMd5 and persists the same md5 under
     * "current_audio_md5".
     */
    private HashMap<String, Object> bean2HashMap(PlayListBean... bean) {
        HashMap<String, Object> audioData = new HashMap<>();
        audioData.put("audio_md5", bean[0].getAudio_md5());
        currentAudioMd5 = bean[0].getAudio_md5();
        SPUtil.put(MyApplication.getContext(), "current_audio_md5", bean[0].getAudio_md5());
        return audioData;
    }

    /**
     * Each call replaces the whole map rather than merging into it.
     */
    public void setCurrentAudio(PlayListBean audio) {
        currentAudio = bean2HashMap(audio);
        LogUtil.print("cccccccccccccc" + currentAudio.toString());
    }

    public HashMap<String, Object> getCurrentAudio() {
        return currentAudio;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release the player cannot be reused, so any later call on it fails.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    /**
     * This toggles by current state: a playing player pauses, and any other state calls start,
     * which needs a data source already set and prepared.
     */
    public void playORpuase() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            mediaPlayer.start();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            try {
                mediaPlayer.prepare();// 在调用stop后如果需要再次通过start进行播放,需要之前调用prepare函数
                // This rewinds to the start after the re-prepare. If prepare throws, the exception
                // is only printed and the player stays stopped.
                mediaPlayer.seekTo(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
