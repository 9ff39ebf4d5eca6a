/*
 * Looks up the activity's header list, banner and child list by id under a root view and assigns
 * them to its fields. unbind clears those fields and the target, so the binding can be released
 * only once.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.classification;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.banner.Banner;
import org.melvotro.geekTime.R;

public class DailyClassificationActivity_ViewBinding implements Unbinder {
  private DailyClassificationActivity target;

  @UiThread
  public DailyClassificationActivity_ViewBinding(DailyClassificationActivity target) {
    // Uses the window's decor view as the root, so it has to run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyClassificationActivity_ViewBinding(DailyClassificationActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the expected type; the description string names
    // the field in the error.
    target.rvHeader = Utils.findRequiredViewAsType(source, R.id.rvHeader, "field 'rvHeader'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rvChild, "field 'rvChild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyClassificationActivity target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHeader = null;
    target.banner = null;
    target.rvChild = null;
  }
}
