/*
 * Gives Weex access to audio-player state and the download database. audioStoreorDestroy forwards
 * a like-state payload on RxBus and applies it to the currently loaded audio. The two query
 * methods read the audio and video DAOs on the io scheduler and deliver results to JS on the
 * Android main thread. No state is kept in the module.
 */
package org.melvotro.geekTime.weex.module;

import com.core.rxcore.GkSubscribe;
import com.core.rxcore.RxBus;
import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXModule;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.down.dbmanager.AudioDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.VideoDaoManager;

public class FileModule extends WXModule {



    @JSMethod
    public void audioStoreorDestroy(HashMap<String, Object> map) {

        // A null payload is ignored. Otherwise the raw map is posted on RxBus before any field is
        // read.
        if(map==null){
            return;
        }
        RxBus.getInstance().post("AUDIOSTOREORDESTROY_EVENT", map);

        String currentAudio = (String) map.get("currentMD5");
        // The payload must carry has_liked as a Boolean and like_count as an Integer. A missing
        // key fails when it is unboxed.
        boolean has_liked = (Boolean) map.get("has_liked");
        int like_count = (Integer) map.get("like_count");
        PlayListBean bean = new PlayListBean();
        bean.setHad_liked(has_liked);
        bean.setAudio_md5(currentAudio);
        bean.setLike_count(like_count);

        // The update is applied only while an audio is loaded in the player.
        if (AudioPlayer.getCurrentAudio()!=null) {
            AudioPlayer.changeCurrentInfo(bean);
        }

    }



    // 获得已经下载的音频个数
    @JSMethod
    public void getDownloadedAudioListCount(final JSCallback callback) {
        // The count adds finished audio and finished video records; for example, 3 audio plus 2
        // video gives 5. An empty or null list adds 0.
        Observable.create(new GkSubscribe<Integer>() {
            @Override
            public Integer execute() throws Throwable {
                int downloadIngCount = 0;
                List<AudioDbInfo> audioList = AudioDaoManager.getInstance().getFinish();
                if (!CollectionUtil.isEmpty(audioList)) {
                    downloadIngCount += audioList.size();
                }

                List<VideoDbInfo> videoDbInfoList = VideoDaoManager.getInstance().getFinish();
                if (!CollectionUtil.isEmpty(videoDbInfoList)) {
                    downloadIngCount += videoDbInfoList.size();
                }

                return downloadIngCount;
            }
        }).subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer num) throws Exception {
                    // The count reaches JS on the main thread because of the observeOn call above.
                    if (callback != null) {
                        callback.invoke(num);
                    }
                }
            });
    }

    // 获得等待下载的音频列表
    @JSMethod
    public void getWaitDownloadedAudioList(final JSCallback callback) {
        // Collects the audioMd5 of each unfinished audio record, in the DAO's order. It returns
        // null when there are none.
        Observable.create(new GkSubscribe<List<String>>() {
            @Override
            public List<String> execute() throws Throwable {
                List<String> audioMd5List = new ArrayList<>();
                List<AudioDbInfo> audioDbInfoList = AudioDaoManager.getInstance().getUnFinish();
                if (!CollectionUtil.isEmpty(audioDbInfoList)) {
                    for (int i = 0; i < audioDbInfoList.size(); ++i) {
                        audioMd5List.add(audioDbInfoList.get(i).audioMd5);
                    }
                    return audioMd5List;
                }
                return null;
            }
        }).subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<List<String>>() {
                @Override
                public void accept(List<String> md5List) throws Exception {
                    // When there are no unfinished records, the list is null and the callback is
                    // not invoked, so JS gets no reply.
                    if (callback != null && md5List != null) {
                        callback.invoke(md5List);
                    }
                }
            });
    }
}
