/*
 * Maps the string type tag of an explore block to the class its JSON payload is deserialized into.
 * It also reports which tag maps to a class from the geekTimeKtx package rather than this one.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse;

public class ExploreProductMapper {

    /**
     * Matching is exact and case-sensitive: "b3" gives ExploreProductB3.class, while "B3" or any
     * unlisted tag such as "b21" falls to default and returns null, which callers must handle. A
     * null type throws NullPointerException, because a String switch cannot take null.
     */
    public static Class<?> getExploreProductListClass(String type) {
        switch (type) {
            case "b1":
                return ExploreProductB1.class;
            case "b2":
                return ExploreProductB2.class;
            case "b3":
                return ExploreProductB3.class;
            case "b4":
                return ExploreProductB4.class;
            case "b5":
                return ExploreProductB5.class;
            case "b6":
                return ExploreProductB6.class;
            case "b7":
                return ExploreProductB7.class;
            case "b8":
                return ExploreProductB8.class;
            case "b9":
                return ExploreProductB9.class;
            case "b10":
                return ExploreProductB10.class;
            case "b11":
                return ExploreProductB11.class;
            case "b12":
                return ExploreProductB12.class;
            case "b13":
                return ExploreProductB13.class;
            case "b14":
                return ExploreProductB14.class;
            case "b15":
                return ExploreProductB15.class;
            case "b16":
                return ExploreProductB16.class;
            case "b17":
                return ExploreProductB17.class;
            case "b18":
                return ExploreProductB18.class;
            case "b19":
                return ExploreProductB19.class;
            case "b20":
                return ExploreProductB20.class;
            // The only mapping to a class outside this package. isKotlinData returns true for
            // exactly this tag, so keep the two methods in step when adding tags.
            case "b25":
                return ChoiceProductResponse.class;
            case "b26":
                return ExploreProductB26.class;
            default:
                break;
        }
        return null;
    }

    /**
     * Returns true only for "b25". Like the switch above, it throws NullPointerException on a null
     * type.
     */
    public static boolean isKotlinData(String type) {
        switch (type) {
            case "b25":
                return true;
            default:
                break;
        }
        return false;
    }
}
