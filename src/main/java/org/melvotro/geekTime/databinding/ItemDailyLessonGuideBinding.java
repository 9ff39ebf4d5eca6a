/*
 * Holds typed references to the item_daily_lesson_guide layout: two images, three texts, a
 * RelativeLayout and two line Views, all under a LinearLayout root. The inflate overloads create
 * the layout and pass its root to bind, which requires all eight children. bind finds them with
 * ViewBindings.findChildViewById, which searches the root's children and their descendants but not
 * the root itself. It then stores them through the private constructor.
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

import org.melvotro.geekTime.R;

public final class ItemDailyLessonGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * vLineDown and vLineUp are plain Views looked up by ID like the rest, so each must exist in the
   * layout even if only one is shown.
   */
  @NonNull
  public final View vLineDown;

  @NonNull
  public final View vLineUp;

  private ItemDailyLessonGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull RelativeLayout rlItem, @NonNull TextView tvCenter,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull View vLineDown,
      @NonNull View vLineUp) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlItem = rlItem;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.vLineDown = vLineDown;
    this.vLineUp = vLineUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyLessonGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyLessonGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so the returned view is always the layout's root. A
    // requested attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_daily_lesson_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyLessonGuideBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in a fixed order, iv_left first and v_line_up last, and id is
    // reassigned before each one. If both tv_left and v_line_up are missing, only tv_left is
    // reported; fixing it then exposes v_line_up on the next call.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.v_line_down;
      View vLineDown = ViewBindings.findChildViewById(rootView, id);
      if (vLineDown == null) {
        break missingId;
      }

      id = R.id.v_line_up;
      View vLineUp = ViewBindings.findChildViewById(rootView, id);
      if (vLineUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a LinearLayout.
      return new ItemDailyLessonGuideBinding((LinearLayout) rootView, ivLeft, ivRight, rlItem,
          tvCenter, tvLeft, tvRight, vLineDown, vLineUp);
    }
    // Builds the message from the resource name of the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
