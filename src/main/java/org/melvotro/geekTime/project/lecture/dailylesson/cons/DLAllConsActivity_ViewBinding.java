/*
 * Fills the rv and srl fields of a DLAllConsActivity from its content view and clears them again.
 * The constructor looks each id up under source and checks its type; unbind() nulls both fields
 * and the binding's own target, so a binding can be released once. A missing id or wrong view type
 * makes the constructor throw.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.cons;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.DLLabelListResult;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;
import org.melvotro.geekTime.project.lecture.dailylesson.cons.adapter.DLAllConsAdapter;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.DLConVideoListActivity;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListContact;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListModel;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListPresenter;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class DLAllConsActivity_ViewBinding implements Unbinder {
  private DLAllConsActivity target;

  @UiThread
  public DLAllConsActivity_ViewBinding(final DLAllConsActivity target, View source) {
    this.target = target;
    View view;
    // Throws IllegalStateException if R.id.rv is not under source or is not a RecyclerView; the
    // quoted name identifies the field in that message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DLAllConsActivity target = this.target;
    // The target is null after the first unbind(), so a repeat throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Releasing the views lets them be collected once the activity drops its layout.
    target.rv = null;
    target.srl = null;
  }
}
