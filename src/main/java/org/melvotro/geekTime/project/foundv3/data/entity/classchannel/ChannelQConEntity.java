/*
 * Carries a titled, subtitled list of ExploreProductB16 items with a class count and an untyped
 * more value. Each field is stored and returned as given.
 */
package org.melvotro.geekTime.project.foundv3.data.entity.classchannel;

import java.util.List;

import org.melvotro.geekTime.bean.GkBean;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB16;

public class ChannelQConEntity extends GkBean {
    private int classCount;

    /**
     * Held as Object, so readers must cast it; null until setMore is called.
     */
    private Object more;

    /**
     * Null until set; getQConClasses returns this same list, so edits made through it show up
     * here.
     */
    private List<ExploreProductB16> qConClasses;

    private String subTitle;

    private String title;

    public int getClassCount() {
        return classCount;
    }

    public Object getMore() {
        return more;
    }

    public List<ExploreProductB16> getQConClasses() {
        return qConClasses;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setClassCount(int classCount) {
        this.classCount = classCount;
    }

    public void setMore(Object more) {
        this.more = more;
    }

    public void setQConClasses(List<ExploreProductB16> qConClasses) {
        this.qConClasses = qConClasses;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
