/*
 * Looks up the search screen's cancel text, search icon, input field, clear icon and result
 * container under source, and assigns them to OrderSearchActivity's fields. unbind sets the same
 * five fields back to null. The activity can use these fields only after this constructor has run,
 * and unbind may be called at most once.
 */
package org.melvotro.geekTime.project.mine.order;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.core.http.exception.ApiException;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import io.reactivex.rxjava3.functions.Consumer;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.mine.order.adapter.OrderAdapter;
import org.melvotro.geekTime.project.mine.order.adapter.OrderEmptyItem;
import org.melvotro.geekTime.project.mine.order.bean.OrderItemBean;
import org.melvotro.geekTime.project.mine.order.bean.OrderListResult;
import org.melvotro.geekTime.project.mine.order.mvp.OrderListContact;
import org.melvotro.geekTime.project.mine.order.mvp.OrderListModel;
import org.melvotro.geekTime.project.mine.order.mvp.OrderListPresenter;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  private OrderSearchActivity target;

  @UiThread
  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup throws when the id is absent or the view has another type; the quoted string
    // only names the field in that error.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.ivDeleteCha = Utils.findRequiredViewAsType(source, R.id.iv_delete_cha, "field 'ivDeleteCha'", ImageView.class);
    // The id ll_search_content goes into a field named linearLayout; unlike the other four, the id
    // and the field name differ here.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchActivity target = this.target;
    // A null target means the fields were already cleared, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Dropping the view references means the activity no longer holds its views through these
    // fields after unbind.
    target.tvCancel = null;
    target.ivSearch = null;
    target.edtSearch = null;
    target.ivDeleteCha = null;
    target.linearLayout = null;
  }
}
