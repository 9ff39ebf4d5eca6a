/*
 * Binds the views of the dialog_small_share layout so callers get typed references instead of
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated root straight to bind. bind looks up
 * seven child ids in a fixed order and builds the binding through the private constructor only
 * once every one is found, so every public field is non-null afterwards. The first id not found
 * stops the lookups and is reported by name in a NullPointerException.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogSmallShareBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind casts the given view to LinearLayout, so
   * a root of another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibSharesmallCricle;

  @NonNull
  public final ImageButton ibSharesmallQq;

  @NonNull
  public final ImageButton ibSharesmallWechat;

  @NonNull
  public final ImageButton ibSharesmallXinlanhg;

  @NonNull
  public final TextView tvSharesmallQq;

  @NonNull
  public final TextView tvSharesmallSharecancle;

  @NonNull
  public final TextView tvSharesmallXinlang;

  private DialogSmallShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibSharesmallCricle, @NonNull ImageButton ibSharesmallQq,
      @NonNull ImageButton ibSharesmallWechat, @NonNull ImageButton ibSharesmallXinlanhg,
      @NonNull TextView tvSharesmallQq, @NonNull TextView tvSharesmallSharecancle,
      @NonNull TextView tvSharesmallXinlang) {
    this.rootView = rootView;
    this.ibSharesmallCricle = ibSharesmallCricle;
    this.ibSharesmallQq = ibSharesmallQq;
    this.ibSharesmallWechat = ibSharesmallWechat;
    this.ibSharesmallXinlanhg = ibSharesmallXinlanhg;
    this.tvSharesmallQq = tvSharesmallQq;
    this.tvSharesmallSharecancle = tvSharesmallSharecancle;
    this.tvSharesmallXinlang = tvSharesmallXinlang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmallShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params generated from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmallShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent, while
    // attachToRoot stays false so that adding the view is left to the next step; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_small_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmallShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; for example, if ib_sharesmall_wechat
      // is absent, the first two succeed, id is left at R.id.ib_sharesmall_wechat and the
      // remaining four are never checked.
      id = R.id.ib_sharesmall_cricle;
      ImageButton ibSharesmallCricle = ViewBindings.findChildViewById(rootView, id);
      if (ibSharesmallCricle == null) {
        break missingId;
      }

      id = R.id.ib_sharesmall_qq;
      ImageButton ibSharesmallQq = ViewBindings.findChildViewById(rootView, id);
      if (ibSharesmallQq == null) {
        break missingId;
      }

      id = R.id.ib_sharesmall_wechat;
      ImageButton ibSharesmallWechat = ViewBindings.findChildViewById(rootView, id);
      if (ibSharesmallWechat == null) {
        break missingId;
      }

      id = R.id.ib_sharesmall_xinlanhg;
      ImageButton ibSharesmallXinlanhg = ViewBindings.findChildViewById(rootView, id);
      if (ibSharesmallXinlanhg == null) {
        break missingId;
      }

      id = R.id.tv_sharesmall_qq;
      TextView tvSharesmallQq = ViewBindings.findChildViewById(rootView, id);
      if (tvSharesmallQq == null) {
        break missingId;
      }

      id = R.id.tv_sharesmall_sharecancle;
      TextView tvSharesmallSharecancle = ViewBindings.findChildViewById(rootView, id);
      if (tvSharesmallSharecancle == null) {
        break missingId;
      }

      id = R.id.tv_sharesmall_xinlang;
      TextView tvSharesmallXinlang = ViewBindings.findChildViewById(rootView, id);
      if (tvSharesmallXinlang == null) {
        break missingId;
      }

      return new DialogSmallShareBinding((LinearLayout) rootView, ibSharesmallCricle,
          ibSharesmallQq, ibSharesmallWechat, ibSharesmallXinlanhg, tvSharesmallQq,
          tvSharesmallSharecancle, tvSharesmallXinlang);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
