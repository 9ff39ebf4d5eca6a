/*
 * Binds DocFragment's tips text and DocView from the inflated layout, throwing if either is
 * missing or of the wrong type. unbind clears both fields and throws if called twice.
 */
package org.melvotro.geekTime.fuction.zhibo.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bokecc.sdk.mobile.live.widget.DocView;

import org.melvotro.geekTime.R;

public class DocFragment_ViewBinding implements Unbinder {
  private DocFragment target;

  @UiThread
  public DocFragment_ViewBinding(DocFragment target, View source) {
    this.target = target;

    target.tv_doc_tips = Utils.findRequiredViewAsType(source, R.id.tv_doc_tips, "field 'tv_doc_tips'", TextView.class);
    target.docView = Utils.findRequiredViewAsType(source, R.id.live_doc, "field 'docView'", DocView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at once.
    this.target = null;

    target.tv_doc_tips = null;
    target.docView = null;
  }
}
