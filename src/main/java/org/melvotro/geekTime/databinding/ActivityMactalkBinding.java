/*
 * Inflates or binds the activity_mactalk layout and keeps a final, typed reference to each view in
 * it that has an id. Both inflate overloads build the view tree and pass it to bind, which
 * resolves every required child in a fixed order. bind calls the private constructor only if all
 * of them are found. The layout's root must itself be a SmartRefreshLayout, and that one object
 * serves as both the root and the srl field. A missing view ends the bind with a
 * NullPointerException that names its resource.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public final class ActivityMactalkBinding implements ViewBinding {
    /**
     * Root of the inflated tree, held privately and exposed only through getRoot.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivDownBatch;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final ImageView ivSubscribed;

    @NonNull
    public final RelativeLayout rlDes;

    @NonNull
    public final RelativeLayout rlTabTop;

    @NonNull
    public final RecyclerView rv;

    /**
     * Same object as the root: bind casts rootView here instead of looking up a child, so srl ==
     * getRoot().
     */
    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvPlayAll;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vCover;

    /**
     * Private, so instances come only from bind, after every child has passed its null check; all
     * fields are final, so a binding stays tied to one view tree.
     */
    private ActivityMactalkBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivCover,
            @NonNull ImageView ivDownBatch, @NonNull ImageView ivPlay, @NonNull ImageView ivSort,
            @NonNull ImageView ivSubscribed, @NonNull RelativeLayout rlDes, @NonNull RelativeLayout rlTabTop,
            @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull TextView tvCount,
            @NonNull TextView tvPlayAll, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View vCover) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.ivCover = ivCover;
        this.ivDownBatch = ivDownBatch;
        this.ivPlay = ivPlay;
        this.ivSort = ivSort;
        this.ivSubscribed = ivSubscribed;
        this.rlDes = rlDes;
        this.rlTabTop = rlTabTop;
        this.rv = rv;
        this.srl = srl;
        this.tvCount = tvCount;
        this.tvPlayAll = tvPlayAll;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vCover = vCover;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMactalkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no layout params for the root from a container; they
        // come only when the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMactalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false and attaches by hand below, so root stays the inflated layout rather
        // than the parent; passing parent still lets the inflater build layout params for it.
        View root = inflater.inflate(R.layout.activity_mactalk, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMactalkBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each lookup sets id first and breaks out of this labeled block on a null result, so the
        // throw below sees id naming the first missing view; the success path returns from inside
        // the block. Lookups run in the listed order, so if both iv_play and tv_title are absent,
        // the message names iv_play.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_down_batch;
            ImageView ivDownBatch = ViewBindings.findChildViewById(rootView, id);
            if (ivDownBatch == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_sort;
            ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            id = R.id.iv_subscribed;
            ImageView ivSubscribed = ViewBindings.findChildViewById(rootView, id);
            if (ivSubscribed == null) {
                break missingId;
            }

            id = R.id.rl_des;
            RelativeLayout rlDes = ViewBindings.findChildViewById(rootView, id);
            if (rlDes == null) {
                break missingId;
            }

            id = R.id.rl_tab_top;
            RelativeLayout rlTabTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTabTop == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // A cast, not a lookup: if the root is not a SmartRefreshLayout this throws a
            // ClassCastException before any later view is checked; id still holds R.id.rv here,
            // but no break can occur before the next assignment.
            SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_play_all;
            TextView tvPlayAll = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayAll == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_cover;
            View vCover = ViewBindings.findChildViewById(rootView, id);
            if (vCover == null) {
                break missingId;
            }

            // The root is cast again for the root argument, so root and srl refer to one object.
            return new ActivityMactalkBinding((SmartRefreshLayout) rootView, appBar, collapsingToolbarLayout, ivCover,
                    ivDownBatch, ivPlay, ivSort, ivSubscribed, rlDes, rlTabTop, rv, srl, tvCount, tvPlayAll, tvSubTitle,
                    tvTitle, vCover);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
