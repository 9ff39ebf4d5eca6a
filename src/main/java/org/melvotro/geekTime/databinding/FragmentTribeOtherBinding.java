/*
 * Gives typed access to the fragment_tribe_other layout. Its RelativeLayout root holds a plain
 * View contentCover, a FrameLayout frWebParent, two AppCompatImageViews ivInvite and ivPublish, a
 * LinearLayout llButtons and a TribeFlowWebRefresh srl. The inflate overloads create the tree and
 * call bind, which finds the six children in that order and throws naming the first absent one.
 * Otherwise bind stores them in final fields through the private constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.tribe.behavior.TribeFlowWebRefresh;

public final class FragmentTribeOtherBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as View, so any widget with this id is accepted and no cast can fail for it.
     */
    @NonNull
    public final View contentCover;

    @NonNull
    public final FrameLayout frWebParent;

    @NonNull
    public final AppCompatImageView ivInvite;

    @NonNull
    public final AppCompatImageView ivPublish;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final TribeFlowWebRefresh srl;

    private FragmentTribeOtherBinding(@NonNull RelativeLayout rootView, @NonNull View contentCover,
            @NonNull FrameLayout frWebParent, @NonNull AppCompatImageView ivInvite,
            @NonNull AppCompatImageView ivPublish, @NonNull LinearLayout llButtons,
            @NonNull TribeFlowWebRefresh srl) {
        this.rootView = rootView;
        this.contentCover = contentCover;
        this.frWebParent = frWebParent;
        this.ivInvite = ivInvite;
        this.ivPublish = ivPublish;
        this.llButtons = llButtons;
        this.srl = srl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTribeOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTribeOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; parent only provides layout params. The manual addView
        // below needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tribe_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTribeOtherBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the first missing view's id. For
        // example, if frWebParent and srl are absent, the message names frWebParent and the later
        // lookups are skipped.
        missingId: {
            id = R.id.contentCover;
            View contentCover = ViewBindings.findChildViewById(rootView, id);
            if (contentCover == null) {
                break missingId;
            }

            id = R.id.frWebParent;
            FrameLayout frWebParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frWebParent == null) {
                break missingId;
            }

            id = R.id.ivInvite;
            AppCompatImageView ivInvite = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInvite == null) {
                break missingId;
            }

            id = R.id.ivPublish;
            AppCompatImageView ivPublish = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPublish == null) {
                break missingId;
            }

            id = R.id.llButtons;
            LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.srl;
            // srl is cast to TribeFlowWebRefresh. A view with this id but of another class throws
            // ClassCastException instead of the missing-view error.
            TribeFlowWebRefresh srl = (TribeFlowWebRefresh) ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            return new FragmentTribeOtherBinding((RelativeLayout) rootView, contentCover,
                    frWebParent, ivInvite, ivPublish, llButtons, srl);
        }
        // getResourceName gives the package-qualified name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
