/*
 * Binds RecommendTabFragment's rv field to the RecyclerView with id rv in the given view and
 * releases it on unbind; bind before use, and unbind once.
 */
package org.melvotro.geekTime.project.columnIntro.detail.tab;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.OnViewChangedListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.lecture.CourseDetailShow;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.project.columnIntro.bean.ColumnIntroRecommendResult;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.helper.RecommendTabHelper;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnInroRecommendContact;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroRecommendModel;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroRecommendPresenter;
import org.melvotro.geekTime.project.columnIntro.tab.item.IBlockBuryInfo;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class RecommendTabFragment_ViewBinding implements Unbinder {
  private RecommendTabFragment target;

  @UiThread
  public RecommendTabFragment_ViewBinding(final RecommendTabFragment target, View source) {
    // Kept so that unbind knows which fragment's fields to clear.
    this.target = target;
    View view;
    // Fails fast with IllegalStateException if id rv is missing from the layout or the view found
    // there is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendTabFragment target = this.target;
    // Unbind is one-shot: target is null after the first call, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Only the view field is cleared here; the binder's hold on the fragment ends when target is
    // nulled above.
    target.rv = null;
  }
}
