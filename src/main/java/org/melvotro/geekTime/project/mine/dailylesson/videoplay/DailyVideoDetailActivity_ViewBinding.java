/*
 * Looks up each view field of DailyVideoDetailActivity by resource id, checks its type where one
 * is given, and assigns it on the activity. unbind later clears all those fields. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any root it is
 * given. Every lookup requires its view to exist, so binding has to run after the activity's
 * layout is in place. Per @UiThread, both constructors are meant for the main thread.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.vp.imp.daily.DailyVideoPlayer;
import org.melvotro.geekTime.project.mine.dailylesson.collection.NestedScrollWebView;

public class DailyVideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null afterwards marks the binding as cleared.
   */
  private DailyVideoDetailActivity target;

  @UiThread
  public DailyVideoDetailActivity_ViewBinding(DailyVideoDetailActivity target) {
    // Searches from the decor view, so the views are found only once the activity's content has
    // been inflated into its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyVideoDetailActivity_ViewBinding(DailyVideoDetailActivity target, View source) {
    this.target = target;

    // If an id is missing from the layout or the view is not of the given class,
    // findRequiredViewAsType throws with a message naming the field in quotes. A layout change
    // that drops or retypes any of these ids therefore fails here instead of later.
    target.content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'content'", ViewGroup.class);
    // The field names differ from the ids for content (ll_content), dailyVideoPlayer (id_vp) and
    // webView (nested_web_view).
    target.dailyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.id_vp, "field 'dailyVideoPlayer'", DailyVideoPlayer.class);
    target.rl_info = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
    target.rv_videos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'rv_videos'", RecyclerView.class);
    target.ll_leave_area = Utils.findRequiredViewAsType(source, R.id.ll_leave_area, "field 'll_leave_area'", LinearLayout.class);
    // v_line_1, v_line_2 and v_divider are bound as plain View, so no class check is applied to
    // them.
    target.v_line_1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'v_line_1'");
    target.v_line_2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'v_line_2'");
    target.tv_collection_title = Utils.findRequiredViewAsType(source, R.id.tv_collection_title, "field 'tv_collection_title'", TextView.class);
    target.tv_collection_des = Utils.findRequiredViewAsType(source, R.id.tv_collection_des, "field 'tv_collection_des'", TextView.class);
    target.tv_colletion_more = Utils.findRequiredViewAsType(source, R.id.tv_colletion_more, "field 'tv_colletion_more'", TextView.class);
    target.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.nested_web_view, "field 'webView'", NestedScrollWebView.class);
    target.rl_like = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
    target.rl_leave = Utils.findRequiredViewAsType(source, R.id.rl_leave, "field 'rl_leave'", RelativeLayout.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_leave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tv_leave'", TextView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.iv_liked = Utils.findRequiredViewAsType(source, R.id.iv_liked, "field 'iv_liked'", ImageView.class);
    target.iv_write_msg = Utils.findRequiredViewAsType(source, R.id.iv_write_msg, "field 'iv_write_msg'", ImageView.class);
    target.v_divider = Utils.findRequiredView(source, R.id.v_divider, "field 'v_divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local before the field is reset, so the activity's fields can still
    // be cleared after this.target becomes null.
    DailyVideoDetailActivity target = this.target;
    // A second unbind throws, which makes unbinding a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 20 fields set in the constructor are nulled here, so the activity holds no view
    // references after unbinding. Any field added to the constructor needs a matching line in this
    // list.
    target.content = null;
    target.dailyVideoPlayer = null;
    target.rl_info = null;
    target.rv_videos = null;
    target.ll_leave_area = null;
    target.v_line_1 = null;
    target.v_line_2 = null;
    target.tv_collection_title = null;
    target.tv_collection_des = null;
    target.tv_colletion_more = null;
    target.tv_order_name = null;
    target.webView = null;
    target.rl_like = null;
    target.rl_leave = null;
    target.tv_like = null;
    target.tv_leave = null;
    target.iv_like = null;
    target.iv_liked = null;
    target.iv_write_msg = null;
    target.v_divider = null;
  }
}
