/*
 * Declares the typed handle for R.layout.layout_title_bar: 25 public final fields expose its
 * views, and a bindable ToolbarViewModel reference is kept for a subclass to manage. The
 * constructor only stores the views it receives. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id; the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass must implement
 * setToolbarViewModel, and getToolbarViewModel returns whatever is currently in mToolbarViewModel.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.framework.widget.SingleLineTextView;

/**
 * 公共导航栏，包含左侧关闭按钮，左侧返回按钮，中心标题，右侧图片，右侧文本
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgTitleCenter;
    @NonNull
    public final AppCompatImageView ivTitleClose;
    @NonNull
    public final AppCompatImageView ivTitleLeft;
    @NonNull
    public final AppCompatImageView ivTitleRight1;
    @NonNull
    public final AppCompatImageView ivTitleRight2;
    @NonNull
    public final AppCompatImageView ivTitleRight3;
    @NonNull
    public final LinearLayout llRightArea;
    @NonNull
    public final RelativeLayout rlLeftArea;
    @NonNull
    public final RelativeLayout rlRelativeCenter;
    @NonNull
    public final RelativeLayout rlRightArea;
    @NonNull
    public final RelativeLayout rlTitleCenterArea;
    @NonNull
    public final RelativeLayout rlTitleContent;
    @NonNull
    public final RelativeLayout rlTitleIvRight1;
    @NonNull
    public final RelativeLayout rlTitleIvRight2;
    @NonNull
    public final RelativeLayout rlTitleIvRight3;
    @NonNull
    public final RelativeLayout rlTitleLeftClose;
    @NonNull
    public final RelativeLayout rlTitleLeftIv;
    @NonNull
    public final RelativeLayout rlTitleTvRight;
    @NonNull
    public final View titleBottomLine;
    @NonNull
    public final LinearLayout titleDefault;
    @NonNull
    public final TextView tvLeftBigTitle;
    @NonNull
    public final TextView tvTitleLeft;
    @NonNull
    public final TextView tvTitleRight;
    @NonNull
    public final TextView tvTitleSubtitle;
    @NonNull
    public final SingleLineTextView tvTitleTitle;
    /**
     * Protected so the subclass's setToolbarViewModel can store the model. It stays null until
     * that setter runs, and the getter returns it as is.
     */
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;

    /**
     * Stores each view in the field of the same name. Many parameters share a type (eleven
     * RelativeLayouts, six AppCompatImageViews), so callers must keep this exact order, because a
     * swap would compile and silently mix up views.
     */
    public LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgTitleCenter,
                                    AppCompatImageView ivTitleClose, AppCompatImageView ivTitleLeft, AppCompatImageView ivTitleRight1,
                                    AppCompatImageView ivTitleRight2, AppCompatImageView ivTitleRight3, LinearLayout llRightArea,
                                    RelativeLayout rlLeftArea, RelativeLayout rlRelativeCenter, RelativeLayout rlRightArea,
                                    RelativeLayout rlTitleCenterArea, RelativeLayout rlTitleContent, RelativeLayout rlTitleIvRight1,
                                    RelativeLayout rlTitleIvRight2, RelativeLayout rlTitleIvRight3, RelativeLayout rlTitleLeftClose,
                                    RelativeLayout rlTitleLeftIv, RelativeLayout rlTitleTvRight, View titleBottomLine,
                                    LinearLayout titleDefault, TextView tvLeftBigTitle, TextView tvTitleLeft, TextView tvTitleRight,
                                    TextView tvTitleSubtitle, SingleLineTextView tvTitleTitle) {
        // _localFieldCount tells the base class how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTitleCenter = imgTitleCenter;
        this.ivTitleClose = ivTitleClose;
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRight1 = ivTitleRight1;
        this.ivTitleRight2 = ivTitleRight2;
        this.ivTitleRight3 = ivTitleRight3;
        this.llRightArea = llRightArea;
        this.rlLeftArea = rlLeftArea;
        this.rlRelativeCenter = rlRelativeCenter;
        this.rlRightArea = rlRightArea;
        this.rlTitleCenterArea = rlTitleCenterArea;
        this.rlTitleContent = rlTitleContent;
        this.rlTitleIvRight1 = rlTitleIvRight1;
        this.rlTitleIvRight2 = rlTitleIvRight2;
        this.rlTitleIvRight3 = rlTitleIvRight3;
        this.rlTitleLeftClose = rlTitleLeftClose;
        this.rlTitleLeftIv = rlTitleLeftIv;
        this.rlTitleTvRight = rlTitleTvRight;
        this.titleBottomLine = titleBottomLine;
        this.titleDefault = titleDefault;
        this.tvLeftBigTitle = tvLeftBigTitle;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleSubtitle = tvTitleSubtitle;
        this.tvTitleTitle = tvTitleTitle;
    }

    /**
     * Left abstract so the subclass decides how setting the model updates mToolbarViewModel and
     * triggers a rebind.
     */
    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot true, the inflated title bar is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: a null root and attachToRoot false are passed on, so the caller
        // must add the returned root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitleBarBinding bind(@NonNull View view) {
        // Wraps a view tree that has already been inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object in these overloads. Both inflate paths pass the same
        // layout id, so every helper produces a binding for the same layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_bar, null, false, component);
    }

    @Deprecated
    public static LayoutTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base binding returned by ViewDataBinding.bind to this type.
        return (LayoutTitleBarBinding) ViewDataBinding.bind(component, view, R.layout.layout_title_bar);
    }
}
