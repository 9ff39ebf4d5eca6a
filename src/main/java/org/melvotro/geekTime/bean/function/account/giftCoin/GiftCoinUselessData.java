/*
 * Serializable holder for a list of GiftCoinUseless items; setList stores the given list as is,
 * and getList returns null until it has been set.
 */
package org.melvotro.geekTime.bean.function.account.giftCoin;

import java.io.Serializable;
import java.util.List;

public class GiftCoinUselessData implements Serializable {
    private List<GiftCoinUseless> list;

    public List<GiftCoinUseless> getList() {
        return list;
    }

    public void setList(List<GiftCoinUseless> list) {
        this.list = list;
    }
}
