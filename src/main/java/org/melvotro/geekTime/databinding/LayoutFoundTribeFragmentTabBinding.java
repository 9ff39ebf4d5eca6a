/*
 * Binds the layout_found_tribe_fragment_tab view tree: a LinearLayoutCompat root plus five
 * children found by id, including a FrameLayout, two image views, an inner LinearLayoutCompat and
 * a MarqueeTextView title. inflate creates the tree and always delegates to bind. bind checks the
 * children in declaration order and builds the holder only when all are present. Otherwise it
 * throws, naming the first missing id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.MarqueeTextView;

public final class LayoutFoundTribeFragmentTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout frAdImg;

  @NonNull
  public final AppCompatImageView ivAdImg;

  @NonNull
  public final AppCompatImageView ivTabArrow;

  @NonNull
  public final LinearLayoutCompat llTabContent;

  @NonNull
  public final MarqueeTextView tvTabTitle;

  private LayoutFoundTribeFragmentTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout frAdImg, @NonNull AppCompatImageView ivAdImg,
      @NonNull AppCompatImageView ivTabArrow, @NonNull LinearLayoutCompat llTabContent,
      @NonNull MarqueeTextView tvTabTitle) {
    this.rootView = rootView;
    this.frAdImg = frAdImg;
    this.ivAdImg = ivAdImg;
    this.ivTabArrow = ivTabArrow;
    this.llTabContent = llTabContent;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoundTribeFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoundTribeFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never attaches on its own; the parent, if any, just shapes
    // layout parameters. The explicit addView below attaches instead and fails for a null parent.
    View root = inflater.inflate(R.layout.layout_found_tribe_fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoundTribeFragmentTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call, so a binding with a null field cannot
    // be returned. The error path reads whichever id was set just before the failed lookup.
    missingId: {
      id = R.id.fr_ad_img;
      FrameLayout frAdImg = ViewBindings.findChildViewById(rootView, id);
      if (frAdImg == null) {
        break missingId;
      }

      id = R.id.iv_ad_img;
      AppCompatImageView ivAdImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImg == null) {
        break missingId;
      }

      id = R.id.iv_tab_arrow;
      AppCompatImageView ivTabArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTabArrow == null) {
        break missingId;
      }

      id = R.id.ll_tab_content;
      LinearLayoutCompat llTabContent = ViewBindings.findChildViewById(rootView, id);
      if (llTabContent == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      // The found view is typed as MarqueeTextView at this assignment. A view with this id of
      // another class fails here with ClassCastException rather than being reported as missing.
      MarqueeTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // LinearLayoutCompat.
      return new LayoutFoundTribeFragmentTabBinding((LinearLayoutCompat) rootView, frAdImg, ivAdImg,
          ivTabArrow, llTabContent, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
