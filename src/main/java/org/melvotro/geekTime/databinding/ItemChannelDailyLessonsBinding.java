/*
 * Binds the item_channel_daily_lessons layout: a LinearLayout root with six required children,
 * among them a RecyclerView. The inflate overloads build the tree and pass it to bind, which
 * resolves the children in a fixed order and throws a NullPointerException naming the first
 * missing id, so any returned instance has every field set. Ids mix naming styles, e.g.
 * tv_right_tip beside tvSubTitle, so each field has to be matched to its exact id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemChannelDailyLessonsBinding implements ViewBinding {
  /**
   * Kept private and exposed by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Only the reference is stored; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView tvRightTip;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemChannelDailyLessonsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout titleContainer, @NonNull TextView tvRightTip,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.titleContainer = titleContainer;
    this.tvRightTip = tvRightTip;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelDailyLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelDailyLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel_daily_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelDailyLessonsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        id = R.id.ivArrow;
        break missingId;
      }
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, R.id.titleContainer);
      if (titleContainer == null) {
        id = R.id.titleContainer;
        break missingId;
      }
      // This id is snake_case while its neighbours are camelCase; if the layout uses another
      // spelling, the lookup fails and bind throws naming tv_right_tip.
      TextView tvRightTip = ViewBindings.findChildViewById(rootView, R.id.tv_right_tip);
      if (tvRightTip == null) {
        id = R.id.tv_right_tip;
        break missingId;
      }
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
      if (tvSubTitle == null) {
        id = R.id.tvSubTitle;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a LinearLayout, even after all six
      // children were found.
      return new ItemChannelDailyLessonsBinding((LinearLayout) rootView, ivArrow, recyclerView,
          titleContainer, tvRightTip, tvSubTitle, tvTitle);
    }
    // If both tvSubTitle and tvTitle are missing, the message names only tvSubTitle, since it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
