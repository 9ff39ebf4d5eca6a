/*
 * Inflates or binds the popup_found_recommend layout. It keeps typed references to the
 * ConstraintLayout root and nine public views: an ImageView, four Guidelines, two LinearLayouts, a
 * TextView, and root, which is the root layout itself. Both inflate overloads hand the inflated
 * view to bind. bind looks up the other eight one by one in field order and throws a
 * NullPointerException naming the first missing id, so a returned binding has every field set.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class PopupFoundRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final Guideline leftGuideLine2;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llDislike;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final Guideline rightGuideLine2;

  /**
   * Holds the same object as rootView; bind assigns it from a cast, not a lookup by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCollection;

  private PopupFoundRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollection, @NonNull Guideline leftGuideLine,
      @NonNull Guideline leftGuideLine2, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llDislike, @NonNull Guideline rightGuideLine,
      @NonNull Guideline rightGuideLine2, @NonNull ConstraintLayout root,
      @NonNull TextView tvCollection) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.leftGuideLine = leftGuideLine;
    this.leftGuideLine2 = leftGuideLine2;
    this.llCollection = llCollection;
    this.llDislike = llDislike;
    this.rightGuideLine = rightGuideLine;
    this.rightGuideLine2 = rightGuideLine2;
    this.root = root;
    this.tvCollection = tvCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFoundRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFoundRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ConstraintLayout itself, not parent, which bind relies on;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.popup_found_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFoundRecommendBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // failed lookup. For example, if llDislike is missing, ivCollection through llCollection are
    // found, id is left at R.id.llDislike, and the message names that resource.
    int id;
    missingId: {
      id = R.id.ivCollection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.leftGuideLine;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.leftGuideLine2;
      Guideline leftGuideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine2 == null) {
        break missingId;
      }

      id = R.id.llCollection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.llDislike;
      LinearLayout llDislike = ViewBindings.findChildViewById(rootView, id);
      if (llDislike == null) {
        break missingId;
      }

      id = R.id.rightGuideLine;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.rightGuideLine2;
      Guideline rightGuideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine2 == null) {
        break missingId;
      }

      // root is the bound view itself, not a child. The cast sits between lookups, so a root that
      // is not a ConstraintLayout throws ClassCastException here even when tvCollection is also
      // missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCollection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and root hold the same object.
      return new PopupFoundRecommendBinding((ConstraintLayout) rootView, ivCollection,
          leftGuideLine, leftGuideLine2, llCollection, llDislike, rightGuideLine, rightGuideLine2,
          root, tvCollection);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
