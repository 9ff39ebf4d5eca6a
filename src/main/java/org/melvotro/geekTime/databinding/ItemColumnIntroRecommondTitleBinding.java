/*
 * Binds the item_column_intro_recommond_title layout, whose root is a RelativeLayout holding one
 * required TextView, tvBlockTitle. inflate builds the tree and calls bind. bind looks up that one
 * id and either returns the binding or throws a NullPointerException with the id's resource name.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemColumnIntroRecommondTitleBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, unlike the LinearLayout roots of sibling bindings, because bind
     * casts the root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvBlockTitle;

    private ItemColumnIntroRecommondTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvBlockTitle) {
        this.rootView = rootView;
        this.tvBlockTitle = tvBlockTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColumnIntroRecommondTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColumnIntroRecommondTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, with parent supplying only layout params; the add below is
        // what attaches the tree.
        View root = inflater.inflate(R.layout.item_column_intro_recommond_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColumnIntroRecommondTitleBinding bind(@NonNull View rootView) {
        // This resource id is camel-case, and the lookup result is cast to TextView, so another
        // view class under this id throws ClassCastException.
        int id = R.id.tvBlockTitle;
        TextView tvBlockTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBlockTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Returns only after the lookup succeeded, so tvBlockTitle is never null in a constructed
        // binding.
        return new ItemColumnIntroRecommondTitleBinding((RelativeLayout) rootView, tvBlockTitle);
    }
}
