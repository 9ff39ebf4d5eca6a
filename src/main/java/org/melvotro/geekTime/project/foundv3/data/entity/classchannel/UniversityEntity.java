/*
 * Carries a title, a subtitle and a list of ExploreProductB13 items. Unlike the plain getters,
 * getUniversityClasses creates the list on its first read.
 */
package org.melvotro.geekTime.project.foundv3.data.entity.classchannel;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.GkBean;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB13;

public class UniversityEntity extends GkBean{
    private String subTitle;
    private String title;

    private List<ExploreProductB13> universityClasses;

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Never returns null: a null field is replaced by a stored empty ArrayList, so items added to
     * the result persist here. setUniversityClasses(null) only clears the field, and the next read
     * creates a new empty list.
     */
    public List<ExploreProductB13> getUniversityClasses() {
        if (universityClasses == null) {
            universityClasses = new ArrayList<>();
        }
        return universityClasses;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniversityClasses(List<ExploreProductB13> universityClasses) {
        this.universityClasses = universityClasses;
    }
}
