/*
 * Binds the right-hand indicator layout: a ConstraintLayout root with a guide View and a TextView,
 * both required. The inflate overloads create the view from the layout resource and defer to bind.
 * bind checks the two ids in order and throws for the first one that is missing.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutLearnPlantPbIndicatorRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View guideLine;

  @NonNull
  public final TextView tvIndicator;

  private LayoutLearnPlantPbIndicatorRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull View guideLine, @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLearnPlantPbIndicatorRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearnPlantPbIndicatorRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given; the parent, which must be non-null when
    // attachToParent is true, receives the view on the next step.
    View root = inflater.inflate(R.layout.layout_learn_plant_pb_indicator_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearnPlantPbIndicatorRightBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.guideLine;
      // guideLine is kept as a plain View, so a view of any type with this id is accepted.
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      // Checked only after guideLine is found, so if both are missing the exception names
      // guideLine.
      id = R.id.tvIndicator;
      TextView tvIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      return new LayoutLearnPlantPbIndicatorRightBinding((ConstraintLayout) rootView, guideLine,
          tvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
