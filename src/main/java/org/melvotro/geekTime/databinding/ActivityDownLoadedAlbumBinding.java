/*
 * Wraps the activity_down_loaded_album layout in typed fields. inflate builds the tree and passes
 * the root to bind. bind takes the root as llContent, then resolves twelve child ids in a fixed
 * order. If all of them are found it builds the binding; otherwise it throws at the first absent
 * id. Two of the fields are typed as plain View, so they accept any view class, while the others
 * also depend on the found view having the declared type.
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

public final class ActivityDownLoadedAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind fills it by casting the root instead of by a lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlSdcardInfo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDeleteConfirm;

  @NonNull
  public final TextView tvDownMore;

  @NonNull
  public final TextView tvGoSpecial;

  @NonNull
  public final TextView tvSdcardInfo;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Plain View type, so any view registered under v_line satisfies bind without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vOperationLine;

  /**
   * Private and reached only from bind after all lookups succeed, which keeps every field
   * non-null.
   */
  private ActivityDownLoadedAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llOperation, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlSdcardInfo, @NonNull RecyclerView rv,
      @NonNull TextView tvDeleteConfirm, @NonNull TextView tvDownMore,
      @NonNull TextView tvGoSpecial, @NonNull TextView tvSdcardInfo, @NonNull TextView tvSelectAll,
      @NonNull View vLine, @NonNull View vOperationLine) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llDelete = llDelete;
    this.llOperation = llOperation;
    this.rlContent = rlContent;
    this.rlSdcardInfo = rlSdcardInfo;
    this.rv = rv;
    this.tvDeleteConfirm = tvDeleteConfirm;
    this.tvDownMore = tvDownMore;
    this.tvGoSpecial = tvGoSpecial;
    this.tvSdcardInfo = tvSdcardInfo;
    this.tvSelectAll = tvSelectAll;
    this.vLine = vLine;
    this.vOperationLine = vOperationLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownLoadedAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownLoadedAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that the inflated root, not parent, is what gets returned and
    // bound. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_down_loaded_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownLoadedAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // A non-LinearLayout root throws ClassCastException here, ahead of every id check.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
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
      // If the view found under tv_delete_confirm is not a TextView, the assignment throws
      // ClassCastException rather than taking the missing-id path; only a null result breaks out.
      TextView tvDeleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteConfirm == null) {
        break missingId;
      }

      id = R.id.tv_down_more;
      TextView tvDownMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDownMore == null) {
        break missingId;
      }

      id = R.id.tv_go_special;
      TextView tvGoSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSpecial == null) {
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
      // The View type here means no cast is applied, so only absence can make this step fail.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_operation_line;
      View vOperationLine = ViewBindings.findChildViewById(rootView, id);
      if (vOperationLine == null) {
        break missingId;
      }

      // The argument order must match the constructor. Several arguments share the LinearLayout,
      // RelativeLayout, TextView or View type, so a swap would compile and silently bind the wrong
      // views.
      return new ActivityDownLoadedAlbumBinding((LinearLayout) rootView, llContent, llDelete,
          llOperation, rlContent, rlSdcardInfo, rv, tvDeleteConfirm, tvDownMore, tvGoSpecial,
          tvSdcardInfo, tvSelectAll, vLine, vOperationLine);
    }
    // id holds the first lookup that returned null. For example, if rv and v_line are both absent,
    // the check stops at rv and the message names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
