/*
 * Carries a title and a list of ExploreProductB12 items. Both are null until their setters run,
 * and the getters return them unchanged.
 */
package org.melvotro.geekTime.project.foundv3.data.entity.classchannel;

import java.util.List;

import org.melvotro.geekTime.bean.GkBean;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB12;

public class LearnPathEntity extends GkBean{
    /**
     * The getter returns this same list object, not a copy.
     */
    private List<ExploreProductB12> learnPaths;
    private String title;

    public List<ExploreProductB12> getLearnPaths() {
        return learnPaths;
    }

    public String getTitle() {
        return title;
    }

    public void setLearnPaths(List<ExploreProductB12> learnPaths) {
        this.learnPaths = learnPaths;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
