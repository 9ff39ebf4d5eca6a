/*
 * Wraps the include_refresh_rv_match layout: a SmartRefreshLayout root with a RecyclerView inside.
 * Both inflate overloads create the tree and hand it to bind. bind finds the RecyclerView and
 * builds the binding, or throws with the missing id's name. srl is the root itself, so it and
 * getRoot share one object.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public final class IncludeRefreshRvMatchBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private IncludeRefreshRvMatchBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRefreshRvMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRefreshRvMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; a given parent only supplies layout params. A
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.include_refresh_rv_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRefreshRvMatchBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the exception can name it; rv is the only required child.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The refresh layout is the root, and findChildViewById skips the root, so it is cast rather
      // than looked up.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      // Throws ClassCastException if the layout's root is not a SmartRefreshLayout.
      return new IncludeRefreshRvMatchBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
