package org.melvotro.geekTime.bean.function.video;

import java.io.Serializable;
import java.util.List;

/**
 * The video data an embedded page hands to the player: the episodes, the one to start and the share type.
 */
public class VideoDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int index;
    private int shareType;
    private List<XuanJiBean> list;
    private String key;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public List<XuanJiBean> getList() {
        return list;
    }

    public void setList(List<XuanJiBean> list) {
        this.list = list;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
