/*
 * Finds the LinearLayout with id ll_content in the activity's decor view, or in a given root, and
 * assigns it to the activity's field. unbind nulls that field and throws if it is called a second
 * time.
 */
package org.melvotro.geekTime.project.mine.setting;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class PushSetActivityNew_ViewBinding implements Unbinder {
  private PushSetActivityNew target;

  @UiThread
  public PushSetActivityNew_ViewBinding(PushSetActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSetActivityNew_ViewBinding(PushSetActivityNew target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks ll_content or that view is not a LinearLayout.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushSetActivityNew target = this.target;
    // Guards against a second call, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
  }
}
