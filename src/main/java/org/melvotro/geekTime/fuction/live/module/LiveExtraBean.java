package org.melvotro.geekTime.fuction.live.module;

/**
 * Extra data of a live chat message: the sender and, for a goods message, the goods id.
 */
public class LiveExtraBean {
    private long gid;
    private String uid = "";
    private String username = "";

    public long getGid() {
        return gid;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
