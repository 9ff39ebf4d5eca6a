/*
 * Fills the view fields of a ColumnChannelActivity by looking up each view id in a source view and
 * casting it to the field's type, and clears those fields again on unbind. The constructors must
 * run before the activity reads any bound field, and unbind may run only once per binding.
 */
package org.melvotro.geekTime.project.lecture.channel;

import android.view.View;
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
import com.smallelement.dropmenu.DropDownMenuExtend;

import org.melvotro.geekTime.R;

/**
 * Holds the activity whose fields it filled, so that unbind can clear them later.
 */
public class ColumnChannelActivity_ViewBinding implements Unbinder {
  private ColumnChannelActivity target;

  @UiThread
  public ColumnChannelActivity_ViewBinding(ColumnChannelActivity target) {
    // Uses the window's decor view as the source, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnChannelActivity_ViewBinding(ColumnChannelActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing or the view
    // has another type, so the layout must contain every one of these ids.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.collTop = Utils.findRequiredViewAsType(source, R.id.coll_top, "field 'collTop'", CollapsingToolbarLayout.class);
    target.rvCommend = Utils.findRequiredViewAsType(source, R.id.rv_commend, "field 'rvCommend'", RecyclerView.class);
    target.ddmSecond = Utils.findRequiredViewAsType(source, R.id.ddm_second, "field 'ddmSecond'", DropDownMenuExtend.class);
    target.llPopSecond = Utils.findRequiredViewAsType(source, R.id.ll_pop_second, "field 'llPopSecond'", LinearLayout.class);
    target.llPopOne = Utils.findRequiredViewAsType(source, R.id.ll_pop_one, "field 'llPopOne'", LinearLayout.class);
    target.tv_block_title = Utils.findRequiredViewAsType(source, R.id.tv_block_title, "field 'tv_block_title'", TextView.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rlEmptyView, "field 'rlEmptyView'", RelativeLayout.class);
    target.tvTry = Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'tvTry'", TextView.class);
    target.tv_error_des = Utils.findRequiredViewAsType(source, R.id.tv_error_des, "field 'tv_error_des'", TextView.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnChannelActivity target = this.target;
    // The target is set to null on the first unbind, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference before clearing the fields, so that this binding no longer holds the
    // activity.
    this.target = null;

    // Nulls each bound field so the activity stops referencing views from its old layout.
    target.appBar = null;
    target.collTop = null;
    target.rvCommend = null;
    target.ddmSecond = null;
    target.llPopSecond = null;
    target.llPopOne = null;
    target.tv_block_title = null;
    target.rlEmptyView = null;
    target.tvTry = null;
    target.tv_error_des = null;
    target.iv_empty = null;
  }
}
