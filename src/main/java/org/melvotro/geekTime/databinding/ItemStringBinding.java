/*
 * Binds the item_string layout, a RelativeLayout root holding an icon ImageView and a tip
 * TextView. inflate creates the tree and hands it to bind. bind resolves both children by id, icon
 * first, and either builds the binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemStringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idStringIcon;

  @NonNull
  public final TextView idStringTip;

  private ItemStringBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idStringIcon,
      @NonNull TextView idStringTip) {
    this.rootView = rootView;
    this.idStringIcon = idStringIcon;
    this.idStringTip = idStringTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root itself, which is what
    // bind must receive; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.item_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStringBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure path: id is set before each lookup,
    // so a break leaves it holding the id that was not found. For example, if the icon is found
    // but id_string_tip is not, id ends as R.id.id_string_tip and the error names that resource.
    missingId: {
      id = R.id.id_string_icon;
      ImageView idStringIcon = ViewBindings.findChildViewById(rootView, R.id.id_string_icon);
      if (idStringIcon == null) {
        break missingId;
      }

      id = R.id.id_string_tip;
      TextView idStringTip = ViewBindings.findChildViewById(rootView, R.id.id_string_tip);
      if (idStringTip == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ItemStringBinding((RelativeLayout) rootView, idStringIcon, idStringTip);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
