/*
 * Deletes a note by id through the model and tracks the subscription in mRxManage; on success the
 * view receives the result together with the caller's CompletionHandler and extra arguments so it
 * can answer whoever asked.
 */
package org.melvotro.geekTime.fuction.note.mvp.presenter;

import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.fuction.note.mvp.MNoteOperatorContact;

import wendu.dsbridge.CompletionHandler;

public class MNoteOperatorPresenter extends MNoteOperatorContact.P {
    @Override
    public void deleteNote(long id, CompletionHandler<String> handler, boolean isShowLoading, Object... args) {
        // With isShowLoading true the view itself is cast and used as the loading dialog, so it
        // must implement IBasePwProgressDialog; otherwise null means no dialog.
        IBasePwProgressDialog loading = isShowLoading ? (IBasePwProgressDialog) mView : null;
        mRxManage.add(mModel.deleteNote(id).subscribeWith(new AppProgressSubScriber<BooleanResult2>(mContext, mView, "serv/v3/note/delete", loading) {
            @Override
            public void onResultSuccess(BooleanResult2 result) {
                MNoteOperatorPresenter.this.mView.deleteNoteSuccess(result, handler, args);
            }
        }));
    }
}
