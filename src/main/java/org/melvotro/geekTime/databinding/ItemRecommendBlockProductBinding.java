/*
 * Binds the item_recommend_block_product layout to typed fields: a LinearLayout root, two Space
 * views, a RecyclerView and a title TextView. Either inflate overload inflates the layout and
 * hands the root to bind, which checks the four children in a fixed order and only then calls the
 * private constructor. If one child is missing, bind throws a NullPointerException naming that id,
 * so callers never see a partly filled instance.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemRecommendBlockProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Space contentTopSpace;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final Space titleTopSpace;

    @NonNull
    public final TextView tvBlockTitle;

    /**
     * Stores the views that bind has already found and cast; no checks are repeated here.
     */
    private ItemRecommendBlockProductBinding(@NonNull LinearLayout rootView,
                                             @NonNull Space contentTopSpace,
                                             @NonNull RecyclerView rvContent,
                                             @NonNull Space titleTopSpace,
                                             @NonNull TextView tvBlockTitle) {
        this.rootView = rootView;
        this.contentTopSpace = contentTopSpace;
        this.rvContent = rvContent;
        this.titleTopSpace = titleTopSpace;
        this.tvBlockTitle = tvBlockTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendBlockProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are not applied and the root
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendBlockProductBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root. When attachToParent is true,
        // the root is added to parent by hand, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_recommend_block_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses the same ids and order as ItemRecommendBlockPathBinding; only the layout resource
     * behind rootView differs, and lookups stay under rootView.
     */
    @NonNull
    public static ItemRecommendBlockProductBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.contentTopSpace;
            Space contentTopSpace = ViewBindings.findChildViewById(rootView, id);
            if (contentTopSpace != null) {
                id = R.id.rvContent;
                RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
                if (rvContent != null) {
                    id = R.id.titleTopSpace;
                    Space titleTopSpace = ViewBindings.findChildViewById(rootView, id);
                    if (titleTopSpace != null) {
                        id = R.id.tvBlockTitle;
                        TextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvBlockTitle != null) {
                            return new ItemRecommendBlockProductBinding((LinearLayout) rootView,
                                    contentTopSpace, rvContent, titleTopSpace, tvBlockTitle);
                        }
                    }
                }
            }
        }
        // If rvContent is the first child not found, id is R.id.rvContent here, and the message
        // ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
