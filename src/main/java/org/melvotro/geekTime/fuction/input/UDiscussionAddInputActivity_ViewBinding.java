/*
 * Binds the three title-area TextViews of UDiscussionAddInputActivity by id under a root view, and
 * nulls them in unbind. The one-argument constructor uses the window's decor view as that root.
 */
package org.melvotro.geekTime.fuction.input;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class UDiscussionAddInputActivity_ViewBinding implements Unbinder {
    private UDiscussionAddInputActivity target;

    @UiThread
    public UDiscussionAddInputActivity_ViewBinding(UDiscussionAddInputActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UDiscussionAddInputActivity_ViewBinding(UDiscussionAddInputActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or its view is not a TextView.
        target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tvCommentTitle, "field 'tvCommentTitle'", TextView.class);
        target.tvReplayName = Utils.findRequiredViewAsType(source, R.id.tvReplayName, "field 'tvReplayName'", TextView.class);
        target.tv_identity_tag = Utils.findRequiredViewAsType(source, R.id.tv_identity_tag, "field 'tv_identity_tag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a repeated unbind throw at the null check rather than run
        // twice.
        UDiscussionAddInputActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommentTitle = null;
        target.tvReplayName = null;
        target.tv_identity_tag = null;
    }
}
