/*
 * Wraps the layout_tribe_fragment_tab layout, a LinearLayoutCompat root holding an ad image frame,
 * an ad image, an arrow icon, a content row and a MarqueeTextView title. inflate expands the
 * resource and always ends in bind, which resolves the five children by id in turn. If any child
 * is absent, bind throws with its resource name before a holder exists. Unlike the tab layouts,
 * the root has no field of its own here, so it is reached only through getRoot.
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

public final class LayoutTribeFragmentTabBinding implements ViewBinding {
  /**
   * This is the only reference to the root; unlike llTabContent it is not looked up by id, because
   * it is the view bind was given.
   */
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

  private LayoutTribeFragmentTabBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutTribeFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no layout params from a container until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTribeFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView by hand keeps the return value as this layout's
    // root; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_tribe_fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTribeFragmentTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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
      // The content row is a descendant found by id, not the root, so the root cast below is
      // separate from this lookup.
      LinearLayoutCompat llTabContent = ViewBindings.findChildViewById(rootView, id);
      if (llTabContent == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      // The title is typed as the app's MarqueeTextView, so the XML must declare that class for
      // the field to hold the found view.
      MarqueeTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has passed, so a root that is not a
      // LinearLayoutCompat throws ClassCastException only for an otherwise complete layout.
      return new LayoutTribeFragmentTabBinding((LinearLayoutCompat) rootView, frAdImg, ivAdImg,
          ivTabArrow, llTabContent, tvTabTitle);
    }
    // The id left from the failed step gives the name; if fr_ad_img and tv_tab_title are both
    // absent, fr_ad_img is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
