/*
 * Binds the item_xuanji layout, whose RelativeLayout root also serves as the content container,
 * together with two TextViews. inflate builds the tree and passes its root to bind. bind checks
 * tv_try and then tv_xuanji_des, and throws, naming the first one missing.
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

public final class ItemXuanjiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTry;

  @NonNull
  public final TextView tvXuanjiDes;

  private ItemXuanjiBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvTry, @NonNull TextView tvXuanjiDes) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvTry = tvTry;
    this.tvXuanjiDes = tvXuanjiDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXuanjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXuanjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_xuanji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXuanjiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // rlContent is not looked up by id: it is the root itself cast to RelativeLayout. rlContent
      // and getRoot() therefore return the same object, and this step cannot fail on a missing id.
      RelativeLayout rlContent = (RelativeLayout) rootView;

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

      return new ItemXuanjiBinding((RelativeLayout) rootView, rlContent, tvTry, tvXuanjiDes);
    }
    // This line is reached only via a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
