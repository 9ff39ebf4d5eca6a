/*
 * Binds fragment_found_recommend: a ConstraintLayout root holding a plain View, a RecyclerView and
 * a SmartRefreshLayout. The inflate overloads create the root and may attach it to a parent. bind
 * then resolves the three children in turn and returns the holder only when each one is found. A
 * missing child makes bind throw with that child's resource name, so a returned holder never has
 * null fields.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public final class FragmentFoundRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View frBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentFoundRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull View frBg,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.frBg = frBg;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoundRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attaching and any parent-derived layout params are left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoundRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can build layout params. Attaching happens in the
    // following step and requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_found_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoundRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run as frBg, recyclerView, smartRefreshLayout. If the layout lacks recyclerView, id
    // stays R.id.recyclerView at the break and smartRefreshLayout is never looked up.
    missingId: {
      id = R.id.frBg;
      // Typed as View, so any view with this id is accepted and the only way to fail is absence.
      // The next two lookups also fail with ClassCastException on a type mismatch.
      View frBg = ViewBindings.findChildViewById(rootView, id);
      if (frBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all three children are present. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentFoundRecommendBinding((ConstraintLayout) rootView, frBg, recyclerView,
          smartRefreshLayout);
    }
    // The failing id becomes a "package:id/name" string, so the exception tells which layout child
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
