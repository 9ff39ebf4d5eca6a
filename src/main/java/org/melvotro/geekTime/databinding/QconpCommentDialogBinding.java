/*
 * Wraps the qconp_comment_dialog layout: a LinearLayout root holding a cancel frame, title and
 * subtitle texts, and a DWebView. inflate creates the tree and bind resolves the children. bind
 * checks each looked-up view for null in declaration order and throws a NullPointerException
 * naming the first absent ID.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public final class QconpCommentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frCancelBtn;

  @NonNull
  public final LinearLayout llDwParent;

  @NonNull
  public final TextView tvCommentSubTitle;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final DWebView webView;

  private QconpCommentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frCancelBtn, @NonNull LinearLayout llDwParent,
      @NonNull TextView tvCommentSubTitle, @NonNull TextView tvCommentTitle,
      @NonNull DWebView webView) {
    this.rootView = rootView;
    this.frCancelBtn = frCancelBtn;
    this.llDwParent = llDwParent;
    this.tvCommentSubTitle = tvCommentSubTitle;
    this.tvCommentTitle = tvCommentTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QconpCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QconpCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.qconp_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QconpCommentDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fr_cancel_btn;
      FrameLayout frCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (frCancelBtn == null) {
        break missingId;
      }

      // The root view itself fills llDwParent, so this field needs no lookup and cannot cause the
      // missing-ID exception; it is the same object getRoot() returns.
      LinearLayout llDwParent = (LinearLayout) rootView;

      id = R.id.tv_comment_sub_title;
      TextView tvCommentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      // If the title views are found but no webView child exists, id is left as R.id.webView and
      // the exception reports that name.
      id = R.id.webView;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast again for the root field; a root that is not a LinearLayout would already
      // have failed at the llDwParent cast above.
      return new QconpCommentDialogBinding((LinearLayout) rootView, frCancelBtn, llDwParent,
          tvCommentSubTitle, tvCommentTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
