/*
 * Binds each view field of InitPwActivity to its view by id, and clears them all again on unbind.
 * Each lookup throws if the id is missing or the view has the wrong type, and the error message
 * names the field.
 */
package org.melvotro.geekTime.project.start.InitPassword;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class InitPwActivity_ViewBinding implements Unbinder {
  private InitPwActivity target;

  @UiThread
  public InitPwActivity_ViewBinding(InitPwActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitPwActivity_ViewBinding(InitPwActivity target, View source) {
    this.target = target;

    target.et_password1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'et_password1'", EditText.class);
    target.iv_password1 = Utils.findRequiredViewAsType(source, R.id.iv_password1, "field 'iv_password1'", ImageView.class);
    target.pw_line1 = Utils.findRequiredView(source, R.id.pw_line1, "field 'pw_line1'");
    target.iv_password2 = Utils.findRequiredViewAsType(source, R.id.iv_password2, "field 'iv_password2'", ImageView.class);
    target.et_password2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'et_password2'", EditText.class);
    target.pw_line2 = Utils.findRequiredView(source, R.id.pw_line2, "field 'pw_line2'");
    target.tv_certainly = Utils.findRequiredViewAsType(source, R.id.tv_certainly, "field 'tv_certainly'", TextView.class);
    target.tv_next_one = Utils.findRequiredViewAsType(source, R.id.tv_next_one, "field 'tv_next_one'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitPwActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.et_password1 = null;
    target.iv_password1 = null;
    target.pw_line1 = null;
    target.iv_password2 = null;
    target.et_password2 = null;
    target.pw_line2 = null;
    target.tv_certainly = null;
    target.tv_next_one = null;
  }
}
