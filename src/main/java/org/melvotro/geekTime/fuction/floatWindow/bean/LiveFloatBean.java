/*
 * Data passed to LiveFloatView through addLiveFloat. title starts with a default string until
 * setTitle replaces it; bundle and subTitle start null and currentStage starts at 0.
 */
package org.melvotro.geekTime.fuction.floatWindow.bean;

import android.os.Bundle;

public class LiveFloatBean {
    private Bundle bundle;
    private int currentStage;
    private String subTitle;
    private String title="极客Live";
    public Bundle getBundle() {
        return bundle;
    }

    public int getCurrentStage() {
        return currentStage;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setCurrentStage(int currentStage) {
        this.currentStage = currentStage;
    }


    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
