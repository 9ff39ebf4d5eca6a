/*
 * Butter Knife view binding for CommentAddInputActivity. The constructors look up three required
 * views by id in the source view and store them in the activity's fields, and unbind clears those
 * fields and the held activity reference. The one-argument constructor uses the window's decor
 * view as the source, so it works only after the content view is set.
 */
package org.melvotro.geekTime.fuction.input;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class CommentAddInputActivity_ViewBinding implements Unbinder {
  private CommentAddInputActivity target;

  @UiThread
  public CommentAddInputActivity_ViewBinding(CommentAddInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentAddInputActivity_ViewBinding(CommentAddInputActivity target, View source) {
    this.target = target;

    target.ll_is_comment = Utils.findRequiredViewAsType(source, R.id.ll_is_comment, "field 'll_is_comment'", LinearLayout.class);
    target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
    target.tvReplayName = Utils.findRequiredViewAsType(source, R.id.tvReplayName, "field 'tvReplayName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAddInputActivity target = this.target;
    // A second unbind call throws, because the first call nulls target before clearing the view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_is_comment = null;
    target.iv_comment = null;
    target.tvReplayName = null;
  }
}
