/*
 * Video player for daily-lesson videos. It takes its title from the current video's column title
 * and fills the episode list with DailyVpSelectionAdapter. It also writes the preview length into
 * the try-watch banner. Whenever the parent shows a business cover, or restores a cover left in
 * the no-VIP state, it has DailyCoverExtendHelper draw the no-VIP panel, so that state survives a
 * cover rebuild.
 */
package org.melvotro.geekTime.fuction.vp.imp.daily;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.core.util.strformat.TimeFromatUtil;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.fuction.vp.CoverExtendHelper;
import org.melvotro.geekTime.fuction.vp.VideoPlayer;
import org.melvotro.geekTime.fuction.vp.VpSelectionAdapter;

public class DailyVideoPlayer extends VideoPlayer<DailyVideoInfo> {




    public DailyVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public DailyVideoPlayer(Context context) {
        super(context);
    }

    public DailyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DailyVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }







    @Override
    public VpSelectionAdapter createSelectionAdapter(List<DailyVideoInfo> playList, int currentRealSection) {
        // currentRealSection is not passed on; the adapter gets only the context and the list.
        return new DailyVpSelectionAdapter(mContext, playList);
    }

    @Override
    public String getTitleByPlayList() {
        if (getCurrentVideo() != null) {
            return getCurrentVideo().getColumn_title();
        }
        // Returns an empty string rather than null when no video is current.
        return "";
    }






    //还原cover extend
    @Override
    public void restoreCoverExtend() {
        super.restoreCoverExtend();
        // The parent's restore runs first; the no-VIP panel is then redrawn on top only if the
        // helper was left in that state.
        if (mCoverExtendHelper != null) {
            if (mCoverExtendHelper.getStatus() == DailyCoverExtendHelper.STATUS_SHOWNOVIP) {
                showVipUi();
            }
        }
    }

    @Override
    public void showBusinessCover(int type) {
        super.showBusinessCover(type);
        showVipUi();
    }

    @Override
    public void checkTryAndShow() {
        if (rl_try_video != null) {
            if (getCurrentVideo() != null) {
                // Preview seconds become milliseconds for the formatter, e.g. 90 s becomes 90000
                // ms. The banner text is set before the parent's checkTryAndShow runs.
                String  prewTimeStr = TimeFromatUtil.makeTimeStringCn(getCurrentVideo().getVideo_preview_second() * 1000);
                ((TextView)rl_try_video.findViewById(R.id.tv_try_video_des)).setText("付费视频，可试看" + prewTimeStr);
            }
        }
        super.checkTryAndShow();
    }

    public void showVipUi() {
        if (getCurrentVideo() == null) {
            return;
        }
        // The cast is guarded by instanceof, so with any other helper type this does nothing.
        if (mCoverExtendHelper != null && mCoverExtendHelper instanceof DailyCoverExtendHelper) {
            ((DailyCoverExtendHelper) mCoverExtendHelper).showNoVip(getCurrentVideo());
        }
    }





}
