/*
 * Gives an activity based on BarcodeCameraScanActivity Hilt member injection. A listener
 * registered in the constructor calls inject() once the context is available. inject() casts the
 * activity component to ScanActivity_GeneratedInjector and injects this activity as a
 * ScanActivity, so the runtime class must be ScanActivity. The component comes from
 * componentManager(), which builds one ActivityComponentManager lazily and reuses it. The
 * ViewModel factory is wrapped so Hilt supplies the ViewModels it has bindings for and defers the
 * rest to the superclass factory.
 */
package org.melvotro.geekTimeKtx.funtion.scan;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.king.zxing.BarcodeCameraScanActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScanActivity
        extends BarcodeCameraScanActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * 延迟创建并返回 ActivityComponentManager（双重检查锁）
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // This second null check inside the lock stops two threads that both passed the first
            // check from creating two managers.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_ScanActivity() {
        // Registered before the context exists, so the listener is already in place when the
        // context is attached and the listener fires.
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
        if (!injected) {
            injected = true;
            // 将 Component 转为生成的注入器接口
            ((ScanActivity_GeneratedInjector) generatedComponent()).injectScanActivity(
                    // 将当前 activity 进行 unsafe 转型后注入
                    UnsafeCasts.<ScanActivity>unsafeCast(this));
        }
    }
}
