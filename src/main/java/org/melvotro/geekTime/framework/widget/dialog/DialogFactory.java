/*
 * Builds BasePowfullDialog instances from fixed layouts. These are message dialogs with a title, a
 * message and up to two buttons, loading dialogs, and torch dialogs whose body comes from an
 * ITorchDialog. Each shorter message overload fills in default texts and listeners and calls the
 * full overload, which builds the dialog and fills its views through setDialogAttr; several
 * overloads then register one button with setViewClickCancel. Torch dialogs forward dismiss and
 * cancel to the ITorchDialog and insert its view once the dialog's view is created.
 */
package org.melvotro.geekTime.framework.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.dialog.tipdialog.TipDialog;
import org.melvotro.geekTime.framework.widget.dialog.tipdialog.TipInfo;

public class DialogFactory {

    /**
     * Full form: returns null for a null context and sizes the dialog at 70% of screen width.
     * animId is passed to setDialogAnim unchanged, and a msgGravity of 0 keeps the layout's own
     * message gravity.
     */
    public static BasePowfullDialog createDefalutMessageDialog(Context context, FragmentManager fragmentManager, String title, String message, String leftBtnText, String rightBtnText, View.OnClickListener leftBtnClickListener, View.OnClickListener rightBtnClickListener, int animId, int msgGravity){
        if(context==null){
            return null;
        }
        BasePowfullDialog dialog = new BasePowfullDialog.Builder(R.layout.dialog_message, context, fragmentManager)
                .setDialogWidthForScreen(0.7)
                .builder();

        setDialogAttr(context, title, message, leftBtnText, rightBtnText, leftBtnClickListener, rightBtnClickListener, animId, dialog, msgGravity);
        return dialog;
    }

    /**
     * Message only: there is no title and no left button, and the right button reads 确定 with no
     * listener, so it is registered with setViewClickCancel instead. The null check covers the
     * null-context case of the full overload.
     */
    public static BasePowfullDialog createDefalutMessageDialog(Context context, FragmentManager fragmentManager, String message){
        BasePowfullDialog dialog = createDefalutMessageDialog(context, fragmentManager, null, message, null, "确定", null, null, 0, 0);
        if (dialog != null) {
            dialog.setViewClickCancel(R.id.btn_dialog_right);
        }
        return  dialog;
    }


    /**
     * Same as the message-only form, but with a title.
     */
    public static BasePowfullDialog createDefalutMessageDialog(Context context, FragmentManager fragmentManager, String title, String message){
        BasePowfullDialog dialog = createDefalutMessageDialog(context, fragmentManager, title, message, null, "确定", null, null, 0, 0);
        dialog.setViewClickCancel(R.id.btn_dialog_right);
        return  dialog;
    }

    /**
     * Like the titled form, but the caller chooses the text of the lone right button.
     */
    public static BasePowfullDialog createDefalutMessageDialog(Context context, FragmentManager fragmentManager, String title, String message, String rightBtnText){
        BasePowfullDialog dialog = createDefalutMessageDialog(context, fragmentManager, title, message, null, rightBtnText, null, null, 0, 0);
        dialog.setViewClickCancel(R.id.btn_dialog_right);
        return  dialog;
    }


    /**
     * The right button runs the given listener, and no button is registered with
     * setViewClickCancel.
     */
    public static BasePowfullDialog createDefalutMessageDialog(Context context, FragmentManager fragmentManager, String title, String message, String rightBtnText, View.OnClickListener rightBtnClickListener){
        return  createDefalutMessageDialog(context, fragmentManager, title, message, null, rightBtnText, null, rightBtnClickListener, 0, 0);
    }

    /**
     * Two buttons: the left one reads 取消 and is registered with setViewClickCancel, and the right
     * one reads 确定 and runs the given listener.
     */
    public static BasePowfullDialog createDefalutMessageDialog(Context context, FragmentManager fragmentManager, String title, String message, View.OnClickListener rightBtnClickListener){
        BasePowfullDialog dialog= createDefalutMessageDialog(context, fragmentManager, title, message, "取消", "确定", null, rightBtnClickListener, 0, 0);
        dialog.setViewClickCancel(R.id.btn_dialog_left);
        return  dialog;
    }


    /**
     * The builder takes width as a fraction of the screen, as the 0.7 and 0.8 used elsewhere show,
     * so the dialog_loading_wh size is divided by the screen width.
     */
    public static BasePowfullDialog createLoadingDialog(Activity activity, FragmentManager fragmentManager){
        int screenWith = DisplayUtil.getScreenWidth(activity);
        double per = ResUtil.getResDimen(activity,R.dimen.dialog_loading_wh)/screenWith;

        BasePowfullDialog powfullDialog = new BasePowfullDialog.Builder(R.layout.dialog_loading,activity,fragmentManager)
                .setDialogWidthForScreen(per)
                .setIsNeedMask(true)
                .setDialogTag("loading_dialog_tag")
                .builder();
        return powfullDialog;
    }

