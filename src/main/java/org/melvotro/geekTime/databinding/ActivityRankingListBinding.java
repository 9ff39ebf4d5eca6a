/*
 * Inflates or wraps the ranking-list layout and returns typed references to its views in one
 * holder whose fields cannot be reassigned. Callers either call inflate, which builds the view
 * tree from R.layout.activity_ranking_list and then passes it to bind, or call bind directly on a
 * tree they already have. bind resolves every required child by id before it constructs anything.
 * A returned instance therefore carries all of its view references, and a layout that lacks one
 * fails at once with an exception naming that id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.AverageTabLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.foundv3.ui.RankingParentLayout;

public final class ActivityRankingListBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
     * than a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View headerCover;

    @NonNull
    public final ImageView ivRankingBg;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final NestedScrollView rkHeader;

    /**
     * Typed as the app's own RankingParentLayout; bind casts the found view to that class, so the
     * layout must declare this class or a subclass of it for R.id.rk_parent.
     */
    @NonNull
    public final RankingParentLayout rkParent;

    /**
     * This is the same object as the root: bind assigns it from rootView instead of looking up a
     * child, so rlContent and getRoot() refer to one view.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final AverageTabLayout tab;

    @NonNull
    public final ViewPager vp;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityRankingListBinding(@NonNull RelativeLayout rootView, @NonNull View headerCover,
            @NonNull ImageView ivRankingBg, @NonNull LinearLayout llContent,
            @NonNull NestedScrollView rkHeader, @NonNull RankingParentLayout rkParent,
            @NonNull RelativeLayout rlContent, @NonNull AverageTabLayout tab,
            @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.headerCover = headerCover;
        this.ivRankingBg = ivRankingBg;
        this.llContent = llContent;
        this.rkHeader = rkHeader;
        this.rkParent = rkParent;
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
    public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent while leaving attachment to the next step; if attachToParent is true, parent must
        // be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_ranking_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRankingListBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, leave the block with its id.
        int id;
        // Each failed lookup breaks out of the labeled block with id still holding the id just
        // tried; only a full pass reaches the return inside it. If both header_cover and tab were
        // absent, the error would report header_cover, because it comes first in this order.
        missingId: {
            id = R.id.header_cover;
            View headerCover = ViewBindings.findChildViewById(rootView, id);
            if (headerCover == null) {
                break missingId;
            }

            id = R.id.iv_ranking_bg;
            ImageView ivRankingBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRankingBg == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rk_header;
            NestedScrollView rkHeader = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (rkHeader == null) {
                break missingId;
            }

            id = R.id.rk_parent;
            RankingParentLayout rkParent = (RankingParentLayout) ViewBindings.findChildViewById(rootView, id);
            if (rkParent == null) {
                break missingId;
            }

            // No lookup and no change to id here; the cast throws ClassCastException rather than
            // the missing-view error if the root is not a RelativeLayout.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = R.id.tab;
            AverageTabLayout tab = (AverageTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            return new ActivityRankingListBinding((RelativeLayout) rootView, headerCover,
                    ivRankingBg, llContent, rkHeader, rkParent, rlContent, tab, vp);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
