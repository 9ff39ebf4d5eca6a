/*
 * Binds the item_calssifition_first_category_list layout, whose single required child is the
 * TextView tvCategory. inflate creates the view tree and forwards its root to bind. bind can also
 * wrap a view inflated elsewhere, and fails with a NullPointerException naming tvCategory when
 * that child is absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemCalssifitionFirstCategoryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCategory;

    private ItemCalssifitionFirstCategoryListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCategory) {
        this.rootView = rootView;
        this.tvCategory = tvCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalssifitionFirstCategoryListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalssifitionFirstCategoryListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so root is the layout's own root. parent only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.item_calssifition_first_category_list, parent,
                false);
        if (attachToParent) {
            // Reached only with attachToParent true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalssifitionFirstCategoryListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new ItemCalssifitionFirstCategoryListBinding((LinearLayout) rootView,
                    tvCategory);
        }
        // The numeric ID is converted to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
