/*
 * Binds the item_column_classify_list layout, exposing a LabelsView, a title TextView and a title
 * View, with the LinearLayout root returned by getRoot. inflate builds the tree and passes it to
 * bind. bind looks up the three ids in a fixed order and throws a NullPointerException naming the
 * first one missing. Otherwise it constructs the binding through the private constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.lables.LabelsView;

import org.melvotro.geekTime.R;

public final class ItemColumnClassifyListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LabelsView from the imported library; bind casts the label_view lookup to it, so the
     * layout must use that class there.
     */
    @NonNull
    public final LabelsView labelView;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final View vItemTitle;

    private ItemColumnClassifyListBinding(@NonNull LinearLayout rootView,
            @NonNull LabelsView labelView, @NonNull TextView tvItemTitle, @NonNull View vItemTitle) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.tvItemTitle = tvItemTitle;
        this.vItemTitle = vItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColumnClassifyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColumnClassifyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent used only for layout params; attaching is a separate
        // step.
        View root = inflater.inflate(R.layout.item_column_classify_list, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColumnClassifyListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Breaks here lead to the error path after the block; only when all three lookups succeed
        // does the method return from inside it.
        missingId: {
            id = R.id.label_view;
            LabelsView labelView = (LabelsView) ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.v_item_title;
            View vItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (vItemTitle == null) {
                break missingId;
            }

            // The root is cast last, so missing ids are reported before a wrong root class would
            // raise ClassCastException.
            return new ItemColumnClassifyListBinding((LinearLayout) rootView, labelView, tvItemTitle, vItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the full resource name of the id that failed, which is the first missing one in
        // lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
