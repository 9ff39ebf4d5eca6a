/*
 * Holds one playback-progress record for an audio item. The record has a nullable Long primary
 * key, the audio's md5 identifier, a play position and a finished flag, and each field has a
 * getter and setter.
 */
package org.melvotro.geekTime.gen;

/**
 * 音频进度
 */
public class AudioProgressInfo {
    private Long primaryKey;//音频进度管理表主键

    //音频标识
    private String audio_md5;//音频md5标识

    /**
     * Plain int with no range check, so any value passed to the constructor or setter is stored as
     * given.
     */
    private int progress;//播放进度

    private boolean hasFinish;//是否播放完毕

    public AudioProgressInfo(Long primaryKey, String audio_md5, int progress,
            boolean hasFinish) {
        this.primaryKey = primaryKey;
        this.audio_md5 = audio_md5;
        this.progress = progress;
        this.hasFinish = hasFinish;
    }

    public AudioProgressInfo() {
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getAudio_md5() {
        return audio_md5;
    }

    public void setAudio_md5(String audio_md5) {
        this.audio_md5 = audio_md5;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isHasFinish() {
        return hasFinish;
    }

    public void setHasFinish(boolean hasFinish) {
        this.hasFinish = hasFinish;
    }

    @Override
    public String toString() {
        return "AudioProgressInfo{" +
                "primaryKey=" + primaryKey +
                ", audio_md5='" + audio_md5 + '\'' +
                ", progress=" + progress +
                '}';
    }

    /**
     * Returns the same field as isHasFinish, and toString does not print this flag.
     */
    public boolean getHasFinish() {
        return this.hasFinish;
    }
}
