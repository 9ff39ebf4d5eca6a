/*
 * Binds the recommend block layout, a LinearLayout root with one RecyclerView, and exposes that
 * list as rvContent. inflate loads the layout and defers to bind, which throws a
 * NullPointerException naming rv_content if the list is absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemBlockFoundRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * Reached only through bind, once the RecyclerView has been found.
     */
    private ItemBlockFoundRecommendBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.rvContent = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBlockFoundRecommendBinding bind(@NonNull View view) {
        // The lookup covers the views inside the root, not the root itself.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_content);
        if (recyclerView != null) {
            // The root must be a LinearLayout; any other type throws ClassCastException.
            return new ItemBlockFoundRecommendBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_content)));
    }

    @NonNull
    public static ItemBlockFoundRecommendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBlockFoundRecommendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach stays false so the parent only provides LayoutParams. A true attachToParent then
        // requires a non-null viewGroup for addView.
        View inflate = layoutInflater.inflate(R.layout.item_block_found_recommend, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
