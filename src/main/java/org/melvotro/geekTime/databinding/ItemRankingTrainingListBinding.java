/*
 * Gives typed access to the views of the item_ranking_training_list layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up ten child views by id in a fixed order and hands them, with the root, to the private
 * constructor, so an instance exists only once every reference has been found. When a lookup
 * fails, bind throws instead and names the first missing id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

/**
 * @Description: 排行榜     训练营
 */
public final class ItemRankingTrainingListBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the view it receives to ConstraintLayout, so a root
     * of another class fails with ClassCastException, but only after all child lookups have
     * succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LinearLayout llTerms;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvAuthorInfo;

    /**
     * Looked up through R.id.tvBeginTime, the one camel-case id in this class, while the other
     * fields come from snake-case ids such as R.id.tv_title.
     */
    @NonNull
    public final TextView tvBeginTime;

    @NonNull
    public final TextView tvInfoFirst;

    @NonNull
    public final TextView tvRankIcon;

    @NonNull
    public final TextView tvSubInfo;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already ensured that every argument is
     * non-null.
     */
    private ItemRankingTrainingListBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView ivCover,
                                           @NonNull LinearLayout llInfo,
                                           @NonNull LinearLayout llTerms,
                                           @NonNull TextView tvAuthor,
                                           @NonNull TextView tvAuthorInfo,
                                           @NonNull TextView tvBeginTime,
                                           @NonNull TextView tvInfoFirst,
                                           @NonNull TextView tvRankIcon,
                                           @NonNull TextView tvSubInfo,
                                           @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.llInfo = llInfo;
        this.llTerms = llTerms;
        this.tvAuthor = tvAuthor;
        this.tvAuthorInfo = tvAuthorInfo;
        this.tvBeginTime = tvBeginTime;
        this.tvInfoFirst = tvInfoFirst;
        this.tvRankIcon = tvRankIcon;
        this.tvSubInfo = tvSubInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater applies none of the root's XML layout parameters,
     * and the returned root stays detached until the caller adds it.
     */
    @NonNull
    public static ItemRankingTrainingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankingTrainingListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the layout's own root rather
        // than the parent. Attaching is done by the addView below when asked, and a non-null
        // parent still lets the inflater build layout params that fit it.
        View root = inflater.inflate(R.layout.item_ranking_training_list, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches under rootView. The first null result stops the chain, and control
     * falls out of the labeled block with id still holding the id that was not found. A view found
     * under the right id but of another class throws ClassCastException at its assignment.
     */
    @NonNull
    public static ItemRankingTrainingListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover != null) {
                id = R.id.ll_info;
                LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
                if (llInfo != null) {
                    id = R.id.ll_terms;
                    LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
                    if (llTerms != null) {
                        id = R.id.tv_author;
                        TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
                        if (tvAuthor != null) {
                            id = R.id.tv_author_info;
                            TextView tvAuthorInfo = ViewBindings.findChildViewById(rootView, id);
                            if (tvAuthorInfo != null) {
                                id = R.id.tvBeginTime;
                                TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
                                if (tvBeginTime != null) {
                                    id = R.id.tv_info_first;
                                    TextView tvInfoFirst = ViewBindings.findChildViewById(rootView, id);
                                    if (tvInfoFirst != null) {
                                        id = R.id.tv_rank_icon;
                                        TextView tvRankIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (tvRankIcon != null) {
                                            id = R.id.tv_sub_info;
                                            TextView tvSubInfo = ViewBindings.findChildViewById(rootView, id);
                                            if (tvSubInfo != null) {
                                                id = R.id.tv_title;
                                                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (tvTitle != null) {
                                                    return new ItemRankingTrainingListBinding((ConstraintLayout) rootView,
                                                            ivCover, llInfo, llTerms, tvAuthor, tvAuthorInfo, tvBeginTime, tvInfoFirst,
                                                            tvRankIcon, tvSubInfo, tvTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, say, iv_cover and ll_info are found but ll_terms is not, id is R.id.ll_terms here,
        // and the message ends with its full name in the package:id/ll_terms form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
