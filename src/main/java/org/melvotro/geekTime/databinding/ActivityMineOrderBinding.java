/*
 * Inflates or binds the activity_mine_order layout, holding its LinearLayout root plus a
 * SlidingTabLayout, a TextView and a RollCtrlViewPager found by id. bind checks the three children
 * in the order tab, tvYzOrder, vp and throws a NullPointerException naming the first one missing;
 * the root is cast only once all are found.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;

public final class ActivityMineOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout tab;

    @NonNull
    public final TextView tvYzOrder;

    @NonNull
    public final RollCtrlViewPager vp;

    private ActivityMineOrderBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tab,
            @NonNull TextView tvYzOrder, @NonNull RollCtrlViewPager vp) {
        this.rootView = rootView;
        this.tab = tab;
        this.tvYzOrder = tvYzOrder;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until the caller adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand below so root stays the inflated layout; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_mine_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineOrderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A null lookup breaks out of this block with id still set; if only vp is absent, tab and
        // tvYzOrder are found first and the message names vp.
        missingId: {
            id = R.id.tab;
            SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.tvYzOrder;
            TextView tvYzOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvYzOrder == null) {
                break missingId;
            }

            id = R.id.vp;
            RollCtrlViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws a ClassCastException
            // after all three lookups have succeeded.
            return new ActivityMineOrderBinding((LinearLayout) rootView, tab, tvYzOrder, vp);
        }
        // Converts the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
