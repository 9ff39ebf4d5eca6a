/*
 * Bundles one list row: a note, its interaction extras, a user id, a score string and a user-info
 * object attached in code.
 */
package org.melvotro.geekTime.fuction.note.bean;

import com.core.util.StrOperationUtil;

import java.io.Serializable;

public class NoteCheckListInfo implements Serializable {

    private NoteCheckExtra extra;
    private NoteInfo note;
    private long uid;
    private String score;
    /**
     * Reached as getUserInfo and setUserInfo, not under its field name.
     */
    private NoteCheckUserInfo local_user_info;//for logic


    public NoteCheckExtra getExtra() {
        return extra;
    }

    public NoteInfo getNote() {
        return note;
    }

    public String getScore() {
        // When StrOperationUtil.isEmpty reports the score empty, it is replaced by "0.0" and
        // written back. The first call on an unset score then returns "0.0", and later calls read
        // the stored value.
        if (StrOperationUtil.isEmpty(score)) {
            score = "0.0";
        }
        return score;
    }

    public long getUid() {
        return uid;
    }

    public NoteCheckUserInfo getUserInfo() {
        return local_user_info;
    }

    public void setExtra(NoteCheckExtra extra) {
        this.extra = extra;
    }

    public void setNote(NoteInfo note) {
        this.note = note;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserInfo(NoteCheckUserInfo userInfo) {
        this.local_user_info = userInfo;
    }
}
