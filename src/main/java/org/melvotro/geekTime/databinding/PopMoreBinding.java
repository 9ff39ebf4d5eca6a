/*
 * Inflates pop_more and binds seven views to final fields: the LinearLayout llSpeed, four
 * TextViews (speed1x, speed125x, speed15x and speed2x) and two UISwitchButtons. Both inflate
 * overloads route through bind, which looks up each id in turn and throws on the first one that is
 * absent. The root must be a LinearLayout, and getRoot returns it.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;

public final class PopMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final TextView speed125x;

  @NonNull
  public final TextView speed15x;

  @NonNull
  public final TextView speed1x;

  @NonNull
  public final TextView speed2x;

  @NonNull
  public final UISwitchButton ubBackstagePlay;

  @NonNull
  public final UISwitchButton ubContinuousPlay;

  /**
   * Private constructor; only bind calls it, after all seven lookups return non-null views.
   */
  private PopMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSpeed,
      @NonNull TextView speed125x, @NonNull TextView speed15x, @NonNull TextView speed1x,
      @NonNull TextView speed2x, @NonNull UISwitchButton ubBackstagePlay,
      @NonNull UISwitchButton ubContinuousPlay) {
    this.rootView = rootView;
    this.llSpeed = llSpeed;
    this.speed125x = speed125x;
    this.speed15x = speed15x;
    this.speed1x = speed1x;
    this.speed2x = speed2x;
    this.ubBackstagePlay = ubBackstagePlay;
    this.ubContinuousPlay = ubContinuousPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach step is separate so that bind always receives the inflated root rather than
    // parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.pop_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order follows the field list, so speed_125x and speed_15x are checked before speed_1x. With
    // speed_15x and speed_1x both missing, id is R.id.speed_15x at the break and the message names
    // it.
    missingId: {
      id = R.id.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.speed_125x;
      TextView speed125x = ViewBindings.findChildViewById(rootView, id);
      if (speed125x == null) {
        break missingId;
      }

      id = R.id.speed_15x;
      TextView speed15x = ViewBindings.findChildViewById(rootView, id);
      if (speed15x == null) {
        break missingId;
      }

      id = R.id.speed_1x;
      TextView speed1x = ViewBindings.findChildViewById(rootView, id);
      if (speed1x == null) {
        break missingId;
      }

      id = R.id.speed_2x;
      TextView speed2x = ViewBindings.findChildViewById(rootView, id);
      if (speed2x == null) {
        break missingId;
      }

      id = R.id.ub_backstage_play;
      // findChildViewById is generic, so this assignment decides the type; a view with this id of
      // another class fails here with ClassCastException.
      UISwitchButton ubBackstagePlay = ViewBindings.findChildViewById(rootView, id);
      if (ubBackstagePlay == null) {
        break missingId;
      }

      id = R.id.ub_continuous_play;
      UISwitchButton ubContinuousPlay = ViewBindings.findChildViewById(rootView, id);
      if (ubContinuousPlay == null) {
        break missingId;
      }

      // Reached only when all seven views are found; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new PopMoreBinding((LinearLayout) rootView, llSpeed, speed125x, speed15x, speed1x,
          speed2x, ubBackstagePlay, ubContinuousPlay);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
