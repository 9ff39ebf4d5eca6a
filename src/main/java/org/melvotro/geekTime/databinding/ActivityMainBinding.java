/*
 * Inflates or binds the activity_main layout into typed references to its LinearLayout root and to
 * four children found by id: a FrameLayout, a LinearLayoutCompat, a MainBottomTabLayout and a
 * RollCtrlViewPager. Both inflate overloads end in bind, which checks each child in order and
 * throws a NullPointerException naming the first one absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.view.MainBottomTabLayout;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flWebPre;

    /**
     * Not a separate child: bind stores the cast root here, so this field and getRoot() are one
     * object.
     */
    @NonNull
    public final LinearLayout llMainParent;

    @NonNull
    public final LinearLayoutCompat llTribe;

    @NonNull
    public final MainBottomTabLayout mBottomTabLayout;

    @NonNull
    public final RollCtrlViewPager vp;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWebPre,
            @NonNull LinearLayout llMainParent, @NonNull LinearLayoutCompat llTribe,
            @NonNull MainBottomTabLayout mBottomTabLayout, @NonNull RollCtrlViewPager vp) {
        this.rootView = rootView;
        this.flWebPre = flWebPre;
        this.llMainParent = llMainParent;
        this.llTribe = llTribe;
        this.mBottomTabLayout = mBottomTabLayout;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until the caller adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to build layout params; the view is attached by hand below so
        // root stays the inflated layout, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Any null lookup breaks out of this block to the throw with id still set to that view; if
        // all are found, the method returns from inside the block.
        missingId: {
            id = R.id.fl_web_pre;
            FrameLayout flWebPre = ViewBindings.findChildViewById(rootView, id);
            if (flWebPre == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout; any other type throws a
            // ClassCastException here, between the fl_web_pre and ll_tribe checks.
            LinearLayout llMainParent = (LinearLayout) rootView;

            id = R.id.ll_tribe;
            LinearLayoutCompat llTribe = ViewBindings.findChildViewById(rootView, id);
            if (llTribe == null) {
                break missingId;
            }

            id = R.id.mBottomTabLayout;
            MainBottomTabLayout mBottomTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mBottomTabLayout == null) {
                break missingId;
            }

            id = R.id.vp;
            RollCtrlViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            return new ActivityMainBinding((LinearLayout) rootView, flWebPre, llMainParent, llTribe, mBottomTabLayout,
                    vp);
        }
        // getResourceName converts the id of the first missing view into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
