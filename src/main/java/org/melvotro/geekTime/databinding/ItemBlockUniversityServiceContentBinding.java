/*
 * Binds item_block_university_service_content, a RelativeLayout root with five required
 * descendants: two ImageViews, a RelativeLayout container, a ShadowLayout and a title TextView.
 * inflate creates the tree unattached, attaches it only on request, and calls bind, which checks
 * iv_icon, iv_tag, rl_content, sl and tv_title in that order. The first lookup that returns null
 * ends the labeled block, and a NullPointerException carries that view's resource name; only a
 * full set of five builds the binding.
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

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

public final class ItemBlockUniversityServiceContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds references only; every argument is already non-null because bind calls this after all
   * five lookups succeed.
   */
  private ItemBlockUniversityServiceContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTag, @NonNull RelativeLayout rlContent,
      @NonNull ShadowLayout sl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTag = ivTag;
    this.rlContent = rlContent;
    this.sl = sl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockUniversityServiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockUniversityServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater never adds the root itself; true then requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_block_university_service_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockUniversityServiceContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // If iv_tag exists but rl_content does not, bind stops here and the message names
      // rl_content; sl and tv_title go unchecked.
      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.sl;
      ShadowLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBlockUniversityServiceContentBinding((RelativeLayout) rootView, ivIcon, ivTag,
          rlContent, sl, tvTitle);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
