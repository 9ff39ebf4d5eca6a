/*
 * Binds the video player layout R.layout.vp_player to forty typed view fields, held with its
 * RelativeLayout root. inflate builds the tree and passes its root to bind. bind looks up each
 * child by ID in field order and calls the private constructor only when every lookup succeeds, so
 * no field of a built instance is null. Other code reaches the controls, progress bars, subtitle
 * view and pop layout through these public final fields. The binding keeps no other state and adds
 * no behaviour of its own.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.tv.StrokeTextView;
import org.melvotro.geekTime.fuction.vp.VpPopLayout;

public final class VpPlayerBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout, which matches the cast in bind and the return type of
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backPos;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final RelativeLayout coverExtend;

  @NonNull
  public final TextView current;

  @NonNull
  public final LinearLayoutCompat dotWrapper;

  @NonNull
  public final ImageView fullscreen;

  /**
   * Both fast-seek icons are declared as AppCompatImageView, so the layout must supply that class
   * or a subclass for these IDs.
   */
  @NonNull
  public final AppCompatImageView ivFastBack;

  @NonNull
  public final AppCompatImageView ivFastNext;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final RelativeLayout lockWrapper;

  @NonNull
  public final ImageView next;

  /**
   * pop is typed with this app's VpPopLayout, so the pop element in the layout must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VpPopLayout pop;

  @NonNull
  public final ImageView prev;

  /**
   * progress and progressH are both SeekBars and both required; a layout that lacks either one
   * makes bind throw.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final SeekBar progressH;

  @NonNull
  public final RelativeLayout rlChangeVideo;

  @NonNull
  public final RelativeLayout rlFastBack;

  @NonNull
  public final RelativeLayout rlFastNext;

  @NonNull
  public final RelativeLayout rlTryVideo;

  @NonNull
  public final TextView selections;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final TextView speed;

  @NonNull
  public final ImageView start;

  /**
   * Like pop, subtitleView is typed with an app class, StrokeTextView, and the layout element must
   * match it.
   */
  @NonNull
  public final StrokeTextView subtitleView;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topRightExtend;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView total2;

  @NonNull
  public final TextView totalLine;

  @NonNull
  public final TextView tvChangeVideoDes;

  @NonNull
  public final TextView tvFastBack;

  @NonNull
  public final TextView tvFastNext;

  @NonNull
  public final TextView tvTryVideoDes;

  /**
   * The parameters are positional, and many share the TextView, ImageView or RelativeLayout type.
   * The argument order in bind must match this list exactly, because swapping two TextViews would
   * still compile but would bind the wrong views.
   */
  private VpPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backPos, @NonNull ProgressBar bottomProgressbar, @NonNull TextView clarity,
      @NonNull RelativeLayout coverExtend, @NonNull TextView current,
      @NonNull LinearLayoutCompat dotWrapper, @NonNull ImageView fullscreen,
      @NonNull AppCompatImageView ivFastBack, @NonNull AppCompatImageView ivFastNext,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull ImageView lockScreen,
      @NonNull RelativeLayout lockWrapper, @NonNull ImageView next, @NonNull VpPopLayout pop,
      @NonNull ImageView prev, @NonNull SeekBar progress, @NonNull SeekBar progressH,
      @NonNull RelativeLayout rlChangeVideo, @NonNull RelativeLayout rlFastBack,
      @NonNull RelativeLayout rlFastNext, @NonNull RelativeLayout rlTryVideo,
      @NonNull TextView selections, @NonNull ImageView smallClose, @NonNull TextView speed,
      @NonNull ImageView start, @NonNull StrokeTextView subtitleView,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull LinearLayout topRightExtend, @NonNull TextView total,
      @NonNull TextView total2, @NonNull TextView totalLine, @NonNull TextView tvChangeVideoDes,
      @NonNull TextView tvFastBack, @NonNull TextView tvFastNext,
      @NonNull TextView tvTryVideoDes) {
    this.rootView = rootView;
    this.back = back;
    this.backPos = backPos;
    this.bottomProgressbar = bottomProgressbar;
    this.clarity = clarity;
    this.coverExtend = coverExtend;
    this.current = current;
    this.dotWrapper = dotWrapper;
    this.fullscreen = fullscreen;
    this.ivFastBack = ivFastBack;
    this.ivFastNext = ivFastNext;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.lockWrapper = lockWrapper;
    this.next = next;
    this.pop = pop;
    this.prev = prev;
    this.progress = progress;
    this.progressH = progressH;
    this.rlChangeVideo = rlChangeVideo;
    this.rlFastBack = rlFastBack;
    this.rlFastNext = rlFastNext;
    this.rlTryVideo = rlTryVideo;
    this.selections = selections;
    this.smallClose = smallClose;
    this.speed = speed;
    this.start = start;
    this.subtitleView = subtitleView;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.topRightExtend = topRightExtend;
    this.total = total;
    this.total2 = total2;
    this.totalLine = totalLine;
    this.tvChangeVideoDes = tvChangeVideoDes;
    this.tvFastBack = tvFastBack;
    this.tvFastNext = tvFastNext;
    this.tvTryVideoDes = tvTryVideoDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are not turned into layout parameters
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters; the addView below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vp_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findChildViewById is generic, so the view's class comes from the assignment target. A view
      // found with this ID but an incompatible class throws ClassCastException instead of being
      // reported as missing.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_pos;
      ImageView backPos = ViewBindings.findChildViewById(rootView, id);
      if (backPos == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = ViewBindings.findChildViewById(rootView, id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.cover_extend;
      RelativeLayout coverExtend = ViewBindings.findChildViewById(rootView, id);
      if (coverExtend == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      // dotWrapper is an AndroidX LinearLayoutCompat, not the platform LinearLayout used for
      // layoutBottom and topRightExtend. The two classes are unrelated, so the layout must use the
      // matching one for each ID.
      id = R.id.dot_wrapper;
      LinearLayoutCompat dotWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dotWrapper == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_fast_back;
      AppCompatImageView ivFastBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFastBack == null) {
        break missingId;
      }

      id = R.id.iv_fast_next;
      AppCompatImageView ivFastNext = ViewBindings.findChildViewById(rootView, id);
      if (ivFastNext == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      // This ID is spelled lockWrapper in camel case, unlike the snake_case IDs around it, so the
      // layout must keep that exact spelling.
      id = R.id.lockWrapper;
      RelativeLayout lockWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lockWrapper == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The custom-class lookups, pop here and subtitleView further down, fail in the same way as
      // the platform ones: a missing view breaks out, and a wrongly typed one throws at the
      // assignment.
      id = R.id.pop;
      VpPopLayout pop = ViewBindings.findChildViewById(rootView, id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_h;
      SeekBar progressH = ViewBindings.findChildViewById(rootView, id);
      if (progressH == null) {
        break missingId;
      }

      id = R.id.rl_change_video;
      RelativeLayout rlChangeVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeVideo == null) {
        break missingId;
      }

      id = R.id.rl_fast_back;
      RelativeLayout rlFastBack = ViewBindings.findChildViewById(rootView, id);
      if (rlFastBack == null) {
        break missingId;
      }

      id = R.id.rl_fast_next;
      RelativeLayout rlFastNext = ViewBindings.findChildViewById(rootView, id);
      if (rlFastNext == null) {
        break missingId;
      }

      id = R.id.rl_try_video;
      RelativeLayout rlTryVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlTryVideo == null) {
        break missingId;
      }

      id = R.id.selections;
      TextView selections = ViewBindings.findChildViewById(rootView, id);
      if (selections == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The subtitleView ID is also camel case, and the field name copies it unchanged.
      id = R.id.subtitleView;
      StrokeTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_right_extend;
      LinearLayout topRightExtend = ViewBindings.findChildViewById(rootView, id);
      if (topRightExtend == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The resource name total_2 maps to the field total2.
      id = R.id.total_2;
      TextView total2 = ViewBindings.findChildViewById(rootView, id);
      if (total2 == null) {
        break missingId;
      }

      id = R.id.total_line;
      TextView totalLine = ViewBindings.findChildViewById(rootView, id);
      if (totalLine == null) {
        break missingId;
      }

      id = R.id.tv_change_video_des;
      TextView tvChangeVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeVideoDes == null) {
        break missingId;
      }

      id = R.id.tv_fast_back;
      TextView tvFastBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFastBack == null) {
        break missingId;
      }

      id = R.id.tv_fast_next;
      TextView tvFastNext = ViewBindings.findChildViewById(rootView, id);
      if (tvFastNext == null) {
        break missingId;
      }

      // This is the last of forty lookups, so reaching the return below means every child was
      // found with a usable type.
      id = R.id.tv_try_video_des;
      TextView tvTryVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTryVideoDes == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter list one for one, and the root must be a
      // RelativeLayout, or the cast throws.
      return new VpPlayerBinding((RelativeLayout) rootView, back, backPos, bottomProgressbar,
          clarity, coverExtend, current, dotWrapper, fullscreen, ivFastBack, ivFastNext,
          layoutBottom, layoutTop, loading, lockScreen, lockWrapper, next, pop, prev, progress,
          progressH, rlChangeVideo, rlFastBack, rlFastNext, rlTryVideo, selections, smallClose,
          speed, start, subtitleView, surfaceContainer, thumb, title, topRightExtend, total, total2,
          totalLine, tvChangeVideoDes, tvFastBack, tvFastNext, tvTryVideoDes);
    }
    // This line is reached only through a break. If the layout lacks both back and title, id is
    // R.id.back, because the lookups stop at the first failure, so the message names only back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
