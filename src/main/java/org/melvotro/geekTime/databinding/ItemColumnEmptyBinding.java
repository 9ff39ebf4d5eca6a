/*
 * Binds the item_column_empty layout, which needs only one child view, ll_chapter_other_messages,
 * and a LinearLayout root. inflate builds the tree and calls bind. bind does a single lookup and
 * either builds the binding or throws a NullPointerException naming the missing id.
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

public final class ItemColumnEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llChapterOtherMessages;

    private ItemColumnEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llChapterOtherMessages) {
        this.rootView = rootView;
        this.llChapterOtherMessages = llChapterOtherMessages;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColumnEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the tree unattached, with no parent layout params; callers add getRoot() to a
        // container themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColumnEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_column_empty, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColumnEmptyBinding bind(@NonNull View rootView) {
        // With a single lookup, a plain if takes the place of the labelled block used by bindings
        // that check several ids.
        int id = R.id.ll_chapter_other_messages;
        LinearLayout llChapterOtherMessages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llChapterOtherMessages == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast comes after the lookup, so a missing child is reported before a
        // non-LinearLayout root would fail.
        return new ItemColumnEmptyBinding((LinearLayout) rootView, llChapterOtherMessages);
    }
}
