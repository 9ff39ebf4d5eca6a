/*
 * Holds one episode's state as plain fields behind getters and setters, with no logic of its own.
 */
package org.melvotro.geekTime.bean.function.video;

import com.vp.base.model.ClarityBean;
import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * An episode entry of the video episode picker: its media by clarity, where it was left (played seconds) and its length.
 */
public class XuanJiBean implements Serializable {
    /**
     * Fixed at 1, so Java serialization still reads older streams of this class; a renamed field
     * does not fail but comes back at its default.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Both counters are ints that stay 0 until set, and nothing here checks played against
     * totalSecond.
     */
    private int played;
    private int totalSecond;
    private String cover;
    private String media;
    /**
     * A LinkedHashMap keeps clarities in insertion order, and the getter returns this same map, so
     * edits made through it change this entry.
     */
    private LinkedHashMap<String,ClarityBean> mapUrl;
    private int id;
    private String title;
    private boolean had_sub;
    private boolean trial;
    /**
     * False until set, and the class does not coordinate this flag across the entries of a list.
     */
    private boolean currentPlay;

    public int getPlayed() {
        return played;
    }

    public void setPlayed(int played) {
        this.played = played;
    }

    public int getTotalSecond() {
        return totalSecond;
    }

    public void setTotalSecond(int totalSecond) {
        this.totalSecond = totalSecond;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public LinkedHashMap<String,ClarityBean> getMapUrl() {
        return mapUrl;
    }

    public void setMapUrl(LinkedHashMap<String,ClarityBean> mapUrl) {
        this.mapUrl = mapUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isHad_sub() {
        return had_sub;
    }

    public void setHad_sub(boolean had_sub) {
        this.had_sub = had_sub;
    }

    public boolean isTrial() {
        return trial;
    }

    public void setTrial(boolean trial) {
        this.trial = trial;
    }

    public boolean isCurrentPlay() {
        return currentPlay;
    }

    public void setCurrentPlay(boolean currentPlay) {
        this.currentPlay = currentPlay;
    }
}
