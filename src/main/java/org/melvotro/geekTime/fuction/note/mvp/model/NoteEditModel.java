/*
 * Builds the three note-editing requests, each returned as an unsubscribed stream for the
 * presenter. Add and update send the GEEK-ENCODE: base64 header and use GkBase64ParamCovert. Bulk
 * publish sends no header and uses the plain GkParamConvert.
 */
package org.melvotro.geekTime.fuction.note.mvp.model;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.framework.net.GkBase64ParamCovert;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.fuction.note.bean.NoteInfo;
import org.melvotro.geekTime.fuction.note.mvp.NoteEditContact;

/**
 * 笔记的增加与修改
 */
public class NoteEditModel implements NoteEditContact.M {
    /**
     * 增加笔记
     */
    @Override
    public Observable<NoteInfo> addNote(int type, int typeId, String ptype, long articleId,
                                        String note, String part, int partIndex,
                                        String newNote, boolean isPublic,
                                        boolean isHorde) {
        // Argument names differ from the contract. Its chapter arrives here as note and is sent as
        // "note", and its content arrives as newNote and is sent as "new_note". Its needEcho and
        // needTimeline become "is_public" and "is_horde". "ext" is always sent as an empty string,
        // and the base64 header and converter are set on the same request.
        return EasyHttp.post(NoteEditContact.URL_NOTE_ADD)
                .baseUrl("https://notes-api.example/")
                .headers("GEEK-ENCODE", "base64")
                .params("type", type)
                .params("type_id", typeId)
                .params("ptype", ptype)
                .params("article_id", articleId)
                .params("note", note)
                .params("part", part)
                .params("part_index", partIndex)
                .params("ext", "")
                .params("new_note", newNote)
                .params("is_public", isPublic)
                .params("is_horde", isHorde)
                .setParamConvert(new GkBase64ParamCovert())
                .execute(NoteInfo.class);
    }

    /**
     * 更新笔记
     */
    @Override
    public Observable<BooleanResult2> noteUpdate(long id, String note, boolean isPublic,
                                                 boolean isHorde) {
        // Sends only id, note, is_public and is_horde, with the same base64 header and converter
        // as addNote; the BooleanResult2 carries the outcome.
        return EasyHttp.post(NoteEditContact.URL_NOTE_UPDATE)
                .baseUrl("https://notes-api.example/")
                .headers("GEEK-ENCODE", "base64")
                .params("id", id)
                .params("note", note)
                .params("is_public", isPublic)
                .params("is_horde", isHorde)
                .setParamConvert(new GkBase64ParamCovert())
                .execute(BooleanResult2.class);
    }

    /**
     * 一步发布
     */
    @Override
    public Observable<BooleanResult2> publishAllNote(boolean isPublic) {
        // Posts only is_public to URL_NOTE_PUBLISH, with neither the base64 header nor the base64
        // converter used by add and update.
        return EasyHttp.post(NoteEditContact.URL_NOTE_PUBLISH)
                .baseUrl("https://notes-api.example/")
                .params("is_public", isPublic)
                .setParamConvert(new GkParamConvert())
                .execute(BooleanResult2.class);
    }
}
