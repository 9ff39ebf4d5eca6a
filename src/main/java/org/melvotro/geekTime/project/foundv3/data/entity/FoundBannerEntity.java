/*
 * Serializable holder for a list of ExploreProductB1 banners. The list reference passed to
 * setBanners is stored and returned as is.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import java.io.Serializable;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1;

public class FoundBannerEntity implements Serializable {
    List<ExploreProductB1> banners;

    public List<ExploreProductB1> getBanners() {
        return banners;
    }

    public void setBanners(List<ExploreProductB1> banners) {
        this.banners = banners;
    }
}
