/*
 * Holds an article's two cover image addresses, as read from JSON, with only getters and setters.
 */
package org.melvotro.geekTime.bean.article;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Cover images of an article; "default" is the main one.
 */
public class CoverBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * "default" is a Java keyword, so the JSON key is mapped onto defaultX.
     */
    @SerializedName("default")
    private String defaultX;
    private String square;

    public String getDefaultX() {
        return defaultX;
    }

    public void setDefaultX(String defaultX) {
        this.defaultX = defaultX;
    }

    public String getSquare() {
        return square;
    }

    public void setSquare(String square) {
        this.square = square;
    }
}
