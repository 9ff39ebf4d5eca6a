/*
 * Binds the tab strip and the lower pager of a DailyClassifyActivity and later clears them. The
 * constructor finds tab as a SlidingTabLayout and vp_down as a RollCtrlViewPager under source, in
 * that order; unbind() nulls the binding's target first and then both fields. One binding unbinds
 * once; a repeated unbind() throws.
 */
package org.melvotro.geekTime.project.mine.dailylesson.classify;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import butterknife.BindView;
import com.bytedance.applog.tracker.Tracker;
import com.core.fragment.BaseFragmentAdapter;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.smallelement.viewpager.RollCtrlViewPager;
import java.util.ArrayList;
import java.util.List;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyClassifyTagBean;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.mine.dailylesson.classify.mvp.DailyClassifyContact;
import org.melvotro.geekTime.project.mine.dailylesson.classify.mvp.DailyClassifyModel;
import org.melvotro.geekTime.project.mine.dailylesson.classify.mvp.DailyClassifyPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.search.DailySearchActivity;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class DailyClassifyActivity_ViewBinding implements Unbinder {
  private DailyClassifyActivity target;

  @UiThread
  public DailyClassifyActivity_ViewBinding(final DailyClassifyActivity target, View source) {
    this.target = target;
    View view;
    // Throws IllegalStateException if R.id.tab is missing or has the wrong type; vp_down is then
    // left unset.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp_down = Utils.findRequiredViewAsType(source, R.id.vp_down, "field 'vp_down'", RollCtrlViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyClassifyActivity target = this.target;
    // Target cleared before the views so a second unbind() is caught by the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // After this the activity holds neither the tab strip nor the pager.
    target.tab = null;
    target.vp_down = null;
  }
}
