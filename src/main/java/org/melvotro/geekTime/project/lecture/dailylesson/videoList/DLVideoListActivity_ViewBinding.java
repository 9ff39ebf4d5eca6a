/*
 * Binds the activity's views to its fields by id and releases them in unbind. The one-argument
 * constructor searches the window's decor view. Each lookup requires a view of the stated type
 * with that id. ddm is not listed because the activity inflates it by hand. unbind may run only
 * once: it nulls target, so a second call throws IllegalStateException.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.videoList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smallelement.dropmenu.DropDownMenuExtend;

import org.melvotro.geekTime.R;

public class DLVideoListActivity_ViewBinding implements Unbinder {
  private DLVideoListActivity target;

  @UiThread
  public DLVideoListActivity_ViewBinding(DLVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DLVideoListActivity_ViewBinding(DLVideoListActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is missing or the view has the
    // wrong type.
    target.ddmSecond = Utils.findRequiredViewAsType(source, R.id.ddm_second, "field 'ddmSecond'", DropDownMenuExtend.class);
    target.llPopSecond = Utils.findRequiredViewAsType(source, R.id.ll_pop_second, "field 'llPopSecond'", LinearLayout.class);
    target.llPopOne = Utils.findRequiredViewAsType(source, R.id.ll_pop_one, "field 'llPopOne'", LinearLayout.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rlEmptyView, "field 'rlEmptyView'", RelativeLayout.class);
    target.tvTry = Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'tvTry'", TextView.class);
    target.tv_error_des = Utils.findRequiredViewAsType(source, R.id.tv_error_des, "field 'tv_error_des'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tvHottest, "field 'tvHot'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNewest, "field 'tvNew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DLVideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to its views after unbinding.
    target.ddmSecond = null;
    target.llPopSecond = null;
    target.llPopOne = null;
    target.rlEmptyView = null;
    target.tvTry = null;
    target.tv_error_des = null;
    target.rlRoot = null;
    target.llRoot = null;
    target.tvHot = null;
    target.tvNew = null;
  }
}
