/*
 * Binds the activity_note_edit layout, whose root is a RelativeLayout, to typed fields for its
 * editor, toggles and labels. inflate loads the layout without letting the inflater attach it,
 * optionally adds it to the given parent, and passes the root to bind. bind resolves the children
 * by ID and then builds the binding through the private constructor. The root is used twice, as
 * getRoot() and as rlContentParent. A missing child stops bind with a NullPointerException that
 * carries the missing ID's resource name.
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

/**
 * Instances come only from inflate or bind, because the constructor is private; both paths run the
 * same ID checks before construction.
 */
public final class ActivityNoteEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View alphaArea;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivIsPublish;

  @NonNull
  public final ImageView ivIsSynTribe;

  @NonNull
  public final ImageView ivScaleBtn;

  @NonNull
  public final LinearLayout llInputBottomArea;

  @NonNull
  public final LinearLayout llIsPublishBtn;

  @NonNull
  public final LinearLayout llIsSynTribe;

  /**
   * rlContentParent refers to the root view, not a separate child, so layout changes made through
   * it affect the whole screen.
   */
  @NonNull
  public final RelativeLayout rlContentParent;

  @NonNull
  public final RelativeLayout rlContentView;

  @NonNull
  public final TextView tvIsPublish;

  @NonNull
  public final TextView tvIsSynTribe;

  @NonNull
  public final TextView tvRememberWords;

  @NonNull
  public final TextView tvSaveNote;

  private ActivityNoteEditBinding(@NonNull RelativeLayout rootView, @NonNull View alphaArea,
      @NonNull EditText editText, @NonNull ImageView ivIsPublish, @NonNull ImageView ivIsSynTribe,
      @NonNull ImageView ivScaleBtn, @NonNull LinearLayout llInputBottomArea,
      @NonNull LinearLayout llIsPublishBtn, @NonNull LinearLayout llIsSynTribe,
      @NonNull RelativeLayout rlContentParent, @NonNull RelativeLayout rlContentView,
      @NonNull TextView tvIsPublish, @NonNull TextView tvIsSynTribe, @NonNull TextView tvRememberWords,
      @NonNull TextView tvSaveNote) {
    this.rootView = rootView;
    this.alphaArea = alphaArea;
    this.editText = editText;
    this.ivIsPublish = ivIsPublish;
    this.ivIsSynTribe = ivIsSynTribe;
    this.ivScaleBtn = ivScaleBtn;
    this.llInputBottomArea = llInputBottomArea;
    this.llIsPublishBtn = llIsPublishBtn;
    this.llIsSynTribe = llIsSynTribe;
    this.rlContentParent = rlContentParent;
    this.rlContentView = rlContentView;
    this.tvIsPublish = tvIsPublish;
    this.tvIsSynTribe = tvIsSynTribe;
    this.tvRememberWords = tvRememberWords;
    this.tvSaveNote = tvSaveNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and without
    // parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from adding the view, and the explicit addView below
    // does it only on request. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_note_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteEditBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The label lets every failed lookup jump straight to the error path below with id still set
    // to the failing resource. For example, if edit_text is absent, alpha_area has already passed
    // and id is R.id.edit_text when the block is left.
    missingId: {
      id = R.id.alpha_area;
      View alphaArea = ViewBindings.findChildViewById(rootView, id);
      if (alphaArea == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_is_publish;
      ImageView ivIsPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivIsPublish == null) {
        break missingId;
      }

      id = R.id.iv_is_syn_tribe;
      ImageView ivIsSynTribe = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSynTribe == null) {
        break missingId;
      }

      id = R.id.iv_scale_btn;
      ImageView ivScaleBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivScaleBtn == null) {
        break missingId;
      }

      id = R.id.ll_input_bottom_area;
      LinearLayout llInputBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (llInputBottomArea == null) {
        break missingId;
      }

      id = R.id.ll_is_publish_btn;
      LinearLayout llIsPublishBtn = ViewBindings.findChildViewById(rootView, id);
      if (llIsPublishBtn == null) {
        break missingId;
      }

      id = R.id.ll_is_syn_tribe;
      LinearLayout llIsSynTribe = ViewBindings.findChildViewById(rootView, id);
      if (llIsSynTribe == null) {
        break missingId;
      }

      // Cast, not looked up, because the root is not among the views the child search visits. A
      // non-RelativeLayout root throws a ClassCastException here rather than the missing-view
      // message.
      RelativeLayout rlContentParent = (RelativeLayout) rootView;

      id = R.id.rl_content_view;
      RelativeLayout rlContentView = ViewBindings.findChildViewById(rootView, id);
      if (rlContentView == null) {
        break missingId;
      }

      id = R.id.tv_is_publish;
      TextView tvIsPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvIsPublish == null) {
        break missingId;
      }

      id = R.id.tv_is_syn_tribe;
      TextView tvIsSynTribe = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSynTribe == null) {
        break missingId;
      }

      id = R.id.tv_remember_words;
      TextView tvRememberWords = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberWords == null) {
        break missingId;
      }

      id = R.id.tv_save_note;
      TextView tvSaveNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNote == null) {
        break missingId;
      }

      // Reached only after all thirteen child lookups succeed. The constructor receives the root
      // twice, once as rootView and once as rlContentParent.
      return new ActivityNoteEditBinding((RelativeLayout) rootView, alphaArea, editText,
          ivIsPublish, ivIsSynTribe, ivScaleBtn, llInputBottomArea, llIsPublishBtn, llIsSynTribe,
          rlContentParent, rlContentView, tvIsPublish, tvIsSynTribe, tvRememberWords, tvSaveNote);
    }
    // Converts the last assigned ID to its package:id/entry name for the exception text, giving a
    // readable name for the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
