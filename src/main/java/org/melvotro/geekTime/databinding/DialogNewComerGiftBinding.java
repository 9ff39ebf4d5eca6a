/*
 * Binds the views of the dialog_new_comer_gift layout, a RecyclerView and two TextViews, to typed
 * fields. inflate passes the inflated root to bind, which looks up the three views by ID in order
 * and throws a NullPointerException naming the first absent one. When all are found it wraps them
 * with the root cast to LinearLayout.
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

import org.melvotro.geekTime.R;

public final class DialogNewComerGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvNewcomergift;

    @NonNull
    public final TextView tvNewcomergiftCancle;

    @NonNull
    public final TextView tvNewcomergiftTitle;

    private DialogNewComerGiftBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvNewcomergift, @NonNull TextView tvNewcomergiftCancle,
            @NonNull TextView tvNewcomergiftTitle) {
        this.rootView = rootView;
        this.rvNewcomergift = rvNewcomergift;
        this.tvNewcomergiftCancle = tvNewcomergiftCancle;
        this.tvNewcomergiftTitle = tvNewcomergiftTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewComerGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewComerGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than parent; when
        // attachToParent is true the root is added by hand next, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_new_comer_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewComerGiftBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a failure reports the missing view.
        int id;
        // Each null lookup breaks out with id set to the ID just tried. Example: if
        // tv_newcomergift_title alone is absent, the first two lookups succeed and the message
        // names tv_newcomergift_title.
        missingId: {
            id = R.id.rv_newcomergift;
            // findChildViewById's generic return type lets the result be assigned straight to
            // RecyclerView without an explicit cast.
            RecyclerView rvNewcomergift = ViewBindings.findChildViewById(rootView, id);
            if (rvNewcomergift == null) {
                break missingId;
            }

            id = R.id.tv_newcomergift_cancle;
            TextView tvNewcomergiftCancle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewcomergiftCancle == null) {
                break missingId;
            }

            id = R.id.tv_newcomergift_title;
            TextView tvNewcomergiftTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewcomergiftTitle == null) {
                break missingId;
            }

            return new DialogNewComerGiftBinding((LinearLayout) rootView, rvNewcomergift,
                    tvNewcomergiftCancle, tvNewcomergiftTitle);
        }
        // Reached only through a break, since a full match returns inside the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
