/*
 * Binds one entry of a share menu, holding an image view from the com.umeng share board package
 * and a text label under a LinearLayout root. The inflate overloads build
 * socialize_share_menu_item and pass the tree to bind. bind finds the two children by id and
 * returns the holder. If either child is missing, bind throws with that id's resource name.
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

import com.umeng.socialize.shareboard.SocializeImageView;

import org.melvotro.geekTime.R;

public final class SocializeShareMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the share board library's view class, so the view found under socialize_image_view
   * must be of that class or assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SocializeImageView socializeImageView;

  @NonNull
  public final TextView socializeTextView;

  private SocializeShareMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull SocializeImageView socializeImageView, @NonNull TextView socializeTextView) {
    this.rootView = rootView;
    this.socializeImageView = socializeImageView;
    this.socializeTextView = socializeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is unattached and has no parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does that when attachToParent is true, and it then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.socialize_share_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocializeShareMenuItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    // Lookup order is image then text, so that is the order in which missing ids are reported.
    missingId: {
      id = R.id.socialize_image_view;
      SocializeImageView socializeImageView = ViewBindings.findChildViewById(rootView, id);
      if (socializeImageView == null) {
        break missingId;
      }

      id = R.id.socialize_text_view;
      TextView socializeTextView = ViewBindings.findChildViewById(rootView, id);
      if (socializeTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SocializeShareMenuItemBinding((LinearLayout) rootView, socializeImageView,
          socializeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
