/*
 * Binds an item layout rooted at a RelativeLayout, exposing one image and two text views as
 * fields. Both inflate methods lead into bind, which looks the three views up by id in a fixed
 * order and builds the binding only if all are found; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class ItemLoginThirdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final TextView tvLastLogin;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Private, so bind is the only caller; tvLastLogin and tvRecommend share a type, so swapping
   * them in that call would compile and bind the wrong views.
   */
  private ItemLoginThirdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlatform,
      @NonNull TextView tvLastLogin, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.ivPlatform = ivPlatform;
    this.tvLastLogin = tvLastLogin;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout itself; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_login_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginThirdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // For example, if ivPlatform is found but tvLastLogin is not, id is left at R.id.tvLastLogin
      // and tvRecommend is never searched.
      id = R.id.ivPlatform;
      ImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.tvLastLogin;
      TextView tvLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLogin == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      return new ItemLoginThirdBinding((RelativeLayout) rootView, ivPlatform, tvLastLogin,
          tvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
