/*
 * Binds the refreshable list layout to typed fields; its LinearLayout root also serves as the
 * message list container. inflate creates the view and calls bind. bind takes the root as
 * llMsgListContent without a lookup, then finds rv and srl in that order. It throws a
 * NullPointerException naming the first of the two that is absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public final class LayoutCommonSrlRvBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object that getRoot returns, so changes made through either field are
   * visible through both.
   */
  @NonNull
  public final LinearLayout llMsgListContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private LayoutCommonSrlRvBgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMsgListContent, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.llMsgListContent = llMsgListContent;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSrlRvBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSrlRvBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_srl_rv_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSrlRvBgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root view itself is the message list container.
      LinearLayout llMsgListContent = (LinearLayout) rootView;

      // The root was already cast before this lookup, so a root of another type fails with
      // ClassCastException before any missing-view check; it is taken directly because
      // findChildViewById searches only below the root and would never return it.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // rv is checked first, so a layout lacking both children reports rv, not srl.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The same view is passed as both the root and llMsgListContent, so the binding holds it
      // twice.
      return new LayoutCommonSrlRvBgBinding((LinearLayout) rootView, llMsgListContent, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
