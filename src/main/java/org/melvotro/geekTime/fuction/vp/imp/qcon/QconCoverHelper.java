/*
 * Shows the QCon cover in the container inherited from CoverExtendHelper and supplies its tip.
 * showCover records STATUS_SHOW_NO_QCON_VIP in the shared status field, which getTip and
 * QConVideoPlayer.restoreCoverExtend check. It then replaces the container's contents with the
 * inflated layout_vp_qcon view.
 */
package org.melvotro.geekTime.fuction.vp.imp.qcon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.core.app.BaseApplication;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.fuction.vp.CoverExtendHelper;

public class QconCoverHelper extends CoverExtendHelper {
    public static final int STATUS_SHOW_NO_QCON_VIP = 20996;
    private OnActionClickListener onActionClickListener;

    @Override
    public String getTip() {
        if (status == STATUS_SHOW_NO_QCON_VIP) {
            // The tip is read from resources through the application context, so no view is
            // needed.
            return BaseApplication.getContext().getString(R.string.qcon_vp_novip_nologin_prew);
        }
        return super.getTip();
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    public void showCover(ArticleInfo info) {
        ViewGroup mCoverExtend = this.mCoverExtend;
        // Returns without touching status when the container or the info is null.
        if (mCoverExtend == null) {
            return;
        }
        if (info == null) {
            return;
        }
        status = STATUS_SHOW_NO_QCON_VIP;
        // Cleared first so repeated calls leave a single cover in the container.
        mCoverExtend.removeAllViews();
        View coverContent = LayoutInflater.from(mCoverExtend.getContext()).inflate(R.layout.layout_vp_qcon, mCoverExtend, false);
        mCoverExtend.addView(coverContent);
        showCoverExtend();
    }

    public interface OnActionClickListener {
        void onAction(int action);
    }
}
