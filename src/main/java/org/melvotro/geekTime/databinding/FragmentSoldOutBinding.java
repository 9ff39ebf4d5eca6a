/*
 * Gives typed access to the fragment_sold_out layout: a LinearLayout root, exposed both through
 * getRoot and as llContent, with a RecyclerView rv inside it. The inflate overloads build the tree
 * and call bind, which needs only rv to be found before it returns a binding.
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

public final class FragmentSoldOutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView rv;

    private FragmentSoldOutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSoldOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sold_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSoldOutBinding bind(@NonNull View rootView) {
        // The root view itself is the llContent container
        LinearLayout llContent = (LinearLayout) rootView;

        // The cast to LinearLayout happens before any lookup, so a root of another type fails with
        // ClassCastException rather than with the missing-view error below.
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            return new FragmentSoldOutBinding((LinearLayout) rootView, llContent, rv);
        }
        // Only rv can be missing here, so the message names R.id.rv, turned into its full resource
        // name by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
