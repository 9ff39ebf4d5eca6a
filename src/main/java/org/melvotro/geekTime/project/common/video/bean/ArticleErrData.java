package org.melvotro.geekTime.project.common.video.bean;

/**
 * Plain holder with no validation. Unset strings stay null, numbers 0 and flags false. Field names
 * keep their snake_case form, and the getters and setters are named from them.
 */
public class ArticleErrData {

    private String article_content_short;
    private boolean article_could_preview;
    private String article_cover;
    private boolean article_cover_hidden;
    private int article_ctime;
    private String article_sharetitle;
    private String article_title;
    private String author_name;
    /**
     * cid and column_id are separate fields, and nothing here keeps them equal.
     */
    private int cid;
    private boolean column_could_sub;
    private boolean column_had_sub;
    private int column_id;
    private String column_title;
    private int id;

    public String getArticle_content_short() {
        return article_content_short;
    }

    public String getArticle_cover() {
        return article_cover;
    }

    public int getArticle_ctime() {
        return article_ctime;
    }

    public String getArticle_sharetitle() {
        return article_sharetitle;
    }

    public String getArticle_title() {
        return article_title;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public int getCid() {
        return cid;
    }

    public int getColumn_id() {
        return column_id;
    }

    public String getColumn_title() {
        return column_title;
    }

    public int getId() {
        return id;
    }

    /**
     * Boolean fields are read through "is" getters, not "get".
     */
    public boolean isArticle_could_preview() {
        return article_could_preview;
    }

    public boolean isArticle_cover_hidden() {
        return article_cover_hidden;
    }

    public boolean isColumn_could_sub() {
        return column_could_sub;
    }

    public boolean isColumn_had_sub() {
        return column_had_sub;
    }

    public void setArticle_content_short(String article_content_short) {
        this.article_content_short = article_content_short;
    }

    public void setArticle_could_preview(boolean article_could_preview) {
        this.article_could_preview = article_could_preview;
    }

    public void setArticle_cover(String article_cover) {
        this.article_cover = article_cover;
    }

    public void setArticle_cover_hidden(boolean article_cover_hidden) {
        this.article_cover_hidden = article_cover_hidden;
    }

    public void setArticle_ctime(int article_ctime) {
        this.article_ctime = article_ctime;
    }

    public void setArticle_sharetitle(String article_sharetitle) {
        this.article_sharetitle = article_sharetitle;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setColumn_could_sub(boolean column_could_sub) {
        this.column_could_sub = column_could_sub;
    }

    public void setColumn_had_sub(boolean column_had_sub) {
        this.column_had_sub = column_had_sub;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setColumn_title(String column_title) {
        this.column_title = column_title;
    }

    public void setId(int id) {
        this.id = id;
    }
}
