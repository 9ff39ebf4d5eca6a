/*
 * Binds the item_recommend_block_ad_college layout, a LinearLayout root with two Space views and
 * one ImageView, to typed fields. Each inflate overload inflates the layout and passes the root to
 * bind. bind finds the three children in order and builds the instance only when none is missing;
 * otherwise it throws with the missing id's resource name.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemRecommendBlockAdCollegeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Space contentTopSpace;

    @NonNull
    public final Space ivBottomSpace;

    @NonNull
    public final ImageView ivRecommendAd;

    /**
     * Private, so the only way to obtain an instance is through bind or inflate, and both check
     * every view first.
     */
    private ItemRecommendBlockAdCollegeBinding(@NonNull LinearLayout rootView,
                                               @NonNull Space contentTopSpace,
                                               @NonNull Space ivBottomSpace,
                                               @NonNull ImageView ivRecommendAd) {
        this.rootView = rootView;
        this.contentTopSpace = contentTopSpace;
        this.ivBottomSpace = ivBottomSpace;
        this.ivRecommendAd = ivRecommendAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendBlockAdCollegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendBlockAdCollegeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the addView below attaches it only when asked, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_recommend_block_ad_college, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses the same ids as ItemRecommendBlockAdBinding without the title ones. Lookups are
     * confined to rootView, so this layout's own views are returned even though other layouts
     * share the ids.
     */
    @NonNull
    public static ItemRecommendBlockAdCollegeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.contentTopSpace;
            Space contentTopSpace = ViewBindings.findChildViewById(rootView, id);
            if (contentTopSpace != null) {
                id = R.id.ivBottomSpace;
                Space ivBottomSpace = ViewBindings.findChildViewById(rootView, id);
                if (ivBottomSpace != null) {
                    id = R.id.iv_recommend_ad;
                    ImageView ivRecommendAd = ViewBindings.findChildViewById(rootView, id);
                    if (ivRecommendAd != null) {
                        return new ItemRecommendBlockAdCollegeBinding((LinearLayout) rootView,
                                contentTopSpace, ivBottomSpace, ivRecommendAd);
                    }
                }
            }
        }
        // If contentTopSpace is present but ivBottomSpace is not, id still holds
        // R.id.ivBottomSpace, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
