/*
 * Backs the downloaded-audio screen: it queries finished downloads, deletes selected audios from
 * the database and disk, and opens a bottom share dialog. Each data operation runs on a new
 * background thread. Results reach IDownloadedView only through a Handler bound to the main
 * looper, so view callbacks run on the UI thread. Sharing builds a UMusic item from the given URLs
 * and hands it to ShareAction for the chosen platform.
 */
package org.melvotro.geekTime.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMusic;

import java.io.File;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.gen.DBManager;
import org.melvotro.geekTime.application.MyApplication;
import com.smallelement.dialog.BasePowfullDialog;
import org.melvotro.geekTime.bean.function.audio.GeekTimeAudioInfo;
import org.melvotro.geekTime.gen.download.DownUtil;
import org.melvotro.geekTime.view.interfaces.IDownloadedView;

public class DownloadedPresenter implements IDownloadedPresenter {

    IDownloadedView view;

    private boolean isEmpty;

    private Handler handler;

    public DownloadedPresenter(IDownloadedView view) {
        this.view = view;
        // Bound to the main looper so that runnables posted from worker threads reach the view on
        // the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }


    /**
     * Starts a fresh thread on every call and cancels no earlier load, so overlapping calls each
     * post their own success or failure callback.
     */
    public void loadData() {
        //查询已经下载成功的音频列表
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception from the query, including a runtime one, is routed to
                    // onLoadDataFail instead of ending the thread silently.
                    final List<GeekTimeAudioInfo> data = DownUtil.getDownloadedAudioList();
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


    @Override
    public void onDestroy() {
    }

    /**
     * Deletes each audio's database row, keyed by its md5, and then its file. Work stops at the
     * first exception, leaving earlier items already deleted, and the view then gets
     * onDeleteDataFail. An empty list deletes nothing and still reports success.
     */
    public void deleteAudios(final List<GeekTimeAudioInfo> data, Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (GeekTimeAudioInfo audio : data) {
                        DBManager.getInstance().getAudioDao().deleteByKey(audio.getAudio_md5());
                        // The file name is the md5 itself, with no extension: root R and md5 abc
                        // give R/audio/abc.
                        String path = DownUtil.getRootDirPath(MyApplication.getContext()) + File.separator + "audio" + File.separator + audio.getAudio_md5();
                        File fle = new File(path);
                        // A missing file is simply skipped, and the boolean result of delete()
                        // does not affect the reported outcome.
                        if (fle.exists()) {
                            fle.delete();
                        }
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.onDeleteDataSuccess();
                        }
                    });

                } catch (Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.onDeleteDataFail();
                        }
                    });
                }
            }
        }).start();


    }

    //分享音频
    public void share(Activity activity, String sharemedia, String title, String imageUrl, String audioIntro, String shareUrl) {
        // The second argument is passed on as the music URL of the shared item.
        showAudioShareMenu(activity, sharemedia, title, imageUrl, audioIntro, shareUrl);
    }

    //音频分享
    public void showAudioShareMenu(final Activity context, final String musicUrl, final String musicTitle, final String imageUrl
            , final String description, final String detailsUrl) {
        // A null activity also fails the instanceof test, so either case returns without showing
        // anything. The dialog needs a FragmentActivity for its FragmentManager.
        if (context == null || !(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity fragment = (FragmentActivity) context;
        // Full-width dialog anchored at the bottom. The QQ and xinlang buttons and labels are
        // hidden with INVISIBLE, which keeps their layout space, so only the two handlers below
        // and the cancel view stay active.
        new BasePowfullDialog.Builder(R.layout.dialog_small_share, fragment, fragment.getSupportFragmentManager())
                .setDialogWidthForScreen(1.0)
                .setDialogAnim(R.style.BottomToTopAnim)
                .setGravity(Gravity.BOTTOM)
                .builder()
                .setViewVisable(R.id.ib_sharesmall_qq, View.INVISIBLE)
                .setViewVisable(R.id.ib_sharesmall_xinlanhg, View.INVISIBLE)
                .setViewVisable(R.id.tv_sharesmall_qq, View.INVISIBLE)
                .setViewVisable(R.id.tv_sharesmall_xinlang, View.INVISIBLE)
                .setViewClickCancel(R.id.tv_sharesmall_sharecancle)
                .setViewOnClickListener(R.id.ib_sharesmall_wechat, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Each click builds a new item from the captured arguments, with
                        // detailsUrl used as both the target URL and the H5 URL.
                        UMImage image = new UMImage(context, imageUrl);
                        UMusic music = new UMusic(musicUrl);
                        music.setTitle(musicTitle);
                        music.setThumb(image);
                        music.setDescription(description);
                        music.setmTargetUrl(detailsUrl);
                        music.setH5Url(detailsUrl);


                        new ShareAction(context).withMedia(music).setPlatform(SHARE_MEDIA.WEIXIN).share();
                    }
                })
                .setViewOnClickListener(R.id.ib_sharesmall_cricle, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UMImage image = new UMImage(context, imageUrl);
                        UMusic music = new UMusic(musicUrl);
                        music.setTitle(musicTitle);
                        music.setThumb(image);
                        music.setDescription(description);
                        music.setmTargetUrl(detailsUrl);
                        music.setH5Url(detailsUrl);


                        new ShareAction(context).withMedia(music).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                    }
                })
                .showDialog();
    }


}
