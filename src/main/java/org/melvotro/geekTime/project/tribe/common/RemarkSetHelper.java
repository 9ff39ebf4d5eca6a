/*
 * Shows a full-screen dialog for editing the remark on another user and submits the new value to
 * the server. showRemarkSetDialog builds the dialog and, once its view exists, wires the field,
 * the keyboard handling and the three buttons. Confirm passes the trimmed text to doRemarkSet. On
 * a successful result, doRemarkSet posts a UserRemarkChangeBean on the RxBus under
 * "user_remark_change", hides the keyboard, closes the dialog and calls the listener. The keyboard
 * helpers are shared by the cancel and success paths. The content panel is moved above the
 * keyboard while it is up and centred again when it closes.
 */
package org.melvotro.geekTime.project.tribe.common;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.request.PostRequest;
import com.core.rxcore.RxBus;
import com.core.toast.ToastShow;
import com.core.util.StrOperationUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.GkTextWatcher;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.SoftKeyBoardState;
import org.melvotro.geekTime.project.tribe.bean.UserRemarkChangeBean;

/**
 * 设置备注的对话框。
 */
public class RemarkSetHelper {

    /**
     * Relative endpoint path, combined with the base URL set on the request in doRemarkSet.
     */
    public static final String URL_REMARK_SET = "serv/v1/user/remark/change";

    /**
     * Called only after the server reports success, with the trimmed remark that was sent.
     */
    public interface OnRemarkSetResultListener {
        void onRemarkSetSuccess(String noteCurrent);
    }

