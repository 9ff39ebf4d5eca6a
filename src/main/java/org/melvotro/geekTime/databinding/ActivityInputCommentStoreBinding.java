/*
 * Binds the views of the comment store input layout: a RelativeLayout root with a content
 * container, an EditText, an image, a LinearLayout header, a send area and two text views. Callers
 * get an instance through inflate, which builds the tree and passes the root to bind, or by
 * calling bind on an existing root. bind checks each required child in a fixed order and
 * constructs the binding only when all are present. The first absent id is reported in a
 * NullPointerException, so no binding with null fields is ever returned.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityInputCommentStoreBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found via the id content_view; ll_comment_top and rl_send map similarly to llCommentTop and
   * rlSend.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivMagnify;

  @NonNull
  public final LinearLayout llCommentTop;

  /**
   * Same instance as rootView, since bind uses the cast root instead of a lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvSend;

  /**
   * Only bind calls this, once every lookup has returned a non-null view.
   */
  private ActivityInputCommentStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull EditText editText,
      @NonNull ImageView ivMagnify, @NonNull LinearLayout llCommentTop,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlSend,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.editText = editText;
    this.ivMagnify = ivMagnify;
    this.llCommentTop = llCommentTop;
    this.rlRoot = rlRoot;
    this.rlSend = rlSend;
    this.tvCommentTitle = tvCommentTitle;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputCommentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputCommentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only affects layout params. The explicit addView
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_input_comment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputCommentStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is assigned just before each lookup, a break leaves it holding the identifier of
    // the first missing view. The order is content_view, editText, ivMagnify, ll_comment_top,
    // rl_send, tvCommentTitle, tvSend.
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

      id = R.id.ll_comment_top;
      LinearLayout llCommentTop = ViewBindings.findChildViewById(rootView, id);
      if (llCommentTop == null) {
        break missingId;
      }

      // The root cast directly, so it can never be reported missing. A root that is not a
      // RelativeLayout throws ClassCastException instead.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_send;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityInputCommentStoreBinding((RelativeLayout) rootView, contentView, editText,
          ivMagnify, llCommentTop, rlRoot, rlSend, tvCommentTitle, tvSend);
    }
    // Example: if ll_comment_top is absent, id holds R.id.ll_comment_top. getResourceName turns it
    // into the full resource name in the message, and rl_send onward are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
