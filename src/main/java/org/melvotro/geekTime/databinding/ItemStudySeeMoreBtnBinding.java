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

/**
 * This class contains references to the views used as bindings in the corresponding item_study_see_more_btn.xml.
 */
public final class ItemStudySeeMoreBtnBinding implements ViewBinding  {

    /** The root view of item_study_see_more_btn. */
    @NonNull
    private final RelativeLayout rootView;

    /** The view corresponding to the id tv_study_item_seemore. */
    @NonNull
    public final TextView tvStudyItemSeemore;

    private ItemStudySeeMoreBtnBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvStudyItemSeemore) {
        this.rootView = rootView;
        this.tvStudyItemSeemore = tvStudyItemSeemore;
    }

    /** {@inheritDoc} */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException if the child is absent, e.g. "Missing required view with ID:
     * org.melvotro.geekTime:id/tv_study_item_seemore". A root that is not a RelativeLayout fails
     * the cast instead.
     */
    @NonNull
    public static ItemStudySeeMoreBtnBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.tv_study_item_seemore;
        TextView tvStudyItemSeemore  = ViewBindings.findChildViewById(rootView, id);
        if (tvStudyItemSeemore == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemStudySeeMoreBtnBinding((RelativeLayout)rootView, tvStudyItemSeemore);
    }

    @NonNull
    public static ItemStudySeeMoreBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStudySeeMoreBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attach is false so the layout root is returned, not the parent. Attaching is done by
        // hand below, and a true attachToRoot needs a non-null root.
        View rootView = inflater.inflate(R.layout.item_study_see_more_btn, root, false);

        if (attachToRoot) {
            root.addView(rootView);
        }

        return bind(rootView);
    }
}
