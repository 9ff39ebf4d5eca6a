/*
 * Carries one interstitial entry as plain properties: id, layout type, content, page position,
 * link, a time value and a user group id. No setter checks its input, so a type other than 1 or 2,
 * or any position, is stored as given and left to the reader to handle.
 */
package org.melvotro.geekTime.fuction.tableScreen;

/**
 * The interstitial config: type 1 or 2 picks the dialog layout, position the page that shows it.
 */
public class ScreenInfoBean {

    private int id;
    private int type;
    private String content;
    private int position;
    private String link;
    /**
     * A long, unlike the int fields, so values beyond the int range fit.
     */
    private long time;
    /**
     * Named with underscores, so its accessors are getUser_group_id and setUser_group_id.
     */
    private String user_group_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUser_group_id() {
        return user_group_id;
    }

    public void setUser_group_id(String user_group_id) {
        this.user_group_id = user_group_id;
    }
}
