/*
 * Binds the six child views of the activity_qcon_sort layout, whose root is a LinearLayout, to
 * typed final fields. inflate produces the root and passes it to bind. bind looks up each id in
 * order and either builds the object or throws, naming the first id it could not find. Only these
 * references are stored, so the fields stay tied to that one view tree.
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

public final class ActivityQconSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final SlidingTabLayout slTab;

    @NonNull
    public final TextView tvErrorDes;

    @NonNull
    public final TextView tvReTry;

    @NonNull
    public final RollCtrlViewPager vp;

    /**
     * Only bind calls this, with arguments in field order; llContent and llEmpty share a type, so
     * swapping them would compile and bind the wrong views.
     */
    private ActivityQconSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llEmpty, @NonNull SlidingTabLayout slTab,
            @NonNull TextView tvErrorDes, @NonNull TextView tvReTry,
            @NonNull RollCtrlViewPager vp) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.llEmpty = llEmpty;
        this.slTab = slTab;
        this.tvErrorDes = tvErrorDes;
        this.tvReTry = tvReTry;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQconSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQconSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // the parent; when attachToParent is true the parent must be non-null for the addView call
        // below.
        View root = inflater.inflate(R.layout.activity_qcon_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQconSortBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Each failed check breaks out of this block, skipping the return and falling through to
        // the throw; that throw is reached no other way.
        missingId: {
            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.llContent);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llEmpty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, R.id.llEmpty);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.slTab;
            SlidingTabLayout slTab = ViewBindings.findChildViewById(rootView, R.id.slTab);
            if (slTab == null) {
                break missingId;
            }

            id = R.id.tv_error_des;
            TextView tvErrorDes = ViewBindings.findChildViewById(rootView, R.id.tv_error_des);
            if (tvErrorDes == null) {
                break missingId;
            }

            id = R.id.tvReTry;
            TextView tvReTry = ViewBindings.findChildViewById(rootView, R.id.tvReTry);
            if (tvReTry == null) {
                break missingId;
            }

            id = R.id.vp;
            // Assignment casts the generic result, so a view under vp that has another class
            // throws ClassCastException rather than the missing-view message.
            RollCtrlViewPager vp = ViewBindings.findChildViewById(rootView, R.id.vp);
            if (vp == null) {
                break missingId;
            }

            return new ActivityQconSortBinding((LinearLayout) rootView, llContent, llEmpty, slTab,
                    tvErrorDes, tvReTry, vp);
        }
        // If llContent and llEmpty are present but slTab is absent, id still holds R.id.slTab and
        // the message ends in id/slTab; the lookups after the first missing view never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
