/*
 * Connects each view field of DLTopicListActivity to its view in the layout and clears those
 * fields again. The constructors look up every id under a root view and fail, naming the field, if
 * a view is missing or of the wrong type. unbind nulls the same fields and may run only once for
 * each instance.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.videoList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smallelement.dropmenu.DropDownMenuExtend;

import org.melvotro.geekTime.R;

/**
 * Holds the target from binding until unbind; a null target means the bindings are already
 * cleared.
 */
public class DLTopicListActivity_ViewBinding implements Unbinder {
  private DLTopicListActivity target;

  @UiThread
  public DLTopicListActivity_ViewBinding(DLTopicListActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DLTopicListActivity_ViewBinding(DLTopicListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is not of the given class; the quoted
    // text names the field in that error.
    target.ddmSecond = Utils.findRequiredViewAsType(source, R.id.ddm_second, "field 'ddmSecond'", DropDownMenuExtend.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tvHottest, "field 'tvHot'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNewest, "field 'tvNew'", TextView.class);
    target.llddm = Utils.findRequiredViewAsType(source, R.id.llddm, "field 'llddm'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llPopSecond = Utils.findRequiredViewAsType(source, R.id.ll_pop_second, "field 'llPopSecond'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tvErrorDes = Utils.findRequiredViewAsType(source, R.id.tv_error_des, "field 'tvErrorDes'", TextView.class);
    target.tvTry = Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'tvTry'", TextView.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rlEmptyView, "field 'rlEmptyView'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DLTopicListActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds references to these views after
    // unbinding.
    target.ddmSecond = null;
    target.tvHot = null;
    target.tvNew = null;
    target.llddm = null;
    target.rv = null;
    target.llPopSecond = null;
    target.srl = null;
    target.tvErrorDes = null;
    target.tvTry = null;
    target.rlEmptyView = null;
    target.rlRoot = null;
    target.llRoot = null;
  }
}
