/*
 * Holds the play_auth value that the synchronous request's response is mapped into.
 */
package org.melvotro.geekTime.fuction.vp.aliplayer;

public class PlayAuthBean {

    private String play_auth;

    public String getPlay_auth() {
        return play_auth;
    }

    public void setPlay_auth(String play_auth) {
        this.play_auth = play_auth;
    }
}
