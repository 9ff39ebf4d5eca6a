/*
 * Binds the activity_column_channel layout to typed fields: a LinearLayout root holding an app bar
 * with a collapsing toolbar, a drop-down menu, two RecyclerViews, a SmartRefreshLayout and
 * empty-state views. Each inflate overload builds the view tree and passes its root to bind. bind
 * looks up every child by ID in a fixed order and hands all of them to the private constructor, so
 * a binding exists only once every view has been found. The fields are final and set once, and
 * getRoot returns the same root that bind received.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.smallelement.dropmenu.DropDownMenuExtend;

import org.melvotro.geekTime.R;

public final class ActivityColumnChannelBinding implements ViewBinding {
    /**
     * Private, and reached through getRoot, which narrows ViewBinding's View return type to
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collTop;

    @NonNull
    public final DropDownMenuExtend ddmSecond;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout llPopOne;

    @NonNull
    public final LinearLayout llPopSecond;

    @NonNull
    public final RelativeLayout rlEmptyView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvCommend;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TextView tvBlockTitle;

    @NonNull
    public final TextView tvErrorDes;

    @NonNull
    public final TextView tvTry;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private ActivityColumnChannelBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout collTop, @NonNull DropDownMenuExtend ddmSecond,
            @NonNull ImageView ivEmpty, @NonNull LinearLayout llPopOne, @NonNull LinearLayout llPopSecond,
            @NonNull RelativeLayout rlEmptyView, @NonNull RecyclerView rv, @NonNull RecyclerView rvCommend,
            @NonNull SmartRefreshLayout srl, @NonNull TextView tvBlockTitle, @NonNull TextView tvErrorDes,
            @NonNull TextView tvTry) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collTop = collTop;
        this.ddmSecond = ddmSecond;
        this.ivEmpty = ivEmpty;
        this.llPopOne = llPopOne;
        this.llPopSecond = llPopSecond;
        this.rlEmptyView = rlEmptyView;
        this.rv = rv;
        this.rvCommend = rvCommend;
        this.srl = srl;
        this.tvBlockTitle = tvBlockTitle;
        this.tvErrorDes = tvErrorDes;
        this.tvTry = tvTry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColumnChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's XML layout params have no parent to be resolved against
        // and the view comes back detached; the caller must place getRoot() into a window or
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColumnChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because inflating with true would
        // return the parent instead of the layout's root. Here the parent only supplies layout
        // params, and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_column_channel, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColumnChannelBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be named in the error.
        int id;
        // Every lookup leaves this labeled block on null, and the block's last statement returns,
        // so the code after it runs only for a missing view. At that point id holds the first ID
        // that was not found. The lookup order decides which ID is reported when several views are
        // absent.
        missingId: {
            id = R.id.app_bar;
            // findChildViewById searches the root's descendants but not the root itself, and
            // returns null when nothing with this ID exists.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.coll_top;
            CollapsingToolbarLayout collTop = ViewBindings.findChildViewById(rootView, id);
            if (collTop == null) {
                break missingId;
            }

            id = R.id.ddm_second;
            DropDownMenuExtend ddmSecond = ViewBindings.findChildViewById(rootView, id);
            if (ddmSecond == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.ll_pop_one;
            LinearLayout llPopOne = ViewBindings.findChildViewById(rootView, id);
            if (llPopOne == null) {
                break missingId;
            }

            id = R.id.ll_pop_second;
            LinearLayout llPopSecond = ViewBindings.findChildViewById(rootView, id);
            if (llPopSecond == null) {
                break missingId;
            }

            id = R.id.rlEmptyView;
            RelativeLayout rlEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (rlEmptyView == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.rv_commend;
            RecyclerView rvCommend = ViewBindings.findChildViewById(rootView, id);
            if (rvCommend == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tv_block_title;
            TextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBlockTitle == null) {
                break missingId;
            }

            id = R.id.tv_error_des;
            TextView tvErrorDes = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorDes == null) {
                break missingId;
            }

            id = R.id.tv_try;
            TextView tvTry = ViewBindings.findChildViewById(rootView, id);
            if (tvTry == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // throws a ClassCastException here, after all fourteen lookups have succeeded.
            return new ActivityColumnChannelBinding((LinearLayout) rootView, appBar, collTop, ddmSecond, ivEmpty,
                    llPopOne, llPopSecond, rlEmptyView, rv, rvCommend, srl, tvBlockTitle, tvErrorDes, tvTry);
        }
        // getResourceName returns the full package:type/entry name. For example, if only tv_try is
        // absent, id still holds R.id.tv_try and the message ends with ":id/tv_try".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
