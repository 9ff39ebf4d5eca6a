/*
 * Binds the roll-call popup layout: a roll-call button, two text views, a vote container and the
 * popup containers. Either inflate overload builds the view tree from rollcall_layout and passes
 * it to bind. bind resolves five children by id, in a fixed order, and reuses the root as the
 * outside popup view. It builds the holder only when all five lookups succeed, and otherwise
 * throws an exception naming the first id that was missing.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class RollcallLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRollcall;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Assigned from the root in bind, so it is the same view that getRoot() returns and not a
   * separate child.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final RelativeLayout rlVote;

  @NonNull
  public final TextView rollcallEnd;

  @NonNull
  public final TextView rollcallReverseTime;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * idPopupWindowOutsideView.
   */
  private RollcallLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRollcall,
      @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull RelativeLayout rlVote,
      @NonNull TextView rollcallEnd, @NonNull TextView rollcallReverseTime) {
    this.rootView = rootView;
    this.btnRollcall = btnRollcall;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.rlVote = rlVote;
    this.rollcallEnd = rollcallEnd;
    this.rollcallReverseTime = rollcallReverseTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollcallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no parent-built LayoutParams and unattached;
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollcallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build LayoutParams; attaching happens on the
    // next lines, and attachToParent set to true with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.rollcall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollcallLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    // id tracks the lookup in progress: if rollcall_end is absent, btn_rollcall, the anim view and
    // rl_vote pass first, and id then holds R.id.rollcall_end when the block is left.
    missingId: {
      id = R.id.btn_rollcall;
      Button btnRollcall = ViewBindings.findChildViewById(rootView, id);
      if (btnRollcall == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup, so this step cannot break out; a
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.rl_vote;
      RelativeLayout rlVote = ViewBindings.findChildViewById(rootView, id);
      if (rlVote == null) {
        break missingId;
      }

      id = R.id.rollcall_end;
      TextView rollcallEnd = ViewBindings.findChildViewById(rootView, id);
      if (rollcallEnd == null) {
        break missingId;
      }

      id = R.id.rollcall_reverse_time;
      TextView rollcallReverseTime = ViewBindings.findChildViewById(rootView, id);
      if (rollcallReverseTime == null) {
        break missingId;
      }

      // Runs only after all five lookups returned views.
      return new RollcallLayoutBinding((RelativeLayout) rootView, btnRollcall,
          idPopupWindowAnimView, idPopupWindowOutsideView, rlVote, rollcallEnd,
          rollcallReverseTime);
    }
    // getResourceName converts the numeric id into its package:type/entry name so that the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
