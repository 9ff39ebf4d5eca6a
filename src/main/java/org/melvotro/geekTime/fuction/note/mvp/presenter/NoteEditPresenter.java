/*
 * Wraps the three note-writing calls: add, update, and set every note public or private at once.
 * Each sends the model request, tracks the subscription in mRxManage, and on success forwards the
 * server's answer to the matching view callback. None of them sets schedulers here, so any
 * threading comes from the model's observables or the subscriber.
 */
package org.melvotro.geekTime.fuction.note.mvp.presenter;

import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.fuction.note.bean.NoteInfo;
import org.melvotro.geekTime.fuction.note.mvp.NoteEditContact;

public class NoteEditPresenter extends NoteEditContact.P {

    /**
     * Passes every field to the model unchanged; the success callback receives the created
     * NoteInfo as returned by the server.
     */
    @Override
    public void addNote(int type, final int type_id, String ptype, long article_id,
                        final String note, String part, int part_index, String new_note, boolean is_public,
                        boolean is_horde, boolean isShowLoading) {
        // The last argument makes the view the loading dialog only when isShowLoading is true, so
        // the view must then implement IBasePwProgressDialog.
        mRxManage.add(mModel.addNote(type, type_id, ptype, article_id, note, part, part_index, new_note, is_public, is_horde).subscribeWith(new AppProgressSubScriber<NoteInfo>(mContext, mView, "serv/v3/note/add", isShowLoading ? (IBasePwProgressDialog) mView : null) {
            @Override
            public void onResultSuccess(NoteInfo result) {
                NoteEditPresenter.this.mView.addNoteSuccess(result);
            }
        }));
    }

    /**
     * Changes the text and the public and horde flags of an existing note by id; success yields
     * only a BooleanResult2.
     */
    @Override
    public void noteUpdate(long id, String new_note, boolean is_public, boolean is_horde, boolean isShowLoading) {
        mRxManage.add(mModel.noteUpdate(id, new_note, is_public, is_horde).subscribeWith(new AppProgressSubScriber<BooleanResult2>(mContext, mView, "serv/v3/note/update", isShowLoading ? (IBasePwProgressDialog) mView : null) {
            @Override
            public void onResultSuccess(BooleanResult2 result) {
                NoteEditPresenter.this.mView.updateNoteSuccess(result);
            }
        }));

    }

    /**
     * A single call applies is_public to all of the user's notes rather than to one id.
     */
    @Override
    public void publishAllNote(boolean is_public, boolean isShowLoading) {
        mRxManage.add(mModel.publishAllNote(is_public).subscribeWith(new AppProgressSubScriber<BooleanResult2>(mContext, mView, "serv/v3/note/batch_public", isShowLoading ? (IBasePwProgressDialog) mView : null) {
            @Override
            public void onResultSuccess(BooleanResult2 result) {
                NoteEditPresenter.this.mView.publishAllNoteSuccess(result);
            }
        }));
    }

}
