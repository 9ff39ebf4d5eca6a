/*
 * Binds the publish button of TopicCommentActivity after the base class has bound its own views,
 * and clears it again. The one-argument constructor searches the window's decor view. unbind nulls
 * the field before the base unbind runs, and a second call throws IllegalStateException because
 * target is already null.
 */
package org.melvotro.geekTime.project.tribe.topic;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.BaseDWebViewActivity_ViewBinding;

public class TopicCommentActivity_ViewBinding extends BaseDWebViewActivity_ViewBinding {

    private TopicCommentActivity target;

    @UiThread
    public TopicCommentActivity_ViewBinding(TopicCommentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopicCommentActivity_ViewBinding(TopicCommentActivity target, View source) {
        super(target, source);
        this.target = target;

        target.ivPublish = Utils.findRequiredViewAsType(source, R.id.ivPublish, "field 'ivPublish'", ImageView.class);
    }

    @Override
    public void unbind() {
        TopicCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPublish = null;

        super.unbind();
    }
}
