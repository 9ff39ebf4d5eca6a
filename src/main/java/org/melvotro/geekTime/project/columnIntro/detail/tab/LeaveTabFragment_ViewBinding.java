/*
 * Binds LeaveTabFragment's web view and loading bar from the inflated layout, throwing if either
 * required view is absent or of another type. unbind clears both fields and the target, and a
 * second call throws IllegalStateException.
 */
package org.melvotro.geekTime.project.columnIntro.detail.tab;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public class LeaveTabFragment_ViewBinding implements Unbinder {
    private LeaveTabFragment target;

    @UiThread
    public LeaveTabFragment_ViewBinding(LeaveTabFragment target, View source) {
        this.target = target;

        target.dwv = Utils.findRequiredViewAsType(source, R.id.dwv, "field 'dwv'", DWebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaveTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dwv = null;
        // Nulling the bar here is why the page listeners check it before use.
        target.progressBar = null;
    }
}
