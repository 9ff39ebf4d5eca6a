/*
 * Wires the activity's annotated view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view; the two-argument
 * one searches any given root. Each lookup is required, so an absent id or a view of another type
 * fails during binding rather than at first use.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class CertificateDetailActivity_ViewBinding
        implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private CertificateDetailActivity target;

    @UiThread
    public CertificateDetailActivity_ViewBinding(CertificateDetailActivity target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public CertificateDetailActivity_ViewBinding(CertificateDetailActivity target, View source) {
        this.target = target;

        target.rl_title = Utils.findRequiredViewAsType(
                source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.rl_close = Utils.findRequiredViewAsType(
                source, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
        target.ivShare = Utils.findRequiredViewAsType(
                source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.tvCongratulationDes = Utils.findRequiredViewAsType(
                source, R.id.tv_congratulation_des, "field 'tvCongratulationDes'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(
                source, R.id.tv_share, "field 'tvShare'", TextView.class);

        target.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rlGift'", ConstraintLayout.class);
        target.tvGiftTitle = Utils.findRequiredViewAsType(source, R.id.tv_gift_title, "field 'tvGiftTitle'", TextView.class);
        target.tvGiftDes = Utils.findRequiredViewAsType(source, R.id.tv_gift_des, "field 'tvGiftDes'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
        target.rl_ticket_area = Utils.findRequiredViewAsType(source, R.id.rl_ticket_area, "field 'rl_ticket_area'", RelativeLayout.class);
        // These two fields are plain View, so they are found without a type check.
        target.ticket_tag = Utils.findRequiredView(source, R.id.ticket_tag, "field 'ticket_tag'");
        target.detail_bg = Utils.findRequiredView(source, R.id.detail_bg, "field 'detail_bg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws, so each binding can be released
        // once; the reference is dropped before the fields are nulled.
        CertificateDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rl_title = null;
        target.rl_close = null;
        target.ivShare = null;
        target.tvCongratulationDes = null;
        target.tvShare = null;
        target.rlGift = null;
        target.tvGiftTitle = null;
        target.tvGiftDes = null;
        target.tvPrice = null;
        target.tvGet = null;
        target.rl_ticket_area = null;
        target.ticket_tag = null;
        target.detail_bg = null;
    }
}
