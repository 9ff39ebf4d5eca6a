/*
 * Declares the typed view holder for the item_search_video_open_course layout. It holds eleven
 * named views and the SearchVideoOpenCourseEntity shown in them. Its view fields and constructor
 * parameters match ItemSearchVideoColumnBinding one for one; only the entity type and the layout
 * id differ. Callers get an instance from inflate, which creates the views, or from bind, which
 * wraps existing ones. Every overload resolves to a ViewDataBinding helper given
 * item_search_video_open_course, and a concrete subclass implements the entity setter.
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
import org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchVideoOpenCourseEntity;

public abstract class ItemSearchVideoOpenCourseBinding extends ViewDataBinding {

    /**
     * Holds the last entity given to the setter, and is null before the first call.
     */
    @Bindable
    protected SearchVideoOpenCourseEntity mSearchVideoOpenCourseEntity;

    @NonNull
    public final ImageView ivOpenCourse;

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

    /**
     * Views are supplied already found, in the declared order. Passing two views of the same type
     * in swapped order would assign them to the wrong fields without any error.
     */
    public ItemSearchVideoOpenCourseBinding(Object _bindingComponent, View _root,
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

    /**
     * The setter is abstract, so this base class never writes mSearchVideoOpenCourseEntity itself.
     */
    public abstract void setSearchVideoOpenCourseEntity(
            @Nullable SearchVideoOpenCourseEntity searchVideoOpenCourseEntity);

    @Nullable
    public SearchVideoOpenCourseEntity getSearchVideoOpenCourseEntity() {
        return mSearchVideoOpenCourseEntity;
    }

    @NonNull
    public static ItemSearchVideoOpenCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component that DataBindingUtil holds, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchVideoOpenCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchVideoOpenCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the returned root has no parent. The layout's layout_*
        // attributes are not applied until the caller adds the view to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_video_open_course, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemSearchVideoOpenCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_video_open_course, root, attachToRoot, component);
    }

    public static ItemSearchVideoOpenCourseBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_search_video_open_course, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchVideoOpenCourseBinding bind(@NonNull View view,
            @Nullable Object component) {
        return ViewDataBinding.bind(component, view, R.layout.item_search_video_open_course);
    }
}
