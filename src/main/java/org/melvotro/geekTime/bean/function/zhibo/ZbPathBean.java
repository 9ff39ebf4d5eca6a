package org.melvotro.geekTime.bean.function.zhibo;

import java.io.Serializable;

/**
 * The stream addresses of a live room.
 */
public class ZbPathBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String source;
    private int source_type;
    private String purview;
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

    public String getPurview() {
        return purview;
    }

    public void setPurview(String purview) {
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
