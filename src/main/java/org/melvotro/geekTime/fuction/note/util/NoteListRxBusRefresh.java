/*
 * Applies a single note change event to the notes held by a NoteListAdapter. The two overloads do
 * the same work, one for NoteDetailSynBean and one for NoteBubbleSynBean. Each scans the adapter's
 * data for entries with the event's id and, for each one, either deletes it through noteDeleteFunc
 * or updates its favourite state through noteFavChangeFunc. The result is true only when no entry
 * matched and the event marks the note as favourited.
 */
package org.melvotro.geekTime.fuction.note.util;

import java.util.List;

import org.melvotro.geekTime.fuction.note.adapter.NoteListAdapter;
import org.melvotro.geekTime.fuction.note.bean.NoteBubbleSynBean;
import org.melvotro.geekTime.fuction.note.bean.NoteDetailSynBean;
import org.melvotro.geekTime.fuction.note.bean.NoteInfo;

public class NoteListRxBusRefresh {

    /**
     * 收到收藏和取消收藏
     *
     * @param mAdapter
     * @param noteDetailSynBean
     */
    public static boolean noteListRefreshByRxBus(NoteListAdapter mAdapter, NoteDetailSynBean
            noteDetailSynBean) {
        long id = noteDetailSynBean.getId();
        List<NoteInfo> data = mAdapter.getDatas();
        // Holds the index of the last match; only whether it stays -1 is used afterwards.
        int position = -1;
        // The scan does not stop at the first match, so every entry with the same id gets the
        // action, and null entries are skipped.
        for (int i = 0; i < data.size(); i++) {
            NoteInfo noteInfo = data.get(i);
            if (noteInfo != null) {
                if (id == noteInfo.getId()) {
                    position = i;
                    // The delete flag wins over the favourite flag when both are set.
                    if (noteDetailSynBean.isIs_delete()) {
                        //删除
                        mAdapter.noteDeleteFunc(noteInfo.getId(), true);
                    } else {
                        //收藏取消收藏
                        boolean isCollect = noteDetailSynBean.isIs_faved();
                        mAdapter.noteFavChangeFunc(noteInfo.getId(), isCollect);
                    }
                }
            }
        }
        // For example, an id missing from the list with is_faved true returns true; a missing id
        // that is not favourited, or any matched id, returns false.
        if (position == -1) {
            if (noteDetailSynBean.isIs_faved()) {
                //收藏新笔记
                return true;
            }
        }
        return false;
    }

    /**
     * 收到收藏和取消收藏
     *
     * @param mAdapter
     * @param noteBubbleSynBean
     */
    public static boolean noteListRefreshByRxBus(NoteListAdapter mAdapter, NoteBubbleSynBean noteBubbleSynBean) {
        // Same logic as the overload above, applied to a bubble event.
        long id = noteBubbleSynBean.getId();
        List<NoteInfo> data = mAdapter.getDatas();
        int position = -1;
        for (int i = 0; i < data.size(); i++) {
            NoteInfo noteInfo = data.get(i);
            if (noteInfo != null) {
                if (id == noteInfo.getId()) {
                    position = i;
                    if (noteBubbleSynBean.isIs_delete()) {
                        //删除
                        mAdapter.noteDeleteFunc(noteInfo.getId(), true);
                    } else {
                        //收藏取消收藏
                        boolean isCollect = noteBubbleSynBean.isIs_faved();
                        mAdapter.noteFavChangeFunc(noteInfo.getId(), isCollect);
                    }
                }
            }
        }
        if (position == -1) {
            if (noteBubbleSynBean.isIs_faved()) {
                //收藏新笔记
                return true;
            }
        }
        return false;
    }

}