    /**
     * Identical to createLoadingDialog except that setIsNeedMask is false; both use the tag
     * loading_dialog_tag.
     */
    public static BasePowfullDialog createMaskLoadingDialog(Activity activity, FragmentManager fragmentManager){

        int screenWith = DisplayUtil.getScreenWidth(activity);
        double per = ResUtil.getResDimen(activity,R.dimen.dialog_loading_wh)/screenWith;

        BasePowfullDialog powfullDialog = new BasePowfullDialog.Builder(R.layout.dialog_loading,activity,fragmentManager)
                .setDialogWidthForScreen(per)
                .setIsNeedMask(false)
                .setDialogTag("loading_dialog_tag")
                .builder();
        return powfullDialog;
    }

    /**
     * Fills the texts, animation and click listeners of the dialog_message layout, then adjusts
     * button backgrounds, message size and gravity from the given values.
     */
    private static void setDialogAttr(Context context, String title, String message, String leftBtnText, String rightBtnText, View.OnClickListener leftBtnClickListener, View.OnClickListener rightBtnClickListener, int animId, BasePowfullDialog dialog, int gravity) {
        dialog.setTextView(R.id.tv_dialog_title, title)
                .setTextView(R.id.tv_dialog_message, message)
                .setTextView(R.id.btn_dialog_left, leftBtnText)
                .setTextView(R.id.btn_dialog_right, rightBtnText)
                .setDialogAnim(animId)
                .setViewOnClickListener(R.id.btn_dialog_left, leftBtnClickListener)
                .setViewOnClickListener(R.id.btn_dialog_right, rightBtnClickListener);

        TextView tvContent = (TextView) dialog.getInsideView(R.id.tv_dialog_message);
        TextView tvLeftBtn = (TextView) dialog.getInsideView(R.id.btn_dialog_left);
        TextView tvRightBtn = (TextView) dialog.getInsideView(R.id.btn_dialog_right);

        View line = dialog.getInsideView(R.id.alert_dialog_line);
        // If either button text is empty, the divider is hidden and both buttons get the
        // half-shape backgrounds; otherwise they get the paired left and right backgrounds.
        if (TextUtils.isEmpty(leftBtnText) || TextUtils.isEmpty(rightBtnText)) {
            line.setVisibility(View.GONE);
            tvLeftBtn.setBackgroundResource(R.drawable.shape_b2b2b2_half);
            tvRightBtn.setBackgroundResource(R.drawable.shape_fa8919_half);
        } else {
            tvLeftBtn.setBackgroundResource(R.drawable.shape_dialog_left_btn_bg);
            tvRightBtn.setBackgroundResource(R.drawable.shape_dialog_right_btn_bg);
        }

        // A dialog with a message but no title shows its message at the title font size, applied
        // in pixels.
        if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)) {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)ResUtil.getResDimensionPixelSize(context, R.dimen.dialog_title_font_size));
        }

        // Zero means no gravity was requested, so the layout's default is kept.
        if (gravity != 0) {
            dialog.setTextViewGravity(R.id.tv_dialog_message, gravity);
        }

    }

    /**
     * Wraps the TipInfo in a TipDialog and builds it as a torch dialog.
     */
    public static BasePowfullDialog createTipTorchDialog(Activity activity, FragmentManager fragmentManager, TipInfo tipInfo){
        return createTorchDialog(activity, fragmentManager, new TipDialog(tipInfo));
    }

    /**
     * Sized at 80% of screen width and full screen height; the dismiss and cancel listeners
     * forward to the matching torchDialog hooks.
     */
    public static <T> BasePowfullDialog createTorchDialog(final Activity activity, FragmentManager fragmentManager, final ITorchDialog<T> torchDialog){
        final BasePowfullDialog dialog = new BasePowfullDialog.Builder(R.layout.dialog_torch_container,activity,fragmentManager)
                .setDialogWidthForScreen(0.8)
                .setDialogHeightForScreen(1.0)
                .setDialogOnCDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        torchDialog.onDisMiss(dialog);
                    }
                })
                .setDialogOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        torchDialog.onCancel(dialog);
                    }
                })
                .builder();
        // iv_close is registered with setViewClickCancel, and the body is added only in
        // onViewCreated, when the container view exists.
        dialog.setViewClickCancel(R.id.iv_close)
                .setPwDialogLife(new IPwDialogLifeIml(){
                    @Override
                    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
                        super.onViewCreated(rootView, savedInstanceState);
                        FrameLayout frameLayout = (FrameLayout)(rootView.findViewById(R.id.container));
                        // Clearing first keeps a single content view if onViewCreated runs again.
                        frameLayout.removeAllViews();

                        // getView, then initView with freshly fetched getData, and only then
                        // addView, so the view is bound before it is shown.
                        View view = torchDialog.getView(activity);
                        torchDialog.initView(dialog,view,torchDialog.getData());
                        frameLayout.addView(view);
                    }
                });

        return dialog;
    }

}
