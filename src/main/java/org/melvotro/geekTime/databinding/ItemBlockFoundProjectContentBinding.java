/*
 * Binds the project content item, a RelativeLayout root with a single ImageView, and exposes that
 * image as ivProject. inflate loads the layout and calls bind, which throws a NullPointerException
 * naming iv_project when the image is missing.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemBlockFoundProjectContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivProject;

    /**
     * Only bind calls this, after iv_project has been found.
     */
    private ItemBlockFoundProjectContentBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView) {
        this.rootView = relativeLayout;
        this.ivProject = imageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBlockFoundProjectContentBinding bind(@NonNull View view) {
        // The search covers the views inside the root, so the image must be a descendant of the
        // view passed in.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_project);
        if (imageView != null) {
            // The root must be a RelativeLayout; other types throw ClassCastException.
            return new ItemBlockFoundProjectContentBinding((RelativeLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_project)));
    }

    @NonNull
    public static ItemBlockFoundProjectContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no container LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBlockFoundProjectContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attach set to false only shapes LayoutParams. Attaching is done
        // by addView when requested, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_block_found_project_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
