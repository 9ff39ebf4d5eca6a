/*
 * Binds the fragment_down_loading layout to typed fields: a LinearLayout root with ten named
 * children (a LinearLayout, a RelativeLayout, a RecyclerView, five TextViews and two plain Views).
 * Both inflate overloads inflate the layout detached, optionally add it to a parent, and call
 * bind. bind resolves the ten children in a fixed order, llDelete first and vLine2 last. Only a
 * fully resolved set reaches the private constructor, so every public field is non-null once a
 * binding exists. A missing child aborts the whole bind with an exception naming that child.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class FragmentDownLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RelativeLayout rlSdcardInfo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDeleteConfirm;

  @NonNull
  public final TextView tvDownAll;

  @NonNull
  public final TextView tvDownClear;

  @NonNull
  public final TextView tvSdcardInfo;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * The argument order must match the order bind passes the views. Several parameters share the
   * type TextView or View, so swapping two of them still compiles but binds the wrong widgets.
   */
  private FragmentDownLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull RelativeLayout rlSdcardInfo, @NonNull RecyclerView rv,
      @NonNull TextView tvDeleteConfirm, @NonNull TextView tvDownAll,
      @NonNull TextView tvDownClear, @NonNull TextView tvSdcardInfo, @NonNull TextView tvSelectAll,
      @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.rlSdcardInfo = rlSdcardInfo;
    this.rv = rv;
    this.tvDeleteConfirm = tvDeleteConfirm;
    this.tvDownAll = tvDownAll;
    this.tvDownClear = tvDownClear;
    this.tvSdcardInfo = tvSdcardInfo;
    this.tvSelectAll = tvSelectAll;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to generate LayoutParams from. The root's
    // layout attributes therefore do not become LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_down_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDownLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.rl_sdcard_info;
      RelativeLayout rlSdcardInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlSdcardInfo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_delete_confirm;
      TextView tvDeleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteConfirm == null) {
        break missingId;
      }

      id = R.id.tv_down_all;
      TextView tvDownAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDownAll == null) {
        break missingId;
      }

      id = R.id.tv_down_clear;
      TextView tvDownClear = ViewBindings.findChildViewById(rootView, id);
      if (tvDownClear == null) {
        break missingId;
      }

      id = R.id.tv_sdcard_info;
      TextView tvSdcardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSdcardInfo == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      return new FragmentDownLoadingBinding((LinearLayout) rootView, llDelete, rlSdcardInfo, rv,
          tvDeleteConfirm, tvDownAll, tvDownClear, tvSdcardInfo, tvSelectAll, vLine, vLine2);
    }
    // Example: if the first eight views exist but v_line is missing, id is R.id.v_line here and
    // v_line2 is never looked up. Only the first missing id is reported, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
