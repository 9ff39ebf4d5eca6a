/*
 * Inflates or wraps the special-list layout and keeps typed references to its RecyclerView,
 * SmartRefreshLayout and title TextView along with the LinearLayout root. inflate builds the tree
 * from R.layout.activity_special_list and passes it to bind. bind resolves the three children in
 * order and either returns a complete holder or throws an exception naming the first id it could
 * not find.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public final class ActivitySpecialListBinding implements ViewBinding {
    /**
     * Private; exposed through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the reference is kept; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private constructor reached only from bind, after all three views have been found.
     */
    private ActivitySpecialListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rv = rv;
        this.srl = srl;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpecialListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpecialListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given, but attachment is done separately; a
        // true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_special_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpecialListBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, leave the block with its id.
        int id;
        // Lookups run rv, srl, tvTitle; if rv is missing, the later ids are never checked and rv
        // is the one reported.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            // Uses the exact resource name R.id.tvTitle, so renaming that id in the layout
            // requires changing this lookup too.
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ActivitySpecialListBinding((LinearLayout) rootView, rv, srl, tvTitle);
        }
        // Builds the readable resource name of the id that failed, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
