/*
 * Holds typed references to the views of the item_daily_classify layout, whose root is a
 * LinearLayout. Both inflate overloads create that layout and pass its root to bind. bind looks up
 * each required child by ID and builds the instance through the private constructor. bind can also
 * be called on a view inflated elsewhere, as long as it carries the same IDs. All fields are
 * final, so the references never change after bind returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.lables.LabelsView;

import org.melvotro.geekTime.R;

public final class ItemDailyClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExtend;

  @NonNull
  public final LabelsView labelView;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vDivider;

  private ItemDailyClassifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExtend,
      @NonNull LabelsView labelView, @NonNull LinearLayout rlRoot, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvContent, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivExtend = ivExtend;
    this.labelView = labelView;
    this.rlRoot = rlRoot;
    this.rlTop = rlTop;
    this.tvContent = tvContent;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind receives the inflated root rather than the
    // parent. When a parent is given, it only supplies layout parameters until the manual addView
    // below.
    View root = inflater.inflate(R.layout.item_daily_classify, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyClassifyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if iv_extend is found but label_view is not, the message names
    // label_view and the later IDs are never checked.
    missingId: {
      id = R.id.iv_extend;
      ImageView ivExtend = ViewBindings.findChildViewById(rootView, id);
      if (ivExtend == null) {
        break missingId;
      }

      id = R.id.label_view;
      LabelsView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // This is a cast, not a search, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemDailyClassifyBinding((LinearLayout) rootView, ivExtend, labelView, rlRoot,
          rlTop, tvContent, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
