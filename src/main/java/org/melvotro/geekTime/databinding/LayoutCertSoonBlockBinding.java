/*
 * Binds the layout_cert_soon_block layout, a LinearLayoutCompat root with one required child
 * container, llContentSoon; both inflate overloads end in bind, which finds that child by id or
 * throws.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutCertSoonBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat llContentSoon;

    /**
     * Called only from bind once llContentSoon has been found.
     */
    private LayoutCertSoonBlockBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llContentSoon) {
        this.rootView = rootView;
        this.llContentSoon = llContentSoon;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCertSoonBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCertSoonBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is this layout's own root; when attachToParent is true it
        // is added with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_cert_soon_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCertSoonBlockBinding bind(@NonNull View rootView) {
        // With a single lookup, id can only hold R.id.ll_content_soon when the exception below is
        // reached.
        int id;
        missingId: {
            id = R.id.ll_content_soon;
            LinearLayoutCompat llContentSoon = ViewBindings.findChildViewById(rootView, id);
            if (llContentSoon == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
            return new LayoutCertSoonBlockBinding((LinearLayoutCompat) rootView, llContentSoon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
