/*
 * Holds the list of ExploreProductB9 items for a mall block. The setter stores the given list
 * reference without copying.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB9;

public class FoundGeekMallEntity {

    private List<ExploreProductB9> exploreProductB9s;

    public List<ExploreProductB9> getExploreProductB9s() {
        return exploreProductB9s;
    }

    public void setExploreProductB9s(List<ExploreProductB9> exploreProductB9s) {
        this.exploreProductB9s = exploreProductB9s;
    }
}
