/*
 * Lets a Weex page's script drive the shared AudioPlayer and read its state. Play lists come in as
 * JSON and Gson parses them into AudioDataBean. The last parsed list is kept in a static field,
 * which setAudioData hands to native code. pushNativePlayerViewWithParam starts playback after a
 * check by AudioPlayCheckBeforeHelper and then opens AudioPlayActivity.
 * playAudioNoPlayerViewWithParam plays without opening any screen. The status calls answer through
 * JSCallback maps built from player state, saved progress, download information and the
 * "isFirstPlaying" preference that fetchInitStatus reads.
 */
package org.melvotro.geekTime.view.extend.module;

import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.audioplayer.AudioPlayActivity;
import org.melvotro.geekTime.audioplayer.AudioPlayCheckBeforeHelper;
import org.melvotro.geekTime.audioplayer.AudioPlayer;
import org.melvotro.geekTime.gen.download.DownUtil;
import org.melvotro.geekTime.bean.function.audio.AudioDataBean;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.modle.utils.SPUtil;
import org.melvotro.geekTime.view.interfaces.IAudioData;

public class AudioModule extends WXModule {

    /** The play list the page last handed over; null until then. */
    private static AudioDataBean lastAudioData;

    /** Hands the play list the page last handed over (null if none yet) to the callback, at once. */
    public static void setAudioData(IAudioData iAudioData) {
        iAudioData.returnAudioData(lastAudioData);
    }

