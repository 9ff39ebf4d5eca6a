/*
 * Looks up the popup's three views under a given root, assigns them to the activity's fields, and
 * clears them on unbind. The one-argument constructor uses the window's decor view as the root.
 */
package org.melvotro.geekTime.project.columnIntro.columnDiyViews.arrowPopup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

/**
 * description :butterknife生成的标识接口类
 */

public class CustomPopupWindow_ViewBinding implements Unbinder {
  private CustomPopupWindow target;

  @UiThread
  public CustomPopupWindow_ViewBinding(CustomPopupWindow target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomPopupWindow_ViewBinding(CustomPopupWindow target, View source) {
    this.target = target;
    // findRequiredView throws when an id is missing from the layout, so the layout must contain
    // all three ids.
    target.custom_popup_bg = Utils.findRequiredView(source, R.id.custom_popup_bg, "field 'custom_popup_bg'");
    target.indicator_arrow = Utils.findRequiredView(source, R.id.indicator_arrow, "field 'indicator_arrow'");
    target.tv_popup_content = Utils.findRequiredViewAsType(source, R.id.tv_popup_content, "field 'tv_popup_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomPopupWindow target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_popup_bg = null;
    target.indicator_arrow = null;
    target.tv_popup_content = null;
  }
}
