/*
 * Builds the overlay views shown in the inherited mCoverExtend container when a preview ends. It
 * picks one of three layouts depending on whether the viewer is logged in, owns the course, or
 * owns a group-buy. Each show method checks its inputs, records a status code, clears the
 * container, inflates a layout, wires click handlers, adds the view and calls showCoverExtend. The
 * recorded status drives getTip, and WeexVideoPlayer reads it to rebuild the same overlay later.
 * Click handlers read the listener fields when the click happens, so a listener set after the
 * overlay is shown still takes effect.
 */
package org.melvotro.geekTime.fuction.vp.compant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.core.util.strformat.NumberFormatUtil;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.vp.CoverExtendHelper;

public class WeexCoverHelper extends CoverExtendHelper {

    /**
     * WeexVideoPlayer.restoreCoverExtend switches on these same literal values, so any change here
     * must be mirrored there.
     */
    public final static int STATUS_SHOW_NOBUY_NOLOGIN = 8708;//未登录，未拥有，试看xx
    public final static int STATUS_SHOW_NOBUY_LOGIN = 8709;//登录过，未拥有，试看xx
    public final static int STATUS_SHOW_GROUP_LOGIN = 8710;//拥有拼团，未拥有正常课程，试看xx

    /**
     * This listener receives the article code of the item that was current when showGroupLogin
     * ran.
     */
    private LookGroupOnClickListener lookGroupOnClickListener;

    public interface LookGroupOnClickListener{
        void onLookGroupOnClick(String code);
    }
    /**
     * All three overlays from this class share one fixed "preview ended" tip; any other status
     * defers to the base class.
     */
    @Override
    public String getTip() {
        if(status == STATUS_SHOW_NOBUY_NOLOGIN || status == STATUS_SHOW_NOBUY_LOGIN || status == STATUS_SHOW_GROUP_LOGIN){
            return "试看结束";
        }
        return super.getTip();
    }
    /**
     * 未登录，未拥有，试看xx
     */
    public void showNoBuyNoLogin(final ArticleDetailResult info){
        // When either guard returns, status and the container stay as they were.
        if(mCoverExtend == null){
            return;
        }
        if(info == null){
            return;
        }
        // Clearing the container first ensures only one overlay is ever present.
        status = STATUS_SHOW_NOBUY_NOLOGIN;
        mCoverExtend.removeAllViews();

        Context context = mCoverExtend.getContext();
        // The view is inflated with attachToRoot set to false so the container's layout params
        // apply; it is attached explicitly by addView below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_vp_nobuy_nologin,mCoverExtend,false);
        TextView tv_des = view.findViewById(R.id.tv_des);

        TextView tv_nobuy_nologin2 = view.findViewById(R.id.tv_nobuy_nologin2);
        // The preview flag selects a matching pair of strings for the two text views.
        if(info.isCustom_video_is_preview()){
            tv_nobuy_nologin2.setText(R.string.nobuy_nologin_part2_prew);
            tv_des.setText(ResUtil.getResString(context,R.string.nobuy_nologin_part1_prew));
        }else{
            tv_nobuy_nologin2.setText(R.string.nobuy_nologin_part2);

            tv_des.setText(ResUtil.getResString(context,R.string.nobuy_nologin_part1));
        }

        final TextView tv_nobuy_nologin3 = view.findViewById(R.id.tv_nobuy_nologin3);
        // Clicks are forwarded to nnLoginOnClickListener with the tapped view; if no listener is
        // set, the click does nothing.
        RxViewUtil.addOnClick(tv_nobuy_nologin3, new Consumer<Object>() {
            @Override
            public void accept(@NonNull  Object o) throws Exception {
                if(nnLoginOnClickListener != null){
                    nnLoginOnClickListener.onClick(tv_nobuy_nologin3);
                }
            }
        });


        final LinearLayout ll_go_study = view.findViewById(R.id.ll_go_study);
        RxViewUtil.addOnClick(ll_go_study, new Consumer<Object>() {
            @Override
            public void accept(@NonNull  Object o) throws Exception {
                if(nnJoinStudyOnClickListener != null){
                    nnJoinStudyOnClickListener.onClick(ll_go_study);
                }
            }
        });

        TextView tv_first_pro = view.findViewById(R.id.tv_first_pro);
        int paddingLeft = ll_go_study.getPaddingLeft();
        int paddingTop = ll_go_study.getPaddingTop();

        int horizontalPadding = paddingLeft;
        int verticalPadding = paddingTop;

        // For a first-order promotion, the price label is shown and the "2" dimension variants pad
        // the study button. Otherwise the label is hidden and the base dimensions are used.
        if (info.isFirstPro()) {
            tv_first_pro.setVisibility(View.VISIBLE);
            tv_first_pro.setText("新人首单￥" + NumberFormatUtil.price2PointMaxNf2(info.getFirstProPrice()));
            verticalPadding = ResUtil.getResDimensionPixelOffset(context, R.dimen.player_no_wifi_btn_padding_bt2);
            horizontalPadding = ResUtil.getResDimensionPixelOffset(context, R.dimen.player_no_wifi_btn_padding_lr2);
        } else {
            tv_first_pro.setVisibility(View.GONE);
            verticalPadding = ResUtil.getResDimensionPixelOffset(context, R.dimen.player_no_wifi_btn_padding_bt);
            horizontalPadding = ResUtil.getResDimensionPixelOffset(context, R.dimen.player_no_wifi_btn_padding_lr);
        }

        // The same value goes on both sides, so the padding stays symmetric horizontally and
        // vertically.
        ll_go_study.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        mCoverExtend.addView(view);
        showCoverExtend();
    }

