/*
 * Binds the item_recommend_block_path layout, a LinearLayout root with two Space views, a
 * RecyclerView and a title TextView, to typed fields. inflate creates the tree and calls bind,
 * which looks up the four children in order. bind constructs the instance only when all four are
 * found; the first missing one makes bind throw with that id's resource name.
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

public final class ItemRecommendBlockPathBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Space contentTopSpace;

    /**
     * Held as a RecyclerView, so the view under R.id.rvContent must be one, or its assignment in
     * bind fails with ClassCastException.
     */
    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final Space titleTopSpace;

    @NonNull
    public final TextView tvBlockTitle;

    private ItemRecommendBlockPathBinding(@NonNull LinearLayout rootView,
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
    public static ItemRecommendBlockPathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendBlockPathBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than the parent because attachToRoot is false. The
        // addView below attaches the root when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_recommend_block_path, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The four ids and their order match the bind method of ItemRecommendBlockProductBinding.
     * Searching under rootView keeps the results within this layout even though the ids are
     * shared.
     */
    @NonNull
    public static ItemRecommendBlockPathBinding bind(@NonNull View rootView) {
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
                            return new ItemRecommendBlockPathBinding((LinearLayout) rootView,
                                    contentTopSpace, rvContent, titleTopSpace, tvBlockTitle);
                        }
                    }
                }
            }
        }
        // For instance, with contentTopSpace and rvContent found but titleTopSpace absent, id is
        // R.id.titleTopSpace, and the message reports its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
