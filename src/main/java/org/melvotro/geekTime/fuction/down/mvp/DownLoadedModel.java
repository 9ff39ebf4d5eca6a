/*
 * Loads one album's stored items grouped into audio and video sections, and deletes selected
 * items. Both public methods wrap the work in Observable.create with a GkSubscribe, run it on the
 * io scheduler, deliver on the Android main thread, and hand errors to CatchHook.catchHook before
 * they reach the subscriber. deleteSelectItem passes each entry to deleteOneContentForDb, which
 * dispatches on the item type: 0 goes through OkDownload and 1 through VideoDownLoadHelper. The
 * groups built by getDownLoadedByAlbumId use the same codes, 0 for audio and 1 for video.
 */
package org.melvotro.geekTime.fuction.down.mvp;

import com.core.log.CatchHook;
import com.core.rxcore.GkSubscribe;
import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumTypeBean;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.fuction.down.core.down.OkDownload;
import org.melvotro.geekTime.fuction.down.dbmanager.AudioDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.VideoDaoManager;
import org.melvotro.geekTime.fuction.down.helper.DbConverHelper;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;

public class DownLoadedModel implements DownDbContact.IDownLoadedModel {
    /**
     * A null item, or a type other than 0 or 1, is passed over and nothing is deleted for it.
     */
    private void deleteOneContentForDb(DownLoadedAlbumContentBean selectItem) {
        if (selectItem != null) {
            if (selectItem.getType() == 0) {
                //声音
                String url = selectItem.getKey();
                // For audio the key is used as the URL: the Progress stored under it in
                // ProgressDaoManager goes to OkDownload.restore, and remove(0) is called on the
                // result.
                OkDownload.restore(ProgressDaoManager.getInstance().get(url)).remove(0);
            } else if (selectItem.getType() == 1) {
                //视频
                  String vid=selectItem.getKey();
                  // For video the key is treated as a vid, and VideoDownLoadHelper does the whole
                  // removal.
                  VideoDownLoadHelper.deleteLoadedVideoByVid(vid);

            }
        }
    }

    @Override
    public Observable<Integer> deleteSelectItem(List<DownLoadedAlbumContentBean> needDeletes) {
        Observable<Integer> downLoadedModel = Observable.create(new GkSubscribe<Integer>() {
            @Override
            public Integer execute() throws Throwable {
                // needDeletes must be non-null. Items are deleted one at a time in list order, so
                // an exception part way leaves earlier items removed and later ones untouched.
                for (int i = 0; i < needDeletes.size(); i++) {
                    DownLoadedAlbumContentBean current = needDeletes.get(i);
                    deleteOneContentForDb(current);
                }
                // The value is fixed and does not depend on what the individual deletes did.
                int result = 1;
                return result;
            }
        });
        return downLoadedModel
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        CatchHook.catchHook(throwable);

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<DownLoadedAlbumTypeBean>> getDownLoadedByAlbumId(String albumId) {
        Observable<List<DownLoadedAlbumTypeBean>> downLoadedModel = Observable.create(new GkSubscribe<List<DownLoadedAlbumTypeBean>>() {
            @Override
            public List<DownLoadedAlbumTypeBean> execute() throws Throwable {
                List<DownLoadedAlbumTypeBean> datas = new ArrayList<>();
                //音频
                List<AudioDbInfo> voices = AudioDaoManager.getInstance().getByAlbumOver(albumId);
                if (!CollectionUtil.isEmpty(voices)) {
                    DownLoadedAlbumTypeBean typeBean = new DownLoadedAlbumTypeBean();
                    typeBean.setType(0);
                    List<DownLoadedAlbumContentBean> contentBeans = new ArrayList<>();
                    for (int i = 0; i < voices.size(); i++) {
                        AudioDbInfo audioDbInfo = voices.get(i);
                        DownLoadedAlbumContentBean content = new DownLoadedAlbumContentBean();
                        DbConverHelper.audioDbInfo2DownLoadedContentBean(audioDbInfo, content);
                        // Each content links back to its group, and the count is the number of
                        // converted items; for example, three audio rows give a type-0 group with
                        // count 3.
                        content.setParaent(typeBean);
                        contentBeans.add(content);
                    }
                    typeBean.setCount(contentBeans.size());
                    typeBean.setContents(contentBeans);
                    datas.add(typeBean);
                }
                //视频
                List<VideoDbInfo> videos = VideoDaoManager.getInstance().getByAlbumOver(albumId);
                // A kind with no items adds no group, so the list holds zero, one or two groups;
                // an album with only videos yields a single type-1 group.
                if (!CollectionUtil.isEmpty(videos)) {
                    DownLoadedAlbumTypeBean typeBean = new DownLoadedAlbumTypeBean();
                    typeBean.setType(1);
                    List<DownLoadedAlbumContentBean> contentBeans = new ArrayList<>();
                    for (int i = 0; i < videos.size(); i++) {
                        VideoDbInfo videoDbInfo = videos.get(i);
                        DownLoadedAlbumContentBean content = new DownLoadedAlbumContentBean();
                        VideoDownLoadHelper.videoDbInfo2DownLoadedContentBean(videoDbInfo, content);
                        content.setParaent(typeBean);
                        contentBeans.add(content);
                    }
                    typeBean.setCount(contentBeans.size());
                    typeBean.setContents(contentBeans);
                    datas.add(typeBean);
                }
                return datas;
            }
        });
        // Same error and thread handling as deleteSelectItem.
        return downLoadedModel.doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                CatchHook.catchHook(throwable);

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
