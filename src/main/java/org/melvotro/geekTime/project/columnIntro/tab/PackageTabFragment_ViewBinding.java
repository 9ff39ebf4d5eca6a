/*
 * Looks up three views of PackageTabFragment's layout when the fragment binds them: the list, the
 * empty-state container and its retry button. It stores each view in the matching fragment field.
 * unbind clears the same three fields and the target, and may be called only once per binding.
 */
package org.melvotro.geekTime.project.columnIntro.tab;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.core.util.ResUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.lecture.CourseDetailShow;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.columnIntro.UnSubFragment;
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.packer.ColumnPackageInfo;
import org.melvotro.geekTime.project.columnIntro.bean.packer.ColumnPackageListResult;
import org.melvotro.geekTime.project.columnIntro.bean.packer.ColumnPackagePayWrapper;
import org.melvotro.geekTime.project.columnIntro.helper.PackageTabHelper;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnPackageContact;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnPackageModel;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnPackagePresenter;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.item.ColumnPackageBlockItem;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class PackageTabFragment_ViewBinding implements Unbinder {
  private PackageTabFragment target;

  @UiThread
  public PackageTabFragment_ViewBinding(final PackageTabFragment target, View source) {
    this.target = target;
    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type, so all three ids must stay in the layout.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Field names differ from ids: rlNoNet is the view with id rl_empty, and tvReTry is the one
    // with id tv_empty_btn, so renaming either id means changing these lookups.
    target.rlNoNet = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlNoNet'", RelativeLayout.class);
    target.tvReTry = Utils.findRequiredViewAsType(source, R.id.tv_empty_btn, "field 'tvReTry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageTabFragment target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // All three fields are nulled, not only rv, so the fragment keeps none of these views after
    // unbind.
    target.rv = null;
    target.rlNoNet = null;
    target.tvReTry = null;
  }
}
