/*
 * Video player for ArticleDetailResult items. It supplies the selection adapter, takes the title
 * from the current article, and picks the end-of-preview overlay. When the base asks for a
 * business cover, the login and group-buy state choose one of three WeexCoverHelper overlays.
 * restoreCoverExtend rebuilds that overlay from the helper's saved status. checkTryAndShow writes
 * the preview-length text before the base logic runs.
 */
package org.melvotro.geekTime.fuction.vp.compant;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.core.app.BaseFunction;
import com.core.util.strformat.TimeFromatUtil;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.fuction.vp.CoverExtendHelper;
import org.melvotro.geekTime.fuction.vp.VideoPlayer;
import org.melvotro.geekTime.fuction.vp.VpSelectionAdapter;

public class WeexVideoPlayer extends VideoPlayer<ArticleDetailResult> {

    public WeexVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public WeexVideoPlayer(Context context) {
        super(context);
    }

    public WeexVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public VpSelectionAdapter createSelectionAdapter(List<ArticleDetailResult> playList, int changePos) {
        // The adapter is told which position is current, here changePos.
        VpSelectionAdapter<ArticleDetailResult> adapter = new WeexSelectionAdapter(mContext,playList);
        adapter.setCurrentPosition(changePos);
        return adapter;
    }

    @Override
    public String getTitleByPlayList() {
        // With no current video, the title is an empty string rather than null.
        if(getCurrentVideo() != null){
            return getCurrentVideo().getArticle_title();
        }
        return "";
    }

    @Override
    public void restoreCoverExtend() {
        // The base restore runs first. Then the three WeexCoverHelper codes (8708, 8709, 8710) are
        // rebuilt from the current video; any other status keeps only what the base restored.
        super.restoreCoverExtend();
        CoverExtendHelper mCoverExtendHelper = this.mCoverExtendHelper;
        if(mCoverExtendHelper != null){
            switch (mCoverExtendHelper.getStatus()){
                case 8708:
                    showNoBuyNoLogin();
                    break;
                case 8709:
                    showNoBuyLogin();
                    break;
                case 8710:
                    showGroupLogin();
                    break;
            }
        }
    }


    @Override
    public void showBusinessCover(int code) {
        super.showBusinessCover(code);
        // With no current article, only the base cover is shown.
        ArticleDetailResult info = getCurrentVideo();
        if(info == null){
           return;
        }
        boolean isLogin = BaseFunction.isLogin(mContext);
        boolean isHadGroupon = info.isHadGroupon();
        // Group-buy ownership matters only when logged in. A logged-out viewer always gets the
        // not-logged-in overlay.
        if (isLogin) {
            if (isHadGroupon) {
                //拥有拼团，未拥有正常课程，试看xx
                showGroupLogin();
            } else {
                //登录过，未拥有，试看xx
                showNoBuyLogin();
            }
        } else {
            //未登录，未拥有，试看xx
            showNoBuyNoLogin();
        }
    }

    public void showNoBuyNoLogin(){
        // If the helper is not a WeexCoverHelper, these show methods do nothing.
        if(mCoverExtendHelper != null && mCoverExtendHelper instanceof WeexCoverHelper){
            ((WeexCoverHelper)mCoverExtendHelper).showNoBuyNoLogin(getCurrentVideo());
        }
    }

    public void showNoBuyLogin(){
        if(mCoverExtendHelper != null && mCoverExtendHelper instanceof WeexCoverHelper){
            ((WeexCoverHelper)mCoverExtendHelper).showNoBuyLogin(getCurrentVideo());
        }
    }

    private void showGroupLogin(){
        if(mCoverExtendHelper != null && mCoverExtendHelper instanceof WeexCoverHelper){
            ((WeexCoverHelper)mCoverExtendHelper).showGroupLogin(getCurrentVideo());
        }
    }

    @Override
    public void checkTryAndShow() {
        if(rl_try_video != null && getCurrentVideo() != null) {
            // The preview length is in seconds and is converted to milliseconds for the formatter;
            // for example, 180 becomes 180000.
            String text = TimeFromatUtil.makeTimeStringCn(getCurrentVideo().getVideo_preview_second() * 1000);
            TextView textView = rl_try_video.findViewById(R.id.tv_try_video_des);
            textView.setText("付费视频，可试看" + text);
        }
        // The text is filled in before the base method runs, so whatever the base shows already
        // carries the current article's preview length.
        super.checkTryAndShow();
    }
}
