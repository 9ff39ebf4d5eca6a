/*
 * Ties the generic VideoPlayer to VpBaseModel. It builds the selection list from the play list
 * with the playing index passed in, lets every business check pass, and reads the quality URL map
 * and the title from whatever getCurrentVideo returns.
 */
package org.melvotro.geekTime.fuction.vp;

import android.content.Context;
import android.util.AttributeSet;

import com.vp.base.model.ClarityBean;

import java.util.HashMap;
import java.util.List;

public class VpBaseModelVideoPlayer extends VideoPlayer<VpBaseModel> {

    public VpBaseModelVideoPlayer(Context context, Boolean mIsFullScreen) {
        super(context, mIsFullScreen);
    }

    public VpBaseModelVideoPlayer(Context context) {
        super(context);
    }

    public VpBaseModelVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VpBaseModelVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public VpSelectionAdapter createSelectionAdapter(List<VpBaseModel> mPlayList, int mPosInPlayList) {
        VpSelectionAdapter<VpBaseModel> mSelectionAdapter = new VpBaseModelSelectionAdapter(mContext, mPlayList);
        // Setting the position before returning gives bindViewHolder the playing index to compare
        // each row against, so that entry gets the highlight colour.
        mSelectionAdapter.setCurrentPosition(mPosInPlayList);
        return mSelectionAdapter;
    }

    @Override
    public boolean doCheckByBusiness(int mVideoType) {
        // Returns true for any mVideoType, so no video type is blocked at this step.
        return true;
    }

    @Override
    public HashMap<String, ClarityBean> getMapUrlByPlayList() {
        // The model's LinkedHashMap is returned as a HashMap and keeps its insertion order. If
        // setMapUrl was never called on the current model, the player receives null.
        return getCurrentVideo().getMapUrl();
    }

    @Override
    public String getTitleByPlayList() {
        return getCurrentVideo().getTitle();
    }
}
