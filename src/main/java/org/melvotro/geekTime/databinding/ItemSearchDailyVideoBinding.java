/*
 * Declares typed handles for the views of the item_search_daily_video layout and a bindable holder
 * for a SearchDailyVideoEntity. It also provides the static inflate and bind entry points. The
 * short overloads supply DataBindingUtil.getDefaultComponent() and call the deprecated ones, which
 * pass the layout id to ViewDataBinding. A concrete subclass implements setSearchDailyVideoEntity
 * to store the entity and request a rebind. After construction, the view handles stay fixed for
 * the life of the binding.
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
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchDailyVideoEntity;

public abstract class ItemSearchDailyVideoBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned only by the constructor, in the order the subclass
     * passes them.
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
    /**
     * Holds the last entity given to the setter, and may be null; the getter returns it as it is.
     */
    @Bindable
    protected SearchDailyVideoEntity mSearchDailyVideoEntity;

    public ItemSearchDailyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivOpenCourse, LinearLayout llTitle, TextView tvAuthorIntro,
            TextView tvSearchItemACTitle, View vLine) {
        // _localFieldCount tells the base class how many observable local fields to track; the
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOpenCourse = ivOpenCourse;
        this.llTitle = llTitle;
        this.tvAuthorIntro = tvAuthorIntro;
        this.tvSearchItemACTitle = tvSearchItemACTitle;
        this.vLine = vLine;
    }

    /**
     * Implementations are expected to store the value and request a rebind; the subclass shown
     * does both.
     */
    public abstract void setSearchDailyVideoEntity(@Nullable SearchDailyVideoEntity searchDailyVideoEntity);

    @Nullable
    public SearchDailyVideoEntity getSearchDailyVideoEntity() {
        return mSearchDailyVideoEntity;
    }

    @NonNull
    public static ItemSearchDailyVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads forward to the deprecated ones with DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchDailyVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, through the two-argument deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ItemSearchDailyVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchDailyVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchDailyVideoBinding>inflateInternal(inflater, R.layout.item_search_daily_video, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchDailyVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSearchDailyVideoBinding>inflateInternal(inflater, R.layout.item_search_daily_video, null, false, component);
    }

    @Deprecated
    public static ItemSearchDailyVideoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from item_search_daily_video.
        return (ItemSearchDailyVideoBinding)bind(component, view, R.layout.item_search_daily_video);
    }
}
