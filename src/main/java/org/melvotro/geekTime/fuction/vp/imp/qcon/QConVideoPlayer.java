/*
 * Specializes VideoPlayer for ArticleInfo playlists: the current video supplies the title, the
 * clarity-to-URL map and the preview duration, and the selection list uses QconSelectionAdapter.
 * doCheckByBusiness fails only for a video that has no subscription, has an expired local copy and
 * is not a preview. The QCon cover is shown after every business cover, and again on restore while
 * the helper's status is STATUS_SHOW_NO_QCON_VIP, provided the helper is a QconCoverHelper.
 */
package org.melvotro.geekTime.fuction.vp.imp.qcon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.core.util.strformat.TimeFromatUtil;
import com.vp.base.model.ClarityBean;

import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.fuction.vp.CoverExtendHelper;
import org.melvotro.geekTime.fuction.vp.VideoPlayer;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.fuction.vp.VpSelectionAdapter;

public class QConVideoPlayer extends VideoPlayer<ArticleInfo> {
    public QConVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public QConVideoPlayer(Context context) {
        super(context);
    }

    public QConVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QConVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public HashMap<String, ClarityBean> getMapUrlByPlayList() {
        // Returns a new empty map when no video is current, so this branch never yields null.
        if (getCurrentVideo() != null) {
            return getCurrentVideo().getMapUrl();
        }
        return new HashMap<>();
    }

    @Override
    public String getTitleByPlayList() {
        if (getCurrentVideo() != null) {
            return getCurrentVideo().getTitle();
        }
        return "";
    }

    @Override
    public VpSelectionAdapter createSelectionAdapter(List<ArticleInfo> playList, int posInPlayList) {
        VpSelectionAdapter<ArticleInfo> vpSelectionAdapter = new QconSelectionAdapter(mContext, playList);
        vpSelectionAdapter.setCurrentPosition(posInPlayList);
        return vpSelectionAdapter;
    }

    @Override
    public void checkTryAndShow() {
        ArticleInfo currentVideo = getCurrentVideo();
        if (rl_try_video != null && currentVideo != null) {
            // The duration is treated as seconds and multiplied by 1000 for the formatter; for
            // example, 120 becomes 120000.
            String timeText = TimeFromatUtil.makeTimeStringCn(getCurrentVideo().getVideo_preview().getDuration() * 1000);
            TextView tv_try_video_des = rl_try_video.findViewById(R.id.tv_try_video_des);
            tv_try_video_des.setText("付费视频，可试看" + timeText);
        }
        super.checkTryAndShow();
    }

    /**
     * Skipped unless the helper is a QconCoverHelper; the helper also returns early when the
     * current video is null.
     */
    private void showCover() {
        CoverExtendHelper mCoverExtendHelper = this.mCoverExtendHelper;
        if (mCoverExtendHelper != null && mCoverExtendHelper instanceof QconCoverHelper) {
            QconCoverHelper qconCoverHelper = (QconCoverHelper) mCoverExtendHelper;
            qconCoverHelper.showCover(getCurrentVideo());
        }
    }

    @Override
    public void showBusinessCover(int businessCheckRes) {
        super.showBusinessCover(businessCheckRes);
        showCover();
    }

    @Override
    public boolean doCheckByBusiness(int businessCheckRes) {
        // With no current video the check passes.
        VpBaseModel videoMode = getCurrentVideo();
        if (videoMode != null) {
            boolean video_has_sub = videoMode.isVideo_has_sub();
            boolean local_video_is_expired = videoMode.isLocal_video_is_expired();
            boolean custom_video_is_preview = videoMode.isCustom_video_is_preview();
            // All three conditions must hold for the check to fail; for example, a video that is
            // unsubscribed and expired but is a preview still passes.
            if (!video_has_sub && local_video_is_expired && !custom_video_is_preview) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void restoreCoverExtend() {
        super.restoreCoverExtend();
        CoverExtendHelper mCoverExtendHelper = this.mCoverExtendHelper;
        // Rebuilds the QCon cover after the parent's restore, and only when that cover was the
        // last status recorded.
        if (mCoverExtendHelper != null && mCoverExtendHelper.getStatus() == QconCoverHelper.STATUS_SHOW_NO_QCON_VIP) {
            showCover();
        }
    }
}
