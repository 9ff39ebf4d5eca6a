/*
 * Gives typed access to the views of the layout_bottom_unsub_p_vip layout, a ConstraintLayout root
 * with two images, seven LinearLayoutCompat containers, a divider view and five text views. Both
 * inflate overloads end in bind, which callers can also use on a tree inflated elsewhere. bind
 * looks up the fifteen children one at a time in a fixed order, and only when all are present does
 * it cast the root and call the private constructor. On the first absent child it throws, naming
 * that child's resource, so a partly bound instance never exists.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

/**
 * Every field is final and set once in the constructor; the binding adds no behaviour beyond
 * getRoot and the factory methods.
 */
public final class LayoutBottomUnsubPVipBinding implements ViewBinding {
    /**
     * Kept private; callers get it through getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCollect;

    @NonNull
    public final AppCompatImageView ivSubPVip;

    @NonNull
    public final LinearLayoutCompat llClassLosingTitle;

    @NonNull
    public final LinearLayoutCompat llCollectBtn;

    @NonNull
    public final LinearLayoutCompat llGotoLearn;

    @NonNull
    public final LinearLayoutCompat llPVipBtn;

    @NonNull
    public final LinearLayoutCompat llSingleSubBtn;

    @NonNull
    public final LinearLayoutCompat llSingleSubPrice;

    @NonNull
    public final LinearLayoutCompat llSubArea;

    /**
     * Declared as a plain View, so no widget-specific type is required of the view found for it.
     */
    @NonNull
    public final View topLine;

    /**
     * Typed as the platform TextView, unlike the four AppCompatTextView fields below.
     */
    @NonNull
    public final TextView tvClassLosingTitle;

    @NonNull
    public final AppCompatTextView tvSingleSub;

    @NonNull
    public final AppCompatTextView tvSingleSubPrice;

    @NonNull
    public final AppCompatTextView tvSingleSubPriceEnd;

    @NonNull
    public final AppCompatTextView tvSubPVip;

    /**
     * Only bind calls this, and only after all fifteen lookups have returned non-null views.
     */
    private LayoutBottomUnsubPVipBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivCollect,
            @NonNull AppCompatImageView ivSubPVip,
            @NonNull LinearLayoutCompat llClassLosingTitle,
            @NonNull LinearLayoutCompat llCollectBtn,
            @NonNull LinearLayoutCompat llGotoLearn,
            @NonNull LinearLayoutCompat llPVipBtn,
            @NonNull LinearLayoutCompat llSingleSubBtn,
            @NonNull LinearLayoutCompat llSingleSubPrice,
            @NonNull LinearLayoutCompat llSubArea,
            @NonNull View topLine,
            @NonNull TextView tvClassLosingTitle,
            @NonNull AppCompatTextView tvSingleSub,
            @NonNull AppCompatTextView tvSingleSubPrice,
            @NonNull AppCompatTextView tvSingleSubPriceEnd,
            @NonNull AppCompatTextView tvSubPVip) {
        this.rootView = rootView;
        this.ivCollect = ivCollect;
        this.ivSubPVip = ivSubPVip;
        this.llClassLosingTitle = llClassLosingTitle;
        this.llCollectBtn = llCollectBtn;
        this.llGotoLearn = llGotoLearn;
        this.llPVipBtn = llPVipBtn;
        this.llSingleSubBtn = llSingleSubBtn;
        this.llSingleSubPrice = llSingleSubPrice;
        this.llSubArea = llSubArea;
        this.topLine = topLine;
        this.tvClassLosingTitle = tvClassLosingTitle;
        this.tvSingleSub = tvSingleSub;
        this.tvSingleSubPrice = tvSingleSubPrice;
        this.tvSingleSubPriceEnd = tvSingleSubPriceEnd;
        this.tvSubPVip = tvSubPVip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomUnsubPVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomUnsubPVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root, not the parent;
        // attaching, when requested, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_bottom_unsub_p_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomUnsubPVipBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the code after the labeled block can report which
        // child was missing.
        int id;
        // Lookups run in the order listed; a break on the first null skips every later lookup and
        // the return.
        missingId: {
            id = R.id.ivCollect;
            AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.ivSubPVip;
            AppCompatImageView ivSubPVip = ViewBindings.findChildViewById(rootView, id);
            if (ivSubPVip == null) {
                break missingId;
            }

            id = R.id.ll_class_losing_title;
            LinearLayoutCompat llClassLosingTitle = ViewBindings.findChildViewById(rootView, id);
            if (llClassLosingTitle == null) {
                break missingId;
            }

            id = R.id.llCollectBtn;
            LinearLayoutCompat llCollectBtn = ViewBindings.findChildViewById(rootView, id);
            if (llCollectBtn == null) {
                break missingId;
            }

            id = R.id.ll_goto_learn;
            LinearLayoutCompat llGotoLearn = ViewBindings.findChildViewById(rootView, id);
            if (llGotoLearn == null) {
                break missingId;
            }

            id = R.id.llPVipBtn;
            LinearLayoutCompat llPVipBtn = ViewBindings.findChildViewById(rootView, id);
            if (llPVipBtn == null) {
                break missingId;
            }

            id = R.id.llSingleSubBtn;
            LinearLayoutCompat llSingleSubBtn = ViewBindings.findChildViewById(rootView, id);
            if (llSingleSubBtn == null) {
                break missingId;
            }

            id = R.id.llSingleSubPrice;
            LinearLayoutCompat llSingleSubPrice = ViewBindings.findChildViewById(rootView, id);
            if (llSingleSubPrice == null) {
                break missingId;
            }

            id = R.id.llSubArea;
            LinearLayoutCompat llSubArea = ViewBindings.findChildViewById(rootView, id);
            if (llSubArea == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tv_class_losing_title;
            TextView tvClassLosingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvClassLosingTitle == null) {
                break missingId;
            }

            id = R.id.tvSingleSub;
            AppCompatTextView tvSingleSub = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleSub == null) {
                break missingId;
            }

            id = R.id.tvSingleSubPrice;
            AppCompatTextView tvSingleSubPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleSubPrice == null) {
                break missingId;
            }

            id = R.id.tvSingleSubPriceEnd;
            AppCompatTextView tvSingleSubPriceEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleSubPriceEnd == null) {
                break missingId;
            }

            id = R.id.tvSubPVip;
            AppCompatTextView tvSubPVip = ViewBindings.findChildViewById(rootView, id);
            if (tvSubPVip == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the root cast fails with
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new LayoutBottomUnsubPVipBinding((ConstraintLayout) rootView, ivCollect,
                    ivSubPVip, llClassLosingTitle, llCollectBtn, llGotoLearn, llPVipBtn,
                    llSingleSubBtn, llSingleSubPrice, llSubArea, topLine, tvClassLosingTitle,
                    tvSingleSub, tvSingleSubPrice, tvSingleSubPriceEnd, tvSubPVip);
        }
        // Example: if the layout has every child except tvSingleSubPriceEnd, the first thirteen
        // lookups succeed, the fourteenth breaks out with id equal to R.id.tvSingleSubPriceEnd,
        // and the message ends with that id's resource name; tvSubPVip is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
