/*
 * Gives typed access to the shake-daily-vip layout: a RelativeLayout root, an image and four text
 * views. inflate creates the tree and bind resolves the children by ID, stopping at the first one
 * missing. rlRoot is not searched for; it is the root itself, so rlRoot and getRoot() are the same
 * view.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutShakeDailyVipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivShakeRedbag;

    /**
     * Same object as rootView, exposed publicly.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDes1;

    @NonNull
    public final TextView tvDes2;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; only bind constructs it, after every child lookup has passed.
     */
    private LayoutShakeDailyVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShakeRedbag,
                                       @NonNull RelativeLayout rlRoot, @NonNull TextView tvContent,
                                       @NonNull TextView tvDes1, @NonNull TextView tvDes2,
                                       @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivShakeRedbag = ivShakeRedbag;
        this.rlRoot = rlRoot;
        this.tvContent = tvContent;
        this.tvDes1 = tvDes1;
        this.tvDes2 = tvDes2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShakeDailyVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShakeDailyVipBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root itself. Attaching happens only when requested,
        // and then parent must not be null.
        View root = inflater.inflate(R.layout.layout_shake_daily_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShakeDailyVipBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // ivShakeRedbag is resolved first. If it is missing, no text view is looked up and its
            // name is the one reported.
            ImageView ivShakeRedbag = ViewBindings.findChildViewById(rootView, R.id.ivShakeRedbag);
            if (ivShakeRedbag == null) {
                id = R.id.ivShakeRedbag;
                break missingId;
            }

            // The cast comes after the image lookup. A non-RelativeLayout root passes the image
            // check and then throws ClassCastException here, unless the image is missing first.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            // The text views follow in the order tvContent, tvDes1, tvDes2, tvTitle. For example,
            // with tvDes1 and tvTitle absent, the message names tvDes1.
            TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
            if (tvContent == null) {
                id = R.id.tvContent;
                break missingId;
            }

            TextView tvDes1 = ViewBindings.findChildViewById(rootView, R.id.tvDes1);
            if (tvDes1 == null) {
                id = R.id.tvDes1;
                break missingId;
            }

            TextView tvDes2 = ViewBindings.findChildViewById(rootView, R.id.tvDes2);
            if (tvDes2 == null) {
                id = R.id.tvDes2;
                break missingId;
            }

            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                id = R.id.tvTitle;
                break missingId;
            }

            return new LayoutShakeDailyVipBinding((RelativeLayout) rootView, ivShakeRedbag, rlRoot, tvContent, tvDes1,
                    tvDes2, tvTitle);
        }
        // The resource name of the failed ID goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
