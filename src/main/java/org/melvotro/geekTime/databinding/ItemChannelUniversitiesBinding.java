/*
 * Exposes the views of the item_channel_universities layout, whose LinearLayout root holds an
 * arrow image, a main-title LinearLayout, a RecyclerView, a title ConstraintLayout and two
 * TextViews. inflate builds the tree, attaching it only when asked, and then calls bind. bind
 * resolves the six ids in sequence and constructs the holder only if none is missing. The fields
 * are final, so a binding stays tied to the one tree it was built from.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemChannelUniversitiesBinding implements ViewBinding {
  /**
   * Kept private and exposed only as getRoot's return value.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Its id in the layout is ll_main_title; bind maps that id to this field.
   */
  @NonNull
  public final LinearLayout llMainTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemChannelUniversitiesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llMainTitle,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout titleContainer,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llMainTitle = llMainTitle;
    this.recyclerView = recyclerView;
    this.titleContainer = titleContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelUniversitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so the caller must attach getRoot() and the root
    // carries no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelUniversitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching layout params without
    // adding it. A true attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_channel_universities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelUniversitiesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null result breaks straight to the throw. The order matters for diagnosis: if both
    // ll_main_title and tvSubTitle are absent, the message names ll_main_title.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_main_title;
      LinearLayout llMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMainTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a LinearLayout.
      return new ItemChannelUniversitiesBinding((LinearLayout) rootView, ivArrow, llMainTitle,
          recyclerView, titleContainer, tvSubTitle, tvTitle);
    }
    // The id still holds the lookup that failed; getResourceName turns it into a readable name
    // such as package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
