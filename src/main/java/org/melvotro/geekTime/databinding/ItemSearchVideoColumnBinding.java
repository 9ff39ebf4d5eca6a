/*
 * Declares the typed view holder for the item_search_video_column layout. It exposes eleven named
 * views and the SearchVideoColumnEntity bound to them. Instances come from inflate, which builds a
 * new view tree, or from bind, which wraps an existing one. All overloads end in a ViewDataBinding
 * helper, which is given this layout id and either the default component or one passed in.
 * ItemSearchVideoColumnBindingImpl implements the setter and, on each rebind, copies the entity's
 * image url, titles and author fields into these views.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchVideoColumnEntity;

public abstract class ItemSearchVideoColumnBinding extends ViewDataBinding {

    /**
     * Null until the setter runs. The getter and the subclass's rebind pass both read this same
     * reference.
     */
    @Bindable
    protected SearchVideoColumnEntity mSearchVideoColumnEntity;

    @NonNull
    public final ImageView ivOpenCourse;

    @NonNull
    public final ImageView ivStudyItemCCvIsvideo;

    @NonNull
    public final ImageView ivStudyItemCCvThumb;

    @NonNull
    public final RelativeLayout llTitle;

    /**
     * In ItemSearchVideoColumnBindingImpl this field holds slot 0 of the mapped array, which is
     * the layout's root view itself.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlImg;

    @NonNull
    public final TextView tvSearchItemAuthorCCvTitle;

    @NonNull
    public final TextView tvSearchItemCCvAuthor;

    @NonNull
    public final TextView tvSearchItemCCvInfo;

    @NonNull
    public final TextView tvSearchItemCCvTitle;

    @NonNull
    public final View vLine;

    /**
     * Parameter order must match the casts in the subclass constructor, which passes each view by
     * its slot in the mapped array. Swapping two views of the same type would compile and silently
     * bind the wrong view.
     */
    public ItemSearchVideoColumnBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivOpenCourse, ImageView ivStudyItemCCvIsvideo,
            ImageView ivStudyItemCCvThumb, RelativeLayout llTitle, RelativeLayout rlContent,
            RelativeLayout rlImg, TextView tvSearchItemAuthorCCvTitle,
            TextView tvSearchItemCCvAuthor, TextView tvSearchItemCCvInfo,
            TextView tvSearchItemCCvTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOpenCourse = ivOpenCourse;
        this.ivStudyItemCCvIsvideo = ivStudyItemCCvIsvideo;
        this.ivStudyItemCCvThumb = ivStudyItemCCvThumb;
        this.llTitle = llTitle;
        this.rlContent = rlContent;
        this.rlImg = rlImg;
        this.tvSearchItemAuthorCCvTitle = tvSearchItemAuthorCCvTitle;
        this.tvSearchItemCCvAuthor = tvSearchItemCCvAuthor;
        this.tvSearchItemCCvInfo = tvSearchItemCCvInfo;
        this.tvSearchItemCCvTitle = tvSearchItemCCvTitle;
        this.vLine = vLine;
    }

    public abstract void setSearchVideoColumnEntity(
            @Nullable SearchVideoColumnEntity searchVideoColumnEntity);

    @Nullable
    public SearchVideoColumnEntity getSearchVideoColumnEntity() {
        return mSearchVideoColumnEntity;
    }

    @NonNull
    public static ItemSearchVideoColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchVideoColumnBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchVideoColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_video_column, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemSearchVideoColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root lets the layout's layout_* attributes be resolved against it, even when
        // attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_video_column, root, attachToRoot, component);
    }

    public static ItemSearchVideoColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchVideoColumnBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Use this for a view tree that was already inflated from item_search_video_column.
        return ViewDataBinding.bind(component, view, R.layout.item_search_video_column);
    }
}
