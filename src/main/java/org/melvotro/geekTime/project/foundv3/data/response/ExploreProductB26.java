/*
 * Extends ProductInfo with a positionName string. It has no annotation, so Gson reads it from a
 * key named "positionName".
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import java.io.Serializable;

import org.melvotro.geekTime.bean.product.ProductInfo;

public class ExploreProductB26 extends ProductInfo implements Serializable {
    String positionName;

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }
}
