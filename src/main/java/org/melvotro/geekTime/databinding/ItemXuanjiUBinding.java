/*
 * Binds the item_xuanji_u layout, made up of two ImageViews, a TextView and its RelativeLayout
 * root, which also serves as rlContent. inflate builds the tree and passes its root to bind. bind
 * looks up iv_local, iv_type and tv_xuanji_des in turn. It returns a binding once all three exist
 * and otherwise throws, naming the first missing id.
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

public final class ItemXuanjiUBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvXuanjiDes;

  private ItemXuanjiUBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLocal,
      @NonNull ImageView ivType, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvXuanjiDes) {
    this.rootView = rootView;
    this.ivLocal = ivLocal;
    this.ivType = ivType;
    this.rlContent = rlContent;
    this.tvXuanjiDes = tvXuanjiDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXuanjiUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXuanjiUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind expects. The parent
    // contributes layout params, and addView below attaches the root only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_xuanji_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXuanjiUBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.iv_local;
      ImageView ivLocal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // This is not an id lookup: rlContent is the root cast to RelativeLayout. It is the same
      // object getRoot() returns, and a missing view can never be reported here.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_xuanji_des;
      TextView tvXuanjiDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvXuanjiDes == null) {
        break missingId;
      }

      return new ItemXuanjiUBinding((RelativeLayout) rootView, ivLocal, ivType, rlContent,
          tvXuanjiDes);
    }
    // This line is reached only after a break, so id holds the first view found absent.
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
