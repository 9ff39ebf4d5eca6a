/*
 * Video player for course articles, built from the vp_player_oc layout inside a CardView whose
 * corner radius callers can set. It titles itself from the current article, offers no episode
 * list, and puts the preview length into the try-watch banner. Whenever the parent shows a
 * business cover, or restores one left in the unpurchased state, it has OcCoverHelper draw that
 * panel. Back button and title are shown only in full screen, and setViewShowState holds this rule
 * for the back button after every visibility change.
 */
package org.melvotro.geekTime.fuction.vp.imp.oc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.core.util.ResUtil;
import com.core.util.strformat.TimeFromatUtil;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.fuction.vp.CoverExtendHelper;
import org.melvotro.geekTime.fuction.vp.VideoPlayer;
import org.melvotro.geekTime.fuction.vp.VpSelectionAdapter;

public class OcVideoPlayer extends VideoPlayer<ArticleDetailResult> {


    public OcVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public OcVideoPlayer(Context context) {
        super(context);
    }

    public OcVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OcVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Looked up in init and null until then, so setRadius called earlier does nothing.
     */
    private CardView vp_content;

    public void setRadius(float radius) {
        if (vp_content != null) {
            vp_content.setRadius(radius);
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        vp_content = (CardView) findViewById(R.id.vp_content);
        setBackgroundColor(ResUtil.getResColor(context, R.color.color_00000000));
    }

    @Override
    public int getLayoutId() {
        return R.layout.vp_player_oc;
    }

    @Override
    public String getTitleByPlayList() {
        if (getCurrentVideo() != null) {
            return getCurrentVideo().getTitle();
        }
        return "";
    }

    @Override
    public VpSelectionAdapter createSelectionAdapter(List<ArticleDetailResult> playList, int currentRealSection) {
        // No adapter is created for course articles; callers receive null.
        return null;
    }

    @Override
    public void restoreCoverExtend() {
        super.restoreCoverExtend();
        // The parent restores first; the unpurchased panel is then redrawn only if the helper was
        // left in that state.
        if (mCoverExtendHelper != null) {
            if (mCoverExtendHelper.getStatus() == OcCoverHelper.STATUS_NO_BUY) {
                showNoBuyCover();
            }
        }
    }

    @Override
    public void showBusinessCover(int type) {
        super.showBusinessCover(type);
        // The unpurchased panel is requested after every business cover, whatever the type.
        showNoBuyCover();
    }

    @Override
    public void checkTryAndShow() {
        if (rl_try_video != null) {
            if (getCurrentVideo() != null) {
                // Seconds become milliseconds for the formatter, e.g. 30 s becomes 30000 ms; the
                // text is set before the parent runs.
                String prewTimeStr = TimeFromatUtil.makeTimeStringCn(getCurrentVideo().getVideo_preview_second() * 1000);
                ((TextView) rl_try_video.findViewById(R.id.tv_try_video_des)).setText("可试看" + prewTimeStr);
            }
        }
        super.checkTryAndShow();
    }

    @Override
    public void onUiShowCover() {
        super.onUiShowCover();
        // Once the cover is shown, the back button is visible in full screen and GONE otherwise.
        if (mIfCurrentIsFullscreen) {
            if (mBackButton != null) {
                setViewShowState(mBackButton, VISIBLE);
            }
        } else {
            if (mBackButton != null) {
                setViewShowState(mBackButton, GONE);
            }
        }
    }

    @Override
    public void uiAfterFullScreen() {
        super.uiAfterFullScreen();
        // Full screen shows both back button and title, while uiAfterNormal hides them with
        // INVISIBLE so their space is kept.
        setViewShowState(mBackButton, VISIBLE);
        setViewShowState(mTitleTextView, VISIBLE);
    }

    @Override
    public void uiAfterNormal() {
        super.uiAfterNormal();
        setViewShowState(mBackButton, INVISIBLE);
        setViewShowState(mTitleTextView, INVISIBLE);
    }

    public void showNoBuyCover() {
        // instanceof guards the cast, so with any other helper nothing happens. A null current
        // video makes OcCoverHelper return early.
        if (mCoverExtendHelper != null && mCoverExtendHelper instanceof OcCoverHelper) {
            ((OcCoverHelper) mCoverExtendHelper).showNoBuyCover(getCurrentVideo());
        }
    }

    @Override
    public void initRefreshTitle() {
        super.initRefreshTitle();
        // The title starts hidden, and only the full-screen path shows it again.
        if (mTitleTextView != null) {
            setViewShowState(mTitleTextView, INVISIBLE);
        }
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        super.setViewShowState(view, visibility);
        // This runs after the parent has applied the visibility. A request to show the back button
        // outside full screen is turned into INVISIBLE, so it cannot appear in normal mode,
        // whichever caller asks.
        if (view.getId() == R.id.back) {
            if (visibility == VISIBLE) {
                if (!mIfCurrentIsFullscreen) {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
