/*
 * Binds the activity_column_classify_list layout, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and passes it to bind, which must find both children
 * before the private constructor stores them.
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

import org.melvotro.geekTime.R;

public final class ActivityColumnClassifyListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    private ActivityColumnClassifyListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl) {
        this.rootView = rootView;
        this.rv = rv;
        this.srl = srl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColumnClassifyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColumnClassifyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned root is the layout's own root; attaching, when
        // requested, is done by the addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_column_classify_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColumnClassifyListBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be named in the error.
        int id;
        // rv is looked up before srl, so if both are missing, only rv's ID is named in the error.
        missingId: {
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

            return new ActivityColumnClassifyListBinding((LinearLayout) rootView, rv, srl);
        }
        // This is reached only by a break, with id left at the ID that failed, and getResourceName
        // turns it into a readable package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
