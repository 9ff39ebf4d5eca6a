/*
 * Binds each view field of AudioPlayActivity to its view in the inflated layout, and later clears
 * those fields again. The one-argument constructor uses the activity's window decor view as the
 * search root and hands off to the two-argument constructor. That constructor looks up each id
 * under the root with Utils.findRequiredViewAsType and assigns the result to the matching field on
 * the activity. unbind drops the stored target and nulls every field the constructor set.
 * Construct it only after the activity's content view is set, since a required view that is not
 * found makes the lookup throw.
 */
package org.melvotro.geekTime.fuction.audioplayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.warkiz.widget.IndicatorSeekBar;

import org.melvotro.geekTime.R;

public class AudioPlayActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is null after unbind, and that null is how a
   * second unbind call is detected.
   */
  private AudioPlayActivity target;

  @UiThread
  public AudioPlayActivity_ViewBinding(AudioPlayActivity target) {
    // The decor view holds the whole window hierarchy, so any id from the layout passed to
    // setContentView can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioPlayActivity_ViewBinding(AudioPlayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted string names the field in that error. A new bound field needs a line here and a
    // matching null assignment in unbind.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.iv_list = Utils.findRequiredViewAsType(source, R.id.iv_list, "field 'iv_list'", ImageView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.iv_draft = Utils.findRequiredViewAsType(source, R.id.iv_draft, "field 'iv_draft'", ImageView.class);
    target.rl_fast_back = Utils.findRequiredViewAsType(source, R.id.rl_fast_back, "field 'rl_fast_back'", RelativeLayout.class);
    target.iv_fast_back = Utils.findRequiredViewAsType(source, R.id.iv_fast_back, "field 'iv_fast_back'", ImageView.class);
    target.tv_fast_back = Utils.findRequiredViewAsType(source, R.id.tv_fast_back, "field 'tv_fast_back'", TextView.class);
    target.rl_prev = Utils.findRequiredViewAsType(source, R.id.rl_prev, "field 'rl_prev'", RelativeLayout.class);
    target.iv_prev = Utils.findRequiredViewAsType(source, R.id.iv_prev, "field 'iv_prev'", ImageView.class);
    target.cv_play = Utils.findRequiredViewAsType(source, R.id.cv_play, "field 'cv_play'", RelativeLayout.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    target.rl_next = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rl_next'", RelativeLayout.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.rl_fast_next = Utils.findRequiredViewAsType(source, R.id.rl_fast_next, "field 'rl_fast_next'", RelativeLayout.class);
    target.iv_fast_next = Utils.findRequiredViewAsType(source, R.id.iv_fast_next, "field 'iv_fast_next'", ImageView.class);
    target.tv_fast_next = Utils.findRequiredViewAsType(source, R.id.tv_fast_next, "field 'tv_fast_next'", TextView.class);
    target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_current_time'", TextView.class);
    target.tv_total_time = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
    // The layout must declare this view as the IndicatorSeekBar widget from com.warkiz.widget; a
    // plain SeekBar would fail the type check.
    target.isb_audio = Utils.findRequiredViewAsType(source, R.id.isb_audio, "field 'isb_audio'", IndicatorSeekBar.class);
    target.rl_change_speed = Utils.findRequiredViewAsType(source, R.id.rl_change_speed, "field 'rl_change_speed'", RelativeLayout.class);
    target.tv_change_speed = Utils.findRequiredViewAsType(source, R.id.tv_change_speed, "field 'tv_change_speed'", TextView.class);
    target.rl_change_timing = Utils.findRequiredViewAsType(source, R.id.rl_change_timing, "field 'rl_change_timing'", RelativeLayout.class);
    target.tv_change_timing = Utils.findRequiredViewAsType(source, R.id.tv_change_timing, "field 'tv_change_timing'", TextView.class);
    target.iv_author = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'iv_author'", ImageView.class);
  }

  /**
   * Subclasses that override this must call super, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    AudioPlayActivity target = this.target;
    // Calling unbind twice lands here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so an exception part way through still leaves this
    // binding marked as unbound.
    this.target = null;

    // This list mirrors the constructor one for one. Any field left out here would keep its view,
    // and through it the window, referenced after unbind.
    target.ll_content = null;
    target.iv_close = null;
    target.iv_share = null;
    target.tv_title = null;
    target.tv_sub_title = null;
    target.iv_list = null;
    target.iv_like = null;
    target.iv_draft = null;
    target.rl_fast_back = null;
    target.iv_fast_back = null;
    target.tv_fast_back = null;
    target.rl_prev = null;
    target.iv_prev = null;
    target.cv_play = null;
    target.iv_play = null;
    target.pb_loading = null;
    target.rl_next = null;
    target.iv_next = null;
    target.rl_fast_next = null;
    target.iv_fast_next = null;
    target.tv_fast_next = null;
    target.tv_current_time = null;
    target.tv_total_time = null;
    target.isb_audio = null;
    target.rl_change_speed = null;
    target.tv_change_speed = null;
    target.rl_change_timing = null;
    target.tv_change_timing = null;
    target.iv_author = null;
  }
}
