/*
 * Binds the dialog_first_auto_login layout: a LinearLayout root with a plain View, an ImageView
 * and three TextViews held as fields. Both inflate overloads end in bind. bind resolves the five
 * ids in order and constructs the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class DialogFirstAutoLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class found under this id.
   */
  @NonNull
  public final View dialogTopEmpty;

  @NonNull
  public final ImageView ivLoginIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvOtherLogin;

  private DialogFirstAutoLoginBinding(@NonNull LinearLayout rootView,
      @NonNull View dialogTopEmpty, @NonNull ImageView ivLoginIcon, @NonNull TextView tvDesc,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvOtherLogin) {
    this.rootView = rootView;
    this.dialogTopEmpty = dialogTopEmpty;
    this.ivLoginIcon = ivLoginIcon;
    this.tvDesc = tvDesc;
    this.tvLoginTitle = tvLoginTitle;
    this.tvOtherLogin = tvOtherLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstAutoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not turned into layout params,
    // and the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstAutoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_first_auto_login, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstAutoLoginBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Every lookup assigns id first, so after any break id names the view that returned null; with
    // ivLoginIcon and tvDesc both absent, the error reports ivLoginIcon.
    missingId: {
      id = R.id.dialogTopEmpty;
      View dialogTopEmpty = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopEmpty == null) {
        break missingId;
      }

      id = R.id.ivLoginIcon;
      ImageView ivLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvOtherLogin;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      return new DialogFirstAutoLoginBinding((LinearLayout) rootView, dialogTopEmpty, ivLoginIcon,
          tvDesc, tvLoginTitle, tvOtherLogin);
    }
    // Resolves the numeric id back to its resource name for the message; the exception ends bind,
    // so no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
