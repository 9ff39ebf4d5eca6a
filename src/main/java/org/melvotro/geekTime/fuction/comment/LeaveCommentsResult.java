/*
 * Plain holder for one left comment: its ids, score, source, article URL, creation time and text.
 * Each field has a getter and a setter, with no checks, defaults or derived values.
 */
package org.melvotro.geekTime.fuction.comment;

public class LeaveCommentsResult {

    private int id;
    private int aid;
    /**
     * Held as an int rather than a boolean, so its getter is getIs_syn2zsxq and not an is-prefixed
     * one.
     */
    private int is_syn2zsxq;
    private int uid;
    private String source;
    private String article_url;
    private int score;
    /**
     * Held as an int, so setComment_ctime takes an int and getComment_ctime returns one; a value
     * above Integer.MAX_VALUE, 2147483647, must be narrowed before it is set.
     */
    private int comment_ctime;
    private String comment_content;

    public int getAid() {
        return aid;
    }

    public String getArticle_url() {
        return article_url;
    }

    public String getComment_content() {
        return comment_content;
    }

    public int getComment_ctime() {
        return comment_ctime;
    }

    public int getId() {
        return id;
    }

    public int getIs_syn2zsxq() {
        return is_syn2zsxq;
    }

    public int getScore() {
        return score;
    }

    public String getSource() {
        return source;
    }

    public int getUid() {
        return uid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setComment_ctime(int comment_ctime) {
        this.comment_ctime = comment_ctime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_syn2zsxq(int is_syn2zsxq) {
        this.is_syn2zsxq = is_syn2zsxq;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
