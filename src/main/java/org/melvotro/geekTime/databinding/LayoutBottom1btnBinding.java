/*
 * Gives typed access to the views of the layout_bottom_1btn layout: a ConstraintLayout root
 * holding an image, five LinearLayoutCompat containers, a plain divider view and two text views.
 * Both inflate overloads build the view tree and then hand its root to bind, which is also the
 * entry point for a tree inflated elsewhere. bind resolves every child by id in a fixed order and
 * only then calls the private constructor, so an instance either has all nine children or is never
 * created. The object holds nothing but these final references.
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

public final class LayoutBottom1btnBinding implements ViewBinding {
    /**
     * Private so the root is reached only through getRoot, which returns it with its concrete
     * ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCollect;

    @NonNull
    public final LinearLayoutCompat llClassLosingTitle;

    @NonNull
    public final LinearLayoutCompat llCollectBtn;

    @NonNull
    public final LinearLayoutCompat llGotoLearn;

    @NonNull
    public final LinearLayoutCompat llSingleSubBtn;

    @NonNull
    public final LinearLayoutCompat llSubArea;

    @NonNull
    public final View topLine;

    @NonNull
    public final TextView tvClassLosingTitle;

    @NonNull
    public final AppCompatTextView tvSingleSub;

    private LayoutBottom1btnBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivCollect,
            @NonNull LinearLayoutCompat llClassLosingTitle,
            @NonNull LinearLayoutCompat llCollectBtn,
            @NonNull LinearLayoutCompat llGotoLearn,
            @NonNull LinearLayoutCompat llSingleSubBtn,
            @NonNull LinearLayoutCompat llSubArea,
            @NonNull View topLine,
            @NonNull TextView tvClassLosingTitle,
            @NonNull AppCompatTextView tvSingleSub) {
        this.rootView = rootView;
        this.ivCollect = ivCollect;
        this.llClassLosingTitle = llClassLosingTitle;
        this.llCollectBtn = llCollectBtn;
        this.llGotoLearn = llGotoLearn;
        this.llSingleSubBtn = llSingleSubBtn;
        this.llSubArea = llSubArea;
        this.topLine = topLine;
        this.tvClassLosingTitle = tvClassLosingTitle;
        this.tvSingleSub = tvSingleSub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottom1btnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottom1btnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent; when attachToParent is true the parent must be non-null and the root is
        // added to it by hand afterwards.
        View root = inflater.inflate(R.layout.layout_bottom_1btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottom1btnBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still names the child that was not
        // found.
        int id;
        // Every failed lookup breaks out of this block; the only way to leave it normally is the
        // return at its end.
        missingId: {
            id = R.id.ivCollect;
            AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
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

            id = R.id.llSingleSubBtn;
            LinearLayoutCompat llSingleSubBtn = ViewBindings.findChildViewById(rootView, id);
            if (llSingleSubBtn == null) {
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

            // The cast requires the root to be a ConstraintLayout; any other root type fails here
            // with ClassCastException after all children were found.
            return new LayoutBottom1btnBinding((ConstraintLayout) rootView, ivCollect,
                    llClassLosingTitle, llCollectBtn, llGotoLearn, llSingleSubBtn, llSubArea,
                    topLine, tvClassLosingTitle, tvSingleSub);
        }
        // Example: if the ll_goto_learn lookup returns null, id still holds R.id.ll_goto_learn and
        // the exception message ends with that id's full resource name, in the package:id/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
