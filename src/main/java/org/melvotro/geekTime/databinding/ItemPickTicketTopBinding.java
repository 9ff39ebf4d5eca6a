/*
 * Abstract binding for the top ticket layout, holding seventeen final view references and static
 * factories for that layout. The constructor takes the views in the same order the fields are
 * declared, alphabetical by name, and ItemPickTicketTopBindingImpl supplies them from its mapped
 * array. The factories without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.item_pick_ticket_top and cast the result. No bindable
 * variables are declared here.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

public abstract class ItemPickTicketTopBinding extends ViewDataBinding {

    /**
     * Parameter order must match the argument order in ItemPickTicketTopBindingImpl. Swapping two
     * views of the same type, such as tvMainPrice and tvMainPriceUnit, would still compile but
     * would store the wrong view in each field.
     */
    public ItemPickTicketTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clPickTicketBtn
        , ConstraintLayout clTop
        , AppCompatImageView ivPickedTag
        , AppCompatImageView ivTicketDetail
        , LinearLayoutCompat llTicketDetail
        , View mainPriceGuide1
        , View mainPriceGuide2
        , Guideline nameGuide
        , ShadowLayout topShadow
        , AppCompatTextView tvMainPrice
        , AppCompatTextView tvMainPriceLimit
        , AppCompatTextView tvMainPriceUnit
        , AppCompatTextView tvPickTicketBtn
        , AppCompatTextView tvPickTicketSubTitle
        , AppCompatTextView tvTicketDetail
        , AppCompatTextView tvTicketRange
        , AppCompatTextView tvTicketTitle
        ) {
        // ItemPickTicketTopBindingImpl passes 0 here, so no fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPickTicketBtn = clPickTicketBtn;
        this.clTop = clTop;
        this.ivPickedTag = ivPickedTag;
        this.ivTicketDetail = ivTicketDetail;
        this.llTicketDetail = llTicketDetail;
        this.mainPriceGuide1 = mainPriceGuide1;
        this.mainPriceGuide2 = mainPriceGuide2;
        this.nameGuide = nameGuide;
        this.topShadow = topShadow;
        this.tvMainPrice = tvMainPrice;
        this.tvMainPriceLimit = tvMainPriceLimit;
        this.tvMainPriceUnit = tvMainPriceUnit;
        this.tvPickTicketBtn = tvPickTicketBtn;
        this.tvPickTicketSubTitle = tvPickTicketSubTitle;
        this.tvTicketDetail = tvTicketDetail;
        this.tvTicketRange = tvTicketRange;
        this.tvTicketTitle = tvTicketTitle;
    }
    @NonNull
    public final ConstraintLayout clPickTicketBtn;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final AppCompatImageView ivPickedTag;
    @NonNull
    public final AppCompatImageView ivTicketDetail;
    @NonNull
    public final LinearLayoutCompat llTicketDetail;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View mainPriceGuide1;
    @NonNull
    public final View mainPriceGuide2;
    /**
     * A Guideline is an invisible ConstraintLayout helper, so this view draws nothing.
     */
    @NonNull
    public final Guideline nameGuide;
    /**
     * ItemPickTicketTopBindingImpl fills this from slot 0, so it is the layout's root view.
     */
    @NonNull
    public final ShadowLayout topShadow;
    @NonNull
    public final AppCompatTextView tvMainPrice;
    @NonNull
    public final AppCompatTextView tvMainPriceLimit;
    @NonNull
    public final AppCompatTextView tvMainPriceUnit;
    @NonNull
    public final AppCompatTextView tvPickTicketBtn;
    @NonNull
    public final AppCompatTextView tvPickTicketSubTitle;
    @NonNull
    public final AppCompatTextView tvTicketDetail;
    @NonNull
    public final AppCompatTextView tvTicketRange;
    @NonNull
    public final AppCompatTextView tvTicketTitle;

    @NonNull
    public static ItemPickTicketTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast to this type holds only when view is the root of item_pick_ticket_top.
     */
    public static ItemPickTicketTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root is not attached and gets no parent layout params.
     */
    @NonNull
    public static ItemPickTicketTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickTicketTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPickTicketTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pick_ticket_top, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemPickTicketTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated layout is added to root;
        // otherwise root, if given, only supplies layout params.
        return (ItemPickTicketTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pick_ticket_top, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemPickTicketTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPickTicketTopBinding) ViewDataBinding.bind(component, view, R.layout.item_pick_ticket_top);
    }

}
