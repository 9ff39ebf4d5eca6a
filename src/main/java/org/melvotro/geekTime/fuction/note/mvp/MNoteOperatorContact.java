/*
 * Declares the note-deletion contract. The model turns a note id into a BooleanResult2 stream from
 * the delete endpoint, and the presenter runs it with an optional loading view. The view then
 * receives the result along with the bridge completion handler and any extra values the presenter
 * was given.
 */
package org.melvotro.geekTime.fuction.note.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

import wendu.dsbridge.CompletionHandler;

/**
 * 笔记删除
 */
public interface MNoteOperatorContact {
    String URL_NOTE_DELETE = "serv/v3/note/delete";

    interface M extends BaseModel {
        /**
         * 删除笔记
         *
         * @param id 笔记id
         */
        Observable<BooleanResult2> deleteNote(long id);
    }

    interface V extends BaseLoadingView {

        void deleteNoteSuccess(BooleanResult2 result, CompletionHandler<String> handler, Object... values);
    }

    abstract class P extends BasePresenter<M, V> {

        /**
         * 删除笔记
         */
        public abstract void deleteNote(long id, CompletionHandler<String> handler, boolean isNeedLoadingView,
                                        Object... values);
    }
}
