/*
 * Builds the empty-result card: it inflates its layout against the frame without attaching it and
 * tags it "tag_empty". It needs no result data, RxManager or listener.
 */
package org.melvotro.geekTime.project.found.shake.strategy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.melvotro.geekTime.R;

public class GiftViewEmptyIml implements GiftViewStrategy {
    private Context context;
    private FrameLayout frameLayout;

    public GiftViewEmptyIml(Context context, FrameLayout frameLayout) {
        this.context = context;
        this.frameLayout = frameLayout;
    }

    @Override
    public View createGiftView() {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_shake_empty, frameLayout, false);
        emptyView.setTag("tag_empty");
        return emptyView;
    }
}