    @JSMethod
    public void pushNativePlayerViewWithParam(String param, JSCallback success){
        SPUtil.put(MyApplication.getContext(),"isFirstPlaying","false");//当点击播放的时候才修改这个标示位
        // param must not be null. An empty string skips parsing and only opens the player screen,
        // leaving playback as it is.
        if(!param.equals("")){
            AudioDataBean audioDataBean = new Gson().fromJson(param, AudioDataBean.class);
            if(audioDataBean != null){
                // The list is stored before the md5 check below, so an entry that is then rejected
                // still becomes lastAudioData.
                lastAudioData = audioDataBean;
                final int pos = audioDataBean.getIndex();
                final List<PlayListBean> playList = audioDataBean.getPlayList();

                // pos must be a valid index into a non-null playList. An entry with an empty md5
                // makes the method return without playing or opening the screen.
                String audio_md5 = playList.get(pos).getAudio_md5();
                if (TextUtils.isEmpty(audio_md5)) {
                    return;
                }
                // needTip and changeTip share one flag on AudioPlayer: needTip is true while it
                // equals 1, and changeTip sets it to 0.
                AudioPlayCheckBeforeHelper helper = new AudioPlayCheckBeforeHelper(audio_md5,
                        mWXSDKInstance.getContext()) {
                    @Override
                    public boolean needTip() {
                        return AudioPlayer.getAllowPlayNoWifi() == 1;
                    }

                    @Override
                    public void changeTip() {
                        AudioPlayer.setAllowPlayNoWifi(0);
                    }
                };
                // Playback and the screen launch both happen only in goOn. A RemoteException from
                // playByFile is only printed, and the screen still opens.
                helper.check(new AudioPlayCheckBeforeHelper.CheckResult(helper) {
                    @Override
                    public void goOn() {

                        try {
                            //播放
                            AudioPlayer.playByFile(pos,playList,false,true);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the instance
                        // context is not an Activity.
                        Intent intent = new Intent(AudioModule.this.mWXSDKInstance.getContext(), AudioPlayActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AudioModule.this.mWXSDKInstance.getContext().startActivity(intent);
                    }
                });

            }
        }else {
            Intent intent = new Intent(mWXSDKInstance.getContext(), AudioPlayActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mWXSDKInstance.getContext().startActivity(intent);
        }
    }

    @JSMethod
    public void playAudioNoPlayerViewWithParam(String param, JSCallback success){
        // The raw JSON is saved before parsing, so it is stored even if parsing then throws.
        SPUtil.put(MyApplication.getContext(),"audiojson",param);
        // Gson returns null for an empty string, so an empty param skips playback. Unlike the push
        // method, this one saves no "isFirstPlaying" flag.
        AudioDataBean audioDataBean = new Gson().fromJson(param, AudioDataBean.class);
        if(audioDataBean != null){
            lastAudioData = audioDataBean;
            int pos = audioDataBean.getIndex();
            List<PlayListBean> playList = audioDataBean.getPlayList();

            try {
                //播放
                AudioPlayer.playByFile(pos,playList,true,false);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @JSMethod
    public void getAduioProgress(String md5,JSCallback callback){
        // All four values are looked up by the same md5. The page receives a single map with the
        // keys played, finished, downloadProgress and isdownloaded.
        long oldProgress = AudioPlayer.getOldProgressByMd5(md5);

        boolean finished = AudioPlayer.isOldProgressFinishedInfoByMd5(md5);
        int progress = DownUtil.getAudioDownloadProgress(md5);
        int is_downloaded = DownUtil.getAudioIsDownloaded(md5);

        //构造数据
        HashMap<String, Object> map = new HashMap<>();
        map.put("played",oldProgress);
        map.put("finished",finished);
        map.put("downloadProgress",progress);
        map.put("isdownloaded",is_downloaded);

        callback.invoke(map);

    }

    @JSMethod
    public void clearAudioManager(){

    }

    @JSMethod
    public void pauseAudioNoPlayerView(JSCallback success){
        // playOrPause is guarded by isPlaying here and in play and pause. Each call therefore acts
        // only when the player is not already in the wanted state.
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.playOrPause();
        }
    }

    @JSMethod
    public void fetchCurrentAudioplayStatus(JSCallback success){

    }

    @JSMethod
    public void playwithIndex(int index,JSCallback success){

    }

    @JSMethod
    public void prepare(Object playlist, String kpointid, String contentType,JSCallback success){

    }

    @JSMethod
    public void play(JSCallback success){
        if(!AudioPlayer.isPlaying()){
            AudioPlayer.playOrPause();
        }
    }
    @JSMethod
    public void pause(JSCallback success){
        if(AudioPlayer.isPlaying()){
            AudioPlayer.playOrPause();
        }
    }

    @JSMethod
    public void next(JSCallback success){

    }

    @JSMethod
    public void previous(JSCallback success){

    }


    @JSMethod
    public void seekToValue(){

    }

    @JSMethod
    public void fetchAudioProgress(JSCallback callback) {

    }

    @JSMethod
    public void fetchCurrentAudio(JSCallback callback){

        try {
            PlayListBean currentAudio = AudioPlayer.getCurrentAudio();
            // The callback runs only when there is a current audio. With none, or after any
            // Throwable (which is sent to Bugly through CrashReport), the page gets no answer.
            if (currentAudio != null) {
                HashMap<String, Object> resultMap = new HashMap<>();
                HashMap<String, Object> dataMap = new HashMap<>();

                dataMap.put("playing",AudioPlayer.isPlaying());
                dataMap.put("audio_md5",currentAudio.getAudio_md5());
                resultMap.put("result","success");
                resultMap.put("data",dataMap);
                callback.invoke(resultMap);
            }
        } catch (Throwable e) {
            CrashReport.postCatchedException(e);
        }

    }

    @JSMethod
    public void fetchInitStatus(JSCallback success){
        // The default "null" string means the key was never written. For example, before the first
        // pushNativePlayerViewWithParam call the page gets {inited:false}, and from then on
        // {inited:true}, since that method writes "false" whatever its param.
        String isFirstPlaying = (String) SPUtil.get(MyApplication.getContext(), "isFirstPlaying", "null");
            HashMap<String,Object> map = new HashMap<>();
            if(isFirstPlaying.equals("null")){
                map.put("inited",false);
                success.invoke(map);
            }else {
                map.put("inited",true);
                success.invoke(map);
            }

    }

    @JSMethod
    public void fetchAudioLoadedCachedProgress(JSCallback success){

    }

    @JSMethod
    public void fetchCurrentAudioInfo(JSCallback success){

    }
}
