/*
 * Maps the list row for item_message_list_smaple onto typed fields: a card, three text views, and
 * the root LinearLayout, which also serves as swipe. inflate builds the view tree and calls bind.
 * bind makes four child lookups in order and stops at the first absent id. The result is a holder
 * whose final fields always point into that single tree.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemMessageListSmapleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvContent;

    @NonNull
    public final LinearLayout swipe;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so callers get instances only from bind or inflate, after all four lookups have
     * passed.
     */
    private ItemMessageListSmapleBinding(@NonNull LinearLayout rootView,
                                         @NonNull CardView cvContent, @NonNull LinearLayout swipe,
                                         @NonNull TextView tvSubTitle, @NonNull TextView tvTime,
                                         @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvContent = cvContent;
        this.swipe = swipe;
        this.tvSubTitle = tvSubTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageListSmapleBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached; the caller must add it to a parent before it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageListSmapleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that this returns the row root; with true it would return the
        // parent, which bind would then wrongly cast to LinearLayout.
        View root = inflater.inflate(R.layout.item_message_list_smaple, parent, false);
        if (attachToParent) {
            // A true flag needs a non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageListSmapleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Because id is set before each lookup, a break from any step carries the id of the view
        // that was not found.
        missingId: {
            id = R.id.cv_content;
            CardView cvContent = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvContent == null) {
                break missingId;
            }

            // Taken directly from the root, so this step cannot break out; it throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout swipe = (LinearLayout) rootView;

            id = R.id.tv_sub_title;
            TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMessageListSmapleBinding((LinearLayout) rootView, cvContent, swipe,
                    tvSubTitle, tvTime, tvTitle);
        }
        // getResourceName converts the stored id into its resource name, so the exception says
        // which of the four ids the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
