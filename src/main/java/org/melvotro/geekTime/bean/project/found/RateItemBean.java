/*
 * Holds a current and a maximum playback rate plus a version number, with plain accessors and a
 * toString that prints all three.
 */
package org.melvotro.geekTime.bean.project.found;

import java.io.Serializable;

/**
 * 声音 音频调速bean item
 */
public class RateItemBean implements Serializable {
    /**
     * The two rates are independent ints; nothing here keeps cur_rate at or below max_rate or
     * rejects zero or negative values.
     */
    private int cur_rate;
    private int max_rate;
    private long cur_version;

    public int getCur_rate() {
        return cur_rate;
    }

    public void setCur_rate(int cur_rate) {
        this.cur_rate = cur_rate;
    }

    public long getCur_version() {
        return cur_version;
    }

    public void setCur_version(long cur_version) {
        this.cur_version = cur_version;
    }

    public int getMax_rate() {
        return max_rate;
    }

    public void setMax_rate(int max_rate) {
        this.max_rate = max_rate;
    }

    @Override public String toString() {
        return "RateItemBean{" +
                "cur_rate=" + cur_rate +
                ", max_rate=" + max_rate +
                ", cur_version=" + cur_version +
                '}';
    }
}
