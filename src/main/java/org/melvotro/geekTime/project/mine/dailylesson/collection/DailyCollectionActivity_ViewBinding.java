/*
 * Binds the views of a DailyCollectionActivity layout into the activity's fields and clears them
 * again. The constructor looks up each view by id under a root view and assigns it to the matching
 * field. Utils.findRequiredViewAsType fails if a view is missing or has the wrong type. The
 * activity's content must already be in place when the binding is built, and unbind nulls every
 * field and may run only once.
 */
package org.melvotro.geekTime.project.mine.dailylesson.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class DailyCollectionActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fields; it is set to null there, which is how a second
     * unbind is detected.
     */
    private DailyCollectionActivity target;

    /**
     * Single-argument form for the common case; it delegates with the window's root view.
     */
    @UiThread
    public DailyCollectionActivity_ViewBinding(DailyCollectionActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DailyCollectionActivity_ViewBinding(DailyCollectionActivity target, View source) {
        this.target = target;

        // Each lookup carries the field name in its message, so a missing or mistyped view reports
        // which field failed.
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.tvCollectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_collection_title, "field 'tvCollectionTitle'", TextView.class);
        target.tvCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_collection_num, "field 'tvCollectionNum'", TextView.class);
        target.tvVipBtn = Utils.findRequiredViewAsType(source, R.id.tv_vip_btn, "field 'tvVipBtn'", TextView.class);
        target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'ivBack'", ImageView.class);
        target.ivAddLookOrder = Utils.findRequiredViewAsType(source, R.id.iv_add_look_order, "field 'ivAddLookOrder'", ImageView.class);
        target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.ic_share, "field 'ivShare'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
        target.llIntro = Utils.findRequiredViewAsType(source, R.id.llIntro, "field 'llIntro'", LinearLayout.class);
        target.ll_videos_des = Utils.findRequiredViewAsType(source, R.id.ll_videos_des, "field 'll_videos_des'", RelativeLayout.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DailyCollectionActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so afterwards this object holds no reference to the activity.
        this.target = null;

        // Releases, field for field, every view reference taken in the constructor.
        target.rl_top = null;
        target.rl_title = null;
        target.tvCollectionTitle = null;
        target.tvCollectionNum = null;
        target.tvVipBtn = null;
        target.rlInfo = null;
        target.ivBg = null;
        target.ivBack = null;
        target.ivAddLookOrder = null;
        target.ivDown = null;
        target.ivShare = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.llIntro = null;
        target.ll_videos_des = null;
        target.ivHeader = null;
    }
}
