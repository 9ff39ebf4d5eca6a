/*
 * Inflates or binds the pop_tribe_attention layout, pairing its LinearLayout root with a
 * LabelsView found by the label_view id. The no-parent inflate delegates with a null parent and no
 * attaching. Both paths end in bind, which throws before construction if the LabelsView is absent,
 * so labelView is never null on a built instance.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.lables.LabelsView;

import org.melvotro.geekTime.R;

public final class PopTribeAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelsView labelView;

  private PopTribeAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull LabelsView labelView) {
    this.rootView = rootView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTribeAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTribeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; attachToParent
    // true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.pop_tribe_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTribeAttentionBinding bind(@NonNull View rootView) {
    // The lookup is by id among the views under rootView; a null result means the bound tree has
    // no label_view.
    LabelsView labelView = ViewBindings.findChildViewById(rootView, R.id.label_view);
    if (labelView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.label_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PopTribeAttentionBinding((LinearLayout) rootView, labelView);
  }
}
