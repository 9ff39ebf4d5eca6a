/*
 * Holds a note's id, text, part and public and horde flags.
 */
package org.melvotro.geekTime.fuction.note.bean;

import java.io.Serializable;

public class UpdateNotesBean implements Serializable{

    private long id;
    private String note;
    private String part;
    private boolean is_public;
    /**
     * Has a getter but no setter, so code here leaves it false. Only something that writes fields
     * directly, such as deserialization, can change it.
     */
    private boolean is_horde;

    public long getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public String getPart() {
        return part;
    }

    public boolean isIs_horde() {
        return is_horde;
    }

    public boolean isIs_public() {
        return is_public;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPart(String part) {
        this.part = part;
    }
}
