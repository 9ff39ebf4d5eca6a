/*
 * Wires each view field of AudioLockActivity from its layout id and clears them again on unbind.
 * The one-argument constructor searches the activity's decor view, and the other takes any root
 * view. Binding must happen after the layout is set, and unbind may run only once.
 */
package org.melvotro.geekTime.fuction.audioplayer;

import org.melvotro.geekTime.audioplayer.SildingFinishLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import org.melvotro.geekTime.R;

public class AudioLockActivity_ViewBinding implements Unbinder {
  private AudioLockActivity target;

  @UiThread
  public AudioLockActivity_ViewBinding(AudioLockActivity target) {
    // Uses the decor view as the search root, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioLockActivity_ViewBinding(AudioLockActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type; the quoted name
    // appears in that error.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.lock_time, "field 'mTime'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.lock_date, "field 'mDate'", TextView.class);
    target.mMusicName = Utils.findRequiredViewAsType(source, R.id.lock_music_name, "field 'mMusicName'", TextView.class);
    target.mMusicArtsit = Utils.findRequiredViewAsType(source, R.id.lock_music_artsit, "field 'mMusicArtsit'", TextView.class);
    target.mLrc = Utils.findRequiredViewAsType(source, R.id.lock_music_lrc, "field 'mLrc'", TextView.class);
    target.pre = Utils.findRequiredViewAsType(source, R.id.lock_music_pre, "field 'pre'", ImageView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.lock_music_play, "field 'play'", ImageView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.lock_music_next, "field 'next'", ImageView.class);
    target.mView = Utils.findRequiredViewAsType(source, R.id.lock_root, "field 'mView'", SildingFinishLayout.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.lock_background, "field 'mBack'", SimpleDraweeView.class);
    // v_bg is bound as a plain View, so no type check applies.
    target.v_bg = Utils.findRequiredView(source, R.id.v_bg, "field 'v_bg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioLockActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further call fail fast before the fields are touched again.
    this.target = null;

    target.mTime = null;
    target.mDate = null;
    target.mMusicName = null;
    target.mMusicArtsit = null;
    target.mLrc = null;
    target.pre = null;
    target.play = null;
    target.next = null;
    target.mView = null;
    target.mBack = null;
    target.v_bg = null;
  }
}
