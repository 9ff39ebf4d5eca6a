/*
 * Butter Knife view binding for DiscussionAddInputActivity. The constructors find three required
 * TextViews by id in the source view and assign them to the activity's fields, and unbind nulls
 * those fields and the held activity. The one-argument constructor takes the window's decor view,
 * so it needs the content view to be set first.
 */
package org.melvotro.geekTime.fuction.input;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class DiscussionAddInputActivity_ViewBinding implements Unbinder {
  private DiscussionAddInputActivity target;

  @UiThread
  public DiscussionAddInputActivity_ViewBinding(DiscussionAddInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscussionAddInputActivity_ViewBinding(DiscussionAddInputActivity target, View source) {
    this.target = target;

    target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tvCommentTitle, "field 'tvCommentTitle'", TextView.class);
    target.tvReplayName = Utils.findRequiredViewAsType(source, R.id.tvReplayName, "field 'tvReplayName'", TextView.class);
    target.tv_identity_tag = Utils.findRequiredViewAsType(source, R.id.tv_identity_tag, "field 'tv_identity_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussionAddInputActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommentTitle = null;
    target.tvReplayName = null;
    target.tv_identity_tag = null;
  }
}
