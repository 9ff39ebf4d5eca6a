/*
 * Carries a titled group of ExploreProductB14 items with a separate class count. Each field is
 * filled through its setter and read back through its getter, with no checks and no derived
 * values.
 */
package org.melvotro.geekTime.project.foundv3.data.entity.classchannel;

import java.util.List;

import org.melvotro.geekTime.bean.GkBean;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB14;

public class ChannelColumnEntity extends GkBean{
    private int classCount;

    /**
     * Null until setColumns is called; the getter returns this same list, so changes made through
     * it show up here.
     */
    private List<ExploreProductB14> columns;

    private String title;

    public int getClassCount() {
        return classCount;
    }

    public List<ExploreProductB14> getColumns() {
        return columns;
    }

    public String getTitle() {
        return title;
    }

    public void setClassCount(int classCount) {
        this.classCount = classCount;
    }

    public void setColumns(List<ExploreProductB14> columns) {
        this.columns = columns;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
