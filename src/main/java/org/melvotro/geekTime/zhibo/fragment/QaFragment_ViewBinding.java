/*
 * Binds six QaFragment fields to views in the source tree and routes clicks on the input box, the
 * self_qa_invisible toggle and the send button to inputQaMsg, changeShowQaStatus and sendQaMsg.
 * Clicks go through Butter Knife's DebouncingOnClickListener, which ignores repeat clicks that
 * arrive before the previous one has been handled. The three View fields keep the clickable views
 * so unbind can detach their listeners; unbind first clears the fragment's fields, then the
 * listeners.
 */
package org.melvotro.geekTime.zhibo.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class QaFragment_ViewBinding implements Unbinder {
  private QaFragment target;

  /**
   * The input box view, kept so unbind can remove its click listener.
   */
  private View view2131296603;

  /**
   * The self_qa_invisible view, kept for the same reason.
   */
  private View view2131297021;

  /**
   * The send button view, kept for the same reason.
   */
  private View view2131296604;

  @UiThread
  public QaFragment_ViewBinding(final QaFragment target, View source) {
    this.target = target;

    target.mQaList = Utils.findRequiredViewAsType(source, R.id.rv_qa_container, "field 'mQaList'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the listener: findRequiredView throws if the id is
    // missing, and castView throws if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.id_qa_input, "field 'qaInput' and method 'inputQaMsg'");
    target.qaInput = Utils.castView(view, R.id.id_qa_input, "field 'qaInput'", EditText.class);
    view2131296603 = view;
    // The listener calls the final target parameter rather than this.target, so it keeps working
    // after unbind has nulled the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputQaMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.self_qa_invisible, "field 'qaVisibleStatus' and method 'changeShowQaStatus'");
    target.qaVisibleStatus = Utils.castView(view, R.id.self_qa_invisible, "field 'qaVisibleStatus'", ImageView.class);
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeShowQaStatus();
      }
    });
    target.qaTips = Utils.findRequiredViewAsType(source, R.id.qa_show_tips, "field 'qaTips'", TextView.class);
    target.rl_not_living = Utils.findRequiredViewAsType(source, R.id.rl_not_living, "field 'rl_not_living'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_qa_send, "field 'id_qa_send' and method 'sendQaMsg'");
    target.id_qa_send = Utils.castView(view, R.id.id_qa_send, "field 'id_qa_send'", Button.class);
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendQaMsg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QaFragment target = this.target;
    // Only one unbind is allowed; a repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQaList = null;
    target.qaInput = null;
    target.qaVisibleStatus = null;
    target.qaTips = null;
    target.rl_not_living = null;
    target.id_qa_send = null;

    // Removing the listeners stops the views from calling into the fragment after unbind, and
    // dropping the references releases the views.
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
  }
}
