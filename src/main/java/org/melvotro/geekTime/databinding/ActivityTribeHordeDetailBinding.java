/*
 * Binds the activity_tribe_horde_detail layout. bind fetches d_web_view and then srl under the
 * given root, casts the root to LinearLayout, and builds an instance holding the two children and
 * the root. Both inflate overloads route through bind, so they fail the same way when a child is
 * missing.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;

public final class ActivityTribeHordeDetailBinding implements ViewBinding {

    @NonNull
    public final NestedScrollDebView dWebView;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout srl;

    private ActivityTribeHordeDetailBinding(@NonNull LinearLayout linearLayout, @NonNull NestedScrollDebView nestedScrollDebView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = linearLayout;
        this.dWebView = nestedScrollDebView;
        this.srl = smartRefreshLayout;
    }

    @NonNull
    public static ActivityTribeHordeDetailBinding bind(@NonNull View view) {
        // Starts as the first ID, so the message is right even if the very first lookup fails.
        int i = R.id.d_web_view;
        NestedScrollDebView nestedScrollDebView = (NestedScrollDebView) ViewBindings.findChildViewById(view, R.id.d_web_view);
        if (nestedScrollDebView != null) {
            i = R.id.srl;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.srl);
            if (smartRefreshLayout != null) {
                // The root cast happens only after both children are found, so a missing child is
                // reported before a wrong root type.
                return new ActivityTribeHordeDetailBinding((LinearLayout) view, nestedScrollDebView, smartRefreshLayout);
            }
        }
        // Reached when either lookup returned null; i then holds that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityTribeHordeDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityTribeHordeDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_tribe_horde_detail, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
