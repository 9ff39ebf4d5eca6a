/*
 * Carries a screen's title, cover image address, a list of XuanJiBean entries with the index of
 * the current one, and share, speed and download-button settings, as one mutable holder with plain
 * getters and setters.
 */
package org.melvotro.geekTime.bean.function.video;

import java.util.List;

public class VpParam {
    private String title;//标题
    private String imgUrl;//专栏或者个人封面图地址
    private List<XuanJiBean> xuanji;//专栏所有文章
    private int shareType;
    private int speedPos;
    /**
     * Nothing ties this to the size of xuanji, so a caller reading xuanji.get(currentIndex) must
     * check the range itself, including the case where xuanji is null.
     */
    private int currentIndex;//当前正在学习文章的index
    private boolean isShowDown;//是否显示下载按钮


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<XuanJiBean> getXuanji() {
        return xuanji;
    }

    public void setXuanji(List<XuanJiBean> xuanji) {
        this.xuanji = xuanji;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getSpeedPos() {
        return speedPos;
    }

    public void setSpeedPos(int speedPos) {
        this.speedPos = speedPos;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public boolean isShowDown() {
        return isShowDown;
    }

    /**
     * The setter is named setShowDown while the getter is isShowDown, so the pair describes a
     * boolean property called showDown rather than isShowDown.
     */
    public void setShowDown(boolean showDown) {
        isShowDown = showDown;
    }
}
