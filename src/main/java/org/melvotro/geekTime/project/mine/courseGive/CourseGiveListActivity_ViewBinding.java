/*
 * Binds the tab strip and the pager of a CourseGiveListActivity and clears them again. The
 * constructor finds tab as a SlidingTabLayout and vp as a RollCtrlViewPager under source; unbind()
 * nulls both fields and its own target, so it can run once.
 */
package org.melvotro.geekTime.project.mine.courseGive;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import butterknife.BindView;
import com.core.fragment.BaseFragmentAdapter;
import com.core.util.ModuleStartActivityUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.smallelement.title.AbsTitleBar;
import com.smallelement.viewpager.RollCtrlViewPager;
import java.util.ArrayList;
import java.util.List;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class CourseGiveListActivity_ViewBinding implements Unbinder {
  private CourseGiveListActivity target;

  @UiThread
  public CourseGiveListActivity_ViewBinding(final CourseGiveListActivity target, View source) {
    this.target = target;
    View view;
    // Throws IllegalStateException if R.id.tab is missing or is not a SlidingTabLayout.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", RollCtrlViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseGiveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Drops the activity's references to both views after unbinding.
    target.tab = null;
    target.vp = null;
  }
}
