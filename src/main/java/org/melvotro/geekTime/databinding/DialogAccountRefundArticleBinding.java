/*
 * Binds the dialog_account_refund_article layout by looking up three TextViews by id in bind,
 * which both inflate overloads reach after inflating. A missing view aborts with a
 * NullPointerException naming its resource.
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

import org.melvotro.geekTime.R;

public final class DialogAccountRefundArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvMessage;

  private DialogAccountRefundArticleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView tvKf, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.tvKf = tvKf;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountRefundArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountRefundArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than parent. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_account_refund_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountRefundArticleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_left, tv_kf, tv_message. A break leaves id on the first absent
    // one, so a layout lacking both tv_kf and tv_message reports tv_kf.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Casting here throws ClassCastException when the layout's root is not a LinearLayout.
      return new DialogAccountRefundArticleBinding((LinearLayout) rootView, btnLeft, tvKf,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the id left by the failed lookup, not from any later one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
