/*
 * Holds one note record with its text, part, times, status and flags, plus article and product
 * objects attached through setters. getNoteTitle builds a title entry from an existing note: the
 * copy keeps the grouping data, blanks the content strings and sets the list-title flag.
 * isListTitle then tells such entries apart from ordinary notes.
 */
package org.melvotro.geekTime.fuction.note.bean;

import java.io.Serializable;

import org.melvotro.geekTime.bean.product.ProductInfo;

public class NoteInfo implements Serializable {

    /**
     * Set only through setId; getNoteTitle does not copy it, so title entries keep 0.
     */
    private long id;

    private long uid;
    private long type_id;
    private int type;
    private String md5_part;
    private String note;
    private String part;
    private String new_note;
    private long ctime;
    private long utime;
    private String ext;
    private long article_id;
    private int status;
    private boolean has_horde;
    private boolean is_public;

    private boolean is_fav;
    /**
     * The local_-prefixed fields are reached through getArticle, getProduct, isListTitle and their
     * setters, not by field name.
     */
    private NArticleInfo local_article;
    private ProductInfo local_product;
    /**
     * False for ordinary notes; getNoteTitle is the only code in this class that sets it to true.
     */
    private boolean local_isListTitle = false;
    private long score;
    private int part_index;


    /**
     * Copies type_id, ctime, utime, article_id, score, type and the article and product references
     * from noteInfo. It sets note, new_note, part, md5_part and ext to empty strings, and status
     * to 1, is_fav to true and the title flag to true. id, uid, part_index, has_horde and
     * is_public are not copied and keep 0 or false. The article and product objects are shared
     * with the source, so a change to either object is visible through both notes. A null noteInfo
     * throws NullPointerException at the first getter.
     */
    public static NoteInfo getNoteTitle(NoteInfo noteInfo) {
        NoteInfo newNote = new NoteInfo();
        newNote.setNote("");
        newNote.setType_id(noteInfo.getType_id());
        newNote.setNew_note("");
        newNote.setCtime(noteInfo.getCtime());
        newNote.setPart("");
        newNote.setUtime(noteInfo.getUtime());
        newNote.setMd5_part("");
        newNote.setExt("");
        newNote.setArticle_id(noteInfo.getArticle_id());
        newNote.setScore(noteInfo.getScore());
        newNote.setType(noteInfo.getType());
        newNote.setArticle(noteInfo.getArticle());
        newNote.setProduct(noteInfo.getProduct());
        newNote.setListTitle(true);
        newNote.setStatus(1);
        newNote.setIs_fav(true);

        return newNote;
    }


    public NArticleInfo getArticle() {
        return local_article;
    }

    public long getArticle_id() {
        return article_id;
    }

    public long getCtime() {
        return ctime;
    }

    public String getExt() {
        return ext;
    }

    public long getId() {
        return id;
    }

    public String getMd5_part() {
        return md5_part;
    }

    public String getNew_note() {
        return new_note;
    }

    public String getNote() {
        return note;
    }

    public String getPart() {
        return part;
    }

    public int getPart_index() {
        return part_index;
    }

    public ProductInfo getProduct() {
        return local_product;
    }

    public long getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public long getType_id() {
        return type_id;
    }

    public long getUid() {
        return uid;
    }

    public long getUtime() {
        return utime;
    }

    public boolean isHas_horde() {
        return has_horde;
    }

    public boolean isIs_fav() {
        return is_fav;
    }

    public boolean isIs_public() {
        return is_public;
    }

    public boolean isListTitle() {
        return local_isListTitle;
    }

    public void setArticle(NArticleInfo article) {
        this.local_article = article;
    }

    public void setArticle_id(long article_id) {
        this.article_id = article_id;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setHas_horde(boolean has_horde) {
        this.has_horde = has_horde;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_fav(boolean is_fav) {
        this.is_fav = is_fav;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }

    public void setListTitle(boolean listTitle) {
        this.local_isListTitle = listTitle;
    }

    public void setMd5_part(String md5_part) {
        this.md5_part = md5_part;
    }

    public void setNew_note(String new_note) {
        this.new_note = new_note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public void setPart_index(int part_index) {
        this.part_index = part_index;
    }

    public void setProduct(ProductInfo product) {
        this.local_product = product;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_id(long type_id) {
        this.type_id = type_id;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }
}
