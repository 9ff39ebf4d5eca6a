/*
 * Exposes a block's title; the path and product blocks return their block bean's title.
 */
package org.melvotro.geekTime.project.columnIntro.tab.item;

public interface IBlockBuryInfo {
    String getBlockTitle();
}
