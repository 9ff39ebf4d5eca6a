/*
 * Puts the preview activity's view fields into place by looking each one up by id under a source
 * view, and later sets them all back to null. The one-argument constructor passes the window's
 * decor view as the source. Each lookup goes through Utils.findRequiredView or
 * findRequiredViewAsType, which fails with the quoted field description if the id is missing or
 * the view has another type. unbind clears the target reference before the fields, so a second
 * unbind throws.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.preview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class BasePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; a null value here means unbind has already run.
   */
  private BasePreviewActivity target;

  @UiThread
  public BasePreviewActivity_ViewBinding(BasePreviewActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePreviewActivity_ViewBinding(BasePreviewActivity target, View source) {
    this.target = target;

    target.background_view = Utils.findRequiredView(source, R.id.background_view, "field 'background_view'");
    target.mTopBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mTopBack'", ImageView.class);
    target.mButtonApply = Utils.findRequiredViewAsType(source, R.id.button_apply, "field 'mButtonApply'", TextView.class);
    target.mOriginalLayout = Utils.findRequiredViewAsType(source, R.id.originalLayout, "field 'mOriginalLayout'", LinearLayout.class);
    target.mOriginal = Utils.findRequiredViewAsType(source, R.id.iv_is_original, "field 'mOriginal'", ImageView.class);
    target.status_bar_layout = Utils.findRequiredView(source, R.id.status_bar_layout, "field 'status_bar_layout'");
    target.fr_check_btn = Utils.findRequiredViewAsType(source, R.id.fr_check_btn, "field 'fr_check_btn'", FrameLayout.class);
    target.tv_check_btn = Utils.findRequiredViewAsType(source, R.id.tv_check_btn, "field 'tv_check_btn'", TextView.class);
    target.tv_original_size = Utils.findRequiredViewAsType(source, R.id.tv_original_size, "field 'tv_original_size'", TextView.class);
    target.ll_original_size = Utils.findRequiredViewAsType(source, R.id.ll_original_size, "field 'll_original_size'", LinearLayout.class);
    // mTopToolbar is filled from the ll_check_btn id, not from an id with a matching name.
    target.mTopToolbar = Utils.findRequiredViewAsType(source, R.id.ll_check_btn, "field 'mTopToolbar'", LinearLayout.class);
    target.mBottomToolbar = Utils.findRequiredViewAsType(source, R.id.bottom_toolbar, "field 'mBottomToolbar'", FrameLayout.class);
    // The layout must declare this view as PreviewViewPager, or the typed lookup fails.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", PreviewViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePreviewActivity target = this.target;
    // Guard that makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background_view = null;
    target.mTopBack = null;
    target.mButtonApply = null;
    target.mOriginalLayout = null;
    target.mOriginal = null;
    target.status_bar_layout = null;
    target.fr_check_btn = null;
    target.tv_check_btn = null;
    target.tv_original_size = null;
    target.ll_original_size = null;
    target.mTopToolbar = null;
    target.mBottomToolbar = null;
    target.mPager = null;
  }
}
