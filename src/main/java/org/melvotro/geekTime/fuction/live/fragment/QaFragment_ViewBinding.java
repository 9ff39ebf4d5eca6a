/*
 * Binds QaFragment's Q&A views from a source view into the fragment's fields, and routes taps on
 * the input box, the visibility icon and the send button to inputQaMsg, changeShowQaStatus and
 * sendQaMsg. The constructor looks up each view by id and casts it. It also keeps the three
 * tappable views in its own fields so that unbind can later detach their listeners. unbind may run
 * only once per binding: it nulls the fragment's fields and this object's view references, and a
 * second call throws.
 */
package org.melvotro.geekTime.fuction.live.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class QaFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind call is detected.
   */
  private QaFragment target;

  /**
   * Held only so unbind can remove the click listener from the input view.
   */
  private View qaInputView;

  private View qaVisibleStatusView;

  private View idQaSendView;

  @UiThread
  public QaFragment_ViewBinding(final QaFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view is not
    // a RecyclerView.
    target.mQaList = Utils.findRequiredViewAsType(source, R.id.rv_qa_container, "field 'mQaList'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, so the view is found untyped and
    // cast separately below.
    view = Utils.findRequiredView(source, R.id.id_qa_input, "field 'qaInput' and method 'inputQaMsg'");
    target.qaInput = Utils.castView(view, R.id.id_qa_input, "field 'qaInput'", EditText.class);
    qaInputView = view;
    // The debouncing listener drops further taps until the main thread has run its posted reset,
    // so a quick double tap calls inputQaMsg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputQaMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.self_qa_invisible, "field 'qaVisibleStatus' and method 'changeShowQaStatus'");
    target.qaVisibleStatus = Utils.castView(view, R.id.self_qa_invisible, "field 'qaVisibleStatus'", ImageView.class);
    qaVisibleStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeShowQaStatus();
      }
    });
    target.qaTips = Utils.findRequiredViewAsType(source, R.id.qa_show_tips, "field 'qaTips'", TextView.class);
    target.rl_not_living = Utils.findRequiredViewAsType(source, R.id.rl_not_living, "field 'rl_not_living'", RelativeLayout.class);
    // Bound the same way as the input view: one lookup, a typed cast, a saved reference, then a
    // debounced click handler.
    view = Utils.findRequiredView(source, R.id.id_qa_send, "field 'id_qa_send' and method 'sendQaMsg'");
    target.id_qa_send = Utils.castView(view, R.id.id_qa_send, "field 'id_qa_send'", Button.class);
    idQaSendView = view;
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
    // Copied to a local before the field is cleared, so the fragment's view fields can still be
    // nulled below.
    QaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQaList = null;
    target.qaInput = null;
    target.qaVisibleStatus = null;
    target.qaTips = null;
    target.rl_not_living = null;
    target.id_qa_send = null;

    // Listeners come off the saved views rather than the fragment's fields, which are already null
    // at this point.
    qaInputView.setOnClickListener(null);
    qaInputView = null;
    qaVisibleStatusView.setOnClickListener(null);
    qaVisibleStatusView = null;
    idQaSendView.setOnClickListener(null);
    idQaSendView = null;
  }
}
