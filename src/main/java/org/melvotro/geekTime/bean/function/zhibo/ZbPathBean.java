/*
 * Holds a stream route as two text fields, two ints and two more texts, with getters and setters
 * only.
 */
package org.melvotro.geekTime.bean.function.zhibo;

import java.io.Serializable;

/**
 * The stream route of a live room: source, its type and the viewing right (purview).
 */
public class ZbPathBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Null until set; this class neither parses nor checks it.
     */
    private String source;
    /**
     * source_type and purview are plain ints that read 0 until set, and this class checks no value
     * of either.
     */
    private int source_type;
    private int purview;
    private String source_video_pic;
    private String source_name;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public int getPurview() {
        return purview;
    }

    public void setPurview(int purview) {
        this.purview = purview;
    }

    public String getSource_video_pic() {
        return source_video_pic;
    }

    public void setSource_video_pic(String source_video_pic) {
        this.source_video_pic = source_video_pic;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }
}
