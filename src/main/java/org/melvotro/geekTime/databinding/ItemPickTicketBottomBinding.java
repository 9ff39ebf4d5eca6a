/*
 * Abstract binding for the bottom ticket layout that holds four view references and offers static
 * factories to inflate or bind that layout. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_pick_ticket_bottom
 * and casts the result. The view fields are final and are set once, in the constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

public abstract class ItemPickTicketBottomBinding extends ViewDataBinding {

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks;
     * ItemPickTicketBottomBindingImpl passes 0.
     */
    public ItemPickTicketBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShadowLayout bottomShadow
        , ConstraintLayout clBottom
        , AppCompatTextView tVDesc1
        , AppCompatTextView tVDesc2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomShadow = bottomShadow;
        this.clBottom = clBottom;
        this.tVDesc1 = tVDesc1;
        this.tVDesc2 = tVDesc2;
    }
    /**
     * ItemPickTicketBottomBindingImpl fills this from slot 0, so it is the layout's root view.
     */
    @NonNull
    public final ShadowLayout bottomShadow;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final AppCompatTextView tVDesc1;
    @NonNull
    public final AppCompatTextView tVDesc2;

    @NonNull
    public static ItemPickTicketBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast to this type holds only when view is the root of item_pick_ticket_bottom.
     */
    public static ItemPickTicketBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPickTicketBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickTicketBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPickTicketBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pick_ticket_bottom, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemPickTicketBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated layout is added to root;
        // otherwise root, if given, only supplies layout params.
        return (ItemPickTicketBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pick_ticket_bottom, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemPickTicketBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPickTicketBottomBinding) ViewDataBinding.bind(component, view, R.layout.item_pick_ticket_bottom);
    }

}
