/*
 * Inflates or binds the activity_my_column layout, holding its LinearLayout root plus four views
 * found by id: a DropDownMenuExtend, a LinearLayout, a RecyclerView and a SmartRefreshLayout. Here
 * srl is a separate child found by id, not the root. bind fails with a NullPointerException naming
 * the first child it cannot find, and builds the instance only when all four are present.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smallelement.dropmenu.DropDownMenuExtend;

import org.melvotro.geekTime.R;

public final class ActivityMyColumnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DropDownMenuExtend ddm;

    @NonNull
    public final LinearLayout llPop;

    @NonNull
    public final RecyclerView rv;

    /**
     * Found by id among the root's children, so this is a different object from getRoot().
     */
    @NonNull
    public final SmartRefreshLayout srl;

    private ActivityMyColumnBinding(@NonNull LinearLayout rootView, @NonNull DropDownMenuExtend ddm,
            @NonNull LinearLayout llPop, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
        this.rootView = rootView;
        this.ddm = ddm;
        this.llPop = llPop;
        this.rv = rv;
        this.srl = srl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyColumnBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until the caller adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is attached by hand below so root is the layout itself; a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyColumnBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run in the order ddm, ll_pop, rv, srl; the first null breaks to the throw with
        // id still naming that view.
        missingId: {
            id = R.id.ddm;
            DropDownMenuExtend ddm = ViewBindings.findChildViewById(rootView, id);
            if (ddm == null) {
                break missingId;
            }

            id = R.id.ll_pop;
            LinearLayout llPop = ViewBindings.findChildViewById(rootView, id);
            if (llPop == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four lookups succeed; a root of
            // another type throws a ClassCastException here.
            return new ActivityMyColumnBinding((LinearLayout) rootView, ddm, llPop, rv, srl);
        }
        // getResourceName gives the readable name of the missing view's id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
