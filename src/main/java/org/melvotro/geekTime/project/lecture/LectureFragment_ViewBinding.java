/*
 * Butter Knife view binding for LectureFragment. The constructor finds every bound id inside
 * source and assigns it, cast, to the matching fragment field, and unbind clears those fields
 * again. findRequiredViewAsType throws when a view is missing or has another type, naming the
 * field in its message.
 */
package org.melvotro.geekTime.project.lecture;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import org.melvotro.geekTime.R;

public class LectureFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the bindings as cleared.
   */
  private LectureFragment target;

  @UiThread
  public LectureFragment_ViewBinding(LectureFragment target, View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.rl_column = Utils.findRequiredViewAsType(source, R.id.rl_column, "field 'rl_column'", RelativeLayout.class);
    target.ivColumn = Utils.findRequiredViewAsType(source, R.id.ivColumn, "field 'ivColumn'", ImageView.class);
    target.rl_download = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'rl_download'", RelativeLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.rl_classify = Utils.findRequiredViewAsType(source, R.id.rl_classify, "field 'rl_classify'", RelativeLayout.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.ll_Search = Utils.findRequiredViewAsType(source, R.id.ll_Search, "field 'll_Search'", LinearLayout.class);
    target.rl_playing = Utils.findRequiredViewAsType(source, R.id.rl_playing, "field 'rl_playing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureFragment target = this.target;
    // A second unbind fails with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null so the fragment's null checks, such as those in changeTab's delayed
    // task and in refreshSearchView, skip their work after unbind.
    target.rlRoot = null;
    target.tab = null;
    target.rl_column = null;
    target.ivColumn = null;
    target.rl_download = null;
    target.tv_search = null;
    target.rl_classify = null;
    target.llHeader = null;
    target.vp = null;
    target.ll_Search = null;
    target.rl_playing = null;
  }
}
