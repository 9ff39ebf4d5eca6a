/*
 * Binds the dialog_video_download_v layout, whose root is a LinearLayout, to sixteen public view
 * fields: fifteen are found by id under the root, and llContent is taken as the root itself. Both
 * inflate overloads end in bind, which resolves children in declaration order and throws on the
 * first absent id, so a constructed binding never holds a null view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public final class DialogVideoDownloadVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChangeQuality;

  @NonNull
  public final ImageView ivClose;

  /**
   * A ConstraintLayout Guideline; because it is a required child looked up by id, it must exist in
   * the layout even though it draws nothing.
   */
  @NonNull
  public final Guideline lineH;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RelativeLayout rlChangeQuality;

  /**
   * Declared and looked up as a TextView rather than the RelativeLayout type the other rl fields
   * use, so callers get TextView methods on it.
   */
  @NonNull
  public final TextView rlChangeSpeed;

  @NonNull
  public final RelativeLayout rlLookCache;

  @NonNull
  public final RelativeLayout rlSdcardInfo;

  @NonNull
  public final RecyclerView rv;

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
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private DialogVideoDownloadVBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChangeQuality, @NonNull ImageView ivClose, @NonNull Guideline lineH,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDelete,
      @NonNull RelativeLayout rlChangeQuality, @NonNull TextView rlChangeSpeed,
      @NonNull RelativeLayout rlLookCache, @NonNull RelativeLayout rlSdcardInfo,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvChangeQuality, @NonNull TextView tvLookCache,
      @NonNull TextView tvSdcardInfo, @NonNull TextView tvSelectAll,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.ivChangeQuality = ivChangeQuality;
    this.ivClose = ivClose;
    this.lineH = lineH;
    this.llContent = llContent;
    this.llDelete = llDelete;
    this.rlChangeQuality = rlChangeQuality;
    this.rlChangeSpeed = rlChangeSpeed;
    this.rlLookCache = rlLookCache;
    this.rlSdcardInfo = rlSdcardInfo;
    this.rv = rv;
    this.srl = srl;
    this.tvChangeQuality = tvChangeQuality;
    this.tvLookCache = tvLookCache;
    this.tvSdcardInfo = tvSdcardInfo;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoDownloadVBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and its layout_ attributes
    // are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoDownloadVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root still gets layout params from parent;
    // the attach, if asked for, follows. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_download_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoDownloadVBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_change_quality;
      ImageView ivChangeQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeQuality == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line_h;
      Guideline lineH = ViewBindings.findChildViewById(rootView, id);
      if (lineH == null) {
        break missingId;
      }

      // No lookup: llContent is the root, and a root that is not a LinearLayout throws
      // ClassCastException here, after iv_change_quality, iv_close and line_h were already found.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.rl_change_quality;
      RelativeLayout rlChangeQuality = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeQuality == null) {
        break missingId;
      }

      // The found view is assigned to a TextView variable; if the view with rl_change_speed is
      // another class, the assignment fails with ClassCastException rather than breaking out.
      id = R.id.rl_change_speed;
      TextView rlChangeSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeSpeed == null) {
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

      // The root appears twice in the arguments, as rootView and as llContent, and both are the
      // same object.
      return new DialogVideoDownloadVBinding((LinearLayout) rootView, ivChangeQuality, ivClose,
          lineH, llContent, llDelete, rlChangeQuality, rlChangeSpeed, rlLookCache, rlSdcardInfo,
          rv, srl, tvChangeQuality, tvLookCache, tvSdcardInfo, tvSelectAll, tvSelectedCount);
    }
    // id still holds the last value assigned before the break; for example, if only srl is
    // missing, id is left as R.id.srl and the message ends with id/srl.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name, so a mismatch between this class and the
    // layout file shows up in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
