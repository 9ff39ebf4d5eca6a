/*
 * Wraps the study product layout, whose only bound view is its ShadowLayout root. inflate builds
 * the tree and passes its root to bind, which checks for null, casts the root and stores it for
 * getRoot().
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

/**
 * This class contains references to the views used as bindings in the corresponding item_study_product.xml.
 */
public final class ItemStudyProductBinding implements ViewBinding  {

    /** The root view of item_study_product. */
    @NonNull
    private final ShadowLayout rootView;

    private ItemStudyProductBinding(@NonNull ShadowLayout rootView) {
        this.rootView = rootView;
    }

    /** {@inheritDoc} */
    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudyProductBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView at once. A non-null
        // root that is not a ShadowLayout throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemStudyProductBinding((ShadowLayout)rootView);
    }

    @NonNull
    public static ItemStudyProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStudyProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaching separately keeps the inflated root, not the parent, as the value passed to
        // bind.
        View rootView = inflater.inflate(R.layout.item_study_product, root, false);

        // Needs a non-null root container whenever attachToRoot is true, because addView is called
        // on it.
        if (attachToRoot) {
            root.addView(rootView);
        }

        return bind(rootView);
    }
}
