/*
 * Binds the item_499vip_lecture_fragment layout: its root ConstraintLayout plus nine descendant
 * views found by id, each kept in a final field. inflate builds the tree and hands it to bind.
 * bind casts the root, resolves the children in a fixed order and throws naming the first one
 * absent. The root is exposed twice, as the private rootView returned by getRoot and as the public
 * clVip.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.view.HeadView;

public final class Item499vipLectureFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind fills it by casting the root itself, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout clVip;

    /**
     * The view carrying this id must be a HeadView instance, or its assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final HeadView ivHead;

    @NonNull
    public final ImageView ivVvip;

    @NonNull
    public final RelativeLayout llName;

    @NonNull
    public final RelativeLayout rlHeader;

    /**
     * A descendant found by id below the root; it is a different view from rootView and clVip.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFirst6;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOpenVip;

    private Item499vipLectureFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clVip, @NonNull HeadView ivHead, @NonNull ImageView ivVvip,
            @NonNull RelativeLayout llName, @NonNull RelativeLayout rlHeader,
            @NonNull RelativeLayout rlRoot, @NonNull TextView tvDesc, @NonNull TextView tvFirst6,
            @NonNull TextView tvName, @NonNull TextView tvOpenVip) {
        this.rootView = rootView;
        this.clVip = clVip;
        this.ivHead = ivHead;
        this.ivVvip = ivVvip;
        this.llName = llName;
        this.rlHeader = rlHeader;
        this.rlRoot = rlRoot;
        this.tvDesc = tvDesc;
        this.tvFirst6 = tvFirst6;
        this.tvName = tvName;
        this.tvOpenVip = tvOpenVip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Item499vipLectureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Item499vipLectureFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the new root rather than the parent, which bind needs
        // for its cast.
        View root = inflater.inflate(R.layout.item_499vip_lecture_fragment, parent, false);
        if (attachToParent) {
            // Reached with a null parent only if attachToParent was true, so that combination
            // needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves ivHead through tvOpenVip in that order, and the first null result ends the search.
     * A layout lacking both tvDesc and tvName therefore reports tvDesc, because its check comes
     * first.
     */
    @NonNull
    public static Item499vipLectureFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        missingId: {
            // Casting before any lookup means a root of the wrong type fails at once with
            // ClassCastException, while a missing child fails later with the named
            // NullPointerException.
            ConstraintLayout clVip = (ConstraintLayout) rootView;

            id = R.id.ivHead;
            HeadView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivVvip;
            ImageView ivVvip = ViewBindings.findChildViewById(rootView, id);
            if (ivVvip == null) {
                break missingId;
            }

            id = R.id.llName;
            RelativeLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.rlHeader;
            RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.rlRoot;
            RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvFirst6;
            TextView tvFirst6 = ViewBindings.findChildViewById(rootView, id);
            if (tvFirst6 == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOpenVip;
            TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVip == null) {
                break missingId;
            }

            return new Item499vipLectureFragmentBinding((ConstraintLayout) rootView, clVip, ivHead,
                    ivVvip, llName, rlHeader, rlRoot, tvDesc, tvFirst6, tvName, tvOpenVip);
        }
        // id still holds the failed lookup's id here, and getResourceName turns it into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
