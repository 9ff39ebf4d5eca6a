/*
 * Binds item_block_university_offer_content, a LinearLayout root with five required children: an
 * image under iv_eslogo, three text views and a line view. inflate creates the tree unattached,
 * adds it to the parent only when asked, and calls bind, which resolves the children in
 * declaration order and throws a NullPointerException naming the first one it cannot find.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemBlockUniversityOfferContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEslogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvUp;

  /**
   * Typed as plain View, so no specific widget class is required under v_line.
   */
  @NonNull
  public final View vLine;

  /**
   * Stores references only; bind reaches this solely after all five lookups returned non-null.
   */
  private ItemBlockUniversityOfferContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEslogo, @NonNull TextView tvName, @NonNull TextView tvPost,
      @NonNull TextView tvUp, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivEslogo = ivEslogo;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvUp = tvUp;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockUniversityOfferContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockUniversityOfferContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed with attach false still provides layout params for the root; a true flag
    // relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_block_university_offer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockUniversityOfferContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_eslogo;
      ImageView ivEslogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEslogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      // Order matters for the message: with tv_post and tv_up both missing, bind breaks at tv_post
      // and tv_up is never checked.
      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemBlockUniversityOfferContentBinding((LinearLayout) rootView, ivEslogo, tvName,
          tvPost, tvUp, vLine);
    }
    // id holds whichever value was assigned just before the failed lookup, and getResourceName
    // makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
