/*
 * Declares the typed view references for the activity_settings layout and two bindable view
 * models, one for the toolbar and one for the settings screen. Their setters are abstract and left
 * to a subclass, while the getters return the protected fields. All static inflate and bind
 * methods end in ViewDataBinding.inflateInternal or bind with R.layout.activity_settings.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.SettingsViewModel;

/**
 * The view fields are final and are set once, by the constructor, from views the subclass
 * resolves.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAbout;

    @NonNull
    public final ConstraintLayout clAccountSafe;

    @NonNull
    public final ConstraintLayout clAddress;

    @NonNull
    public final ConstraintLayout clClearCache;

    @NonNull
    public final ConstraintLayout clGradeToApp;

    @NonNull
    public final ConstraintLayout clLogout;

    @NonNull
    public final ConstraintLayout clPlayDownSetting;

    @NonNull
    public final ConstraintLayout clPrivacySetting;

    @NonNull
    public final ConstraintLayout clPushSetting;

    @NonNull
    public final ConstraintLayout clRecommendFriend;

    @NonNull
    public final ConstraintLayout clShotScreenSetting;

    @NonNull
    public final ImageView ivArrowClearCache;

    @NonNull
    public final View lineAbout;

    @NonNull
    public final ProgressBar loading;

    /**
     * Binding of a nested title bar layout, used in place of a plain view reference.
     */
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    @NonNull
    public final TextView tvClearCacheSize;

    /**
     * Written only by the subclass's setter; the getter returns whatever was stored last, possibly
     * null.
     */
    @Bindable
    protected ToolbarViewModel mToolBarVm;

    @Bindable
    protected SettingsViewModel mSettingVm;

    /**
     * _localFieldCount goes to the parent and fixes how many observable slots the subclass can
     * register.
     */
    public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clAbout, ConstraintLayout clAccountSafe, ConstraintLayout clAddress,
        ConstraintLayout clClearCache, ConstraintLayout clGradeToApp, ConstraintLayout clLogout,
        ConstraintLayout clPlayDownSetting, ConstraintLayout clPrivacySetting,
        ConstraintLayout clPushSetting, ConstraintLayout clRecommendFriend,
        ConstraintLayout clShotScreenSetting, ImageView ivArrowClearCache, View lineAbout,
        ProgressBar loading, LayoutTitleBarBinding titleBar, TextView tvClearCacheSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAbout = clAbout;
        this.clAccountSafe = clAccountSafe;
        this.clAddress = clAddress;
        this.clClearCache = clClearCache;
        this.clGradeToApp = clGradeToApp;
        this.clLogout = clLogout;
        this.clPlayDownSetting = clPlayDownSetting;
        this.clPrivacySetting = clPrivacySetting;
        this.clPushSetting = clPushSetting;
        this.clRecommendFriend = clRecommendFriend;
        this.clShotScreenSetting = clShotScreenSetting;
        this.ivArrowClearCache = ivArrowClearCache;
        this.lineAbout = lineAbout;
        this.loading = loading;
        this.titleBar = titleBar;
        this.tvClearCacheSize = tvClearCacheSize;
    }

    /**
     * The subclass decides how storing a new toolbar model schedules a rebind.
     */
    public abstract void setToolBarVm(@Nullable ToolbarViewModel toolBarVm);

    @Nullable
    public ToolbarViewModel getToolBarVm() {
        return mToolBarVm;
    }

    public abstract void setSettingVm(@Nullable SettingsViewModel settingVm);

    @Nullable
    public SettingsViewModel getSettingVm() {
        return mSettingVm;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component returned by DataBindingUtil.getDefaultComponent(), and the root and attach arguments
        // are passed through as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component instead of the default one.
     */
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_settings, honouring root and attachToRoot, and returns the
        // binding as this type.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component through the deprecated overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attach false, so the caller must add the returned root view itself.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_settings.
        return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
    }
}
