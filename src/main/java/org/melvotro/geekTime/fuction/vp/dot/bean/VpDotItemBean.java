/*
 * Holds one knowledge point of a video: its start offset in seconds, its texts, and an isCurrent
 * flag that the item binder reads to highlight the dot being played.
 */
package org.melvotro.geekTime.fuction.vp.dot.bean;

import com.core.util.strformat.TimeFromatUtil;

import org.melvotro.geekTime.bean.GkBean;

public class VpDotItemBean extends GkBean {
    /**
     * content
     */
    private String content;
    /**
     * desc
     */
    private String desc;

    /**
     * 开始时间
     */
    private int seconds;

    /**
     * 是否是当前正在播放的数据
     */
    private boolean isCurrent;

    private String title;

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The shown label is the seconds formatted by TimeFromatUtil.s2hms, then three spaces, then
     * desc; a null desc is appended as the text "null".
     */
    public String getDotContent() {
        return TimeFromatUtil.s2hms(seconds) + "   " + desc;
    }

    public int getSeconds() {
        return seconds;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
