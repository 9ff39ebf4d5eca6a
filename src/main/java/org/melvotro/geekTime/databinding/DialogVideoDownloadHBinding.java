/*
 * Binds the dialog_video_download_h layout, whose root is a RelativeLayout, to sixteen typed
 * fields: the root plus fifteen descendants, including two RecyclerViews, a SmartRefreshLayout,
 * three RelativeLayout rows and five TextViews. inflate creates the view tree and bind walks it
 * once, so a binding object exists only when every listed child was found. The fields are final
 * and set once in the private constructor, so callers read views from the binding instead of
 * repeating findViewById.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public final class DialogVideoDownloadHBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which the ViewBinding interface requires; getRoot
   * narrows its return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChangeQuality;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llChangeQuality;

  @NonNull
  public final RelativeLayout rlChangeQuality;

  @NonNull
  public final RelativeLayout rlLookCache;

  @NonNull
  public final RelativeLayout rlSdcardInfo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvChangeQuality;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvChangeQuality;

  @NonNull
  public final TextView tvLookCache;

  @NonNull
  public final TextView tvSdcardInfo;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Private, so the only way to obtain an instance is bind, which ensures none of the arguments
   * are null.
   */
  private DialogVideoDownloadHBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivChangeQuality, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llChangeQuality, @NonNull RelativeLayout rlChangeQuality,
      @NonNull RelativeLayout rlLookCache, @NonNull RelativeLayout rlSdcardInfo,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvChangeQuality,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvChangeQuality,
      @NonNull TextView tvLookCache, @NonNull TextView tvSdcardInfo, @NonNull TextView tvSelectAll,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivChangeQuality = ivChangeQuality;
    this.llBtn = llBtn;
    this.llChangeQuality = llChangeQuality;
    this.rlChangeQuality = rlChangeQuality;
    this.rlLookCache = rlLookCache;
    this.rlSdcardInfo = rlSdcardInfo;
    this.rv = rv;
    this.rvChangeQuality = rvChangeQuality;
    this.srl = srl;
    this.tvChangeQuality = tvChangeQuality;
    this.tvLookCache = tvLookCache;
    this.tvSdcardInfo = tvSdcardInfo;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoDownloadHBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root is inflated detached
    // and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoDownloadHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the root keeps layout params generated from parent;
    // attaching, if requested, is done by hand. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_video_download_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoDownloadHBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Each step stores the id in the shared variable before the lookup, so after a break the
      // variable still holds the id that failed; for example, if only srl is missing, id equals
      // R.id.srl when control reaches the throw.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_change_quality;
      ImageView ivChangeQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeQuality == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_change_quality;
      LinearLayout llChangeQuality = ViewBindings.findChildViewById(rootView, id);
      if (llChangeQuality == null) {
        break missingId;
      }

      id = R.id.rl_change_quality;
      RelativeLayout rlChangeQuality = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeQuality == null) {
        break missingId;
      }

      id = R.id.rl_look_cache;
      RelativeLayout rlLookCache = ViewBindings.findChildViewById(rootView, id);
      if (rlLookCache == null) {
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

      id = R.id.rv_change_quality;
      RecyclerView rvChangeQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvChangeQuality == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_change_quality;
      TextView tvChangeQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeQuality == null) {
        break missingId;
      }

      id = R.id.tv_look_cache;
      TextView tvLookCache = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCache == null) {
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

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is cast rather than searched for,
      // so a layout whose root is not a RelativeLayout fails here with ClassCastException.
      return new DialogVideoDownloadHBinding((RelativeLayout) rootView, ivArrow, ivChangeQuality,
          llBtn, llChangeQuality, rlChangeQuality, rlLookCache, rlSdcardInfo, rv, rvChangeQuality,
          srl, tvChangeQuality, tvLookCache, tvSdcardInfo, tvSelectAll, tvSelectedCount);
    }
    // Runs only after a break; getResourceName turns the failed integer id into its full name,
    // such as package:id/tv_select_all, so the message identifies the layout entry rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see the same exception type as a null
    // dereference, with the missing id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
