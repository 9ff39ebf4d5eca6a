/*
 * Holds two sections, each with a title, a "see more" link string and a list of items. The
 * past-events items are ZbProgramBean.PastEventsBean.ContentlistsBean and the extension items are
 * ZbProgramBean.ContentExtensionBean.ContentlistsBeanX. Every field starts null, and the getters
 * return the stored references as they are.
 */
package org.melvotro.geekTime.zhibo.module;

import org.melvotro.geekTime.modle.beans.zb.ZbProgramBean;

import java.util.List;

/**
 * What the "more" tab of the live room lists: the past events and the extension content, each
 * with its section title and its "see more" link.
 */
public class MoreRecommendBean {
    /**
     * The fields prefixed "back" describe the past-events section.
     */
    private String backTitle;
    private String backMore;
    private List<ZbProgramBean.PastEventsBean.ContentlistsBean> backDatas;
    /**
     * The fields prefixed "extend" describe the extension-content section.
     */
    private String extendTitle;
    private String extendMore;
    private List<ZbProgramBean.ContentExtensionBean.ContentlistsBeanX> extendDatas;

    public String getBackTitle() {
        return backTitle;
    }

    public void setBackTitle(String backTitle) {
        this.backTitle = backTitle;
    }

    public String getBackMore() {
        return backMore;
    }

    public void setBackMore(String backMore) {
        this.backMore = backMore;
    }

    public List<ZbProgramBean.PastEventsBean.ContentlistsBean> getBackDatas() {
        return backDatas;
    }

    /**
     * Keeps the given list reference. A null argument is accepted, and getBackDatas then returns
     * null.
     */
    public void setBackDatas(List<ZbProgramBean.PastEventsBean.ContentlistsBean> backDatas) {
        this.backDatas = backDatas;
    }

    public String getExtendTitle() {
        return extendTitle;
    }

    public void setExtendTitle(String extendTitle) {
        this.extendTitle = extendTitle;
    }

    public String getExtendMore() {
        return extendMore;
    }

    public void setExtendMore(String extendMore) {
        this.extendMore = extendMore;
    }

    public List<ZbProgramBean.ContentExtensionBean.ContentlistsBeanX> getExtendDatas() {
        return extendDatas;
    }

    /**
     * Keeps the given list reference, like setBackDatas.
     */
    public void setExtendDatas(List<ZbProgramBean.ContentExtensionBean.ContentlistsBeanX> extendDatas) {
        this.extendDatas = extendDatas;
    }
}
