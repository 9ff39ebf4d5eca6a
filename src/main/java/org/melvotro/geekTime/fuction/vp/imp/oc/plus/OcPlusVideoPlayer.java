/*
 * Specializes VideoPlayer for ArticleDetailResult playlists: the title and preview text come from
 * the current video, and the selection list uses OcPlusSelectionAdapter. The no-buy cover is
 * requested whenever the business cover is shown, and again on restore while the helper's status
 * is STATUS_NO_BUY. showNoBuyCover acts only when the helper is an OcPlusCoverHelper.
 */
package org.melvotro.geekTime.fuction.vp.imp.oc.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.core.util.strformat.TimeFromatUtil;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.fuction.vp.CoverExtendHelper;
import org.melvotro.geekTime.fuction.vp.VideoPlayer;
import org.melvotro.geekTime.fuction.vp.VpSelectionAdapter;

public class OcPlusVideoPlayer extends VideoPlayer<ArticleDetailResult> {


    public OcPlusVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public OcPlusVideoPlayer(Context context) {
        super(context);
    }

    public OcPlusVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getTitleByPlayList() {
        // Gives an empty title rather than null when no video is current.
        if (getCurrentVideo() != null) {
            return getCurrentVideo().getArticle_title();
        }
        return "";
    }

    @Override
    public void checkTryAndShow() {
        if (rl_try_video != null && getCurrentVideo() != null) {
            // The preview length is treated as seconds and the formatter takes milliseconds; for
            // example, 90 becomes 90000.
            String timeText = TimeFromatUtil.makeTimeStringCn(getCurrentVideo().getVideo_preview_second() * 1000);
            TextView tv_try_video_des = rl_try_video.findViewById(R.id.tv_try_video_des);
            tv_try_video_des.setText("可试看" + timeText);
        }
        super.checkTryAndShow();
    }

    @Override
    public void restoreCoverExtend() {
        super.restoreCoverExtend();
        CoverExtendHelper mCoverExtendHelper = this.mCoverExtendHelper;
        // Rebuilds the no-buy cover after the parent's restore, and only when that cover was the
        // last status recorded.
        if (mCoverExtendHelper != null && mCoverExtendHelper.getStatus() == OcPlusCoverHelper.STATUS_NO_BUY) {
            showNoBuyCover();
        }
    }

    @Override
    public void showBusinessCover(int businessCheckRes) {
        super.showBusinessCover(businessCheckRes);
        // Runs after the parent's handling on every business result; the helper itself returns
        // early when the column intro or current video is missing.
        showNoBuyCover();
    }

    @Override
    public VpSelectionAdapter createSelectionAdapter(List<ArticleDetailResult> playList, int posInPlayList) {
        VpSelectionAdapter<ArticleDetailResult> vpSelectionAdapter = new OcPlusSelectionAdapter(mContext, playList);
        // Passes the playing item's index to the adapter.
        vpSelectionAdapter.setCurrentPosition(posInPlayList);
        return vpSelectionAdapter;
    }

    public void showNoBuyCover() {
        CoverExtendHelper mCoverExtendHelper = this.mCoverExtendHelper;
        // Any other helper type is ignored, leaving the cover as it is.
        if (mCoverExtendHelper != null && mCoverExtendHelper instanceof OcPlusCoverHelper) {
            OcPlusCoverHelper ocPlusCoverHelper = (OcPlusCoverHelper) mCoverExtendHelper;
            ocPlusCoverHelper.showNoBuyCover(getCurrentVideo());
        }
    }
}
