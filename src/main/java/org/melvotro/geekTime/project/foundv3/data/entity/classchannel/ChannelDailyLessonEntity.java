/*
 * Carries a titled, subtitled list of ExploreProductB15 items with a class count and an untyped
 * more value. Each field is stored and returned unchanged.
 */
package org.melvotro.geekTime.project.foundv3.data.entity.classchannel;

import java.util.List;

import org.melvotro.geekTime.bean.GkBean;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB15;

public class ChannelDailyLessonEntity extends GkBean {
    /**
     * Stored apart from dailyLessons and never checked against its size; 0 until set.
     */
    private int classCount;

    private List<ExploreProductB15> dailyLessons;

    /**
     * Typed as Object, so a reader must cast it to whatever type the setter was given; null until
     * set.
     */
    private Object more;

    private String subTitle;

    private String title;

    public int getClassCount() {
        return classCount;
    }

    public List<ExploreProductB15> getDailyLessons() {
        return dailyLessons;
    }

    public Object getMore() {
        return more;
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

    public void setDailyLessons(List<ExploreProductB15> dailyLessons) {
        this.dailyLessons = dailyLessons;
    }

    public void setMore(Object more) {
        this.more = more;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
