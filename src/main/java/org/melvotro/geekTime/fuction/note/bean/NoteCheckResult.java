/*
 * A list result of NoteCheckListInfo rows that also carries a separate list of user records.
 */
package org.melvotro.geekTime.fuction.note.bean;

import java.util.ArrayList;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class NoteCheckResult extends ListResult<NoteCheckListInfo> {
    /**
     * Kept apart from the rows; nothing here links each entry to a row.
     */
    private ArrayList<NoteCheckUserInfo> infos;

    public ArrayList<NoteCheckUserInfo> getInfos() {
        return infos;
    }

    public void setInfos(ArrayList<NoteCheckUserInfo> infos) {
        this.infos = infos;
    }
}
