package org.melvotro.geekTime.modle.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The audio list a page hands to the player: the entries, the one to start and the sort order.
 */
public class AudioDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int index;
    private List<PlayListBean> playList;
    private String sort;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<PlayListBean> getPlayList() {
        return playList;
    }

    public void setPlayList(List<PlayListBean> playList) {
        this.playList = playList;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
