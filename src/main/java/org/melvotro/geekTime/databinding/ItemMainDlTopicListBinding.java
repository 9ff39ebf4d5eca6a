/*
 * Wraps the item_main_dl_topic_list layout, whose root is a ShadowLayout, and binds an ImageView,
 * a RelativeLayout header, a RecyclerView and three TextViews. Inflation in either overload flows
 * into bind. bind finds the six children by id in a fixed order and throws on the first absent
 * one, so a built binding never has a null field. getRoot returns the root typed as a
 * ShadowLayout.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

public final class ItemMainDlTopicListBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * The view under id llHeader must be a RelativeLayout; any other class makes the assignment in
   * bind throw a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemMainDlTopicListBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivBg,
      @NonNull RelativeLayout llHeader, @NonNull RecyclerView rv, @NonNull TextView tvCount,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llHeader = llHeader;
    this.rv = rv;
    this.tvCount = tvCount;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDlTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so no parent sets layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDlTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after an unattached inflate. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_main_dl_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDlTopicListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in 'id'.
    int id;
    missingId: {
      // The order runs ivBg, llHeader, rv, tvCount, tvSubTitle, tvTitle. With tvCount and tvTitle
      // both missing, the error names tvCount.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ShadowLayout; otherwise this cast throws a ClassCastException.
      return new ItemMainDlTopicListBinding((ShadowLayout) rootView, ivBg, llHeader, rv, tvCount,
          tvSubTitle, tvTitle);
    }
    // id still holds the failed lookup's value, and getResourceName converts it to a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
