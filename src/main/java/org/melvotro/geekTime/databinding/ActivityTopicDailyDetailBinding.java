/*
 * Binds the views of the activity_topic_daily_detail layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind fetches each required child by ID, casts it, and passes all of them to the private
 * constructor. The resulting instance only holds these references. A missing child aborts binding
 * with a NullPointerException naming that child's ID.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget.BgScrollView;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget.DragLayout;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget.MyCoordinator;

public final class ActivityTopicDailyDetailBinding implements ViewBinding {

    @NonNull
    public final MyCoordinator clMyCoordinator;

    @NonNull
    public final DragLayout dlDragLayout;

    /**
     * Returned by getRoot; bind fills it with the same FrameLayout as rfRoot, so both fields point
     * at one view.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout rfRoot;

    @NonNull
    public final RelativeLayout rlDownloadIcon;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final View scrollBg;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final BgScrollView svBgScroll;

    @NonNull
    public final TextView tvColumnModeTitle;

    @NonNull
    public final TextView tvVideoCount;

    /**
     * Takes views already found and cast by bind. The argument order must match the call in bind:
     * two FrameLayout and two TextView parameters share a type, so a swap would still compile but
     * bind the wrong view.
     */
    private ActivityTopicDailyDetailBinding(@NonNull FrameLayout frameLayout, @NonNull MyCoordinator myCoordinator, @NonNull DragLayout dragLayout, @NonNull FrameLayout frameLayout2, @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView, @NonNull View view, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull BgScrollView bgScrollView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = frameLayout;
        this.clMyCoordinator = myCoordinator;
        this.dlDragLayout = dragLayout;
        this.rfRoot = frameLayout2;
        this.rlDownloadIcon = relativeLayout;
        this.rv = recyclerView;
        this.scrollBg = view;
        this.srl = smartRefreshLayout;
        this.svBgScroll = bgScrollView;
        this.tvColumnModeTitle = textView;
        this.tvVideoCount = textView2;
    }

    @NonNull
    public static ActivityTopicDailyDetailBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, and each step reassigns it before the next
        // findChildViewById, so the throw at the end reports exactly the lookup that failed.
        int i = R.id.cl_my_coordinator;
        MyCoordinator myCoordinator = (MyCoordinator) ViewBindings.findChildViewById(view, R.id.cl_my_coordinator);
        if (myCoordinator != null) {
            i = R.id.dl_drag_layout;
            DragLayout dragLayout = (DragLayout) ViewBindings.findChildViewById(view, R.id.dl_drag_layout);
            if (dragLayout != null) {
                // The root is cast rather than looked up, because it is the view passed in, not
                // one of its children. A root of another type fails here with ClassCastException,
                // after the first two lookups have succeeded.
                FrameLayout frameLayout = (FrameLayout) view;
                i = R.id.rlDownloadIcon;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlDownloadIcon);
                if (relativeLayout != null) {
                    i = R.id.rv;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
                    if (recyclerView != null) {
                        i = R.id.scroll_bg;
                        View scrollBg = ViewBindings.findChildViewById(view, R.id.scroll_bg);
                        if (scrollBg != null) {
                            i = R.id.srl;
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.srl);
                            if (smartRefreshLayout != null) {
                                i = R.id.sv_bg_scroll;
                                BgScrollView bgScrollView = (BgScrollView) ViewBindings.findChildViewById(view, R.id.sv_bg_scroll);
                                if (bgScrollView != null) {
                                    i = R.id.tv_column_mode_title;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_column_mode_title);
                                    if (textView != null) {
                                        i = R.id.tvVideoCount;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvVideoCount);
                                        if (textView2 != null) {
                                            // frameLayout is passed twice, once as the root and
                                            // once as rfRoot.
                                            return new ActivityTopicDailyDetailBinding(frameLayout, myCoordinator, dragLayout, frameLayout, relativeLayout, recyclerView, scrollBg, smartRefreshLayout, bgScrollView, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if sv_bg_scroll is absent, i was
        // set to R.id.sv_bg_scroll just before, so getResourceName puts its full resource name in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityTopicDailyDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityTopicDailyDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here. The parent is still passed so the inflater can build
        // layout params from it, and any attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.activity_topic_daily_detail, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, or this call throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
