/*
 * Fills ColumnListActivity's rv field with the RecyclerView found under a given root view, and
 * clears it again on unbind. The lookup runs at once in the constructor, so the root must already
 * contain a view with id rv. The binder keeps the activity only between construction and unbind;
 * after that the stored target is null and any further unbind throws.
 */
package org.melvotro.geekTime.project.found.columnlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.core.http.exception.ApiException;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.NetWorkUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import java.util.ArrayList;
import java.util.List;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.found.columnlist.adapter.ColumnListAdapter;
import org.melvotro.geekTime.project.found.columnlist.bean.ColumnDetailListBean;
import org.melvotro.geekTime.project.found.columnlist.bean.ColumnDetailsResult;
import org.melvotro.geekTime.project.found.columnlist.mvp.ColumnListContact;
import org.melvotro.geekTime.project.found.columnlist.mvp.ColumnListModel;
import org.melvotro.geekTime.project.found.columnlist.mvp.ColumnListPresenter;
import org.melvotro.geekTime.project.found.columnlist.view.ColumnHeaderView;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class ColumnListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is what marks the bindings
   * as cleared.
   */
  private ColumnListActivity target;

  @UiThread
  public ColumnListActivity_ViewBinding(final ColumnListActivity target, View source) {
    this.target = target;
    View view;
    // Throws if no view with id rv is under source or if it is not a RecyclerView; the quoted
    // field name labels that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view field so that the null check above rejects every repeated unbind
    // call.
    this.target = null;
    target.rv = null;
  }
}
