/*
 * Cover helper for the course player that draws an unpurchased panel or a preview-finished panel
 * in the cover area. showNoBuyCover needs setColumnIntro called first. The column's sale type and
 * whether the video is a preview pick the description, and the action button sends the column id
 * and type to OnCoverClickListener. The status each panel sets is read by getTip and by the
 * player's restore logic.
 */
package org.melvotro.geekTime.fuction.vp.imp.oc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.vp.CoverExtendHelper;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;

public class OcCoverHelper extends CoverExtendHelper {

    /**
     * Value held in status while the unpurchased panel is shown; OcVideoPlayer checks it to redraw
     * that panel.
     */
    public static final int STATUS_NO_BUY = 16900;

    private ColumnIntroResult columnIntro;

    private OnCoverClickListener onCoverClickListener;

    public void setOnCoverClickListener(OnCoverClickListener onCoverClickListener) {
        this.onCoverClickListener = onCoverClickListener;
    }

    public void setColumnIntro(ColumnIntroResult columnIntro) {
        this.columnIntro = columnIntro;
    }
    @Override
    public String getTip() {
        // Under this status the tip is a fixed preview-ended string; other statuses defer to the
        // parent.
        if (status == OcCoverHelper.STATUS_NO_BUY){
            return "试看结束";
        }
        return super.getTip();
    }

    public void showNoBuyCover(ArticleDetailResult video) {
        if (mCoverExtend == null) {
            return;
        }

        // Without the column info, neither the sale type nor the click target can be read. The
        // call then returns with status unchanged.
        if (columnIntro == null) {
            return;
        }

        if(video == null){
            return;
        }

        status = STATUS_NO_BUY;
        mCoverExtend.removeAllViews();
        View coverView = LayoutInflater.from(mCoverExtend.getContext()).inflate(R.layout.layout_vp_oc_nobuy, mCoverExtend, false);
        TextView tv_des = (TextView) coverView.findViewById(R.id.tv_des);
        int sbumsysType = columnIntro.getPrice().getSale_type();
        // This is the default text when the sale type is neither 6 nor 7. For example, a preview
        // video with sale type 7 gets oc_vp_prev_unsub_give, while a non-preview video with sale
        // type 5 keeps this default.
        int desId = R.string.oc_vp_unprev_unsub_get;
        if (video.isCustom_video_is_preview()) {
            if (sbumsysType == 6) {
                desId = R.string.oc_vp_prev_unsub_get;
            } else if (sbumsysType == 7) {
                desId = R.string.oc_vp_prev_unsub_give;
            }
        } else {
            if (sbumsysType == 6) {
                desId = R.string.oc_vp_unprev_unsub_get;
            } else if (sbumsysType == 7) {
                desId = R.string.oc_vp_unprev_unsub_give;
            }
        }
        tv_des.setText(desId);

        // The listener field is read at click time, so a listener set after the panel is drawn
        // still receives gotoDetail.
        RxViewUtil.addOnClick((TextView) coverView.findViewById(R.id.tv_action), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (onCoverClickListener != null) {
                    onCoverClickListener.gotoDetail(columnIntro.getId(), columnIntro.getType());
                }
            }
        });
        mCoverExtend.addView(coverView);
        showCoverExtend();
    }

    @Override
    public void showPreviewFinish() {
        if (mCoverExtend != null) {
            // Status becomes 518, which this getTip does not match, so the tip then comes from the
            // parent.
            status = 518;
            mCoverExtend.removeAllViews();
            View coverView = LayoutInflater.from(mCoverExtend.getContext()).inflate(R.layout.layout_vp_preview_finish, mCoverExtend, false);
            TextView tv_tip = (TextView) coverView.findViewById(R.id.tv_tip);
            tv_tip.setText("试看结束");
            mCoverExtend.addView(coverView);
            // The container is made visible directly here as well as through showCoverExtend.
            mCoverExtend.setVisibility(View.VISIBLE);
            showCoverExtend();
        }
    }

    /**
     * Receives the column id and type when the unpurchased panel's action button is tapped.
     */
    public interface OnCoverClickListener {
        void gotoDetail(long id, String type);
    }
}
