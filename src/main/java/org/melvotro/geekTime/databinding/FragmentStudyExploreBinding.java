/*
 * Holds typed references to six views of the fragment_study_explore layout and a bindable
 * StudyExploreViewModel slot, and gives static factories that inflate that layout or bind a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind with the layout id. Subclasses supply setViewModel; getViewModel only returns mViewModel,
 * which is null until set.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.widget.GkClassicsHeader;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyExploreViewModel;

public abstract class FragmentStudyExploreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout exploreRoot;

  @NonNull
  public final GkClassicsHeader header;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Protected so the implementing subclass setter can assign it; read when bindings run and null
   * until a model is set.
   */
  @Bindable
  protected StudyExploreViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view argument is
   * stored in the final field of the same name, so the order must match.
   */
  public FragmentStudyExploreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ConstraintLayout exploreRoot,
      GkClassicsHeader header, ImageView ivTop, RecyclerView recyclerView, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.exploreRoot = exploreRoot;
    this.header = header;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.srl = srl;
  }

  /**
   * Implementations store the model and schedule a rebind so the views follow it.
   */
  public abstract void setViewModel(@Nullable StudyExploreViewModel viewModel);

  @Nullable
  public StudyExploreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStudyExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStudyExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyExploreBinding>inflateInternal(inflater, R.layout.fragment_study_explore, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStudyExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyExploreBinding>inflateInternal(inflater, R.layout.fragment_study_explore, root, attachToRoot, component);
  }

  public static FragmentStudyExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view passed in is expected to come from
    // fragment_study_explore.
    return (FragmentStudyExploreBinding)bind(component, view, R.layout.fragment_study_explore);
  }
}
