/*
 * Holds one user's follower and friend flags next to an int user id, as a GkBean subclass with
 * plain getters and setters.
 */
package org.melvotro.geekTime.project.tribe.bean;

import org.melvotro.geekTime.bean.GkBean;

public class UserStatusChangeBean extends GkBean {

    private int uid;
    /**
     * The two flags are set independently and both stay false until set.
     */
    private boolean isFollower;
    private boolean isFriend;

    public int getUid() {
        return uid;
    }

    public boolean isFollower() {
        return isFollower;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFollower(boolean isFollower) {
        this.isFollower = isFollower;
    }

    public void setFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
