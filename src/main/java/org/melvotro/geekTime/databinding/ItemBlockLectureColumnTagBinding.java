/*
 * Binds the item_block_lecture_column_tag layout, whose LinearLayout root must hold a RecyclerView
 * with id rv_content. The inflate overloads inflate the layout and hand the root to bind. bind
 * either wraps the root and the list or throws a NullPointerException naming the missing id.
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

public final class ItemBlockLectureColumnTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Written with its fully qualified name, but it is the same RecyclerView type that is
     * imported; bind has checked it is non-null.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContent;

    private ItemBlockLectureColumnTagBinding(@NonNull LinearLayout rootView,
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
    public static ItemBlockLectureColumnTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockLectureColumnTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; the manual addView below fails with a null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_block_lecture_column_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlockLectureColumnTagBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // A missing list breaks out of this block, skipping the return, with id still set to
        // rv_content.
        missingId: {
            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the lookup
            // succeeds.
            return new ItemBlockLectureColumnTagBinding((LinearLayout) rootView, rvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
