/*
 * Groups a post and its user with a second post and user held in forward_post and forward_user.
 * All four fields start null and stay null unless set, so readers must check forward_post and
 * forward_user before use.
 */
package org.melvotro.geekTime.project.tribe.bean;

import org.melvotro.geekTime.bean.GkBean;

public class TribeDetailResult extends GkBean {
    public TribeDetailPost post;
    public TribeDetailUserInfo user;
    public TribeDetailPost forward_post;
    public TribeDetailUserInfo forward_user;

    public TribeDetailPost getForward_post() {
        return forward_post;
    }

    public TribeDetailUserInfo getForward_user() {
        return forward_user;
    }

    public TribeDetailPost getPost() {
        return post;
    }

    public TribeDetailUserInfo getUser() {
        return user;
    }

    public void setForward_post(TribeDetailPost forward_post) {
        this.forward_post = forward_post;
    }

    public void setForward_user(TribeDetailUserInfo forward_user) {
        this.forward_user = forward_user;
    }

    public void setPost(TribeDetailPost post) {
        this.post = post;
    }

    public void setUser(TribeDetailUserInfo user) {
        this.user = user;
    }
}
