/*
 * Handles the JavaScript calls an article page makes into ArticleDetailsActivity: note editing and
 * viewing, audio play, pause, download and status, bar and title updates, article data,
 * reading-progress reports and user info. Calls that touch the activity's UI are posted to a
 * main-looper Handler and re-check the activity there. Audio control, status, user info and
 * progress reporting run on the calling thread. Audio methods build a PlayListBean from the
 * activity's current article and column, match it against the player's queue by article_id and
 * audio_md5, and look up download state by audio md5 alone.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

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

import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.down.dbmanager.AudioDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;
import org.melvotro.geekTime.fuction.down.helper.AudioDownLoadHelper;
import org.melvotro.geekTime.fuction.down.helper.DbConverHelper;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.fuction.note.NoteCheckActivity;
import org.melvotro.geekTime.fuction.note.NoteEditActivity;
import org.melvotro.geekTime.project.article.AddNotesBean;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTime.project.article.BarStatusBean;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.utils.ColumDbUtil;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.funtion.note.NoteExplainDialog;
import org.melvotro.geekTimeKtx.funtion.report.study.StudyReportHandler;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class ArticleDetatilsDsApi {
    private ArticleDetailsActivity articleDetatilsActivity;
    /**
     * Main-looper handler used to move bridge calls onto the UI thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Note beans keyed by string, exposed through getNoteSave and setNoteSave; the setter replaces
     * the whole map rather than merging into it.
     */
    private HashMap<String, AddNotesBean> noteSave = new HashMap<>();

    public ArticleDetatilsDsApi(ArticleDetailsActivity articleDetatilsActivity) {
        this.articleDetatilsActivity = articleDetatilsActivity;
    }

    private void log(String msg) {
        PrintLog.i("ArticleDetatilsDsApi", msg);
    }

    /**
     * The message text becomes the new note's content, and this bridge instance is handed to
     * NoteEditActivity.addNewNote together with the activity. Empty text or an invalid activity
     * drops the call once it reaches the UI thread.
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
                if (msg != null) {
                    String content = msg.toString();
                    if (!StrOperationUtil.isEmpty(content)) {
                        if (BaseFunction.isValidActivity(articleDetatilsActivity)) {
                            NoteEditActivity.addNewNote(articleDetatilsActivity, content, ArticleDetatilsDsApi.this);
                        }
                    }
                }
            }
        });
    }

    /**
     * Parses {"play": bool} on the calling thread. A missing play key counts as false, which
     * pauses the player if it is playing.
     */
    @JavascriptInterface
    public void audio(Object msg) {
        if (msg == null) {
            return;
        }
        log("audio() msg=" + msg.toString());
        if (msg != null) {
            String content = msg.toString();
            if (!StrOperationUtil.isEmpty(content)) {
                try {
                    JSONObject obj = new JSONObject(content);
                    boolean play = obj.optBoolean("play");
                    if (play) {
                        ArticleDetailResult articleDetailResult = articleDetatilsActivity.getArticleDetail();
                        ColumnIntroResult introResult = articleDetatilsActivity.getIntro();
                        // Unless the activity has both the article detail and the column intro
                        // loaded, a play request does nothing.
                        if (articleDetailResult == null || introResult == null) {
                            return;
                        }
                        List<PlayListBean> list = new ArrayList<PlayListBean>();
                        PlayListBean playListBean = new PlayListBean();
                        playListBean = DbConverHelper.addArticle2PlayListBean(playListBean, articleDetailResult);
                        playListBean = DbConverHelper.addColumnIntro2PlayListBean(playListBean, introResult);

                        list.add(playListBean);
                        try {
                            // Queue sort order is "newest" for a column id of 0. Otherwise it is
                            // the order stored for that column, falling back to "newest" when none
                            // is stored.
                            long col_id = introResult.getId();
                            String sort = "newest";
                            if (col_id != 0) {
                                sort = ColumDbUtil.getSort(col_id);
                                if (StrOperationUtil.isEmpty(sort)) {
                                    sort = "newest";
                                }
                            }
                            PlayListBean playListBeanPlaying = AudioPlayer.getCurrentAudio();
                            // When the player's current item has the same article_id and
                            // audio_md5, playback resumes instead of restarting.
                            if (playListBeanPlaying != null
                                    && playListBeanPlaying.article_id.equals(playListBean.article_id)
                                    && playListBeanPlaying.audio_md5.equals(playListBean.audio_md5)) {
                                AudioPlayer.play();
                            } else {
                                List<PlayListBean> playLists = AudioPlayer.getAudioList();
                                // Otherwise the existing queue is searched for the same pair. For
                                // example, a match at index 2 of a three-item queue calls
                                // playAtPosition(2) and keeps the queue. No match replaces the
                                // queue with the one-item list, starting at position 0.
                                int location = -1;
                                if (playLists != null && playLists.size() > 0) {
                                    for (int i = 0; i < playLists.size(); i++) {
                                        PlayListBean temp = playLists.get(i);
                                        if (temp.article_id.equals(playListBean.article_id)
                                                && temp.audio_md5.equals(playListBean.audio_md5)) {
                                            location = i;
                                            break;
                                        }
                                    }
                                }
                                if (location != -1) {
                                    AudioPlayer.playAtPosition(location);
                                } else {
                                    AudioPlayer.playByFile(0, list, false, sort);
                                }
                            }
                            // The analytics event is sent after any of the three play paths, but a
                            // RemoteException from the player skips it.
                            HashMap<String, String> paramsMap = new HashMap<>();
                            paramsMap.put("article_id", articleDetailResult.getId() + "");
                            paramsMap.put("article_title", articleDetailResult.getArticle_title());
                            UmengUtils.execEvent(articleDetatilsActivity, "article_audio_play_btn_click", paramsMap);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (AudioPlayer.isPlaying()) {
                            AudioPlayer.pause();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Ignores the message's content and downloads the audio of the article currently shown. The
     * work runs on the UI thread, after checking the activity and that both article and column
     * data are loaded.
     */
    @JavascriptInterface
    public void audioDownload(Object msg) {
        if (msg == null) {
            return;
        }
        uiHandler.post(() -> {
            if (!BaseFunction.isValidActivity(articleDetatilsActivity)) {
                return;
            }
            ArticleDetailResult articleDetailResult = articleDetatilsActivity.getArticleDetail();
            ColumnIntroResult introResult = articleDetatilsActivity.getIntro();
            if (articleDetailResult == null || introResult == null) {
                return;
            }
            PlayListBean playListBean = new PlayListBean();
            playListBean = DbConverHelper.addArticle2PlayListBean(playListBean, articleDetailResult);
            // The album record comes from the column intro, and the audio record is tied to that
            // album's id. A temporary Progress entry is built from the same PlayListBean.
            AlbumDbInfo albumDbInfo = DbConverHelper.columnIntro2AlumDbInfo(introResult);
            AudioDbInfo audioDbInfo = DbConverHelper.batchDownLoadItemBean2AudioDb(playListBean, albumDbInfo.album_id);
            Progress tempProgress = DbConverHelper.batchDownLoadItemBean2TempProgress(playListBean);

            // The download starts only after DownLoadCheckUtil.commonCheck reports success; the
            // condition passed here always returns true.
            DownLoadCheckUtil.commonCheck(articleDetatilsActivity, articleDetatilsActivity.getSupportFragmentManager(), () -> true, new DownLoadCheckUtil.CheckResultListener() {
                @Override
                public void onSuccess() {
                    AudioDownLoadHelper.startOrPauseDownLoadOne(true, false, tempProgress, audioDbInfo, albumDbInfo, null, null);
                    if (articleDetatilsActivity != null) {
                        // Status 1 is the same in-progress value that getDownloadStatus reports
                        // for a progress record. The observer registered next lets the activity
                        // follow later changes.
                        articleDetatilsActivity.notifyH5AudioDownloadStatusChanged(1);//下载中
                        articleDetatilsActivity.registerDownloadObserver();
                    }
                }
            });

        });
    }

    /**
     * Answers {"isPlaying": bool, "downloadStatus": 0, 1 or 2} for the audio_md5 in the message,
     * on the calling thread.
     */
    @JavascriptInterface
    public void auidoStatus(Object msg, CompletionHandler<Object> handler) {
        if (msg == null) {
            return;
        }
        log("auidoStatus() msg=" + msg.toString());
        String content = msg.toString();
        try {
            JSONObject obj = new JSONObject(content);
            String audioMD5 = obj.optString("audio_md5");
            PlayListBean playListBeanPlaying = AudioPlayer.getCurrentAudio();
            boolean playing = playListBeanPlaying != null && AudioPlayer.isPlaying();
            // isPlaying holds only when the player is playing and its current item's md5 is
            // non-empty and equal to the requested one. An empty requested md5 therefore always
            // gives false.
            playing = playing && !StrOperationUtil.isEmpty(audioMD5) && !StrOperationUtil.isEmpty(playListBeanPlaying.getAudio_md5())
                    && audioMD5.equals(playListBeanPlaying.getAudio_md5());
            JSONObject resultObj = new JSONObject();
            resultObj.put("isPlaying", playing);
            resultObj.put("downloadStatus", getDownloadStatus(audioMD5));
            handler.complete(resultObj.toString());
        } catch (Exception e) {
        }
    }

    /**
     * Maps the message's JSON onto BarStatusBean with Gson on the UI thread and lets the activity
     * refresh its bar; a null parse result is skipped.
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
                if (msg != null) {
                    String content = msg.toString();
                    if (!StrOperationUtil.isEmpty(content)) {
                        if (BaseFunction.isValidActivity(articleDetatilsActivity)) {
                            Gson gson = new Gson();
                            BarStatusBean barStatusBean = gson.fromJson(content, BarStatusBean.class);
                            if (barStatusBean != null) {
                                articleDetatilsActivity.refreshBarByStatus(barStatusBean);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns 2 when an audio record exists for the md5, 1 when only a progress record exists, and
     * 0 otherwise. The audio table is checked first, so an md5 present in both reports 2.
     */
    private int getDownloadStatus(String audioMD5) {
        if (AudioDaoManager.getInstance().get(audioMD5) != null) {
            return 2;
        }
        if (ProgressDaoManager.getInstance().get(audioMD5) != null) {
            return 1;
        }
        return 0;
    }

    public HashMap<String, AddNotesBean> getNoteSave() {
        return noteSave;
    }

    /**
     * Replies on the calling thread with a serialized ApiResult. It carries code -1 and no data
     * unless the user is logged in and user info is available, in which case it carries code 0
     * with the UserInfo. The handler is completed in every case.
     */
    @JavascriptInterface
    public void getUserAuth(Object msg, CompletionHandler<String> handler) {
        ApiResult<UserInfo> apiResult = new ApiResult<>();
        apiResult.setCode(-1);
        if (BaseFunction.isLogin(articleDetatilsActivity)) {
            UserInfo userInfo = AppFunction.getUserInfo(articleDetatilsActivity);
            if (userInfo != null) {
                apiResult.setData(userInfo);
                apiResult.setCode(0);
            }
        }
        handler.complete(BaseFunction.gson.toJson(apiResult));
    }

    /**
     * 文章的阅读进度上报
     */
    @JavascriptInterface
    public void reportRate(Object msg) {
        // A null message is dropped; otherwise the raw text goes to StudyReportHandler without
        // being parsed here.
        if (msg == null) {
            return;
        }
        PrintLog.i("ArticleReport", "msg = " + msg);
        StudyReportHandler.Companion.getInstance("").reportArticle(msg.toString());
    }

    /**
     * Expects the article nested under data.data, e.g. {"isCached":true,"data":{"data":{...}}}. A
     * missing level throws JSONException, which is caught, so nothing reaches the activity.
     * isCached defaults to false when absent.
     */
    @JavascriptInterface
    public void setArticleData(Object msg) {
        if (msg == null) {
            return;
        }
        String content = msg.toString();
        if (!StrOperationUtil.isEmpty(content)) {
            try {
                JSONObject obj = new JSONObject(content);
                JSONObject dataObj = obj.getJSONObject("data");
                JSONObject dataJSONObject = dataObj.getJSONObject("data");
                boolean isCached = obj.optBoolean("isCached");
                // Parsing uses the Gson built by GsonFaultCreator and happens on the calling
                // thread; only the hand-off to the activity is posted.
                Gson gson = GsonFaultCreator.createFaultGsonObject().create();
                final ArticleDetailResult articleDetailResult = gson.fromJson(dataJSONObject.toString(), ArticleDetailResult.class);
                uiHandler.post(() -> {
                    if (articleDetailResult != null && BaseFunction.isValidActivity(articleDetatilsActivity)) {
                        articleDetatilsActivity.setArticleData(articleDetailResult, isCached);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setNoteSave(HashMap<String, AddNotesBean> noteSave) {
        this.noteSave = noteSave;
    }

    /**
     * Ignores the message and shows the note explanation dialog on the UI thread unless the
     * activity is null or finishing.
     */
    @JavascriptInterface
    public void showNoteGuide(Object msg) {
        uiHandler.post(() -> {
            if (articleDetatilsActivity != null && !articleDetatilsActivity.isFinishing()) {
                NoteExplainDialog.show(articleDetatilsActivity.getSupportFragmentManager());
            }
        });
    }

    /**
     * Opens NoteCheckActivity with the raw message and the activity's theme color. Null or empty
     * messages return before anything is posted.
     */
    @JavascriptInterface
    public void showUlineNotes(Object msg, CompletionHandler<String> handler) {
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
     * Reads the "title" key on the UI thread and sets it as the activity title. A missing key
     * yields optString's default instead of an exception, and malformed JSON is caught and only
     * printed.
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
                String content = msg.toString();
                if (BaseFunction.isValidActivity(articleDetatilsActivity)) {
                    try {
                        JSONObject obj = new JSONObject(content);
                        String title = obj.optString("title");
                        articleDetatilsActivity.setTitle(title);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
