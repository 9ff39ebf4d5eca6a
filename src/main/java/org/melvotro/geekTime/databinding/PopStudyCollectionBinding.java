/*
 * Inflates or binds the pop_study_collection layout, which needs a RelativeLayout root with a
 * tvPrice TextView somewhere below it. Both inflate overloads pass the view to bind, the only
 * place the lookup happens, so a returned binding always holds a non-null tvPrice.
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

public final class PopStudyCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPrice;

  private PopStudyCollectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopStudyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStudyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here returns the inflated root itself rather than parent; the manual addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_study_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStudyCollectionBinding bind(@NonNull View rootView) {
    TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
    if (tvPrice == null) {
      // The message carries the full resource name of the id, so a layout mismatch shows up as a
      // readable error.
      String missingId = rootView.getResources().getResourceName(R.id.tvPrice);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast comes after the lookup, so a root that has tvPrice but is not a RelativeLayout
    // still fails, with ClassCastException.
    return new PopStudyCollectionBinding((RelativeLayout) rootView, tvPrice);
  }
}
