// Stand-in for the Aliyun media downloader SDK, which no registry serves: only the members this app calls.
package com.aliyun.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.StandInVod;
import com.aliyun.player.source.VidAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Downloads a vid's selected track into the save dir: prepare asks the media service for the vid's
 * tracks (with its play auth), start fetches the selected track's media and writes it to the file,
 * reporting progress and completion through the listeners on the main thread.
 */
public class AliMediaDownloader {
    public interface OnPreparedListener { void onPrepared(MediaInfo mediaInfo); }

    public interface OnProgressListener {
        void onDownloadingProgress(int percent);

        void onProcessingProgress(int percent);
    }

    public interface OnCompletionListener { void onCompletion(); }

    public interface OnErrorListener { void onError(ErrorInfo errorInfo); }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPrepared;
    private OnProgressListener onProgress;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;
    private DownloaderConfig config;
    private String saveDir;
    private VidAuth source;
    private MediaInfo mediaInfo;
    private int selected = -1;
    private String filePath;
    private boolean running;

    AliMediaDownloader(Context context) {
    }

    static File fileFor(String saveDir, String vid, String format, int index) {
        return new File(saveDir, vid + "_" + index + "." + (format == null ? "mp4" : format));
    }

    public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }
    public void setOnProgressListener(OnProgressListener l) { onProgress = l; }
    public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }
    public void setOnErrorListener(OnErrorListener l) { onError = l; }
    /**
     * The config is only stored. Its timeouts, referrer, user agent and proxy never reach the
     * fetch in this stub, unlike the SDK, which uses them for its requests.
     */
    public void setDownloaderConfig(DownloaderConfig c) { config = c; }
    public void setSaveDir(String dir) { saveDir = dir; }
    public void selectItem(int index) { selected = index; }
    public void updateSource(VidAuth auth) { source = auth; }
    public String getFilePath() { return filePath; }

    public void prepare(VidAuth auth) {
        source = auth;
        if (source == null || source.getVid() == null) {
            handler.post(() -> error(ErrorCode.DOWNLOAD_ERROR_AUTH_SOURCE_NULL, "no source"));
            return;
        }
        new Thread(() -> {
            try {
                MediaInfo info = StandInVod.playInfo(auth);
                handler.post(() -> {
                    mediaInfo = info;
                    if (onPrepared != null) onPrepared.onPrepared(info);
                });
            } catch (IOException e) {
                handler.post(() -> error(ErrorCode.DOWNLOAD_ERROR_AUTH_SOURCE_WRONG, e.getMessage()));
            }
        }, "stand-in-downloader-prepare").start();
    }

    public void start() {
        TrackInfo track = null;
        for (int i = 0; mediaInfo != null && i < mediaInfo.getTrackInfos().size(); i++) {
            if (mediaInfo.getTrackInfos().get(i).getIndex() == selected) track = mediaInfo.getTrackInfos().get(i);
        }
        if (source == null || saveDir == null || track == null) {
            handler.post(() -> error(ErrorCode.DOWNLOAD_ERROR_AUTH_SOURCE_NULL, "no source, track or save dir"));
            return;
        }
        running = true;
        File file = fileFor(saveDir, source.getVid(), track.getVodFormat(), track.getIndex());
        String url = track.getVodPlayUrl();
        new Thread(() -> {
            try {
                String media = StandInVod.read(url);
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(media.getBytes(StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                handler.post(() -> error(ErrorCode.DOWNLOAD_ERROR_NET_ERROR, e.getMessage()));
                return;
            }
            handler.post(() -> {
                if (!running) return;
                filePath = file.getAbsolutePath();
                // Both progress callbacks jump straight to 100 once the whole file is written,
                // whereas the SDK reports download progress step by step.
                if (onProgress != null) {
                    onProgress.onDownloadingProgress(100);
                    onProgress.onProcessingProgress(100);
                }
                running = false;
                if (onCompletion != null) onCompletion.onCompletion();
            });
        }, "stand-in-downloader").start();
    }

    /**
     * Only clears the flag that suppresses the completion callback. The fetch thread keeps running
     * and still writes the file, unlike the SDK, whose stop halts the download.
     */
    public void stop() { running = false; }

    public void release() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void error(ErrorCode code, String msg) {
        if (onError == null) return;
        ErrorInfo info = new ErrorInfo();
        info.setCode(code);
        info.setMsg(msg);
        onError.onError(info);
    }
}
