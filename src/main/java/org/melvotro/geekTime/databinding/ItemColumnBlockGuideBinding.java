/*
 * Turns the item_column_block_guide layout into a holder of typed child references. Either inflate
 * overload inflates the layout, optionally adds it to a container, then hands the root to bind.
 * bind finds each required child by id and calls the private constructor. All fields are final, so
 * one holder stays tied to one inflated tree, and bind throws rather than return a holder with a
 * missing child.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemColumnBlockGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlLearning;

  @NonNull
  public final RecyclerView rvGuide;

  private ItemColumnBlockGuideBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlLearning, @NonNull RecyclerView rvGuide) {
    this.rootView = rootView;
    this.rlLearning = rlLearning;
    this.rvGuide = rvGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnBlockGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built from the root's layout_ attributes; a caller
    // that needs them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnBlockGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching is done by addView, so bind
    // receives the inflated root rather than the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_column_block_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnBlockGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_learning;
      RelativeLayout rlLearning = ViewBindings.findChildViewById(rootView, id);
      if (rlLearning == null) {
        break missingId;
      }

      id = R.id.rv_guide;
      RecyclerView rvGuide = ViewBindings.findChildViewById(rootView, id);
      if (rvGuide == null) {
        break missingId;
      }

      return new ItemColumnBlockGuideBinding((LinearLayout) rootView, rlLearning, rvGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
