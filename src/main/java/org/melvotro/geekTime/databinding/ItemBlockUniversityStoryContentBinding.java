/*
 * Keeps direct references to the views of the item_block_university_story_content layout. Both
 * inflate overloads inflate the layout and pass its root to bind, and bind can also be called on a
 * view that was inflated elsewhere. bind looks up six child IDs in a fixed order and either builds
 * an instance or throws, naming the first ID it could not find. Every reference is set once by the
 * private constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

public final class ItemBlockUniversityStoryContentBinding implements ViewBinding {
    /**
     * This field is private and reachable only through getRoot. Its type is RelativeLayout because
     * bind casts the root view to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAvr;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ShadowLayout sl;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    private ItemBlockUniversityStoryContentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAvr, @NonNull LinearLayout llContent, @NonNull ShadowLayout sl,
            @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAvr = ivAvr;
        this.llContent = llContent;
        this.sl = sl;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlockUniversityStoryContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockUniversityStoryContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root itself. parent is
        // still passed so the root's layout params fit that parent, and attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.item_block_university_story_content, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null when attachToParent is true, or this call
            // fails before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlockUniversityStoryContentBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the failed ID. If
        // iv_avr and ll_content resolve but sl does not, the message names sl.
        missingId: {
            id = R.id.iv_avr;
            ImageView ivAvr = ViewBindings.findChildViewById(rootView, id);
            if (ivAvr == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.sl;
            ShadowLayout sl = ViewBindings.findChildViewById(rootView, id);
            if (sl == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs a RelativeLayout root. Any other root type fails here with
            // ClassCastException instead of the missing-ID exception.
            return new ItemBlockUniversityStoryContentBinding((RelativeLayout) rootView, ivAvr, llContent, sl, tvContent, tvName, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
