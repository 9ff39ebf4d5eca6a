/*
 * Binds the activity_input_infoq_article layout, a root RelativeLayout with five required children
 * looked up by ID. The inflate overloads create the view tree and pass it to bind, which either
 * returns a filled binding or throws for the first child it cannot find.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityInputInfoqArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivMagnify;

  /**
   * The root view itself, cast rather than found by ID; it is identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final TextView tvSend;

  private ActivityInputInfoqArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull EditText editText, @NonNull ImageView ivMagnify,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlSend, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.editText = editText;
    this.ivMagnify = ivMagnify;
    this.rlRoot = rlRoot;
    this.rlSend = rlSend;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputInfoqArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputInfoqArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_infoq_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputInfoqArticleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivMagnify;
      ImageView ivMagnify = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnify == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-RelativeLayout root fails only once contentView,
      // editText and ivMagnify have been found.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_send;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // All five lookups succeeded; the root is cast again for the private root field.
      return new ActivityInputInfoqArticleBinding((RelativeLayout) rootView, contentView, editText,
          ivMagnify, rlRoot, rlSend, tvSend);
    }
    // Turns the numeric ID kept from the failed step into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
