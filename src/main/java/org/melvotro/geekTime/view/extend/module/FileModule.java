/*
 * Weex module for audio and image files. It saves an article image, pushes an audio's like state
 * into the player and the local audio database, and reports pending and finished downloads to
 * JavaScript. audioStoreorDestroy posts the raw JavaScript map on the default EventBus before it
 * touches AudioPlayer or DBManager, so subscribers see the change even when no database row
 * exists.
 */
package org.melvotro.geekTime.view.extend.module;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.audioplayer.AudioPlayer;
import org.melvotro.geekTime.gen.DBManager;
import org.melvotro.geekTime.bean.function.audio.GeekTimeAudioInfo;
import org.melvotro.geekTime.gen.download.DownUtil;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.modle.utils.DownLoadImageUtil;
import org.greenrobot.eventbus.EventBus;

public class FileModule extends WXModule {

    @JSMethod
    public void savePicture(String imgUrl, String articlePath) {
        DownLoadImageUtil downLoadImageUtil = new DownLoadImageUtil(MyApplication.getContext());
        downLoadImageUtil.savePicture(imgUrl, articlePath);

    }


    @JSMethod
    public void audioStoreorDestroy(HashMap<String, Object> data) {

        // A null map returns at once, before anything is posted.
        if(data==null){
            return;
        }
        EventBus.getDefault().post(data);
        String audio_md5 = (String) data.get("currentMD5");
        // The casts unbox directly, so the map must hold "has_liked" as a boolean and "like_count"
        // as an int; if either key is missing, unboxing throws NullPointerException.
        boolean has_liked = (boolean) data.get("has_liked");
        int like_count = (int) data.get("like_count");
        // Only the md5, liked flag and like count are set on this bean, and it is applied only
        // while the player has a current audio.
        PlayListBean playListBean1 = new PlayListBean();
        playListBean1.setHad_liked(has_liked);
        playListBean1.setAudio_md5(audio_md5);
        playListBean1.setLike_count(like_count);
        if (AudioPlayer.getCurrentAudio() != null) {
            AudioPlayer.changeCurrentInfo(playListBean1);
        }
        // The row is looked up by md5; with no row, only EventBus and the player have been
        // updated.
        GeekTimeAudioInfo geekTimeAudioInfo = DBManager.getInstance().queryByMD5(audio_md5);
        if (geekTimeAudioInfo != null) {
            // Only rows whose download status is 3 are rewritten. A fresh object copies every
            // stored field and the same id, takes the new liked flag and like count, and keeps
            // status 3, so update overwrites that row.
            if (geekTimeAudioInfo.getAudio_is_download() == 3) {
                GeekTimeAudioInfo newGeekTimeAudioInfo = new GeekTimeAudioInfo();
                newGeekTimeAudioInfo.setAudio_md5(audio_md5);
                newGeekTimeAudioInfo.setHad_liked(has_liked);
                newGeekTimeAudioInfo.setLike_count(like_count);
                newGeekTimeAudioInfo.setArticle_ctime(geekTimeAudioInfo.getArticle_ctime());
                newGeekTimeAudioInfo.setArticle_id(geekTimeAudioInfo.getArticle_id());
                newGeekTimeAudioInfo.setArticle_sharetitle(geekTimeAudioInfo.getArticle_sharetitle());
                newGeekTimeAudioInfo.setArticle_summary(geekTimeAudioInfo.getArticle_summary());
                newGeekTimeAudioInfo.setArticle_title(geekTimeAudioInfo.getArticle_title());
                newGeekTimeAudioInfo.setAudio_download_url(geekTimeAudioInfo.getAudio_download_url());
                newGeekTimeAudioInfo.setAudio_size(geekTimeAudioInfo.getAudio_size());
                newGeekTimeAudioInfo.setAudio_time(geekTimeAudioInfo.getAudio_time());
                newGeekTimeAudioInfo.setAudio_url(geekTimeAudioInfo.getAudio_url());
                newGeekTimeAudioInfo.setColumn_bgcolor(geekTimeAudioInfo.getColumn_bgcolor());
                newGeekTimeAudioInfo.setColumn_cover(geekTimeAudioInfo.getColumn_cover());
                newGeekTimeAudioInfo.setExtra(geekTimeAudioInfo.getExtra());
                newGeekTimeAudioInfo.setId(geekTimeAudioInfo.getId());
                newGeekTimeAudioInfo.setUid(geekTimeAudioInfo.getUid());
                newGeekTimeAudioInfo.setAudio_is_download(3);
                DBManager.getInstance().getAudioDao().update(newGeekTimeAudioInfo);
            }

        }


    }
    @JSMethod
    public void getWaitDownloadedAudioList(JSCallback callback){
        // Collects only the md5 of each audio that DownUtil reports as not yet successful; if
        // DownUtil returns null, the callback is never invoked.
        ArrayList  currentWaitDownloadedAudioList = new ArrayList();
        List<GeekTimeAudioInfo> noSuccessAudioList = DownUtil.getNoSuccessAudioList();
        if (noSuccessAudioList != null){
            for (int i = 0; i < noSuccessAudioList.size(); i++) {
                currentWaitDownloadedAudioList.add(noSuccessAudioList.get(i).getAudio_md5());
            }
            if (currentWaitDownloadedAudioList != null)
                callback.invoke(currentWaitDownloadedAudioList);
        }

    }
    @JSMethod
    public void getDownloadedAudioListCount(JSCallback callback){
        // Replies with the number of downloaded audios; a null list leaves the callback uncalled.
        List<GeekTimeAudioInfo> downloadList = DownUtil.getDownloadedAudioList();
        if (downloadList!=null){
            callback.invoke(downloadList.size());
        }

    }

}
