/*
 * Declares the contract for paging through a note list. The model posts type, aid or pid, sort,
 * page size, a numeric cursor and a filter list. The presenter then hands the parsed
 * NoteListResult to the view.
 */
package org.melvotro.geekTime.fuction.note.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.fuction.note.bean.NoteListResult;

public interface NoteListContact {
    String NOTE_LIST_URL = "serv/v3/note/list";
    /**
     * Here prev is a long cursor, unlike the String prev in NoteCheckContact; NoteListModel sends
     * only one of aid and pid as non-zero.
     */
    interface M extends BaseModel {
        /**
         *取笔记列表
         */
        Observable<NoteListResult> getNoteList(int type, long aid, long pid, int sort, int size,
                                               long prev, List<Integer> filters);

    }

    interface V extends BaseLoadingView {

        void getNoteListSuccess(NoteListResult result);
    }

    abstract class P extends BasePresenter<M, V> {


        /**
         *取笔记列表
         */
        public abstract void getNoteList(int type, long aid, long pid, int sort, int size,
                                         long prev, List<Integer> filters, boolean isNeedLoadingView);

    }

}
