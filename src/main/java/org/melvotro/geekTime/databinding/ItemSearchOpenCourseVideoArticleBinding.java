/*
 * Declares the view handles and the bindable SearchOpenCourseVideoArticleEntity for the
 * item_search_open_course_video_article row, with static factories that inflate or bind that
 * layout. Every factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, and the overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent(). The entity is written only through the abstract setter.
 * The getter returns whatever the setter last stored, and null before the first call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchOpenCourseVideoArticleEntity;

public abstract class ItemSearchOpenCourseVideoArticleBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor; of these views, only tvSearchItemACTitle receives a value
     * from the entity.
     */
    @NonNull
    public final ImageView ivOpenCourse;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvAuthorIntro;

    @NonNull
    public final TextView tvSearchItemACTitle;

    @NonNull
    public final View vLine;

    @Bindable
    protected SearchOpenCourseVideoArticleEntity mSearchOpenCourseVideoArticleEntity;

    /**
     * Each view is stored into the field of the same name, so callers must pass them in the
     * declared order.
     */
    public ItemSearchOpenCourseVideoArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOpenCourse, LinearLayout llTitle, TextView tvAuthorIntro, TextView tvSearchItemACTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOpenCourse = ivOpenCourse;
        this.llTitle = llTitle;
        this.tvAuthorIntro = tvAuthorIntro;
        this.tvSearchItemACTitle = tvSearchItemACTitle;
        this.vLine = vLine;
    }

    /**
     * The implementation in ItemSearchOpenCourseVideoArticleBindingImpl also notifies property 76
     * and schedules a rebind; null is accepted.
     */
    public abstract void setSearchOpenCourseVideoArticleEntity(@Nullable SearchOpenCourseVideoArticleEntity searchOpenCourseVideoArticleEntity);

    @Nullable
    public SearchOpenCourseVideoArticleEntity getSearchOpenCourseVideoArticleEntity() {
        return mSearchOpenCourseVideoArticleEntity;
    }

    /**
     * When attachToParent is true the new row is added to parent; when false, parent only supplies
     * layout params and the caller adds the row.
     */
    @NonNull
    public static ItemSearchOpenCourseVideoArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchOpenCourseVideoArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchOpenCourseVideoArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchOpenCourseVideoArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_open_course_video_article, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchOpenCourseVideoArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_open_course_video_article, null, false, component);
    }

    /**
     * The cast assumes the view was inflated from item_search_open_course_video_article.
     */
    @Deprecated
    public static ItemSearchOpenCourseVideoArticleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchOpenCourseVideoArticleBinding)bind(component, view, R.layout.item_search_open_course_video_article);
    }
}
