/*
 * Gives typed access to the fragment_tribe_all layout: a RelativeLayout root with two ImageViews,
 * ivInvite and ivPublish, a LinearLayout llButtons and a SmartRefreshLayout srl. Inflation goes
 * through bind, which looks up the four children by id and throws on the first one absent.
 * Otherwise it builds the binding, whose final fields keep those views for its lifetime.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public final class FragmentTribeAllBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivInvite;

    @NonNull
    public final ImageView ivPublish;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final SmartRefreshLayout srl;

    private FragmentTribeAllBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivInvite,
            @NonNull ImageView ivPublish, @NonNull LinearLayout llButtons,
            @NonNull SmartRefreshLayout srl) {
        this.rootView = rootView;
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
    public static FragmentTribeAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTribeAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params. The manual addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tribe_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTribeAllBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it names the first view missing
        // in the order ivInvite, ivPublish, llButtons, srl. If ivPublish and srl are both absent,
        // ivPublish is reported.
        missingId: {
            id = R.id.ivInvite;
            ImageView ivInvite = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInvite == null) {
                break missingId;
            }

            id = R.id.ivPublish;
            ImageView ivPublish = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPublish == null) {
                break missingId;
            }

            id = R.id.llButtons;
            LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            return new FragmentTribeAllBinding((RelativeLayout) rootView, ivInvite, ivPublish,
                    llButtons, srl);
        }
        // The message carries the resource name from getResourceName, not the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
