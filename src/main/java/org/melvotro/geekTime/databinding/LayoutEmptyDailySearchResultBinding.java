/*
 * Binds the empty daily-search-result layout, whose RelativeLayout root holds one title text view.
 * inflate builds the view tree and hands it to bind. Bind finds the title view once and stores it
 * and the root in final fields for callers to use.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutEmptyDailySearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from the id tv_empty_title during bind, and guaranteed non-null once a binding
   * exists.
   */
  @NonNull
  public final TextView tvEmptyTitle;

  private LayoutEmptyDailySearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDailySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDailySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching, then adding the root by hand, still gives the
    // root the parent's layout parameters. bind then receives the root the same way on both paths.
    View root = inflater.inflate(R.layout.layout_empty_daily_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDailySearchResultBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the exception below.
    int id;
    // A null from findChildViewById breaks out of the block. Otherwise the constructor runs and
    // the method returns before the throw.
    missingId: {
      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new LayoutEmptyDailySearchResultBinding((RelativeLayout) rootView, tvEmptyTitle);
    }
    // The int id is turned into a readable resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
