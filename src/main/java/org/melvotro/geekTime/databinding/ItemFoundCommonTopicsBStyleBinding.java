/*
 * Binds the item_found_common_topics_b_style layout, a ConstraintLayout root with two Guideline
 * views, a cover image and four text views. inflate builds the tree and delegates to bind. bind
 * checks the seven children in order and either returns a binding holding all of them or throws,
 * naming the first absent id. tvPlayCount and tvSubTitle are required here just like the title and
 * count.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemFoundCommonTopicsBStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final Guideline guideLineTop;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvPlayCount;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Private, so instances come only from bind after every view has been found; the fields are
     * final and set once.
     */
    private ItemFoundCommonTopicsBStyleBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideLine, @NonNull Guideline guideLineTop,
            @NonNull ImageView ivCover, @NonNull TextView tvCount,
            @NonNull TextView tvPlayCount, @NonNull TextView tvSubTitle,
             @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.guideLine = guideLine;
        this.guideLineTop = guideLineTop;
        this.ivCover = ivCover;
        this.tvCount = tvCount;
        this.tvPlayCount = tvPlayCount;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ItemFoundCommonTopicsBStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemFoundCommonTopicsBStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false, so parent shapes only layout params; when attachToParent is
        // true the root is added by hand, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.item_found_common_topics_b_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ItemFoundCommonTopicsBStyleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step assigns id before its lookup and the break keeps that value for the message
        // below, so this order decides which id is reported when several are absent.
        missingId: {
            id = R.id.guideLine;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }
            id = R.id.guideLineTop;
            Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
            if (guideLineTop == null) {
                break missingId;
            }
            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }
            // tvPlayCount and tvSubTitle are checked between tvCount and tvTitle; e.g. with both
            // tvSubTitle and tvTitle absent, the exception names R.id.tvSubTitle.
            id = R.id.tvPlayCount;
            TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayCount == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeed; a root that is not a ConstraintLayout
            // fails this cast with ClassCastException.
            return new ItemFoundCommonTopicsBStyleBinding((ConstraintLayout) rootView, guideLine,
                    guideLineTop, ivCover, tvCount, tvPlayCount, tvSubTitle, tvTitle);
        }
        // getResourceName turns the failing numeric id into its readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
