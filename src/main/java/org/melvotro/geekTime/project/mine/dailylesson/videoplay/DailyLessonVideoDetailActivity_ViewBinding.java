/*
 * Binds seventeen view fields of DailyLessonVideoDetailActivity to views found by id under a
 * source view, each cast to the field's type, and unbind sets them all back to null. The
 * single-argument constructor searches the activity window's decor view, so the content view has
 * to be set before binding. Utils.findRequiredViewAsType fails with an exception that names the
 * field when a view is missing or has the wrong type. unbind can run only once per binding: it
 * clears the stored target first, so a second call throws IllegalStateException.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.widget.NestedWebRecyclerView;

public class DailyLessonVideoDetailActivity_ViewBinding implements Unbinder {
    private DailyLessonVideoDetailActivity target;

    @UiThread
    public DailyLessonVideoDetailActivity_ViewBinding(DailyLessonVideoDetailActivity target) {
        // Uses the window's decor view as the search root, so only views already inflated into the
        // activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DailyLessonVideoDetailActivity_ViewBinding(DailyLessonVideoDetailActivity target, View source) {
        // Kept so that unbind can reach the same activity later.
        this.target = target;

        // The description string is used in the error message when the id is missing or the view's
        // type does not match.
        target.tvPlayListTitle = Utils.findRequiredViewAsType(source, R.id.tv_play_list_title, "field 'tvPlayListTitle'", TextView.class);
        target.rvPlayList = Utils.findRequiredViewAsType(source, R.id.rv_play_list, "field 'rvPlayList'", RecyclerView.class);
        // The detail list is bound as the custom NestedWebRecyclerView, so the layout view with
        // this id has to be that class.
        target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_video_detail, "field 'rvDetail'", NestedWebRecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.rlPlayList = Utils.findRequiredViewAsType(source, R.id.rlPlayList, "field 'rlPlayList'", RelativeLayout.class);
        target.ivLeftScroll = Utils.findRequiredViewAsType(source, R.id.ivLeftScroll, "field 'ivLeftScroll'", ImageView.class);
        target.ivRightScroll = Utils.findRequiredViewAsType(source, R.id.ivRightScroll, "field 'ivRightScroll'", ImageView.class);
        target.rlLeave = Utils.findRequiredViewAsType(source, R.id.rl_leave_area, "field 'rlLeave'", RelativeLayout.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        target.tvStartCount = Utils.findRequiredViewAsType(source, R.id.tStartCount, "field 'tvStartCount'", TextView.class);
        target.llStartNum = Utils.findRequiredViewAsType(source, R.id.ll_start_num, "field 'llStartNum'", LinearLayout.class);
        target.frBuyBottom = Utils.findRequiredViewAsType(source, R.id.frBuyBottom, "field 'frBuyBottom'", FrameLayout.class);
        // The field is named detailContainer but is bound to the clRoot id and typed as
        // CoordinatorLayout.
        target.detailContainer = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'detailContainer'", CoordinatorLayout.class);
        target.rlBottomContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_btn, "field 'rlBottomContainer'", RelativeLayout.class);
        target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", FrameLayout.class);
        target.tvPlayProgress = Utils.findRequiredViewAsType(source, R.id.tvPlayProgress, "field 'tvPlayProgress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local variable so the fields can still be cleared after the stored reference
        // is set to null.
        DailyLessonVideoDetailActivity target = this.target;
        // A null target means unbind has already run; repeated calls fail here instead of passing
        // quietly.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so that this binding no longer holds the activity once unbind
        // returns.
        this.target = null;

        // Every field bound in the constructor is set back to null here, releasing the activity's
        // references to its views.
        target.tvPlayListTitle = null;
        target.rvPlayList = null;
        target.rvDetail = null;
        target.tabLayout = null;
        target.appBarLayout = null;
        target.rlPlayList = null;
        target.ivLeftScroll = null;
        target.ivRightScroll = null;
        target.rlLeave = null;
        target.ivCollection = null;
        target.tvStartCount = null;
        target.llStartNum = null;
        target.frBuyBottom = null;
        target.detailContainer = null;
        target.rlBottomContainer = null;
        target.videoContainer = null;
        target.tvPlayProgress = null;
    }
}
