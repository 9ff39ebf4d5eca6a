/*
 * Adds, updates and bulk-publishes notes, and separately checks publish state. For the first
 * three, the model builds each request and returns a stream, and the presenter subscribes with an
 * optional loading view and hands the result to V's matching success method. isNotePublish
 * bypasses the presenter: it posts to the check endpoint with no parameters and delivers the
 * response to a LoadingView on the main thread.
 */
package org.melvotro.geekTime.fuction.note.mvp;

import android.annotation.SuppressLint;
import android.content.Context;

import com.core.base.BaseActivity;
import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.http.EasyHttp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.fuction.note.bean.NoteInfo;

/**
 * 笔记的增加与修改
 */
public interface NoteEditContact {
    /**
     * Paths relative to the notes base URL. NoteEditModel sends add and update with the base64
     * header and converter; the publish request and the check in isNotePublish use the plain
     * GkParamConvert.
     */
    String URL_NOTE_ADD = "serv/v3/note/add";
    String URL_NOTE_UPDATE = "serv/v3/note/update";
    String URL_CHECK_NOTE_PUBLISH = "serv/v3/note/check_public";
    String URL_NOTE_PUBLISH = "serv/v3/note/batch_public";

    /**
     * NoteEditModel renames these arguments on the wire: chapter is sent as "note", content as
     * "new_note", needEcho as "is_public" and needTimeline as "is_horde".
     */
    interface M extends BaseModel {
        /**
         * 增加笔记
         */
        Observable<NoteInfo> addNote(int type, int typeId, String ptype, long articleId, String chapter,
                                     String part, int partIndex, String content,
                                     boolean needEcho, boolean needTimeline);

        /**
         * 更新笔记
         */
        Observable<BooleanResult2> noteUpdate(long id, String note, boolean needEcho, boolean needTimeline);

        /**
         * 一步发布
         */
        Observable<BooleanResult2> publishAllNote(boolean allow);
    }

    interface V extends BaseLoadingView {

        void addNoteSuccess(NoteInfo result);

        void updateNoteSuccess(BooleanResult2 result);

        void publishAllNoteSuccess(BooleanResult2 result);
    }

    /**
     * The presenter's tid and aid correspond to the model's typeId and articleId; each method adds
     * only isNeedLoadingView to the model's arguments.
     */
    abstract class P extends BasePresenter<M, V> {

        /**
         * 增加笔记
         */
        public abstract void addNote(int type, int tid, String ptype, long aid, String chapter, String part,
                                     int partIndex, String content,
                                     boolean needEcho, boolean needTimeline, boolean isNeedLoadingView);

        /**
         * 更新笔记
         */
        public abstract void noteUpdate(long id, String note, boolean needEcho, boolean needTimeline, boolean isNeedLoadingView);

        /**
         * 一键公开
         */
        public abstract void publishAllNote(boolean allow, boolean isNeedLoadingView);
    }

    /**
     * Callback for isNotePublish only; the response is requested as String.class rather than as a
     * bean.
     */
    interface LoadingView extends BaseLoadingView {
        void success(String result);
    }

    @SuppressLint("CheckResult")
    static void isNotePublish(Context context, LoadingView loadingView) {
        // No request parameters are set here. subscribeOn puts the call on the io thread, and
        // observeOn delivers success on the main thread.
        EasyHttp.post(URL_CHECK_NOTE_PUBLISH)
                .baseUrl("https://notes-api.example/")
                .setParamConvert(new GkParamConvert())
                .execute(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<String>(context, loadingView, URL_CHECK_NOTE_PUBLISH,
                        context instanceof BaseActivity ? loadingView : null) {
                    @Override
                    public void onResultSuccess(String result) {
                        loadingView.success(result);
                    }
                });
    }
}
