/*
 * Binds the fragment_daily_column layout, a LinearLayout root containing a RecyclerView, to typed
 * fields. bind looks up only the RecyclerView. The llLearning field is the root view itself, so
 * llLearning and getRoot() return the same object.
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

import org.melvotro.geekTime.R;

public final class FragmentDailyColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLearning;

  @NonNull
  public final RecyclerView rv;

  private FragmentDailyColumnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLearning, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llLearning = llLearning;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. attachToRoot false keeps the
    // returned view the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_daily_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyColumnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by cast rather than by id lookup, so no null check applies. A root of
      // another type throws ClassCastException here, before any lookup.
      LinearLayout llLearning = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentDailyColumnBinding((LinearLayout) rootView, llLearning, rv);
    }
    // Only R.id.rv can be missing, so this line always reports rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
