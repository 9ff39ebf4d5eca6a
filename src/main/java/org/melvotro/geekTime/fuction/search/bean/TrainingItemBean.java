/*
 * Data for one training entry in search results. It extends ItemBean with author name and title,
 * cover, description, stage, a sign-up flag and a start time. It overrides getTitle and setTitle
 * to use its own title field, so the title read or written through this type is always the one
 * held here.
 */
package org.melvotro.geekTime.fuction.search.bean;

public class TrainingItemBean extends ItemBean {
    private String author_name;
    private String author_title;
    private int begin_time;
    private boolean can_sign_up;
    private String cover;
    private String description;
    private int stage;
    private String title;

    public String getAuthor_name() {
        return author_name;
    }

    public String getAuthor_title() {
        return author_title;
    }

    public int getBegin_time() {
        return begin_time;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public int getStage() {
        return stage;
    }

    /**
     * Overrides ItemBean's getter, so calls made through an ItemBean reference also return this
     * class's title field.
     */
    @Override
    public String getTitle() {
        return title;
    }

    public boolean isCan_sign_up() {
        return can_sign_up;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setAuthor_title(String author_title) {
        this.author_title = author_title;
    }

    public void setBegin_time(int begin_time) {
        this.begin_time = begin_time;
    }

    public void setCan_sign_up(boolean can_sign_up) {
        this.can_sign_up = can_sign_up;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }
}
