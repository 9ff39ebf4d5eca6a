/*
 * Binds the item_found_common_topics_a_style layout: a ConstraintLayout root with two Guideline
 * views, a cover image and two text views. inflate builds the tree and passes it to bind. bind
 * looks up the five children in a fixed order and either returns a binding with all of them or
 * throws, naming the first absent id. The guidelines are required like the other views, so a
 * layout without them cannot be bound.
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

public final class ItemFoundCommonTopicsAStyleBinding implements ViewBinding {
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
    public final TextView tvTitle;
    private ItemFoundCommonTopicsAStyleBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideLine, @NonNull Guideline guideLineTop,
            @NonNull ImageView ivCover, @NonNull TextView tvCount,
             @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.guideLine = guideLine;
        this.guideLineTop = guideLineTop;
        this.ivCover = ivCover;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ItemFoundCommonTopicsAStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemFoundCommonTopicsAStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.item_found_common_topics_a_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ItemFoundCommonTopicsAStyleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Guidelines are checked first, so a layout lacking both guideLine and ivCover reports
            // R.id.guideLine.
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
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // All five lookups passed; the cast still throws ClassCastException if the root is not
            // a ConstraintLayout.
            return new ItemFoundCommonTopicsAStyleBinding((ConstraintLayout) rootView, guideLine,
                    guideLineTop, ivCover, tvCount, tvTitle);
        }
        // E.g. if only tvCount is absent, the first three lookups pass, id is R.id.tvCount at the
        // break, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
