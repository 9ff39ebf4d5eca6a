/*
 * Binds the views of the article feedback input layout: a RelativeLayout root containing a content
 * container, an EditText, an image, and a send area with its text. inflate creates the view tree
 * and passes its root to bind. bind resolves each required child by id and builds the binding only
 * if all are found, otherwise it throws naming the missing id.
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

public final class ActivityInputArticleFeedBackBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through the layout id content_view; snake-case ids map to camel-case fields, as rl_send
   * does to rlSend.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivMagnify;

  /**
   * The root itself rather than a child, so it aliases rootView.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final TextView tvSend;

  private ActivityInputArticleFeedBackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull EditText editText,
      @NonNull ImageView ivMagnify, @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlSend,
      @NonNull TextView tvSend) {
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
  public static ActivityInputArticleFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputArticleFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added manually, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_input_article_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputArticleFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the first view that was
    // missing, in the order content_view, editText, ivMagnify, rl_send, tvSend.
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

      // A cast, not a search, so it cannot fail the null check. It fails with ClassCastException
      // if the root is not a RelativeLayout.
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

      return new ActivityInputArticleFeedBackBinding((RelativeLayout) rootView, contentView,
          editText, ivMagnify, rlRoot, rlSend, tvSend);
    }
    // Example: if editText is missing but content_view exists, id holds R.id.editText. The message
    // names that resource, and ivMagnify onward are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
