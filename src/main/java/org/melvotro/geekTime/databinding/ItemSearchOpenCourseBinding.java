/*
 * Declares the view handles and the single bindable variable of the item_search_open_course row,
 * plus the static factories that create a binding for that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_search_open_course,
 * and the non-deprecated overloads only add DataBindingUtil.getDefaultComponent(). The view fields
 * are fixed in the constructor. mSearchOpenCourseEntity changes only through the abstract setter,
 * whose implementation schedules the views to be refreshed.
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
import org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchOpenCourseEntity;

public abstract class ItemSearchOpenCourseBinding extends ViewDataBinding {

    /**
     * All view fields are final and assigned once in the constructor. Some give access by id only:
     * this one, the three RelativeLayouts and vLine. The thumbnail and the four text views also
     * receive values from the entity.
     */
    @NonNull
    public final ImageView ivStudyItemCCvIsvideo;

    @NonNull
    public final ImageView ivStudyItemCCvThumb;

    @NonNull
    public final RelativeLayout llTitle;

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

    @Bindable
    protected SearchOpenCourseEntity mSearchOpenCourseEntity;

    /**
     * Each view argument is stored into the field of the same name, so callers must pass them in
     * this order. _localFieldCount is the number of observed fields handed to ViewDataBinding.
     */
    public ItemSearchOpenCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStudyItemCCvIsvideo, ImageView ivStudyItemCCvThumb, RelativeLayout llTitle, RelativeLayout rlContent, RelativeLayout rlImg, TextView tvSearchItemAuthorCCvTitle, TextView tvSearchItemCCvAuthor, TextView tvSearchItemCCvInfo, TextView tvSearchItemCCvTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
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

    /**
     * Null is accepted; the following rebind then passes null to every bound view.
     */
    public abstract void setSearchOpenCourseEntity(@Nullable SearchOpenCourseEntity searchOpenCourseEntity);

    @Nullable
    public SearchOpenCourseEntity getSearchOpenCourseEntity() {
        return mSearchOpenCourseEntity;
    }

    /**
     * When attachToParent is true the new row is added to parent; when false, parent only supplies
     * layout params and the caller must add the row itself.
     */
    @NonNull
    public static ItemSearchOpenCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchOpenCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_search_open_course; the cast in the two-argument
     * bind assumes the view came from that layout.
     */
    public static ItemSearchOpenCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These deprecated overloads take the component as a plain Object, and the non-deprecated
     * overloads above still delegate to them.
     */
    @Deprecated
    @NonNull
    public static ItemSearchOpenCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_open_course, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchOpenCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_open_course, null, false, component);
    }

    @Deprecated
    public static ItemSearchOpenCourseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchOpenCourseBinding)bind(component, view, R.layout.item_search_open_course);
    }
}
