/*
 * Adds Hilt member injection to an activity built on BaseActivity. The constructor registers a
 * context-available listener. When that listener fires, inject() reaches the activity component
 * through componentManager() and passes this activity to injectQrConfirmLoginActivity.
 * componentManager() creates one ActivityComponentManager on first use and caches it, so
 * generatedComponent() and all later calls share one component.
 * getDefaultViewModelProviderFactory() wraps the superclass factory in Hilt's activity factory, so
 * the component can build ViewModels requested from this activity.
 */
package org.melvotro.geekTimeKtx.funtion.scan;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTimeKtx.common.base.BaseActivity;

public abstract class Hilt_QrConfirmLoginActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Assigned at most once, inside componentManagerLock. It is volatile so a thread that sees it
     * non-null on the unlocked check also sees the finished manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Turns repeat calls of inject() into no-ops.
     */
    private boolean injected = false;

    /**
     * 延迟创建并返回 ActivityComponentManager（双重检查锁）
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_QrConfirmLoginActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // 注册一个 context 创建成功的监听事件
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // context 创建成功，调用 Component 的注入方法
                inject();
            }
        });
    }

    /**
     * Called at most once, from componentManager(). It is public and not final, so a subclass can
     * return a different manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so if injection throws, later calls still skip it
        // rather than retry.
        if (!injected) {
            injected = true;
            // 将 Component 转为生成的注入器接口
            ((QrConfirmLoginActivity_GeneratedInjector) generatedComponent()).injectQrConfirmLoginActivity(
                    // 将当前 activity 进行 unsafe 转型后注入
                    UnsafeCasts.<QrConfirmLoginActivity>unsafeCast(this));
        }
    }
}
