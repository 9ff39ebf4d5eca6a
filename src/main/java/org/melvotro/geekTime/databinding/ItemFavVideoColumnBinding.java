/*
 * Declares the binding for item_fav_video_column: nine view references taken from the inflated
 * layout, plus a bindable FavVideoColumnEntity. The static bind and inflate overloads all delegate
 * to ViewDataBinding with R.layout.item_fav_video_column. Those without a component argument fill
 * it in from DataBindingUtil.getDefaultComponent(). A subclass implements setFavVideoColumnEntity
 * and decides which views the entity drives. The other views are exposed for callers to use
 * directly.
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
import org.melvotro.geekTimeKtx.project.store.entity.FavVideoColumnEntity;

public abstract class ItemFavVideoColumnBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStudyItemCCvIsvideo;
    @NonNull
    public final ImageView ivStudyItemCCvThumb;
    @NonNull
    public final RelativeLayout llTitle;
    @NonNull
    public final RelativeLayout rlImg;
    /**
     * Filled from slot 0 of the binding array, which is the root of the inflated layout.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvSearchItemCCvTitle;
    @NonNull
    public final View vLine;
    @Bindable
    protected FavVideoColumnEntity mFavVideoColumnEntity;

    public static ItemFavVideoColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
     * layout params, as with LayoutInflater.
     */
    @NonNull
    public static ItemFavVideoColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFavVideoColumnBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFavVideoColumnBinding) ViewDataBinding.bind(component, view, R.layout.item_fav_video_column);
    }

    @Deprecated
    @NonNull
    public static ItemFavVideoColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFavVideoColumnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fav_video_column, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFavVideoColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFavVideoColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the caller adds the returned root to a hierarchy and no
        // layout params come from a parent.
        return (ItemFavVideoColumnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fav_video_column, null, false, component);
    }

    public ItemFavVideoColumnBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStudyItemCCvIsvideo, ImageView ivStudyItemCCvThumb, RelativeLayout llTitle, RelativeLayout rlImg, RelativeLayout rootView, TextView tvAuthor, TextView tvCount, TextView tvSearchItemCCvTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStudyItemCCvIsvideo = ivStudyItemCCvIsvideo;
        this.ivStudyItemCCvThumb = ivStudyItemCCvThumb;
        this.llTitle = llTitle;
        this.rlImg = rlImg;
        this.rootView = rootView;
        this.tvAuthor = tvAuthor;
        this.tvCount = tvCount;
        this.tvSearchItemCCvTitle = tvSearchItemCCvTitle;
        this.vLine = vLine;
    }

    @Nullable
    public FavVideoColumnEntity getFavVideoColumnEntity() {
        return mFavVideoColumnEntity;
    }

    public abstract void setFavVideoColumnEntity(@Nullable FavVideoColumnEntity favVideoColumnEntity);
}
