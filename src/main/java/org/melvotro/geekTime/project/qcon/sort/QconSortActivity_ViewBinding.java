/*
 * Binds five views of the QCon sort page to fields on QconSortActivity and clears them again on
 * unbind. The constructor runs first and fills every field from one view tree; unbind may run only
 * once per binding.
 */
package org.melvotro.geekTime.project.qcon.sort;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import butterknife.BindView;
import com.bytedance.applog.tracker.Tracker;
import com.core.fragment.BaseFragmentAdapter;
import com.core.http.exception.ApiException;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StrOperationUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.smallelement.viewpager.RollCtrlViewPager;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.qcon.result.QconLabelListResult;
import org.melvotro.geekTime.project.qcon.sort.mvp.QconSortContact;
import org.melvotro.geekTime.project.qcon.sort.mvp.QconSortModel;
import org.melvotro.geekTime.project.qcon.sort.mvp.QconSortPresenter;
import org.melvotro.geekTimeKtx.project.search.SearchActivity;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class QconSortActivity_ViewBinding implements Unbinder {
  private QconSortActivity target;

  /**
   * source must be the view tree that holds all five ids; each lookup throws with a message naming
   * the field when its view is absent or of another type, so a layout that drops an id fails here.
   */
  @UiThread
  public QconSortActivity_ViewBinding(final QconSortActivity target, View source) {
    this.target = target;
    View view;
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvReTry = Utils.findRequiredViewAsType(source, R.id.tvReTry, "field 'tvReTry'", TextView.class);
    // The field is tab but the layout id is slTab, so renaming only one side breaks the lookup.
    target.tab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", RollCtrlViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read and cleared before the fields, so a second call finds null and throws instead
    // of clearing twice; afterwards the activity holds none of these views.
    QconSortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.llContent = null;
    target.llEmpty = null;
    target.tvReTry = null;
    target.tab = null;
    target.vp = null;
  }
}
