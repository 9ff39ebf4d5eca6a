/*
 * Binds the item_block_found_video_collection layout, whose LinearLayout root must hold a
 * RecyclerView with id rv_content. The inflate overloads inflate the layout and hand the root to
 * bind. bind either wraps the root and the list or throws a NullPointerException naming
 * rv_content.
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

public final class ItemBlockFoundVideoCollectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContent;

    private ItemBlockFoundVideoCollectionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlockFoundVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockFoundVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation; it is added below only when attachToParent
        // is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_block_found_video_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlockFoundVideoCollectionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // A failed lookup breaks out here and falls through to the error path with id set to
        // rv_content.
        missingId: {
            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException rather than the
            // missing-view error.
            return new ItemBlockFoundVideoCollectionBinding((LinearLayout) rootView, rvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
