/*
 * Binds a single view, the RecyclerView with id rv, into a DailyBoughtActivity and releases it.
 * The constructor looks rv up under source with a type check; unbind() nulls the field and the
 * binding's target, and a second call throws.
 */
package org.melvotro.geekTime.project.mine.dailylesson.bought;

import android.graphics.Typeface;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.norsator.adapter.wrapper.BaseWrapper;
import java.util.ArrayList;
import java.util.List;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.project.mine.dailylesson.common.DailyVideoSelfAdapter;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class DailyBoughtActivity_ViewBinding implements Unbinder {
  private DailyBoughtActivity target;

  @UiThread
  public DailyBoughtActivity_ViewBinding(final DailyBoughtActivity target, View source) {
    this.target = target;
    View view;
    // Throws IllegalStateException when R.id.rv is absent or not a RecyclerView, naming field rv.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyBoughtActivity target = this.target;
    // The null target left by the first call is what makes a repeat fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rv = null;
  }
}
