/*
 * Holds one gift-view strategy and delegates view creation to it. setGiftViewStrategy must be
 * called first, or createGiftView throws NullPointerException.
 */
package org.melvotro.geekTime.project.found.shake.strategy;

import android.view.View;

public class GiftViewContext {
    private GiftViewStrategy giftViewStrategy;

    public View createGiftView() {
        return giftViewStrategy.createGiftView();
    }

    public void setGiftViewStrategy(GiftViewStrategy giftViewStrategy) {
        this.giftViewStrategy = giftViewStrategy;
    }

}
