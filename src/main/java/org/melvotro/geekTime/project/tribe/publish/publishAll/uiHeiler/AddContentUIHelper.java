/*
 * Drives the row of add-image, add-code and add-topic buttons on the publish screen. Touching a
 * button can launch another activity for a result, open a bottom dialog that offers camera or
 * gallery, or open a topic web page. The image and code buttons hide the keyboard first. Camera
 * and gallery both go through PermissionRequestHelper, and their work runs only in its granted
 * callback. Results return to PublishActivity by request code. addContentBtnRefresh then greys out
 * and disables the image and code buttons once nine attachments exist.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll.uiHeiler;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.core.app.BaseApplication;
import com.core.rxcore.RxManager;
import com.core.util.ModuleStartActivityUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.PickerPhotoActivity;
import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishActivity;
import org.melvotro.geekTime.project.tribe.publish.publishAll.mvp.PublishAcPresenter;
import org.melvotro.geekTime.project.tribe.publish.publishCode.PublishCodeActivity;
import org.melvotro.geekTimeKtx.framework.permission.PermissionRequestHelper;
import org.melvotro.geekTimeKtx.framework.utils.TakePictureTool;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil;

/**
 * 发布页中添加图片、代码和话题的按钮
 */

public class AddContentUIHelper extends AbsPublishUiHelper {

    private PermissionRequestHelper permissionRequestHelper;

    private LinearLayout add_content_ui_parent;

    // 选择图片，插入代码
    private ImageView iv_select_img, iv_insert_code, iv_insert_topic;
    private TakePictureTool takePictureTool;

    public String lastTkePhotoPath;

    /**
     * takePictureTool and permissionRequestHelper are set after super(...) has already run
     * findViews and initListener. This works because they are read only later, inside click and
     * permission callbacks.
     */
    public AddContentUIHelper(PublishActivity activity, RxManager rxManager, PublishAcPresenter presenter, TakePictureTool takePictureTool, PermissionRequestHelper requestPermissionsHelper) {
        super(activity, rxManager, presenter);
        this.takePictureTool = takePictureTool;
        this.permissionRequestHelper = requestPermissionsHelper;
    }

    /**
     * 插入代码
     */
    private void insertCode() {
        // The keyboard is hidden before PublishCodeActivity opens; its result returns to the
        // activity under request code 256.
        imm.hideSoftInputFromWindow(add_content_ui_parent.getWindowToken(), 0);

        // This is guarded on contentUiHelper like open_photo_picker, so neither entry point does
        // anything before the content area exists.
        if (mCA.contentUiHelper != null) {
            ModuleStartActivityUtil.startActivityForResult(mCA, new Intent(mCA, PublishCodeActivity.class), 256);
        }
    }

