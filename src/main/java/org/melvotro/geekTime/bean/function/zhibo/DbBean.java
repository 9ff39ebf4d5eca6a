/*
 * Holds a video id and an optional definition as plain fields.
 */
package org.melvotro.geekTime.bean.function.zhibo;

import java.io.Serializable;

/**
 * A media source of the live player.
 */
public class DbBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String videoId;
    /**
     * An Integer rather than int, so null means no definition was set, which is distinct from 0.
     */
    private Integer definition;

    /**
     * The only constructor requires the id, so no instance exists without one, though the setter
     * can still replace it.
     */
    public DbBean(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public Integer getDefinition() {
        return definition;
    }

    public void setDefinition(Integer definition) {
        this.definition = definition;
    }
}
