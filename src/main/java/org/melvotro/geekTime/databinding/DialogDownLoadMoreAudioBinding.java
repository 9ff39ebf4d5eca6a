/*
 * Wraps the views of the dialog_down_load_more_audio layout in one object, with a typed field for
 * each required child view. The static inflate methods build the view tree and hand its root to
 * bind. bind looks up every child by id under that root, and either returns a filled instance or
 * throws a NullPointerException naming the first id it could not find. Fields are set once in the
 * private constructor, so an instance exists only when every listed view was found, and getRoot
 * returns the same view that bind received.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public final class DialogDownLoadMoreAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llContent is not looked up by id: bind passes the root view itself for it, so llContent and
   * getRoot refer to one object.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RelativeLayout rlLookCache;

  @NonNull
  public final RelativeLayout rlSdcardInfo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvLookCache;

  @NonNull
  public final TextView tvSdcardInfo;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectedCount;

  private DialogDownLoadMoreAudioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDelete,
      @NonNull RelativeLayout rlLookCache, @NonNull RelativeLayout rlSdcardInfo,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull TextView tvLookCache,
      @NonNull TextView tvSdcardInfo, @NonNull TextView tvSelectAll,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llDelete = llDelete;
    this.rlLookCache = rlLookCache;
    this.rlSdcardInfo = rlSdcardInfo;
    this.rv = rv;
    this.srl = srl;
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
  public static DialogDownLoadMoreAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are not turned into layout
    // params, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownLoadMoreAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent's layout type
    // while still returning the inflated root; with true it would return parent, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_down_load_more_audio, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownLoadMoreAudioBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that was
    // missing. Checks run in the order below, so if both rv and tv_select_all were absent, the
    // error names rv.
    missingId: {
      // Casts the root itself; a root that is not a LinearLayout throws ClassCastException before
      // any lookup runs.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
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

      return new DialogDownLoadMoreAudioBinding((LinearLayout) rootView, llContent, llDelete,
          rlLookCache, rlSdcardInfo, rv, srl, tvLookCache, tvSdcardInfo, tvSelectAll,
          tvSelectedCount);
    }
    // getResourceName turns the int id into its package:type/entry name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
