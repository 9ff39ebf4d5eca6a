/*
 * Declares the view fields and the bindable entity for the favourite daily-video list item, and
 * leaves the entity setter to a subclass. The static inflate overloads inflate
 * R.layout.item_fav_daily_video, and the bind overloads attach to an already inflated view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which do the work. The constructor only stores the views it is handed, in the order the subclass
 * resolves them.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.store.entity.FavDailyVideoEntity;

public abstract class ItemFavDailyVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Holds the entity last passed to setFavDailyVideoEntity. getFavDailyVideoEntity returns it, and
   * it is null until set.
   */
  @Bindable
  protected FavDailyVideoEntity mFavDailyVideoEntity;

  /**
   * Each view argument is stored as given, so callers must supply them in this exact parameter
   * order. Swapping two views of the same type would still compile but would bind the wrong view.
   */
  public ItemFavDailyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, RelativeLayout rlImg, RelativeLayout rlItem, LinearLayout rootView,
      TextView tvDuration, TextView tvSubTitle, TextView tvSubTitle2, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.rlImg = rlImg;
    this.rlItem = rlItem;
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * The implementation stores the entity, marks it dirty and requests a rebind, so the views
   * change on the next binding pass rather than at once.
   */
  public abstract void setFavDailyVideoEntity(@Nullable FavDailyVideoEntity favDailyVideoEntity);

  @Nullable
  public FavDailyVideoEntity getFavDailyVideoEntity() {
    return mFavDailyVideoEntity;
  }

  @NonNull
  public static ItemFavDailyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavDailyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavDailyVideoBinding>inflateInternal(inflater, R.layout.item_fav_daily_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavDailyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavDailyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemFavDailyVideoBinding>inflateInternal(inflater, R.layout.item_fav_daily_video, null, false, component);
  }

  public static ItemFavDailyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavDailyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding class for item_fav_daily_video is chosen before the
    // cast. The view is expected to come from that layout.
    return (ItemFavDailyVideoBinding)bind(component, view, R.layout.item_fav_daily_video);
  }
}
