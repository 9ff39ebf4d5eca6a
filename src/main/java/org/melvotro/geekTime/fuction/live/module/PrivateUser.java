/*
 * Mutable record of a private chat contact: its id, avatar and name, a message text with its time,
 * and a read flag. The getters and setters drop the m prefix of the fields.
 */
package org.melvotro.geekTime.fuction.live.module;

public class PrivateUser {
    private String mId;
    private String mAvatar;
    private String mName;
    private String mMsg;
    private String mTime;
    /**
     * False until setRead(true) is called, since a boolean field defaults to false.
     */
    private boolean isRead;

    public String getAvatar() {
        return mAvatar;
    }

    public String getId() {
        return mId;
    }

    public String getMsg() {
        return mMsg;
    }

    public String getName() {
        return mName;
    }

    public String getTime() {
        return mTime;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setTime(String time) {
        mTime = time;
    }
}
