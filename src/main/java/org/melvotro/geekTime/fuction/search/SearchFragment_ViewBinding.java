/*
 * Connects SearchFragment's view fields to the views in its inflated layout, and later detaches
 * them. The constructor looks up eight views by id in the source view and writes each one straight
 * into a field of the target fragment. unbind() reverses this: it releases the target and sets the
 * same eight fields back to null. Binding has to happen once the layout exists, and unbind may run
 * only once per binding.
 */
package org.melvotro.geekTime.fuction.search;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while the bindings are live; unbind() sets it to null, which is how a
   * second unbind call is detected.
   */
  private SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // Each ButterKnife required lookup fails at once if the id is absent from the source view, so
    // any layout change must keep all eight ids.
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.rl_filter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rl_filter'", RelativeLayout.class);
    target.ll_filter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    target.rv_filter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rv_filter'", RecyclerView.class);
    // v_filter is declared as a plain View, so it needs no type check and uses findRequiredView
    // rather than the typed lookup.
    target.v_filter = Utils.findRequiredView(source, R.id.v_filter, "field 'v_filter'");
    target.rl_filter_2 = Utils.findRequiredViewAsType(source, R.id.rl_filter_2, "field 'rl_filter_2'", RelativeLayout.class);
    target.tv_filter_2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_2, "field 'tv_filter_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so calling unbind a second time throws
    // IllegalStateException instead of doing the work twice.
    this.target = null;

    target.tvFilter = null;
    target.ivFilter = null;
    target.rl_filter = null;
    target.ll_filter = null;
    target.rv_filter = null;
    target.v_filter = null;
    target.rl_filter_2 = null;
    target.tv_filter_2 = null;
  }
}
