/*
 * Keeps a live class's id, title, status and three further text fields as plain state, with no
 * logic.
 */
package org.melvotro.geekTime.bean.function.zhibo;

import java.io.Serializable;

/**
 * The detail of a live class: its room, state, times and the program it belongs to.
 */
public class ZbInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Text rather than a number, so compare ids with equals.
     */
    private String id;
    private String title;
    private String prog;
    /**
     * A bare int: an unset value reads 0 and no range is enforced.
     */
    private int status;
    private String chan;
    private String path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProg() {
        return prog;
    }

    public void setProg(String prog) {
        this.prog = prog;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getChan() {
        return chan;
    }

    public void setChan(String chan) {
        this.chan = chan;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
