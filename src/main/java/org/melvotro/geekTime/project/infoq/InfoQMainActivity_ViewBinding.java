/*
 * Binds seven view fields of InfoQMainActivity from the source view when the binding is built, and
 * nulls them all on unbind. Each lookup throws if its id is absent or the view is not of the
 * stated class, so the layout must contain all seven ids with these types. After unbind, the
 * activity must not use these fields.
 */
package org.melvotro.geekTime.project.infoq;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import com.core.fragment.BaseFragmentAdapter;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.flyco.tablayout.AverageTabLayout;
import com.flyco.tablayout.utils.ColorUtils;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.ArrayList;
import java.util.Arrays;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.infoq.fragment.InfoQHotFeedFragment;
import org.melvotro.geekTime.project.infoq.fragment.InfoQWritingFragment;
import org.melvotro.geekTimeKtx.project.search.SearchActivity;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class InfoQMainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; it is then set to null, which is how a repeated unbind is
   * detected.
   */
  private InfoQMainActivity target;

  @UiThread
  public InfoQMainActivity_ViewBinding(final InfoQMainActivity target, View source) {
    this.target = target;
    View view;
    // The third argument names the field in the exception message raised when a lookup fails.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // The tab strip must be an AverageTabLayout; a plain tab layout with this id would fail the
    // type check.
    target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", AverageTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rlBack, "field 'rlBack'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoQMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call to unbind hits the check above.
    this.target = null;
    // Nulling each field drops the activity's references to these views, so the views are not kept
    // alive by the activity after teardown.
    target.ll_root = null;
    target.slTab = null;
    target.vp = null;
    target.rlSearch = null;
    target.rlBack = null;
    target.ivSearch = null;
    target.ivBack = null;
  }
}
