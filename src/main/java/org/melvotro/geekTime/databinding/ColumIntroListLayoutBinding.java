/*
 * Wraps the colum_intro_list_layout layout, whose RelativeLayout root holds one required TextView
 * for loading content. inflate delegates to bind. bind either returns a holder with both
 * references or throws, naming the missing id.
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

public final class ColumIntroListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLoadingContent;

  private ColumIntroListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLoadingContent) {
    this.rootView = rootView;
    this.tvLoadingContent = tvLoadingContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumIntroListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumIntroListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so inflate returns the root itself. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.colum_intro_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumIntroListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // There is only one lookup, so reaching the throw below always means tv_loading_content was
    // not found under the root.
    missingId: {
      id = R.id.tv_loading_content;
      TextView tvLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingContent == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout ends in
      // ClassCastException.
      return new ColumIntroListLayoutBinding((RelativeLayout) rootView, tvLoadingContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
