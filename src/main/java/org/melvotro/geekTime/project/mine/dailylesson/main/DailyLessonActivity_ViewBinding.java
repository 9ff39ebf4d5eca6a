/*
 * Binds each view field of DailyLessonActivity marked with a binding annotation to the view with
 * the same id, looked up in a source view, and unbind later clears those fields again.
 */
package org.melvotro.geekTime.project.mine.dailylesson.main;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gjg.smartrefresh.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public class DailyLessonActivity_ViewBinding implements Unbinder {
  private DailyLessonActivity target;

  @UiThread
  public DailyLessonActivity_ViewBinding(DailyLessonActivity target) {
    // With no source given, views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyLessonActivity_ViewBinding(DailyLessonActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here, and the
    // quoted field name appears in the error.
    target.iv_history = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'iv_history'", ImageView.class);
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
    target.iv_classify = Utils.findRequiredViewAsType(source, R.id.iv_classify, "field 'iv_classify'", ImageView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_title_big = Utils.findRequiredViewAsType(source, R.id.tv_title_big, "field 'tv_title_big'", TextView.class);
    target.rl_search_small = Utils.findRequiredViewAsType(source, R.id.rl_search_small, "field 'rl_search_small'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyLessonActivity target = this.target;
    // A second unbind call throws instead of running silently, because the target reference is
    // cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_history = null;
    target.iv_down = null;
    target.iv_classify = null;
    target.srl = null;
    target.rv = null;
    target.tv_title_big = null;
    target.rl_search_small = null;
  }
}
