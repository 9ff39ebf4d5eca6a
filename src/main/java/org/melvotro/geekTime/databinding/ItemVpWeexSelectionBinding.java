/*
 * Binds the two TextViews of the item_vp_weex_selection layout under its RelativeLayout root.
 * inflate builds the tree and passes its root to bind. bind looks up tv_try and then
 * tv_xuanji_des, and either returns a binding holding both or throws, naming the first id it could
 * not find.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemVpWeexSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTry;

  @NonNull
  public final TextView tvXuanjiDes;

  private ItemVpWeexSelectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTry,
      @NonNull TextView tvXuanjiDes) {
    this.rootView = rootView;
    this.tvTry = tvTry;
    this.tvXuanjiDes = tvXuanjiDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpWeexSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpWeexSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself rather than the parent, which bind
    // needs. The parent still provides layout params, and addView below attaches the root only
    // when asked.
    View root = inflater.inflate(R.layout.item_vp_weex_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpWeexSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.tv_try;
      TextView tvTry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      id = R.id.tv_xuanji_des;
      TextView tvXuanjiDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvXuanjiDes == null) {
        break missingId;
      }

      return new ItemVpWeexSelectionBinding((RelativeLayout) rootView, tvTry, tvXuanjiDes);
    }
    // This line is reached only through a break. getResourceName turns the int id into its
    // package:type/entry name, so the message names the missing view instead of showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
