/*
 * Gives typed access to the fragment_training_main layout: a RelativeLayout root holding an
 * AppCompatImageView ivBitmapBgHolder, a LinearLayout llTab, a FreeTabLayout tabLayout and a
 * ViewPager vp. The inflate overloads create the tree and call bind. bind resolves the four
 * children in a fixed order, stops at the first one absent and throws naming it. Otherwise the
 * private constructor stores them in final fields.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.FreeTabLayout;

public final class FragmentTrainingMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivBitmapBgHolder;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final FreeTabLayout tabLayout;

    @NonNull
    public final ViewPager vp;

    private FragmentTrainingMainBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivBitmapBgHolder, @NonNull LinearLayout llTab,
            @NonNull FreeTabLayout tabLayout, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.ivBitmapBgHolder = ivBitmapBgHolder;
        this.llTab = llTab;
        this.tabLayout = tabLayout;
        this.vp = vp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrainingMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrainingMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false, so only layout params come from parent. Attaching is done below and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_training_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrainingMainBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its id into id, so breaking out leaves the id of the first
        // missing view. For example, if llTab and vp are both absent, only llTab is reported.
        missingId: {
            id = R.id.ivBitmapBgHolder;
            AppCompatImageView ivBitmapBgHolder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBitmapBgHolder == null) {
                break missingId;
            }

            id = R.id.llTab;
            LinearLayout llTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            // Casts follow the declared field types. A view with a matching id but another class
            // throws ClassCastException, not the missing-view error.
            FreeTabLayout tabLayout = (FreeTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            return new FragmentTrainingMainBinding((RelativeLayout) rootView, ivBitmapBgHolder,
                    llTab, tabLayout, vp);
        }
        // getResourceName turns the int id into its package-qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
