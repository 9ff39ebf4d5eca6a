/*
 * Gives typed access to the seven child views of the item_block_found_recommend_content layout,
 * held in final fields so callers skip repeated id lookups. Both inflate overloads inflate the
 * layout and pass the root to bind, and bind is the only path to the private constructor. bind
 * looks up each child by id in a fixed order and builds the instance only when every lookup
 * succeeds. The first missing id stops the search and becomes the resource name in the thrown
 * NullPointerException. The root is cast to FrameLayout, so a root of another type fails with
 * ClassCastException.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemBlockFoundRecommendContentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivAvr;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvArticleTitle;

    @NonNull
    public final TextView tvAuthorInfo;

    @NonNull
    public final TextView tvColumnName;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private ItemBlockFoundRecommendContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvr,
            @NonNull ImageView ivBg, @NonNull ImageView ivType, @NonNull RelativeLayout rlContent,
            @NonNull TextView tvArticleTitle, @NonNull TextView tvAuthorInfo, @NonNull TextView tvColumnName) {
        this.rootView = rootView;
        this.ivAvr = ivAvr;
        this.ivBg = ivBg;
        this.ivType = ivType;
        this.rlContent = rlContent;
        this.tvArticleTitle = tvArticleTitle;
        this.tvAuthorInfo = tvAuthorInfo;
        this.tvColumnName = tvColumnName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlockFoundRecommendContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockFoundRecommendContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand afterwards, so parent only
        // supplies layout params; if attachToParent is true while parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_block_found_recommend_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlockFoundRecommendContentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // Any failed lookup breaks out of this block past the return, and id still holds the id
        // that failed, for example R.id.iv_type when only the first two views exist.
        missingId: {
            id = R.id.iv_avr;
            ImageView ivAvr = ViewBindings.findChildViewById(rootView, id);
            if (ivAvr == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_article_title;
            TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvArticleTitle == null) {
                break missingId;
            }

            id = R.id.tv_author_info;
            TextView tvAuthorInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorInfo == null) {
                break missingId;
            }

            id = R.id.tv_column_name;
            TextView tvColumnName = ViewBindings.findChildViewById(rootView, id);
            if (tvColumnName == null) {
                break missingId;
            }

            // The root cast happens only after all seven lookups succeed, so a missing child is
            // reported before a wrong root type.
            return new ItemBlockFoundRecommendContentBinding((FrameLayout) rootView, ivAvr, ivBg, ivType, rlContent, tvArticleTitle, tvAuthorInfo, tvColumnName);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
