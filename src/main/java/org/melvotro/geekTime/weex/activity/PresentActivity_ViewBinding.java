/*
 * Binds PresentActivity's rootView field to the LinearLayout with id linn_layout when constructed,
 * and nulls it on unbind. unbind must not be called twice, because the second call finds target
 * already cleared and throws.
 */
package org.melvotro.geekTime.weex.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class PresentActivity_ViewBinding implements Unbinder {
    private PresentActivity target;

    @UiThread
    public PresentActivity_ViewBinding(PresentActivity target) {
        // Uses the window's decor view as the search root, which requires setContentView to have
        // run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PresentActivity_ViewBinding(PresentActivity target, View source) {
        this.target = target;

        // Fails with an exception naming rootView when linn_layout is absent or has another view
        // type.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.linn_layout, "field 'rootView'", LinearLayout.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        PresentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target here is what lets a repeated unbind be detected by the check above.
        this.target = null;

        target.rootView = null;
    }
}
