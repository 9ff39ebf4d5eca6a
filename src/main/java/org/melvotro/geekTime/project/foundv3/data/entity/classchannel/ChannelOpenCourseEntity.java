/*
 * Carries a list of ExploreProductB21 items with a title, a subtitle, a right-hand tip string and
 * a class count, all stored and returned as given.
 */
package org.melvotro.geekTime.project.foundv3.data.entity.classchannel;

import java.util.List;

import org.melvotro.geekTime.bean.GkBean;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB21;

public class ChannelOpenCourseEntity extends GkBean{
    /**
     * Kept separately from openCourses and never derived from its size; 0 until set.
     */
    private int classCount;

    private List<ExploreProductB21> openCourses;

    /**
     * A plain text slot beside title and subTitle. Unlike ChannelDailyLessonEntity and
     * ChannelQConEntity, this entity has no Object-typed more field, only this string.
     */
    private String rightTip;

    private String subTitle;

    private String title;

    public int getClassCount() {
        return classCount;
    }

    public List<ExploreProductB21> getOpenCourses() {
        return openCourses;
    }

    public String getRightTip() {
        return rightTip;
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

    public void setOpenCourses(List<ExploreProductB21> openCourses) {
        this.openCourses = openCourses;
    }

    public void setRightTip(String rightTip) {
        this.rightTip = rightTip;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
