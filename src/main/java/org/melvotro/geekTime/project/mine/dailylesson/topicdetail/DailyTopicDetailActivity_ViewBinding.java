/*
 * Binds the topic detail activity's view fields by finding each one by id and casting it to the
 * field's type, then sets them back to null on unbind. The single-argument constructor uses the
 * window's decor view as the search root and delegates to the two-argument constructor, which does
 * the lookups. unbind works once: it clears the stored target first, so a second call fails
 * instead of nulling the fields again.
 */
package org.melvotro.geekTime.project.mine.dailylesson.topicdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget.BgScrollView;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget.DragLayout;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget.MyCoordinator;

import wendu.dsbridge.DWebView;

public class DailyTopicDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null marks the bindings as cleared.
     */
    private DailyTopicDetailActivity target;

    @UiThread
    public DailyTopicDetailActivity_ViewBinding(DailyTopicDetailActivity target) {
        // The activity's views must already be in the decor view tree, because every lookup below
        // searches from this root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DailyTopicDetailActivity_ViewBinding(DailyTopicDetailActivity target, View source) {
        this.target = target;

        // Each lookup is required: if an id is missing, an exception is thrown whose message uses
        // the description string, e.g. "field 'rfRoot'".
        target.rfRoot = Utils.findRequiredViewAsType(source, R.id.rfRoot, "field 'rfRoot'", FrameLayout.class);
        // scrollBg is bound as a plain View, with no cast.
        target.scrollBg = Utils.findRequiredView(source, R.id.scroll_bg, "field 'scrollBg'");
        target.llDetailHeader = Utils.findRequiredViewAsType(source, R.id.llDetailHeader, "field 'llDetailHeader'", LinearLayout.class);
        target.clMCoordinator = Utils.findRequiredViewAsType(source, R.id.cl_my_coordinator, "field 'clMCoordinator'", MyCoordinator.class);
        target.bgScrollView = Utils.findRequiredViewAsType(source, R.id.sv_bg_scroll, "field 'bgScrollView'", BgScrollView.class);
        target.dragLayout = Utils.findRequiredViewAsType(source, R.id.dl_drag_layout, "field 'dragLayout'", DragLayout.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.ivVip, "field 'ivVip'", ImageView.class);
        target.dWebView = Utils.findRequiredViewAsType(source, R.id.dWebView, "field 'dWebView'", DWebView.class);
        target.tvVideoCount = Utils.findRequiredViewAsType(source, R.id.tvVideoCount, "field 'tvVideoCount'", TextView.class);
        // ivDownLoad receives the rlDownloadIcon view as a RelativeLayout.
        target.ivDownLoad = Utils.findRequiredViewAsType(source, R.id.rlDownloadIcon, "field 'ivDownLoad'", RelativeLayout.class);
        target.tvFirst6 = Utils.findRequiredViewAsType(source, R.id.tvFirst6, "field 'tvFirst6'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyTopicDetailActivity target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // All fourteen fields set in the constructor are nulled here, so the activity no longer
        // holds these view references.
        target.rfRoot = null;
        target.scrollBg = null;
        target.llDetailHeader = null;
        target.clMCoordinator = null;
        target.bgScrollView = null;
        target.dragLayout = null;
        target.ivHeader = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.ivVip = null;
        target.dWebView = null;
        target.tvVideoCount = null;
        target.ivDownLoad = null;
        target.tvFirst6 = null;
    }
}
