/*
 * Binds the activity_column_has_sub_detail layout: a RelativeLayout root holding an app bar with a
 * collapsing toolbar, a tab area with a SlidingTabLayout and a RollCtrlViewPager, and a bottom
 * FrameLayout. inflate creates the tree and passes it to bind, which resolves the children in a
 * fixed order. bind stops at the first missing child and names its ID in a NullPointerException.
 * Two fields, rootView and rlContent, hold the same root object, so getRoot() and rlContent are
 * interchangeable.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;

public final class ActivityColumnHasSubDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collTop;

    @NonNull
    public final FrameLayout flBottomBtn;

    @NonNull
    public final LinearLayout llTabArea;

    @NonNull
    public final LinearLayout llTabContentParent;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final SlidingTabLayout tab;

    @NonNull
    public final RollCtrlViewPager vp;

    private ActivityColumnHasSubDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout collTop, @NonNull FrameLayout flBottomBtn,
            @NonNull LinearLayout llTabArea, @NonNull LinearLayout llTabContentParent,
            @NonNull RelativeLayout rlContent, @NonNull SlidingTabLayout tab, @NonNull RollCtrlViewPager vp) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collTop = collTop;
        this.flBottomBtn = flBottomBtn;
        this.llTabArea = llTabArea;
        this.llTabContentParent = llTabContentParent;
        this.rlContent = rlContent;
        this.tab = tab;
        this.vp = vp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColumnHasSubDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColumnHasSubDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that the root of activity_column_has_sub_detail, not the
        // parent, is what bind receives.
        View root = inflater.inflate(R.layout.activity_column_has_sub_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColumnHasSubDetailBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be named in the error.
        int id;
        // A break leaves the block with id set to the first child not found. For example, if
        // ll_tab_area is missing, app_bar, coll_top and fl_bottom_btn are found, and the error
        // names ll_tab_area.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.coll_top;
            CollapsingToolbarLayout collTop = ViewBindings.findChildViewById(rootView, id);
            if (collTop == null) {
                break missingId;
            }

            id = R.id.fl_bottom_btn;
            FrameLayout flBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (flBottomBtn == null) {
                break missingId;
            }

            id = R.id.ll_tab_area;
            LinearLayout llTabArea = ViewBindings.findChildViewById(rootView, id);
            if (llTabArea == null) {
                break missingId;
            }

            id = R.id.ll_tab_content_parent;
            LinearLayout llTabContentParent = ViewBindings.findChildViewById(rootView, id);
            if (llTabContentParent == null) {
                break missingId;
            }

            // rl_content is the root element itself, and findChildViewById only searches
            // descendants, so it is taken by cast instead of by lookup. No ID check is needed for
            // it.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = R.id.tab;
            SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.vp;
            RollCtrlViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The same RelativeLayout cast is applied again for rootView; if the layout's root has
            // another type, the earlier cast for rlContent has already thrown.
            return new ActivityColumnHasSubDetailBinding((RelativeLayout) rootView, appBar, collTop, flBottomBtn,
                    llTabArea, llTabContentParent, rlContent, tab, vp);
        }
        // Runs only after a break, where id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
