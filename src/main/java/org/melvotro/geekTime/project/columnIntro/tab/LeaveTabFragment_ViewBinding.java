/*
 * Fills LeaveTabFragment's view fields from a root view and clears them again. The constructor
 * looks up each id in source and assigns the typed view, and findRequiredViewAsType fails if a
 * view is missing or of the wrong type. unbind nulls those same four fields.
 */
package org.melvotro.geekTime.project.columnIntro.tab;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public class LeaveTabFragment_ViewBinding implements Unbinder {
  private LeaveTabFragment target;

  @UiThread
  public LeaveTabFragment_ViewBinding(LeaveTabFragment target, View source) {
    this.target = target;

    target.dwv = Utils.findRequiredViewAsType(source, R.id.dwv, "field 'dwv'", DWebView.class);
    target.rlNoNet = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlNoNet'", RelativeLayout.class);
    target.tvReTry = Utils.findRequiredViewAsType(source, R.id.tv_empty_btn, "field 'tvReTry'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveTabFragment target = this.target;
    // unbind works only once. A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dwv = null;
    target.rlNoNet = null;
    target.tvReTry = null;
    target.progressBar = null;
  }
}
