/*
 * Binds the item_xuanji_qcon layout, made up of an ImageView, two TextViews and the RelativeLayout
 * root, which also serves as rlContent. inflate builds the tree and passes its root to bind. bind
 * checks iv_local, tv_try and tv_xuanji_des in that order. It returns a binding only when all
 * three are present and otherwise throws, naming the first id that was absent.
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

public final class ItemXuanjiQconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTry;

  @NonNull
  public final TextView tvXuanjiDes;

  private ItemXuanjiQconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLocal,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvTry, @NonNull TextView tvXuanjiDes) {
    this.rootView = rootView;
    this.ivLocal = ivLocal;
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
  public static ItemXuanjiQconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXuanjiQconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is its own top view and not the
    // parent. The parent is used only for layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.item_xuanji_qcon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXuanjiQconBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.iv_local;
      ImageView ivLocal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocal == null) {
        break missingId;
      }

      // rlContent is the root cast to RelativeLayout rather than a looked-up child. It is the same
      // object getRoot() returns, and it cannot trigger the missing-id error.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // Lookups stop at the first miss. For example, if iv_local is found but tv_try is not, the
      // message names tv_try and tv_xuanji_des is never checked.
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

      return new ItemXuanjiQconBinding((RelativeLayout) rootView, ivLocal, rlContent, tvTry,
          tvXuanjiDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
