/*
 * Serializable wrapper around a single ExploreProductB1 advert, stored in a package-private field
 * with a getter and setter.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import java.io.Serializable;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1;

public class FoundBannerBarEntity implements Serializable {
    ExploreProductB1 adv;

    public ExploreProductB1 getAdv() {
        return adv;
    }

    public void setAdv(ExploreProductB1 adv) {
        this.adv = adv;
    }
}
