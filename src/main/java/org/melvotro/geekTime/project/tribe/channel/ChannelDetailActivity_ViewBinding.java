/*
 * Wires the views of the channel detail layout into the matching fields of ChannelDetailActivity
 * and clears them again. The one-argument constructor uses the activity window's decor view as the
 * root. The two-argument constructor looks each id up under that root and casts it to the field's
 * type. Each lookup goes through Utils.findRequiredViewAsType, so a missing view or one of another
 * type stops construction with an exception naming the field. unbind may run once per binding: it
 * drops the target first, so a second call fails instead of touching a released activity.
 */
package org.melvotro.geekTime.project.tribe.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;

public class ChannelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is how unbind detects that the
   * bindings were already released.
   */
  private ChannelDetailActivity target;

  @UiThread
  public ChannelDetailActivity_ViewBinding(ChannelDetailActivity target) {
    // Binds against the whole window, so it only finds the views after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelDetailActivity_ViewBinding(ChannelDetailActivity target, View source) {
    // The target is stored before any lookup, so unbind can reach it even though it is only ever
    // set from this constructor.
    this.target = target;

    // Each field is filled in order; if one lookup throws, the fields after it stay unassigned.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
    target.rl_header_click_area = Utils.findRequiredViewAsType(source, R.id.rl_header_click_area, "field 'rl_header_click_area'", RelativeLayout.class);
    target.iv_dim_img = Utils.findRequiredViewAsType(source, R.id.iv_dim_img, "field 'iv_dim_img'", ImageView.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.tvTeacherSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_teacher_subtitle, "field 'tvTeacherSubtitle'", TextView.class);
    target.tvPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_people_number, "field 'tvPeopleNumber'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // Here the web view field gets the app's own NestedScrollDebView type, so the layout must
    // declare that class for this id.
    target.scDwebview = Utils.findRequiredViewAsType(source, R.id.scDwebview, "field 'scDwebview'", NestedScrollDebView.class);
    target.ivAttention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    target.ivPublish = Utils.findRequiredViewAsType(source, R.id.ivPublish, "field 'ivPublish'", ImageView.class);
    target.iv_img_tip = Utils.findRequiredViewAsType(source, R.id.iv_img_tip, "field 'iv_img_tip'", ImageView.class);
    target.tvRelatedChannel = Utils.findRequiredViewAsType(source, R.id.tvRelatedChannel, "field 'tvRelatedChannel'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll_about_topic = Utils.findRequiredViewAsType(source, R.id.ll_about_topic, "field 'll_about_topic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelDetailActivity target = this.target;
    // Guards against a double unbind; the message is the only signal, no field is touched in that
    // case.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // activity even if clearing the fields were interrupted.
    this.target = null;

    // Every field bound in the constructor is set back to null here, so the activity keeps no
    // views once it is unbound.
    target.collapsingToolbarLayout = null;
    target.ll_header = null;
    target.rl_header_click_area = null;
    target.iv_dim_img = null;
    target.tvMainTitle = null;
    target.tvTeacherSubtitle = null;
    target.tvPeopleNumber = null;
    target.appBar = null;
    target.scDwebview = null;
    target.ivAttention = null;
    target.ivPublish = null;
    target.iv_img_tip = null;
    target.tvRelatedChannel = null;
    target.rv = null;
    target.ll_about_topic = null;
  }
}
