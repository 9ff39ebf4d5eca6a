/*
 * Declares the typed view holder for the item_search_video_column_article layout. It exposes the
 * layout's named child views as final fields and holds the SearchVideoColumnArticleEntity bound to
 * them. Callers get an instance from inflate, which builds a new view tree, or from bind, which
 * wraps views that already exist. Each overload ends in a ViewDataBinding static helper that is
 * given the same layout id. ItemSearchVideoColumnArticleBindingImpl implements the setter, and its
 * rebind pass reads this field.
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
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchVideoColumnArticleEntity;

public abstract class ItemSearchVideoColumnArticleBinding extends ViewDataBinding {

    /**
     * Only the subclass setter writes this field. It stays null until that setter is first called,
     * and the getter returns the last value stored.
     */
    @Bindable
    protected SearchVideoColumnArticleEntity mSearchVideoColumnArticleEntity;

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

    /**
     * Views arrive already found by the subclass. _localFieldCount is the number of observable
     * fields the base class tracks for change callbacks.
     */
    public ItemSearchVideoColumnArticleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivOpenCourse, LinearLayout llTitle,
            TextView tvAuthorIntro, TextView tvSearchItemACTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOpenCourse = ivOpenCourse;
        this.llTitle = llTitle;
        this.tvAuthorIntro = tvAuthorIntro;
        this.tvSearchItemACTitle = tvSearchItemACTitle;
        this.vLine = vLine;
    }

    public abstract void setSearchVideoColumnArticleEntity(
            @Nullable SearchVideoColumnArticleEntity searchVideoColumnArticleEntity);

    @Nullable
    public SearchVideoColumnArticleEntity getSearchVideoColumnArticleEntity() {
        return mSearchVideoColumnArticleEntity;
    }

    @NonNull
    public static ItemSearchVideoColumnArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component that DataBindingUtil holds, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchVideoColumnArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchVideoColumnArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root's layout_* attributes are not
        // resolved against any parent. The caller must add the returned view to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_video_column_article, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemSearchVideoColumnArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_video_column_article, root, attachToRoot, component);
    }

    public static ItemSearchVideoColumnArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchVideoColumnArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for a view that was inflated
        // elsewhere.
        return ViewDataBinding.bind(component, view, R.layout.item_search_video_column_article);
    }
}
