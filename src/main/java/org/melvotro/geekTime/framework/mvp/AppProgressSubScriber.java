/*
 * Ties an optional loading dialog to the lifetime of a subscription. The constructors that take an
 * IBasePwProgressDialog keep only weak references to it and to the dialog it returns, and init
 * sets that dialog's cancelability once. The dialog is shown from onRealStart and hidden on the
 * first of onNext, onError or onComplete, before the parent handles the event. When the dialog is
 * cancelable, cancelling it runs onCancelProgress, which disposes the subscription. The
 * constructors without a dialog source leave both references null, so showing and hiding then do
 * nothing.
 */
package org.melvotro.geekTime.framework.mvp;

import android.content.Context;
import android.content.DialogInterface;

import com.core.base.BaseView;
import com.core.http.subsciber.BaseSubscriber;
import com.core.http.subsciber.ProgressCancelListener;
import com.smallelement.dialog.BasePowfullDialog;

import java.lang.ref.WeakReference;

public abstract class AppProgressSubScriber<T> extends BaseSubscriber<T> implements ProgressCancelListener {

    /**
     * Weak, so a pending request does not keep the view that supplies the dialog alive. It may
     * already be cleared by the time init or later calls read it.
     */
    private WeakReference<IBasePwProgressDialog> progressDialogWeakReference;

    /**
     * Set only by init, and only when the provider returned a dialog. showProgress and
     * dismissProgress both skip silently when it is null or cleared.
     */
    private WeakReference<BasePowfullDialog> mDialogWeakReference;

    /**
     * Only the two constructors that take the flag set it; all other constructors leave it false.
     */
    private boolean isCancel;

    public AppProgressSubScriber(Context context) {
        super(context);
    }

    public AppProgressSubScriber(Context context, BaseView baseView) {
        super(context, baseView);
    }

    public AppProgressSubScriber(Context context, BaseView baseView, String url) {
        super(context, baseView, url);
    }

    public AppProgressSubScriber(Context context, IBasePwProgressDialog progressCancelListener) {
        super(context);
        if (progressDialogWeakReference == null) {
            progressDialogWeakReference = new WeakReference<>(progressCancelListener);
        }
        // Passes true, so dialogs set up by these constructors can be cancelled by the user, and
        // that disposes the subscription.
        init(true);
    }

    public AppProgressSubScriber(Context context, BaseView baseView, String url, IBasePwProgressDialog progressCancelListener) {
        super(context, baseView, url);
        if (progressDialogWeakReference == null) {
            progressDialogWeakReference = new WeakReference<>(progressCancelListener);
        }
        init(true);
    }

    /**
     * Without a context: the view's own (an activity, or a fragment's host) is used.
     */
    public AppProgressSubScriber(BaseView baseView, String url, IBasePwProgressDialog progressCancelListener) {
        // contextOf gives null when the view is neither a Context nor an androidx Fragment, or
        // when the fragment is detached; that null is then handed to the parent as the context.
        this(contextOf(baseView), baseView, url, progressCancelListener);
    }

    private static Context contextOf(Object view) {
        if (view instanceof Context) {
            return (Context) view;
        }
        if (view instanceof androidx.fragment.app.Fragment) {
            return ((androidx.fragment.app.Fragment) view).getContext();
        }
        return null;
    }

    public AppProgressSubScriber(Context context, IBasePwProgressDialog progressCancelListener, boolean isCancel) {
        super(context);
        if (progressDialogWeakReference == null) {
            progressDialogWeakReference = new WeakReference<>(progressCancelListener);
        }
        this.isCancel = isCancel;
        // With isCancel false the dialog is made non-cancelable and gets no cancel listener, so
        // only the subscriber's own events hide it.
        init(isCancel);
    }

    public AppProgressSubScriber(Context context, BaseView baseView, String url, IBasePwProgressDialog progressCancelListener, boolean isCancel) {
        super(context, baseView, url);
        if (progressDialogWeakReference == null) {
            progressDialogWeakReference = new WeakReference<>(progressCancelListener);
        }
        this.isCancel = isCancel;
        init(isCancel);
    }


    /**
     * Returns early if the provider is gone or has no loading dialog; otherwise it caches the
     * dialog weakly and applies the cancel flag. The listener is attached only to cancelable
     * dialogs.
     */
    private void init(boolean isCancel) {
        if (progressDialogWeakReference == null || progressDialogWeakReference.get() == null) {
            return;
        }
        BasePowfullDialog loadingDialog = progressDialogWeakReference.get().getLoadingDialog();
        if (loadingDialog == null) {
            return;
        }
        mDialogWeakReference = new WeakReference<>(loadingDialog);
        loadingDialog.setDialogCancelable(isCancel);
        if (isCancel) {
            loadingDialog.setDialogOnCancelListener(new CancelListener());
        }
    }


    /**
     * 隐藏加载框
     **/
    public void dismissProgress() {
        if (mDialogWeakReference == null || mDialogWeakReference.get() == null) {
            return;
        }
        mDialogWeakReference.get().miss();
    }

    @Override
    public void onRealStart() {
        super.onRealStart();
        showProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onError(Throwable e) {
        // Dismissed first, so the dialog is already hidden when the parent's error handling runs.
        dismissProgress();
        super.onError(e);
    }

    @Override
    public void onNext(T t) {
        // Hidden on the first item, so a stream that emits several items shows no dialog for the
        // rest of them.
        dismissProgress();
        super.onNext(t);
    }

    @Override
    public void onComplete() {
        dismissProgress();
        super.onComplete();
    }

    /**
     * 显示加载框
     **/
    public void showProgress() {
        if (mDialogWeakReference == null || mDialogWeakReference.get() == null) {
            return;
        }
        mDialogWeakReference.get().showDialog();
    }

    @Override
    public void onCancelProgress() {
        // Checking isDisposed first makes a cancel after disposal a no-op.
        if (!isDisposed()) {
            dispose();
        }
    }

    /**
     * An inner class, so onCancel reaches the enclosing subscriber's onCancelProgress.
     */
    private class CancelListener implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface dialog) {
            onCancelProgress();
        }
    }
}
