/*
 * Wraps the portrait source picker layout. It holds a list view and an animated container found as
 * descendants, and the RelativeLayout root doubles as the outside view. bind checks the two
 * lookups in order and uses the root for the third field. The outside-view field and getRoot
 * therefore return the same object.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LiveSourceLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView idLvSourceView;

    @NonNull
    public final RelativeLayout idPopupWindowAnimView;

    @NonNull
    public final RelativeLayout idPopupWindowOutsideView;

    /**
     * idPopupWindowOutsideView and rootView receive the same RelativeLayout from bind. A listener
     * set on either one affects the whole layout.
     */
    private LiveSourceLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ListView idLvSourceView,
            @NonNull RelativeLayout idPopupWindowAnimView, @NonNull RelativeLayout idPopupWindowOutsideView) {
        this.rootView = rootView;
        this.idLvSourceView = idLvSourceView;
        this.idPopupWindowAnimView = idPopupWindowAnimView;
        this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveSourceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveSourceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is done by addView instead of by the inflater, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.live_source_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveSourceLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        missingId:
        {
            id = R.id.id_lv_source_view;
            ListView idLvSourceView = ViewBindings.findChildViewById(rootView, id);
            if (idLvSourceView == null) {
                break missingId;
            }

            // This is the last id that can be reported. After it, bind performs no lookup that can
            // fail with the missing-view exception.
            id = R.id.id_popup_window_anim_view;
            RelativeLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
            if (idPopupWindowAnimView == null) {
                break missingId;
            }

            // The outside view is the root itself, so no lookup is needed here. The landscape
            // binding instead finds this view by id as a child.
            RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

            return new LiveSourceLayoutBinding((RelativeLayout) rootView, idLvSourceView, idPopupWindowAnimView,
                    idPopupWindowOutsideView);
        }
        // id is either R.id.id_lv_source_view or R.id.id_popup_window_anim_view here, the two
        // views bind actually looks up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
