/*
 * Binds the fragment_followed layout: a LinearLayout root carrying a RecyclerView, a
 * SmartRefreshLayout and a TextView. Each inflate overload creates the root, attaches it to parent
 * only on request, and hands it to bind. bind checks each child in turn and throws on the first
 * gap. The returned object therefore always exposes four non-null views.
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

public final class FragmentFollowedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvBar;

  private FragmentFollowedBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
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
  public static FragmentFollowedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps whatever layout params inflation gives it, and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater. The code adds the view by hand
    // afterwards, so a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.fragment_followed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code. id always holds
    // the last id tried, so only the first missing child is reported, even if later ones are also
    // absent.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      // If the srl id matches a view of another class, the implicit cast throws ClassCastException
      // before the null check runs.
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvBar;
      TextView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      return new FragmentFollowedBinding((LinearLayout) rootView, rv, srl, tvBar);
    }
    // getResourceName gives a "package:id/entry" string, which makes the exception text identify
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
