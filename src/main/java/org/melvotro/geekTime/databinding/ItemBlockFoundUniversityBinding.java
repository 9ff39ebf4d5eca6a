/*
 * Binds the item_block_found_university layout, whose LinearLayout root must hold a RecyclerView
 * with id rv_content. The inflate overloads inflate the layout and hand the root to bind. bind
 * throws a NullPointerException naming rv_content when that list cannot be found, and throws
 * ClassCastException if the root is not a LinearLayout.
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

public final class ItemBlockFoundUniversityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContent;

    private ItemBlockFoundUniversityBinding(@NonNull LinearLayout rootView,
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
    public static ItemBlockFoundUniversityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockFoundUniversityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; the view is added manually below, so a null parent with
        // attachToParent true throws in addView.
        View root = inflater.inflate(R.layout.item_block_found_university, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlockFoundUniversityBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // A failed lookup leaves this block, skipping the return and reaching the exception below.
        missingId: {
            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after rv_content is found.
            return new ItemBlockFoundUniversityBinding((LinearLayout) rootView, rvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
