/*
 * Exposes the views of the dialog_shot_share layout together with one bindable value, an image
 * Uri. Callers create the binding through the inflate or bind factories, set the Uri with
 * setImageUri, and read it back with getImageUri. The concrete subclass implements the setter, and
 * applying the value to the views happens in that subclass's bind pass. Every factory resolves to
 * ViewDataBinding's inflate or bind helpers with R.layout.dialog_shot_share.
 */
package org.melvotro.geekTime.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class DialogShotShareBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Backing field for the Uri; it is null until setImageUri runs, and the getter returns it as
   * last assigned.
   */
  @Bindable
  protected Uri mImageUri;

  /**
   * Stores the four views supplied by the implementation in parameter order, which the
   * implementation's casts follow.
   */
  @SuppressWarnings("unchecked")
  public DialogShotShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView img, LinearLayout llFeedback, LinearLayout llShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.img = img;
    this.llFeedback = llFeedback;
    this.llShare = llShare;
  }

  /**
   * Abstract because storing the value must also mark the binding dirty and schedule a rebind,
   * which the implementation does.
   */
  public abstract void setImageUri(@Nullable Uri imageUri);

  @Nullable
  public Uri getImageUri() {
    return mImageUri;
  }

  @NonNull
  public static DialogShotShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_shot_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogShotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_shot_share, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_shot_share layout, otherwise the cast in the
   * two-argument form fails.
   */
  public static DialogShotShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShotShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShotShareBinding)bind(component, view, R.layout.dialog_shot_share);
  }
}
