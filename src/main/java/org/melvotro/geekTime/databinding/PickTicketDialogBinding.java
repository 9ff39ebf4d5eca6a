/*
 * Typed binding for the pick_ticket_dialog layout, exposing a ConstraintLayout, a close icon, a
 * ticket RecyclerView and a title text as final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The returned
 * ViewDataBinding is cast to this type, so callers get the concrete subclass the binding library
 * maps to that layout. The constructor only stores views that the concrete subclass has already
 * found.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

public abstract class PickTicketDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final RecyclerView rvTickets;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Called by the concrete subclass with views it has already located. The three leading
     * arguments go straight to ViewDataBinding, where the local field count sizes the tracking of
     * observable fields.
     */
    public PickTicketDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clParent, AppCompatImageView ivClose, RecyclerView rvTickets, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.ivClose = ivClose;
        this.rvTickets = rvTickets;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PickTicketDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PickTicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PickTicketDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PickTicketDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pick_ticket_dialog, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PickTicketDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PickTicketDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pick_ticket_dialog, root, attachToRoot, component);
    }

    public static PickTicketDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PickTicketDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (PickTicketDialogBinding) ViewDataBinding.bind(component, view, R.layout.pick_ticket_dialog);
    }
}
