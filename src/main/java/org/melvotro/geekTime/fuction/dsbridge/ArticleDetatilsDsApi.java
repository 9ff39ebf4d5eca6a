/*
 * Serves as the JavaScript bridge for ArticleDetailsActivity. The page pushes article and column
 * JSON, audio and download commands, bar and title updates, note actions and reading progress, and
 * it queries audio status and login state. Parsing mostly happens on the calling bridge thread.
 * Work that touches the activity is posted to a main-looper handler and checks again that the
 * activity is valid when it runs. Audio play and download read the article and column that
 * setArticleData and setColumnData stored on the activity, and they do nothing until both exist.
 */
package org.melvotro.geekTime.fuction.dsbridge;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.webkit.JavascriptInterface;

import com.core.app.BaseFunction;
import com.core.http.model.ApiResult;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.PrintLog;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.bean.article.ArticleProgressInfo;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.bean.project.found.ColumnResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.down.dbmanager.AudioDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;
import org.melvotro.geekTime.fuction.down.helper.AudioDownLoadHelper;
import org.melvotro.geekTime.fuction.down.helper.DbConverHelper;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.fuction.note.NoteCheckActivity;
import org.melvotro.geekTime.fuction.note.NoteEditActivity;
import org.melvotro.geekTime.fuction.report.bean.ReportCoreInfo;
import org.melvotro.geekTime.project.article.AddNotesBean;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTime.project.article.ArticleProgressDaoManager;
import org.melvotro.geekTime.project.article.BarStatusBean;
import org.melvotro.geekTime.project.columnIntro.columnUtils.ColumDbUtil;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.funtion.report.StudyReportTimeManager;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class ArticleDetatilsDsApi {
    
    private ArticleDetailsActivity articleDetatilsActivity;
    /**
     * Main-looper handler; activity-facing steps below go through it so UI work runs on the main
     * thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    private HashMap<String, AddNotesBean> noteSave = new HashMap<>();
    
    public ArticleDetatilsDsApi(ArticleDetailsActivity detatilsActivity) {
        this.articleDetatilsActivity = detatilsActivity;
    }
    
    private void log(String msg) {
        PrintLog.i("ArticleDetatilsDsApi", msg);
    }
    
    /**
     * Expects an object whose "data" field holds another object with its own "data" field, e.g.
     * {"data":{"data":{...}},"isCached":true}. The inner object becomes an ArticleDetailResult. If
     * a nesting level is missing, the exception is only printed and nothing reaches the activity.
     */
    @JavascriptInterface
    public void setArticleData(Object msg) {
        if (msg == null) {
            return;
        }
        String articleString = msg.toString();
        if (!StrOperationUtil.isEmpty(articleString)) {
            try {
                JSONObject articleJson = new JSONObject(articleString);
                JSONObject dataObject = articleJson.getJSONObject("data").getJSONObject("data");
                // optBoolean yields false when "isCached" is absent.
                boolean isCached = articleJson.optBoolean("isCached");
                // Deserialization runs here on the bridge thread, and only the finished result is
                // handed to the UI thread.
                ArticleDetailResult articleDetailResult = GsonFaultCreator.createFaultGsonObject().create().fromJson(dataObject.toString(), ArticleDetailResult.class);
                
                uiHandler.post(() -> applyArticleData(articleDetailResult, isCached));
                
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Uses the same double "data" nesting as setArticleData and produces a ColumnResult for the
     * activity.
     */
    @JavascriptInterface
    public void setColumnData(Object msg) {
        if (msg == null) {
            return;
        }
        String columnString = msg.toString();
        if (!StrOperationUtil.isEmpty(columnString)) {
            try {
                JSONObject columnJson = new JSONObject(columnString);
                JSONObject dataObject = columnJson.getJSONObject("data").getJSONObject("data");
                ColumnResult columnResult = GsonFaultCreator.createFaultGsonObject().create().fromJson(dataObject.toString(), ColumnResult.class);
                uiHandler.post(() -> applyColumnInfo(columnResult));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Runs on the main thread. It drops the result when Gson produced null or when
     * BaseFunction.isValidActivity rejects the activity.
     */
    private void applyArticleData(ArticleDetailResult articleDetailResult, boolean isCached) {
        if (articleDetailResult == null || !BaseFunction.isValidActivity(articleDetatilsActivity)) {
            return;
        }
        articleDetatilsActivity.setArticleData(articleDetailResult, isCached);
    }
    
    private void applyColumnInfo(ColumnResult columnResult) {
        if (columnResult == null || !BaseFunction.isValidActivity(articleDetatilsActivity)) {
            return;
        }
        articleDetatilsActivity.getColumnInfoSuccess(columnResult);
    }
    
    /**
     * {"play":false}, or a message without a play flag, pauses playback if something is playing
     * and returns. {"play":true} builds a one-item playlist from the stored article and column and
     * starts it.
     */
    @JavascriptInterface
    public void audio(Object msg) {
        if (msg == null) {
            return;
        }
        log("audio() msg=" + msg.toString());
        String audioString = msg.toString();
        if (!StrOperationUtil.isEmpty(audioString)) {
            try {
                JSONObject audioJson = new JSONObject(audioString);
                boolean play = audioJson.optBoolean("play");
                // The pause path runs directly on the bridge thread, not through the handler.
                if (!play) {
                    if (AudioPlayer.isPlaying()) {
                        AudioPlayer.pause();
                    }
                    return;
                }
                // Article and column are read when the runnable runs, so they are whatever
                // setArticleData and setColumnData most recently applied.
                uiHandler.post(() -> {
                if (!BaseFunction.isValidActivity(articleDetatilsActivity)) {
                    return;
                }
                ArticleDetailResult articleDetailResult = articleDetatilsActivity.getArticleDetailResult();
                ColumnResult columnResult = articleDetatilsActivity.getColumnResult();
                if (articleDetailResult == null || columnResult == null) {
                    return;
                }
                PlayListBean playListBean = new PlayListBean();
                // The article fills the playlist entry first, then the column data is added to the
                // same bean.
                playListBean = DbConverHelper.addArticle2PlayListBean(playListBean, articleDetailResult);
                playListBean = DbConverHelper.addColumn2PlayListBean(playListBean, columnResult);
                List<PlayListBean> playList = new ArrayList<>();
                playList.add(playListBean);
                // Stays 0 when column_sku cannot be parsed as a long, and 0 skips the per-column
                // sort lookup.
                long columnSkuId = 0;
                try {
                    columnSkuId = Long.parseLong(columnResult.getColumn_sku());
                } catch (Exception e) {
                
                }
                try {
                    // Defaults to "newest", and a non-empty sort stored for this column SKU
                    // replaces it.
                    String sort = "newest";
                    if(columnSkuId!=0){
                        String specialColumnSort = ColumDbUtil.getSort(columnSkuId);
                        if(!StrOperationUtil.isEmpty(specialColumnSort)){
                            sort = specialColumnSort;
                        }
                    }
                    // Plays index 0 of the single-item list. The analytics event below is sent
                    // only if this call does not throw RemoteException.
                    AudioPlayer.playByFile(0, playList, false,sort);
                    //领取文稿产品id和产品名称
                    HashMap<String, String> eventParams = new HashMap<>();
                    eventParams.put("article_id", "" + articleDetailResult.getId());
                    eventParams.put("article_title", articleDetailResult.getArticle_title());
                    UmengUtils.execEvent(articleDetatilsActivity, "article_audio_play_btn_click", eventParams);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * The message content is ignored; any non-null call starts downloading the current article's
     * audio.
     */
    @JavascriptInterface
    public void audioDownload(Object msg) {
        if (msg == null) {
            return;
        }
        uiHandler.post(() -> startArticleDownload());
    }
    
    /**
     * Turns the stored article into a playlist bean and the column into album info. From those it
     * builds the audio record, linked by album_id, and a temporary progress record. Then it runs
     * the shared download checks.
     */
    private void startArticleDownload() {
        if (!BaseFunction.isValidActivity(articleDetatilsActivity)) {
            return;
        }
        ArticleDetailResult articleDetailResult = articleDetatilsActivity.getArticleDetailResult();
        ColumnResult columnResult = articleDetatilsActivity.getColumnResult();
        if (articleDetailResult == null || columnResult == null) {
            return;
        }
        PlayListBean playListBean = new PlayListBean();
        playListBean = DbConverHelper.addArticle2PlayListBean(playListBean, articleDetailResult);
        AlbumDbInfo albumDbInfo = DbConverHelper.columnResult2AlumDbInfo(columnResult);
        AudioDbInfo audioDbInfo = DbConverHelper.batchDownLoadItemBean2AudioDb(playListBean, albumDbInfo.album_id);
        Progress tempProgress = DbConverHelper.batchDownLoadItemBean2TempProgress(playListBean);
        // The supplier () -> true answers true to whatever DownLoadCheckUtil asks, and only the
        // success callback is overridden here.
        DownLoadCheckUtil.commonCheck(articleDetatilsActivity, articleDetatilsActivity.getSupportFragmentManager(), () -> true, new DownLoadCheckUtil.CheckResultListener() {
            @Override
            public void onSuccess() {
                AudioDownLoadHelper.startOrPauseDownLoadOne(true, false,
                        tempProgress, audioDbInfo, albumDbInfo, null, null);
                if (articleDetatilsActivity != null) {
                    // Reports status 1 to the page, the same code getDownloadStatus uses for
                    // downloading or waiting, then registers for later download updates.
                    articleDetatilsActivity.notifyH5AudioDownloadStatusChanged(1);
                    articleDetatilsActivity.registerDownloadObserver();
                }
            }
        });
    }
    
    /**
     * @param msg {"audio_md5":"ccc4aba8b9bce86848d02e3a5b5afdae"}
     */
    @JavascriptInterface
    public void auidoStatus(Object msg, CompletionHandler<Object> handler) {
        // Replies through handler with {"isPlaying":...,"downloadStatus":...}. isPlaying is true
        // only while the player is playing and its current track's md5 equals the non-empty md5
        // sent by the page. If any exception occurs, for example bad JSON, no reply is sent.
        if (msg == null) {
            return;
        }
        log("auidoStatus() msg=" + msg.toString());
        String msgString = msg.toString();
        try {
            JSONObject msgJson = new JSONObject(msgString);
            //点击后才知播放状态和下载状态
            String audio_md5_webview = msgJson.optString("audio_md5");
            boolean isCurrentAedioPlay = false;
            PlayListBean playListBean = AudioPlayer.getCurrentAudio();
            // A paused player counts as not playing, even when its current track matches.
            if (playListBean != null && AudioPlayer.isPlaying()) {
                String audio_md5_current = playListBean.getAudio_md5();
                if (!StrOperationUtil.isEmpty(audio_md5_webview) && !StrOperationUtil.isEmpty(audio_md5_current)) {
                    isCurrentAedioPlay = audio_md5_webview.equals(audio_md5_current);
                }
            }
            // downloadStatus 1正在下载或等待下载状态 2已下载, 0未下载
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("isPlaying", isCurrentAedioPlay);
            jsonObject.put("downloadStatus", getDownloadStatus(audio_md5_webview));
            handler.complete(jsonObject.toString());
        } catch (Exception e) {
    
        }
    }
    
    /**
     * Checks the finished-audio table before the progress table, so a track found in both reports
     * 2, and a track found in neither reports 0.
     */
    private int getDownloadStatus(String audio_md5) {
        if (AudioDaoManager.getInstance().get(audio_md5) != null) {
            return 2;
        }
        if (ProgressDaoManager.getInstance().get(audio_md5) != null) {
            return 1;
        }
        return 0;
    }
    
    
    /**
     * On the UI thread, an empty message or a rejected activity is ignored. Otherwise the message
     * is read as a BarStatusBean and applied to the bar.
     */
    @JavascriptInterface
    public void bar(Object msg) {
        if (msg == null) {
            return;
        }
        log("bar() msg=" + msg.toString());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                String msgString = msg.toString();
                if (!StrOperationUtil.isEmpty(msgString) && BaseFunction.isValidActivity(articleDetatilsActivity)) {
                    BarStatusBean barStatusBean = new Gson().fromJson(msgString, BarStatusBean.class);
                    if (barStatusBean != null) {
                        articleDetatilsActivity.refreshBarByStatus(barStatusBean);
                    }
                }
            }
        });
    }
    
    /**
     * Sets the activity title from the "title" field, or to an empty string when that field is
     * absent.
     */
    @JavascriptInterface
    public void title(Object msg) {
        if (msg == null) {
            return;
        }
        log("title() msg=" + msg.toString());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                String msgString = msg.toString();
                if (BaseFunction.isValidActivity(articleDetatilsActivity)) {
                    try {
                        JSONObject jsonObject = new JSONObject(msgString);
                        String title = jsonObject.optString("title");
                        articleDetatilsActivity.setTitle(title);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    
    
    /**
     * Hands the raw message and this bridge instance to NoteEditActivity when the message is
     * non-empty and the activity is still valid.
     */
    @JavascriptInterface
    public void addnote(Object msg) {
        if (msg == null) {
            return;
        }
        log("addnote() msg=" + msg.toString());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                String msgString = msg.toString();
                if (!StrOperationUtil.isEmpty(msgString) && BaseFunction.isValidActivity(articleDetatilsActivity)) {
                    NoteEditActivity.addNewNote(articleDetatilsActivity, msgString, ArticleDetatilsDsApi.this);
                }
            }
        });
    }
    
    /**
     * Null or empty messages are dropped before posting. Otherwise NoteCheckActivity opens with
     * the message and the activity's theme color.
     */
    @JavascriptInterface
    public void showUlineNotes(final Object msg, CompletionHandler<String> handler) {
        if (msg == null) {
            return;
        }
        final String noteMsg = msg.toString();
        if (StrOperationUtil.isEmpty(noteMsg)) {
            return;
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (BaseFunction.isValidActivity(articleDetatilsActivity)) {
                    NoteCheckActivity.comeIn(articleDetatilsActivity, noteMsg, articleDetatilsActivity.getThemeColor());
                }
            }
        });
    }
    
    /**
     * Returns the field itself, so changes made by a caller show up in this instance.
     */
    public HashMap<String, AddNotesBean> getNoteSave() {
        return noteSave;
    }
    
    /**
     * Replaces the whole map reference, and later getNoteSave calls return the new map.
     */
    public void setNoteSave(HashMap<String, AddNotesBean> noteSave) {
        this.noteSave = noteSave;
    }
    
    /**
     * Replies at once with a serialized ApiResult. It carries code 0 and the user info when logged
     * in and info is available, and code -1 with no data otherwise.
     */
    @JavascriptInterface
    public void getUserAuth(Object data, CompletionHandler<String> handler) {
        ApiResult<UserInfo> apiResult = new ApiResult<>();
        // -1 is set first so any path that finds no user keeps the failure code.
        apiResult.setCode(-1);
        if (BaseFunction.isLogin(articleDetatilsActivity)) {
            UserInfo info = AppFunction.getUserInfo(articleDetatilsActivity);
            if (info != null) {
                apiResult.setData(info);
                apiResult.setCode(0);
            }
        }
        handler.complete(BaseFunction.gson.toJson(apiResult));
    }
    
    /**
     * 文稿阅读上报
     */
    @JavascriptInterface
    public void reportRate(Object msg) {
        // Expects a JSON array, and each element becomes an ArticleProgressInfo. Each non-null one
        // is saved to the article progress store and recorded as a study time frame keyed by its
        // aid. An exception ends the loop, and the remaining elements are not processed.
        if (msg == null) {
            return;
        }
        try {
            PrintLog.i("ArticleReport", "msg = " + msg.toString());
            JSONArray jsonArray = new JSONArray(msg.toString());
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject yields null for an element that is not an object, and that null is
                // passed on as it is.
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                ArticleProgressInfo articleProgressInfo = ReportCoreInfo.createArticleProgressReportInfo(jsonObject);
                if (articleProgressInfo != null) {
                    // 动态数据保存
                    ArticleProgressDaoManager.getInstance().saveProgress(articleProgressInfo);
                    
                    // 时间记录
                    StudyReportTimeManager.saveOrUpdateTimeFrame(
                            articleProgressInfo.aid,
                            1,
                            2
                    );
                }
            }
        } catch (Exception e) {
        }
    }
}
