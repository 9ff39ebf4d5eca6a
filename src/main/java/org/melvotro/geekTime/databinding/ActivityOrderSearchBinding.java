/*
 * Binds the activity_order_search layout. bind takes a LinearLayout root and finds an EditText,
 * two ImageViews, a RelativeLayout, a RecyclerView and a TextView beneath it. It builds the
 * binding only when all of them are present and otherwise throws with the missing id; both inflate
 * methods end in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivDeleteCha;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Refers to the same object as the root, so changes made through llSearchContent and through
   * getRoot affect one view.
   */
  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  private ActivityOrderSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView ivDeleteCha, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearchContent, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rv, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivDeleteCha = ivDeleteCha;
    this.ivSearch = ivSearch;
    this.llSearchContent = llSearchContent;
    this.rlTop = rlTop;
    this.rv = rv;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete_cha;
      ImageView ivDeleteCha = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCha == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root itself serves as llSearchContent, so no lookup or missing-id check is made for
      // it; if the root is not a LinearLayout, this cast throws ClassCastException before the
      // remaining lookups run.
      LinearLayout llSearchContent = (LinearLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once as the root and
      // once as llSearchContent.
      return new ActivityOrderSearchBinding((LinearLayout) rootView, edtSearch, ivDeleteCha,
          ivSearch, llSearchContent, rlTop, rv, tvCancel);
    }
    // Example: with rv absent, id still equals R.id.rv after the break, so the message names that
    // id; views looked up later, such as tv_cancel, are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
