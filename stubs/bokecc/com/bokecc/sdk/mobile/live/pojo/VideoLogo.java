// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

/** The room's video logo: image address and corner (0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right). */
public class VideoLogo {
    private String img;
    private int position;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
