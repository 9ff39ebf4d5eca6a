/*
 * Binds the dialog_table_screen_text layout, whose RelativeLayout root also serves as the content
 * field. The inflate overloads hand the inflated root to bind, which checks seven child ids in
 * order: two image views, two nested RelativeLayouts, a TextView, an EditText and a second
 * TextView. Only when all of them are present does it call the private constructor. The first
 * absent id stops the search and is thrown by resource name as a NullPointerException.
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

public final class DialogTableScreenTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, set by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final RelativeLayout rlWrap;

  @NonNull
  public final TextView tvBtn;

  /**
   * Declared as EditText, so the view with R.id.tv_content must be an EditText or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogTableScreenTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlText, @NonNull RelativeLayout rlWrap, @NonNull TextView tvBtn,
      @NonNull EditText tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.rlText = rlText;
    this.rlWrap = rlWrap;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTableScreenTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTableScreenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_table_screen_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTableScreenTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast ahead of the lookups, so a root of another class fails here with ClassCastException
      // instead of with the missing-view message.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_text;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.rl_wrap;
      RelativeLayout rlWrap = ViewBindings.findChildViewById(rootView, id);
      if (rlWrap == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTableScreenTextBinding((RelativeLayout) rootView, content, ivBg, ivClose,
          rlText, rlWrap, tvBtn, tvContent, tvTitle);
    }
    // id holds the failed lookup's id; for instance, if rl_wrap is missing, iv_bg, iv_close and
    // rl_text were found and the message names rl_wrap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
