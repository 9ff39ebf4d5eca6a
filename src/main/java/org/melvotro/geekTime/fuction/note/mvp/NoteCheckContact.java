/*
 * Fetches the notes under one uline id and shows them, by one of two routes. The M/V/P trio does
 * paged loads through a presenter. The static helper fetches only the first page and reports it to
 * a LoadingView, without a presenter. On the helper route the NoteCheckResult passes through
 * NoteCheckPresenter.covertResult before it reaches the callback.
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
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.fuction.note.bean.NoteCheckResult;
import org.melvotro.geekTime.fuction.note.mvp.presenter.NoteCheckPresenter;

public interface NoteCheckContact {

    /**
     * Path relative to the notes base URL; the model posts to it, and the static helper passes it
     * to its subscriber.
     */
    String LINE_NOTE_URL = "serv/v3/note/uline/notes";

    interface M extends BaseModel {
        /**
         * 取笔记列表
         */
        Observable<NoteCheckResult> getNoteList(long ulineId, String prev, int size);

    }

    interface V extends BaseLoadingView {

        void getNoteListSuccess(NoteCheckResult result);
    }

    abstract class P extends BasePresenter<M, V> {


        /**
         * 取笔记列表
         */
        public abstract void getNoteList(long ulineId, String prev, int size, boolean isNeedLoadingView);

    }

    /**
     * Callback used only by the static helper below; unlike V it is not tied to a presenter.
     */
    interface LoadingView extends BaseLoadingView {

        void success(NoteCheckResult result);

    }

    /**
     * 取第一页笔记列表，结果在主线程回调给 loadingView
     */
    @SuppressLint("CheckResult")
    static void getNoteList(Context context, long uline_id, int size, LoadingView loadingView) {
        // The path literal is the same as LINE_NOTE_URL, and prev is fixed at "0.0", so this only
        // ever asks for the first page; the model's getNoteList takes prev as an argument instead.
        EasyHttp.post("serv/v3/note/uline/notes")
                .baseUrl("https://notes-api.example/")
                .setParamConvert(new GkParamConvert())
                .params("uline_id", uline_id)
                .params("prev", "0.0")
                .params("size", size)
                .execute(NoteCheckResult.class)
                .map(new Function<NoteCheckResult, NoteCheckResult>() {
                    @Override
                    public NoteCheckResult apply(NoteCheckResult noteCheckResult) throws Exception {
                        // Runs on the io thread inside map and returns the same object, so
                        // whatever covertResult changes in place is what the callback receives.
                        NoteCheckPresenter.covertResult(noteCheckResult);
                        return noteCheckResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<NoteCheckResult>(context, loadingView, LINE_NOTE_URL,
                        context instanceof BaseActivity ? loadingView : null) {
                    @Override
                    public void onResultSuccess(NoteCheckResult result) {
                        // Called on the main thread because of observeOn. The subscriber's last
                        // constructor argument is loadingView only when context is a BaseActivity,
                        // and null otherwise.
                        loadingView.success(result);
                    }
                });
    }
}
