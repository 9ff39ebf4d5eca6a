/*
 * Holds one playback speed choice: a float rate, two display strings and an isCurrent flag. The
 * flag has its own setter, so a list of these can move the current mark from one entry to another.
 */
package org.melvotro.geekTime.bean.function.audio;

public class SpeedInfo {
    private float speed;
    private String speedDes;
    private String speedShow;
    private boolean isCurrent;
    /**
     * Leaves speed at 0.0f, both strings null and isCurrent false until the setters fill them.
     */
    public SpeedInfo() {
    }

    public SpeedInfo(float speed, String speedDes, String speedShow, boolean isCurrent) {
        this.speed = speed;
        this.speedDes = speedDes;
        this.speedShow = speedShow;
        this.isCurrent = isCurrent;
    }

    public float getSpeed() {
        return speed;
    }

    public String getSpeedDes() {
        return speedDes;
    }

    public String getSpeedShow() {
        return speedShow;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setSpeedDes(String speedDes) {
        this.speedDes = speedDes;
    }

    public void setSpeedShow(String speedShow) {
        this.speedShow = speedShow;
    }
}
