/*
 * Binds the layout_training_title_bar layout, a bar of image buttons, their RelativeLayout
 * wrappers, a search row and a ViewFlipper, to typed fields. Both inflate overloads end in bind,
 * which is the single place that resolves views. bind checks ten child ids one after another,
 * treats the root as the titleBar view, and then checks the ViewFlipper. The first failed lookup
 * aborts with the resource name, and only a complete set produces the holder. After that, callers
 * set listeners or content through the public final fields and attach the view returned by
 * getRoot.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutTrainingTitleBarBinding implements ViewBinding {
  /**
   * Shares its object with titleBar, so changing one changes what the other refers to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClassify;

  @NonNull
  public final AppCompatImageView ivColumn;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivPlaying;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlClassify;

  @NonNull
  public final RelativeLayout rlColumn;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlPlaying;

  @NonNull
  public final LinearLayoutCompat titleBar;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * The constructor is private, so bind is the only way to build a holder, and it guarantees that
   * no argument is null.
   */
  private LayoutTrainingTitleBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClassify, @NonNull AppCompatImageView ivColumn,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivPlaying,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rlClassify, @NonNull RelativeLayout rlColumn,
      @NonNull RelativeLayout rlDownload, @NonNull RelativeLayout rlPlaying,
      @NonNull LinearLayoutCompat titleBar, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.ivClassify = ivClassify;
    this.ivColumn = ivColumn;
    this.ivDownload = ivDownload;
    this.ivPlaying = ivPlaying;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rlClassify = rlClassify;
    this.rlColumn = rlColumn;
    this.rlDownload = rlDownload;
    this.rlPlaying = rlPlaying;
    this.titleBar = titleBar;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params from the XML root are not resolved against any container
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the binding always wraps this layout's
    // own root; callers asking to attach must pass a real parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_training_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the order the fields are declared, and that order decides which id the
      // exception reports when several are missing.
      id = R.id.ivClassify;
      AppCompatImageView ivClassify = ViewBindings.findChildViewById(rootView, id);
      if (ivClassify == null) {
        break missingId;
      }

      id = R.id.ivColumn;
      AppCompatImageView ivColumn = ViewBindings.findChildViewById(rootView, id);
      if (ivColumn == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_playing;
      AppCompatImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_classify;
      RelativeLayout rlClassify = ViewBindings.findChildViewById(rootView, id);
      if (rlClassify == null) {
        break missingId;
      }

      id = R.id.rl_column;
      RelativeLayout rlColumn = ViewBindings.findChildViewById(rootView, id);
      if (rlColumn == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_playing;
      RelativeLayout rlPlaying = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaying == null) {
        break missingId;
      }

      // The root carries this id and the lookups search only descendants, so the root is taken by
      // cast; a root that is not a LinearLayoutCompat throws ClassCastException before viewFlipper
      // is checked.
      LinearLayoutCompat titleBar = (LinearLayoutCompat) rootView;

      // The check runs after the root cast, so a wrong root type surfaces as a ClassCastException
      // even if the flipper is also missing.
      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new LayoutTrainingTitleBarBinding((LinearLayoutCompat) rootView, ivClassify, ivColumn,
          ivDownload, ivPlaying, ivSearch, llSearch, rlClassify, rlColumn, rlDownload, rlPlaying,
          titleBar, viewFlipper);
    }
    // For example, a layout that lacks both rl_column and viewFlipper stops at rl_column, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
