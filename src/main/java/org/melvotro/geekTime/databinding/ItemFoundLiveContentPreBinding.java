/*
 * Binds the item_found_live_content_pre layout under a ShadowLayout root and exposes seven
 * required children: two ImageViews, a LinearLayout, a RelativeLayout and three TextViews. Both
 * inflate overloads inflate the layout and pass the view to bind, which is also usable alone on a
 * view inflated elsewhere. bind checks the children one by one in declaration order. It returns a
 * binding only when all are present; otherwise it throws, naming the first missing id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

public final class ItemFoundLiveContentPreBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final ImageView ivPreCover;

    @NonNull
    public final ImageView ivPreTimeClock;

    @NonNull
    public final LinearLayout llPreTime;

    @NonNull
    public final RelativeLayout rlPreAppoint;

    @NonNull
    public final TextView tvPreDes;

    @NonNull
    public final TextView tvPreTime;

    @NonNull
    public final TextView tvPreTitle;

    private ItemFoundLiveContentPreBinding(@NonNull ShadowLayout rootView,
            @NonNull ImageView ivPreCover, @NonNull ImageView ivPreTimeClock,
            @NonNull LinearLayout llPreTime, @NonNull RelativeLayout rlPreAppoint,
            @NonNull TextView tvPreDes, @NonNull TextView tvPreTime, @NonNull TextView tvPreTitle) {
        this.rootView = rootView;
        this.ivPreCover = ivPreCover;
        this.ivPreTimeClock = ivPreTimeClock;
        this.llPreTime = llPreTime;
        this.rlPreAppoint = rlPreAppoint;
        this.tvPreDes = tvPreDes;
        this.tvPreTime = tvPreTime;
        this.tvPreTitle = tvPreTitle;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFoundLiveContentPreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFoundLiveContentPreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here. Attachment is done below and
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_found_live_content_pre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFoundLiveContentPreBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id always holds the id of the lookup just tried. For example, if ll_pre_time is missing,
        // iv_pre_cover and iv_pre_time_clock pass, the break leaves id at ll_pre_time, and the
        // remaining four are never looked up.
        missingId: {
            id = R.id.iv_pre_cover;
            ImageView ivPreCover = ViewBindings.findChildViewById(rootView, id);
            if (ivPreCover == null) {
                break missingId;
            }

            id = R.id.iv_pre_time_clock;
            ImageView ivPreTimeClock = ViewBindings.findChildViewById(rootView, id);
            if (ivPreTimeClock == null) {
                break missingId;
            }

            id = R.id.ll_pre_time;
            LinearLayout llPreTime = ViewBindings.findChildViewById(rootView, id);
            if (llPreTime == null) {
                break missingId;
            }

            id = R.id.rl_pre_appoint;
            RelativeLayout rlPreAppoint = ViewBindings.findChildViewById(rootView, id);
            if (rlPreAppoint == null) {
                break missingId;
            }

            id = R.id.tv_pre_des;
            TextView tvPreDes = ViewBindings.findChildViewById(rootView, id);
            if (tvPreDes == null) {
                break missingId;
            }

            id = R.id.tv_pre_time;
            TextView tvPreTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPreTime == null) {
                break missingId;
            }

            id = R.id.tv_pre_title;
            TextView tvPreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPreTitle == null) {
                break missingId;
            }

            // The root is cast only at this point, so a wrong root type is detected after all
            // children were found and surfaces as a ClassCastException.
            return new ItemFoundLiveContentPreBinding((ShadowLayout) rootView, ivPreCover,
                ivPreTimeClock, llPreTime, rlPreAppoint, tvPreDes, tvPreTime, tvPreTitle);
        }
        // Resolves the failed id to its resource name and reports it as an unchecked
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
