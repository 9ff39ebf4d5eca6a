/*
 * Specialises the generic video player for ArticleInfo items and picks which article cover blocks
 * playback. The pick depends on login state and the current video's expired flag, and
 * ArticleCoverHelper does the drawing. On restore it re-shows whichever cover the helper last
 * recorded, so the overlay persists across base redraws. It also limits next/prev navigation to
 * unlocked articles and supplies the title, quality URLs and selection list from the current
 * video.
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

public class ArticleVideoPlayer extends VideoPlayer<ArticleInfo> {

    public ArticleVideoPlayer(Context context) {
        super(context);
    }

    public ArticleVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleVideoPlayer(Context context, Boolean isLand) {
        super(context, isLand);
    }

    /**
     * Articles with extra data may be skipped to only when unlocked; articles without it defer to
     * the base rule. bussinessCanPrev below applies the same rule.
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

    @Override
    public HashMap<String, ClarityBean> getMapUrlByPlayList() {
        if(getCurrentVideo()!=null){
            return getCurrentVideo().getMapUrl();
        }

        return new HashMap<String , ClarityBean>();
    }

    @Override
    public String getTitleByPlayList() {
        if(getCurrentVideo()!=null){
            return getCurrentVideo().getTitle();
        }

        return "";
    }

    @Override
    public ArticleSelectionAdapter createSelectionAdapter(List<ArticleInfo> articleInfoList, int currentPlayposition) {
        // The adapter is told the playing position so the selection list can mark the current
        // item.
        ArticleSelectionAdapter adapter = new ArticleSelectionAdapter(mContext, articleInfoList);
        adapter.setCurrentPosition(currentPlayposition);
        return adapter;
    }

    @Override
    public void restoreCoverExtend() {
        // Base restore runs first, then the article cover matching the helper's stored status is
        // rebuilt from the current video. Any other status leaves the base result alone.
        super.restoreCoverExtend();
        if (mCoverExtendHelper != null) {
            switch (mCoverExtendHelper.getStatus()) {
                case ArticleCoverHelper.STATUS_SHOW_NOLOGIN:
                    showNoLogin();
                    break;
                case ArticleCoverHelper.STATUS_SHOW_NOBUY_LOGIN:
                    showNoBuyLogin();
                    break;
                case ArticleCoverHelper.STATUS_HAS_PASSED:
                    showHasPassed();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showBusinessCover(int business) {
        // The business code only reaches the base class; the article cover chosen below ignores
        // it.
        super.showBusinessCover(business);
        ArticleInfo currentVideo = getCurrentVideo();
        if(currentVideo !=null) {
            // Not logged in gives the no-login cover. Logged in with the expired flag true gives
            // the expired cover, and logged in with it false gives the not-bought cover. With no
            // current video only the base cover shows.
            boolean login = BaseFunction.isLogin(mContext);
            boolean has_buy = currentVideo.isLocal_video_is_expired();
            if(login) {
                if (has_buy) {
                    showHasPassed();
                } else {
                    showNoBuyLogin();
                }
            }else{
                showNoLogin();
            }
        }
    }

    public void showNoLogin() {
        // The cast guard means a helper of another type shows nothing; the helper itself also
        // returns early when there is no current video.
        if (mCoverExtendHelper != null && mCoverExtendHelper instanceof ArticleCoverHelper) {
            ((ArticleCoverHelper) mCoverExtendHelper).showNoLogin(getCurrentVideo());
        }
    }

    public void showNoBuyLogin() {
        if (mCoverExtendHelper != null && mCoverExtendHelper instanceof ArticleCoverHelper) {
            ((ArticleCoverHelper) mCoverExtendHelper).showNoBuyLogin(getCurrentVideo());
        }
    }

    private void showHasPassed() {
        if (mCoverExtendHelper != null && mCoverExtendHelper instanceof ArticleCoverHelper) {
            ((ArticleCoverHelper) mCoverExtendHelper).showHasPassed(getCurrentVideo());
        }
    }
}
