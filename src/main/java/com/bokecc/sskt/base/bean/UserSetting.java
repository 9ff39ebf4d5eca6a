/*
 * Keeps one user's room permissions and device state: flags for chat, video, audio, drawing, PPT,
 * sharing, hand raising and setup teacher, plus camera angle and device status strings. Each
 * constructor starts from the same default set and then overrides only the fields it takes as
 * parameters, so each longer constructor extends the shorter one field by field. After
 * construction, every field can be read or changed through its getter and setter.
 */
package com.bokecc.sskt.base.bean;

import com.bokecc.robust.ChangeQuickRedirect;

public class UserSetting {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String cameraAngle;
    private String deviceStatus;
    private boolean isAllSetupTeacher;
    private boolean isAllowAudio;
    private boolean isAllowChat;
    private boolean isAllowDraw;
    private boolean isAllowPPT;
    private boolean isAllowShare;
    /**
     * Marked volatile, so a write from one thread is seen by reads on other threads; none of the
     * other fields has this guarantee.
     */
    private volatile boolean isAllowVideo;
    private boolean isHandUp;

    /**
     * Defaults: chat, video and audio allowed; drawing, hand up, setup teacher, PPT and sharing
     * off; camera angle "0" and device status "111".
     */
    public UserSetting() {
        this.isAllowChat = true;
        this.isAllowVideo = true;
        this.isAllowAudio = true;
        this.isAllowDraw = false;
        this.isHandUp = false;
        this.isAllSetupTeacher = false;
        this.isAllowPPT = false;
        this.cameraAngle = "0";
        this.deviceStatus = "111";
        this.isAllowShare = false;
    }

    /**
     * Repeats the full default set first so that untouched fields match the no-arg constructor,
     * then overrides only chat, video and audio. For example, new UserSetting(false, true, false)
     * gives chat off, video on, audio off and every other field at its default.
     */
    public UserSetting(boolean allowChat, boolean allowVideo, boolean allowAudio) {
        this.isAllowChat = true;
        this.isAllowVideo = true;
        this.isAllowAudio = true;
        this.isAllowDraw = false;
        this.isHandUp = false;
        this.isAllSetupTeacher = false;
        this.isAllowPPT = false;
        this.cameraAngle = "0";
        this.deviceStatus = "111";
        this.isAllowShare = false;
        this.isAllowChat = allowChat;
        this.isAllowVideo = allowVideo;
        this.isAllowAudio = allowAudio;
    }

    /**
     * Adds drawing, setup teacher, PPT and camera angle to the three-flag overrides. cameraAngle
     * is stored as given, including null, while device status stays "111".
     */
    public UserSetting(boolean allowChat, boolean allowVideo, boolean allowAudio, boolean allowDraw, boolean allSetupTeacher, boolean allowPPT, String cameraAngle) {
        this.isAllowChat = true;
        this.isAllowVideo = true;
        this.isAllowAudio = true;
        this.isAllowDraw = false;
        this.isHandUp = false;
        this.isAllSetupTeacher = false;
        this.isAllowPPT = false;
        this.cameraAngle = "0";
        this.deviceStatus = "111";
        this.isAllowShare = false;
        this.isAllowChat = allowChat;
        this.isAllowVideo = allowVideo;
        this.isAllowAudio = allowAudio;
        this.isAllowDraw = allowDraw;
        this.isAllSetupTeacher = allSetupTeacher;
        this.isAllowPPT = allowPPT;
        this.cameraAngle = cameraAngle;
    }

    /**
     * Same as the seven-argument form plus deviceStatus. No constructor sets hand up or sharing,
     * so both start false and change only through their setters.
     */
    public UserSetting(boolean allowChat, boolean allowVideo, boolean allowAudio, boolean allowDraw, boolean allSetupTeacher, boolean allowPPT, String cameraAngle, String deviceStatus) {
        this.isAllowChat = true;
        this.isAllowVideo = true;
        this.isAllowAudio = true;
        this.isAllowDraw = false;
        this.isHandUp = false;
        this.isAllSetupTeacher = false;
        this.isAllowPPT = false;
        this.cameraAngle = "0";
        this.deviceStatus = "111";
        this.isAllowShare = false;
        this.isAllowChat = allowChat;
        this.isAllowVideo = allowVideo;
        this.isAllowAudio = allowAudio;
        this.isAllowDraw = allowDraw;
        this.isAllSetupTeacher = allSetupTeacher;
        this.isAllowPPT = allowPPT;
        this.cameraAngle = cameraAngle;
        this.deviceStatus = deviceStatus;
    }

    public String getCameraAngle() {
        return this.cameraAngle;
    }

    public String getDeviceStatus() {
        return this.deviceStatus;
    }

    public boolean isAllowAudio() {
        return this.isAllowAudio;
    }

    public boolean isAllowChat() {
        return this.isAllowChat;
    }

    public boolean isAllowDraw() {
        return this.isAllowDraw;
    }

    public boolean isAllowPPT() {
        return this.isAllowPPT;
    }

    public boolean isAllowShare() {
        return this.isAllowShare;
    }

    public boolean isAllowVideo() {
        return this.isAllowVideo;
    }

    public boolean isHandUp() {
        return this.isHandUp;
    }

    /**
     * The setup-teacher getter and setter both act on the field isAllSetupTeacher, despite the
     * shorter method names.
     */
    public boolean isSetupTeacher() {
        return this.isAllSetupTeacher;
    }

    public void setAllowAudio(boolean allowAudio) {
        this.isAllowAudio = allowAudio;
    }

    public void setAllowChat(boolean allowChat) {
        this.isAllowChat = allowChat;
    }

    public void setAllowDraw(boolean allowDraw) {
        this.isAllowDraw = allowDraw;
    }

    public void setAllowPPT(boolean allowPPT) {
        this.isAllowPPT = allowPPT;
    }

    public void setAllowShare(boolean allowShare) {
        this.isAllowShare = allowShare;
    }

    public void setAllowVideo(boolean allowVideo) {
        this.isAllowVideo = allowVideo;
    }

    public void setCameraAngle(String cameraAngle) {
        this.cameraAngle = cameraAngle;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setHandUp(boolean handUp) {
        this.isHandUp = handUp;
    }

    public void setSetupTeacher(boolean setupTeacher) {
        this.isAllSetupTeacher = setupTeacher;
    }
}
