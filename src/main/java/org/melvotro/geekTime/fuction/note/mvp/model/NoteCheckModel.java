/*
 * Builds the request for one page of notes under a uline id and returns the NoteCheckResult stream
 * unsubscribed, for the presenter to schedule.
 */
package org.melvotro.geekTime.fuction.note.mvp.model;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.fuction.note.bean.NoteCheckResult;
import org.melvotro.geekTime.fuction.note.mvp.NoteCheckContact;

public class NoteCheckModel implements NoteCheckContact.M {
    @Override
    public Observable<NoteCheckResult> getNoteList(long ulineId, String prev, int size) {
        // Unlike the static helper in NoteCheckContact, this passes the caller's prev cursor, sets
        // syncRequest(true) and does not run covertResult on the result.
        return EasyHttp.post(NoteCheckContact.LINE_NOTE_URL)
                .baseUrl("https://notes-api.example/")
                .setParamConvert(new GkParamConvert())
                .syncRequest(true)
                .params("uline_id", ulineId)
                .params("prev", prev)
                .params("size", size)
                .execute(NoteCheckResult.class);
    }

}
