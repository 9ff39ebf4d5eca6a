/*
 * Binds IntroTabFragment's web view and scroll parent from the inflated layout;
 * findRequiredViewAsType throws if either id is missing or has another type.
 */
package org.melvotro.geekTime.project.columnIntro.detail.tab;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.tab.LockableNestedScrollView;

import wendu.dsbridge.DWebView;

public class IntroTabFragment_ViewBinding implements Unbinder {
    private IntroTabFragment target;

    @UiThread
    public IntroTabFragment_ViewBinding(IntroTabFragment target, View source) {
        this.target = target;

        target.dwv = Utils.findRequiredViewAsType(source, R.id.dwv, "field 'dwv'", DWebView.class);
        target.nsv_dw_parent = Utils.findRequiredViewAsType(source, R.id.nsv_dw_parent, "field 'nsv_dw_parent'", LockableNestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntroTabFragment target = this.target;
        // unbind runs once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Both fields become null, which the fragment's dwv null checks cover.
        target.dwv = null;
        target.nsv_dw_parent = null;
    }
}
