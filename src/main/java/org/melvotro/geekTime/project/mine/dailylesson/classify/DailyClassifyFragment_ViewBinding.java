/*
 * Binds the RecyclerView with id rv into a DailyClassifyFragment and clears it again. The
 * constructor looks the id up under source with a type check; unbind() nulls the field and the
 * binding's target, so it can be called once per binding.
 */
package org.melvotro.geekTime.project.mine.dailylesson.classify;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.core.util.CollectionUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import java.util.ArrayList;
import java.util.List;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyClassifyTagBean;
import org.melvotro.geekTime.framework.fragment.AbsBaseFragment;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class DailyClassifyFragment_ViewBinding implements Unbinder {
  private DailyClassifyFragment target;

  @UiThread
  public DailyClassifyFragment_ViewBinding(final DailyClassifyFragment target, View source) {
    this.target = target;
    View view;
    // Throws IllegalStateException if R.id.rv is absent or not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyClassifyFragment target = this.target;
    // Releasing rv lets the old view be collected while the fragment object lives on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rv = null;
  }
}
