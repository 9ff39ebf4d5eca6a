/*
 * Bridges Weex page calls to the native audio player, the batch download screen and the floating
 * audio bar of the hosting activity. The playback methods parse a JSON string with the Gson built
 * by GsonFaultCreator into AudioDataBean. They then rewrite each PlayListBean through
 * revertSkuData and hand the index, list and sort to AudioPlayer.playByFile. getAduioProgress
 * joins three DAO singletons, all keyed by the audio md5, into one callback map. The float-bar
 * methods act only when the Weex instance is hosted in a PresentActivity; other contexts are
 * ignored.
 */
package org.melvotro.geekTime.weex.module;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.core.http.model.HttpParams;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXModule;
import org.melvotro.geekTime.bean.function.audio.AudioDataBean;
import org.melvotro.geekTime.bean.function.audio.AudioProgressInfo;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.function.down.BatchWeexParam;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayActivity;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.audioplayer.AudioProgressDaoManager;
import org.melvotro.geekTime.fuction.down.DownBatchActivity;
import org.melvotro.geekTime.fuction.down.dbmanager.AudioDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;
import org.melvotro.geekTime.fuction.down.helper.DbConverHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTime.weex.activity.PresentActivity;

public class AudioModule extends WXModule {

    @JSMethod
    public void batchDownLoad(String batchweexParams, JSCallback callback) {
        try {
            BatchWeexParam weexParams = GsonFaultCreator.createFaultGsonObject().create()
                    .fromJson(batchweexParams, BatchWeexParam.class);
            Context context = mWXSDKInstance.getContext();
            // DownBatchActivity.comeIn needs a FragmentActivity, so any other host context, or a
            // null parse result, makes the call do nothing.
            if (weexParams != null && context != null && context instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) context;
                activity.getSupportFragmentManager();
                HttpParams params = new HttpParams();
                // A JSON body without a params array fails on this loop and ends in the catch
                // block below, where the error is printed and handed to CatchHook.
                for (BatchWeexParam.ParamsBean paramsBean : weexParams.getParams()) {
                    params.put(paramsBean.getKey(), paramsBean.getValue());
                }
                DownBatchActivity.comeIn(activity, weexParams.getBaseUrl(), weexParams.getMethodUrl(), params, DbConverHelper.batchWeexParamAlbum2AlbumDb(weexParams.getAlbum()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
    }

    @JSMethod
    public void playAudioNoPlayerViewWithParam(String audioJsonStr, JSCallback callback) {
        AudioDataBean audioDataBean = GsonFaultCreator.createFaultGsonObject().create().fromJson(audioJsonStr, AudioDataBean.class);
        if (audioDataBean != null) {
            int index = audioDataBean.getIndex();
            List<PlayListBean> list = audioDataBean.getPlayList();
            // revertSkuData changes the parsed beans in place, so the player receives the
            // normalised sku and album_id values.
            revertSkuData(list);
            try {
                // Unlike pushNativePlayerViewWithParam, the index is passed here without a range
                // or md5 check, and the third argument is true instead of false.
                AudioPlayer.playByFile(index, list, true, audioDataBean.getSort());
            } catch (RemoteException e) {
                e.printStackTrace();
                CatchHook.catchHook(e);
            }
        }
    }

    @JSMethod
    public void pauseAudioNoPlayerView(JSCallback callback) {
        // Playback is toggled only when an audio is loaded and currently playing, so this call can
        // pause but never resume.
        if (AudioPlayer.getCurrentAudio() != null && AudioPlayer.isPlaying()) {
            AudioPlayer.playOrPause();
        }
    }

    @JSMethod
    public void pushNativePlayerViewWithParam(String audioJsonStr, JSCallback callback) {
        // An empty string does not start a new list; it opens the full player screen for whatever
        // is already loaded.
        if (!audioJsonStr.equals("")) {
            AudioDataBean audioDataBean = GsonFaultCreator.createFaultGsonObject().create().fromJson(audioJsonStr, AudioDataBean.class);
            if (audioDataBean != null) {
                int index = audioDataBean.getIndex();
                List<PlayListBean> list = audioDataBean.getPlayList();
                // Each guard below returns silently: an empty list, an index outside 0..size-1
                // (with 3 items, index 3 is rejected), or an entry with no audio md5.
                if (CollectionUtil.isEmpty(list)) {
                    return;
                }
                revertSkuData(list);
                if (index < 0 || index > list.size() - 1) {
                    return;
                }
                if (TextUtils.isEmpty(list.get(index).getAudio_md5())) {
                    return;
                }
                try {
                    AudioPlayer.playByFile(index, list, false, audioDataBean.getSort());
                } catch (RemoteException e) {
                    e.printStackTrace();
                    CatchHook.catchHook(e);
                }

            }

        } else {
            // The analytics event "audio_bar_open_btn_click" with label "topIcon" is sent before
            // AudioPlayActivity opens, and only when the context is an Activity.
            if (mWXSDKInstance.getContext() instanceof Activity) {
                UmengUtils.execEvent(mWXSDKInstance.getContext(), "audio_bar_open_btn_click", "topIcon");
                AudioPlayActivity.comeIn((Activity) mWXSDKInstance.getContext(), false);
            }
        }
    }

    /**
     * For each entry, a zero sku falls back to a non-zero column_sku, and album_id is then rebuilt
     * as product_type + "_" + sku. For example, sku 0, column_sku 42 and product_type c1 give sku
     * 42 and album_id "c1_42". Entries where both are zero keep their parsed album_id.
     */
    private void revertSkuData(List<PlayListBean> list) {
        if (!CollectionUtil.isEmpty(list)) {
            for (PlayListBean playListBean : list) {
                if (playListBean.sku == 0 && playListBean.column_sku != 0) {
                    playListBean.sku = playListBean.column_sku;
                }
                if (playListBean.sku != 0) {
                    playListBean.album_id=playListBean.product_type+"_"+playListBean.sku;
                }

            }
        }
    }

    @JSMethod
    public void getAduioProgress(String audioMd5, JSCallback callback) {
        // When no play-progress record exists for the md5, the callback is never invoked, even if
        // download data exists.
        AudioProgressInfo audioProgressInfo = AudioProgressDaoManager.getInstance().getOneTrack(audioMd5);
        if (audioProgressInfo != null) {
            long playProgress = audioProgressInfo.progress;
            boolean hasFinished = audioProgressInfo.hasFinish;
            Progress progress = ProgressDaoManager.getInstance().get(audioMd5);
            // The download fraction is scaled to a whole percent by truncation, so 0.456 becomes
            // 45; a missing record reports 0.
            int downProgress = progress != null ? (int) (progress.fraction * 100) : 0;
            AudioDbInfo audioFileInfo = AudioDaoManager.getInstance().get(audioMd5);
            // The raw downStatus is passed through, and 0 is used when no file record exists.
            int isdownloaded = audioFileInfo != null ? audioFileInfo.downStatus : 0;
            Map<String, Object> map = new HashMap<>();
            map.put("played", playProgress);
            map.put("finished", hasFinished);
            map.put("downloadProgress", downProgress);
            map.put("isdownloaded", isdownloaded);
            callback.invoke(map);
        }
    }

    @JSMethod
    public void changeAudioFloat(boolean isAudio) {
        Context context = mWXSDKInstance.getContext();
        // The audio-float methods below share this pattern: the call reaches PresentActivity only
        // when it hosts the page; otherwise it is dropped.
        if (context instanceof PresentActivity) {
            ((PresentActivity) context).changeAudioFloat(isAudio);
        }
    }

    @JSMethod
    public void changeBoxBottomOffset(int bottomOffset) {
        Context context = mWXSDKInstance.getContext();
        if (context instanceof PresentActivity) {
            ((PresentActivity) context).changeBoxBottomOffset(bottomOffset);
        }
    }

    @JSMethod
    public void showOrHideAudioFloat(boolean isShow) {
        Context context = mWXSDKInstance.getContext();
        // The last two flags are fixed at true and false, so JS controls only visibility.
        if (context instanceof PresentActivity) {
            ((PresentActivity) context).showOrHideFloat(isShow, true, false);
        }
    }

    @JSMethod
    public void fetchInitStatus(JSCallback callback) {
        Map<String, Boolean> initStatus = new HashMap<>();
        // The "inited" flag reports AppFunction.hasAddFloat().
        initStatus.put("inited", AppFunction.hasAddFloat());
        callback.invoke(initStatus);
    }

    @JSMethod
    public void fetchCurrentAudio(JSCallback callback) {
        // The reply carries result "success" with the playing flag and audio_md5, or "fail" when
        // nothing is loaded. Any Throwable goes to CatchHook, and no reply is sent then.
        try {
            PlayListBean playListBean = AudioPlayer.getCurrentAudio();
            if (playListBean != null) {
                Map<String, Object> audioData = new HashMap<>();
                Map<String, Object> reply = new HashMap<>();
                audioData.put("playing", AudioPlayer.isPlaying());
                audioData.put("audio_md5", playListBean.getAudio_md5());
                reply.put("result", "success");
                reply.put("data", audioData);
                callback.invoke(reply);
            } else{
                Map<String, Object> reply = new HashMap<>();
                reply.put("result", "fail");
                callback.invoke(reply);
            }
        } catch (Throwable throwable) {
            CatchHook.catchHook(throwable);
        }
    }

}
