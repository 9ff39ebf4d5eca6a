/*
 * Wraps the item_main_dl_editor_recommend layout under a LinearLayout root and holds its
 * RecyclerView and two TextViews. Inflating with or without a parent goes through bind. bind looks
 * up the three views by id and builds the binding only when all are present; otherwise it throws,
 * naming the first missing id.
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

import org.melvotro.geekTime.R;

public final class ItemMainDlEditorRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBlockGuide;

  @NonNull
  public final TextView tvBlockTitle;

  private ItemMainDlEditorRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvBlockGuide, @NonNull TextView tvBlockTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvBlockGuide = tvBlockGuide;
    this.tvBlockTitle = tvBlockTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDlEditorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDlEditorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view by hand only when asked. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_dl_editor_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDlEditorRecommendBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in 'id'.
    int id;
    missingId: {
      // The order is rv, tv_block_guide, tv_block_title, so if rv and tv_block_title are both
      // absent, the error names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_block_guide;
      TextView tvBlockGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockGuide == null) {
        break missingId;
      }

      id = R.id.tv_block_title;
      TextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemMainDlEditorRecommendBinding((LinearLayout) rootView, rv, tvBlockGuide,
          tvBlockTitle);
    }
    // getResourceName maps the numeric id held in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
