/*
 * Holds the outcome of a follow or cancel call: a success flag and an is_friend flag, both false
 * until set.
 */
package org.melvotro.geekTime.project.tribe.channel.bean;

import org.melvotro.geekTime.bean.GkBean;

//关注或取消接口返回的结果
public class FollowOrCancelResult extends GkBean {

    private boolean is_friend;
    private boolean is_success;

    public boolean isIs_friend() {
        return is_friend;
    }

    public boolean isIs_success() {
        return is_success;
    }

    public void setIs_friend(boolean is_friend) {
        this.is_friend = is_friend;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }
}
