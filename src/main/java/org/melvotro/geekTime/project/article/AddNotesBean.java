/*
 * Mutable holder for the data about adding a note to an article: course and article ids, note id,
 * product type, section, note type and a set of local flags and note text. It holds no logic, and
 * fields keep Java defaults (0, false, null) until a setter assigns them.
 */
package org.melvotro.geekTime.project.article;

public class AddNotesBean {
    private long sku;//课程ID
    private long article_id;//文章ID
    private String new_note;//笔记 ID
    private String ptype;//产品类型
    private String part;//栏目
    private int index;
    private int cid;
    private int type;//笔记类型

    /**
     * The local_ fields are reached through accessors without the prefix, such as getNote/setNote
     * and isIs_saved/setIs_saved, so search by field name when tracing their use.
     */
    private String local_note;
    private boolean local_is_horde;
    private boolean local_is_saved;
    private boolean local_is_public;

    public long getArticle_id() {
        return article_id;
    }

    public int getCid() {
        return cid;
    }

    public int getIndex() {
        return index;
    }

    public String getNew_note() {
        return new_note;
    }

    /**
     * Returns local_note, the note text, which is separate from new_note.
     */
    public String getNote() {
        return local_note;
    }

    public String getPart() {
        return part;
    }

    public String getPtype() {
        return ptype;
    }

    public long getSku() {
        return sku;
    }

    public int getType() {
        return type;
    }

    /**
     * Backed by local_is_horde; the accessor name does not match the field name.
     */
    public boolean isIs_horde() {
        return local_is_horde;
    }

    public boolean isIs_public() {
        return local_is_public;
    }

    public boolean isIs_saved() {
        return local_is_saved;
    }

    public void setArticle_id(long article_id) {
        this.article_id = article_id;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIs_horde(boolean is_horde) {
        this.local_is_horde = is_horde;
    }

    public void setIs_public(boolean is_public) {
        this.local_is_public = is_public;
    }

    public void setIs_saved(boolean is_saved) {
        this.local_is_saved = is_saved;
    }

    public void setNew_note(String new_note) {
        this.new_note = new_note;
    }

    public void setNote(String note) {
        this.local_note = note;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setSku(long sku) {
        this.sku = sku;
    }

    public void setType(int type) {
        this.type = type;
    }
}
