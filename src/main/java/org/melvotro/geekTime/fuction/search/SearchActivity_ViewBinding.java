/*
 * Copies each bound view from a root view into the SearchActivity fields marked with @BindView,
 * with one lookup per field. The lookup fails with an error naming the field if a view is absent
 * or has the wrong type. Calling unbind nulls those fields and can happen only once.
 */
package org.melvotro.geekTime.fuction.search;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.gjg.smartrefresh.SmartRefreshLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
    // text is used in that error.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'linearLayout'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.ivDeleteCha = Utils.findRequiredViewAsType(source, R.id.iv_delete_cha, "field 'ivDeleteCha'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivSearchHistoryAllDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_history_all_delete, "field 'ivSearchHistoryAllDelete'", ImageView.class);
    target.rvHistorySearch = Utils.findRequiredViewAsType(source, R.id.rv_history_search, "field 'rvHistorySearch'", RecyclerView.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_search, "field 'tab'", SlidingTabLayout.class);
    target.vpDown = Utils.findRequiredViewAsType(source, R.id.vp_search, "field 'vpDown'", RollCtrlViewPager.class);
    target.llResultType = Utils.findRequiredViewAsType(source, R.id.ll_result_type, "field 'llResultType'", LinearLayout.class);
    // vSearchHolder is declared as a plain View, so no type check is needed.
    target.vSearchHolder = Utils.findRequiredView(source, R.id.v_search_holder, "field 'vSearchHolder'");
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared first, so a second unbind finds null and throws instead of
    // nulling fields again.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views after unbinding.
    target.linearLayout = null;
    target.ivSearch = null;
    target.edtSearch = null;
    target.ivDeleteCha = null;
    target.tvCancel = null;
    target.rlTop = null;
    target.ivSearchHistoryAllDelete = null;
    target.rvHistorySearch = null;
    target.llSearchHistory = null;
    target.tab = null;
    target.vpDown = null;
    target.llResultType = null;
    target.vSearchHolder = null;
    target.srl = null;
  }
}
