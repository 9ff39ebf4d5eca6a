/*
 * Backs the in-progress downloads screen: it loads every audio not yet finished, pauses, resumes
 * or clears queued and running downloads, and offers a share board. Results go back to
 * IDownloadingView through a main-looper Handler, so callbacks run on the UI thread. Only loadData
 * creates its own thread. pauseAll, startAll and clearAll do their database, cancel and file work
 * on whichever thread calls them. Download state lives in the audio table and changes through
 * DownUtil.updateAudioState, where the code's comments give 0 as waiting and 1 as paused.
 */
package org.melvotro.geekTime.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMusic;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.bean.function.audio.GeekTimeAudioInfo;
import org.melvotro.geekTime.gen.DBManager;
import org.melvotro.geekTime.gen.download.DownUtil;
import org.melvotro.geekTime.modle.httputils.OkHttpDownloadUtil;
import org.melvotro.geekTime.view.interfaces.IDownloadingView;

public class DownloadingPresenter implements IDownloadingPresenter {

    IDownloadingView view;
    private Handler handler;

    public DownloadingPresenter(IDownloadingView view) {
        this.view = view;
        handler = new Handler(Looper.getMainLooper());
    }


    /**
     * Same pattern as the finished list: a new thread on every call, with results posted to the
     * main thread.
     */
    public void loadData() {
        //查询下载中的音频
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<GeekTimeAudioInfo> data = DownUtil.getNoSuccessAudioList();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.onLoadDataSuccess(data);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.onLoadDataFail();
                        }
                    });
                }
            }
        }).start();
    }


    /**
     * Queued tasks are moved to state 1 in the database. Running tasks are only cancelled by md5
     * through OkHttpDownloadUtil, and their stored state is not changed here. Queued tasks are
     * handled first, then running ones.
     */
    public void pauseAll() {
        //查询等待下载的任务
        try {
            List<GeekTimeAudioInfo> waitDownloadedAudioList = DownUtil.getWaitDownloadedAudioList();
            //全部更新为暂停
            for (GeekTimeAudioInfo audio : waitDownloadedAudioList) {
                DownUtil.updateAudioState(audio.getAudio_md5(), 1);
            }
            //查询正在下载的任务
            List<GeekTimeAudioInfo> downloadingAudioList = DownUtil.getDownloadingAudioList();
            for (GeekTimeAudioInfo audioInfo : downloadingAudioList) {
                OkHttpDownloadUtil.getInstance().cancel(audioInfo.getAudio_md5());
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    view.onPauseAllSuccess();
                }
            });
        } catch (Exception e) {
            // A failure partway leaves earlier tasks already paused or cancelled before
            // onPauseAllFail is posted.
            e.printStackTrace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    view.onPauseAllFail();
                }
            });
        }
    }

    /**
     * Sets every entry of getWaitAudioList to state 0. A null list is treated like an empty one
     * and still reports success. Nothing here starts a network request.
     */
    public void startAll() {
        try {
            List<GeekTimeAudioInfo> list = DownUtil.getWaitAudioList();
            if (list != null) {
                for (GeekTimeAudioInfo audio : list) {
                    //更新为等待
                    DownUtil.updateAudioState(audio.getAudio_md5(), 0);
                }
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    view.onStartAllSuccess();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    view.onStartAllFail();
                }
            });
        }
    }

    /**
     * Removes every unfinished task. Running ones (state 3) are cancelled first, then each row is
     * deleted and its file at root/audio/md5 is removed. Each state-3 entry adds a 300 ms sleep,
     * so with two running tasks the calling thread blocks for at least 600 ms.
     */
    public void clearAll() {
        //清空所有未成功的下载任务
        try {
            List<GeekTimeAudioInfo> list = DownUtil.getNoSuccessAudioList();
            if (list != null) {
                //先将不在下载中的任务更新为暂停
                for (GeekTimeAudioInfo audio : list) {
                    if (audio.getAudio_is_download() != 3) {
                        DownUtil.updateAudioState(audio.getAudio_md5(), 1);
                    }
                }
                for (GeekTimeAudioInfo audio : list) {
                    if (audio.getAudio_is_download() == 3) {
                        // This cancel overload takes the whole audio object, whereas pauseAll
                        // cancels by md5.
                        OkHttpDownloadUtil.getInstance().cancel(audio);
                        //等待一段时间后再删除文件
                        TimeUnit.MILLISECONDS.sleep(300);
                    }
                    // The row is deleted for every entry regardless of state; running entries are
                    // cancelled before it.
                    DBManager.getInstance().getAudioDao().deleteByKey(audio.getAudio_md5());
                    //同时删除下载文件
                    String path = DownUtil.getRootDirPath(MyApplication.getContext()) + File.separator + "audio" + File.separator + audio.getAudio_md5();
                    File fle = new File(path);
                    // A missing file is skipped, and the result of delete() does not change the
                    // reported outcome.
                    if (fle.exists()) {
                        fle.delete();
                    }
                }
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    view.onClearAllSuccess();
                }
            });
        } catch (Exception e) {
            // An InterruptedException from the sleep also lands here and is reported as
            // onClearAllFail.
            e.printStackTrace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    view.onClearAllFail();
                }
            });
        }
    }

    @Override
    public void onDestroy() {

    }


    /**
     * Opens the share board limited to the WEIXIN and WEIXIN_CIRCLE platforms. The chosen platform
     * is matched by its keyword, and any keyword other than wechat or wxcircle does nothing. No
     * activity type check is made here.
     */
    public void showAudioShareMenu(final Activity context, final String musicUrl, final String musicTitle, final String imageUrl
            , final String description, final String detailsUrl) {
        ShareAction shareAction = new ShareAction(context);
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {

            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // The item is rebuilt on each board click from the captured arguments. Here
                // detailsUrl is set only as the target URL.
                UMImage image = new UMImage(context, imageUrl);
                UMusic music = new UMusic(musicUrl);
                music.setTitle(musicTitle);
                music.setThumb(image);
                music.setDescription(description);
                music.setmTargetUrl(detailsUrl);


                if (snsPlatform.mKeyword.equals("wechat")) {
                    new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(music).share();
                } else if (snsPlatform.mKeyword.equals("wxcircle")) {
                    new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(music).share();
                }
            }
        });
        shareAction.open();
    }
}
