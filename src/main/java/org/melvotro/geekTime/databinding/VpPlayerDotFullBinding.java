/*
 * Binds the views of the vp_player_dot_full layout into typed fields. inflate loads the layout and
 * passes its root to bind. bind looks up each required child by id and builds the binding, or
 * throws naming the first id it could not find. The layout root must be a FrameLayout, because
 * bind casts it to one.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class VpPlayerDotFullBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed LinearLayoutCompat here, so the layout's view with this id must be that class or a
     * subclass.
     */
    @NonNull
    public final LinearLayoutCompat dotLeftBtnWrapper;

    @NonNull
    public final RecyclerView dotRvContent;

    @NonNull
    public final ImageView ivDotExtend;

    @NonNull
    public final ImageView ivKnowledge;

    @NonNull
    public final TextView tvLeftLan;

    private VpPlayerDotFullBinding(@NonNull FrameLayout rootView,
                                   @NonNull LinearLayoutCompat dotLeftBtnWrapper,
                                   @NonNull RecyclerView dotRvContent,
                                   @NonNull ImageView ivDotExtend, @NonNull ImageView ivKnowledge,
                                   @NonNull TextView tvLeftLan) {
        this.rootView = rootView;
        this.dotLeftBtnWrapper = dotLeftBtnWrapper;
        this.dotRvContent = dotRvContent;
        this.ivDotExtend = ivDotExtend;
        this.ivKnowledge = ivKnowledge;
        this.tvLeftLan = tvLeftLan;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VpPlayerDotFullBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VpPlayerDotFullBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so the parent only supplies layout params. Attaching
        // is done separately by addView, and only when asked, before bind runs.
        View root = inflater.inflate(R.layout.vp_player_dot_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VpPlayerDotFullBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run in field order. The first null breaks out of this labeled block with id
        // still holding that view's id, so the constructor is skipped.
        missingId: {
            id = R.id.dotLeftBtnWrapper;
            // findChildViewById searches the children of rootView for the id. The result is typed
            // by the local variable it is assigned to.
            LinearLayoutCompat dotLeftBtnWrapper = ViewBindings.findChildViewById(rootView, id);
            if (dotLeftBtnWrapper == null) {
                break missingId;
            }

            id = R.id.dotRvContent;
            RecyclerView dotRvContent = ViewBindings.findChildViewById(rootView, id);
            if (dotRvContent == null) {
                break missingId;
            }

            id = R.id.ivDotExtend;
            ImageView ivDotExtend = ViewBindings.findChildViewById(rootView, id);
            if (ivDotExtend == null) {
                break missingId;
            }

            id = R.id.ivKnowledge;
            ImageView ivKnowledge = ViewBindings.findChildViewById(rootView, id);
            if (ivKnowledge == null) {
                break missingId;
            }

            id = R.id.tvLeftLan;
            TextView tvLeftLan = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftLan == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a FrameLayout.
            return new VpPlayerDotFullBinding((FrameLayout) rootView, dotLeftBtnWrapper, dotRvContent,
                    ivDotExtend, ivKnowledge, tvLeftLan);
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
