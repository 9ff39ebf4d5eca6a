/*
 * Builds the overlay shown over the article video player when playback cannot go on, in one of
 * three forms: not logged in, logged in but not bought, or expired. Each show method records its
 * form in the inherited status, clears the cover container and inflates that form's layout. It
 * then picks the description text from the article's preview flag, sends button taps to the
 * registered listener, and reveals the container. ArticleVideoPlayer reads the stored status back
 * through getStatus to rebuild the same cover on restore, and getTip swaps in a preview-ended tip
 * for all three forms.
 */
package org.melvotro.geekTime.fuction.vp.imp.article;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.util.ResUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.vp.CoverExtendHelper;

public class ArticleCoverHelper extends CoverExtendHelper{
    /**
     * Values written to the inherited status field; getTip and
     * ArticleVideoPlayer.restoreCoverExtend compare against them to tell which cover is up.
     */
    public static final int STATUS_SHOW_NOLOGIN = 0x3204;
    public static final int STATUS_SHOW_NOBUY_LOGIN = 0x3205;
    public static final int STATUS_HAS_PASSED = 0x3206;
    private OnCoverClickListener onCoverClickListener;
    @Override
    public String getTip() {
        // Any of the three article covers gives the same tip; other statuses fall through to the
        // base tip.
        switch (status) {
            case STATUS_SHOW_NOLOGIN:
            case STATUS_SHOW_NOBUY_LOGIN:
            case STATUS_HAS_PASSED:
                return "试看结束";
            default:
                break;
        }
        return super.getTip();
    }

    /**
     * The listener is read when a button is tapped, not when the cover is built, so one set after
     * a cover is shown still gets its clicks.
     */
    public void setOnCoverClickListener(OnCoverClickListener onCoverClickListener) {
        this.onCoverClickListener = onCoverClickListener;
    }

    public void showHasPassed(final ArticleInfo info) {
        // Without the container or the article there is nothing to fill, so the status stays as it
        // was.
        if (mCoverExtend == null) {
            return;
        }
        if (info == null) {
            return;
        }
        // Set before building the view so that a later restoreCoverExtend re-shows this same
        // cover.
        status = STATUS_HAS_PASSED;
        // Clearing first keeps exactly one cover layout in the container when show methods are
        // called again or one after another.
        mCoverExtend.removeAllViews();
        Context context = mCoverExtend.getContext();
        // attachToRoot is false so the container's layout params are applied while the view is
        // added explicitly below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_vp_has_passed, mCoverExtend, false);
        TextView tvDes = (TextView) inflate.findViewById(R.id.tv_des);
        // A preview article gets the after-preview wording; any other article gets the plain
        // not-bought wording.
        if(info.isCustom_video_is_preview()) {
            tvDes.setText(ResUtil.getResString(context, R.string.nobuy_tips_after_preview));
        }else{
            tvDes.setText(ResUtil.getResString(context, R.string.nobuy_tips));
        }
        TextView article_nobuy_joinstudy = (TextView) inflate.findViewById(R.id.tv_nobuy_joinstudy);
        // The article captured here is the one current when the cover was built, and it is what
        // goRenew receives.
        RxViewUtil.addOnClick(article_nobuy_joinstudy, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if(onCoverClickListener!=null){
                    onCoverClickListener.goRenew(info);
                }
            }
        });
        mCoverExtend.addView(inflate);
        // Inherited from the base helper; without it the filled container would stay hidden.
        showCoverExtend();
    }

    public void showNoBuyLogin(final ArticleInfo info ) {
        if (mCoverExtend == null) {
            return;
        }
        if (info == null) {
            return;
        }
        status = STATUS_SHOW_NOBUY_LOGIN;
        mCoverExtend.removeAllViews();
        Context context = mCoverExtend.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_vp_nobuy_login, mCoverExtend, false);
        TextView tvDes = (TextView) inflate.findViewById(R.id.tv_des);
        if(info.isCustom_video_is_preview()) {
            tvDes.setText(ResUtil.getResString(context, R.string.nobuy_tips_after_preview));
        }else{
            tvDes.setText(ResUtil.getResString(context, R.string.nobuy_tips));
        }
        TextView article_nobuy_joinstudy = (TextView) inflate.findViewById(R.id.tv_nobuy_joinstudy);
        // Same structure as the expired cover, but the join button leads to goBuy instead of
        // goRenew.
        RxViewUtil.addOnClick(article_nobuy_joinstudy, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if(onCoverClickListener!=null){
                    onCoverClickListener.goBuy(info);
                }
            }
        });
        mCoverExtend.addView(inflate);
        showCoverExtend();
    }

    public void showNoLogin(final ArticleInfo info) {
        if (mCoverExtend == null) {
            return;
        }
        if (info == null) {
            return;
        }
        status = STATUS_SHOW_NOLOGIN;
        mCoverExtend.removeAllViews();
        Context context = mCoverExtend.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_vp_nobuy_nologin, mCoverExtend, false);
        TextView tvDes = (TextView) inflate.findViewById(R.id.tv_des);
        // This layout splits its message over two text views, and both switch together on the
        // preview flag.
        TextView tvDes2 = (TextView) inflate.findViewById(R.id.tv_nobuy_nologin2);
        if(info.isCustom_video_is_preview()) {
            tvDes2.setText(R.string.nobuy_nologin_part2_prew);
            tvDes.setText(ResUtil.getResString(context, R.string.nobuy_nologin_part1_prew));
        }else{
            tvDes2.setText(R.string.nobuy_nologin_part2);
            tvDes.setText(ResUtil.getResString(context, R.string.nobuy_nologin_part1));
        }

        TextView article_nobuy_nologin3 = (TextView) inflate.findViewById(R.id.tv_nobuy_nologin3);
        // The inline link and the join button below both route to goLogin, so either one opens
        // login.
        RxViewUtil.addOnClick(article_nobuy_nologin3, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if(onCoverClickListener!=null){
                    onCoverClickListener.goLogin(info);
                }
            }
        });
        TextView article_nologgin_joinstudy = (TextView) inflate.findViewById(R.id.tv_nologgin_joinstudy);
        RxViewUtil.addOnClick(article_nologgin_joinstudy, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if(onCoverClickListener!=null){
                    onCoverClickListener.goLogin(info);
                }
            }
        });
        mCoverExtend.addView(inflate);
        showCoverExtend();
    }

    /**
     * Callbacks fired by the cover buttons: goLogin from the not-logged-in cover, goBuy from the
     * not-bought cover, goRenew from the expired cover.
     */
    public interface OnCoverClickListener{
        void goLogin(ArticleInfo info);
        void goBuy(ArticleInfo info);
        void goRenew(ArticleInfo info);
    }
}
