/*
 * Implements note deletion by posting the note id to the delete endpoint and returning the stream
 * unsubscribed, so threading and subscription stay with the presenter.
 */
package org.melvotro.geekTime.fuction.note.mvp.model;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.fuction.note.mvp.MNoteOperatorContact;

/**
 * 笔记删除
 */
public class MNoteOperatorModel implements MNoteOperatorContact.M {

    /**
     * 删除笔记
     * @param noteId 笔记id
     */
    @Override
    public Observable<BooleanResult2> deleteNote(long noteId) {
        // Nothing is sent until the stream is subscribed; the id goes out under "id" through
        // GkParamConvert.
        return EasyHttp.post(MNoteOperatorContact.URL_NOTE_DELETE)
                .baseUrl("https://notes-api.example/")
                .setParamConvert(new GkParamConvert())
                .params("id", noteId)
                .execute(BooleanResult2.class);
    }
}
