/*
 * Background IntentService that downloads audio items one at a time until
 * DownUtil.getDownloadAudio returns null. Each download is started asynchronously through
 * OkHttpDownloadUtil. The loop then blocks on a one-permit semaphore until the success, failure or
 * cancel callback releases it. The callbacks record state and progress through DownUtil and
 * announce changes with "download" and "play" broadcasts and an EventBusModule global event.
 */
package org.melvotro.geekTime.modle.service;

import android.app.IntentService;
import android.content.Intent;
import androidx.annotation.Nullable;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.Semaphore;

import org.melvotro.geekTime.audioplayer.AudioPlayer;
import org.melvotro.geekTime.bean.function.audio.GeekTimeAudioInfo;
import org.melvotro.geekTime.gen.download.DownUtil;
import org.melvotro.geekTime.modle.httputils.DownloadCallback;
import org.melvotro.geekTime.modle.httputils.OkHttpDownloadUtil;
import org.melvotro.geekTime.view.extend.module.EventBusModule;

public class DownService extends IntentService{

    /**
     * Holds one permit: the loop keeps it while a download runs, and a terminal callback gives it
     * back.
     */
    private Semaphore semaphore;
    private EventBusModule eventBusModule = new EventBusModule();
    /**
     * The same map instance is reused for every progress event and is overwritten with the latest
     * step and md5.
     */
    private HashMap<String,Object>hashMap = new HashMap<>();


    public DownService() {
        super("下载服务");

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The first acquire in the loop takes the single permit. The second acquire then waits
        // until onSuccess, onFail or onCancel releases it.
        semaphore = new Semaphore(1);



    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        GeekTimeAudioInfo geekTimeAudioInfo = DownUtil.getDownloadAudio();
        while (geekTimeAudioInfo != null) {

            String url = geekTimeAudioInfo.getAudio_download_url();
            // The audio md5 serves as the callback tag, the saved file name and the key for every
            // DownUtil state update.
            String savePath = geekTimeAudioInfo.getAudio_md5();
            String dirPath = DownUtil.getRootDirPath(DownService.this)
                    + File.separator
                    + "audio";
            // Long.parseLong throws NumberFormatException if the stored size is not a decimal
            // number.
            long fileSize =Long.parseLong(geekTimeAudioInfo.getAudio_size());
            try{
                semaphore.acquire();


            }catch (Exception e ){

            }
            realDownloadAudio( url, savePath, dirPath,savePath ,fileSize );
            // waits until a download callback releases the permit
            try{
                semaphore.acquire();


            }catch (Exception e ){

            }
            // The permit is reacquired only after the callback has released it. The next item is
            // fetched, and then the permit is released so the next iteration's first acquire
            // succeeds.
            geekTimeAudioInfo = DownUtil.getDownloadAudio();
            semaphore.release();
        }

    }




    private void realDownloadAudio(String url, final String tag, String dirPath ,final String fileName,Long fileSize){

               OkHttpDownloadUtil.getInstance().downLoadAudio(url, tag,dirPath,fileName, fileSize,new DownloadCallback() {
                   @Override
                   public void onStart() {

                       DownUtil.updateAudioState(tag,2);


                       Intent localIntent = new Intent();
                       // Start, progress, failure and cancel all send type 0; only success sends
                       // type 1.
                       localIntent.putExtra("type", 0);
                       localIntent.setAction("download");
                       sendBroadcast(localIntent);
                   }

                   @Override
                   public void onSuccess(String filePath) {
                       DownUtil.updateAudioState(tag,3);
                       Intent localIntent = new Intent();
                       localIntent.putExtra("type", 1);
                       localIntent.setAction("download");
                       sendBroadcast(localIntent);

                       // Releasing here unblocks the second acquire in onHandleIntent. AudioPlayer
                       // is then notified with the file name, which is the md5.
                       semaphore.release();
                       AudioPlayer.downLoadFinish(fileName);
                   }

                   @Override
                   public void onProgress(long progress, long speed, int step) {
                       DownUtil.updateAudioDownloadProgress(tag,step);
                       Intent localIntent = new Intent();
                       localIntent.putExtra("type", 0);
                       localIntent.setAction("download");
                       sendBroadcast(localIntent);

                       Intent localIntent1 = new Intent();
                       // The "play" broadcast carries the md5 alongside the step so receivers can
                       // match progress to the audio item.
                       localIntent1.putExtra("md5",tag);
                       localIntent1.putExtra("progress",step);
                       localIntent1.setAction("play");
                       sendBroadcast(localIntent1);

                       hashMap.put("downloadProgress", step);
                       hashMap. put("md5",tag);

                       EventBusModule.nativeFireGlobalEvent("audioDownloadStatus", hashMap);

                   }

                   @Override
                   public void onFail(Exception e) {
                       DownUtil.updateAudioState(tag,4);
                       Intent localIntent = new Intent();
                       localIntent.putExtra("type", 0);
                       localIntent.setAction("download");
                       sendBroadcast(localIntent);
                       semaphore.release();
                   }

                   @Override
                   public void onCancel() {
                       DownUtil.updateAudioState(tag,1);
                       Intent localIntent = new Intent();
                       localIntent.putExtra("type", 0);
                       localIntent.setAction("download");
                       sendBroadcast(localIntent);

                       Log.i("xxx", "onCancel: 取消了");
                       semaphore.release();

                   }
               });
    }
}
