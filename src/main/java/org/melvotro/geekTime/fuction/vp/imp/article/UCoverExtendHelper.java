/*
 * Adds three purchase and login covers to the generic cover helper, each shown over the player for
 * one ArticleInfo. Every show method returns early when the cover container or the article is
 * null, then records a status code, clears the container, inflates one layout, picks description
 * text by the article's preview flag, wires its buttons to the registered OnCoverClickListener,
 * and finally shows the cover. The stored status lets getTip return one shared finished-preview
 * text for all three states, and lets the player read it back to redraw the same cover later.
 */
package org.melvotro.geekTime.fuction.vp.imp.article;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.util.ResUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.vp.CoverExtendHelper;

public class UCoverExtendHelper extends CoverExtendHelper {
    /**
     * These codes are compared with getStatus() by the player to choose which cover to redraw, so
     * they must differ from each other and from any other status set here, such as the 518 set in
     * showPreviewFinish.
     */
    public static final int STATUS_SHOW_NOLOGIN = 12804;
    //未购买，用户已登录
    public static final int STATUS_SHOW_NOBUY_LOGIN = 12805;
    //试看已过期
    public static final int STATUS_HAS_PASSED = 12806;

    @Override
    public String getTip() {
        // Any other status, including 518, falls through to the parent's tip.
        switch (status) {
            case STATUS_SHOW_NOLOGIN://未登陆
            case STATUS_SHOW_NOBUY_LOGIN://未购买，用户已登录
            case STATUS_HAS_PASSED://试看已过期
                return "试看结束";
            default:
                return super.getTip();
        }
    }

    /**
     * Each callback gets the article captured when the cover was built, not whatever article is
     * current at click time.
     */
    public interface OnCoverClickListener {
        void goBuy(ArticleInfo data);

        void goLogin(ArticleInfo data);//点登录

        void goRenew(ArticleInfo data);//点续费按钮
    }

    /**
     * May still be null, or set after a cover is shown; the click handlers read this field at
     * click time and do nothing while it is null.
     */
    private OnCoverClickListener onCoverClickListener;

    public void setOnCoverClickListener(OnCoverClickListener onCoverClickListener) {
        this.onCoverClickListener = onCoverClickListener;
    }

    /**
     * Cover for an expired trial, whose join button calls goRenew. Status is written only after
     * both null checks, so an early return keeps the previous status.
     */
    public void showHasPassed(final ArticleInfo info) {
        if (mCoverExtend == null) {
            return;
        }
        if (info == null) {
            //数据还没加载出来
            return;
        }
        status = STATUS_HAS_PASSED;
        // Clearing first keeps at most one cover layout in the container. Inflating with
        // attachToRoot false and then calling addView attaches it exactly once.
        mCoverExtend.removeAllViews();
        Context context = mCoverExtend.getContext();
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.layout_vp_has_passed, mCoverExtend, false);
        TextView desView = itemView.findViewById(R.id.tv_des);
        if (info.isCustom_video_is_preview()) {
            desView.setText(ResUtil.getResString(context, R.string.nobuy_tips_after_preview));
        } else {
            desView.setText(ResUtil.getResString(context, R.string.nobuy_tips));
        }
        RxViewUtil.addOnClick(itemView.findViewById(R.id.tv_nobuy_joinstudy), new Consumer() {
            @Override
            public void accept(Object value) throws Exception {
                if (onCoverClickListener != null) {
                    onCoverClickListener.goRenew(info);
                }
            }
        });
        mCoverExtend.addView(itemView);
        showCoverExtend();
    }

    /**
     * Cover for a logged-in user who has not bought; it is built the same way as showHasPassed,
     * but its join button calls goBuy.
     */
    public void showNoBuyLogin(final ArticleInfo info) {
        if (mCoverExtend == null) {
            return;
        }
        if (info == null) {
            //数据还没加载出来
            return;
        }
        status = STATUS_SHOW_NOBUY_LOGIN;
        mCoverExtend.removeAllViews();
        Context context = mCoverExtend.getContext();
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.layout_vp_nobuy_login, mCoverExtend, false);
        TextView desView = itemView.findViewById(R.id.tv_des);
        if (info.isCustom_video_is_preview()) {
            desView.setText(ResUtil.getResString(context, R.string.nobuy_tips_after_preview));
        } else {
            desView.setText(ResUtil.getResString(context, R.string.nobuy_tips));
        }
        RxViewUtil.addOnClick(itemView.findViewById(R.id.tv_nobuy_joinstudy), new Consumer() {
            @Override
            public void accept(Object value) throws Exception {
                if (onCoverClickListener != null) {
                    onCoverClickListener.goBuy(info);
                }
            }
        });
        mCoverExtend.addView(itemView);
        showCoverExtend();
    }

    /**
     * The text is split across two views that switch together on the preview flag, and two
     * separate buttons both call goLogin.
     */
    public void showNoLogin(final ArticleInfo info) {
        if (mCoverExtend == null) {
            return;
        }
        if (info == null) {
            //数据还没加载出来
            return;
        }
        status = STATUS_SHOW_NOLOGIN;
        mCoverExtend.removeAllViews();
        Context context = mCoverExtend.getContext();
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.layout_vp_nobuy_nologin, mCoverExtend, false);
        TextView desView = itemView.findViewById(R.id.tv_des);
        TextView nologin2View = itemView.findViewById(R.id.tv_nobuy_nologin2);
        if (info.isCustom_video_is_preview()) {
            nologin2View.setText(R.string.nobuy_nologin_part2_prew);
            desView.setText(ResUtil.getResString(context, R.string.nobuy_nologin_part1_prew));
        } else {
            nologin2View.setText(R.string.nobuy_nologin_part2);
            desView.setText(ResUtil.getResString(context, R.string.nobuy_nologin_part1));
        }
        RxViewUtil.addOnClick(itemView.findViewById(R.id.tv_nobuy_nologin3), new Consumer() {
            @Override
            public void accept(Object value) throws Exception {
                if (onCoverClickListener != null) {
                    onCoverClickListener.goLogin(info);
                }
            }
        });
        RxViewUtil.addOnClick(itemView.findViewById(R.id.tv_nologgin_joinstudy), new Consumer() {
            @Override
            public void accept(Object value) throws Exception {
                if (onCoverClickListener != null) {
                    onCoverClickListener.goLogin(info);
                }
            }
        });
        mCoverExtend.addView(itemView);
        showCoverExtend();
    }

    /**
     * Unlike the other show methods this needs no article, and since getTip has no case for 518
     * the tip shown comes from the parent; the container is also made visible here before
     * showCoverExtend runs.
     */
    @Override
    public void showPreviewFinish() {
        if (mCoverExtend == null) {
            return;
        }
        status = 518;
        mCoverExtend.removeAllViews();

        View itemView = LayoutInflater.from(mCoverExtend.getContext())
                .inflate(R.layout.layout_vp_preview_finish, mCoverExtend, false);
        TextView tvTip = itemView.findViewById(R.id.tv_tip);
        tvTip.setText("试看结束");
        mCoverExtend.addView(itemView);
        mCoverExtend.setVisibility(View.VISIBLE);

        showCoverExtend();
    }
}
