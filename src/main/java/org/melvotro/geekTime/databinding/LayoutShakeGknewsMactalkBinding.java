/*
 * Gives typed access to the shake news-item layout: a RelativeLayout root with the ivTop image and
 * six text views. inflate creates the tree and passes its root to bind. bind looks up all seven
 * children by ID in declaration order and returns a binding only when each one is present;
 * otherwise it throws naming the first one missing.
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

public final class LayoutShakeGknewsMactalkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TextView tvArticleDetails;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPlayNow;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; reached only from bind, so all seven fields are non-null once built.
     */
    private LayoutShakeGknewsMactalkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTop,
                                            @NonNull TextView tvArticleDetails, @NonNull TextView tvContent,
                                            @NonNull TextView tvPlayNow, @NonNull TextView tvSize,
                                            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivTop = ivTop;
        this.tvArticleDetails = tvArticleDetails;
        this.tvContent = tvContent;
        this.tvPlayNow = tvPlayNow;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShakeGknewsMactalkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShakeGknewsMactalkBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout's root instead of parent. When
        // attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.layout_shake_gknews_mactalk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShakeGknewsMactalkBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // The check order is ivTop, tvArticleDetails, tvContent, tvPlayNow, tvSize, tvTime,
            // tvTitle. A missing ID ends the search at once, so later views are not looked up.
            ImageView ivTop = ViewBindings.findChildViewById(rootView, R.id.ivTop);
            if (ivTop == null) {
                id = R.id.ivTop;
                break missingId;
            }
            TextView tvArticleDetails = ViewBindings.findChildViewById(rootView, R.id.tvArticleDetails);
            if (tvArticleDetails == null) {
                id = R.id.tvArticleDetails;
                break missingId;
            }
            TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
            if (tvContent == null) {
                id = R.id.tvContent;
                break missingId;
            }
            // Worked case: if tvPlayNow and tvTime are both absent, ivTop through tvContent pass,
            // the search stops here, and the exception names tvPlayNow.
            TextView tvPlayNow = ViewBindings.findChildViewById(rootView, R.id.tvPlayNow);
            if (tvPlayNow == null) {
                id = R.id.tvPlayNow;
                break missingId;
            }
            TextView tvSize = ViewBindings.findChildViewById(rootView, R.id.tvSize);
            if (tvSize == null) {
                id = R.id.tvSize;
                break missingId;
            }
            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
            if (tvTime == null) {
                id = R.id.tvTime;
                break missingId;
            }
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                id = R.id.tvTitle;
                break missingId;
            }
            // The root cast happens only after all seven lookups have succeeded. A root that is
            // not a RelativeLayout then throws ClassCastException instead of the missing-view
            // exception.
            return new LayoutShakeGknewsMactalkBinding((RelativeLayout) rootView, ivTop, tvArticleDetails, tvContent,
                    tvPlayNow, tvSize, tvTime, tvTitle);
        }
        // Resolves the failed ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
