package org.melvotro.geekTime.fuction.search;

import java.io.Serializable;

/**
 * One search category (a tab of the search screen): its shown name, the category key sent with a
 * search, and whether the category offers filters.
 */
public class SearchHeaderResult implements Serializable {

    private String name;
    private String category;
    private boolean has_filters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isHas_filters() {
        return has_filters;
    }

    public void setHas_filters(boolean has_filters) {
        this.has_filters = has_filters;
    }
}
