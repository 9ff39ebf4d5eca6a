/*
 * Holds the fragment_follow_list views: a RecyclerView, a SmartRefreshLayout and a TextView under
 * a LinearLayout root. Callers inflate through either overload, and both delegate to bind. bind
 * fetches the three children in a fixed order and stops at the first absent one, raising an
 * exception that names it. On success it returns the holder, with all four references set once and
 * never reassigned.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public final class FragmentFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvBar;

  private FragmentFollowListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvBar) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
    this.tvBar = tvBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params. Attaching is done separately below and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run as rv, srl, tvBar. For example, if the layout holds rv and srl but no tvBar, the
    // break leaves id equal to R.id.tvBar, and the message names tvBar alone.
    missingId: {
      id = R.id.rv;
      // Each assignment casts to the declared type. A child that has the right id but the wrong
      // class throws ClassCastException, not the missing-view error.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvBar;
      TextView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views. The root is cast to
      // LinearLayout, so any other root type throws here.
      return new FragmentFollowListBinding((LinearLayout) rootView, rv, srl, tvBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
