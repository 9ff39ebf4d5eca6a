/*
 * Binds the item_channel_columns layout, a LinearLayout root with six required children, among
 * them an AverageTabLayout and an AutoHeightViewPager. The inflate overloads create the tree and
 * call bind, which resolves the children in a fixed order and throws a NullPointerException naming
 * the first absent id. The ids here are camelCase and match the field names one to one, so
 * renaming either side breaks the lookup.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.AverageTabLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.foundv3.ui.AutoHeightViewPager;

public final class ItemChannelColumnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Typed to a library tab class; a view of another class under R.id.tab would fail in bind with
   * ClassCastException rather than be stored.
   */
  @NonNull
  public final AverageTabLayout tab;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed to the project's pager class, so bind only succeeds when the layout declares exactly
   * that class or a subclass under R.id.vp.
   */
  @NonNull
  public final AutoHeightViewPager vp;

  private ItemChannelColumnsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AverageTabLayout tab,
      @NonNull ConstraintLayout titleContainer, @NonNull TextView tvBtn, @NonNull TextView tvTitle,
      @NonNull AutoHeightViewPager vp) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tab = tab;
    this.titleContainer = titleContainer;
    this.tvBtn = tvBtn;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel_columns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelColumnsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        id = R.id.ivArrow;
        break missingId;
      }
      // If the view found here is not an AverageTabLayout, the implicit cast on this assignment
      // throws ClassCastException, not the NullPointerException used for missing views.
      AverageTabLayout tab = ViewBindings.findChildViewById(rootView, R.id.tab);
      if (tab == null) {
        id = R.id.tab;
        break missingId;
      }
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, R.id.titleContainer);
      if (titleContainer == null) {
        id = R.id.titleContainer;
        break missingId;
      }
      TextView tvBtn = ViewBindings.findChildViewById(rootView, R.id.tvBtn);
      if (tvBtn == null) {
        id = R.id.tvBtn;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      AutoHeightViewPager vp = ViewBindings.findChildViewById(rootView, R.id.vp);
      if (vp == null) {
        id = R.id.vp;
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemChannelColumnsBinding((LinearLayout) rootView, ivArrow, tab, titleContainer,
          tvBtn, tvTitle, vp);
    }
    // If only vp is missing, every earlier lookup passes and the message ends with ":id/vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
