/*
 * Gives typed access to the fragment_tribe layout. Its ConstraintLayout root holds a
 * ConstraintLayout clChannelSelecter, an AppCompatImageView ivClose, a LinearLayout
 * llAnnouncement, a FreeTabLayout tabSl, a MarqueeTextView tvContent, a TextView tvTitle and a
 * ViewPager vp. Both inflate overloads build the tree and pass it to bind, which resolves the
 * seven children in that order and throws on the first missing one. Only a full set reaches the
 * private constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.MarqueeTextView;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.FreeTabLayout;

public final class FragmentTribeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clChannelSelecter;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LinearLayout llAnnouncement;

    @NonNull
    public final FreeTabLayout tabSl;

    @NonNull
    public final MarqueeTextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager vp;

    private FragmentTribeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clChannelSelecter, @NonNull AppCompatImageView ivClose,
            @NonNull LinearLayout llAnnouncement, @NonNull FreeTabLayout tabSl,
            @NonNull MarqueeTextView tvContent, @NonNull TextView tvTitle, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.clChannelSelecter = clChannelSelecter;
        this.ivClose = ivClose;
        this.llAnnouncement = llAnnouncement;
        this.tabSl = tabSl;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vp = vp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTribeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root keeps default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false, so the inflater only reads layout params from parent. The addView below
        // needs parent non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTribeBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so the error after a break names the first absent view.
        // For instance, with tvContent and vp both missing, bind stops at tvContent and never
        // looks up tvTitle or vp.
        missingId: {
            id = R.id.clChannelSelecter;
            ConstraintLayout clChannelSelecter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clChannelSelecter == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llAnnouncement;
            LinearLayout llAnnouncement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAnnouncement == null) {
                break missingId;
            }

            // The field is tabSl but the id is R.id.tab_sl. The lookup uses the resource id, so
            // renaming the field alone does not change which view is found.
            id = R.id.tab_sl;
            FreeTabLayout tabSl = (FreeTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabSl == null) {
                break missingId;
            }

            id = R.id.tvContent;
            MarqueeTextView tvContent = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views, matching the @NonNull
            // fields.
            return new FragmentTribeBinding((ConstraintLayout) rootView, clChannelSelecter, ivClose,
                    llAnnouncement, tabSl, tvContent, tvTitle, vp);
        }
        // Converts the int id to its readable resource name, so the exception shows which view was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
