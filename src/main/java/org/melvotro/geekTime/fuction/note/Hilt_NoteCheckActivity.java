/*
 * Lets Hilt inject NoteCheckActivity, which extends this class. The constructor registers a
 * context-available listener, so inject runs as soon as the activity has a context. inject gets
 * the component from a lazily created ActivityComponentManager and hands this activity to
 * NoteCheckActivity_GeneratedInjector. The default ViewModel factory is also routed through Hilt.
 */
package org.melvotro.geekTime.fuction.note;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;

abstract class Hilt_NoteCheckActivity<P extends BasePresenter, M extends BaseModel> extends AbsNetBaseActivity<P, M> implements GeneratedComponentManagerHolder {
    /**
     * Created on first use with double-checked locking; volatile makes a manager published by one
     * thread fully visible to the others.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against a repeated callback or a direct call injecting twice; only the first inject
     * call does any work.
     */
    private boolean injected = false;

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

    public Hilt_NoteCheckActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_NoteCheckActivity.this.inject();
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
        // Wraps the superclass factory in Hilt's activity factory rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Both casts assume the component implements the injector interface and that the
            // runtime object is a NoteCheckActivity.
            injected = true;
            ((NoteCheckActivity_GeneratedInjector) generatedComponent()).injectNoteCheckActivity((NoteCheckActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
