/*
 * Binds the item_found_live layout, whose root is itself a RecyclerView. The binding therefore
 * holds one view under two names: the private root and the public rv field. bind does no child
 * lookup; it only null-checks and casts.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.melvotro.geekTime.R;

public final class ItemFoundLiveBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rv;

    private ItemFoundLiveBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFoundLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFoundLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_found_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFoundLiveBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException whose message is "rootView". A view
        // that is not a RecyclerView then fails the cast below with a ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        RecyclerView rv = (RecyclerView) rootView;

        return new ItemFoundLiveBinding((RecyclerView) rootView, rv);
    }
}