    /**
     * Returns without a request only when both the old and new remarks are empty. With old "Tom"
     * and new "", the request is sent with remark "", which clears the remark. An unchanged
     * non-empty remark is still sent.
     */
    final void doRemarkSet(BasePowfullDialog dialog, EditText edtRemark, Context context, int userId, String noteOld, String noteCurrent, OnRemarkSetResultListener listener) {
        if (StrOperationUtil.isEmpty(noteOld) && StrOperationUtil.isEmpty(noteCurrent)) {
            return;
        }
        // The user id and new remark are the only parameters, and they pass through the
        // GkParamConvert set as the request's converter.
        PostRequest call = EasyHttp.post(URL_REMARK_SET)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .params("user_id", userId)
                .params("remark", noteCurrent);
        call.execute(BooleanResult2.class)
                .subscribe(new AppProgressSubScriber<BooleanResult2>(context) {
                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's error handling runs first, then the exception
                        // message is shown as a long toast; the dialog stays open.
                        super.onError(e);
                        ToastShow.showLong(context, e.getMessage());
                    }

                    @Override
                    public void onResultSuccess(BooleanResult2 result) {
                        // Success needs both a non-null result and is_success true. Otherwise a
                        // failure toast is shown and the dialog stays open, so the user can edit
                        // and confirm again.
                        if (result != null && result.isIs_success()) {
                            UserRemarkChangeBean bean = new UserRemarkChangeBean();
                            bean.setUid(userId);
                            bean.setNewRemark(noteCurrent);
                            // Subscribers on this key, such as AbsFollowListFragment, find the row
                            // with this uid and replace its note with the new remark.
                            RxBus.getInstance().post("user_remark_change", bean);
                            ToastShow.showLong(context, "设置成功");
                            // The keyboard is hidden before the dialog is dismissed, while the
                            // field is still attached to its window and its window token is
                            // available.
                            hideKeyBoard(edtRemark);
                            dialog.miss();
                            if (listener != null) {
                                listener.onRemarkSetSuccess(noteCurrent);
                            }
                        } else {
                            ToastShow.showLong(context, "设置失败");
                        }

                    }
                });
    }

    /**
     * Does nothing for a null field; otherwise asks the input method service to hide input for the
     * field's window.
     */
    final void hideKeyBoard(EditText edtConfirm) {
        if (edtConfirm != null) {
            InputMethodManager imm = (InputMethodManager) edtConfirm.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edtConfirm.getWindowToken(), 0);
        }
    }

    /**
     * Makes the field focusable in touch mode and gives it focus before asking for input, so the
     * soft keyboard opens for this field.
     */
    final void showKeyboard(EditText edtRemark) {
        if (edtRemark != null) {
            edtRemark.setFocusable(true);
            edtRemark.setFocusableInTouchMode(true);
            edtRemark.requestFocus();
            InputMethodManager imm = (InputMethodManager) edtRemark.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(2, 0);
        }
    }

    /**
     * Does nothing when either context or fragmentManager is null. Otherwise it builds a dialog
     * sized to the full screen width and height and shows it.
     */
    public void showRemarkSetDialog(Context context, FragmentManager fragmentManager, int userId, String noteOld, OnRemarkSetResultListener listener) {
        if (context != null && fragmentManager != null) {
            BasePowfullDialog dialog = new BasePowfullDialog.Builder(R.layout.dialog_remark_set, context, fragmentManager)
                    .isCanExistWidthSoft(false)
                    .setDialogHeightForScreen(1)
                    .setDialogWidthForScreen(1)
                    .builder();
            // The callback keeps its view references and layout params in its own fields, so the
            // listeners created in onViewCreated share them.
            dialog.setPwDialogLife(new IPwDialogLifeIml() {

                RelativeLayout root;
                LinearLayout content;
                EditText edtRemark;
                private ImageView ivDelete;
                private TextView tvConfirm;
                private TextView tvCancel;

                int rootH;
                int contentH;

                RelativeLayout.LayoutParams contentParam;

                @Override
                public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                    super.onViewCreated(view, savedInstanceState);
                    root = (RelativeLayout) view.findViewById(R.id.root);
                    content = (LinearLayout) view.findViewById(R.id.content);
                    edtRemark = (EditText) view.findViewById(R.id.edt_remark);
                    ivDelete = (ImageView) view.findViewById(R.id.iv_delete_cha);
                    tvConfirm = (TextView) view.findViewById(R.id.btn_confirm);
                    tvCancel = (TextView) view.findViewById(R.id.btn_cancel);

                    // The heights are read in a posted runnable, so they are taken after the root
                    // has been laid out rather than before measurement.
                    root.post(new Runnable() {
                        @Override
                        public void run() {
                            rootH = root.getMeasuredHeight();
                            contentH = content.getMeasuredHeight();
                        }
                    });
                    // This single LayoutParams instance is changed in place on every keyboard
                    // change and then reapplied to content.
                    contentParam = (RelativeLayout.LayoutParams) content.getLayoutParams();

                    SoftKeyBoardState softKeyBoardState = new SoftKeyBoardState();
                    softKeyBoardState.setRootInfo(root);
                    softKeyBoardState.setOnSoftKeyBoardStateChangeListener(new SoftKeyBoardState.OnSoftKeyBoardStateChangeListener() {
                        @Override
                        public void onChange(boolean isShow, int keyBoardHeight) {
                            // Both rules and the margin are cleared first, so the bottom and
                            // centre positions never apply together. Example: a keyboard height of
                            // 800 leaves content bottom-aligned with a bottom margin of 900.
                            contentParam.removeRule(RelativeLayout.CENTER_VERTICAL);
                            contentParam.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            contentParam.bottomMargin = 0;
                            if (isShow) {
                                //键盘升起来了.
                                contentParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                contentParam.bottomMargin = keyBoardHeight + 100;
                            } else {
                                //键盘关闭了.
                                contentParam.addRule(RelativeLayout.CENTER_VERTICAL);
                            }
                            // Reapplying the params makes the panel lay out again in its new
                            // position.
                            content.setLayoutParams(contentParam);
                        }
                    });

                    // The keyboard is requested 100 ms after the dialog window is shown, not
                    // during view creation.
                    dialog.getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            edtRemark.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showKeyboard(edtRemark);
                                }
                            }, 100);
                        }
                    });
                    GkTextWatcher gkTextWatcher = new GkTextWatcher(edtRemark, 20);
                    edtRemark.addTextChangedListener(gkTextWatcher);

                    // An existing remark is prefilled and the cursor placed after its last
                    // character; an empty old remark leaves the field blank.
                    if (!StrOperationUtil.isEmpty(noteOld)) {
                        edtRemark.setText(noteOld);
                        StrOperationUtil.setEditTextSelection2End(edtRemark);
                    }
                    // The delete icon only clears the field; nothing is sent until confirm.
                    RxViewUtil.addOnClick(ivDelete, new Consumer() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            edtRemark.setText("");
                        }
                    });

                    // Cancel closes the dialog without any request and without calling the
                    // listener.
                    RxViewUtil.addOnClick(tvCancel, new Consumer() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            hideKeyBoard(edtRemark);
                            dialog.miss();
                        }
                    });

                    // Surrounding spaces are trimmed, so "  Tom " is sent as "Tom". Input of only
                    // spaces becomes "", which doRemarkSet skips when the old remark is also
                    // empty.
                    RxViewUtil.addOnClick(tvConfirm, new Consumer() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            String text = edtRemark.getText().toString().trim();
                            doRemarkSet(dialog, edtRemark, context, userId, noteOld, text, listener);
                        }
                    });
                }
            });
            // The view-created callback registered above runs after the dialog is shown.
            dialog.showDialog();
        }
    }
}
