/*
 * Connects a CertificateListActivity to six views of its layout: the refresh layout, the root
 * RelativeLayout, the app bar, the collapsing toolbar, a title cover view and the list. The
 * constructor finds each by id under source, checks its type and writes it into the activity's
 * matching field, in the order listed; unbind() clears the binding's target first, then nulls the
 * same six fields. Construct it after the layout is in place; if any id is missing, construction
 * stops with an exception at that view, with earlier fields already set.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.core.app.BaseApplication;
import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norsator.sticky.StickyRecyclerHeadersDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import java.util.ArrayList;
import java.util.List;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.CertificateDetailActivity;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.UCertificateDetailActivity;
import org.melvotro.geekTime.project.mine.certificates.certificateList.adapter.CertListAdapter;
import org.melvotro.geekTime.project.mine.certificates.certificateList.adapter.CertListTitleBinders;
import org.melvotro.geekTime.project.mine.certificates.certificateList.adapter.CertSoonListItemBinders;
import org.melvotro.geekTime.project.mine.certificates.certificateList.adapter.ColumnCertItemBinders;
import org.melvotro.geekTime.project.mine.certificates.certificateList.adapter.EmptyItemBinders;
import org.melvotro.geekTime.project.mine.certificates.certificateList.adapter.UniversityCertItemBinders;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertListTitleBean;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertificateBean;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertificateList;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.EmptyItemData;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.SoonCertList;
import org.melvotro.geekTime.project.mine.certificates.certificateList.mvp.CertificateListContact;
import org.melvotro.geekTime.project.mine.certificates.certificateList.mvp.CertificateListModel;
import org.melvotro.geekTime.project.mine.certificates.certificateList.mvp.CertificateListPresenter;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class CertificateListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; nulled by unbind(), which is how a repeated call is detected.
   */
  private CertificateListActivity target;

  @UiThread
  public CertificateListActivity_ViewBinding(final CertificateListActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws IllegalStateException if R.id.srl is absent or is not a
    // SmartRefreshLayout, naming the field from the quoted text.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    // Same check against CollapsingToolbarLayout; its id and field share the name
    // collapsingToolbarLayout.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // Declared as plain View, so the layout may use any view class for title_bg_cover.
    target.title_bg_cover = Utils.findRequiredViewAsType(source, R.id.title_bg_cover, "field 'title_bg_cover'", View.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the member can be cleared before the fields are.
    CertificateListActivity target = this.target;
    // Rejects a second call once the first has nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Fields are cleared in the same order they were bound; after this the activity holds none of
    // these views.
    target.srl = null;
    target.rl_root = null;
    target.app_bar = null;
    target.collapsingToolbarLayout = null;
    target.title_bg_cover = null;
    target.rv = null;
  }
}
