/*
 * Binds a small indicator layout whose ConstraintLayout root holds one TextView, found by id. Both
 * inflate overloads inflate the same resource unattached, optionally add it to the parent, and
 * then go through bind. bind is also the entry point for a root that was inflated elsewhere.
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

public final class LayoutLearnPlantPbIndicatorLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIndicator;

  private LayoutLearnPlantPbIndicatorLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLearnPlantPbIndicatorLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearnPlantPbIndicatorLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching; attaching
    // happens on the next step, and only when requested.
    View root = inflater.inflate(R.layout.layout_learn_plant_pb_indicator_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearnPlantPbIndicatorLeftBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.tvIndicator;
      // The lookup searches only the root's children, so the root itself cannot match this id.
      TextView tvIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      return new LayoutLearnPlantPbIndicatorLeftBinding((ConstraintLayout) rootView, tvIndicator);
    }
    // Reached only through the break, with id still set to R.id.tvIndicator; getResourceName turns
    // that id into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
