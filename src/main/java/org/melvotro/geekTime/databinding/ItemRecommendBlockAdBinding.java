/*
 * Binds the item_recommend_block_ad layout, rooted at a LinearLayout, to typed fields for three
 * Space views, an ImageView and a title TextView. inflate creates the view tree and calls bind,
 * which checks the five children in a fixed order. bind constructs the instance only when all five
 * exist; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemRecommendBlockAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Space fields are typed as Space, so a view under this id that has another class fails at
     * its assignment in bind.
     */
    @NonNull
    public final Space contentTopSpace;

    @NonNull
    public final Space ivBottomSpace;

    @NonNull
    public final ImageView ivRecommendAd;

    @NonNull
    public final Space titleTopSpace;

    @NonNull
    public final TextView tvBlockTitle;

    private ItemRecommendBlockAdBinding(@NonNull LinearLayout rootView,
                                        @NonNull Space contentTopSpace,
                                        @NonNull Space ivBottomSpace,
                                        @NonNull ImageView ivRecommendAd,
                                        @NonNull Space titleTopSpace,
                                        @NonNull TextView tvBlockTitle) {
        this.rootView = rootView;
        this.contentTopSpace = contentTopSpace;
        this.ivBottomSpace = ivBottomSpace;
        this.ivRecommendAd = ivRecommendAd;
        this.titleTopSpace = titleTopSpace;
        this.tvBlockTitle = tvBlockTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendBlockAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendBlockAdBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root, not the parent.
        // Attaching, if requested, is done by the addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recommend_block_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids contentTopSpace, ivBottomSpace, titleTopSpace and tvBlockTitle are also looked up by
     * other bindings in this package. Each call searches only under the given rootView, so the
     * same id resolves to this layout's own views.
     */
    @NonNull
    public static ItemRecommendBlockAdBinding bind(@NonNull View rootView) {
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
                        id = R.id.titleTopSpace;
                        Space titleTopSpace = ViewBindings.findChildViewById(rootView, id);
                        if (titleTopSpace != null) {
                            id = R.id.tvBlockTitle;
                            TextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvBlockTitle != null) {
                                return new ItemRecommendBlockAdBinding((LinearLayout) rootView,
                                        contentTopSpace, ivBottomSpace, ivRecommendAd, titleTopSpace, tvBlockTitle);
                            }
                        }
                    }
                }
            }
        }
        // If, say, the first three children are found but titleTopSpace is missing, id holds
        // R.id.titleTopSpace here, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
