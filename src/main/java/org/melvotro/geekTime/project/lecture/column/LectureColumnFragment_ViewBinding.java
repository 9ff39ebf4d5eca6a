/*
 * Binds LectureColumnFragment's view fields with ButterKnife. The constructor looks up each id
 * inside the inflated source view and assigns the result to the matching field, and unbind()
 * clears those fields again. findRequiredViewAsType throws when an id is missing from the layout
 * or has the wrong view type, and the error names the field, so the layout and these ids must stay
 * in step. The binder keeps a reference to the fragment until unbind() runs, and unbind() may run
 * only once.
 */
package org.melvotro.geekTime.project.lecture.column;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smallelement.dropmenu.DropDownMenuExtend;

import org.melvotro.geekTime.R;

public class LectureColumnFragment_ViewBinding implements Unbinder {
  private LectureColumnFragment target;

  @UiThread
  public LectureColumnFragment_ViewBinding(LectureColumnFragment target, View source) {
    this.target = target;

    // The quoted field description is used only to build the error message when a lookup fails.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.collTop = Utils.findRequiredViewAsType(source, R.id.coll_top, "field 'collTop'", CollapsingToolbarLayout.class);
    target.loadMoreLayout = Utils.findRequiredViewAsType(source, R.id.loadMoreLayout, "field 'loadMoreLayout'", SmartRefreshLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.tvLookAllClassify = Utils.findRequiredViewAsType(source, R.id.tvLookAllClassify, "field 'tvLookAllClassify'", TextView.class);
    target.ddmSecond = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'ddmSecond'", DropDownMenuExtend.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flPop = Utils.findRequiredViewAsType(source, R.id.flPop, "field 'flPop'", FrameLayout.class);
    // vMask is bound as a plain View, so it is only checked for presence and never for type.
    target.vMask = Utils.findRequiredView(source, R.id.vMask, "field 'vMask'");
    target.llPop = Utils.findRequiredViewAsType(source, R.id.llPop, "field 'llPop'", LinearLayout.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rlEmptyView, "field 'rlEmptyView'", RelativeLayout.class);
    target.tvTry = Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'tvTry'", TextView.class);
    target.tv_error_des = Utils.findRequiredViewAsType(source, R.id.tv_error_des, "field 'tv_error_des'", TextView.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.rlCandyRootView = Utils.findRequiredViewAsType(source, R.id.rlCandyRootView, "field 'rlCandyRootView'", RelativeLayout.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tvGo, "field 'tvGo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureColumnFragment target = this.target;
    // A second unbind() throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binder stops holding the fragment whatever
    // happens next.
    this.target = null;

    // Every bound field is nulled so the fragment keeps no references to views once they are
    // unbound.
    target.appBar = null;
    target.collTop = null;
    target.loadMoreLayout = null;
    target.refreshLayout = null;
    target.rvTop = null;
    target.tvLookAllClassify = null;
    target.ddmSecond = null;
    target.rv = null;
    target.flPop = null;
    target.vMask = null;
    target.llPop = null;
    target.rlEmptyView = null;
    target.tvTry = null;
    target.tv_error_des = null;
    target.iv_empty = null;
    target.rlCandyRootView = null;
    target.tvGo = null;
  }
}
