/*
 * Binds the item_block_lecture_column_learn_path layout, a LinearLayout root holding an
 * InterceptParentRecyclerView with id rv_content. The inflate overloads inflate the layout and
 * delegate to bind. bind returns the binding when the list is found and otherwise throws a
 * NullPointerException naming rv_content.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.rv.InterceptParentRecyclerView;

public final class ItemBlockLectureColumnLearnPathBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as InterceptParentRecyclerView rather than a plain RecyclerView, so callers get that
     * class directly without casting.
     */
    @NonNull
    public final InterceptParentRecyclerView rvContent;

    private ItemBlockLectureColumnLearnPathBinding(@NonNull LinearLayout rootView,
            @NonNull InterceptParentRecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlockLectureColumnLearnPathBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockLectureColumnLearnPathBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params during inflation; the view is added below only when
        // attachToParent is true, and a null parent then throws.
        View root = inflater.inflate(R.layout.item_block_lecture_column_learn_path, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlockLectureColumnLearnPathBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // If the list is missing, control breaks out of this block to the exception with id set to
        // rv_content.
        missingId: {
            id = R.id.rv_content;
            InterceptParentRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemBlockLectureColumnLearnPathBinding((LinearLayout) rootView, rvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
