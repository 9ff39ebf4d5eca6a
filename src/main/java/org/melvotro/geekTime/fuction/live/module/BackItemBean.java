/*
 * Data holder for a single image URL string.
 */
package org.melvotro.geekTime.fuction.live.module;

public class BackItemBean {
    private String imgUrl;
}
