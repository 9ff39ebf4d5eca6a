/*
 * Loads the notes of one uline page by page and, before the view sees them, joins each list entry
 * with its author from the result's user list and marks the entry's note public. The join runs
 * inside the Rx chain ahead of observeOn, so the view's getNoteListSuccess gets the
 * already-enriched result on the main thread. The static covertResult works on the result object
 * in place and is public, so other code can apply the same join.
 */
package org.melvotro.geekTime.fuction.note.mvp.presenter;

import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.fuction.note.bean.NoteCheckListInfo;
import org.melvotro.geekTime.fuction.note.bean.NoteCheckResult;
import org.melvotro.geekTime.fuction.note.bean.NoteCheckUserInfo;
import org.melvotro.geekTime.fuction.note.bean.NoteInfo;
import org.melvotro.geekTime.fuction.note.mvp.NoteCheckContact;

public class NoteCheckPresenter extends NoteCheckContact.P {

    /**
     * Joins in place: each non-null entry's note is flagged public, and the entry gets the first
     * user info whose id equals its uid.
     */
    public static void covertResult(NoteCheckResult noteCheckResult) {
        ArrayList<NoteCheckUserInfo> userInfos = noteCheckResult.getInfos();
        List<NoteCheckListInfo> noteCheckListInfos = noteCheckResult.getList();
        // If either list is empty nothing is changed, not even the public flag, because both
        // checks return before the loop.
        if (CollectionUtil.isEmpty(noteCheckListInfos)) return;
        if (CollectionUtil.isEmpty(userInfos)) return;
        for (int i = 0; i < noteCheckListInfos.size(); i++) {
            NoteCheckListInfo noteCheckListInfo = noteCheckListInfos.get(i);
            if (noteCheckListInfo == null) continue;
            NoteInfo noteInfo = noteCheckListInfo.getNote();
            // Every listed note is set public regardless of its previous value; entries with no
            // note are still matched to a user.
            if (noteInfo != null) noteInfo.setIs_public(true);
            for (int j = 0; j < userInfos.size(); j++) {
                NoteCheckUserInfo checkUserInfo = userInfos.get(j);
                if (checkUserInfo == null) continue;
                // Example: uid 7 with user ids [3, 7, 7] attaches the first id-7 user, because of
                // the break below; with no match, userInfo is left untouched.
                if (noteCheckListInfo.getUid() == checkUserInfo.getId()) {
                    noteCheckListInfo.setUserInfo(checkUserInfo);
                    break;
                }
            }
        }
    }

    @Override
    public void getNoteList(long uline_id, String prev, int limit, boolean isShowLoading) {
        // With isShowLoading true the view is cast to IBasePwProgressDialog and shown as the
        // loading dialog.
        IBasePwProgressDialog loading = isShowLoading ? (IBasePwProgressDialog) mView : null;
        mRxManage.add(mModel.getNoteList(uline_id, prev, limit)
                .map(new Function<NoteCheckResult, NoteCheckResult>() {
                    @Override
                    public NoteCheckResult apply(NoteCheckResult noteCheckResult) throws Exception {
                        // Runs before observeOn switches to the main thread, so the nested user
                        // lookup does not run on the UI thread.
                        covertResult(noteCheckResult);
                        return noteCheckResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<NoteCheckResult>(mContext, mView, "serv/v3/note/uline/notes", loading) {
                    @Override
                    public void onResultSuccess(NoteCheckResult result) {
                        NoteCheckPresenter.this.mView.getNoteListSuccess(result);
                    }
                }));
    }
}
