/*
 * Swaps the daily-lesson player's cover area for a no-VIP panel and gives a matching tip while
 * that panel is up. The status set by showNoVip is what getTip and the player's cover-restore
 * logic later check.
 */
package org.melvotro.geekTime.fuction.vp.imp.daily;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.core.app.BaseApplication;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.fuction.vp.CoverExtendHelper;

public class DailyCoverExtendHelper extends CoverExtendHelper {

    /**
     * Value held in the inherited status field while the no-VIP panel is shown; DailyVideoPlayer
     * compares against it to redraw the panel.
     */
    public static final int STATUS_SHOWNOVIP = 4612;

    private View.OnClickListener buyOnClickListener;

    private View.OnClickListener makeVipListener;



    public void setBuyOnClickListener(View.OnClickListener buyOnClickListener) {
        this.buyOnClickListener = buyOnClickListener;
    }

    public void setMakeVipListener(View.OnClickListener makeVipListener) {
        this.makeVipListener = makeVipListener;
    }

    @Override
    public String getTip() {
        // Only the no-VIP status gets its own tip text; every other status falls through to the
        // parent.
        if (status == STATUS_SHOWNOVIP){
            return BaseApplication.getContext().getString(R.string.qcon_vp_novip_nologin_prew);
        }


        return super.getTip();
    }

    public void showNoVip(DailyVideoInfo info) {
        // Both guards return before status changes, so a missing container or video leaves the
        // previous cover and tip as they were.
        if (mCoverExtend == null) {
            return;
        }
        if(info == null){
            return;
        }
        status = STATUS_SHOWNOVIP;
        // Clearing first keeps repeated calls from stacking panels; the layout is inflated
        // unattached and then added once.
        mCoverExtend.removeAllViews();
        View coverView = LayoutInflater.from(mCoverExtend.getContext()).inflate(R.layout.layout_vp_no_vip, mCoverExtend, false);
        mCoverExtend.addView(coverView);
        showCoverExtend();



    }
}
