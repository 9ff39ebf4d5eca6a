/*
 * Adapts the generic player to ArticleInfo: it takes the title and clarity URL map from the
 * current video, builds the selection adapter, lets the unlock state gate next and previous, and
 * chooses a purchase or login cover. showBusinessCover picks that cover from login state and trial
 * expiry, and restoreCoverExtend reads the helper's status back to redraw the same cover. Every
 * cover method does nothing unless the helper is a UCoverExtendHelper.
 */
package org.melvotro.geekTime.fuction.vp.imp.article;

import android.content.Context;
import android.util.AttributeSet;

import com.core.app.BaseFunction;
import com.vp.base.model.ClarityBean;

import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.fuction.vp.VideoPlayer;

public class UVideoPlayer extends VideoPlayer<ArticleInfo> {
    public UVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public UVideoPlayer(Context context) {
        super(context);
    }

    public UVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlock state decides only when the article has extra data; for example, extra present and
     * locked gives false. A null article or missing extra defers to the parent.
     */
    @Override
    public boolean bussinessCanNext(ArticleInfo articleInfo) {
        if (articleInfo != null && articleInfo.getExtra() != null) {
            return articleInfo.isUnLocked();
        }
        return super.bussinessCanNext(articleInfo);
    }

    @Override
    public boolean bussinessCanPrev(ArticleInfo articleInfo) {
        if (articleInfo != null && articleInfo.getExtra() != null) {
            return articleInfo.isUnLocked();
        }
        return super.bussinessCanPrev(articleInfo);
    }

    /**
     * The playing position is passed on so the adapter highlights that entry.
     */
    @Override
    public ArticleSelectionAdapter createSelectionAdapter(List<ArticleInfo> playList, int posInPlayList) {
        ArticleSelectionAdapter selectionAdapter = new ArticleSelectionAdapter(mContext, playList);
        selectionAdapter.setCurrentPosition(posInPlayList);
        return selectionAdapter;
    }

    /**
     * Returns an empty title or an empty map instead of null when there is no current video.
     */
    @Override
    public String getTitleByPlayList() {
        if (getCurrentVideo() != null) {
            return getCurrentVideo().getTitle();
        }
        return "";
    }

    @Override
    public HashMap<String, ClarityBean> getMapUrlByPlayList() {
        if (getCurrentVideo() != null) {
            return getCurrentVideo().getMapUrl();
        }
        return new HashMap<>();
    }

    /**
     * After the parent restores its own state, this redraws the matching custom cover; other
     * statuses, such as 518, are left to the parent. Each redraw reads the current video, so with
     * none the helper returns without changes.
     */
    @Override
    public void restoreCoverExtend() {
        super.restoreCoverExtend();
        if (mCoverExtendHelper == null) {
            return;
        }
        switch (mCoverExtendHelper.getStatus()) {
            case UCoverExtendHelper.STATUS_SHOW_NOLOGIN:
                this.showNoLogin();
                break;
            case UCoverExtendHelper.STATUS_SHOW_NOBUY_LOGIN:
                this.showNoBuyLogin();
                break;
            case UCoverExtendHelper.STATUS_HAS_PASSED:
                this.showHasPassed();
                break;
        }
    }

    /**
     * The instanceof check guards the cast, so with any other helper type these methods do
     * nothing.
     */
    private void showHasPassed() {
        if (mCoverExtendHelper == null) {
            return;
        }
        if (!(mCoverExtendHelper instanceof UCoverExtendHelper)) {
            return;
        }
        ((UCoverExtendHelper) mCoverExtendHelper).showHasPassed(getCurrentVideo());
    }

    public void showNoLogin() {
        if (mCoverExtendHelper == null) {
            return;
        }
        if (!(mCoverExtendHelper instanceof UCoverExtendHelper)) {
            return;
        }
        ((UCoverExtendHelper) mCoverExtendHelper).showNoLogin(getCurrentVideo());
    }

    public void showNoBuyLogin() {
        if (mCoverExtendHelper == null) {
            return;
        }
        if (!(mCoverExtendHelper instanceof UCoverExtendHelper)) {
            return;
        }
        ((UCoverExtendHelper) mCoverExtendHelper).showNoBuyLogin(getCurrentVideo());
    }

    /**
     * Not logged in gives showNoLogin whatever the expiry; logged in and expired gives
     * showHasPassed; logged in and not expired gives showNoBuyLogin. The parent's cover is drawn
     * first, and with no current video only it remains.
     */
    @Override
    public void showBusinessCover(int screenLevel) {
        super.showBusinessCover(screenLevel);
        ArticleInfo currentInfo = getCurrentVideo();
        if (currentInfo == null) {
            return;
        }
        boolean isLogin = BaseFunction.isLogin(mContext);
        boolean hasPassed = currentInfo.isLocal_video_is_expired();
        if (isLogin) {
            if (hasPassed) {
                //已登录，试看到期，试看结束
                this.showHasPassed();
            } else {
                //已登录，未购买
                this.showNoBuyLogin();
            }
        } else {
            this.showNoLogin();
        }
    }
}
