/*
 * Wraps the portrait document layout. It pairs a DocView widget, taken from an imported SDK
 * package, with a text view for document tips under a RelativeLayout root. inflate creates the
 * tree and bind checks live_doc first and then tv_doc_tips. bind returns the binding only when
 * both views are found.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bokecc.sdk.mobile.live.widget.DocView;

import org.melvotro.geekTime.R;

public final class LivePortraitDocLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DocView liveDoc;

    @NonNull
    public final TextView tvDocTips;

    /**
     * Holds direct references so callers reach liveDoc and tvDocTips without repeated lookups on
     * the tree.
     */
    private LivePortraitDocLayoutBinding(@NonNull RelativeLayout rootView, @NonNull DocView liveDoc, @NonNull TextView tvDocTips) {
        this.rootView = rootView;
        this.liveDoc = liveDoc;
        this.tvDocTips = tvDocTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePortraitDocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePortraitDocLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_portrait_doc_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePortraitDocLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        missingId:
        {
            // findChildViewById is generic, so the found view is typed as DocView by assignment. A
            // view with this id but of another class would fail with a cast error rather than take
            // the null path.
            id = R.id.live_doc;
            DocView liveDoc = ViewBindings.findChildViewById(rootView, id);
            if (liveDoc == null) {
                break missingId;
            }

            // This lookup runs only after live_doc was found. If both views are missing, the
            // message names live_doc.
            id = R.id.tv_doc_tips;
            TextView tvDocTips = ViewBindings.findChildViewById(rootView, id);
            if (tvDocTips == null) {
                break missingId;
            }

            return new LivePortraitDocLayoutBinding((RelativeLayout) rootView, liveDoc, tvDocTips);
        }
        // The message is built from the id of the first view that failed. With tv_doc_tips absent,
        // that id is R.id.tv_doc_tips.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
