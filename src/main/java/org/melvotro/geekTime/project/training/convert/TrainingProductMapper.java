/*
 * Maps a block's product_type string to the class that covertToExploreItem uses to parse each
 * product, returning null for unknown types.
 */
package org.melvotro.geekTime.project.training.convert;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB23;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB24;

public class TrainingProductMapper {
    /**
     * Only "b1", "b23" and "b24" map to a class; a null argument throws NullPointerException from
     * the string switch.
     */
    public static Class<?> getProductListClass(String productType) {
        switch (productType) {
            case "b1":
                return ExploreProductB1.class;
            case "b23":
                return ExploreProductB23.class;
            case "b24":
                return ExploreProductB24.class;

            default:
                return null;
        }
    }
}
