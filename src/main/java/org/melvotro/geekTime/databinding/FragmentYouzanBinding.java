/*
 * Wraps the fragment_youzan layout in a binding object. inflate builds the view tree and passes it
 * to bind, which finds three image views, three relative layouts, a title text view and the
 * browser view by id and stores them in final fields behind a LinearLayout root. Either every
 * required view is found and a binding is returned, or bind throws, so no field of a returned
 * binding is null.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youzan.androidsdkx5.YouzanBrowser;

import org.melvotro.geekTime.R;

public final class FragmentYouzanBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind casts the view it is given to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TextView title;

  @NonNull
  public final YouzanBrowser youzanBrowser;

  private FragmentYouzanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivShare, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlShare, @NonNull TextView title,
      @NonNull YouzanBrowser youzanBrowser) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.rlBack = rlBack;
    this.rlClose = rlClose;
    this.rlShare = rlShare;
    this.title = title;
    this.youzanBrowser = youzanBrowser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouzanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater take layout params from parent
    // without adding the view. The explicit addView follows only when asked, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_youzan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouzanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left on the first null lookup. id then still holds that view's id,
    // which the code after the block turns into a resource name for the error message.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.youzan_browser;
      YouzanBrowser youzanBrowser = ViewBindings.findChildViewById(rootView, id);
      if (youzanBrowser == null) {
        break missingId;
      }

      return new FragmentYouzanBinding((LinearLayout) rootView, ivBack, ivClose, ivShare, rlBack,
          rlClose, rlShare, title, youzanBrowser);
    }
    // Reached only by a break; e.g. if ivBack, ivClose and ivShare are found but rlBack is absent,
    // the message names rlBack and the remaining lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
