/*
 * Holds typed references to the seven views of the item_live_replay_detail_video_dots_subsection
 * layout and offers static ways to obtain them. The bind and inflate overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those overloads call ViewDataBinding.bind or inflateInternal with this layout's resource id and
 * cast the result to this type. The constructor only stores the views it is given, so a subclass
 * must locate them and pass them in. The class declares no binding variables.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import org.melvotro.geekTime.R;

public abstract class ItemLiveReplayDetailVideoDotsSubsectionBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvSubsectionPosition;

  @NonNull
  public final TextView tvSubsectionTitle;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vCircle;

  @NonNull
  public final View vTopLine;

  public static ItemLiveReplayDetailVideoDotsSubsectionBinding bind(@NonNull View view) {
    // Passes the component from DataBindingUtil.getDefaultComponent() on to the two-argument bind; the same
    // delegation is used by the inflate overloads below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveReplayDetailVideoDotsSubsectionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument inflate, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveReplayDetailVideoDotsSubsectionBinding bind(@NonNull View view,
          @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is then
    // cast to this type.
    return (ItemLiveReplayDetailVideoDotsSubsectionBinding)bind(component, view, R.layout.item_live_replay_detail_video_dots_subsection);
  }

  @Deprecated
  @NonNull
  public static ItemLiveReplayDetailVideoDotsSubsectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so a non-null root with attachToRoot false
    // still gives the inflated view its layout parameters without adding it to the root.
    return (ItemLiveReplayDetailVideoDotsSubsectionBinding)inflateInternal(inflater, R.layout.item_live_replay_detail_video_dots_subsection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveReplayDetailVideoDotsSubsectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent, after supplying the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveReplayDetailVideoDotsSubsectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return (ItemLiveReplayDetailVideoDotsSubsectionBinding)inflateInternal(inflater, R.layout.item_live_replay_detail_video_dots_subsection, null, false, component);
  }

  public ItemLiveReplayDetailVideoDotsSubsectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space bottomSpace, Space topSpace, TextView tvSubsectionPosition,
      TextView tvSubsectionTitle, View vBottomLine, View vCircle, View vTopLine) {
    // _localFieldCount is handed to the superclass as is; the seven view arguments become the
    // public final fields in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.topSpace = topSpace;
    this.tvSubsectionPosition = tvSubsectionPosition;
    this.tvSubsectionTitle = tvSubsectionTitle;
    this.vBottomLine = vBottomLine;
    this.vCircle = vCircle;
    this.vTopLine = vTopLine;
  }
}
