/*
 * Builds the paid-content covers for OcPlus playback by filling the cover container inherited from
 * CoverExtendHelper. showNoBuyCover needs the container, a column intro set beforehand through
 * setColumnIntro, and the current video. It records STATUS_NO_BUY in the shared status field and
 * swaps in an inflated layout whose description depends on sale type and preview flag. It also
 * routes the action button to the registered listener with the column's id and type. getTip reads
 * the same status field, so the tip follows whichever cover was last shown.
 */
package org.melvotro.geekTime.fuction.vp.imp.oc.plus;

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

public class OcPlusCoverHelper extends CoverExtendHelper {

    /**
     * Status recorded by showNoBuyCover; getTip and OcPlusVideoPlayer.restoreCoverExtend compare
     * against it to tell that the no-buy cover is the current one.
     */
    public static final int STATUS_NO_BUY = 29188;
    /**
     * Must be set before showNoBuyCover, which returns without change while it is null; it
     * supplies the sale type, id and type used by that cover.
     */
    private ColumnIntroResult columnIntro;
    private OnCoverClickListener onCoverClickListener;

    @Override
    public String getTip() {
        // The tip is overridden only while the no-buy status is current; any other status falls
        // back to the parent's tip.
        if (status == STATUS_NO_BUY) {
            return "试看结束";
        }
        return super.getTip();
    }

    public void setColumnIntro(ColumnIntroResult columnIntro) {
        this.columnIntro = columnIntro;
    }

    public void setOnCoverClickListener(OnCoverClickListener onCoverClickListener) {
        this.onCoverClickListener = onCoverClickListener;
    }

    public void showNoBuyCover(ArticleDetailResult info) {
        // Returns early, leaving status untouched, when the container, the column intro or the
        // video info is missing.
        if (mCoverExtend == null) {
            return;
        }
        if (columnIntro == null) {
            return;
        }
        if (info==null){
            return;
        }
        status = STATUS_NO_BUY;
        // Clearing first keeps a single cover in the container when this runs again, for example
        // on restore.
        mCoverExtend.removeAllViews();
        View coverContent = LayoutInflater.from(mCoverExtend.getContext()).inflate(R.layout.layout_vp_oc_nobuy, mCoverExtend, false);
        TextView tv_des = coverContent.findViewById(R.id.tv_des);
        int saleType = columnIntro.getPrice().getSale_type();
        boolean isPreview = info.isCustom_video_is_preview();
        // Default text, kept when the sale type is neither 6 nor 7; for example, preview true with
        // sale type 7 picks oc_vp_prev_unsub_give, while preview false with sale type 3 keeps this
        // default.
        int textRes = R.string.oc_vp_unprev_unsub_get;
        if (isPreview) {
            if (saleType == 6) {
                textRes = R.string.oc_vp_prev_unsub_get;
            } else if (saleType == 7) {
                textRes = R.string.oc_vp_prev_unsub_give;
            }
        } else {
            if (saleType == 6) {
                textRes = R.string.oc_vp_unprev_unsub_get;
            } else if (saleType == 7) {
                textRes = R.string.oc_vp_unprev_unsub_give;
            }
        }
        tv_des.setText(textRes);
        TextView tv_action = coverContent.findViewById(R.id.tv_action);
        // The handler reads the listener and column intro at tap time, not at bind time, so a
        // listener set later still receives the call.
        RxViewUtil.addOnClick(tv_action, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (onCoverClickListener != null) {
                    onCoverClickListener.gotoDetail(columnIntro.getId(), columnIntro.getType());
                }
            }
        });
        mCoverExtend.addView(coverContent);
        showCoverExtend();
    }

    @Override
    public void showPreviewFinish() {
        if (mCoverExtend != null) {
            // Uses its own status value rather than STATUS_NO_BUY, so getTip falls back to the
            // parent and restoreCoverExtend does not rebuild the no-buy cover.
            status = 518;
            mCoverExtend.removeAllViews();
            View coverContent = LayoutInflater.from(mCoverExtend.getContext()).inflate(R.layout.layout_vp_preview_finish, mCoverExtend, false);
            TextView tv_tip = coverContent.findViewById(R.id.tv_tip);
            tv_tip.setText("试看结束");
            mCoverExtend.addView(coverContent);
            mCoverExtend.setVisibility(View.VISIBLE);
            showCoverExtend();
        }
    }

    /**
     * Receives the column's id and type when the no-buy cover's action button is tapped.
     */
    public interface OnCoverClickListener {
        void gotoDetail(long productId, String productType);
    }
}
