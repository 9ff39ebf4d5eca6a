/*
 * Serializable pairing of a title with a list of ExploreProductB3 promo items. Both are plain
 * fields that stay null until set.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import java.io.Serializable;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB3;

public class FoundFirstPromoEntity implements Serializable {
    private List<ExploreProductB3> items;

    private String title;

    public List<ExploreProductB3> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public void setItems(List<ExploreProductB3> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