    /**
     * 添加图片
     */
    private void insertImage() {
        imm.hideSoftInputFromWindow(add_content_ui_parent.getWindowToken(), 0);

        // The dialog is a bottom-anchored sheet, shown through the activity's fragment manager
        // under a fixed tag. Touching outside it or pressing back cancels it.
        BasePowfullDialog dialog = new BasePowfullDialog.Builder(R.layout.dialog_select_imgs, mCA, mCA.getSupportFragmentManager())
                .setDialogAnim(R.style.BottomToTopAnim)
                .setGravity(Gravity.BOTTOM)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setDialogTag("tribe_publish_image_take_dialog")
                .setDialogWidthForScreen(1)
                .builder();

        // The dialog's view lifecycle owns mDialogRxM: it is created in onViewCreated and cleared
        // in onDestroy, so the click subscriptions end with the dialog.
        dialog.setPwDialogLife(new IPwDialogLifeIml() {

            private RxManager mDialogRxM;
            private View tv_take_photo, tv_select_photo, tv_cancel;

            @Override
            public void onDestroy() {
                mDialogRxM.clear();
                // Clearing the view references after destruction lets the dialog's views be
                // collected.
                tv_take_photo = tv_select_photo = tv_cancel = null;
                super.onDestroy();
            }

            @Override
            public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                mDialogRxM = new RxManager();
                tv_take_photo = view.findViewById(R.id.tv_take_photo);
                tv_select_photo = view.findViewById(R.id.tv_select_photo);
                tv_cancel = view.findViewById(R.id.tv_cancel);
                initDialogViewListeners();
            }

            @SuppressLint("CheckResult")
            private void initDialogViewListeners() {
                // Each option runs its action first and then dismisses the dialog; cancel only
                // dismisses.
                RxViewUtil.addOnClick(mDialogRxM, tv_take_photo, clickEvent -> {
                    takePicture();
                    dialog.dismiss();
                });
                RxViewUtil.addOnClick(mDialogRxM, tv_select_photo, clickEvent -> {
                    open_photo_picker();
                    dialog.dismiss();
                });
                RxViewUtil.addOnClick(mDialogRxM, tv_cancel, clickEvent -> {
                    dialog.dismiss();
                });
            }
        });
        dialog.showDialog();
    }

    private void open_photo_picker() {
        // Returns before any permission request when no content helper exists, because the granted
        // callback reads that helper's attachments.
        if (null == mCA.contentUiHelper) return;
        List<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Storage permission is requested with a rationale message, and the picker starts only in
        // the granted callback.
        permissionRequestHelper.requestPermission(permission, "即将向系统申请存储权限，用于选择相册图片，以便将更好的内容分享到部落", (requestPermissionsHelper, grantedCount) -> false, () -> {
            //图片选择器
            Intent intent = new Intent(BaseApplication.getContext(), PickerPhotoActivity.class);
            Bundle bundle = new Bundle();
            // The picker bundle is seeded with the current attachments, the activity's selection
            // state and the cached original-image flag, so the picker starts from what the screen
            // already holds.
            bundle.putParcelableArrayList("state_selection", (ArrayList) mCA.contentUiHelper.getAttachData());
            bundle.putInt("state_current_selection", mCA.stateCurrentSelection);
            bundle.putBoolean("checkState", mCA.cacheData.isOriginal);
            intent.putExtras(bundle);
            ModuleStartActivityUtil.startActivityForResult(mCA, intent, PickerPhotoActivity.REQUEST_CODE_CHOOSE);
            return null;
        }, () -> false, () -> false);
    }


    private void takePicture() {
        List<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.CAMERA);
        // Capture starts only after CAMERA permission is granted, and the ShotShareUtil flag is
        // set right after capture is launched.
        permissionRequestHelper.requestPermission(permission, "即将向系统申请相机权限，用于拍摄图片，以便将更好的内容分享到部落", (requestPermissionsHelper, grantedCount) -> false, () -> {
            takePictureTool.takePicture();
            ShotShareUtil.getInstance().setIgnoreNextPhoto(true);
            return null;
        }, () -> false, () -> false);
    }

    /***********重写父类方法*************/

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        // 添加图片
        iv_select_img.setOnTouchListener((v, event) -> {
            // Touch listeners run for every MotionEvent of a gesture, not once per tap. Android
            // calls them only while the view is enabled, which is how addContentBtnRefresh blocks
            // the image and code buttons.
            insertImage();
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return false;
        });

        // 添加代码
        iv_insert_code.setOnTouchListener((v, event) -> {
            insertCode();
            return false;
        });

        //添加话题
        iv_insert_topic.setOnTouchListener((v, event) -> {
            // addContentBtnRefresh never disables the topic button, so a topic can be added at any
            // attachment count.
            BaseParentDWebViewTitleActivity.comeIn(mCA, "https://tribe.example/topic/list?allTitles=0", " ", false, 0, false, false);
            return false;
        });
    }

    @Override
    public void addContentBtnRefresh() {
        // Nine is the attachment cap. With 9 or more attachments both buttons turn grey and
        // disabled; with 8 the normal icons and enabled state come back.
        if (mCA.contentUiHelper.getAttachData().size() >= 9) {
            iv_select_img.setImageResource(R.mipmap.ic_add_img_gray);
            iv_insert_code.setImageResource(R.mipmap.ic_add_code_gray);
            iv_select_img.setEnabled(false);
            iv_insert_code.setEnabled(false);
        } else {
            iv_select_img.setImageResource(R.mipmap.ic_add_img);
            iv_insert_code.setImageResource(R.mipmap.ic_add_code);
            iv_select_img.setEnabled(true);
            iv_insert_code.setEnabled(true);
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void findViews() {
        add_content_ui_parent = mCA.findViewById(R.id.add_content_ui_parent);
        // 选择图片，插入代码
        iv_select_img = mCA.findViewById(R.id.iv_select_img);
        iv_insert_code = mCA.findViewById(R.id.iv_insert_code);
        iv_insert_topic = mCA.findViewById(R.id.iv_insert_topic);

        // The row is shown only when neither classInfo nor otherShareInfo is cached. If either one
        // is set, the row is GONE and its buttons cannot be reached.
        if (mCA.cacheData.classInfo == null && mCA.cacheData.otherShareInfo == null) {
            add_content_ui_parent.setVisibility(View.VISIBLE);
        } else {
            add_content_ui_parent.setVisibility(View.GONE);
        }
    }
}
