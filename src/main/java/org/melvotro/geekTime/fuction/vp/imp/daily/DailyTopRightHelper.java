/*
 * Chooses the icons in the daily-lesson player's top-right area. Portrait gets download (only when
 * isSupportDownload is set) and share; landscape adds a more button. The inherited builders fill
 * mTopRightExtend in call order.
 */
package org.melvotro.geekTime.fuction.vp.imp.daily;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.ResUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.vp.AbsTopRightHelper;

public class DailyTopRightHelper extends AbsTopRightHelper {
    @Override
    public void addChildsOnPortrait() {
        if (isSupportDownload) {
            addDownView();
        }
        addShareView();
    }

    @Override
    public void addChildsOnLand() {
        if (isSupportDownload) {
            addDownView();
        }
        addShareView();
        addMoreView();
    }

    /**
     * Builds an order icon that wraps its width, fills the row height and is padded on both sides
     * by the player's icon spacing. It is appended after any icons already in mTopRightExtend.
     */
    private void addOrderView() {
        Context context = mTopRightExtend.getContext();
        ImageView orderView = new ImageView(context);
        orderView.setId(R.id.id_vp_add_order);
        orderView.setImageResource(R.mipmap.ic_add_order);
        orderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        orderView.setPadding(ResUtil.getResDimensionPixelOffset(context, R.dimen.player_right_icon_space), 0, ResUtil.getResDimensionPixelOffset(context, R.dimen.player_right_icon_space), 0);
        orderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is first passed to Tracker and then forwarded to onExtendViewClick if
                // one is set. The view carries id_vp_add_order for the receiver to match on.
                Tracker.onClick(view);
                if (onExtendViewClick != null) {
                    onExtendViewClick.onExtendViewClick(view);
                }
            }
        });
        mTopRightExtend.addView(orderView);
    }
}
