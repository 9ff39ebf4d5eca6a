/*
 * Wraps the landscape source picker layout. It holds a list view and two RelativeLayout containers
 * under a LinearLayout root. bind looks up all three as descendants of the root, in the order
 * list, anim view, outside view. It throws a NullPointerException naming the first one it cannot
 * find. The portrait counterpart takes the outside view from the root instead, so the same field
 * names are filled differently in the two bindings.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LiveSourceLandscapeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The list view that bind looks up first. The order of the lookups in bind decides which id is
     * reported when several are missing.
     */
    @NonNull
    public final ListView idLvSourceView;

    @NonNull
    public final RelativeLayout idPopupWindowAnimView;

    @NonNull
    public final RelativeLayout idPopupWindowOutsideView;

    /**
     * Private, so a binding exists only after bind has found all three views. Each field is
     * therefore non-null.
     */
    private LiveSourceLandscapeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView idLvSourceView,
            @NonNull RelativeLayout idPopupWindowAnimView, @NonNull RelativeLayout idPopupWindowOutsideView) {
        this.rootView = rootView;
        this.idLvSourceView = idLvSourceView;
        this.idPopupWindowAnimView = idPopupWindowAnimView;
        this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveSourceLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveSourceLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only, and attaching is a separate step through
        // addView. This keeps the returned binding's root equal to the inflated view in both
        // cases.
        View root = inflater.inflate(R.layout.live_source_landscape_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveSourceLandscapeLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        missingId:
        {
            id = R.id.id_lv_source_view;
            ListView idLvSourceView = ViewBindings.findChildViewById(rootView, id);
            if (idLvSourceView == null) {
                break missingId;
            }

            id = R.id.id_popup_window_anim_view;
            RelativeLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
            if (idPopupWindowAnimView == null) {
                break missingId;
            }

            // In this layout the outside view is a real child with its own id and must be found by
            // lookup. If it is absent, the message names id_popup_window_outside_view.
            id = R.id.id_popup_window_outside_view;
            RelativeLayout idPopupWindowOutsideView = ViewBindings.findChildViewById(rootView, id);
            if (idPopupWindowOutsideView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, not RelativeLayout. Reusing a
            // RelativeLayout-rooted layout with this binding would throw at the cast.
            return new LiveSourceLandscapeLayoutBinding((LinearLayout) rootView, idLvSourceView, idPopupWindowAnimView,
                    idPopupWindowOutsideView);
        }
        // Reached only through a break, with id holding the resource id of the lookup that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