    /**
     * This listener and the next serve the login and study buttons of the not-logged-in overlay.
     */
    private View.OnClickListener nnLoginOnClickListener;
    public void setNnLoginOnClickListener(View.OnClickListener nnLoginOnClickListener) {
        this.nnLoginOnClickListener = nnLoginOnClickListener;
    }

    private View.OnClickListener nnJoinStudyOnClickListener;
    public void setNnJoinStudyOnClickListener(View.OnClickListener nnJoinStudyOnClickListener) {
        this.nnJoinStudyOnClickListener = nnJoinStudyOnClickListener;
    }

    /**
     * This listener is used only by the study button of the logged-in overlay.
     */
    private View.OnClickListener nyJoinStudyOnClickListener;
    public void setNyJoinStudyOnClickListener(View.OnClickListener nyJoinStudyOnClickListener) {
        this.nyJoinStudyOnClickListener = nyJoinStudyOnClickListener;
    }

    /**
     * 登录过，未拥有，试看xx
     */
    public void showNoBuyLogin(final ArticleDetailResult info){
        if(mCoverExtend == null){
            return;
        }
        if(info == null){
            return;
        }
        // This overlay has no login button; only the study button is wired.
        status = STATUS_SHOW_NOBUY_LOGIN;
        mCoverExtend.removeAllViews();

        Context context = mCoverExtend.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_vp_nobuy_login,mCoverExtend,false);
        TextView tv_des = view.findViewById(R.id.tv_des);
        if(info.isCustom_video_is_preview()){
            tv_des.setText(ResUtil.getResString(context,R.string.nobuy_tips_after_preview));
        }else{
            tv_des.setText(ResUtil.getResString(context,R.string.nobuy_tips));
        }

        final LinearLayout ll_go_study = view.findViewById(R.id.ll_go_study);
        RxViewUtil.addOnClick(ll_go_study, new Consumer<Object>() {
            @Override
            public void accept(@NonNull  Object o) throws Exception {
                if(nyJoinStudyOnClickListener != null){
                    nyJoinStudyOnClickListener.onClick(ll_go_study);
                }
            }
        });

        TextView tv_first_pro = view.findViewById(R.id.tv_first_pro);
        int paddingLeft = ll_go_study.getPaddingLeft();
        int paddingTop = ll_go_study.getPaddingTop();

        int horizontalPadding = paddingLeft;
        int verticalPadding = paddingTop;

        // Only vertical padding changes here. The horizontal padding keeps the button's inflated
        // left padding, unlike showNoBuyNoLogin.
        if (info.isFirstPro()) {
            tv_first_pro.setVisibility(View.VISIBLE);
            tv_first_pro.setText("新人首单￥" + NumberFormatUtil.price2PointMaxNf2(info.getFirstProPrice()));
            verticalPadding = ResUtil.getResDimensionPixelOffset(context, R.dimen.player_no_wifi_btn_padding_bt2);
        } else {
            tv_first_pro.setVisibility(View.GONE);
            verticalPadding = ResUtil.getResDimensionPixelOffset(context, R.dimen.player_no_wifi_btn_padding_bt);
        }

        // The inflated left padding is copied to the right side, replacing any different right
        // padding set in the layout.
        ll_go_study.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        mCoverExtend.addView(view);
        showCoverExtend();
    }

    /**
     * 拥有拼团，未拥有正常课程，试看xx
     */
    public void showGroupLogin(final ArticleDetailResult info){
        if(mCoverExtend == null){
            return;
        }
        if(info == null){
            return;
        }
        status = STATUS_SHOW_GROUP_LOGIN;
        mCoverExtend.removeAllViews();

        View view = LayoutInflater.from(mCoverExtend.getContext()).inflate(R.layout.layout_vp_group_login,mCoverExtend,false);

        TextView tv_nobuy_joinstudy = view.findViewById(R.id.tv_nobuy_joinstudy);
        // info is captured, so the code passed on click is the one from when this overlay was
        // built.
        RxViewUtil.addOnClick(tv_nobuy_joinstudy, new Consumer<Object>() {
            @Override
            public void accept(@NonNull  Object o) throws Exception {
                if(lookGroupOnClickListener != null){
                    lookGroupOnClickListener.onLookGroupOnClick(info.getCode());
                }
            }
        });

        mCoverExtend.addView(view);
        showCoverExtend();
    }

    public void setLookGroupOnClickListener(LookGroupOnClickListener lookGroupOnClickListener) {
        this.lookGroupOnClickListener = lookGroupOnClickListener;
    }


    @Override
    public void showPreviewFinish() {
        if(mCoverExtend == null){
            return;
        }

        // Setting 518 matches none of this class's three codes, so getTip falls back to the base
        // tip and the player's restore switch does not rebuild this view.
        status = 518;
        mCoverExtend.removeAllViews();

        View view = LayoutInflater.from(mCoverExtend.getContext()).inflate(R.layout.layout_vp_preview_finish,mCoverExtend,false);
        TextView textView = view.findViewById(R.id.tv_tip);
        textView.setText("试看结束");
        mCoverExtend.addView(view);
        // Visibility is set directly before showCoverExtend, so the container is visible however
        // the base method behaves.
        mCoverExtend.setVisibility(View.VISIBLE);
        showCoverExtend();
    }
}
