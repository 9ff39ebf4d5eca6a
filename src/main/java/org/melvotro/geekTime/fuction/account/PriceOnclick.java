/*
 * Callback fired by PriceAdapter after the selected price changes.
 */
package org.melvotro.geekTime.fuction.account;

public interface PriceOnclick {
    void click();
}
