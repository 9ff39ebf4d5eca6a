package org.melvotro.geekTime.project.common.mvp.appoint;

import java.io.Serializable;

/**
 * The answer to booking (or cancelling) a reminder for a live or a course: is_success, whether it
 * is now booked (pre) and the item's status; the request's id, type and scene are copied on.
 */
public class AppointResult implements Serializable {

    private long id;
    private int type;
    private String scene;
    private boolean is_success;
    private boolean pre;
    private int status;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public boolean isIs_success() {
        return is_success;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }

    public boolean isPre() {
        return pre;
    }

    public int getStatus() {
        return status;
    }
}
