/*
 * Binds the dialog_torch_content_get_courese_success layout: a LinearLayout root, also held as
 * llContent, and two TextViews with ids tv_action and tv_go_detail_rule. Either inflate overload
 * passes the inflated root to bind. bind casts the root, looks up tv_action and then
 * tv_go_detail_rule, and builds the binding through the private constructor only when both are
 * found. A missing id ends the lookups and surfaces as a NullPointerException carrying its
 * resource name.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogTorchContentGetCoureseSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, taken from the root by a cast in bind.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvGoDetailRule;

  private DialogTorchContentGetCoureseSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvAction,
      @NonNull TextView tvGoDetailRule) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvAction = tvAction;
    this.tvGoDetailRule = tvGoDetailRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTorchContentGetCoureseSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTorchContentGetCoureseSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_torch_content_get_courese_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTorchContentGetCoureseSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_go_detail_rule;
      TextView tvGoDetailRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDetailRule == null) {
        break missingId;
      }

      return new DialogTorchContentGetCoureseSuccessBinding((LinearLayout) rootView, llContent,
          tvAction, tvGoDetailRule);
    }
    // If tv_action is missing, tv_go_detail_rule is never looked up and only tv_action is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
