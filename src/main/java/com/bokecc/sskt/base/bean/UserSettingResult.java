/*
 * Bundles a user id, that user's UserSetting, a changed string and a setting sequence number, all
 * filled through setters.
 */
package com.bokecc.sskt.base.bean;

import com.bokecc.robust.ChangeQuickRedirect;

public class UserSettingResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String mChanged;
    /**
     * Kept as a boxed Integer, so getSettingSeq returns null until setSettingSeq is called.
     * Unboxing that null into an int throws NullPointerException.
     */
    private Integer mSettingSeq;
    private String mUserId;
    private UserSetting mUserSetting;

    public String getChanged() {
        return this.mChanged;
    }

    public Integer getSettingSeq() {
        return this.mSettingSeq;
    }

    public String getUserId() {
        return this.mUserId;
    }

    public UserSetting getUserSetting() {
        return this.mUserSetting;
    }

    public void setChanged(String changed) {
        this.mChanged = changed;
    }

    public void setSettingSeq(Integer settingSeq) {
        this.mSettingSeq = settingSeq;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public void setUserSetting(UserSetting userSetting) {
        this.mUserSetting = userSetting;
    }
}
