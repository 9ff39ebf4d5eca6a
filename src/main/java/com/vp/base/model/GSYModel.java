package com.vp.base.model;

import java.util.Map;

/**
 * What one playback is set up with: the address, the request headers, looping, the speed and the subtitle file.
 */
public class GSYModel {

    private final String url;
    private final Map<String, String> mapHeadData;
    private final boolean looping;
    private final float speed;
    private final String subtitle;

    public GSYModel(String url, Map<String, String> mapHeadData, boolean looping, float speed, String subtitle) {
        this.url = url;
        this.mapHeadData = mapHeadData;
        this.looping = looping;
        this.speed = speed;
        this.subtitle = subtitle;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getMapHeadData() {
        return mapHeadData;
    }

    public boolean isLooping() {
        return looping;
    }

    public float getSpeed() {
        return speed;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
