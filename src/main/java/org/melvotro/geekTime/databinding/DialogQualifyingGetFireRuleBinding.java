/*
 * Holds typed references to the views of the dialog_qualifying_get_fire_rule layout: a
 * ConstraintLayout root and three TextViews. inflate turns the layout resource into views and
 * passes the root to bind. bind resolves every required child by id before constructing anything,
 * so a returned binding always has all three fields set, and a missing child ends in an exception
 * instead.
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

public final class DialogQualifyingGetFireRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBtnKnow;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTitle;

  private DialogQualifyingGetFireRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBtnKnow, @NonNull TextView tvRules, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBtnKnow = tvBtnKnow;
    this.tvRules = tvRules;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQualifyingGetFireRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQualifyingGetFireRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_qualifying_get_fire_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQualifyingGetFireRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Children are searched in this fixed order. If tvBtnKnow is present but tvRules is absent,
      // id still holds R.id.tvRules at the break, so the exception names tvRules and tvTitle is
      // never searched.
      id = R.id.tvBtnKnow;
      TextView tvBtnKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnKnow == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, which is what keeps the @NonNull
      // fields true for every instance this method creates.
      return new DialogQualifyingGetFireRuleBinding((ConstraintLayout) rootView, tvBtnKnow, tvRules,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
