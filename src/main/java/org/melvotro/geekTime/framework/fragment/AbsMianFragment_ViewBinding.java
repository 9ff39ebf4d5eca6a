/*
 * Binds the fragment's root view from the inflated layout and clears it again. The constructor
 * looks the view up by id, and unbind may run only once, because the first call drops the target.
 */
package org.melvotro.geekTime.framework.fragment;

import android.view.View;
import android.widget.LinearLayout;
import butterknife.BindView;
import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import java.util.HashMap;
import org.apache.weex.IWXRenderListener;
import org.apache.weex.WXSDKInstance;
import org.apache.weex.common.WXRenderStrategy;
import org.apache.weex.utils.WXFileUtils;
import org.melvotro.geekTime.R;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class AbsMianFragment_ViewBinding implements Unbinder {
  private AbsMianFragment target;

  @UiThread
  public AbsMianFragment_ViewBinding(final AbsMianFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws if the layout has no R.id.root or if that view is not a
    // LinearLayout, so every layout used with this fragment must contain one.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsMianFragment target = this.target;
    // A second unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.root = null;
  }
}
