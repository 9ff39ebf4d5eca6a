/*
 * Binds the item_found_tribe_topic_match layout: a ConstraintLayout root holding five avatar
 * slots, background views, a type icon, an avatar container and four text views. Each avatar slot
 * is not a plain view. It is wrapped in its own LayoutRoundAvatarWhiteStrockBinding, created as
 * soon as that slot is found. inflate builds the layout and delegates to bind. bind resolves all
 * fourteen children in declaration order and throws a NullPointerException naming the first
 * missing ID. A constructed instance therefore has every field set, including all five nested
 * bindings.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemFoundTribeTopicMatchBinding implements ViewBinding {
  /**
   * The layout's root. getRoot returns this object, and bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the subtree with ID avatar1. The fields avatar2 through avatar5 hold the
   * same binding type for their own IDs.
   */
  @NonNull
  public final LayoutRoundAvatarWhiteStrockBinding avatar1;

  @NonNull
  public final LayoutRoundAvatarWhiteStrockBinding avatar2;

  @NonNull
  public final LayoutRoundAvatarWhiteStrockBinding avatar3;

  @NonNull
  public final LayoutRoundAvatarWhiteStrockBinding avatar4;

  @NonNull
  public final LayoutRoundAvatarWhiteStrockBinding avatar5;

  /**
   * Kept as a plain View with no cast, so any view type with the ID bg satisfies bind.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView bgGradient;

  /**
   * The Space type here comes from the androidx.legacy package. A view with this ID of any other
   * class fails the cast in bind.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final AppCompatImageView ivType;

  /**
   * The container found by the ID rlAvatar. bind looks it up separately from the five avatar
   * slots.
   */
  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJoinState;

  @NonNull
  public final TextView tvTitle;

  private ItemFoundTribeTopicMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRoundAvatarWhiteStrockBinding avatar1,
      @NonNull LayoutRoundAvatarWhiteStrockBinding avatar2,
      @NonNull LayoutRoundAvatarWhiteStrockBinding avatar3,
      @NonNull LayoutRoundAvatarWhiteStrockBinding avatar4,
      @NonNull LayoutRoundAvatarWhiteStrockBinding avatar5, @NonNull View bg,
      @NonNull AppCompatImageView bgGradient, @NonNull Space bottomSpace,
      @NonNull AppCompatImageView ivType, @NonNull RelativeLayout rlAvatar,
      @NonNull TextView tvBtn, @NonNull TextView tvContent, @NonNull TextView tvJoinState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
    this.bg = bg;
    this.bgGradient = bgGradient;
    this.bottomSpace = bottomSpace;
    this.ivType = ivType;
    this.rlAvatar = rlAvatar;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvJoinState = tvJoinState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoundTribeTopicMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoundTribeTopicMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from
    // parent. The explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.item_found_tribe_topic_match, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoundTribeTopicMatchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Inside this block, id always holds the ID currently being looked up. A break therefore
    // carries that ID to the exception below. For example, if tvContent is missing, the message
    // names tvContent, and tvJoinState and tvTitle are never searched.
    missingId: {
      id = R.id.avatar1;
      View avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }
      // The slot is wrapped as soon as it is found. So if avatar3 is missing, the bindings for
      // avatar1 and avatar2 have already been built when the exception is thrown.
      LayoutRoundAvatarWhiteStrockBinding binding_avatar1 = LayoutRoundAvatarWhiteStrockBinding.bind(avatar1);

      id = R.id.avatar2;
      View avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }
      LayoutRoundAvatarWhiteStrockBinding binding_avatar2 = LayoutRoundAvatarWhiteStrockBinding.bind(avatar2);

      id = R.id.avatar3;
      View avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }
      LayoutRoundAvatarWhiteStrockBinding binding_avatar3 = LayoutRoundAvatarWhiteStrockBinding.bind(avatar3);

      id = R.id.avatar4;
      View avatar4 = ViewBindings.findChildViewById(rootView, id);
      if (avatar4 == null) {
        break missingId;
      }
      LayoutRoundAvatarWhiteStrockBinding binding_avatar4 = LayoutRoundAvatarWhiteStrockBinding.bind(avatar4);

      id = R.id.avatar5;
      View avatar5 = ViewBindings.findChildViewById(rootView, id);
      if (avatar5 == null) {
        break missingId;
      }
      LayoutRoundAvatarWhiteStrockBinding binding_avatar5 = LayoutRoundAvatarWhiteStrockBinding.bind(avatar5);

      id = R.id.bg;
      // No cast is applied, matching the plain View type of the bg field.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bgGradient;
      // Casting to AppCompatImageView means a view with this ID must be that class or a subclass,
      // or a ClassCastException is thrown.
      AppCompatImageView bgGradient = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgGradient == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.ivType;
      AppCompatImageView ivType = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvJoinState;
      TextView tvJoinState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The bound view must be a ConstraintLayout, or this cast throws a ClassCastException. The
      // five nested bindings are passed in slot order, avatar1 first.
      return new ItemFoundTribeTopicMatchBinding((ConstraintLayout) rootView, binding_avatar1,
          binding_avatar2, binding_avatar3, binding_avatar4, binding_avatar5, bg, bgGradient,
          bottomSpace, ivType, rlAvatar, tvBtn, tvContent, tvJoinState, tvTitle);
    }
    // getResourceName expands the failed numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
