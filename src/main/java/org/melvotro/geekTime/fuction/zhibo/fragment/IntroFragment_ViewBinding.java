/*
 * Binds the fragment's WebView field from the inflated layout and clears it on unbind, using the
 * ButterKnife Unbinder contract.
 */
package org.melvotro.geekTime.fuction.zhibo.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.scroll.ObservableWebView;

public class IntroFragment_ViewBinding implements Unbinder {
    private IntroFragment target;

    @UiThread
    public IntroFragment_ViewBinding(IntroFragment target, View source) {
        this.target = target;

        // A required lookup, so a missing id or a view of another type throws at bind time instead
        // of leaving the field null.
        target.wv_intro = Utils.findRequiredViewAsType(source, R.id.wv_intro, "field 'wv_intro'", ObservableWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntroFragment target = this.target;
        // target is set to null on the first unbind, so a second unbind fails here instead of
        // silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wv_intro = null;
    }
}
