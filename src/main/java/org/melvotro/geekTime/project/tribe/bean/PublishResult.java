/*
 * A Serializable pair of an id string and an is_success flag.
 */
package org.melvotro.geekTime.project.tribe.bean;

import java.io.Serializable;

public class PublishResult implements Serializable {
    /**
     * Starts empty. The public fields can be set directly or through the setters.
     */
    public String id = "";
    public boolean is_success;

    public String getId() {
        return id;
    }

    public boolean isIs_success() {
        return is_success;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }
}
