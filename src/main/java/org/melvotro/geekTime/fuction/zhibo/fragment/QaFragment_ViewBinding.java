/*
 * Binds QaFragment's six view fields from the inflated layout and wires three click handlers
 * through debouncing listeners. unbind nulls the fields, detaches those listeners and drops the
 * view references, and it can run only once.
 */
package org.melvotro.geekTime.fuction.zhibo.fragment;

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
     * References to the three clickable views, kept so that unbind can remove their listeners.
     */
    private View qaInputView;
    private View qaVisibleStatusView;
    private View sendQaMsgView;

    @UiThread
    public QaFragment_ViewBinding(final QaFragment target, View source) {
        this.target = target;

        target.mQaList = Utils.findRequiredViewAsType(source, R.id.rv_qa_container, "field 'mQaList'", RecyclerView.class);
        View view;
        // One required lookup serves both the field and the click handler; castView then checks
        // that the view is an EditText.
        view = Utils.findRequiredView(source, R.id.id_qa_input, "field 'qaInput' and method 'inputQaMsg'");
        target.qaInput = Utils.castView(view, R.id.id_qa_input, "field 'qaInput'", EditText.class);
        qaInputView = view;
        // A DebouncingOnClickListener drops a click that arrives right after another one, so quick
        // double taps don't call the handler twice.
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
        view = Utils.findRequiredView(source, R.id.id_qa_send, "field 'id_qa_send' and method 'sendQaMsg'");
        target.id_qa_send = Utils.castView(view, R.id.id_qa_send, "field 'id_qa_send'", Button.class);
        sendQaMsgView = view;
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
        // target is set to null on the first unbind, so a second unbind throws before touching the
        // fields or views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQaList = null;
        target.qaInput = null;
        target.qaVisibleStatus = null;
        target.qaTips = null;
        target.rl_not_living = null;
        target.id_qa_send = null;

        // Removing the listeners stops their inner classes, which capture target, from keeping the
        // fragment alive through these views.
        qaInputView.setOnClickListener(null);
        qaInputView = null;
        qaVisibleStatusView.setOnClickListener(null);
        qaVisibleStatusView = null;
        sendQaMsgView.setOnClickListener(null);
        sendQaMsgView = null;
    }
}
