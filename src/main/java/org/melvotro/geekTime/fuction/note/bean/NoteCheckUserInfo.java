/*
 * Describes a user record: nickname, avatar, platform code, phone, device, version string, ucode,
 * id and a pvip flag. Inner types hold the phone and device details.
 */
package org.melvotro.geekTime.fuction.note.bean;

import java.io.Serializable;

public class NoteCheckUserInfo implements Serializable {

    /**
     * String fields start as empty strings, so getters return "" until something assigns another
     * value. A setter can still store null.
     */
    private String nickname = "";
    private String avatar = "";
    private int platform;
    /**
     * Phone and devices have no initializer and stay null until set.
     */
    private UserPhone phone;
    private UserDevice devices;
    private String app_veriosn = "";
    private String ucode = "";
    private long id;
    private boolean is_pvip = false;

    public String getApp_veriosn() {
        return app_veriosn;
    }

    public String getAvatar() {
        return avatar;
    }

    public UserDevice getDevices() {
        return devices;
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public UserPhone getPhone() {
        return phone;
    }

    public int getPlatform() {
        return platform;
    }

    public String getUcode() {
        return ucode;
    }

    public boolean isIs_pvip() {
        return is_pvip;
    }

    public void setApp_veriosn(String app_veriosn) {
        this.app_veriosn = app_veriosn;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDevices(UserDevice devices) {
        this.devices = devices;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_pvip(boolean is_pvip) {
        this.is_pvip = is_pvip;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(UserPhone phone) {
        this.phone = phone;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setUcode(String ucode) {
        this.ucode = ucode;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing NoteCheckUserInfo
     * instance. Both fields start as empty strings.
     */
    public class UserPhone implements Serializable {

        /**
         * The field names are capitalised, so any mapping by field name uses Country and Number
         * exactly as written.
         */
        private String Country = "";
        private String Number = "";

        public String getCountry() {
            return Country;
        }

        public String getNumber() {
            return Number;
        }

        public void setCountry(String country) {
            Country = country;
        }

        public void setNumber(String number) {
            Number = number;
        }
    }


    /**
     * Also a non-static inner class. Token starts empty and Type starts at 0.
     */
    public class UserDevice implements Serializable {

        private String Token = "";
        private int Type;

        public String getToken() {
            return Token;
        }

        public int getType() {
            return Type;
        }

        public void setToken(String token) {
            Token = token;
        }

        public void setType(int type) {
            Type = type;
        }
    }
}
