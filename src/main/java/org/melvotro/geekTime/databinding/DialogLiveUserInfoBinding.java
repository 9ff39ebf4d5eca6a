/*
 * Binds the views of the dialog_live_user_info layout to typed final fields, so callers reach each
 * child directly instead of calling findViewById. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up twenty-one child views by id in a fixed order and builds
 * the instance only if every one is found. If any is absent, it throws with the resource name of
 * the first missing id. All fields are final and set once in the private constructor, so an
 * instance always points at the same view tree that getRoot returns.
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
import org.melvotro.geekTime.fuction.live.view.HeadView;

public final class DialogLiveUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFifth;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final HeadView ivHeader;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llUserTag;

  @NonNull
  public final TextView tvChenghao;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFollowerNum;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvGuanZhuZhe;

  @NonNull
  public final TextView tvIcons;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind. It stores the views exactly as found and does no
   * checks of its own.
   */
  private DialogLiveUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFifth,
      @NonNull ImageView ivFirst, @NonNull ImageView ivFollow, @NonNull ImageView ivFourth,
      @NonNull HeadView ivHeader, @NonNull ImageView ivSecond, @NonNull ImageView ivThird,
      @NonNull ImageView ivVipTag, @NonNull LinearLayout llTitle, @NonNull LinearLayout llUserTag,
      @NonNull TextView tvChenghao, @NonNull TextView tvFifth, @NonNull TextView tvFirst,
      @NonNull TextView tvFollowerNum, @NonNull TextView tvFourth, @NonNull TextView tvGuanZhuZhe,
      @NonNull TextView tvIcons, @NonNull TextView tvName, @NonNull TextView tvSecond,
      @NonNull TextView tvThird, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivFifth = ivFifth;
    this.ivFirst = ivFirst;
    this.ivFollow = ivFollow;
    this.ivFourth = ivFourth;
    this.ivHeader = ivHeader;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivVipTag = ivVipTag;
    this.llTitle = llTitle;
    this.llUserTag = llUserTag;
    this.tvChenghao = tvChenghao;
    this.tvFifth = tvFifth;
    this.tvFirst = tvFirst;
    this.tvFollowerNum = tvFollowerNum;
    this.tvFourth = tvFourth;
    this.tvGuanZhuZhe = tvGuanZhuZhe;
    this.tvIcons = tvIcons;
    this.tvName = tvName;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view passed to bind; the RelativeLayout return type narrows the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static DialogLiveUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent, which bind needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_live_user_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveUserInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, ready for the error message.
    int id;
    // Each lookup sets id first, then breaks out on null. The order of lookups decides which id
    // gets reported: if ivFifth exists but ivFirst does not, the loop stops with id equal to
    // ivFirst's id, and later views are never checked.
    missingId: {
      id = R.id.ivFifth;
      // findChildViewById searches the views under rootView and returns null when nothing carries
      // the id. Its generic result takes the declared type of the local variable.
      ImageView ivFifth = ViewBindings.findChildViewById(rootView, id);
      if (ivFifth == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivFourth;
      ImageView ivFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivFourth == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      // The view with this id must be a HeadView; any other type fails with ClassCastException at
      // this assignment, not with the missing-view message.
      HeadView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llUserTag;
      LinearLayout llUserTag = ViewBindings.findChildViewById(rootView, id);
      if (llUserTag == null) {
        break missingId;
      }

      id = R.id.tvChenghao;
      TextView tvChenghao = ViewBindings.findChildViewById(rootView, id);
      if (tvChenghao == null) {
        break missingId;
      }

      id = R.id.tvFifth;
      TextView tvFifth = ViewBindings.findChildViewById(rootView, id);
      if (tvFifth == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvFollowerNum;
      TextView tvFollowerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerNum == null) {
        break missingId;
      }

      id = R.id.tvFourth;
      TextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tvGuanZhuZhe;
      TextView tvGuanZhuZhe = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanZhuZhe == null) {
        break missingId;
      }

      id = R.id.tvIcons;
      TextView tvIcons = ViewBindings.findChildViewById(rootView, id);
      if (tvIcons == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new DialogLiveUserInfoBinding((RelativeLayout) rootView, ivFifth, ivFirst, ivFollow,
          ivFourth, ivHeader, ivSecond, ivThird, ivVipTag, llTitle, llUserTag, tvChenghao, tvFifth,
          tvFirst, tvFollowerNum, tvFourth, tvGuanZhuZhe, tvIcons, tvName, tvSecond, tvThird, vLine
          );
    }
    // Turns the numeric id into its resource name, e.g. "org.melvotro.geekTime:id/tvName", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as NullPointerException; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
