/*
 * Binds the eight view fields of Reply2TargetInputActivity to views looked up by id under a root
 * view, and clears them again in unbind. The one-argument constructor uses the activity window's
 * decor view as that root, so it needs the content view to be set already.
 */
package org.melvotro.geekTime.fuction.input;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class Reply2TargetInputActivity_ViewBinding implements Unbinder {
    private Reply2TargetInputActivity target;

    @UiThread
    public Reply2TargetInputActivity_ViewBinding(Reply2TargetInputActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Reply2TargetInputActivity_ViewBinding(Reply2TargetInputActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or its view has
        // another type, naming the field in the message.
        target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tvCommentTitle, "field 'tvCommentTitle'", TextView.class);
        target.tvReplayName = Utils.findRequiredViewAsType(source, R.id.tvReplayName, "field 'tvReplayName'", TextView.class);
        target.tv_identity_tag = Utils.findRequiredViewAsType(source, R.id.tv_identity_tag, "field 'tv_identity_tag'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
        target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
        target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
        target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target reference is cleared before the fields, so a second unbind fails the null
        // check and throws instead of running again.
        Reply2TargetInputActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding these views after unbind.
        target.tvCommentTitle = null;
        target.tvReplayName = null;
        target.tv_identity_tag = null;
        target.editText = null;
        target.tvSend = null;
        target.ll_check = null;
        target.iv_check = null;
        target.tv_check = null;
    }
}
