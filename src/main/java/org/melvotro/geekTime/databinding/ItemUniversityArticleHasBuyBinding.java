/*
 * Holds typed references to the views of the item_university_article_has_buy layout. Its
 * LinearLayout root holds an article image, a divider, list-mode views, a class-name row and
 * several text views. The inflate overloads create the tree from the layout and hand it to bind,
 * which also accepts a root inflated elsewhere. bind fetches the children in a fixed order and
 * builds the binding only when none is missing. Otherwise it throws, naming the first absent ID,
 * so callers never receive a partly filled holder.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.widget.columntitle.SideDecorateTextView;

public final class ItemUniversityArticleHasBuyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View dividerLineThin;

    @NonNull
    public final AppCompatImageView ivUniversityArticleImage;

    @NonNull
    public final View listModeLearning;

    /**
     * Refers to the same view as rootView; bind takes it from the root itself instead of searching
     * the children for it.
     */
    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final RelativeLayout rlListModeParent;

    @NonNull
    public final RelativeLayout rlParentWrapper;

    @NonNull
    public final RelativeLayout rlTvClassName;

    @NonNull
    public final SideDecorateTextView tvClassName;

    @NonNull
    public final TextView tvIsCanChooseLearn;

    @NonNull
    public final TextView tvLearnProgress;

    @NonNull
    public final TextView tvReadTime;

    /**
     * The constructor only stores what it is given; bind has already confirmed that each argument
     * is non-null.
     */
    private ItemUniversityArticleHasBuyBinding(@NonNull LinearLayout rootView,
            @NonNull View dividerLineThin, @NonNull AppCompatImageView ivUniversityArticleImage,
            @NonNull View listModeLearning, @NonNull LinearLayout parent,
            @NonNull RelativeLayout rlListModeParent, @NonNull RelativeLayout rlParentWrapper,
            @NonNull RelativeLayout rlTvClassName, @NonNull SideDecorateTextView tvClassName,
            @NonNull TextView tvIsCanChooseLearn, @NonNull TextView tvLearnProgress,
            @NonNull TextView tvReadTime) {
        this.rootView = rootView;
        this.dividerLineThin = dividerLineThin;
        this.ivUniversityArticleImage = ivUniversityArticleImage;
        this.listModeLearning = listModeLearning;
        this.parent = parent;
        this.rlListModeParent = rlListModeParent;
        this.rlParentWrapper = rlParentWrapper;
        this.rlTvClassName = rlTvClassName;
        this.tvClassName = tvClassName;
        this.tvIsCanChooseLearn = tvIsCanChooseLearn;
        this.tvLearnProgress = tvLearnProgress;
        this.tvReadTime = tvReadTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUniversityArticleHasBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUniversityArticleHasBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters from it; attaching is done
        // separately below. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_university_article_has_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemUniversityArticleHasBuyBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.divider_line_thin;
            View dividerLineThin = ViewBindings.findChildViewById(rootView, id);
            if (dividerLineThin == null) {
                break missingId;
            }

            id = R.id.iv_university_article_image;
            AppCompatImageView ivUniversityArticleImage = ViewBindings.findChildViewById(rootView, id);
            if (ivUniversityArticleImage == null) {
                break missingId;
            }

            id = R.id.list_mode_learning;
            View listModeLearning = ViewBindings.findChildViewById(rootView, id);
            if (listModeLearning == null) {
                break missingId;
            }

            // The parent view is the root itself, so it is obtained by a cast rather than a lookup
            // and needs no null check. If the root is not a LinearLayout, the cast throws
            // ClassCastException.
            LinearLayout parent = (LinearLayout) rootView;

            // The lookups run in alphabetical order of their ID names, and that order decides
            // which ID is reported when several children are absent.
            id = R.id.rl_list_mode_parent;
            RelativeLayout rlListModeParent = ViewBindings.findChildViewById(rootView, id);
            if (rlListModeParent == null) {
                break missingId;
            }

            id = R.id.rl_parent_wrapper;
            RelativeLayout rlParentWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rlParentWrapper == null) {
                break missingId;
            }

            id = R.id.rl_tv_class_name;
            RelativeLayout rlTvClassName = ViewBindings.findChildViewById(rootView, id);
            if (rlTvClassName == null) {
                break missingId;
            }

            id = R.id.tv_class_name;
            SideDecorateTextView tvClassName = ViewBindings.findChildViewById(rootView, id);
            if (tvClassName == null) {
                break missingId;
            }

            id = R.id.tv_is_can_choose_learn;
            TextView tvIsCanChooseLearn = ViewBindings.findChildViewById(rootView, id);
            if (tvIsCanChooseLearn == null) {
                break missingId;
            }

            id = R.id.tv_learn_progress;
            TextView tvLearnProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvLearnProgress == null) {
                break missingId;
            }

            id = R.id.tv_read_time;
            TextView tvReadTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReadTime == null) {
                break missingId;
            }

            // rootView and parent are passed as the same object, so getRoot and the parent field
            // refer to one view.
            return new ItemUniversityArticleHasBuyBinding((LinearLayout) rootView, dividerLineThin,
                    ivUniversityArticleImage, listModeLearning, parent, rlListModeParent, rlParentWrapper,
                    rlTvClassName, tvClassName, tvIsCanChooseLearn, tvLearnProgress, tvReadTime);
        }
        // For example, if only tv_read_time is absent, all earlier lookups succeed and the last
        // break fires with id set to that ID. getResourceName then turns it into the qualified
        // name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
