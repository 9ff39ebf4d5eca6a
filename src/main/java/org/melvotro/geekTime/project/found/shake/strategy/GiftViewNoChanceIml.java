/*
 * Builds the no-chance card: it inflates its layout against the frame without attaching it and
 * tags it "tag_no_chance". Like the empty card, it needs no result data, RxManager or listener.
 */
package org.melvotro.geekTime.project.found.shake.strategy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.melvotro.geekTime.R;

public class GiftViewNoChanceIml implements GiftViewStrategy {
    private Context context;
    private FrameLayout frameLayout;

    public GiftViewNoChanceIml(Context context, FrameLayout frameLayout) {
        this.context = context;
        this.frameLayout = frameLayout;
    }

    @Override
    public View createGiftView() {
        View noChanceView = LayoutInflater.from(context).inflate(R.layout.layout_shake_nochance, frameLayout, false);
        noChanceView.setTag("tag_no_chance");
        return noChanceView;
    }
}
