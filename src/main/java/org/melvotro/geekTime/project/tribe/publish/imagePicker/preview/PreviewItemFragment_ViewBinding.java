/*
 * Binds the fragment's annotated view fields to views in the inflated layout and clears them
 * again. The constructor looks up each id in the source view and casts it to the field's type. A
 * missing view or a wrong type makes the lookup throw, with the field named in the message. unbind
 * nulls the same six fields.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public class PreviewItemFragment_ViewBinding implements Unbinder {
    private PreviewItemFragment target;

    @UiThread
    public PreviewItemFragment_ViewBinding(PreviewItemFragment target, View source) {
        this.target = target;

        target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
        target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
        target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
        target.mTouchImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mTouchImageView'", SubsamplingScaleImageView.class);
        target.mGifHolder = Utils.findRequiredViewAsType(source, R.id.iv_gif_holder, "field 'mGifHolder'", ImageView.class);
        target.dWeb = Utils.findRequiredViewAsType(source, R.id.d_web_view, "field 'dWeb'", DWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewItemFragment target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlImg = null;
        target.rlCode = null;
        target.pb_loading = null;
        target.mTouchImageView = null;
        target.mGifHolder = null;
        target.dWeb = null;
    }
}
