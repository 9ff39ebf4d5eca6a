/*
 * Holds typed references to the views of the item_dialog_audio_list layout so callers reach each
 * child through a field instead of an id lookup. Both inflate overloads build the view tree and
 * pass it to bind. You can also call bind directly on a tree built elsewhere. bind looks up eight
 * required children under a RelativeLayout root and constructs the holder only after every lookup
 * succeeds. If any lookup comes back empty, it throws a NullPointerException that names the
 * missing id, so a returned instance has all fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.found.newslist.ProgressStatusView;

public final class ItemDialogAudioListBinding implements ViewBinding {
  /**
   * This is the top view of the layout, and getRoot returns it. It is typed as RelativeLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressStatusView psv;

  @NonNull
  public final TextView tvHasStudy;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final EditText tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineDialogList;

  private ItemDialogAudioListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDown,
          @NonNull LinearLayout llContent, @NonNull ProgressStatusView psv,
          @NonNull TextView tvHasStudy, @NonNull TextView tvTime, @NonNull EditText tvTitle,
          @NonNull View vLine, @NonNull View vLineDialogList) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.llContent = llContent;
    this.psv = psv;
    this.tvHasStudy = tvHasStudy;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLineDialogList = vLineDialogList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for. The root's own
    // layout_* attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that fit it. Attaching
    // stays false here and happens in the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAudioListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // The checks run in field order. If both psv and tv_time are absent, the exception names psv.
    // Reaching the return means all eight lookups found a view.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.psv;
      ProgressStatusView psv = ViewBindings.findChildViewById(rootView, id);
      if (psv == null) {
        break missingId;
      }

      id = R.id.tv_has_study;
      TextView tvHasStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvHasStudy == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EditText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_dialog_list;
      View vLineDialogList = ViewBindings.findChildViewById(rootView, id);
      if (vLineDialogList == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new ItemDialogAudioListBinding((RelativeLayout) rootView, ivDown, llContent, psv,
          tvHasStudy, tvTime, tvTitle, vLine, vLineDialogList);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example one
    // ending in id/v_line. That makes the error message readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
